/*
 * Binds a list of takeout merchants into cards that show a name, a picture with rounded top
 * corners, an optional label image and an optional recommendation strip with price text in a bold
 * asset font. Data comes in through the constructor or setNewData, and onBindViewHolder reads one
 * entity per position. Tapping a card opens the shop and then records an effect point with the URL
 * that the open call returns. Image loads are cleared when rows are recycled, so a reused row does
 * not briefly keep an old picture.
 */
package com.bs.feifubao.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bs.feifubao.R
import com.bs.feifubao.app.AppApplication
import com.bs.feifubao.buried_points.FDBuriedPointsManager
import com.bs.feifubao.buried_points.FDCTMConst
import com.bs.feifubao.entity.SearchTakeoutMerchant
import com.bs.feifubao.utils.GlideManager
import com.bs.feifubao.utils.UIHelper
import me.jessyan.autosize.utils.AutoSizeUtils

class AutoPollMerchantsAdapter(private val context: Context, var mData: List<SearchTakeoutMerchant>) : RecyclerView.Adapter<AutoPollMerchantsAdapter.AutoPollMerchantsHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoPollMerchantsHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_takeout_adv_merchant, parent, false)
        return AutoPollMerchantsHolder(view)
    }

    override fun onBindViewHolder(holder: AutoPollMerchantsHolder, position: Int) {
        val entity = mData[position]
        holder.tvTitle.text = entity.name
        val cardInfo = entity.card_info
        var imageUrl = cardInfo?.signature_image
        // The merchant picture is used when the card has no signature image or an empty one.
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = entity.pic
        }
        GlideManager.loadCommonTopCornersImage(context, imageUrl, holder.ivMerchant, 16f, 0)
        // Hidden first because holders are reused: without this, a merchant with no label would
        // keep the label image of the row bound before it.
        holder.ivTipPic.visibility = View.GONE
        if (!TextUtils.isEmpty(entity.label_img)) {
            holder.ivTipPic.visibility = View.VISIBLE
            GlideManager.loadImg(entity.label_img, holder.ivTipPic)
        }
        holder.containView.setOnClickListener {
            //埋点
            val url = UIHelper.openTakeoutShop(context, "外卖首页", entity.id!!, entity.name, "", "")
            // Tracking errors are caught and printed, so they cannot crash the tap after the shop
            // has already been opened.
            try {
                FDBuriedPointsManager.getInstance().effectPoint(FDCTMConst.TakeoutHomePage, url, entity._FDCTM_, 0f, 0f)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The strip needs both a card object and its open flag; otherwise it is hidden, which also
        // removes a strip left on a recycled holder.
        if (cardInfo != null
                && cardInfo.is_open_recommend_card) {
            holder.rlMerchantCardInfo.visibility = View.VISIBLE
            GlideManager.loadImg(cardInfo.card_image, holder.ivMerchantLabelBg)
            holder.tvMerchantGoodsTips.text = cardInfo.card_text1
            val typeface = Typeface.createFromAsset(context.assets, "fonts/DINPro-Bold-2.ttf")
            holder.tvMerchantGoodsPrice.typeface = typeface
            holder.tvMerchantGoodsPrice.text = cardInfo.card_text2
        } else {
            holder.rlMerchantCardInfo.visibility = View.GONE
        }
        val marginLayoutParams = holder.containView.layoutParams as ViewGroup.MarginLayoutParams
        // Only the first card gets a 10dp left margin, and every card gets 12dp on the right, so
        // cards sit 12dp apart and the first starts 10dp in. Both branches set both margins
        // because a recycled holder may still carry the first row's values.
        if (position == 0) {
            marginLayoutParams.leftMargin = AutoSizeUtils.dp2px(AppApplication.getInstance(), 10f)
            marginLayoutParams.rightMargin = AutoSizeUtils.dp2px(AppApplication.getInstance(), 12f)
            holder.containView.layoutParams = marginLayoutParams
        } else {
            marginLayoutParams.leftMargin = 0
            marginLayoutParams.rightMargin = AutoSizeUtils.dp2px(AppApplication.getInstance(), 12f)
            holder.containView.layoutParams = marginLayoutParams
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Only the merchant and label images are cleared; the strip background is reloaded or hidden
     * on the next bind.
     */
    override fun onViewRecycled(holder: AutoPollMerchantsHolder) {
        super.onViewRecycled(holder)
        GlideManager.clear(context, holder.ivMerchant)
        GlideManager.clear(context, holder.ivTipPic)
    }

    /**
     * Keeps the given list by reference and redraws every row, with no per-item change animations.
     */
    fun setNewData(dataList: List<SearchTakeoutMerchant>) {
        mData = dataList
        notifyDataSetChanged()
    }

    /**
     * Looks up each view once per holder, so binding does not search the layout again.
     */
    inner class AutoPollMerchantsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var containView: ViewGroup = itemView.findViewById(R.id.rl_contain_view)
        var ivMerchant: androidx.appcompat.widget.AppCompatImageView = itemView.findViewById(R.id.iv_merchant)
        var ivAdvPic: ImageView = itemView.findViewById(R.id.iv_adv_pic)
        var ivTipPic: ImageView = itemView.findViewById(R.id.iv_tip_pic)
        var foodItemTopImg : ImageView = itemView.findViewById(R.id.food_item_top_img)
        var tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        var rlMerchantCardInfo: RelativeLayout = itemView.findViewById(R.id.rl_merchant_card_info)
        var ivMerchantLabelBg: AppCompatImageView = itemView.findViewById(R.id.iv_merchant_label_bg)
        var tvMerchantGoodsTips: AppCompatTextView = itemView.findViewById(R.id.tv_goods_tips)
        var tvMerchantGoodsPrice: AppCompatTextView = itemView.findViewById(R.id.tv_goods_price)
    }
}
