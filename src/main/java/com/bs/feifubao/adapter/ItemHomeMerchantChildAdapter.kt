/*
 * Binds a horizontal row of merchant cards, each showing name, stars, distance, favourite star and
 * a Glide-loaded picture. A full bind goes through convert. A partial refresh with the
 * "favorChange" payload goes through convertPayloads and redraws only the star. Taps on the star
 * are passed to the base adapter's child-click listener.
 */
package com.bs.feifubao.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bs.feifubao.R
import com.bs.feifubao.app.AppApplication
import com.bs.feifubao.entity.SearchTakeoutListModel
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import me.jessyan.autosize.utils.AutoSizeUtils

class ItemHomeMerchantChildAdapter(private val context: Context) : BaseQuickAdapter<SearchTakeoutListModel, BaseViewHolder>(
    R.layout.item_home_merchant_child,ArrayList<SearchTakeoutListModel>()){
    /**
     * Because holders are recycled, every view state set here is set in both branches, so nothing
     * from a previous item carries over.
     */
    override fun convert(helper: BaseViewHolder, item: SearchTakeoutListModel) {
        val txt_merchant_name = helper.getView<TextView>(R.id.tv_merchant_name)
        txt_merchant_name.text = item.name
        val txt_merchant_star = helper.getView<TextView>(R.id.tv_merchant_star)
        txt_merchant_star.text = item.stars
        val txt_merchant_distance = helper.getView<TextView>(R.id.tv_merchant_distance)
        txt_merchant_distance.text = item.distance_str
        val iv_merchant_collect = helper.getView<ImageView>(R.id.iv_home_merchant_collect)
        // is_favor is compared as a string, so only the exact value "1" shows the selected star
        // and anything else, including null, shows the normal one.
        if ("1"==item.is_favor){
            iv_merchant_collect.setImageResource(R.mipmap.ic_home_merchant_child_star_sel)
        }else{
            iv_merchant_collect.setImageResource(R.mipmap.ic_home_merchant_child_star_nor)
        }
        // Registers the star for the base adapter's item-child click callback, where the favourite
        // toggle is handled.
        helper.addOnClickListener(R.id.iv_home_merchant_collect)
        val cv_home_merchant_parent =
            helper.getView<ViewGroup>(R.id.cv_home_merchant_parent)
        val layoutParams: ViewGroup.LayoutParams? = cv_home_merchant_parent.layoutParams
        val margin: ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        // only the first item gets a leading margin
        if (data.indexOf(item)==0){
            margin.marginStart =
                AutoSizeUtils.dp2px(AppApplication.getInstance(), 6.5f)
        }else{
            // The margin has to be reset for non-first rows, or a recycled holder would keep the
            // 6.5dp offset.
            margin.marginStart = 0
        }
        val iv_merchant_image = helper.getView<ImageView>(R.id.iv_merchant_image)
        try {
            Glide.with(context).load(item.pic).into(iv_merchant_image)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Reached for notifyItemChanged calls that carry payloads. Payloads other than "favorChange"
     * change nothing here.
     */
    override fun convertPayloads(
            helper: BaseViewHolder,
            item: SearchTakeoutListModel?,
            payloads: MutableList<Any>
    ) {
        super.convertPayloads(helper, item, payloads)
        // An empty payload list means nothing to patch here.
        if (payloads.isEmpty()){
            return
        }
        for (playload in payloads) {
            if (playload is String){
                // Only the favourite icon is redrawn from the item's current is_favor, so the
                // caller must update the model before notifying.
                if ("favorChange"==playload) {
                    val iv_merchant_collect = helper.getView<ImageView>(R.id.iv_home_merchant_collect)
                    if (null==iv_merchant_collect){
                        continue
                    }
                    if ("1"==item?.is_favor){
                        iv_merchant_collect.setImageResource(R.mipmap.ic_home_merchant_child_star_sel)
                    }else{
                        iv_merchant_collect.setImageResource(R.mipmap.ic_home_merchant_child_star_nor)
                    }
                }
            }
        }
    }
}
