/*
 * Binds a mixed home feed into one shared row layout: convert hides every section container, then
 * switches on the item's content type and fills exactly one section, hiding the whole row for
 * unknown types. Group-buy items with more than one second left before exp_time get a
 * CountDownTimer, and both the timers and the countdown text views they write to are kept in two
 * maps keyed by the item id as a string. onViewRecycled drops a recycled holder's text view and
 * its timer, and the next bind starts them again. Single news rows carry a like button that
 * changes the item's star count locally and posts the like through collectNews, and a "starChange"
 * payload refreshes only that button and count. Ad rows become an image banner whose clicks open a
 * screen through UIHelper and record a buried point.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.buried_points.FDBuriedPointsManager;
import com.bs.feifubao.buried_points.FDCTMConst;
import com.bs.feifubao.entity.BaseResp;
import com.bs.feifubao.entity.HomeFeedResp;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.utils.ActivityUtils;
import com.bs.feifubao.utils.ContextUtils;
import com.bs.feifubao.utils.ScreenUtil;
import com.bs.feifubao.utils.TimeUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.TagTextView;
import com.bs.feifubao.view.shinebutton.ShineButton;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.fabiomsr.moneytextview.MoneyTextView;
import org.json.JSONArray;
import org.json.JSONException;

public class HomeFeedAdapter extends BaseQuickAdapter<HomeFeedResp.HomeFeed, BaseViewHolder> {

    /**
     * Used for most Glide loads and for the HTTP call in collectNews; other spots use the base
     * adapter's mContext instead.
     */
    private Context context;
    /**
     * Half of the screen width after 30dp is taken off. Example: a 1080 px screen at 3x density
     * loses 90 px, giving (1080 - 90) / 2 = 495 px. It is used as the height of the item images
     * and tip overlays.
     */
    private int iconWidth;
    /**
     * Handed to each ad banner once so the banner follows the host's lifecycle.
     */
    LifecycleOwner lifecycleOwner;
    private int iconWidthBig;

    public HomeFeedAdapter(Context context, LifecycleOwner lifecycleOwner) {
        super(R.layout.item_home_search_feed, new ArrayList<HomeFeedResp.HomeFeed>());
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        // Measured once at construction, so a later change in screen width is not picked up by
        // rows bound afterwards.
        int screenWidth = (ScreenUtil.getInstance(AppApplication.getInstance()).getWidth()) - AutoSizeUtils.dp2px(AppApplication.getInstance(), 30);
        iconWidth = (screenWidth / 2);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeFeedResp.HomeFeed item) {
        // The row is made visible again first because a reused holder may have been hidden by the
        // default branch for an earlier item.
        ViewGroup rlParent  = (ViewGroup) helper.getView(R.id.rl_item_parent);
        rlParent.setVisibility(View.VISIBLE);
        LinearLayout llAd = helper.getView(R.id.ll_ad);
        Banner bannerAd = helper.getView(R.id.banner_ad);
        LinearLayout llTakeoutMerchant = helper.getView(R.id.ll_takeout_mer);
        LinearLayout llDish = helper.getView(R.id.ll_dish);
        LinearLayout llShopMall = helper.getView(R.id.ll_shop_mall);
        LinearLayout llNews = helper.getView(R.id.ll_news);
        LinearLayout llGroupBuy = helper.getView(R.id.ll_group_buy);
        LinearLayout llGroupBuyAdv = helper.getView(R.id.ll_group_buy_adv);
        LinearLayout llSingleNews = helper.getView(R.id.ll_single_news);


        // Every section is hidden before each bind because holders are reused across content
        // types. The switch then shows exactly one section.
        llAd.setVisibility(View.GONE);
        llTakeoutMerchant.setVisibility(View.GONE);
        llDish.setVisibility(View.GONE);
        llShopMall.setVisibility(View.GONE);
        llNews.setVisibility(View.GONE);
        llGroupBuy.setVisibility(View.GONE);
        llGroupBuyAdv.setVisibility(View.GONE);
        llSingleNews.setVisibility(View.GONE);

        // _content_type_ must be non-null: a switch on a null String throws NullPointerException.
        switch (item._content_type_) {
            case "shop_mall":
                buildShopMallItem(helper, item, llShopMall);
                break;
            case "dish":
                buildDishItem(helper, item, llDish);
                break;
            case "news":
                // "news" items are drawn with the single-news builder into the ll_single_news
                // container, not into ll_news.
                buildSingleNewsItem(helper, item, llSingleNews);
                break;
            case "groupbuy_item":
                buildGroupBuyItem(helper, item, llGroupBuy);
                break;
            case "ad":
                buildAdvItem(item, llAd, bannerAd);
                break;
            case "groupbuy_ad":
                buildGroupBuyAdvItem(helper, item, llGroupBuyAdv);
                break;
            case "takeout_mer":
                buildTakeoutMerchantItem(helper, item, llTakeoutMerchant);
                break;
            default:
                // Any other content type collapses the whole row, so unsupported items take no
                // space.
                rlParent.setVisibility(View.GONE);
                break;
        }
    }
    @Override
    protected void convertPayloads(BaseViewHolder helper, HomeFeedResp.HomeFeed item, @NonNull List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    String str = (String) payload;
                    if (str.equals("starChange")) {
                        TextView tvLikeCount = helper.getView(R.id.tv_single_news_like_count);
                        ShineButton ivLike = helper.getView(R.id.iv_single_news_like);

                        // The button is initialised against the hosting activity before its
                        // checked state is set, in the same order as buildSingleNewsItem.
                        ivLike.init(ContextUtils.getActivity(mContext));
                        tvLikeCount.setText(String.valueOf(item.star));
                        ivLike.setChecked(item.is_star == 1);
                        break;
                    }
                }
            }
        }
    }


    /**
     * The ad image height is 1.33 times iconWidth. Example: 495 px gives (int) 658.35 = 658 px.
     * The width comes from the layout.
     */
    private void buildGroupBuyAdvItem(BaseViewHolder helper, HomeFeedResp.HomeFeed item, LinearLayout llGroupBuyAdv) {
        llGroupBuyAdv.setVisibility(View.VISIBLE);
        ImageView iv = helper.getView(R.id.iv_group_buy_adv_icon);
        ViewGroup.LayoutParams params = iv.getLayoutParams();
        params.height = (int) (iconWidth * 1.33);
        iv.setLayoutParams(params);
        Glide.with(context).load(item.adv_image).into(iv);
    }

    private void buildAdvItem(HomeFeedResp.HomeFeed item, LinearLayout llAd, Banner bannerAd) {
        ViewGroup.LayoutParams layoutParams = llAd.getLayoutParams();
        llAd.setLayoutParams(layoutParams);

        llAd.setVisibility(View.VISIBLE);
        // A new banner adapter is built on every bind from item.items, so the banner always shows
        // the current item's ads.
        bannerAd.setAdapter(new BannerImageAdapter<HomeFeedResp.Ad>(item.items) {
            @Override
            public void onBindView(BannerImageHolder holder, HomeFeedResp.Ad data, int position, int size) {
                //图片加载自己实现
                RequestOptions options = new RequestOptions()
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH)
                        .placeholder(R.drawable.ic_def_home_banner)
                        .error(R.drawable.ic_def_home_banner);
                // Images are cached in memory and on disk at high priority. The default banner
                // drawable is shown while loading and on error.
                Glide.with(mContext).load(data.image).centerCrop()
                        .apply(options)
                        .into(holder.imageView);

                // Both "id" and "url" carry adv_url, and adv_class selects the screen to open. The
                // class path returned by showActivity becomes the tag of the AppHomePage effect
                // point, together with the click position in the view.
                holder.imageView.setOnClickListener(v -> {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("id", data.adv_url);
                    mBundle.putString("url", data.adv_url);
                    mBundle.putString("keyword", "");
                    mBundle.putString("businessType", "");
                    mBundle.putString("takeoutClassName", data.takeout_class_name);
                    String classpath = UIHelper.showActivity(ActivityUtils.getTopActivity(), mBundle, data.adv_class);
                    //埋点 - AppHomePage
                    FDBuriedPointsManager.getInstance().effectPoint(FDCTMConst.AppHomePage, classpath, data._FDCTM_, v.getX(), v.getY());
                });
            }
        });
        // The tag is set under the banner's own view id and marks that the lifecycle observer is
        // already registered. Later binds of the same banner view then skip registering it again.
        if (bannerAd.getTag(R.id.banner_ad) == null) {
            bannerAd.addBannerLifecycleObserver(lifecycleOwner);
            bannerAd.setTag(R.id.banner_ad, lifecycleOwner);
        }
        // A fresh indicator is set on every bind, replacing the one set the last time.
        bannerAd.setIndicator(new RectangleIndicator(mContext));
    }

    /**
     * Builds the takeout merchant card: a square image iconWidth high, a title with a leading tag
     * (the item label, or a fixed default), the stars text, the year_sales text and up to two
     * activity tags.
     */
    private void buildTakeoutMerchantItem(BaseViewHolder helper, HomeFeedResp.HomeFeed item, LinearLayout llTakeoutMerchant) {
        llTakeoutMerchant.setVisibility(View.VISIBLE);
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        ViewGroup.LayoutParams param = ivIcon.getLayoutParams();
        param.height = iconWidth;
        ivIcon.setLayoutParams(param);
        Glide.with(context).load(item.pic).into(ivIcon);

        TagTextView tvTitle = helper.getView(R.id.tv_title);
        String topTag = "外卖";
        if (!TextUtils.isEmpty(item.getLabel())) {
            topTag = item.getLabel();
        }
        tvTitle.setText(item.name, topTag, R.layout.text_tag_takeout, R.drawable.shape_corner_4dp_solid_fff2c4);
        helper.setText(R.id.tv_starts, item.stars);
        TextView tvMonthSales = helper.getView(R.id.tv_month_sales);
        tvMonthSales.setText(item.year_sales);

        ImageView tvTips = helper.getView(R.id.iv_tip_takeout_mer_icon);
        // The tip overlay is shown only when label_img is non-empty. Otherwise it is hidden, so a
        // reused holder does not keep the previous item's overlay.
        if (!TextUtils.isEmpty(item.label_img)) {
            ViewGroup.LayoutParams param2 = tvTips.getLayoutParams();
            param2.height = iconWidth;
            tvTips.setLayoutParams(param2);
            tvTips.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.label_img).into(tvTips);
        } else {
            tvTips.setVisibility(View.GONE);
        }

        TagFlowLayout flowActivities = helper.getView(R.id.flow_tag);


        try {
            // tags is a JSON array in string form. Text that does not parse throws JSONException,
            // and the catch below hides the tag area.
            JSONArray jsonArrayOfActivities = new JSONArray(item.tags);
            List<String> activitiesList = new ArrayList();
            // at most the first two tags are shown
            for (int i = 0; i < jsonArrayOfActivities.length(); i++) {
                // Example: ["a","b","c"] adds "a" at i = 0, then adds "b" at i = 1 and breaks, so
                // "c" is never read.
                activitiesList.add(jsonArrayOfActivities.getString(i));
                if (i == 1) {
                    break;
                }
            }
            // An empty array hides the tag area instead of leaving an empty flow layout.
            if (activitiesList.size() > 0) {
                flowActivities.setAdapter(new TagAdapter<String>(activitiesList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        // Each tag view is inflated with the flow layout as parent for its layout
                        // params but is not attached; TagFlowLayout adds it itself.
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_merchant_activities, flowActivities, false);
                        tv.setText(s);
                        return tv;
                    }
                });
                flowActivities.setVisibility(View.VISIBLE);
            } else {
                flowActivities.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            flowActivities.setVisibility(View.GONE);

        }
    }

    /**
     * Builds the dish card the same way as the merchant card, but reads title and image instead of
     * name and pic, and has no activity tags.
     */
    private void buildDishItem(BaseViewHolder helper, HomeFeedResp.HomeFeed item, LinearLayout llDish) {
        llDish.setVisibility(View.VISIBLE);
        ImageView ivIcon = helper.getView(R.id.iv_icon_dish);
        ViewGroup.LayoutParams param = ivIcon.getLayoutParams();
        param.height = iconWidth;
        ivIcon.setLayoutParams(param);
        Glide.with(context).load(item.image).into(ivIcon);

        TagTextView tvTitle = helper.getView(R.id.tv_title_dish);
        String topTag = "外卖";
        if (!TextUtils.isEmpty(item.getLabel())) {
            topTag = item.getLabel();
        }
        tvTitle.setText(item.title, topTag, R.layout.text_tag_takeout, R.drawable.shape_corner_4dp_solid_fff2c4);

        TextView tvStarts = helper.getView(R.id.tv_starts_dish);
        tvStarts.setText(item.stars);
        helper.setText(R.id.tv_month_sales_dish, item.year_sales);
        ImageView tvTips = helper.getView(R.id.iv_tip_dish_icon);
        if (!TextUtils.isEmpty(item.label_img)) {
            ViewGroup.LayoutParams param2 = tvTips.getLayoutParams();
            param2.height = iconWidth;
            tvTips.setLayoutParams(param2);
            tvTips.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.label_img).into(tvTips);
        } else {
            tvTips.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the shop-mall card: square image, title with the mall tag style, optional discount
     * text, description, price, struck-through retail price, tip overlay and pre-sale label.
     */
    private void buildShopMallItem(BaseViewHolder helper, HomeFeedResp.HomeFeed item, LinearLayout llShopMall) {
        llShopMall.setVisibility(View.VISIBLE);
        ImageView ivIcon = helper.getView(R.id.iv_icon_shop_mall);
        ViewGroup.LayoutParams param = ivIcon.getLayoutParams();
        param.height = iconWidth;
        ivIcon.setLayoutParams(param);
        Glide.with(context).load(item.image).into(ivIcon);

        TagTextView tvTitle = helper.getView(R.id.tv_title_shop_mall);
        String topTag = "商城";
        if (!TextUtils.isEmpty(item.getLabel())) {
            topTag = item.getLabel();
        }
        tvTitle.setText(item.title, topTag, R.layout.text_tag_mall, R.drawable.shape_corner_4dp_solid_c4e0ff);

        TextView tvDiscount = helper.getView(R.id.tv_discount_shop_mall);
        if (!TextUtils.isEmpty(item.discount)) {
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(item.discount);
        } else {
            tvDiscount.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_desc_shop_mall, item.desc);
        MoneyTextView tvPrice = helper.getView(R.id.tv_price_shop_mall);
        if (!TextUtils.isEmpty(item.discount_price)) {
            // A non-empty discount_price must be numeric: Float.parseFloat throws
            // NumberFormatException otherwise. An empty price shows 0.
            tvPrice.setAmount(Float.parseFloat(item.discount_price));
        } else {
            tvPrice.setAmount(Float.parseFloat("0"));
        }
        TextView tvRetailPrice = helper.getView(R.id.tv_original_price_shop_mall);
        if (!TextUtils.isEmpty(item.retail_price)) {
            // The prices are compared as strings, not as numbers. Example: "99" and "99.00" are
            // unequal, so both the price and the struck-through "99.00" are shown.
            if (!item.retail_price.equals(item.discount_price)) {
                // setFlags replaces all paint flags with strike-through plus anti-aliasing, rather
                // than adding to the existing flags.
                tvRetailPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                tvRetailPrice.setText(String.format(mContext.getString(R.string.money_unit), item.retail_price));
                tvRetailPrice.setVisibility(View.VISIBLE);
            } else {
                // The text is cleared as well as hidden so a reused view keeps no stale price.
                tvRetailPrice.setText("");
                tvRetailPrice.setVisibility(View.GONE);
            }
        } else {
            tvRetailPrice.setText("");
            tvRetailPrice.setVisibility(View.GONE);
        }
        ImageView tvTips = helper.getView(R.id.iv_tip_shop_mall_icon);
        if (!TextUtils.isEmpty(item.label_img)) {
            ViewGroup.LayoutParams param2 = tvTips.getLayoutParams();
            param2.height = iconWidth;
            tvTips.setLayoutParams(param2);
            tvTips.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.label_img).into(tvTips);
        } else {
            tvTips.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getPre_sale_format())) {
            // In this BaseViewHolder the flag passed to setGone means visible: true shows the
            // pre-sale label and false hides it.
            helper.setText(R.id.tvPreSaleOut, item.getPre_sale_format());
            helper.setGone(R.id.tvPreSaleOut, true);
        } else {
            helper.setGone(R.id.tvPreSaleOut, false);
        }
    }

    /**
     * Builds the news card: a cover image and a title whose tag falls back to a fixed default when
     * the item has no label.
     */
    private void buildNewsItem(BaseViewHolder helper, HomeFeedResp.HomeFeed item, LinearLayout llNews) {
        llNews.setVisibility(View.VISIBLE);
        ImageView ivIcon = helper.getView(R.id.iv_icon_news);
        Glide.with(context).load(item.cover_image).into(ivIcon);

        TagTextView tvTitle = helper.getView(R.id.tv_title_news);
        String topTag = "头条";
        if (!TextUtils.isEmpty(item.getLabel())) {
            topTag = item.getLabel();
        }
        tvTitle.setText(item.title, topTag, R.layout.text_tag_news, R.drawable.shape_corner_4dp_solid_ffe6eb);
    }

    /**
     * Builds the group-buy card: image, distance, tagged title, rating, sales and prices. When the
     * flash sale is still running, it also fills the countdown section and registers that
     * section's timer.
     */
    private void buildGroupBuyItem(BaseViewHolder helper, HomeFeedResp.HomeFeed item, LinearLayout llGroupBuy) {
        llGroupBuy.setVisibility(View.VISIBLE);
        ImageView ivIcon = helper.getView(R.id.iv_group_buy_icon);
        ViewGroup.LayoutParams param = ivIcon.getLayoutParams();
        param.height = iconWidth;
        ivIcon.setLayoutParams(param);
        Glide.with(context).load(item.image).into(ivIcon);


        TextView tvDistance = helper.getView(R.id.tv_distance_group_buy);
        tvDistance.setText(item.distance);

        TagTextView tvTitle = helper.getView(R.id.tv_group_buy_title);
        String topTag = "点评";
        if (!TextUtils.isEmpty(item.getLabel())) {
            topTag = item.getLabel();
        }
        tvTitle.setText(item.title, topTag, R.layout.text_tag_group_buy, R.drawable.shape_corner_4dp_solid_ff4574);

        TextView tvStars = helper.getView(R.id.tv_group_buy_starts);

        if (!TextUtils.isEmpty(item.star_rate)) {
            // Example: star_rate "98%" is shown as "98%好评 | ". An empty rating hides the view.
            tvStars.setText(item.star_rate + "好评 | ");
            tvStars.setVisibility(View.VISIBLE);
        } else {
            tvStars.setVisibility(View.GONE);
        }

        TextView tvMonthSales = helper.getView(R.id.tv_group_buy_month_sales);
        tvMonthSales.setText("销量" + item.sales);

        MoneyTextView tvPrice = helper.getView(R.id.tv_group_buy_price);
        TextView tvRetailPrice = helper.getView(R.id.tv_original_group_buy_price);
        //sale_price origin_price
        if (!TextUtils.isEmpty(item.sale_price)) {
            // Same rule as the shop-mall price: a non-empty sale_price must parse as a float, and
            // empty shows 0.
            tvPrice.setAmount(Float.parseFloat(item.sale_price));
        } else {
            tvPrice.setAmount(Float.parseFloat("0"));
        }
        if (!TextUtils.isEmpty(item.origin_price)) {
            if (!item.origin_price.equals(item.sale_price)) {
                tvRetailPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                tvRetailPrice.setText(String.format(mContext.getString(R.string.money_unit), item.origin_price));
                tvRetailPrice.setVisibility(View.VISIBLE);
            } else {
                tvRetailPrice.setText("");
                tvRetailPrice.setVisibility(View.GONE);
            }
        } else {
            tvRetailPrice.setText("");
            tvRetailPrice.setVisibility(View.GONE);
        }

        TextView tvDiscount = helper.getView(R.id.tv_goods_discount);
        tvDiscount.setText(item.discount);

        //抢购
        long time = System.currentTimeMillis();
        //秒杀时间
        long expTime = item.exp_time - time;
        LinearLayout llGroupBuyPriceContent = helper.getView(R.id.ll_group_buy_price_content);
        ConstraintLayout llGroupBuyPriceRob = helper.getView(R.id.ll_group_buy_price_rob);

        // The countdown is shown only with more than one second left. Example: 5000 ms left starts
        // a timer; 800 ms left goes to the expired branch, which hides the countdown.
        if (expTime > 1000) {
            //可以秒杀
            llGroupBuyPriceContent.setVisibility(View.VISIBLE);
            llGroupBuyPriceRob.setVisibility(View.VISIBLE);
            RadiusTextView tvExpTime = helper.getView(R.id.tv_discount_exp_time);
            tvExpTime.setText(TimeUtils.liveDescCountTime(expTime));
            if (groupBuyExpTimerTextViews != null) {
                // Any entry that still maps to this text view is removed first, since a reused
                // holder may have been registered under an earlier item's id. The view is then
                // registered under this item's id, where this item's timer looks it up.
                groupBuyExpTimerTextViews.values().remove(tvExpTime);
                groupBuyExpTimerTextViews.put("" + item.id, tvExpTime);
            }
            // Restarts this item's timer from the fresh expTime; any timer already running for the
            // same id is cancelled first.
            initItemCountdownTimer(item, expTime);

            // The countdown section has its own price, original price and discount views. They are
            // filled with the same rules as the ones above.
            MoneyTextView tvPrice_rob = helper.getView(R.id.tv_group_buy_price_rob);
            if (!TextUtils.isEmpty(item.sale_price)) {
                tvPrice_rob.setAmount(Float.parseFloat(item.sale_price));
            } else {
                tvPrice_rob.setAmount(Float.parseFloat("0"));
            }
            TextView tvRetailPrice_rob = helper.getView(R.id.tv_original_group_buy_price_rob);
            //sale_price origin_price
            if (!TextUtils.isEmpty(item.origin_price)) {
                if (!item.origin_price.equals(item.sale_price)) {
                    tvRetailPrice_rob.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    tvRetailPrice_rob.setText(String.format(mContext.getString(R.string.money_unit), item.origin_price));
                    tvRetailPrice_rob.setVisibility(View.VISIBLE);
                } else {
                    tvRetailPrice_rob.setText("");
                    tvRetailPrice_rob.setVisibility(View.GONE);
                }
            } else {
                tvRetailPrice_rob.setText("");
                tvRetailPrice_rob.setVisibility(View.GONE);
            }
            TextView tvDiscount_rob = helper.getView(R.id.tv_goods_discount_rob);
            tvDiscount_rob.setText(item.discount);

        } else {
            //不可以秒杀
            llGroupBuyPriceContent.setVisibility(View.GONE);
            llGroupBuyPriceRob.setVisibility(View.GONE);
            if (groupBuyExpTimerTextViews != null) {
                groupBuyExpTimerTextViews.remove("" + item.id);
            }
        }
    }


    /**
     * Builds the single news row: title, like button and like count, and cover image. The star
     * count is first clamped to match the liked state.
     */
    private void buildSingleNewsItem(BaseViewHolder helper, HomeFeedResp.HomeFeed item, LinearLayout llNews) {
        llNews.setVisibility(View.VISIBLE);

        ImageView ivSingleNews = helper.getView(R.id.iv_icon_single_news);
        TextView tvTitle = helper.getView(R.id.tv_single_news_title);
        TextView tvLikeCount = helper.getView(R.id.tv_single_news_like_count);
        tvTitle.setText(item.title);
        ShineButton ivLike = helper.getView(R.id.iv_single_news_like);
        ivLike.init(ContextUtils.getActivity(mContext));
        // Example: a liked item with star 0 is shown as 1, and an unliked item with star -2 is
        // shown as 0. The item itself is changed, not only the displayed text.
        if (item.is_star == 1) {
            ivLike.setImageResource(R.mipmap.home_icon_collect_hlt);
            if (item.star <= 0) {
                item.star = 1;
            }
        } else {
            ivLike.setImageResource(R.mipmap.home_icon_collect);
            if (item.star < 0) {
                item.star = 0;
            }
        }
        tvLikeCount.setText(String.valueOf(item.star));
        ivLike.setChecked(item.is_star == 1);
        ivLike.setOnCheckStateChangeListener(new ShineButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(View view, boolean checked) {
                // A user who is not logged in is sent to the login screen, and the item's state
                // and count are left as they were.
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    UIHelper.openCodeLoginActivity(ActivityUtils.getTopActivity());
                    return;
                }
                if (item != null) {
                    // The model is changed before the request is sent. Example: star 4, checked
                    // gives 5 and is_star 1; unchecking then gives 4. The clamps keep a checked
                    // item at 1 or more and an unchecked one at 0 or more.
                    item.is_star = (checked ? 1 : 0);
                    if (checked) {
                        item.star++;
                        if (item.star <= 0) {
                            item.star = 1;
                        }
                        ivLike.setImageResource(R.mipmap.home_icon_collect_hlt);
                    } else {
                        item.star--;
                        if (item.star < 0) {
                            item.star = 0;
                        }
                        ivLike.setImageResource(R.mipmap.home_icon_collect);
                    }
                    tvLikeCount.setText(String.valueOf(item.star));
                    // The same request, carrying only the article id, is sent for both like and
                    // unlike.
                    collectNews(item.id);
                }

            }
        });

        // A placeholder and error image are set, but no disk cache strategy, unlike the banner.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .placeholder(R.drawable.ic_def_home_banner)
                .error(R.drawable.ic_def_home_banner);
        Glide.with(context).load(item.cover_image).apply(options).into(ivSingleNews);

    }

    /**
     * One running CountDownTimer per group-buy item, keyed by String.valueOf(item.id).
     */
    private ConcurrentHashMap<String, CountDownTimer> groupBuyExpTimers = new ConcurrentHashMap<>();
    /**
     * The countdown text view currently bound to each item id. Ticks look their view up here
     * instead of holding one, so they follow the holder a row is bound to.
     */
    private ConcurrentHashMap<String, RadiusTextView> groupBuyExpTimerTextViews = new ConcurrentHashMap<>();

    /**
     * Cancels any timer already running for this id, then starts one that ticks every second for
     * expTime ms and stores it under the id.
     */
    private void initItemCountdownTimer(final HomeFeedResp.HomeFeed item, long expTime) {
        removeOrderCountdown(item.id + "");
        CountDownTimer timer = new CountDownTimer(expTime, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // While more than a second remains, a tick writes the time left to the registered
                // view, if there is one. Once a second or less remains, the row is rebound, and
                // the bind then finds expTime at or below 1000 and hides the countdown.
                if (millisUntilFinished > 1000L) {
                    if (groupBuyExpTimerTextViews != null && groupBuyExpTimerTextViews.containsKey("" + item.id)) {
                        RadiusTextView tv = groupBuyExpTimerTextViews.get("" + item.id);
                        if (tv != null) {
                            tv.setText(TimeUtils.liveDescCountTime(millisUntilFinished));
                            tv.setVisibility(View.VISIBLE);
                        } else {
                            // A registered key with no view also falls back to rebinding the row.
                            notifyItemChanged(getData().indexOf(item));
                        }
                    }
                } else {
                    notifyItemChanged(getData().indexOf(item));
                }
            }

            @Override
            public void onFinish() {
                //计时结束时
                removeOrderCountdown("" + item.id);
                notifyItemChanged(getData().indexOf(item));
            }
        };
        timer.start();
        groupBuyExpTimers.put(item.id + "", timer);
    }

    /**
     * Cancels every running timer and empties the timer map. The text-view map is left unchanged.
     * An empty map returns at once.
     */
    public synchronized void cancelAllCountdown() {

        if (groupBuyExpTimers.isEmpty()) {
            return;
        }
        Iterator iter = groupBuyExpTimers.keySet().iterator();
        while (iter.hasNext()) {
            String key = (String) iter.next();
            CountDownTimer val = groupBuyExpTimers.get(key);
            if (val != null) {
                val.cancel();
            }
        }
        groupBuyExpTimers.clear();
    }

    /**
     * Cancels and removes the timer for one key. An unknown key does nothing.
     */
    public void removeOrderCountdown(String key) {
        if (groupBuyExpTimers != null && groupBuyExpTimers.containsKey(key)) {
            CountDownTimer countDownTimer = groupBuyExpTimers.get(key);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            groupBuyExpTimers.remove(key);
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);

        // When a holder is recycled, the countdown registered to its text view is cancelled along
        // with that registration. A later bind starts it again.
        RadiusTextView tvExpTime = holder.getView(R.id.tv_discount_exp_time);
        if (tvExpTime != null) {
            // Removing entries while iterating is allowed here because ConcurrentHashMap iterators
            // are weakly consistent and do not throw ConcurrentModificationException.
            for (Map.Entry<String, RadiusTextView> entry : groupBuyExpTimerTextViews.entrySet()) {
                if (entry.getValue() == tvExpTime) {
                    groupBuyExpTimerTextViews.remove(entry.getKey());
                    removeOrderCountdown(entry.getKey());
                }
            }
        }
        // The like button is reset to unliked, and its listener is cleared so it cannot change the
        // previous item's count. Any exception during the reset is caught and only printed.
        if (holder.getView(R.id.iv_single_news_like) != null) {
            try {
                ShineButton ivLike = holder.getView(R.id.iv_single_news_like);
                ivLike.init(ContextUtils.getActivity(mContext));
                ivLike.setImageResource(R.mipmap.home_icon_collect);
                ivLike.setChecked(false);
                ivLike.setCancel();
                ivLike.setOnCheckStateChangeListener(null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Returns without a request when no user id is present. Otherwise it posts the article id and
     * shows any error message as a toast. Success does nothing, since the caller has already
     * updated the count and icon.
     */
    private void collectNews(int id) {
        if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
            //未登陆
            return;
        }
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("article_id", id);
        NewHttpUtils.post(context, "apiv1/app.news/star",
                mapParams,
                BaseResp.class,
                new Callback<BaseResp>() {
                    @Override
                    public void onError(String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseResp resp) {
                    }
                });
    }
}
