/*
 * Forwards a choice made in the more-menu bottom sheet to the takeout fragment's top menu click
 * handler, for the item at that position.
 */
package com.bs.feifubao.fragment.tab

import com.bs.feifubao.dialog.KLTakeoutMenuMoreBottomSheetDialog
import com.bs.feifubao.entity.TakeoutHomeOption

/**
 * 顶部“更多/菜单”弹层选择回调
 */
class KLTakeoutMoreMenuSelectListener(
    private val fragment: KLTakeoutFragment
) : KLTakeoutMenuMoreBottomSheetDialog.OnSelectListener {

    override fun onSelect(position: Int, text: String) {
        // The position must index topMenu and that entry must be a Topic; otherwise the lookup or
        // the cast throws.
        val item = fragment.topMenu[position] as TakeoutHomeOption.Topic

        fragment.onTopMenuItemClick(
            item,
            position,
            true,
            0.0f,
            0.0f
        )
    }
}
