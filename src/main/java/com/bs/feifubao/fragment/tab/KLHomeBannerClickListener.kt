/*
 * Handles taps on the home order-card banner. It opens either a web page or the order detail
 * screen that matches the card, then logs an effect point through FDBuriedPointsManager.
 */
package com.bs.feifubao.fragment.tab

import android.text.TextUtils
import com.bs.feifubao.activity.city.RunnerOrderDetailActivity
import com.bs.feifubao.activity.common.WebViewComprehensiveActivity
import com.bs.feifubao.activity.food.FoodOrderDetailActivity
import com.bs.feifubao.activity.mall.MallOrderDetailActivity
import com.bs.feifubao.buried_points.FDBuriedPointsManager
import com.bs.feifubao.buried_points.FDCTMConst
import com.bs.feifubao.entity.SmallCardInfo
import com.youth.banner.listener.OnBannerListener

/**
 * 首页订单卡片轮播 Banner 点击跳转逻辑
 */
class KLHomeBannerClickListener(
    private val fragment: AppHomeFragment
) : OnBannerListener<SmallCardInfo> {

    override fun OnBannerClick(data: SmallCardInfo?, position: Int) {
        // An order_detail_url_type of 1 takes priority over type. If its URL is empty nothing
        // opens, and the type checks below are still skipped.
        if (data != null && data.order_detail_url_type == 1) {
            if (!TextUtils.isEmpty(data.order_detail_url)) {
                WebViewComprehensiveActivity.simpleStart(
                    fragment.mContext,
                    "",
                    data.order_detail_url,
                    "refused_order"
                )
            }
        } else if (data != null && data.type == 1) {
            // A type of 1 opens the food order, 2 opens the mall order and 11 opens the runner
            // order. Any other type, or null data, opens nothing.
            FoodOrderDetailActivity.start(fragment.mContext, data.order_id.toString())
        } else if (data != null && data.type == 2) {
            MallOrderDetailActivity.start(fragment.mContext, data.order_id.toString(), "")
        } else if (data != null && data.type == 11) {
            RunnerOrderDetailActivity.start(fragment.mContext, data.order_id.toString())
        }

        // This runs on every tap, even when data is null or no screen opened. The position it logs
        // comes from the llTakeoutOrderActive view's x and y, not from the tapped card.
        FDBuriedPointsManager.getInstance().effectPoint(
            FDCTMConst.AppHomePage,
            data?.order_detail_url,
            data?._FDCTM_,
            fragment.mBinding.llTakeoutOrderActive.x,
            fragment.mBinding.llTakeoutOrderActive.y
        )
    }
}
