/*
 * Sends banner, button and link taps to the app's screens, and fills the image carousels that show
 * those banners. FiveCycleView, getHeadImg and HomeCycleView turn a list of banner records into an
 * image-URL array, size the carousel view and load each image with Glide. On a tap they pass the
 * tapped record to a showActivity overload. FoodCycleView instead routes through the fragment's
 * own showActivity, and mallCycleView routes by banner type itself. Every showActivity overload
 * and showActivityByBtn first offer the URL to openPageByScheme, and only fall back to their
 * numeric class codes when it returns false. Many routes return a route or URL string naming the
 * opened page, and mallCycleView hands such strings to FDBuriedPointsManager. Login-gated routes
 * send a signed-out user to the Flutter login page from openCodeLoginActivity instead.
 */
package com.bs.feifubao.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.HomeJobActivity;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.activity.assist.AssistRedPacketActivity;
import com.bs.feifubao.activity.city.CityShareListActivity;
import com.bs.feifubao.activity.city.RunnerHomeActivity;
import com.bs.feifubao.activity.city.SearchSameCityActivity;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.activity.common.WebViewComprehensiveActivity;
import com.bs.feifubao.activity.common.WebViewH5NewsActivity;
import com.bs.feifubao.activity.festivals.FestivalsDetailActivity;
import com.bs.feifubao.activity.festivals.FestivalsDetailOldActivity;
import com.bs.feifubao.activity.food.FoodSearchActivity;
import com.bs.feifubao.activity.food.NewFoodSearchActivity;
import com.bs.feifubao.activity.life.ArticalDetailActivity;
import com.bs.feifubao.activity.HomeHouseActivity;
import com.bs.feifubao.activity.life.RecruitActivity;
import com.bs.feifubao.activity.life.SearchFiveActivity;
import com.bs.feifubao.activity.mall.MallCategoryActivity;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.activity.mall.SearchMallActivity;
import com.bs.feifubao.activity.taotao.TaotaoDetailActivity;
import com.bs.feifubao.activity.taotao.TaotaoListActivity;
import com.bs.feifubao.activity.user.ChatMessageCenterActivity;
import com.bs.feifubao.activity.user.MineAccountActivity;
import com.bs.feifubao.activity.user.NewChangePaymentPwdActivity;
import com.bs.feifubao.activity.user.RechargeCenterActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BSBaseFragment;
import com.bs.feifubao.buried_points.FDBuriedPointsManager;
import com.bs.feifubao.buried_points.FDCTMConst;
import com.bs.feifubao.event.ShowFoodTabEvent;
import com.bs.feifubao.fdrouter.FDRouter;
import com.bs.feifubao.flutter.FlutterBoostActivityUtils;
import com.bs.feifubao.model.AdvBanner;
import com.bs.feifubao.model.CodRefuseOrder;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.FoodMainVo;
import com.bs.feifubao.model.HouseJNBean;
import com.bs.feifubao.model.MallHomeModel;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.view.ImageCycleView;
import com.bs.feifubao.view.RoundImageCycleView;
import com.bs.feifubao.view.RxToast;
import com.bs.feifubao.view.VisaImageCycleView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class UIHelper {

    /**
     * Fraction of the screen width used as the home carousel's height in HomeCycleView. It is a
     * mutable static, so changing it affects every later call; at 1080 px width the default 0.35
     * gives 378 px.
     */
    public static double Image_Height = 0.35;//首页广告位默认的

    /**
     * Prefix that openPageByScheme treats as an in-app link. openTakeoutShop and openMallCategory
     * also use it to start the native URLs they return.
     */
    public final static String G_FEIDU_SCHEME = "feidu://";
    /**
     * Prefix that openPageByScheme strips before opening the remainder as a Flutter route.
     */
    public final static String G_KLIFE_SCHEME = "klife://";


    //房产
    public static void FiveCycleView(final List<HouseJNBean.DataBean.AvdList> lists, RoundImageCycleView mRoundImageCycleView, final Activity context) {

        // lists must be non-null, because size() is called before any check. An empty list only
        // hides the carousel and returns.
        int size = lists.size();
        if (lists.size() == 0) {
            mRoundImageCycleView.setVisibility(View.GONE);
        } else {
            // The array keeps list order, so carousel position i maps back to lists.get(i) in the
            // click handler.
            String[] mPhotos = new String[size];
            for (int i = 0; i < size; i++) {
                mPhotos[i] = lists.get(i).getAdv_image();
            }
            mRoundImageCycleView.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Height is 0.35 of the width left after the 30 dp of side margins. For example, a
            // 1080 px screen where 30 dp is 90 px gives (1080 - 90) * 0.35 = 346.5, truncated to
            // 346 px.
            layoutParams.height = (int) ((ScreenUtils.getScreenWidth(Objects.requireNonNull(context)) - ScreenUtils.dp2px(context, 30)) * 0.35);
            // The 15 dp left and right margins add up to the 30 dp taken off the width above.
            layoutParams.setMargins(ScreenUtils.dp2px(context, 15), 0, ScreenUtils.dp2px(context, 15), ScreenUtils.dp2px(context, 15));
            mRoundImageCycleView.setLayoutParams(layoutParams);
            // A tap forwards the record's class, id and URL to the four-argument showActivity,
            // which tries the URL as a scheme link before using the class code. Its returned
            // action string is dropped here.
            mRoundImageCycleView.setImageResources(mPhotos, new RoundImageCycleView.ImageCycleViewListener() {
                @Override
                public void onImageClick(final int position, View imageView) {
                    if (TextUtils.isEmpty(lists.get(position).getAdv_url())) {
                    }
                    UIHelper.showActivity((Activity) context, lists.get(position).
                                    getAdv_class(), lists.get(position).getAdv_id(),
                            lists.get(position).getAdv_url());
                }

                @Override
                public void displayImage(String mPhoto, ImageView imageView) {
                    //请自行选择图片加载框架
                    Glide.with((Activity) context).load(mPhoto).into(imageView);
                }


            });

            // Called only after the images and listener have been set.
            mRoundImageCycleView.startImageCycle();
        }

    }

    /**
     * The picture carousel of a visa's detail page: its pictures with the visa's name and tags
     * under them, each picture loaded with Glide (setImageResources starts the turning).
     */
    public static void VisaDetailCycleView(final Activity context, String[] images, String name, String[] tags, VisaImageCycleView cycleView) {
        cycleView.setImageResources(images, new VisaImageCycleView.ImageCycleViewListener() {
            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                Glide.with(context).load(imageURL).into(imageView);
            }

            // Taps and colour callbacks on this carousel do nothing.
            @Override
            public void onImageClick(int position, View imageView) {
            }

            @Override
            public void onColorClick(int position) {
            }
        }, name, tags);
    }

    /**
     * 首页天气广播图
     *
     * @param lists
     * @param mRoundImageCycleView
     * @param context
     */
    public static void getHeadImg(final List<HouseJNBean.DataBean.AvdList> lists, RoundImageCycleView mRoundImageCycleView, final Activity context) {

        // Same flow as FiveCycleView, but with a fixed 128 dp height and 10 dp margins on every
        // side instead of a width-based height.
        int size = lists.size();
        if (lists.size() == 0) {
            mRoundImageCycleView.setVisibility(View.GONE);
        } else {
            String[] mPhotos = new String[size];
            for (int i = 0; i < size; i++) {
                mPhotos[i] = lists.get(i).getAdv_image();
            }
            mRoundImageCycleView.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Uses ScreenUtil's dip2px, so the height does not follow screen width.
            layoutParams.height = ScreenUtil.getInstance(context).dip2px(128);
            layoutParams.setMargins(ScreenUtil.getInstance(context).dip2px(10), ScreenUtil.getInstance(context).dip2px(10), ScreenUtil.getInstance(context).dip2px(10), ScreenUtil.getInstance(context).dip2px(10));
            mRoundImageCycleView.setLayoutParams(layoutParams);
            mRoundImageCycleView.setImageResources(mPhotos, new RoundImageCycleView.ImageCycleViewListener() {
                @Override
                public void onImageClick(final int position, View imageView) {
                    if (TextUtils.isEmpty(lists.get(position).getAdv_url())) {
                    }
                    UIHelper.showActivity((Activity) context, lists.get(position).
                                    getAdv_class(), lists.get(position).getAdv_id(),
                            lists.get(position).getAdv_url());
                }

                @Override
                public void displayImage(String mPhoto, ImageView imageView) {
                    //请自行选择图片加载框架
                    Glide.with(Objects.requireNonNull(context)).load(mPhoto).into(imageView);
                }
            });

            mRoundImageCycleView.startImageCycle();
        }
    }


    /**
     * 首页广告位
     *
     * @param context
     * @param rootBackground
     */
    public static void HomeCycleView(final BSBaseFragment context, final List<AdvBanner> advBeanList, final ImageCycleView homeCycleView,
                                     final View homeLine, final View linear_bg, final View header_background, final ImageView rootBackground, final SmartRefreshLayout swipeLayout) {

        // A null fragment returns before any view is touched. advBeanList must still be non-null,
        // since size() is called next.
        if (context == null) {
            return;
        }
        // An empty list hides the carousel and never wires the colour callback, so the header and
        // background views keep whatever colours they had.
        if (advBeanList.size() == 0) {
            homeCycleView.setVisibility(View.GONE);
            return;
        }

        String[] advImages = new String[advBeanList.size()];
        for (int i = 0; i < advBeanList.size(); i++) {
            advImages[i] = advBeanList.get(i).adv_image;
        }
        homeCycleView.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Full screen width times Image_Height, with no margins; 1080 px * 0.35 = 378 px.
        layoutParams.height = (int) (ScreenUtil.getInstance(context.getActivity()).getWidth() * Image_Height);
        homeCycleView.setLayoutParams(layoutParams);

        homeCycleView.setImageResources(advImages, new ImageCycleView.ImageCycleViewListener() {
            @Override
            public void onImageClick(final int position, View imageView) {
                // These four keys are read back by showActivity(Activity, Bundle, String). No
                // "takeoutClassName" is set, so that overload reads null for it and class 25
                // builds its route with "null" as the name.
                final AdvBanner advBanner = advBeanList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", advBanner.adv_id);
                bundle.putString("url", advBanner.adv_url);
                bundle.putString("keyword", advBanner.adv_key_word);
                bundle.putString("businessType", advBanner.adv_business_type);
                UIHelper.showActivity(context.getActivity(), bundle, advBanner.adv_class);
            }

            @Override
            public void onColorClick(int position) {

                //更改颜色
                swipeLayout.setPrimaryColors(Color.parseColor(advBeanList.get(position).adv_bgcolor));
                // BOTTOM_TOP puts colors[0] at the bottom, so the header runs from fully
                // transparent at the bottom to opaque at the top.
                GradientDrawable.Orientation orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                String orginal00Color = advBeanList.get(position).adv_bgcolor;
                // Inserting two hex digits after the '#' turns "#RRGGBB" into "#AARRGGBB" with
                // alpha 00, 0x33 (51), 0x80 (128) or ff. "#FF5500" becomes "#00FF5500",
                // "#33FF5500", "#80FF5500" and "#ffFF5500". A value that already has an alpha byte
                // would grow to ten digits and fail to parse.
                String format00Color = new StringBuilder(orginal00Color).insert(1, "00").toString();
                String orginal33Color = advBeanList.get(position).adv_bgcolor;
                String format33Color = new StringBuilder(orginal33Color).insert(1, "33").toString();
                String orginal80Color = advBeanList.get(position).adv_bgcolor;
                String format80Color = new StringBuilder(orginal80Color).insert(1, "80").toString();
                String originalffColor = advBeanList.get(position).adv_bgcolor;
                String formatffColor = new StringBuilder(originalffColor).insert(1, "ff").toString();

                // Four stops in order of rising alpha, spread evenly over the header's height.
                int[] colors = new int[4];
                colors[0] = Color.parseColor(format00Color);
                colors[1] = Color.parseColor(format33Color);
                colors[2] = Color.parseColor(format80Color);
                colors[3] = Color.parseColor(formatffColor);

                GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
                // Each target view is optional, so a caller can pass null for any of the header,
                // line or linear background.
                if (header_background != null) {
                    header_background.setBackground(gradientDrawable);
                }

                if (homeLine != null) {
                    homeLine.setBackgroundColor(Color.parseColor(advBeanList.get(position).adv_bgcolor));
                }

                if (linear_bg != null) {
                    linear_bg.setBackgroundColor(Color.parseColor(advBeanList.get(position).adv_bgcolor));
                }
                //默认的背景
                if (rootBackground != null && context != null && context.getContext() != null) {
                    GradientDrawable.Orientation rootDrawable_orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    int[] colorRoot = new int[2];
                    colorRoot[0] = Color.parseColor(advBeanList.get(position).adv_bgcolor);
                    colorRoot[1] = ContextCompat.getColor(context.getContext(), R.color.gray_EFEFF4);
                    GradientDrawable rootDrawable = new GradientDrawable(rootDrawable_orientation, colorRoot);
                    rootBackground.setBackground(rootDrawable);
                }

            }

            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                /**
                 * 请自行选择图片加载框架
                 */
                Glide.with(context.requireActivity()).load(imageURL).into(imageView);
            }
        });

        homeCycleView.startImageCycle();
    }


    /**
     * 外卖广告位
     */
    public static void FoodCycleView(final BSBaseFragment context, final List<FoodMainVo.DataBean.AdsBean> advBeanList, final RoundImageCycleView homeCycleView) {

        // A null list returns without touching the view, whereas an empty list hides it.
        if (advBeanList == null) {
            return;
        }
        if (advBeanList.size() == 0) {
            homeCycleView.setVisibility(View.GONE);
            return;
        }

        String[] advImages = new String[advBeanList.size()];
        for (int i = 0; i < advBeanList.size(); i++) {
            advImages[i] = advBeanList.get(i).getAdv_image();
        }
        homeCycleView.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Height is 0.266 of the screen width, so 1080 px gives 287 px. The top margin of 20 is
        // raw pixels, while the side margins are converted from 10 dp.
        layoutParams.height = (int) (ScreenUtil.getInstance(context.getActivity()).getWidth() * 0.266);
        layoutParams.setMargins(ScreenUtil.getInstance(context.getActivity()).dip2px(10), 20, ScreenUtil.getInstance(context.getActivity()).dip2px(10), 0);
        homeCycleView.setLayoutParams(layoutParams);

        homeCycleView.setImageResources(advImages, new RoundImageCycleView.ImageCycleViewListener() {
            @Override
            public void onImageClick(final int position, View imageView) {

                // Routing goes through BSBaseFragment.showActivity, not through this class's
                // overloads.
                context.showActivity(advBeanList.get(position).getAdv_class(), advBeanList.get(position).getAdv_id(),
                        advBeanList.get(position).getAdv_url());
            }

            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                /**
                 * 请自行选择图片加载框架
                 */
                Glide.with(context.requireActivity()).load(imageURL).into(imageView);
            }
        });

        homeCycleView.startImageCycle();
    }


    /**
     * 商城轮播图
     *
     * @param context
     * @param bannerList
     * @param homeCycleView
     */
    public static void mallCycleView(final Context context, final List<MallHomeModel.Banner> bannerList, final RoundImageCycleView homeCycleView) {

        // Null or empty input returns without hiding the carousel, unlike the other carousel
        // helpers.
        if (null == bannerList || bannerList.size() <= 0) {
            return;
        }

        String[] advImages = new String[bannerList.size()];
        for (int i = 0; i < bannerList.size(); i++) {
            advImages[i] = bannerList.get(i).image;
        }

        homeCycleView.setImageResources(advImages, new RoundImageCycleView.ImageCycleViewListener() {
            @Override
            public void onImageClick(int position, View imageView) {
                // The bounds check skips any tap position outside the list, so get() never throws
                // here.
                if (position > -1 && position < bannerList.size()) {
                    MallHomeModel.Banner bannerObj = bannerList.get(position);
                    if (null != bannerObj) {
                        // Reports the tap through UMUtil with a 1-based position, so the first
                        // banner is sent as 1.
                        UMUtil.onClickMallBannerEvent(context, bannerObj.id, bannerObj.name, position + 1);

                        //埋点
                        String pointValue = "";

                        MallHomeModel.Banner.Category category_info = null;
                        switch (bannerObj.type) {
                            case 1:
                                //跳转App
                                WebViewActivity.start(context, bannerObj.name, "", bannerObj.key_word);
                                pointValue = bannerObj.key_word;
                                break;
                            case 2:
                                //跳转商品
                                pointValue = MallGoodsDetailActivity.start(context, "商城首页", bannerObj.key_word, "");
                                break;
                            case 3:
                                //跳转H5
                                BaseCommonUtils.startWeb(context, bannerObj.key_word);
                                pointValue = bannerObj.key_word;
                                break;
                            case 4:
                                //跳转商品单独处理的
                                pointValue = MallGoodsDetailActivity.start(context, "商城首页", bannerObj.key_word, "");
                                break;
                            case 5:
                                //跳转分类
                                category_info = bannerObj.category_info;
                                if ("2".equals(category_info.category_series) && !TextUtils.isEmpty(category_info.category_id_class_a)) {
                                    pointValue = MallCategoryActivity.start(context, category_info.category_id_class_a, "", category_info.category_id, false);
                                } else {
                                    pointValue = MallCategoryActivity.start(context, category_info.category_id_class_a, "", "", false);
                                }
                                break;
                            case 6:
                                //跳转首页栏目
                                EventBus.getDefault().post(new EventBusModel("SelectMallColumns", bannerObj.key_word));
                                break;
                            case 7:
                                //跳转新的搜索功能
                                Intent intent = new Intent(context, SearchMallActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("keyword", bannerObj.key_word);
                                // Same extras as openBusinessSearch uses for mall search: keyword,
                                // type "4" and page "1".
                                bundle.putString("type", "4");
                                bundle.putString("page", "1");
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                                break;
                            default:
                                break;
                        }

                        // Recorded after navigation, with the tapped view's X and Y relative to
                        // its parent.
                        FDBuriedPointsManager.getInstance().effectPoint(FDCTMConst.MallHomePage, pointValue, bannerObj._FDCTM_, imageView.getX(), imageView.getY());
                    }
                }
            }

            @Override
            public void displayImage(String imageURL, ImageView imageView) {
                /**
                 * 请自行选择图片加载框架
                 */
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.base_photo_def)
                        .placeholder(R.drawable.base_photo_def).centerCrop().dontAnimate();
                // Glide is bound to the plain Context passed in, not to a fragment's lifecycle.
                Glide.with(context).load(imageURL).apply(options).into(imageView);
            }
        });

        homeCycleView.startImageCycle();
    }

    /**
     * No extras and request code 0, so open() uses startActivity and applies the slide transition.
     */
    public static void open(Activity context, Class<?> cls) {
        open(context, cls, null, 0);
    }

    /**
     * context is ignored; the message goes straight to ToastUtils.
     */
    public static void showCustomToast(Context context, String msg) {
        ToastUtils.show(msg);
    }

    /**
     * The oldest routing overload, used by FiveCycleView and getHeadImg and as the fallback of the
     * six-argument overload. The result is adv_url when a scheme link handled the tap, or the URL
     * or id for web routes. It can also be the string from openTakeoutShop or
     * MallGoodsDetailActivity.start, or the flea-market list route. Every other branch returns "".
     */
    public static String showActivity(Activity context, String adv_class, String adv_id, String adv_url) {
        String action = "";
        Bundle bundle = new Bundle();
        bundle.putString("id", adv_id);
        //1.先根据url判断
        if (openPageByScheme(context, adv_url)) {
            return adv_url;
        }

        //2.等于房产
        if ("1".equals(adv_class)) {
             // Classes 1 and 2 open a screen but leave action as "".
             open(context, HomeHouseActivity.class);
        }

        //3.招聘
        else if ("2".equals(adv_class)) {
             open(context, RecruitActivity.class);
        }

        //4.url跳转（也有原生）
        else if ("3".equals(adv_class)) {
            // The URL goes into the bundle before the empty check; with an empty URL nothing opens
            // and "" is returned.
            bundle.putString("url", adv_url);
            if (!TextUtils.isEmpty(adv_url)) {
                open(context, WebViewActivity.class, bundle, 0);
                action = adv_url;
            }
        }

        //5.资讯
        else if ("4".equals(adv_class)) {
            bundle.putString("url", adv_url);
            bundle.putString("id", adv_id);
            // The id takes priority: when both id and URL are set, the article page opens and
            // action stays "". Only the URL fallback records the URL.
            if (!TextUtils.isEmpty(adv_id)) {
                open(context, ArticalDetailActivity.class, bundle, 0);
            } else if (!TextUtils.isEmpty(adv_url)) {
                open(context, WebViewActivity.class, bundle, 0);
                action = adv_url;
            }
        }

        //6.单个店铺跳转外卖
        else if ("5".equals(adv_class)) {
            // adv_id is the store id; the source is empty and -1 means no intent flags.
            action = openTakeoutShop(context, "", adv_id, -1);
        }

        //7.活动
        else if ("6".equals(adv_class)) {
            // Class 6 prefers the URL. When it is empty, adv_id itself is loaded as the page URL
            // and becomes the action.
            if (!TextUtils.isEmpty(adv_url)) {
                bundle.putString("url", adv_url);
                open(context, WebViewActivity.class, bundle, 0);
                action = adv_url;
            } else if (!TextUtils.isEmpty(adv_id)) {
                bundle.putString("url", adv_id);
                open(context, WebViewActivity.class, bundle, 0);
                action = adv_id;
            }
        }

        //8.跑腿
        else if ("7".equals(adv_class)) {
            // Class 7 only shows a toast, and only when the id is "0"; nothing opens and "" is
            // returned.
            if ("0".equals(adv_id)) {
                RxToast.centerSuccess(context, context.getResources().getString(R.string.rest_for_use)).show();
            }
        }

        //9.淘淘(二手)
        else if ("8".equals(adv_class)) {
            context.startActivity(TaotaoListActivity.actionToActivity(context, adv_id));
            // Returns early with the list route, so id "12" gives FLEA_MARKET_GOODS_LIST +
            // "?id=12".
            return FDRouter.FLEA_MARKET_GOODS_LIST + "?id=" + adv_id;
        }

        //10.同城分享
        else if ("9".equals(adv_class)) {
            // Opens the city-share list but returns "".
            context.startActivity(CityShareListActivity.actionToActivity(context, adv_id));
        }

        //11.商品详情
        else if ("10".equals(adv_class)) {
            action = MallGoodsDetailActivity.start(context, "", adv_id, "");
        }

        return action;
    }

    /**
     * Handles class codes 11, 16, 17, 18, 20–23, 25 and 26, and passes any other code to the
     * four-argument overload. That overload repeats the scheme check, which fails again for a URL
     * with no known prefix. In this overload adv_id carries the target for every code.
     */
    public static String showActivity(Activity context, String adv_class, String adv_id, String adv_url, String business_type, String takeoutClassName) {
        //1.先根据url判断
        if (openPageByScheme(context, adv_url)) {
            return adv_url;
        }

        //2.跳转执行的操作，类型为空时按默认处理
        switch (adv_class == null ? "" : adv_class) {
            case "11":
                //11.业务首页banner,根据业务类型跳转首页
                return openBusinessHome(context, business_type);
            case "16":
                //16分类
                return MallCategoryActivity.start(context, adv_id, "", "", false);
            case "17":
                //淘淘
                context.startActivity(TaotaoDetailActivity.actionToActivity(context, adv_id));
                return FDRouter.FLEA_MARKET_GOODS_DETAIL + "?goodsId=" + adv_id;
            case "18":
                //人工客服
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    openCodeLoginActivity(context);
                    return "";
                }
                ChatMessageCenterActivity.startActivity(context);
                // Breaking out reaches the final return, so customer service yields "".
                break;
            case "21":
                //老版
                FestivalsDetailOldActivity.startActivity(context, adv_id);
                return FDRouter.MALL_ACTIVITY_DETAIL + "?id=" + adv_id;
            case "22":
                //新版
                FestivalsDetailActivity.startActivity(context, adv_id);
                return FDRouter.MALL_ACTIVITY_DETAIL + "?id=" + adv_id;
            case "23":
                // adv_id is loaded as a page URL, with "&isApp=1" appended verbatim after whatever
                // query it already carries.
                WebViewComprehensiveActivity.startByActivity(context, null, "", adv_id + "&isApp=1");
                return adv_id;
            case "20":
                //红包
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    openCodeLoginActivity(context);
                    return "";
                } else {
                    return AssistRedPacketActivity.startActivity(context, "1", "");
                }
            case "25":
                //跳外卖商品
                Intent intent_food_category = new Intent(context, FoodSearchActivity.class);
                intent_food_category.putExtra("id", adv_id);
                intent_food_category.putExtra("name", takeoutClassName);
                NewFoodSearchActivity.Companion.start(context, adv_id, takeoutClassName);
                // The route is concatenated without URL encoding; id "7" and name "Noodles" give
                // TAKEOUT_SEARCH + "?cid=7&cname=Noodles".
                return FDRouter.TAKEOUT_SEARCH + "?cid=" + adv_id + "&cname=" + takeoutClassName;
            case "26":
                //跳转H5--原生
                if (TextUtils.isEmpty(adv_id)) {
                    // An empty id opens nothing; the user sees a toast and "" is returned.
                    ToastUtils.show("网络异常，请刷新重试");
                    return "";
                }
                openWebViewH5NewsActivity(context, null, "", adv_id);
                return adv_id;
            default:
                return showActivity(context, adv_class, adv_id, adv_url);
        }
        return "";
    }

    /**
     * Used by HomeCycleView. Any bundle key that is absent reads as null. For classes 3, 4 and 6
     * the caller's bundle itself is forwarded, so the opened page receives every key in it.
     */
    public static String showActivity(Activity context, Bundle bundle, String adv_class) {
        String adv_url = bundle.getString("url");
        String adv_id = bundle.getString("id");
        String adv_keyword = bundle.getString("keyword");
        String businessType = bundle.getString("businessType");
        String takeoutClassName = bundle.getString("takeoutClassName");
        String action = "";

        //1.先根据url判断
        if (openPageByScheme(context, adv_url)) {
            return adv_url;
        }

        //2.房产
        if ("1".equals(adv_class)) {
            open(context, HomeHouseActivity.class);
        }
        //3.招聘
        else if ("2".equals(adv_class)) {
            open(context, RecruitActivity.class);
        }
        //4.url跳转
        else if ("3".equals(adv_class)) {

            if (!TextUtils.isEmpty(adv_url)) {
                // The whole bundle, including keyword and businessType, goes to WebViewActivity.
                open(context, WebViewActivity.class, bundle, 0);
                action = adv_url;
            }
        }
        //5.资讯
        else if ("4".equals(adv_class)) {
            bundle.putString("url", adv_url);
            // Like the four-argument overload, the article page wins when an id is present; the
            // URL fallback here uses WebViewComprehensiveActivity.
            if (!TextUtils.isEmpty(adv_id)) {
                open(context, ArticalDetailActivity.class, bundle, 0);
            } else if (!TextUtils.isEmpty(adv_url)) {
                open(context, WebViewComprehensiveActivity.class, bundle, 0);
                action = adv_url;
            }
        }
        //6.单个店铺跳转外卖
        else if ("5".equals(adv_class)) {
            action = openTakeoutShop(context, "", adv_id, -1);
        }
        //7.活动
        else if ("6".equals(adv_class)) {
            bundle.putString("url", adv_url);
            if (!TextUtils.isEmpty(adv_url)) {
                open(context, WebViewComprehensiveActivity.class, bundle, 0);
                action = adv_url;
            }
        }
        //8.跑腿
        else if ("7".equals(adv_class)) {
            // Here class 7 with id "0" opens the runner home and returns RUNNER_HOME, where the
            // four-argument overload only shows a toast.
            if ("0".equals(adv_id)) {
                open(context, RunnerHomeActivity.class);
                action = FDRouter.RUNNER_HOME;
            }
        }
        //9.淘淘(二手)
        else if ("8".equals(adv_class)) {
            context.startActivity(TaotaoListActivity.actionToActivity(context, adv_id));
            return FDRouter.FLEA_MARKET_GOODS_LIST + "?id=" + adv_id;
        }
        //10.同城分享
        else if ("9".equals(adv_class)) {

            context.startActivity(CityShareListActivity.actionToActivity(context, adv_id));
        }
        //11.商品详情
        else if ("10".equals(adv_class)) {
            action = MallGoodsDetailActivity.start(context, "", adv_id, "");
        }
        //11跳转推荐业务主页
        else if ("11".equals(adv_class)) {
            // businessType comes from the bundle and must be non-null for openBusinessHome's
            // switch.
            action = openBusinessHome(context, businessType);
        }
        //13业务搜索
        else if ("13".equals(adv_class)) {
            // Search opens a screen but returns "".
            openBusinessSearch(context, businessType, adv_keyword);
        } else if ("14".equals(adv_class)) { //14 领红包，需要登录
            //领红包
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                openCodeLoginActivity(context);
                return "";
            } else {
                return AssistRedPacketActivity.startActivity(context, "1", "");
            }
        } else if ("16".equals(adv_class)) { //16商品分类跳转
            // In this overload the category id is taken from the URL key.
            action = MallCategoryActivity.start(context, adv_url, "", "", false);
        } else if ("17".equals(adv_class)) { //17淘淘详情
            // The goods id is taken from the URL key, so both the page and the returned route use
            // it.
            context.startActivity(TaotaoDetailActivity.actionToActivity(context, adv_url));
            return FDRouter.FLEA_MARKET_GOODS_DETAIL + "?goodsId=" + adv_url;
        } else if ("18".equals(adv_class)) { //18人工客服
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                // Either branch ends with action still "".
                openCodeLoginActivity(context);
            } else {
                ChatMessageCenterActivity.startActivity(context);
            }
        } else if ("20".equals(adv_class)) { //20红包
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                openCodeLoginActivity(context);
                return "";
            } else {
                return AssistRedPacketActivity.startActivity(context, "1", "");
            }
        } else if ("21".equals(adv_class)) { //21老版
            FestivalsDetailOldActivity.startActivity(context, adv_id);
            return FDRouter.MALL_ACTIVITY_DETAIL + "?id=" + adv_id;

        } else if ("22".equals(adv_class)) { //22新版
            FestivalsDetailActivity.startActivity(context, adv_id);
            return FDRouter.MALL_ACTIVITY_DETAIL + "?id=" + adv_id;
        } else if ("23".equals(adv_class)) {
            //23跳转H5--原生
            WebViewComprehensiveActivity.startByActivity(context, null, "", adv_url + "&isApp=1");
            // Unlike showActivityByBtn, no uid is appended even for a signed-in user.
            return adv_url;
        } else if ("25".equals(adv_class)) {
            //跳外卖商品
            Intent intent_food_category = new Intent(context, FoodSearchActivity.class);
            intent_food_category.putExtra("id", adv_id);
            intent_food_category.putExtra("name", takeoutClassName);
            NewFoodSearchActivity.Companion.start(context, adv_id, takeoutClassName);
            // takeoutClassName is null when the bundle lacks it, as with HomeCycleView, so the
            // route then ends in "cname=null".
            return FDRouter.TAKEOUT_SEARCH + "?cid=" + adv_id + "&cname=" + takeoutClassName;
        } else if ("26".equals(adv_class)) {
            //跳转H5--原生
            if (TextUtils.isEmpty(adv_url)) {
                ToastUtils.show("网络异常，请刷新重试");
                return "";
            }
            openWebViewH5NewsActivity(context, null, "", adv_url);
            return adv_url;
        }

        // An unmatched class code opens nothing and returns "".
        return action;
    }

    /**
     * 推荐业务对应的首页
     *
     * @param context
     * @param businessType
     * @return
     */
    private static String openBusinessHome(final Context context, final String businessType) {
        // businessType must be non-null, because a string switch on null throws
        // NullPointerException. Types 1, 5, 6, 7, 10 and 13 return a route; types 2, 3, 8, 9, 11
        // and 12 and unknown types return "".
        switch (businessType) {
            case "1":
                //充值
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    openCodeLoginActivity(context);
                    break;
                }
                Intent intent_recharge = new Intent();
                // The Intent carries only a data URI, so the system resolves it through intent
                // filters. If nothing matches, startActivity throws ActivityNotFoundException,
                // which this method does not catch.
                intent_recharge.setData(Uri.parse("feidu://cash/recharge"));
                context.startActivity(intent_recharge);
                return FDRouter.CASH_RECHARGE;
            case "2":
                // A tab switch is an EventBus post to MainActivity. When MainActivity is absent it
                // is started first and the post waits 1000 ms; a normal, non-sticky post reaches
                // only subscribers registered at that moment.
                if(isMainActivityExistsInStack()){
                    EventBus.getDefault().post(new ShowFoodTabEvent());
                } else {
                    jumpMainActivityFromEmpty(context);
                    ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new ShowFoodTabEvent());
                        }
                    }, 1000);
                }
                break;
            case "3":
                if(isMainActivityExistsInStack()){
                    EventBus.getDefault().post(new EventBusModel("mallactivity"));
                } else {
                    jumpMainActivityFromEmpty(context);
                    ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new EventBusModel("mallactivity"));
                        }
                    }, 1000);
                }
                break;
            case "5":
                //跑腿
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    openCodeLoginActivity(context);
                } else {
                    context.startActivity(new Intent(context, RunnerHomeActivity.class));
                }
                return FDRouter.RUNNER_HOME;
            case "6":
                //跳转海运
                Intent intent_sea = new Intent();
                // Ocean shipping opens without any login check.
                intent_sea.setData(Uri.parse("feidu://oceanshipping"));
                context.startActivity(intent_sea);
                return FDRouter.OCEAN_SHIPPING;
            case "7":
                //余额
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    openCodeLoginActivity(context);
                } else {
                    context.startActivity(new Intent(context, MineAccountActivity.class));
                }
                return FDRouter.ACCOUNT_BALANCE;
            // Types 8 and 9 both switch to the same-city tab.
            case "8":
            case "9":
                //同城
                if (isMainActivityExistsInStack()){
                    EventBus.getDefault().post(new EventBusModel("MainSameCityTab"));
                }else {
                    jumpMainActivityFromEmpty(context);
                    ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new EventBusModel("MainSameCityTab"));
                        }
                    }, 1000);
                }
                break;
            case "10":
                //跳转二手交易
                Intent intent_flea = new Intent();
                intent_flea.setData(Uri.parse("feidu://fleamarket"));
                context.startActivity(intent_flea);
                return FDRouter.FLEA_MARKET;
            case "11":
                //房产
                context.startActivity(new Intent(context, HomeHouseActivity.class));
                break;
            case "12":
                //招聘
                context.startActivity(new Intent(context, HomeJobActivity.class));
                break;
            case "13":
                //钱包充值
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    openCodeLoginActivity(context);
                } else {
                    Intent intent_cash = new Intent();
                    intent_cash.setData(Uri.parse("feidu://wallet/recharge"));
                    context.startActivity(intent_cash);
                }
                return FDRouter.WALLET_RECHARGE;
            default:
                break;
        }
        return "";
    }

    /**
     * 推荐业务的搜索界面
     *
     * @param context
     * @param businessType
     * @param keyWord
     */
    private static void openBusinessSearch(final Context context, final String businessType, final String keyWord) {

        // Each supported type opens a search screen with the keyword, a type code and page "1":
        // "2" gives food with type "1", "3" gives mall with "4", "8" gives SearchFiveActivity with
        // "2", and "9" gives same-city with "5". businessType must be non-null, and any other
        // value opens nothing.
        Intent intent;
        Bundle bundle = new Bundle();
        switch (businessType) {
            case "2":
                intent = new Intent(context, FoodSearchActivity.class);
                bundle.putString("keyword", keyWord);
                bundle.putString("type", "1");
                bundle.putString("page", "1");
                intent.putExtras(bundle);
                context.startActivity(intent);
                break;
            case "3":
                intent = new Intent(context, SearchMallActivity.class);
                bundle.putString("keyword", keyWord);
                bundle.putString("type", "4");
                bundle.putString("page", "1");
                intent.putExtras(bundle);
                context.startActivity(intent);
                break;
            case "8":
                intent = new Intent(context, SearchFiveActivity.class);
                bundle.putString("keyword", keyWord);
                bundle.putString("type", "2");
                bundle.putString("page", "1");
                intent.putExtras(bundle);
                context.startActivity(intent);
                break;
            case "9":
                intent = new Intent(context, SearchSameCityActivity.class);
                bundle.putString("keyword", keyWord);
                bundle.putString("type", "5");
                bundle.putString("page", "1");
                intent.putExtras(bundle);
                context.startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Request code 0 starts the activity plainly; any other value goes through
     * startActivityForResult, so the result comes back to context's onActivityResult with that
     * code. Extras are copied only when non-null.
     */
    public static void open(Activity context, Class<?> cls, Bundle extras, int requestCode) {
        Intent intent = new Intent(context, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (requestCode == 0) {
            context.startActivity(intent);
        } else {
            context.startActivityForResult(intent, requestCode);
        }
        actityAnim(context);
    }

    /**
     * overridePendingTransition applies to the transition just requested, so this must follow the
     * startActivity call, as it does in open().
     */
    public static void actityAnim(Activity context) {
        context.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    /**
     * 指定位置，标识，跳转外卖
     *
     * @param context
     * @param KEY_SOURCE
     * @param storeId
     * @return
     */
    public static String openTakeoutShop(Context context, String KEY_SOURCE, String storeId, String storeName, String advGoodsId, String classId, String flClassId, boolean openCart, int intentFlags, String lat, String lng, boolean isFromAddGoods) {

        // The native URL and the Flutter route are built side by side from the same inputs. The
        // native URL and the bundle get every non-empty parameter, while the Flutter route gets
        // only the store id, advGoodsId and flClassId (as category_id). For example, store "42"
        // with goods "9" gives a Flutter route ending "?id=42&advGoodsId=9".
        StringBuilder nativeUrlBuilder = new StringBuilder(G_FEIDU_SCHEME + "takeout/merchant?id=");
        StringBuilder flutterUrlBuilder = new StringBuilder("/klife/tk/store?id=");
        Bundle bundle = new Bundle();
        bundle.putString("id", storeId);
        nativeUrlBuilder.append(storeId);
        flutterUrlBuilder.append(storeId);
        // KEY_SOURCE is appended even when empty, giving "&KEY_SOURCE=". No value is URL-encoded,
        // so an '&' inside a parameter would split it.
        bundle.putString("KEY_SOURCE", KEY_SOURCE);
        nativeUrlBuilder.append("&KEY_SOURCE=").append(KEY_SOURCE);

        // Name, class id, cart, location and add-goods flags reach only the bundle and the native
        // URL, never the Flutter route.
        if (!TextUtils.isEmpty(storeName)) {
            bundle.putString("name", storeName);
            nativeUrlBuilder.append("&name=").append(storeName);
        }

        if (!TextUtils.isEmpty(advGoodsId)) {
            bundle.putString("goodId", advGoodsId);
            nativeUrlBuilder.append("&goodId=").append(advGoodsId);
            flutterUrlBuilder.append("&advGoodsId=").append(advGoodsId);
        }

        if (!TextUtils.isEmpty(classId)) {
            bundle.putString("type", classId);
            nativeUrlBuilder.append("&type=").append(classId);
        }

        if (!TextUtils.isEmpty(flClassId)) {
            bundle.putString("classId", flClassId);
            nativeUrlBuilder.append("&classId=").append(flClassId);
            flutterUrlBuilder.append("&category_id=").append(flClassId);
        }

        // A true openCart is written as "1" in the URL; false adds nothing.
        if (openCart) {
            bundle.putBoolean("openCart", openCart);
            nativeUrlBuilder.append("&openCart=").append("1");
        }

        // Location is added only when both lat and lng are non-empty; one without the other is
        // dropped.
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            bundle.putString("lat", lat);
            bundle.putString("lng", lng);
            nativeUrlBuilder.append("&lat=").append(lat);
            nativeUrlBuilder.append("&lng=").append(lng);
        }

        if (isFromAddGoods){
            bundle.putBoolean("isFromAddGoods",true);
            nativeUrlBuilder.append("&isFromAddGoods=").append("1");
        }

        // 返回原生链接用于埋点，实际跳转 Flutter 页面
        String url = nativeUrlBuilder.toString();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        if (intentFlags != -1 && intentFlags != 0) {
            intent.setFlags(intentFlags);
        }
        // The screen actually opened is the Flutter store page, found from the Activity that
        // ContextUtils resolves for context.
        FlutterBoostActivityUtils.INSTANCE.openFlutterPage(ContextUtils.getActivity(context), flutterUrlBuilder.toString());
        return url;
    }

    /**
     * 指定位置，标识，跳转外卖
     *
     * @param context
     * @param KEY_SOURCE
     * @param storeId
     * @return
     */
    public static String openTakeoutShop(Context context, String KEY_SOURCE, String storeId, String storeName, String advGoodsId, String classId, String flClassId, boolean openCart, int intentFlags) {
        // Fills in no location and isFromAddGoods false.
        return openTakeoutShop(context, KEY_SOURCE, storeId, storeName, advGoodsId, classId, flClassId, openCart, intentFlags, "", "", false);
    }

    public static String openTakeoutShop(Context context, String KEY_SOURCE, String storeId, String storeName, String advGoodsId, String classId, String flClassId) {
        // intentFlags of -1 means no intent flags.
        return openTakeoutShop(context, KEY_SOURCE, storeId, storeName, advGoodsId, classId, flClassId, false, -1);
    }

    /**
     * No flClassId, cart closed, no intent flags.
     */
    public static String openTakeoutShop(Context context, String KEY_SOURCE, String storeId, String storeName, String advGoodsId, String classId) {
        return openTakeoutShop(context, KEY_SOURCE, storeId, storeName, advGoodsId, classId, "", false, -1);
    }

    /**
     * Only the store id and source are used. The four-argument showActivity passes adv_id here,
     * while showActivityByBtn passes the URL value.
     */
    public static String openTakeoutShop(Context context, String KEY_SOURCE, String storeId, int intentFlags) {
        return openTakeoutShop(context, KEY_SOURCE, storeId, "", "", "", "", false, intentFlags);
    }

    /**
     * 启动TAB页
     *
     * @param context
     */
    public static void jumpActivity(Context context, int adv_class, String adv_id) {

        // Integer codes: 1 and 2 open MainActivity on the food or mall tab, 3 and 4 are
        // login-gated recharge and runner screens, and 5 opens a store. Any other code does
        // nothing.
        Intent intent;
        if (adv_class == 1) {
            intent = new Intent(context, MainActivity.class);
            intent.putExtra("KEY_POSITION", MainActivity.FOOD);
            // NEW_TASK with CLEAR_TASK clears the task, so MainActivity becomes its only activity
            // and the back stack is lost.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } else if (adv_class == 2) {
            intent = new Intent(context, MainActivity.class);
            intent.putExtra("KEY_POSITION", MainActivity.MALL);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } else if (adv_class == 3) {
            //充值中心
            if (AppApplication.getInstance().getUserInfoVO() == null) {
                openCodeLoginActivity(context);
            } else {
                intent = new Intent(context, RechargeCenterActivity.class);
                context.startActivity(intent);
            }
        } else if (adv_class == 4) {
            //跑腿中心
            if (AppApplication.getInstance().getUserInfoVO() == null) {
                openCodeLoginActivity(context);
            } else {
                intent = new Intent(context, RunnerHomeActivity.class);
                context.startActivity(intent);
            }
        } else if (adv_class == 5) {
            //跳内部的某个店铺
            if (!TextUtils.isEmpty(adv_id)) {
                // An empty id is ignored; otherwise the store opens with an empty source and no
                // names.
                openTakeoutShop(context, "", adv_id, "", "", "");
            }
        }
    }

    /**
     * The action code type is passed under the activity's own extra key, so the screen can tell
     * which flow started it.
     */
    public static void openChangePaymentPwdActivity(Context context, String actionCodeType) {
        Intent intent = new Intent(context, NewChangePaymentPwdActivity.class);
        intent.putExtra(NewChangePaymentPwdActivity.KEY_ACTION_CODE_TYPE, actionCodeType);
        context.startActivity(intent);
    }

    /**
     * 跳转到H5新闻页
     */
    public static void openWebViewH5NewsActivity(Context context, String title, String result, String url) {
        Intent intent = new Intent(context, WebViewH5NewsActivity.class);
        // NEW_TASK allows the start from a non-Activity context. from_push is set to true on every
        // call from here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("from_push", true);
        intent.putExtra("result", result);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * 根据按钮类型跳转
     *
     * @param context
     */
    public static String showActivityByBtn(Activity context, String KEY_SOURCE, Bundle bundle, String adv_class) {
        // Like the bundle overload, but most codes take their target id from the "url" key, and
        // KEY_SOURCE is forwarded to the store and goods-detail screens. adv_class must be
        // non-null, because the string switch throws NullPointerException on null.
        String adv_url = bundle.getString("url");
        String adv_id = bundle.getString("id");
        String adv_keyword = bundle.getString("keyword");
        String businessType = bundle.getString("businessType");
        String takeoutClassName = bundle.getString("takeoutClassName");
        String action = "";

        //1.先根据url判断
        if (openPageByScheme(context, adv_url)) {
            return adv_url;
        }

        switch (adv_class) {
            case "1":
                //房产
                open(context, HomeHouseActivity.class);
                break;
            case "2":
                //招聘
                open(context, RecruitActivity.class);
                break;
            case "3":
                //url跳转
                if (!TextUtils.isEmpty(adv_url)) {
                    open(context, WebViewActivity.class, bundle, 0);
                    action = adv_url;
                }
                break;
            case "4":
                //资讯
                bundle.putString("url", adv_url);
                bundle.putString("id", adv_id);
                if (!TextUtils.isEmpty(adv_id)) {
                    open(context, ArticalDetailActivity.class, bundle, 0);
                } else if (!TextUtils.isEmpty(adv_url)) {
                    open(context, WebViewActivity.class, bundle, 0);
                    action = adv_url;
                }
                break;
            case "5":
                //单个店铺跳转外卖
                action = openTakeoutShop(context, KEY_SOURCE, adv_url, -1);
                break;
            case "6":
                //活动
                bundle.putString("url", adv_url);
                if (!TextUtils.isEmpty(adv_url)) {
                    open(context, WebViewComprehensiveActivity.class, bundle, 0);
                    action = adv_url;
                }
                break;
            case "8":
                //淘淘(二手)
                context.startActivity(TaotaoListActivity.actionToActivity(context, adv_url));
                // The list id and the returned route both come from the URL key.
                return FDRouter.FLEA_MARKET_GOODS_LIST + "?id=" + adv_url;

            case "9":
                //同城
                context.startActivity(CityShareListActivity.actionToActivity(context, adv_url));
                break;
            case "10":
                //商品详情
                action = MallGoodsDetailActivity.start(context, KEY_SOURCE, adv_url, "");
                break;
            case "11":
                action = openBusinessHome(context, businessType);
                break;
            case "13":
                openBusinessSearch(context, businessType, adv_keyword);
                break;
            case "14": //14 领红包，需要登录
                //领红包
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    // A signed-out user gets the login page, then the break returns "".
                    openCodeLoginActivity(context);
                } else {
                    return AssistRedPacketActivity.startActivity(context, "1", "");
                }
                break;
            case "16": //16商品分类跳转
                action = MallCategoryActivity.start(context, adv_url, "", "", false);
                break;
            case "17": //17淘淘详情
                context.startActivity(TaotaoDetailActivity.actionToActivity(context, adv_url));
                return FDRouter.FLEA_MARKET_GOODS_DETAIL + "?goodsId=" + adv_url;

            case "18": //18人工客服
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    openCodeLoginActivity(context);
                } else {
                    ChatMessageCenterActivity.startActivity(context);
                }
                break;
            case "20": //20红包
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    openCodeLoginActivity(context);
                } else {
                    return AssistRedPacketActivity.startActivity(context, "1", "");
                }
                break;
            case "21": //21老版
                FestivalsDetailOldActivity.startActivity(context, adv_url);
                return FDRouter.MALL_ACTIVITY_DETAIL + "?id=" + adv_url;

            case "22": //22新版
                FestivalsDetailActivity.startActivity(context, adv_url);
                return FDRouter.MALL_ACTIVITY_DETAIL + "?id=" + adv_url;
            case "23":
                //23跳转H5--原生
                //增加uid
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    // Signed-out users get only "&isApp=1"; signed-in users also get their uid, so
                    // uid 100 adds "&isApp=1&uid=100".
                    WebViewComprehensiveActivity.startByActivity(context, null, "", adv_url + "&isApp=1");
                } else {
                    WebViewComprehensiveActivity.startByActivity(context, null, "", adv_url + "&isApp=1&uid=" + AppApplication.getInstance().getUserInfoVO().getData().getUid());
                }
                return adv_url;
            case "25":
                //跳外卖商品
                Intent intent_food_category = new Intent(context, FoodSearchActivity.class);
                intent_food_category.putExtra("id", adv_url);
                intent_food_category.putExtra("name", takeoutClassName);
                NewFoodSearchActivity.Companion.start(context, adv_url, takeoutClassName);
                // Unlike the other overloads, code 25 here breaks and returns "" rather than the
                // TAKEOUT_SEARCH route.
                break;
            case "26":
                //跳转H5--原生
                if (TextUtils.isEmpty(adv_url)) {
                    ToastUtils.show("网络异常，请刷新重试");
                    return "";
                }
                openWebViewH5NewsActivity(context, null, "", adv_url);
                return adv_url;
            default:
                break;
        }
        return action;
    }

    /**
     * 从空栈跳转xxx界面之前跳转一个委托出去的MainActivity界面
     *
     * @param context
     */
    public static void jumpMainActivityFromEmpty(Context context) {
        // Does nothing when MainActivity is already in the stack. Otherwise the start is queued
        // with ThreadUtils.runOnUiThread, so it may run after this method returns.
        if (!ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    context.startActivity(new Intent(context,MainActivity.class));
                }
            });
        }
    }

    /**
     * openBusinessHome uses this to choose between posting a tab event at once and starting
     * MainActivity with a delayed post.
     */
    public static boolean isMainActivityExistsInStack(){
        return ActivityUtils.isActivityExistsInStack(MainActivity.class);
    }

    /**
     * Flags 0 add no Intent flags and are not NEW_TASK, so web links in this form open through
     * simpleStart.
     */
    public static boolean openPageByScheme(Context context, String url) {
        return openPageByScheme(context, url, 0);
    }

    /**
     * 根据 Scheme 或链接跳转页面
     *
     * @param context
     * @param schemeUrl
     * @return
     */
    public static boolean openPageByScheme(Context context, String schemeUrl, int intentFlags) {
        // Null or empty returns false, so callers go on to their class-code routing.
        if (TextUtils.isEmpty(schemeUrl)) {
            return false;
        }

        // A feidu link holding a web address after the prefix is shown in a web view. Any other
        // feidu link is sent to the system as an Intent.
        if (schemeUrl.startsWith(G_FEIDU_SCHEME)) {

            if (!schemeUrl.startsWith(G_FEIDU_SCHEME + "http")
                    && !schemeUrl.startsWith(G_FEIDU_SCHEME + "https")) {
                try {
                    // The login check covers only native feidu links. A signed-out user gets the
                    // login page, and true is returned so the caller stops routing.
                    if (needLoginByUrl(schemeUrl) && TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                        openCodeLoginActivity(context);
                        return true;
                    }

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(schemeUrl));
                    // intentFlags of 0 and -1 both mean no flags.
                    if (intentFlags != 0 && intentFlags != -1) {
                        intent.setFlags(intentFlags);
                    }
                    // If starting the Intent throws, for example with ActivityNotFoundException,
                    // false is returned and callers fall back to class-code routing.
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            } else {
                schemeUrl = schemeUrl.replace(G_FEIDU_SCHEME, "");
                //兼容新闻
                if (schemeUrl.contains("fnews") || schemeUrl.contains("news")) {
                    WebViewH5NewsActivity.start(context, null, "", schemeUrl);
                } else if (schemeUrl.contains("/activity/")) {
                    // Pages with "/activity/" in the path get "&isApp=1" appended verbatim.
                    WebViewComprehensiveActivity.startByActivity(context, null, "", schemeUrl + "&isApp=1");
                } else {
                    // Only intentFlags of exactly Intent.FLAG_ACTIVITY_NEW_TASK gets start(); any
                    // other intentFlags gets simpleStart().
                    if (Intent.FLAG_ACTIVITY_NEW_TASK == intentFlags) {
                        WebViewComprehensiveActivity.start(context, null, schemeUrl);
                    } else {
                        WebViewComprehensiveActivity.simpleStart(context, null, schemeUrl);
                    }
                }
            }
            // true is returned for every feidu link that did not throw, including the login
            // redirect.
            return true;
        } else if (schemeUrl.startsWith(G_KLIFE_SCHEME)) {
            // The remainder after the prefix is opened directly as a Flutter route, with no login
            // check.
            schemeUrl = schemeUrl.replace(G_KLIFE_SCHEME, "");
            FlutterBoostActivityUtils.INSTANCE.openFlutterPage(context, schemeUrl);
            return true;
        } else if (schemeUrl.startsWith("http") || schemeUrl.startsWith("https")) {
            if (schemeUrl.contains("fnews") || schemeUrl.contains("news")) {
                WebViewH5NewsActivity.start(context, null, "", schemeUrl);
            } else if (schemeUrl.contains("/activity/")) {
                WebViewComprehensiveActivity.startByActivity(context, null, "", schemeUrl + "&isApp=1");
            } else {
                // Same split as above: only intentFlags equal to FLAG_ACTIVITY_NEW_TASK uses start().
                if (Intent.FLAG_ACTIVITY_NEW_TASK == intentFlags) {
                    WebViewComprehensiveActivity.start(context, null, schemeUrl);
                } else {
                    WebViewComprehensiveActivity.simpleStart(context, null, schemeUrl);
                }
            }
            return true;
        }
        return false;
    }

    private static boolean needLoginByUrl(String url) {
        if ("feidu://wallet/recharge".equals(url) ||
                "feidu://takeout/cart".equals(url) ||
                url.contains("feidu://takeout/orderConfirm") ||
                url.contains("feidu://takeout/orderEvaluate") ||
                url.contains("feidu://takeout/modifyOrder") ||
                url.contains("feidu://takeout/orderAfterSales") ||
                url.contains("feidu://shop_mall/cart") ||
                url.contains("feidu://shop_mall/orderConfirm") ||
                url.contains("feidu://charge/orderList") ||
                url.contains("feidu://charge/orderDetail") ||
                url.contains("feidu://flea_market/orderConfirm") ||
                url.contains("feidu://flea_market/addGoods") ||
                url.contains("feidu://ocean_shipping/orderDetail") ||
                url.contains("feidu://house/addRentRequestInfo") ||
                url.contains("feidu://house/addWantToBuyInfo") ||
                url.contains("feidu://house/addHireInfo") ||
                url.contains("feidu://house/addSellInfo") ||
                url.contains("feidu://run_errand/orderList") ||
                url.contains("feidu://run_errand/orderDetail") ||
                url.contains("feidu://mine/account") ||
                url.contains("feidu://mine/account/accountDetail") ||
                url.contains("feidu://mine/recharge") ||
                url.contains("feidu://mine/recharge/list") ||
                url.contains("feidu://mine/recharge/orderDetail") ||
                url.contains("feidu://mine/couponList") ||
                url.contains("feidu://mine/historyCouponList") ||
                url.contains("feidu://mine/coupon/couponsGoods") ||
                url.contains("feidu://mine/collectList") ||
                url.contains("feidu://mine/address") ||
                url.contains("feidu://mine/address/add") ||
                url.contains("feidu://mine/message") ||
                url.contains("feidu://mine/message/consumerNoticeList") ||
                url.contains("feidu://mine/message/messageNotificationList") ||
                url.contains("feidu://mine/message/getChatInfo") ||
                url.contains("feidu://mine/message/getGroupInfo") ||
                url.contains("feidu://mine/message/getUserChatInfo") ||
                url.contains("feidu://mine/message/blackList") ||
                url.contains("feidu://mine/invitation") ||
                url.contains("feidu://mine/setting/personalData") ||
                url.contains("feidu://mine/setting/editMobile") ||
                url.contains("feidu://mine/setting/accountSecurity") ||
                url.contains("feidu://mine/setting/editPaymentPassword") ||
                url.contains("feidu://mine/setting/applyAccountCancel") ||
                url.contains("feidu://mine/setting/editLoginPassword") ||
                url.contains("feidu://mine/fleaMarket/goodsList") ||
                url.contains("feidu://mine/fleaMarket/sellList") ||
                url.contains("feidu://mine/fleaMarket/orderList") ||
                url.contains("feidu://mine/fleaMarket/complainList") ||
                url.contains("feidu://activity/redPacket") ||
                url.contains("feidu://activity/redPacket/list") ||
                url.contains("feidu://shop_order/payInfo") ||
                url.contains("feidu://order/payInfo")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 跳转分类
     *
     * @param context
     * @param categoryId
     * @return
     */
    public static String openMallCategory(Context context, String categoryId) {
        // NEW_TASK allows the start from any Context. Warehouse and second id are empty and
        // isSelfEmployed is false.
        Intent intent1 = new Intent(context, MallCategoryActivity.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent1.putExtra("id", categoryId);
        intent1.putExtra("warehouseId", "");
        intent1.putExtra("secondId", "");
        intent1.putExtra("isSelfEmployed", false);
        context.startActivity(intent1);
        // The returned URL mirrors the extras, with false written as isSelfEmployed=0.
        return G_FEIDU_SCHEME + "shopmall/category?id=" + categoryId + "&warehouseId=&secondId=&isSelfEmployed=0";
    }

    /**
     * 跳转订单支付页面--COD拒单那边用的
     *
     * @param context
     * @param codRefuseOrder
     */
    public static void openPayActivityByRefuseOrder(Context context, CodRefuseOrder codRefuseOrder, String KEY_FROM) {
        // A minimal order is built: trade number, order id and refuse type are turned into strings
        // by concatenation, and mType is fixed at "8".
        OrderCrateVO orderCrateVO = new OrderCrateVO();
        OrderCrateVO.Order order = new OrderCrateVO.Order();
        order.out_trade_no = codRefuseOrder.getOut_trade_no();
        order.order_id = codRefuseOrder.getOrder_id() + "";
        order.mType = "8";
        order.refuse_cod_order_type = codRefuseOrder.getType() + "";
        orderCrateVO.data = order;
        //跳转到支付界面
        Bundle bundlePay = new Bundle();
        // PayActivity receives the order serialized under "order", and the caller's KEY_FROM under
        // "KEY_FROM".
        bundlePay.putSerializable("order", orderCrateVO);
        bundlePay.putString("KEY_FROM", KEY_FROM);
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtras(bundlePay);
        context.startActivity(intent);
    }

    //跳转到Old登录改密流程
    public static void openCodeLoginActivity(Context context) {
        // Every login-gated branch in this class leads here, which opens this Flutter route rather
        // than a native screen.
        String url = "/klife/passport_compat/login";
        FlutterBoostActivityUtils.INSTANCE.openFlutterPage(context,url);
    }
}
