/*
 * When a note is tapped, shows a centered list popup with the note's detail_data, titled by its
 * detail_title.
 */
package com.bs.feifubao.fragment.tab

import android.view.View
import com.bs.feifubao.entity.PersonNoteEntity
import com.bs.feifubao.utils.DebouncedOnClickListener
import com.bs.feifubao.utils.XPopupUtil

class KLMineNoteDetailClickListener(
    private val item: PersonNoteEntity,
    private val fragment: KLMineFragment
) : DebouncedOnClickListener() {

    override fun onDebouncedClick(v: View) {
        // A null or empty detail_data makes the tap do nothing, so an empty popup never appears.
        if (item.detail_data.isNullOrEmpty()) return

        XPopupUtil.popCenterSimpleList(
            fragment.mContext,
            item.detail_title,
            item.detail_data,
            null,
            null
        ).show()
    }
}
