/*
 * Lists the options of one takeout filter condition, shown either as check boxes (multi) or as a
 * single-choice radio image. Clicks write straight into each ConditionOptionEntity's selected
 * flag, so the list data itself is the selection state. Before any user click, the selectVal
 * string preselects matching options. setMulti and setSelectVal must be called before the rows
 * bind, since neither triggers a refresh.
 */
package com.bs.feifubao.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import com.bs.feifubao.R
import com.bs.feifubao.entity.ConditionOptionEntity
import com.bs.feifubao.utils.GlideManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class KLItemTakeoutFilterOptionAdapter : BaseQuickAdapter<ConditionOptionEntity, BaseViewHolder?>(
        R.layout.item_takeout_filter_option_item) {
    /**
     * false gives single choice with iv_rb, true gives multiple choice with the check box.
     */
    private var multi = false
    private var selectVal: String? = null
    protected override fun convert(helper: BaseViewHolder, item: ConditionOptionEntity) {
        val ivAva = helper.getView<ImageView>(R.id.iv_icon)
        helper.getView<TextView>(R.id.tv_title).setText(item.name)
        val view_line = helper.getView<View>(R.id.v_line)
        // Hides the divider under the last row only.
        if (helper.layoutPosition == data.size - 1) {
            view_line.visibility = View.GONE
        } else {
            view_line.visibility = View.VISIBLE
        }
        val appCompatCheckBox = helper.getView<AppCompatCheckBox>(R.id.cb)
        val iv_rb = helper.getView<ImageView>(R.id.iv_rb)
        // Options without an icon collapse the icon view instead of showing a blank slot.
        if (TextUtils.isEmpty(item.icon)) {
            ivAva.visibility = View.GONE
        } else {
            ivAva.visibility = View.VISIBLE
            GlideManager.loadImg(item.icon, ivAva)
        }
        // Both controls are hidden first so a recycled row shows only the one the current mode
        // needs.
        appCompatCheckBox.visibility = View.GONE
        iv_rb.visibility = View.GONE

        // preselect from selectVal until the user has touched an option
        if (!btn && !TextUtils.isEmpty(selectVal)) {
            // This is a whole-token match: a selectVal of "12" preselects only the option whose val
            // is "12". It only ever sets selected, never clears it.
            if (Regex("(?<![A-Za-z0-9])" + Regex.escape(item.`val`) + "(?![A-Za-z0-9])").containsMatchIn(selectVal!!)) {
                item.selected = true
            }
        }
        // In this mode each row toggles independently, and the check box and the row click both
        // keep item.selected and the box in step.
        if (multi) {
            appCompatCheckBox.visibility = View.VISIBLE
            appCompatCheckBox.buttonTintList = ContextCompat.getColorStateList(mContext, R.color.checkbox_color_selector)
            appCompatCheckBox.isChecked = item.selected
            appCompatCheckBox.setOnClickListener(View.OnClickListener {
                btn = true
                // The box has already flipped its own state by the time the click fires, so its
                // new isChecked is copied to the item.
                item.selected = appCompatCheckBox.isChecked
            })
            helper.itemView.setOnClickListener(View.OnClickListener {
                btn = true
                item.selected = !item.selected
                appCompatCheckBox.isChecked = item.selected
            })
        } else {
            // In this mode iv_rb's selected state reflects the item and drives its drawable.
            iv_rb.visibility = View.VISIBLE
            iv_rb.isSelected = item.selected
            // Clicking flips the tapped row and clears every other row, so at most one stays
            // selected; tapping the selected row again leaves none. For example, with row 2
            // selected, tapping row 0 selects 0 and clears 2.
            helper.itemView.setOnClickListener(View.OnClickListener {
                btn = true
                val layoutPosition = helper.layoutPosition
                for (i in 0 until data.size) {
                    if (i == layoutPosition) {
                        item.selected = !item.selected
                    } else {
                        data[i].selected = false
                    }
                }
                // A full refresh redraws every row's iv_rb after the other rows were cleared.
                notifyDataSetChanged()
            })
        }
    }

    /**
     * Does not refresh rows, so call it before data is bound or notify afterwards.
     */
    fun setMulti(multi: Boolean) {
        this.multi = multi
    }

    /**
     * Only read while btn is false; once the user has clicked, changing it has no effect.
     */
    fun setSelectVal(selectVal: String?) {
        this.selectVal = selectVal
    }

    /**
     * Turns true on the first user click and is never reset, which switches off the selectVal
     * preselection for this adapter's lifetime.
     */
    private var btn = false
}
