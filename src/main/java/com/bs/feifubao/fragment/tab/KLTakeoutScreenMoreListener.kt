/*
 * Applies the result of the more-filter popup to the takeout list. Unless it is a reset, it
 * collapses the app bar and collects the _FDCTM_ tags of the selected options. It then updates the
 * filter header and logs one effect point per tag. In both cases it scrolls the merchant list to
 * the top, stores the conditions in fragment.all, rebuilds the filter adapter and reloads behind a
 * progress dialog.
 */
package com.bs.feifubao.fragment.tab

import com.bs.feifubao.buried_points.FDBuriedPointsManager
import com.bs.feifubao.buried_points.FDCTMConst
import com.bs.feifubao.entity.TakeoutConditionEntity
import com.bs.feifubao.interfaces.ScreenMorePopListenner

/**
 * 外卖-更多筛选（弹层）选择回调
 */
class KLTakeoutScreenMoreListener(
    private val fragment: KLTakeoutFragment
) : ScreenMorePopListenner {

    override fun onSelect(dataList: MutableList<TakeoutConditionEntity>, reset: Boolean) {
        if (!reset) {
            fragment.mBinding.appBarLayout.setExpanded(false)

            val takeoutFiliter = ArrayList<String?>()
            var hasNumTag = false

            for (condition in dataList) {
                val list = condition.options.filter { it.selected }.map { it._FDCTM_ }

                // Any condition with a non-empty val marks the header as active, even when none of
                // its options is selected.
                if (!condition.`val`.isNullOrEmpty() && !hasNumTag) {
                    hasNumTag = true
                }

                takeoutFiliter.addAll(list)
            }

            // The header shows as filtered if any val is set or any option is selected; for
            // example, two selected options and no val still count as active.
            fragment.setTakeoutFilterHeaderStatus(dataList, hasNumTag || takeoutFiliter.isNotEmpty())

            for (tag in takeoutFiliter) {
                FDBuriedPointsManager.getInstance().effectPoint(
                    FDCTMConst.TakeoutHomeMoreFilterPage,
                    FDCTMConst.TakeoutHomePage,
                    tag,
                    0f,
                    0f
                )
            }
        } else {
            // A reset clears the header's active state and logs no effect points.
            fragment.setTakeoutFilterHeaderStatus(dataList, false)
        }

        // These steps run for both branches, so the list always reloads from its first item using
        // the new conditions.
        fragment.mBinding.rvMerchant.scrollToPosition(0)
        fragment.all = dataList
        fragment.initTakeoutFilterAdapter(fragment.all)
        fragment.showProgressDialog()
        fragment.refresh()
    }
}
