/*
 * Binds a mixed home feed into list rows, one layout per item type: takeout merchants, dishes,
 * shop-mall goods, group-buy deals, ads, news, notes, note ads and hot-topic rows. convert reads
 * each item's itemType and hands the row to one build method, and layoutType, fixed at
 * construction, picks the news layout and the note row styling. Image heights derive from
 * iconWidth; note covers in the default layout are measured once and their heights cached by
 * adapter position. Group-buy countdowns share two id-keyed maps, one of running timers and one of
 * the text view each id currently writes to, and timers rebind rows through notifyItemChanged.
 * Like and favourite taps change the item in place before posting to the server.
 */
package com.bs.feifubao.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import com.aries.ui.view.radius.RadiusTextView
import com.bs.feifubao.R
import com.bs.feifubao.app.AppApplication
import com.bs.feifubao.buried_points.FDBuriedPointsManager
import com.bs.feifubao.buried_points.FDCTMConst
import com.bs.feifubao.entity.BaseResp
import com.bs.feifubao.entity.KLAd
import com.bs.feifubao.entity.KLHomeFeed
import com.bs.feifubao.http.NewHttpUtils
import com.bs.feifubao.utils.ActivityUtils
import com.bs.feifubao.utils.ContextUtils
import com.bs.feifubao.utils.ScreenUtil
import com.bs.feifubao.utils.TimeUtils
import com.bs.feifubao.utils.ToastUtils
import com.bs.feifubao.utils.UIHelper
import com.bs.feifubao.utils.exts.getDp
import com.bs.feifubao.utils.exts.getSp
import com.bs.feifubao.view.AutoPollTopicView
import com.bs.feifubao.view.MyBanner
import com.bs.feifubao.view.NestedScrollableHost
import com.bs.feifubao.view.shinebutton.ShineButton
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.stx.xhb.androidx.XBanner
import com.view.text.config.TagConfig
import com.view.text.config.Type
import com.view.text.view.TagTextView
import com.youth.banner.indicator.RectangleIndicator
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

import me.jessyan.autosize.utils.AutoSizeUtils

import org.fabiomsr.moneytextview.MoneyTextView
import org.json.JSONArray
import org.json.JSONException

/**
 * Every build method reaches resources through context!!, so binding any row throws if the adapter
 * was built with a null context. layoutType 1 selects the single-news layout and the compact note
 * styling.
 */
class KLHomeFeedMultiAdapter(
    private val context: Context?,
    var lifecycleOwner: LifecycleOwner,
    var layoutType: Int
) : BaseMultiItemQuickAdapter<KLHomeFeed, BaseViewHolder>(ArrayList<KLHomeFeed>()) {

    /**
     * Half the screen width less 39dp, in px, with integer division: a 1080px screen at density 3
     * gives (1080 - 117) / 2 = 481. It serves as the cell width and as the base image height, and
     * ad rows use 1.33 times it (481 gives 639).
     */
    private var iconWidth: Int =
        (ScreenUtil.getInstance(AppApplication.getInstance()).width - AutoSizeUtils.dp2px(
            AppApplication.getInstance(),
            39f
        )) / 2


    /**
     * Running group-buy timers keyed by the item id as a string. Storing a timer under an id that
     * already has one cancels the old one, so each id has at most one live timer.
     */
    private val groupBuyExpTimers: ConcurrentHashMap<String, CountDownTimer>? = ConcurrentHashMap()

    /**
     * Maps an item id to the countdown text view currently bound for it. Binding removes the view
     * from every other id before adding it, so each view is registered under at most one id.
     */
    private val groupBuyExpTimerTextViews: ConcurrentHashMap<String, RadiusTextView>? =
        ConcurrentHashMap()

    /**
     * Shows the group-buy ad card with an image 1.33 times iconWidth tall, the same ratio as the
     * ad banner row.
     */
    private fun buildGroupBuyAdvItem(helper: BaseViewHolder, item: KLHomeFeed) {
        val layout = helper.getView<MaterialCardView>(R.id.ll_group_buy_adv)
        layout.visibility = View.VISIBLE
        val ivIcon = helper.getView<ImageView>(R.id.iv_group_buy_adv_icon)
        val layoutParams = ivIcon.layoutParams
        layoutParams.height = (iconWidth * 1.33).toInt()
        ivIcon.layoutParams = layoutParams
        loadImage(context!!, item.adv_image, ivIcon)
    }

    /**
     * Registers one layout per item type. Only the news layout depends on layoutType, and it is
     * fixed here once. convert reads layoutType again on every bind, so the builder matches the
     * registered layout only while layoutType keeps its constructed value.
     */
    init {
        addItemType(KLHomeFeed.ITEM_TYPE_TAKEOUT_MERCHANT, R.layout.item_kl_home_feed_merchant)
        addItemType(KLHomeFeed.ITEM_TYPE_DISH, R.layout.item_kl_home_feed_dish)
        addItemType(KLHomeFeed.ITEM_TYPE_SHOP_MALL, R.layout.item_kl_home_feed_shop_mall)
        addItemType(KLHomeFeed.ITEM_TYPE_GROUPBUY, R.layout.item_kl_home_feed_group_buy)
        addItemType(KLHomeFeed.ITEM_TYPE_GROUPBUY_AD, R.layout.item_kl_home_feed_group_buy_adv)
        addItemType(KLHomeFeed.ITEM_TYPE_ADV, R.layout.item_kl_home_feed_adv)
        if (layoutType == 1) {
            addItemType(KLHomeFeed.ITEM_TYPE_NEWS, R.layout.item_kl_home_feed_single_news)
        } else {
            addItemType(KLHomeFeed.ITEM_TYPE_NEWS, R.layout.item_kl_home_feed_news)
        }
        addItemType(KLHomeFeed.ITEM_TYPE_NEWS_NOTE, R.layout.item_kl_home_feed_news_note)
        addItemType(KLHomeFeed.ITEM_TYPE_NEWS_NOTE_AD, R.layout.item_kl_home_feed_news_note_ad)
        addItemType(KLHomeFeed.ITEM_TYPE_NEWS_HOT_TOPIC, R.layout.item_kl_home_feed_news_hot_topic)
        // Recomputes the same value as the property initializer, using the same screen width and
        // 39dp margin.
        iconWidth =
            (ScreenUtil.getInstance(AppApplication.getInstance()).width - AutoSizeUtils.dp2px(
                AppApplication.getInstance(),
                39f
            )) / 2
    }

    /**
     * Every bind resets the shared parent background first; buildTopicSpanItem then overwrites it
     * for topic rows. Every registered layout therefore needs a view with id rl_item_parent, since
     * its background is set before the type is checked.
     */
    override fun convert(helper: BaseViewHolder, item: KLHomeFeed) {
        val rlItemParent = helper.getView<ViewGroup>(R.id.rl_item_parent)
        rlItemParent.background = context!!.resources.getDrawable(
            R.drawable.list_view_item_shadow,
            null
        )
        when (item.itemType) {
            KLHomeFeed.ITEM_TYPE_ADV -> {
                buildAdvItem(item, helper)
            }

            KLHomeFeed.ITEM_TYPE_TAKEOUT_MERCHANT -> {
                buildTakeoutMerchantItem(helper, item)
            }

            KLHomeFeed.ITEM_TYPE_DISH -> {
                buildDishItem(helper, item)
            }

            KLHomeFeed.ITEM_TYPE_SHOP_MALL -> {
                buildShopMallItem(helper, item)
            }

            KLHomeFeed.ITEM_TYPE_GROUPBUY -> {
                buildGroupBuyItem(helper, item)
            }

            KLHomeFeed.ITEM_TYPE_GROUPBUY_AD -> {
                buildGroupBuyAdvItem(helper, item)
            }

            KLHomeFeed.ITEM_TYPE_NEWS -> {
                if (layoutType == 1) {
                    buildSingleNewsItem(helper, item)
                } else {
                    buildNewsItem(helper, item)
                }
            }

            KLHomeFeed.ITEM_TYPE_NEWS_NOTE -> {
                buildNotesItem(helper, item)
            }
            KLHomeFeed.ITEM_TYPE_NEWS_NOTE_AD -> {
                buildNoteAdvItem(helper, item)
            }
            KLHomeFeed.ITEM_TYPE_NEWS_HOT_TOPIC -> {
                buildTopicSpanItem(helper, item)
            }
            else -> {
                // An item type with no case here keeps its row but hides it instead of binding any
                // content.
                rlItemParent.visibility = View.GONE
            }
        }
    }


    /**
     * Partial update for the like state of a single-news row. Only the "starChange" payload is
     * handled, and only the first one found. The count shown here is capped at "9999+".
     */
    override fun convertPayloads(helper: BaseViewHolder, item: KLHomeFeed, payloads: List<Any?>) {
        super.convertPayloads(helper, item, payloads)
        if (payloads.isEmpty()) return
        for (payload in payloads) {
            if (payload is String) {
                val value = payload as String
                if (value == "starChange") {
                    val tvLikeCount = helper.getView<TextView>(R.id.tv_single_news_like_count)
                    val likeBtn = helper.getView<ShineButton>(R.id.iv_single_news_like)
                    likeBtn.init(ContextUtils.getActivity(mContext))
                    tvLikeCount.text = if (item.star > 9999) "9999+" else item.star.toString()
                    // Only the count text and the checked state change here; the icon resource and
                    // the stored star count are left as the full bind set them.
                    likeBtn.isChecked = item.is_star == 1
                    return
                }
            }
        }
    }

    /**
     * Wraps item.items in a HomeFeedAdvBannerAdapter inside a banner sized 1.33 times iconWidth
     * tall, with a white selected indicator.
     */
    private fun buildAdvItem(
        item: KLHomeFeed,
        helper: BaseViewHolder
    ) {
        val llAd = helper.getView<NestedScrollableHost>(R.id.ll_ad)
        val banner = helper.getView<MyBanner>(R.id.banner_ad)
        val layoutParams = llAd.layoutParams
        layoutParams.height = (iconWidth * 1.33).toInt()
        llAd.layoutParams = layoutParams
        llAd.visibility = View.VISIBLE
        banner.setAdapter(HomeFeedAdvBannerAdapter(item.items))
        // Ties the banner to lifecycleOwner so its playback follows that owner's lifecycle.
        banner.addBannerLifecycleObserver(lifecycleOwner)
        banner.setIndicator(RectangleIndicator(mContext))
        banner.setIndicatorSelectedColorRes(R.color.white)
    }

    /**
     * XBanner variant of the ad row: each page loads the ad image with 12dp rounded corners, and a
     * tap opens the page named by the ad and records an effect point.
     */
    private fun buildAdvXBItem(
        item: KLHomeFeed,
        helper: BaseViewHolder
    ) {
        val llAd = helper.getView<LinearLayout>(R.id.ll_ad)
        val banner = helper.getView<XBanner>(R.id.banner_ad)
        val layoutParams = llAd.layoutParams
        layoutParams.height = (iconWidth * 1.33).toInt()
        llAd.layoutParams = layoutParams
        // Any failure while loading a page, such as a model that is not a KLAd, is swallowed and
        // leaves that page without an image.
        banner.loadImage { bannerImg, model, view, position ->
            try {
                val ad = model as KLAd
                Glide.with(mContext)
                    .load(ad.image)
                    .apply(RequestOptions().transform(RoundedCorners(AutoSizeUtils.dp2px(AppApplication.getInstance(), 12f))))
                    .into(view as ImageView)
            } catch (e: Exception) {
            }
        }
        // The listener casts the model to KLAd and uses view!!, so both must be present when a
        // page is tapped.
        banner.setOnItemClickListener { banner2: XBanner?, model: Any?, view: View?, position: Int ->
            val ad = model as KLAd
            // adv_url is passed both as "id" and as "url", with an empty keyword and businessType;
            // the target screen comes from ad.adv_class.
            val paramBundle = Bundle()
            paramBundle.putString("id", ad.adv_url)
            paramBundle.putString("url", ad.adv_url)
            paramBundle.putString("keyword", "")
            paramBundle.putString("businessType", "")
            paramBundle.putString(
                "takeoutClassName",
                ad.takeout_class_name
            )
            // The value returned by showActivity is passed on as the effect point's second
            // argument, together with the tapped view's x and y.
            val fdctm = UIHelper.showActivity(
                ActivityUtils.getTopActivity(),
                paramBundle,
                ad.adv_class
            )
            FDBuriedPointsManager.getInstance().effectPoint(
                FDCTMConst.AppHomePage,
                fdctm,
                ad._FDCTM_,
                view!!.x,
                view.y
            )
        }
        // A null list counts as empty, so with zero or one ad the banner neither auto-plays nor
        // lets the user swipe.
        val datas = item.items ?: ArrayList()
        banner.setAllowUserScrollable(datas.size > 1)
        banner.setAutoPlayAble(datas.size > 1)
        banner.setBannerData(R.layout.item_feed_xbanner_image, item.items!!)
    }

    /**
     * Fills a merchant card: square icon, name with a label tag, star rating, optional label image
     * and up to two activity tags.
     */
    private fun buildTakeoutMerchantItem(helper: BaseViewHolder, item: KLHomeFeed) {
        val llTakeoutMer = helper.getView<LinearLayout>(R.id.ll_takeout_mer)
        llTakeoutMer.visibility = View.VISIBLE
        val itemIcon = helper.getView<ImageView>(R.id.iv_icon)
        val layoutParams = itemIcon.layoutParams
        layoutParams.height = iconWidth
        itemIcon.layoutParams = layoutParams
        loadImage(context!!, item.pic, itemIcon)
        val tvMerName = helper.getView<TagTextView>(R.id.tv_title)
        // An empty label falls back to a fixed default tag text; the tag is drawn in orange on a
        // pale yellow background.
        val tag = if (!TextUtils.isEmpty(item.label)) item.label!! else "外卖"
        tvMerName.text = item.name
        tvMerName.addTag(getTagConfig(tag, "#FF8132", "#FFF2C4"))
        val tvStarts = helper.getView<TextView>(R.id.tv_starts)
        var starts: String? = ""
        // A rating containing a dot, such as "4.8", is treated as numeric: the star icon shows and
        // the text is dark. Any other text, or an empty rating, hides the icon and turns the text
        // grey. With BaseViewHolder, setGone(id, true) shows the view and false removes it.
        if (!TextUtils.isEmpty(item.stars)) {
            starts = item.stars
            if (item.stars!!.contains(".")) {
                helper.setGone(R.id.iv_icon_star, true)
                tvStarts.setTextColor(
                    context.resources.getColor(
                        R.color.color_151515,
                        null
                    )
                )
            } else {
                helper.setGone(R.id.iv_icon_star, false)
                tvStarts.setTextColor(
                    context.resources.getColor(
                        R.color.color_666666,
                        null
                    )
                )
            }
        } else {
            helper.setGone(R.id.iv_icon_star, false)
            tvStarts.setTextColor(context.resources.getColor(R.color.color_666666, null))
        }
        tvStarts.text = starts
        // The label image is sized iconWidth tall and shown only when label_img is non-empty;
        // otherwise it is hidden so a recycled row drops the previous image.
        val ivIcon = helper.getView<ImageView>(R.id.iv_tip_takeout_mer_icon)
        if (!TextUtils.isEmpty(item.label_img)) {
            val layoutParamsTip = ivIcon.layoutParams
            layoutParamsTip.height = iconWidth
            ivIcon.layoutParams = layoutParamsTip
            ivIcon.visibility = View.VISIBLE
            loadImage(context, item.label_img, ivIcon)
        } else {
            ivIcon.visibility = View.GONE
        }
        // tags is parsed as a JSON array of strings. Text that does not parse throws
        // JSONException, which is caught below and hides the flow layout.
        val flowLayout = helper.getView<TagFlowLayout>(R.id.flow_tag)
        try {
            val jsonArray = JSONArray(item.tags)
            val flowList: MutableList<String> = ArrayList()
            var i = 0
            val j = jsonArray.length()
            while (i < j) {
                val string = jsonArray.getString(i)
                flowList.add(string)
                // The loop stops after index 1, so at most two tags are shown: ["a","b","c"]
                // yields "a" and "b".
                if (i == 1) {
                    break
                }
                i++
            }
            // A fresh TagAdapter is set on every bind, and each tag inflates its own
            // item_merchant_activities text view.
            if (flowList.size > 0) {
                flowLayout.adapter = object : TagAdapter<String?>(flowList) {
                    override fun getView(parent: FlowLayout, position: Int, s: String?): View {
                        val v = LayoutInflater.from(mContext)
                            .inflate(R.layout.item_merchant_activities, flowLayout, false)
                        val tv = v as TextView
                        tv.text = s
                        return tv
                    }
                }
                flowLayout.visibility = View.VISIBLE
            } else {
                flowLayout.visibility = View.GONE
            }
        } catch (e: JSONException) {
            // Malformed tags hide the whole tag row instead of failing the bind.
            e.printStackTrace()
            flowLayout.visibility = View.GONE
        }
    }

    /**
     * Same rules as the merchant card, but with the dish views and the item's image and title
     * instead of pic and name.
     */
    private fun buildDishItem(helper: BaseViewHolder, item: KLHomeFeed) {
        val llDish = helper.getView<LinearLayout>(R.id.ll_dish)
        llDish.visibility = View.VISIBLE
        val itemIcon = helper.getView<ImageView>(R.id.iv_icon_dish)
        val layoutParams = itemIcon.layoutParams
        layoutParams.height = iconWidth
        itemIcon.layoutParams = layoutParams
        loadImage(context!!, item.image, itemIcon)
        val tvTitle = helper.getView<TagTextView>(R.id.tv_title_dish)
        val tag = if (!TextUtils.isEmpty(item.label)) item.label!! else "外卖"
        tvTitle.text = item.title
        tvTitle.addTag(getTagConfig(tag, "#FF8132", "#FFF2C4"))
        val tvStarts = helper.getView<TextView>(R.id.tv_starts_dish)
        var starts: String? = ""
        if (!TextUtils.isEmpty(item.stars)) {
            starts = item.stars
            if (item.stars!!.contains(".")) {
                helper.setGone(R.id.iv_icon_star, true)
                tvStarts.setTextColor(
                    context.resources.getColor(
                        R.color.color_151515,
                        null
                    )
                )
            } else {
                helper.setGone(R.id.iv_icon_star, false)
                tvStarts.setTextColor(
                    context.resources.getColor(
                        R.color.color_666666,
                        null
                    )
                )
            }
        } else {
            helper.setGone(R.id.iv_icon_star, false)
            tvStarts.setTextColor(context.resources.getColor(R.color.color_666666, null))
        }
        tvStarts.text = starts
        val ivIcon = helper.getView<ImageView>(R.id.iv_tip_dish_icon)
        if (!TextUtils.isEmpty(item.label_img)) {
            val layoutParamsTip = ivIcon.layoutParams
            layoutParamsTip.height = iconWidth
            ivIcon.layoutParams = layoutParamsTip
            ivIcon.visibility = View.VISIBLE
            loadImage(context, item.label_img, ivIcon)
        } else {
            ivIcon.visibility = View.GONE
        }
    }

    /**
     * Fills a shop-mall card: image, title tag, optional discount, description, price,
     * struck-through original price, label image and pre-sale text.
     */
    private fun buildShopMallItem(helper: BaseViewHolder, item: KLHomeFeed) {
        val llShopMall = helper.getView<LinearLayout>(R.id.ll_shop_mall)
        llShopMall.visibility = View.VISIBLE
        val itemIcon = helper.getView<ImageView>(R.id.iv_icon_shop_mall)
        val layoutParams = itemIcon.layoutParams
        layoutParams.height = iconWidth
        itemIcon.layoutParams = layoutParams
        loadImage(context!!, item.image, itemIcon)
        val tvTitle = helper.getView<TagTextView>(R.id.tv_title_shop_mall)
        // An empty label falls back to a fixed default tag text, drawn blue on pale blue.
        val tag = if (!TextUtils.isEmpty(item.label)) item.label!! else "商城"
        tvTitle.text = item.title
        tvTitle.addTag(getTagConfig(tag, "#2595FF", "#DCEFFF"))

        /// 优惠
        val tvDiscount = helper.getView<TextView>(R.id.tv_discount_shop_mall)
        // The discount text shows only when non-empty and is hidden otherwise, so recycled rows do
        // not keep an old value.
        if (!TextUtils.isEmpty(item.discount)) {
            tvDiscount.visibility = View.VISIBLE
            tvDiscount.text = item.discount
        } else {
            tvDiscount.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(item.desc)) {
            helper.setText(R.id.tv_desc_shop_mall, item.desc).setGone(
                R.id.tv_desc_shop_mall, true
            )
        } else {
            helper.setGone(R.id.tv_desc_shop_mall, false)
        }


        // discount_price must parse as a float, such as "12.50"; non-numeric text throws
        // NumberFormatException out of convert. An empty value shows 0.
        val tvPrice = helper.getView<MoneyTextView>(R.id.tv_price_shop_mall)
        if (!TextUtils.isEmpty(item.discount_price)) {
            tvPrice.amount = item.discount_price!!.toFloat()
        } else {
            tvPrice.amount = "0".toFloat()
        }

        val typeface = Typeface.createFromAsset(context.assets, "fonts/DINPro-Bold-2.ttf")
        val tvOriginalPrice = helper.getView<TextView>(R.id.tv_original_price_shop_mall)
        tvOriginalPrice.typeface = typeface
        if (!TextUtils.isEmpty(item.retail_price)) {
            // The struck-through original price appears only when its text differs from the
            // discount price text. The comparison is on strings, so "10" and "10.00" count as
            // different. When retail_price is empty, the view is cleared and hidden.
            if (item.retail_price != item.discount_price) {
                tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                // money_unit is used as a format string with the retail price as its only
                // argument.
                val content = String.format(
                    mContext.getString(R.string.money_unit),
                    item.retail_price
                )
                tvOriginalPrice.text = content
                tvOriginalPrice.visibility = View.VISIBLE
            } else {
                tvOriginalPrice.text = ""
                tvOriginalPrice.visibility = View.GONE
            }
        } else {
            tvOriginalPrice.text = ""
            tvOriginalPrice.visibility = View.GONE
        }


        val ivIcon = helper.getView<ImageView>(R.id.iv_tip_shop_mall_icon)
        if (!TextUtils.isEmpty(item.label_img)) {
            val layoutParamsTip = ivIcon.layoutParams
            layoutParamsTip.height = iconWidth
            ivIcon.layoutParams = layoutParamsTip
            ivIcon.visibility = View.VISIBLE
            loadImage(context, item.label_img, ivIcon)
        } else {
            ivIcon.visibility = View.GONE
        }
        //判断是否显示预售
        if (!TextUtils.isEmpty(item.pre_sale_format)) {
            helper.setText(R.id.tvPreSaleOut, item.pre_sale_format).setGone(
                R.id.tvPreSaleOut, true
            )
        } else {
            helper.setGone(R.id.tvPreSaleOut, false)
        }
    }

    /**
     * Fills a group-buy card, then decides from exp_time whether the timed rob-price block and its
     * live countdown are shown.
     */
    private fun buildGroupBuyItem(helper: BaseViewHolder, item: KLHomeFeed) {
        val llShopMall = helper.getView<LinearLayout>(R.id.ll_group_buy)
        llShopMall.visibility = View.VISIBLE
        val itemIcon = helper.getView<ImageView>(R.id.iv_group_buy_icon)
        val layoutParams = itemIcon.layoutParams
        layoutParams.height = iconWidth
        itemIcon.layoutParams = layoutParams
        loadImage(context!!, item.image, itemIcon)
        // Distance, sales and discount are written on every bind without emptiness checks, so null
        // or empty values show as given.
        helper.getView<TextView>(R.id.tv_distance_group_buy).text = item.distance
        val tvTitle = helper.getView<TagTextView>(R.id.tv_group_buy_title)
        val tag = if (!TextUtils.isEmpty(item.label)) item.label!! else "点评"
        tvTitle.text = item.title
        tvTitle.addTag(getTagConfig(tag, "#FF1F1F", "#FFE1E1"))

        val tvStarRate = helper.getView<TextView>(R.id.tv_group_buy_starts)
        // The star rate gets a fixed suffix and a separator when present and is hidden when empty.
        if (!TextUtils.isEmpty(item.star_rate)) {
            tvStarRate.text = item.star_rate + "好评 | "
            tvStarRate.visibility = View.VISIBLE
        } else {
            tvStarRate.visibility = View.GONE
        }
        // sales is appended to a fixed prefix, so a null value shows as the text "null".
        helper.getView<TextView>(R.id.tv_group_buy_month_sales).text = "销量" + item.sales
        val tvPrice = helper.getView<MoneyTextView>(R.id.tv_group_buy_price)
        if (!TextUtils.isEmpty(item.sale_price)) {
            tvPrice.amount = item.sale_price!!.toFloat()
        } else {
            tvPrice.amount = "0".toFloat()
        }
        // 零售价
        val tvOriginalPrice = helper.getView<TextView>(R.id.tv_original_group_buy_price)
        // Same string comparison as for the shop-mall price. When origin_price is empty, the view
        // is cleared and hidden.
        if (!TextUtils.isEmpty(item.origin_price)) {
            if (item.origin_price != item.sale_price) {
                tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                val content = String.format(
                    mContext.getString(R.string.money_unit),
                    item.origin_price
                )
                tvOriginalPrice.text = content
                tvOriginalPrice.visibility = View.VISIBLE
            } else {
                tvOriginalPrice.text = ""
                tvOriginalPrice.visibility = View.GONE
            }
        } else {
            tvOriginalPrice.text = ""
            tvOriginalPrice.visibility = View.GONE
        }
        // 折扣
        helper.getView<TextView>(R.id.tv_goods_discount).text = item.discount

        // exp_time is compared with System.currentTimeMillis(), so it must be an epoch time in
        // milliseconds.
        val currentTimeMillis = System.currentTimeMillis()
        // Remaining time in ms: exp_time 90 000 ms ahead of now gives 90 000, so the countdown
        // block shows and a 90-second timer starts. A past exp_time gives a negative value.
        val expTimeInterval = item.exp_time - currentTimeMillis

        // 秒杀价
        val priceContentLayout = helper.getView<LinearLayout>(R.id.ll_group_buy_price_content)
        val priceRobLayout = helper.getView<ConstraintLayout>(R.id.ll_group_buy_price_rob)
        // More than one second must remain; at 1000 ms or less both the price content and the rob
        // block are hidden.
        if (expTimeInterval > 1000) {
            priceContentLayout.visibility = View.VISIBLE
            priceRobLayout.visibility = View.VISIBLE
            val tvDiscountExpTime = helper.getView<RadiusTextView>(R.id.tv_discount_exp_time)
            tvDiscountExpTime.text = TimeUtils.liveDescCountTime(expTimeInterval)
            // A recycled text view may still be registered under an earlier item's id, so it is
            // removed from all entries before being mapped to this id; otherwise two timers would
            // write into one view.
            groupBuyExpTimerTextViews?.let {
                it.values.removeAll { v -> v === tvDiscountExpTime }
                it[item.id.toString() + ""] = tvDiscountExpTime
            }
            // Starting the timer after registering the view lets its first tick find the view
            // through the map.
            initItemCountdownTimer(item, expTimeInterval)
            val tvRobPrice = helper.getView<MoneyTextView>(R.id.tv_group_buy_price_rob)
            if (!TextUtils.isEmpty(item.sale_price)) {
                tvRobPrice.amount = item.sale_price!!.toFloat()
            } else {
                tvRobPrice.amount = "0".toFloat()
            }
            val tvRobOriginalPrice =
                helper.getView<TextView>(R.id.tv_original_group_buy_price_rob)
            if (!TextUtils.isEmpty(item.origin_price)) {
                if (item.origin_price != item.sale_price) {
                    tvRobOriginalPrice.paint.flags =
                        Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                    val content = String.format(
                        mContext.getString(R.string.money_unit),
                        item.origin_price
                    )
                    tvRobOriginalPrice.text = content
                    tvRobOriginalPrice.visibility = View.VISIBLE
                } else {
                    tvRobOriginalPrice.text = ""
                    tvRobOriginalPrice.visibility = View.GONE
                }
            } else {
                tvRobOriginalPrice.text = ""
                tvRobOriginalPrice.visibility = View.GONE
            }
            helper.getView<TextView>(R.id.tv_goods_discount_rob).text = item.discount
        } else {
            // Dropping the id from the view map means a timer still running for it finds no view
            // and no longer writes anywhere. The timer itself is not cancelled here.
            priceContentLayout.visibility = View.GONE
            priceRobLayout.visibility = View.GONE
            groupBuyExpTimerTextViews?.remove(item.id.toString() + "")
        }
    }

    /**
     * Binds a single-news row with a title, a cover and a like button whose count is kept in the
     * item.
     */
    private fun buildSingleNewsItem(helper: BaseViewHolder, item: KLHomeFeed) {
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon_single_news)
        val tvTitle = helper.getView<TextView>(R.id.tv_single_news_title)
        val tvLikeCount = helper.getView<TextView>(R.id.tv_single_news_like_count)
        tvTitle.text = item.title

        val likeBtn = helper.getView<ShineButton>(R.id.iv_single_news_like)
        likeBtn.init(ContextUtils.getActivity(mContext))
        // Fixes inconsistent counts before showing them: starred with star 0 becomes 1, and
        // unstarred with a negative count becomes 0. The item itself is changed, so the fix
        // persists.
        if (item.is_star == 1) {
            likeBtn.setImageResource(R.mipmap.home_icon_collect_hlt)
            if (item.star <= 0) {
                item.star = 1
            }
            likeBtn.isChecked = true
        } else {
            likeBtn.isChecked = false
            likeBtn.setImageResource(R.mipmap.home_icon_collect)
            if (item.star < 0) {
                item.star = 0
            }
        }
        // Counts above 9999 show as "9999+"; 10 500 shows that text while star keeps the real
        // number.
        tvLikeCount.text = if (item.star > 9999) "9999+" else item.star.toString()
        tvLikeCount.isSelected = likeBtn.isChecked
        // Tapping the count asks for login when userId_2 is empty; otherwise it toggles the button
        // with animation, which runs the check-state listener below.
        tvLikeCount.setOnClickListener { v ->
            if (TextUtils.isEmpty(
                    AppApplication.getInstance().userId_2
                )
            ) {
                UIHelper.openCodeLoginActivity(ActivityUtils.getTopActivity())
            } else {
                likeBtn.setChecked(!likeBtn.isChecked, true)
            }
        }

        // Logged-in toggles change is_star and star in the item before the request is sent, so the
        // displayed state changes whether or not the server call succeeds.
        likeBtn.setOnCheckStateChangeListener { view, checked ->
            if (TextUtils.isEmpty(
                    AppApplication.getInstance().userId_2
                )
            ) {
                UIHelper.openCodeLoginActivity(ActivityUtils.getTopActivity())
            } else {
                item?.let {
                    it.is_star = if (checked) 1 else 0
                    if (checked) {
                        // Checking from 5 gives 6; unchecking from 0 would give -1 and is clamped
                        // to 0. A count at or below zero after checking is raised to 1.
                        it.star = it.star + 1
                        if (it.star <= 0) {
                            it.star = 1
                        }
                        likeBtn.setImageResource(R.mipmap.home_icon_collect_hlt)
                    } else {
                        it.star = it.star - 1
                        if (it.star < 0) {
                            it.star = 0
                        }
                        likeBtn.setImageResource(R.mipmap.home_icon_collect)
                    }
                    tvLikeCount.text = if (it.star > 9999) "9999+" else it.star.toString()
                    tvLikeCount.isSelected = likeBtn.isChecked
                    // The same request, carrying only the article id, is sent for both checking
                    // and unchecking.
                    collectNews(it.id)
                }
            }

        }
        loadImage(context!!, item.cover_image, ivIcon)
    }

    /**
     * Binds a news row with a favourite icon, cover and tagged title. Unlike the single-news row,
     * no count is shown and toggling does not change star.
     */
    private fun buildNewsItem(helper: BaseViewHolder, item: KLHomeFeed) {
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon_news)
        val tvTitle = helper.getView<TagTextView>(R.id.tv_news_title)
        val ivLike = helper.getView<ImageView>(R.id.iv_home_news_fav)
        // Normalizes star as in the single-news row even though the count is not displayed here.
        if (item.is_star == 1) {
            ivLike?.setImageResource(R.mipmap.ic_home_feed_news_fav_selected)
            if (item.star <= 0) {
                item.star = 1
            }
            ivLike?.isSelected = true
        } else {
            ivLike?.isSelected = false
            ivLike?.setImageResource(R.mipmap.ic_home_feed_news_fav_normal)
            if (item.star < 0) {
                item.star = 0
            }
        }
        // Without a login the tap only opens the login screen and leaves the selection as it was.
        ivLike?.setOnClickListener { view ->
            if (TextUtils.isEmpty(
                    AppApplication.getInstance().userId_2
                )
            ) {
                UIHelper.openCodeLoginActivity(ActivityUtils.getTopActivity())
                return@setOnClickListener
            }
            // The new selection is read back from isSelected to set is_star and the icon, so the
            // view and the item stay in step.
            ivLike?.isSelected = !ivLike.isSelected
            item.is_star = if (ivLike.isSelected) 1 else 0
            if (ivLike.isSelected) {
                ivLike.setImageResource(R.mipmap.ic_home_feed_news_fav_selected)
            } else {
                ivLike.setImageResource(R.mipmap.ic_home_feed_news_fav_normal)
            }
            // The request is sent after the item is updated, for both selection and deselection.
            collectNews(item.id)
        }
        loadImage(context!!, item.cover_image, ivIcon)
        val tag = if (!TextUtils.isEmpty(item.label)) item.label!! else "头条"
        tvTitle?.text = item.title
        tvTitle.addTag(getTagConfig(tag, "#FF256E", "#FFE6EB"))
    }

    /**
     * Binds a note row: cover, publisher avatar and name, title and a like button with a string
     * count stored in item.data.
     */
    private fun buildNotesItem(helper: BaseViewHolder, item: KLHomeFeed) {
        // A row whose data is null is left unbound; no view is reset.
        if (item.data == null) return
        val ivAttach = helper.getView<ImageView>(R.id.iv_icon_cover_image)
        val ivAvatar = helper.getView<ImageView>(R.id.iv_publisher_head)
        val tvTitle = helper.getView<TextView>(R.id.tv_note_title)
        val tvTitle2 = helper.getView<TextView>(R.id.tv_publisher_name)
        val tvLike = helper.getView<TextView>(R.id.tv_note_like)
        // An empty title hides the title view, but its text is still set so it stays in step with
        // the data.
        if (TextUtils.isEmpty(item.data?.title)) {
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.visibility = View.VISIBLE
        }
        tvTitle.text = item.data?.title
        tvTitle2.text = item.data?.nickname
        val likeBtn = helper.getView<ShineButton>(R.id.iv_note_like)
        likeBtn.init(ContextUtils.getActivity(mContext))
        // like_count is a string. Liked with "0" becomes "1". When not liked, empty or non-digit
        // text becomes "0", which includes negative values such as "-3" because the minus sign
        // fails isDigitsOnly.
        if (item.data!!.is_like) {
            likeBtn.setImageResource(R.mipmap.home_icon_collect_hlt)
            if (item.data!!.like_count == "0") {
                item.data!!.like_count = "1"
            }
        } else {
            likeBtn.setImageResource(R.mipmap.home_icon_collect)
            // Digit strings too large for an Int, such as "99999999999", make toInt throw here.
            if (!TextUtils.isEmpty(item.data!!.like_count) && TextUtils.isDigitsOnly(item.data!!.like_count)) {
                if (item.data!!.like_count.toInt() < 0) {
                    item.data!!.like_count = "0"
                }
            } else {
                item.data!!.like_count = "0"
            }
        }
        tvLike.isSelected = item.data!!.is_like
        tvLike.text = item.data!!.like_count
        likeBtn.isChecked = item.data!!.is_like
        // The listener repeats the count check because the stored text may have changed since the
        // bind.
        likeBtn.setOnCheckStateChangeListener { view, checked ->
            if (TextUtils.isEmpty(
                    AppApplication.getInstance().userId_2
                )
            ) {
                UIHelper.openCodeLoginActivity(ActivityUtils.getTopActivity())
            } else {
                item?.let {
                    if (!TextUtils.isEmpty(it.data!!.like_count) && TextUtils.isDigitsOnly(it.data!!.like_count)) {
                        if (it.data!!.like_count.toInt() < 0) {
                            it.data!!.like_count = "0"
                        }
                    } else {
                        it.data!!.like_count = "0"
                    }
                    it.data!!.is_like = checked
                    // After normalization like_count holds only digits, so toInt succeeds unless
                    // the number is larger than Int allows.
                    var likeCount = it.data!!.like_count.toInt()
                    if (checked) {
                        // Checking from 0 gives 1, and a sum that wraps past Int.MAX_VALUE falls
                        // back to 1. Unchecking from 0 is clamped at 0.
                        val plusCount = likeCount + 1
                        likeCount = if (plusCount > 0) plusCount else 1
                        likeBtn.setImageResource(R.mipmap.home_icon_collect_hlt)
                    } else {
                        likeCount -= 1
                        if (likeCount < 0) {
                            likeCount = 0
                        }
                        likeBtn.setImageResource(R.mipmap.home_icon_collect)
                    }
                    it.data!!.like_count = likeCount.toString()
                    tvLike.isSelected = it.data!!.is_like
                    tvLike.text = it.data!!.like_count
                    // The new state is stored in the item and shown before the request is sent;
                    // the request result does not change it.
                    noteLike(it.data!!.id.toInt())
                }
            }
        }
        // Layout 1 uses recommend_url; other layouts use cover_image_url.
        val imageUrl: String? = if (layoutType == 1) {
            item.data!!.recommend_url
        } else {
            item.data!!.cover_image_url
        }
        // Layout 1 restyles the row: the title moves into the publisher-name view in bold 14sp on
        // up to two lines, and the avatar and separate title are hidden. Margins and paddings are
        // 16dp on the sides, 6dp above and 8dp below.
        if (layoutType == 1) {
            val padding = ScreenUtil.getInstance(mContext).dip2px(16)
            val params = tvTitle2.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                padding,
                ScreenUtil.getInstance(mContext).dip2px(6),
                padding,
                ScreenUtil.getInstance(mContext).dip2px(8)
            )
            tvTitle2.layoutParams = params
            tvTitle2.setPadding(padding, 0, 0, 0)
            tvLike.setPadding(0, 0, padding, 0)
            tvTitle.visibility = View.GONE
            ivAvatar.visibility = View.GONE
            tvTitle2.maxLines = 2
            tvTitle2.setTextAppearance(R.style.text_bold_style)
            tvTitle2.setTextColor(Color.parseColor("#ff333333"))
            tvTitle2.textSize = 14f
            tvLike.textSize = 14f
            tvTitle2.text = item.data?.title

            // The like icon is set to 16dp square. A view without layout params gets full-width
            // params 16dp tall instead.
            val iconSize = ScreenUtil.getInstance(mContext).dip2px(16)
            var iconParams: ViewGroup.LayoutParams? = likeBtn?.layoutParams
            if (iconParams == null) {
                iconParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    iconSize
                )
            } else {
                iconParams.height = iconSize
                iconParams.width = iconSize
            }
            likeBtn?.layoutParams = iconParams

            // Layout 1 gives every cover the same 170dp height, so none of them are measured or
            // cached.
            val coverHeight = ScreenUtil.getInstance(mContext).dip2px(170)
            var coverParams = ivAttach.layoutParams
            if (coverParams == null) {
                coverParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    coverHeight
                )
            } else {
                coverParams.height = coverHeight
            }
            ivAttach.layoutParams = coverParams
            loadImage(context!!, imageUrl, ivAttach)
        } else {
            // Other layouts size the cover from its real aspect ratio and cache that height under
            // the item's current index in the data list.
            loadImage(ivAttach, imageUrl, data.indexOf(item))
        }

        // The avatar is loaded even in layout 1, where its view is hidden.
        loadImage(context!!, item.data!!.portrait, ivAvatar)
    }


    /**
     * Chooses how to load a note cover at a list position: an empty URL gives the default image, a
     * cached non-zero height is applied before loading, and anything else is measured first. Any
     * exception is printed and the view is left as it is.
     */
    private fun loadImage(imageView: ImageView, imageUrl: String?, position: Int) {
        try {
            if (TextUtils.isEmpty(imageUrl)) {
                handleEmptyImage(imageView, position)
                return
            }

            // The cache is keyed by position, not by item, so inserting or removing items makes
            // entries refer to other rows until clearImageHeightMap is called.
            val cacheImageHeight = mImageHeightMap!![position]
            if (cacheImageHeight == null || cacheImageHeight == 0) {
                loadNewImage(imageView, imageUrl, position)
            } else {
                loadCacheImage(imageView, imageUrl, cacheImageHeight)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the known height before the request so the row has its final size while the image
     * loads, then loads the image with a cross-fade.
     */
    private fun loadCacheImage(
        imageView: ImageView,
        imageUrl: String?,
        cacheImageHeight: Int
    ) {
        setImageLayoutParams(imageView, cacheImageHeight)
        Glide.with(mContext)
            .load(imageUrl)
            .apply(glideOptions!!)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    /**
     * Shows the default icon, downloads the image once to learn its size, stores the height, then
     * loads it again into the view.
     */
    private fun loadNewImage(imageView: ImageView, imageUrl: String?, position: Int) {
        Glide.with(mContext).clear(imageView)
        imageView.setImageResource(R.mipmap.mall_default_icon)
        // The measuring request skips the memory cache but stores everything on disk, so the
        // second load can be served from disk.
        Glide.with(mContext)
            .load(imageUrl)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : SimpleTarget<Drawable?>() {
                // Runs only on success; on failure the view keeps the default icon and no height
                // is cached, so the next bind measures again.
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?
                ) {
                    // The height is set before the second load, so the view already has its final
                    // size when the image arrives.
                    calculateAndSetImageSize(resource, imageView, position)
                    Glide.with(mContext)
                        .load(imageUrl)
                        .apply(glideOptions)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imageView)
                }
            })
    }

    /**
     * An empty URL gives an iconWidth-tall default image, and that height is cached so later binds
     * of the position use the cached path.
     */
    private fun handleEmptyImage(imageView: ImageView, position: Int) {
        Glide.with(mContext).clear(imageView)
        setImageLayoutParams(imageView, iconWidth)
        Glide.with(mContext)
            .load(R.mipmap.mall_default_icon)
            .apply(glideOptions!!)
            .into(imageView)
        // A non-zero cached value makes loadImage skip measuring for this position.
        mImageHeightMap!![position] = iconWidth
    }

    /**
     * Scales the image to iconWidth wide and keeps its aspect ratio for the height.
     */
    private fun calculateAndSetImageSize(
        resource: Drawable,
        imageView: ImageView,
        position: Int
    ) {
        val imageWidth = resource.intrinsicWidth
        val imageHeight = resource.intrinsicHeight
        // A zero width or height uses the default height without caching it, so the position is
        // measured again on its next bind.
        if (imageWidth == 0 || imageHeight == 0) {
            // 图片尺寸异常，使用默认尺寸
            setImageLayoutParams(imageView, iconWidth)
            return
        }
        // Worked example: an 800×1200 image with iconWidth 481 gives radio 800 / 481 ≈ 1.663 and
        // height 1200 / 1.663, truncated to about 721.
        val radio = 1.0f * imageWidth / iconWidth
        val height = (imageHeight / radio).toInt()
        mImageHeightMap!![position] = height
        setImageLayoutParams(imageView, height)
    }

    /**
     * A view with no layout params gets new ones iconWidth wide; existing params keep their width
     * and only the height changes.
     */
    private fun setImageLayoutParams(imageView: ImageView, height: Int) {
        var params = imageView.layoutParams
        if (params == null) {
            params = ViewGroup.LayoutParams(
                iconWidth,
                height
            )
        } else {
            params.height = height
        }
        imageView.layoutParams = params
    }

    /**
     * Position to measured cover height in px, filled by the note loaders and read by loadImage.
     */
    private val mImageHeightMap: ConcurrentHashMap<Int, Int>? = ConcurrentHashMap()

    /**
     * Call this whenever positions stop matching their items, such as after a refresh, so that
     * stale heights are not applied to other rows.
     */
    fun clearImageHeightMap() {
        mImageHeightMap?.clear()
    }

    /**
     * Shows the default icon on load errors and on a null model. Properties are set up in
     * declaration order, after the init block, which does not read it.
     */
    private val glideOptions = RequestOptions()
        .error(R.mipmap.mall_default_icon)
        .fallback(R.mipmap.mall_default_icon)
        .diskCacheStrategy(DiskCacheStrategy.ALL)

    /**
     * Loads the note ad image without a fixed height; loadCoverImage sizes the view once the image
     * is ready.
     */
    private fun buildNoteAdvItem(helper: BaseViewHolder, item: KLHomeFeed) {
        if (item.data == null) return
        val ivIcon = helper.getView<ImageView>(R.id.iv_note_adv_icon)
        loadCoverImage(context!!, item.data!!.image_url, ivIcon)
    }

    /**
     * Topic rows need a non-null data and topic_list; either being null throws from the !! checks.
     */
    private fun buildTopicSpanItem(helper: BaseViewHolder, item: KLHomeFeed) {
        val rlItemParent = helper.getView<ViewGroup>(R.id.rl_item_parent)
        // Replaces the shadow background that convert set for every row with the topic gradient.
        rlItemParent.background =
            context!!.resources.getDrawable(R.drawable.bg_shape_gradient_home_feed_topic, null)

        val title = helper.getView<TextView>(R.id.tv_topic_title)
        title.text = item.data!!.title
        val pollTopicView = helper.getView<AutoPollTopicView>(R.id.pollTopicView)
        // Passing lifecycleOwner lets the polling view follow the same lifecycle as the ad banner.
        pollTopicView.setModels(item.data!!.topic_list!!)
        pollTopicView.setLifecycleOwner(lifecycleOwner)
    }

    private fun initItemCountdownTimer(
        item: KLHomeFeed,
        countdownSecond: Long
    ) {
        // The timer runs for countdownSecond ms and ticks every 1000 ms. Each tick writes
        // the remaining time into whichever text view is currently registered under the item id.
        // Once 1000 ms or less remain, the row is rebound instead. A new timer is started on every
        // bind of a live group-buy row and stored under the same id key, cancelling the one it
        // replaces.
        val timer: CountDownTimer = object : CountDownTimer(countdownSecond, 1000) {
            // l is the remaining time in ms, counted down from the start value in steps of about
            // 1000.
            override fun onTick(l: Long) {
                if (l > 1000) {
                    if (groupBuyExpTimerTextViews != null && groupBuyExpTimerTextViews.containsKey(
                            item.id.toString() + ""
                        )
                    ) {
                        val tvExpCount =
                            groupBuyExpTimerTextViews[item.id.toString() + ""]
                        // ConcurrentHashMap holds no null values, so a null here means the id was
                        // removed between the containsKey check and the read; the row is then
                        // rebound.
                        if (tvExpCount == null) {
                            notifyItemChanged(data.indexOf(item))
                        } else {
                            tvExpCount.text = TimeUtils.liveDescCountTime(l)
                            tvExpCount.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // In the last second the row is rebound, and the builder, now finding 1000 ms
                    // or less left, hides the countdown block.
                    notifyItemChanged(data.indexOf(item))
                }
            }

            // The finished timer is removed from the map and the row rebound so its final state
            // shows. The view entry for the id stays until a bind removes or replaces it.
            override fun onFinish() {
                removeOrderCountdown(item.id.toString() + "")
                notifyItemChanged(data.indexOf(item))
            }
        }
        timer.start()
        // The new timer is stored under the item id, and the previous timer for that id, if any,
        // is cancelled.
        groupBuyExpTimers!!.put(item.id.toString() + "", timer)?.cancel()
    }

    /**
     * Cancels and drops every timer. The view map is left as is, so each row gets a new timer only
     * when it is bound again.
     */
    @Synchronized
    fun cancelAllCountdown() {
        if (groupBuyExpTimers!!.isNotEmpty()) {
            for (key in groupBuyExpTimers.keys) {
                val timer: CountDownTimer? = groupBuyExpTimers[key]
                timer?.cancel()
            }
            groupBuyExpTimers.clear()
        }
    }

    /**
     * Cancels and removes only the timer for one id; its text view stays registered.
     */
    fun removeOrderCountdown(key: String) {
        if (groupBuyExpTimers != null && groupBuyExpTimers.containsKey(key)) {
            val timer: CountDownTimer? = groupBuyExpTimers[key]
            timer?.cancel()
            groupBuyExpTimers.remove(key)
        }
    }

    /**
     * Runs when a row leaves the screen: group-buy rows stop their countdown, and like buttons are
     * reset so a reused view keeps no state or listener from its previous item.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        val position = holder.layoutPosition
        // Recycling a group-buy row cancels only the countdown shown in that row. Binding it again
        // starts a new one.
        if (holder.itemViewType == KLHomeFeed.ITEM_TYPE_GROUPBUY) {
            // Several ids could point at this view before a bind cleans up, so all matching ids
            // are found and each has its timer cancelled.
            val tvExp = holder.getView<View?>(R.id.tv_discount_exp_time)
            groupBuyExpTimerTextViews?.filterValues { it === tvExp }?.keys?.forEach {
                removeOrderCountdown(it)
            }
        }
        var likeBtn: ShineButton
        try {
            // getView returns null when the layout has no such id, so each button is reset only in
            // rows that contain it; any other failure is printed and ignored.
            if (holder.getView<View?>(R.id.iv_single_news_like) != null) {
                likeBtn = holder.getView<ShineButton>(R.id.iv_single_news_like)
                clearShineButton(likeBtn)
            }
            if (holder.getView<View?>(R.id.iv_note_like) != null) {
                likeBtn = holder.getView<ShineButton>(R.id.iv_note_like)
                clearShineButton(likeBtn)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 清除ShineButton
     */
    private fun clearShineButton(btn: ShineButton) {
        // Puts the button back in its unchecked image and state and removes the listener, so a
        // later state change cannot update an item that no longer belongs to this view.
        btn.init(ContextUtils.getActivity(mContext))
        btn.setImageResource(R.mipmap.home_icon_collect)
        btn.isChecked = false
        btn.setCancel()
        btn.setOnCheckStateChangeListener(null)
    }

    /**
     * Sends the favourite request for a news article. Nothing is sent without a logged-in user.
     */
    private fun collectNews(id: Int) {
        if (TextUtils.isEmpty(AppApplication.getInstance().userId_2)) {
            return
        }
        val postParams: MutableMap<String, Any> = HashMap()
        postParams["article_id"] = id
        NewHttpUtils.post(
            context, "apiv1/app.news/star", postParams, BaseResp::class.java,
            object : com.bs.feifubao.http.Callback<BaseResp?>() {
                // Errors only show a toast; the star state already changed in the item and the
                // view is not rolled back.
                override fun onError(msg: String) {
                    ToastUtils.show(msg)
                }

                override fun onSuccess(data: BaseResp?) {
                }
            }
        )
    }

    /**
     * Sends a like for a note with type "news_note" and the note id as content_id. Both results
     * are ignored, so a failed request leaves the local count as changed.
     */
    private fun noteLike(id: Int) {
        if (TextUtils.isEmpty(AppApplication.getInstance().userId_2)) {
            return
        }
        val postParams: MutableMap<String, Any> = HashMap()
        postParams["type"] = "news_note"
        postParams["content_id"] = id
        NewHttpUtils.postForApiV2(
            context, "apiv2/uc.engagement/like", postParams, BaseResp::class.java,
            object : com.bs.feifubao.http.Callback<BaseResp?>() {
                override fun onError(msg: String) {}
                override fun onSuccess(data: BaseResp?) {}
            }, false
        )
    }

    /**
     * General image loader with the default banner drawable as placeholder and error image.
     * Exceptions thrown while starting the request, such as Glide refusing a destroyed activity,
     * are printed and ignored.
     */
    private fun loadImage(context: Context, url: String?, imageView: ImageView) {
        try {
            Glide.with(context)
                .load(url)
                .apply(
                    RequestOptions()
                        .skipMemoryCache(false)
                        .placeholder(R.drawable.ic_def_home_banner)
                        .error(R.drawable.ic_def_home_banner)
                )
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads an image and, once it is ready, sets the view's height to match the image's aspect
     * ratio at the view's current width.
     */
    private fun loadCoverImage(context: Context, url: String?, imageView: ImageView) {
        try {
            Glide.with(context)
                .load(url)
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (null != resource) {
                            val width = resource.intrinsicWidth
                            val height = resource.intrinsicHeight
                            // A view not yet laid out reports width 0, so iconWidth is used in its
                            // place.
                            val imageWidth =
                                if (imageView.width == 0) iconWidth else imageView.width
                            // Worked example: a 600×400 image in a view of width 481 gives 481 ×
                            // 400 / 600 ≈ 320.67, truncated to 320.
                            val imageHeight = (imageWidth.toFloat() * height / width).toInt()
                            val params = imageView.layoutParams
                            params.height = imageHeight
                            imageView.layoutParams = params
                        }
                        // Returning false in both callbacks lets Glide still place the result into
                        // the view.
                        return false
                    }
                })
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a rounded text tag placed in front of a title. The colors must be strings
     * Color.parseColor accepts, such as "#FF8132"; anything else throws.
     */
    private fun getTagConfig(tag: String, tagColor: String, tagBgColor: String): TagConfig {
        val tagConfig = TagConfig(Type.TEXT)
        tagConfig.text = tag
        // 12sp text with 4dp side and 3dp top and bottom padding, a 4dp gap after the tag and 4dp
        // corner radius.
        tagConfig.textSize = getSp(12f)
        tagConfig.leftPadding = getDp(4)
        tagConfig.rightPadding = getDp(4)
        tagConfig.topPadding = getDp(3)
        tagConfig.bottomPadding = getDp(3)
        tagConfig.marginRight = getDp(4)
        tagConfig.radius = getDp(4).toFloat()
        tagConfig.textColor = Color.parseColor(tagColor)
        tagConfig.backgroundColor = Color.parseColor(tagBgColor)
        tagConfig.align = 1
        return tagConfig
    }
}
