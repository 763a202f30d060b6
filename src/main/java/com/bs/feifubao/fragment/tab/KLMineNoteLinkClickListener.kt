/*
 * Behaves the same as KLMineNoteJumpClickListener: a debounced tap opens the note's jump_url
 * scheme page in the Mine fragment's context.
 */
package com.bs.feifubao.fragment.tab

import android.view.View
import com.bs.feifubao.entity.PersonNoteEntity
import com.bs.feifubao.utils.DebouncedOnClickListener
import com.bs.feifubao.utils.UIHelper

class KLMineNoteLinkClickListener(
    private val fragment: KLMineFragment,
    private val item: PersonNoteEntity
) : DebouncedOnClickListener() {

    override fun onDebouncedClick(v: View) {
        UIHelper.openPageByScheme(fragment.mContext, item.jump_url)
    }
}
