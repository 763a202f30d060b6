/*
 * Binds the rows of a mixed takeout search list, with seven row kinds, into a RecyclerView.
 * convert looks at each row's item type, casts the row to its entity class and hands it to a
 * builder for that kind. The builders fill texts, delivery tags, images and tag flows, and some
 * set up a nested three-column grid or an image banner. Clicks inside a row open a takeout shop
 * through UIHelper.openTakeoutShop. The string it returns is then reported as an effect point
 * together with refererUrl, and advert rows also post a report to the server first. onViewRecycled
 * clears the nested adapters, decorations, banners, images and texts, so a reused holder starts
 * from a blank state before its next bind.
 */
package com.bs.feifubao.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bs.feifubao.R
import com.bs.feifubao.buried_points.FDBuriedPointsManager
import com.bs.feifubao.buried_points.FDCTMConst
import com.bs.feifubao.entity.SearchTakeoutAdvShop
import com.bs.feifubao.entity.SearchTakeoutAdvShop2
import com.bs.feifubao.entity.SearchTakeoutBanners
import com.bs.feifubao.entity.SearchTakeoutBaseMultiEntity
import com.bs.feifubao.entity.SearchTakeoutFilterSort
import com.bs.feifubao.entity.SearchTakeoutMerchant
import com.bs.feifubao.entity.SearchTakeoutProducts
import com.bs.feifubao.entity.SearchTakeoutShops
import com.bs.feifubao.entity.TakeoutBanner
import com.bs.feifubao.entity.TakeoutProduct
import com.bs.feifubao.entity.TakeoutShop
import com.bs.feifubao.http.Callback
import com.bs.feifubao.http.NewHttpUtils
import com.bs.feifubao.model.BaseVO
import com.bs.feifubao.utils.GlideManager
import com.bs.feifubao.utils.ScreenUtil
import com.bs.feifubao.utils.UIHelper
import com.bs.feifubao.utils.UMUtil
import com.bs.feifubao.view.CustomSpaceItemDecoration
import com.bs.feifubao.view.FlowLayout
import com.bs.feifubao.view.RoundedStrokeImageView
import com.bs.feifubao.view.TakeoutAdvGridItemDecoration
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.youth.banner.Banner
import com.youth.banner.holder.BannerImageHolder
import me.jessyan.autosize.utils.AutoSizeUtils
import java.util.HashMap

/**
 * Starts with an empty list. Rows are supplied later through the base adapter, and each row's item
 * type must be one of the seven registered in init, or convert binds nothing for it.
 */
class KLSearchTakeoutListMultiAdapter : BaseMultiItemQuickAdapter<SearchTakeoutBaseMultiEntity, BaseViewHolder>(ArrayList<SearchTakeoutBaseMultiEntity>()) {

    /**
     * Sent as the referer of every effect point reported by setFDEffectPoints. It defaults to the
     * takeout home page constant, and the owner can reassign it before clicks happen.
     */
    var refererUrl: String = FDCTMConst.TakeoutHomePage


    /**
     * Maps each item type to its row layout. ADV_SHOP and ADV_SHOP_2 share one layout, so their
     * two builders look up the same view ids.
     */
    init {
        addItemType(SearchTakeoutBaseMultiEntity.ITEM_TYPE_MERCHANT, R.layout.item_kl_takeout_list_merchant)
        addItemType(SearchTakeoutBaseMultiEntity.ITEM_TYPE_PRODUCTS, R.layout.item_takeout_list_products)
        addItemType(SearchTakeoutBaseMultiEntity.ITEM_TYPE_SHOPS, R.layout.item_takeout_list_shops)
        addItemType(SearchTakeoutBaseMultiEntity.ITEM_TYPE_BANNER, R.layout.item_takeout_list_banners)
        addItemType(SearchTakeoutBaseMultiEntity.ITEM_TYPE_ADV_SHOP, R.layout.item_kl_takeout_list_adv_shop)
        addItemType(SearchTakeoutBaseMultiEntity.ITEM_TYPE_FILTER_SORT, R.layout.item_takeout_list_filter_sort)
        addItemType(SearchTakeoutBaseMultiEntity.ITEM_TYPE_ADV_SHOP_2, R.layout.item_kl_takeout_list_adv_shop)


    }


    /**
     * A null item gives a null type, so no branch runs and the row stays as the holder left it. In
     * each branch the safe cast returns early when the entity class does not match the declared
     * type. A type not listed here is also left unbound.
     */
    override fun convert(helper: BaseViewHolder, item: SearchTakeoutBaseMultiEntity?) {
        when (item?.getItemType()) {
            SearchTakeoutBaseMultiEntity.ITEM_TYPE_MERCHANT -> {
                buildMerchantItem(helper, item as? SearchTakeoutMerchant ?: return)
            }
            SearchTakeoutBaseMultiEntity.ITEM_TYPE_PRODUCTS -> {
                buildProductsItem(helper, item as? SearchTakeoutProducts ?: return)
            }
            SearchTakeoutBaseMultiEntity.ITEM_TYPE_SHOPS -> {
                buildShopsItem(helper, item as? SearchTakeoutShops ?: return)
            }
            SearchTakeoutBaseMultiEntity.ITEM_TYPE_BANNER -> {
                buildBannersItem(helper, item as? SearchTakeoutBanners ?: return)
            }
            SearchTakeoutBaseMultiEntity.ITEM_TYPE_ADV_SHOP -> {
                buildAdvShopItem(helper, item as? SearchTakeoutAdvShop ?: return)
            }
            SearchTakeoutBaseMultiEntity.ITEM_TYPE_FILTER_SORT -> {
                buildFilterSortItem(helper, item as? SearchTakeoutFilterSort ?: return)
            }
            SearchTakeoutBaseMultiEntity.ITEM_TYPE_ADV_SHOP_2 -> {
                buildAdvShop2Item(helper, item as? SearchTakeoutAdvShop2 ?: return)
            }
        }

    }




    /**
     * Wraps one BaseViewHolder and looks each view up on first access. buildMerchantItem creates a
     * new wrapper on every bind, so the lazy caching only lasts for that single bind.
     */
    private class MerchantViewHolder(private val helper: BaseViewHolder) {

        val name: TextView by lazy { helper.getView<TextView>(R.id.tv_merchant_name) }
        val score: TextView by lazy { helper.getView<TextView>(R.id.tv_score) }
        val sale: TextView by lazy { helper.getView<TextView>(R.id.tv_month_sale) }
        val distance: TextView by lazy { helper.getView<TextView>(R.id.tv_distance) }
        /* 平台配送标签 */
        val tagPlatform: ImageView by lazy { helper.getView<ImageView>(R.id.iv_tag_platform_delivery) }
        /* 商家自送标签 */
        val tagMerchant: ImageView by lazy { helper.getView<ImageView>(R.id.iv_tag_merchant_delivery) }
        /* 标签图片 */
        val tipPic: ImageView by lazy { helper.getView<ImageView>(R.id.iv_tip_pic) }

        val merchantImage: RoundedStrokeImageView by lazy { helper.getView<RoundedStrokeImageView>(R.id.iv_merchant) }


        val restingText: TextView by lazy { helper.getView<TextView>(R.id.tv_resting) }

        val activityFlowLayout: FlowLayout by lazy {
            helper.getView<FlowLayout>(R.id.flow_activities)
        }
        val customerTagsFlowLayout: FlowLayout by lazy {
            helper.getView<FlowLayout>(R.id.flow_merchant_tag)
        }

    }


    /**
     * Fills a plain merchant row: name, stars, sales, distance, delivery tag, label image, rounded
     * picture, the resting label and the two tag flows.
     */
    private fun buildMerchantItem(helper: BaseViewHolder, merchant: SearchTakeoutMerchant) {
        val holder: MerchantViewHolder = MerchantViewHolder(helper)
        val name: TextView? = holder.name
        name!!.setText(merchant.title)
        val score: TextView = holder.score
        score.setText(merchant.stars)
        val sale: TextView = holder.sale
        sale.setText(merchant.year_sales)
        val distance: TextView = holder.distance
        distance.text = merchant.distance_str
        // The value is compared as text through toString(), so it works the same whether the field
        // holds a number or a string. When it reads "1", the merchant-delivery tag shows and the
        // platform tag hides. Any other value shows the platform tag instead.
        val isSelfDelivery = "1" == merchant.only_self_delivery.toString()
        holder.tagPlatform.visibility = if (isSelfDelivery) View.GONE else View.VISIBLE
        holder.tagMerchant.visibility = if (isSelfDelivery) View.VISIBLE else View.GONE
        //tip pic
        if (TextUtils.isEmpty(merchant.label_img)) {
            holder.tipPic.visibility = View.GONE
        } else {
            holder.tipPic.visibility = View.VISIBLE
            GlideManager.loadImg(merchant.label_img, holder.tipPic)
        }
        //merchant pic
        GlideManager.loadRoundCornersImage(mContext, merchant.pic, holder.merchantImage, 6f, true)
        // A status of "2" or "3" shows the resting label. Any other status, for example "1", hides
        // it.
        holder.restingText.visibility = if ("2" == merchant.status.toString() || "3" == merchant.status.toString()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        //设置商家活动
        setFlowLayout(holder.activityFlowLayout, merchant.activities)
        //商家自定义标签
        setFlowLayout(holder.customerTagsFlowLayout, merchant.custom_tags, R.layout.item_kl_merchant_customer_tags)

    }


    /**
     * Shows newData as one inflated TextView per entry inside flow. Null or empty data hides the
     * flow. When the flow already holds the same texts in the same order, nothing is rebuilt. For
     * example, children "A","B" with data "A","B" only set the flow visible, while data "A" alone
     * fails the size check and triggers a rebuild.
     */
    private fun setFlowLayout(flow: FlowLayout, newData: List<String>?, layoutId: Int = R.layout.item_kl_merchant_activities) {
        if (!newData.isNullOrEmpty()) {
            var isAllSame = false //活动是否完全相同
            // A child that is not a TextView gives null text and counts as a mismatch. Empty
            // entries are skipped when building, so data such as "A","" yields one child, never
            // matches its size of two, and is rebuilt on every bind.
            if (flow.childCount == newData.size) {
                isAllSame = true
                for (i in 0 until newData.size) {
                    if ((flow.getChildAt(i) as? TextView)?.text != newData[i]) {
                        isAllSame = false
                        break
                    }
                }
            }
            if (isAllSame) {
                flow.visibility = View.VISIBLE
            } else {
                // A failure while removing children is only printed. Adding still runs, so new
                // children would then be appended to the old ones.
                try {
                    flow.removeAllViews()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    for (item in newData) {
                        if (item.isNotEmpty()) {
                            // The view is inflated without attaching and then added by hand.
                            // layoutId must have a TextView root, or the cast throws and the catch
                            // below hides the flow.
                            val tv: TextView = LayoutInflater.from(mContext).inflate(layoutId, flow, false) as TextView
                            tv.setText(item)
                            flow.addView(tv)
                        }
                    }
                    flow.visibility = View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any failure while inflating or adding hides the whole flow, even when some
                    // tags were already added.
                    flow.visibility = View.GONE
                }

            }
        } else {
            flow.visibility = View.GONE
        }

    }


    /**
     * Fills a product row: title and subtitle above a nested three-column grid of products. The
     * grid gets a new manager and a new adapter on every bind.
     */
    private fun buildProductsItem(helper: BaseViewHolder, products: SearchTakeoutProducts) {
        helper.setText(R.id.tv_title, products.title)
                .setText(R.id.tv_subtitle, products.sub_title)
        val recyclerView = helper.getView<RecyclerView>(R.id.recycler)
        recyclerView.setHasFixedSize(true)
        val manager = GridLayoutManager(mContext, 3)
        recyclerView.layoutManager = manager
        // Decorations are added only when none are present, so binding the same holder again does
        // not stack extra spacing. onViewRecycled removes all of them, which lets this guard add
        // them again after reuse. The grid decoration uses a 10dp gap, and the second decoration's
        // spacing is taken from the screen width.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(TakeoutAdvGridItemDecoration(3, 0, AutoSizeUtils.dp2px(mContext, 10f)))
            recyclerView.addItemDecoration(CustomSpaceItemDecoration(
                    ScreenUtil.getInstance(mContext).getPixelsWidthByPercent(0.026667), 0, 3))
        }
        val adapter = SearchTakeoutListProductAdapter(mContext)
        recyclerView.adapter = adapter
        adapter.setNewData(products.products)
        // The analytics event depends on this row's position in the outer list. Positions 3, 7, 11
        // and so on up to 27, which are every fourth slot from 3, map to Dishes-1 through
        // Dishes-7. For example, position 11 sends Dishes-3, and any other position sends no
        // event. The shop then opens with the product's shop id and product id.
        adapter.setOnItemClickListener { _, view, position ->
            val item: TakeoutProduct = adapter.getItem(position) ?: return@setOnItemClickListener
            when {
                helper.layoutPosition == 3 ->
                    UMUtil.onClickPageEvent(mContext, "Food-ShopList-Dishes-1")
                helper.layoutPosition == 7 ->
                    UMUtil.onClickPageEvent(mContext, "Food-ShopList-Dishes-2")
                helper.layoutPosition == 11 ->
                    UMUtil.onClickPageEvent(mContext, "Food-ShopList-Dishes-3")
                helper.layoutPosition == 15 ->
                    UMUtil.onClickPageEvent(mContext, "Food-ShopList-Dishes-4")
                helper.layoutPosition == 19 ->
                    UMUtil.onClickPageEvent(mContext, "Food-ShopList-Dishes-5")
                helper.layoutPosition == 23 ->
                    UMUtil.onClickPageEvent(mContext, "Food-ShopList-Dishes-6")
                helper.layoutPosition == 27 ->
                    UMUtil.onClickPageEvent(mContext, "Food-ShopList-Dishes-7")
            }

            val c: String = UIHelper.openTakeoutShop(mContext, "外卖首页",
                    item.shop_id, "", item.id, "100")
            // Reports the string returned by openTakeoutShop as the target. x and y are the
            // clicked cell's position inside the nested grid.
            setFDEffectPoints(c, item._FDCTM_, view.x, view.y)
        }
        // The close icon is registered as a child click, so the outer adapter's child-click
        // listener receives it rather than this method.
        helper.addOnClickListener(R.id.iv_close)

    }

    /**
     * Same pattern as buildProductsItem, but for shop cells with a single 6dp spacing decoration.
     * A click opens the shop by its id and title with no product.
     */
    private fun buildShopsItem(helper: BaseViewHolder, products: SearchTakeoutShops) {
        helper.setText(R.id.tv_title, products.title)
                .setText(R.id.tv_subtitle, products.sub_title)
        val recyclerView = helper.getView<RecyclerView>(R.id.recycler)
        val manager = GridLayoutManager(mContext, 3)
        recyclerView.layoutManager = manager
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(CustomSpaceItemDecoration(AutoSizeUtils.dp2px(mContext, 6f), 0, 3))
        }
        val adapter = SearchTakeoutListShopAdapter(mContext)
        recyclerView.adapter = adapter
        adapter.setNewData(products.shops)
        adapter.setOnItemClickListener { _, view, position ->
            val item: TakeoutShop? = adapter.getItem(position)
            // The item returned by getItem is asserted non-null before its id is read.
            val new = UIHelper.openTakeoutShop(mContext, "外卖首页", item!!.id,
                    item.title, "", "")
            setFDEffectPoints(new, item._FDCTM_, view.x, view.y)
        }
        helper.addOnClickListener(R.id.iv_close)


    }


    /**
     * With a non-empty list, the banner gets a new adapter and starts on each bind, and the close
     * click is registered. With a null or empty list, the banner is hidden and no close click is
     * registered for the row.
     */
    private fun buildBannersItem(helper: BaseViewHolder, banners: SearchTakeoutBanners) {
        val banner = helper.getView<Banner<TakeoutBanner, HomeMiddleBannerAdapter<TakeoutBanner>>>(R.id.banner)
        if (banners.banners != null && banners.banners.size > 0) {
            banner.visibility = View.VISIBLE
            val bannerList: List<TakeoutBanner> = banners.banners
            //noinspection unchecked
            banner.setAdapter(object : HomeMiddleBannerAdapter<TakeoutBanner>(bannerList) {
                // Loads each slide's image. Tapping the slide opens the shop from shop_id and
                // reports an effect point at the slide's itemView position.
                override fun onBindView(holder: BannerImageHolder, data: TakeoutBanner, position: Int, size: Int) {
                    GlideManager.loadImg(data.image, holder.imageView)
                    holder.imageView.setOnClickListener(View.OnClickListener { v ->
                        val new = UIHelper.openTakeoutShop(this@KLSearchTakeoutListMultiAdapter.mContext, "外卖首页",
                                data.shop_id, "", "", "")
                        setFDEffectPoints(new, data._FDCTM_, holder.itemView.x, holder.itemView.y)
                    })
                }


            })
            // Starts the slides turning, and onViewRecycled stops and destroys the banner when the
            // holder is reused. Returning here skips the hiding step below.
            banner.start()
            helper.addOnClickListener(R.id.iv_close)
            return
        }
        banner.visibility = View.GONE
    }


    /**
     * Fills an advert shop row the same way as a merchant row, but through the holder directly,
     * and adds a three-column grid of the shop's items. A click on an item reports the advert
     * before opening the shop.
     */
    private fun buildAdvShopItem(helper: BaseViewHolder, merchant: SearchTakeoutAdvShop) {
        helper.setText(R.id.tv_merchant_name, merchant.name)
                .setText(R.id.tv_score, merchant.stars)
                .setText(R.id.tv_month_sale, merchant.year_sales)
                .setText(R.id.tv_distance, merchant.distance_str)

        //平台配送标签
        val ivTagPlatform: ImageView = helper.getView(R.id.iv_tag_platform_delivery)
        //商家自送标签
        val ivTagShop: ImageView = helper.getView(R.id.iv_tag_merchant_delivery)
        // Concatenating with "" turns the field into text, and a null field becomes "null", which
        // does not match "1".
        if ("1" == "" + merchant.only_self_delivery) {
            ivTagPlatform.visibility = View.GONE
            ivTagShop.visibility = View.VISIBLE
        } else {
            ivTagPlatform.visibility = View.VISIBLE
            ivTagShop.visibility = View.GONE
        }

        val ivTipPic: ImageView = helper.getView(R.id.iv_tip_pic)
        //tip pic
        if (TextUtils.isEmpty(merchant.label_img)) {
            ivTipPic.visibility = View.GONE
        } else {
            ivTipPic.visibility = View.VISIBLE
            GlideManager.loadImg(merchant.label_img, ivTipPic)
        }
        //merchant pic
        val ivMerchant: RoundedStrokeImageView = helper.getView(R.id.iv_merchant)
        GlideManager.loadRoundCornersImage(mContext, merchant.pic, ivMerchant, 6f, true)

        //暂停营业
        val tvResting: TextView = helper.getView(R.id.tv_resting)
        // Reset to hidden first because holders are reused, and only statuses "2" or "3" turn it
        // back on.
        tvResting.visibility = View.GONE
        if ("2" == "" + merchant.status || "3" == "" + merchant.status) {
            tvResting.visibility = View.VISIBLE
        }
        //设置商家活动
        val flowActivities: FlowLayout = helper.getView(R.id.flow_activities)
        setFlowLayout(flowActivities, merchant.activities)
        val flowCustomerTags: FlowLayout = helper.getView(R.id.flow_merchant_tag)
        setFlowLayout(flowCustomerTags, merchant.custom_tags, R.layout.item_kl_merchant_customer_tags)
        // When both lists are empty, the custom tag flow becomes INVISIBLE rather than GONE, so it
        // still keeps its space in the row.
        if (merchant.activities.isEmpty() && merchant.custom_tags.isEmpty()) {
            flowCustomerTags.visibility = View.INVISIBLE
        }

        val recyclerView = helper.getView<RecyclerView>(R.id.recycler)
        val manager = GridLayoutManager(mContext, 3)
        recyclerView.layoutManager = manager
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(TakeoutAdvGridItemDecoration(3, 0, AutoSizeUtils.dp2px(mContext, 6f)))
        }
        // A new item adapter is created on each bind and replaces the one set in the previous
        // bind.
        val adapter = FDSearchTakeoutListProductAdapter(mContext, "2")

        recyclerView.adapter = adapter
        adapter.setNewData(merchant.items)
        // On an item click, the merchant's _item_type is reported first. The shop then opens with
        // the item's merchant_id and product id, and the effect point uses the cell's position
        // inside the grid.
        adapter.setOnItemClickListener { _, view, position ->
            val item: TakeoutProduct = adapter.getItem(position) ?: return@setOnItemClickListener
            //上报服务
            reportAdvert(merchant._item_type)
            val c: String = UIHelper.openTakeoutShop(mContext, "外卖首页",
                    item.merchant_id, "", item.id, "100")
            setFDEffectPoints(c, item._FDCTM_, view.x, view.y)

        }

    }


    //上报服务
    fun reportAdvert(shopItemType: String?) {
        // Sends one POST carrying only _item_type, which may be null. All three callbacks are
        // empty, so the outcome is ignored. An exception thrown while building or sending the
        // request is printed and not passed on.
        try {
            val map = HashMap<String, Any?>()
            map.put("_item_type", shopItemType)

            NewHttpUtils.post(mContext, "apiv1/app.takeout/reportAdvert", map, BaseVO::class.java, object : Callback<BaseVO>() {
                override fun onSuccess(data: BaseVO) {}
                override fun onError(msg: String) {}
                override fun onEmpty() {}
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }



    //效果点
    fun setFDEffectPoints(target: String?, fdctm: String?, x: Float, y: Float) {
        //上报效果点
        val targetUrl = target
        // Combines refererUrl as the source, the target string returned by openTakeoutShop, the
        // item's tracking tag and the click coordinates into a single effect point.
        FDBuriedPointsManager.getInstance().effectPoint(refererUrl, targetUrl, fdctm, x, y)
    }

    /**
     * Same steps as buildAdvShopItem for the second advert entity class, which uses the same
     * layout and reports its own _item_type on item clicks.
     */
    private fun buildAdvShop2Item(helper: BaseViewHolder, merchant: SearchTakeoutAdvShop2) {
        helper.setText(R.id.tv_merchant_name, merchant.name)
                .setText(R.id.tv_score, merchant.stars)
                .setText(R.id.tv_month_sale, merchant.year_sales)
                .setText(R.id.tv_distance, merchant.distance_str)

        //平台配送标签
        val ivTagPlatform: ImageView = helper.getView(R.id.iv_tag_platform_delivery)
        //商家自送标签
        val ivTagShop: ImageView = helper.getView(R.id.iv_tag_merchant_delivery)
        if ("1" == "" + merchant.only_self_delivery) {
            ivTagPlatform.visibility = View.GONE
            ivTagShop.visibility = View.VISIBLE
        } else {
            ivTagPlatform.visibility = View.VISIBLE
            ivTagShop.visibility = View.GONE
        }

        val ivTipPic: ImageView = helper.getView(R.id.iv_tip_pic)
        //tip pic
        if (TextUtils.isEmpty(merchant.label_img)) {
            ivTipPic.visibility = View.GONE
        } else {
            ivTipPic.visibility = View.VISIBLE
            GlideManager.loadImg(merchant.label_img, ivTipPic)
        }
        //merchant pic
        val ivMerchant: RoundedStrokeImageView = helper.getView(R.id.iv_merchant)
        GlideManager.loadRoundCornersImage(mContext, merchant.pic, ivMerchant, 6f, true)

        //暂停营业
        val tvResting: TextView = helper.getView(R.id.tv_resting)
        tvResting.visibility = View.GONE
        if ("2" == "" + merchant.status || "3" == "" + merchant.status) {
            tvResting.visibility = View.VISIBLE
        }
        //设置商家活动
        val flowActivities: FlowLayout = helper.getView(R.id.flow_activities)
        setFlowLayout(flowActivities, merchant.activities)
        val flowCustomerTags: FlowLayout = helper.getView(R.id.flow_merchant_tag)
        setFlowLayout(flowCustomerTags, merchant.custom_tags, R.layout.item_kl_merchant_customer_tags)
        if (merchant.activities.isEmpty() && merchant.custom_tags.isEmpty()) {
            flowCustomerTags.visibility = View.INVISIBLE
        }

        val recyclerView = helper.getView<RecyclerView>(R.id.recycler)
        val manager = GridLayoutManager(mContext, 3)
        recyclerView.layoutManager = manager
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(TakeoutAdvGridItemDecoration(3, 0, AutoSizeUtils.dp2px(mContext, 6f)))
        }
        val adapter = FDSearchTakeoutListProductAdapter(mContext, "2")
        recyclerView.adapter = adapter
        adapter.setNewData(merchant.items)
        adapter.setOnItemClickListener { _, view, position ->
            val item: TakeoutProduct = adapter.getItem(position) ?: return@setOnItemClickListener
            //上报服务
            reportAdvert(merchant._item_type)
            val c: String = UIHelper.openTakeoutShop(mContext, "外卖首页",
                    item.merchant_id, "", item.id, "100")
            setFDEffectPoints(c, item._FDCTM_, view.x, view.y)

        }


    }


    /**
     * A label is set and marked selected only when its name is non-empty. Otherwise the view keeps
     * its previous text and selection, and onViewRecycled does not reset these two views. Both
     * labels are registered as child clicks for the outer listener.
     */
    private fun buildFilterSortItem(helper: BaseViewHolder, item: SearchTakeoutFilterSort) {
        val sort1View = helper.getView<TextView>(R.id.tv_sort_1)
        val sort2View = helper.getView<TextView>(R.id.tv_sort_2)

        if (!TextUtils.isEmpty(item.sortName)) {
            sort1View.text = item.sortName
            sort1View.isSelected = true
        }
        if (!TextUtils.isEmpty(item.categoryName)) {
            sort2View.text = item.categoryName
            sort2View.isSelected = true
        }
        helper.addOnClickListener(R.id.tv_sort_1)
        helper.addOnClickListener(R.id.tv_sort_2)

    }

    /**
     * Runs for holders of every row kind, so a view id may be missing from the layout. The null
     * checks skip any lookup that finds no view.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        var flow: FlowLayout?
        var recyclerView: RecyclerView?
        var iv: ImageView?
        var tv: TextView?
        flow = holder.getView<FlowLayout>(R.id.flow_activities)
        if (null != flow) {
            // Empties the flow, so setFlowLayout's child count no longer matches and the next bind
            // always rebuilds it.
            flow.removeAllViews()
            flow.visibility = View.GONE
        }
        flow = holder.getView<FlowLayout>(R.id.flow_merchant_tag)
        if (null != flow) {
            flow.removeAllViews()
            flow.visibility = View.GONE
        }

        recyclerView = holder.getView<RecyclerView>(R.id.recycler)
        if (null != recyclerView) {
            // Stops any scroll and detaches the adapter and manager. Removing every decoration
            // lets the builders' count-zero guard add a fresh set on the next bind.
            recyclerView.stopScroll()
            recyclerView.adapter = null
            recyclerView.layoutManager = null
            while (recyclerView.itemDecorationCount > 0) {
                recyclerView.removeItemDecorationAt(0)
            }
        }

        // Clearing the Glide requests stops a late image load from landing in the reused view.
        // Both delivery tags are hidden until the next bind picks one again.
        try {
            iv = holder.getView<ImageView>(R.id.iv_merchant)
            if (null != iv) GlideManager.clear(mContext, iv)
            iv = holder.getView<ImageView>(R.id.iv_tip_pic)
            if (null != iv) GlideManager.clear(mContext, iv)
            iv = holder.getView<ImageView>(R.id.iv_tag_platform_delivery)
            if (null != iv) iv.visibility = View.GONE
            iv = holder.getView<ImageView>(R.id.iv_tag_merchant_delivery)
            if (null != iv) iv.visibility = View.GONE

        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Blanks every text the row layouts use, and hides the resting label, so no old values
        // show before the next bind.
        try {
            tv = holder.getView<TextView>(R.id.tv_merchant_name)
            if (null != tv) tv.text = ""
            tv = holder.getView<TextView>(R.id.tv_score)
            if (null != tv) tv.text = ""
            tv = holder.getView<TextView>(R.id.tv_month_sale)
            if (null != tv) tv.text = ""
            tv = holder.getView<TextView>(R.id.tv_distance)
            if (null != tv) tv.text = ""
            tv = holder.getView<TextView>(R.id.tv_resting)
            if (null != tv) {
                tv.text = ""
                tv.visibility = View.GONE
            }
            tv = holder.getView<TextView>(R.id.tv_title)
            if (null != tv) tv.text = ""
            tv = holder.getView<TextView>(R.id.tv_subtitle)
            if (null != tv) tv.text = ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Stops and releases the banner. buildBannersItem sets a new adapter and starts it again
        // on the next bind.
        try {
            val banner = holder.getView<Banner<*, *>>(R.id.banner)
            if (null != banner) {
                banner.stop()
                banner.destroy()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


}
