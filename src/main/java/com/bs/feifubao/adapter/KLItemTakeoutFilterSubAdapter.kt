/*
 * Binds one filter category per row: its name goes into the title, and its options fill a nested
 * vertical list through a new KLItemTakeoutFilterOptionAdapter, which receives the category's
 * current value as the selection and its multi flag. The last row of the data gets a 90dp bottom
 * margin on the nested list, and every other row has that margin reset to 0.
 */
package com.bs.feifubao.adapter

import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bs.feifubao.R
import com.bs.feifubao.entity.TakeoutConditionEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import me.jessyan.autosize.utils.AutoSizeUtils

class KLItemTakeoutFilterSubAdapter : BaseQuickAdapter<TakeoutConditionEntity, BaseViewHolder>(R.layout.item_kl_takeout_filter_sub) {
    override fun convert(helper: BaseViewHolder, category: TakeoutConditionEntity) {
        val textView = helper.getView<TextView>(R.id.tv_title)
        val recyclerView =
            helper.getView<RecyclerView>(R.id.rv_val)
        val layoutParams = recyclerView.getLayoutParams()
        textView.text = category.name
        // A new option adapter is built on each bind, so any selection held by an earlier adapter
        // for this row is dropped and starts again from category.val.
        val adapter = KLItemTakeoutFilterOptionAdapter()
        // Without options the nested list is cleared on this bind.
        if (category.options != null && category.options!!.size > 0) {
            //设置默认数据
            if (category.`val` == null) {
                // A null value is passed on as "" so the option adapter never receives null.
                adapter.setSelectVal("")
            } else {
                adapter.setSelectVal(category.`val`)
            }
            adapter.setNewData(category.options)
            adapter.setMulti(category.multi)
            recyclerView.layoutManager =
                LinearLayoutManager(mContext)
            recyclerView.adapter = adapter
        } else {
            recyclerView.adapter = null
        }

        // indexOf returns the first equal element, so if two categories compare equal, a later
        // duplicate sitting in the last slot resolves to the earlier index and gets no bottom
        // margin.
        if (data.indexOf(category) == data.size-1) {
            if (layoutParams != null&&layoutParams is LinearLayout.LayoutParams) {
                layoutParams.bottomMargin = AutoSizeUtils.dp2px(mContext, 90f)
                recyclerView.layoutParams = layoutParams
            }
        }else{
            // Recycled rows keep their old layout params, so the 90dp margin from a former last
            // row has to be cleared here.
            if (layoutParams != null&&layoutParams is LinearLayout.LayoutParams) {
                layoutParams.bottomMargin = 0
                recyclerView.layoutParams = layoutParams
            }
        }

    }

}
