/*
 * Handles the reply to a shop favorite toggle. It sets the is_favor flag of the merchant at the
 * stored position, then refreshes that row; on error it shows the message in a toast.
 */
package com.bs.feifubao.fragment.tab

import com.bs.feifubao.adapter.ItemHomeMerchantChildAdapter
import com.bs.feifubao.entity.BaseResp
import com.bs.feifubao.entity.SearchTakeoutListModel
import com.bs.feifubao.http.Callback
import com.bs.feifubao.utils.ToastUtils

class KLHomeCollectShopCallback(private val itemHomeMerchantChildAdapter: ItemHomeMerchantChildAdapter, private val position: Int) : Callback<BaseResp>() {

    override fun onSuccess(data: BaseResp?) {
        // A desc containing "取消" is treated as a removal and sets is_favor to "0". Any other
        // reply, including a null body, sets it to "1".
        if (data?.desc?.contains("取消") == true) {

            (itemHomeMerchantChildAdapter.data.get(position) as SearchTakeoutListModel).is_favor = "0"
        } else {
            (itemHomeMerchantChildAdapter.data.get(position) as SearchTakeoutListModel).is_favor = "1"
        }
        // Passes "favorChange" as the payload, so only the item at this position is notified.
        itemHomeMerchantChildAdapter.notifyItemChanged(position, "favorChange")
    }

    override fun onError(msg: String) {
        ToastUtils.show(msg)
    }
}
