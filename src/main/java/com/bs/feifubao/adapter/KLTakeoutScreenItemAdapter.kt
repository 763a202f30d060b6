/*
 * Binds one horizontal row of filter options for the takeout screen, showing each option as an
 * image or a text label and tracking which ones are selected. Selection starts from setSelectVal,
 * which marks options whose val appears in that string, until the first tap sets btn; after that
 * only taps change selection, in single or multi mode per setMulti. Each tap rebinds the row and
 * posts a ScreenEvent on the default EventBus, and setAppBarCollapsed swaps the tab background on
 * every bound option.
 */
package com.bs.feifubao.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bs.feifubao.R
import com.bs.feifubao.buried_points.FDBuriedPointsManager
import com.bs.feifubao.buried_points.FDCTMConst
import com.bs.feifubao.entity.ConditionOptionEntity
import com.bs.feifubao.event.ScreenEvent
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.greenrobot.eventbus.EventBus

class KLTakeoutScreenItemAdapter : BaseQuickAdapter<ConditionOptionEntity, BaseViewHolder>(R.layout.item_kl_takeout_top_chanel) {


    /**
     * When true, taps toggle options independently; when false, a tap clears every other option in
     * the row.
     */
    private var multi = false

    private var selectVal: String? = null

    /**
     * Set by the first tap and never reset, so afterwards selectVal no longer marks any option on
     * rebind.
     */
    private var btn = false

    private var isAppBarCollapsed = false

    /**
     * Rebinds every row so the background chosen from the collapsed flag is applied at once.
     */
    @Synchronized
    fun setAppBarCollapsed(appBarCollapsed: Boolean) {
        isAppBarCollapsed = appBarCollapsed
        notifyDataSetChanged()
    }

    override fun convert(
        helper: BaseViewHolder,
        category: ConditionOptionEntity
    ) {
        val itemView = helper.getView<LinearLayout>(R.id.ll_root)
        val childView = helper.getView<LinearLayout>(R.id.ll_item)
        val menuView = helper.getView<ImageView>(R.id.iv_menu)
        val titleView = helper.getView<TextView>(R.id.tv_title)
        // 修改高度和宽度
        val layoutParams = itemView.layoutParams
        // Options with no fixed value are collapsed to a zero-size, GONE view rather than removed
        // from data, so positions still match the data list.
        if (TextUtils.isEmpty(category.fixed)) {
            itemView.visibility = View.GONE
            layoutParams.height = 0
            layoutParams.width = 0
            itemView.layoutParams = layoutParams
        } else {
            itemView.visibility = View.VISIBLE
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            itemView.layoutParams = layoutParams
            childView.setBackgroundResource(R.drawable.takeout_tab_bg_gray_selector)
            if (isAppBarCollapsed) {
                childView.setBackgroundResource(R.drawable.takeout_tab_bg_gray_selector)
            } else {
                childView.setBackgroundResource(R.drawable.takeout_tab_bg_selector)
            }
            // An image replaces the text, and the title is blanked so a recycled holder does not
            // keep an earlier option's name.
            if (!TextUtils.isEmpty(category.img)) {
                menuView.visibility = View.VISIBLE
                titleView.text = ""
                Glide.with(mContext)
                    .load(category.img)
                    .dontAnimate()
                    .skipMemoryCache(false)
                    .into(menuView)
            } else {
                menuView.visibility = View.GONE
                titleView.text = category.name
            }
            // Matching is by whole value: an option is marked when its val occurs in selectVal
            // as a complete value, not as part of a longer one.
            // This only ever sets selected and never clears it.
            if (!btn && !TextUtils.isEmpty(selectVal) &&
                containsVal(selectVal!!, category.`val`)
            ) {
                category.selected = true
            }
            // The root, icon and title share one selected state so their selector drawables and
            // colors change together.
            childView.isSelected = category.selected
            menuView.isSelected = category.selected
            titleView.isSelected = category.selected
            childView.setOnClickListener { v: View ->
                btn = true
                if (multi) {
                    category.selected = !category.selected
                } else {
                    // Single mode: the tapped entry toggles, so tapping a selected option
                    // deselects it and leaves the row with nothing selected; every other entry is
                    // forced off.
                    val position = helper.layoutPosition
                    for (index in 0 until data.size) {
                        if (index == position) {
                            category.selected = !category.selected
                        } else {
                            data[index].selected = false
                        }
                    }
                }
                notifyDataSetChanged()
                // Only a tap that leaves the option selected is reported to FDBuriedPointsManager,
                // with the tapped view's coordinates; the ScreenEvent below is posted either way.
                if (category.selected) {
                    FDBuriedPointsManager.getInstance().effectPoint(
                        FDCTMConst.TakeoutHomePage, FDCTMConst.TakeoutHomePage,
                        category._FDCTM_, v.x, v.y
                    )
                }
                EventBus.getDefault().post(ScreenEvent())
            }
        }
    }

    fun setMulti(multi: Boolean) {
        this.multi = multi
    }

    /**
     * Example: in source "1,12", value "1" matches at the start followed by a comma, while value
     * "2" does not, since it is preceded by the digit 1; escaping lets a value containing regex
     * symbols match literally.
     */
    private fun containsVal(source: String, value: String): Boolean =
        Regex("(^|[^A-Za-z0-9])" + Regex.escape(value) + "($|[^A-Za-z0-9])").containsMatchIn(source)

    fun setSelectVal(selectVal: String?) {
        this.selectVal = selectVal
    }

}
