/*
 * Shows one mall product's detail page, where the user can pick a specification, add to the cart,
 * buy now, bargain, collect, share or chat with the shop. initData reads the goods id, warehouse
 * id, bargain id and source from either a deep-link URI or intent extras. getData then fetches the
 * detail into the shared goodsDetail field, refreshDetail fills every section from it, and
 * loadRecommend fills the recommendation grid. The chooser helper (mChooseDialog) and the chosen
 * SKU (mChooseSku) are shared by the click handlers, addToCart and startOrder. clearSelect resets
 * both when the page restarts, gets a new intent, or leaves for the cart or order screen.
 */
package com.bs.feifubao.activity.mall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.activity.common.ImagePagerActivity;
import com.bs.feifubao.adapter.MallDetailImagePagerAdapter;
import com.bs.feifubao.adapter.MallGoodsCommentPicAdapter;
import com.bs.feifubao.adapter.RecommendAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.dialog.BottomContentDialog;
import com.bs.feifubao.dialog.CenterContentDialog;
import com.bs.feifubao.dialog.MallChooseHelper;
import com.bs.feifubao.entity.BargainActionResp;
import com.bs.feifubao.entity.BargainGoods;
import com.bs.feifubao.entity.OpenTime;
import com.bs.feifubao.entity.Recommend;
import com.bs.feifubao.entity.RecommendResp;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.ShowMallTabEvent;
import com.bs.feifubao.fdrouter.FDRouter;
import com.bs.feifubao.flutter.FlutterBoostEventManager;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.http.IMDataUtils;
import com.bs.feifubao.http.MallDataUtils;
import com.bs.feifubao.http.NewMallHttpUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.PostFoodCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.EventFestvals;
import com.bs.feifubao.model.EventMall;
import com.bs.feifubao.model.IMContactVO;
import com.bs.feifubao.model.IMUserSignVO;
import com.bs.feifubao.model.MallCartCountModel;
import com.bs.feifubao.model.MallGoodsComment;
import com.bs.feifubao.model.MallGoodsDetail;
import com.bs.feifubao.model.MallGoodsDetailVO;
import com.bs.feifubao.model.ShareModel;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.utils.BuryingPointUtils;
import com.bs.feifubao.utils.DensityUtil;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.utils.QuickMessageUtils;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.ShareUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.UMUtil;
import com.bs.feifubao.utils.WebviewUtil;
import com.bs.feifubao.utils.XPopupUtil;
import com.bs.feifubao.utils.push.ThirdPushTokenMgr;
import com.bs.feifubao.view.popup.RedeemActivityPopup;
import com.gyf.immersionbar.ImmersionBar;
import com.liys.view.LineCentreProView;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.view.text.config.TagConfig;
import com.view.text.config.Type;
import com.view.text.view.TagTextView;
import com.willy.ratingbar.BaseRatingBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements PostCallback so that addToCart and getMallCartCount can pass the activity itself as
 * their callback; success below tells the two replies apart by their response class.
 */
public class MallGoodsDetailActivity extends BSBaseActivity implements PostCallback {

    /**
     * Zero-based index of the carousel page on show; the counter label adds one to it, so the
     * first image reads as page 1.
     */
    private int pagerPosition;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.iv_collect)
    ImageView mIvCollect;

    @BindView(R.id.tv_collect)
    TextView tv_collect;

    @BindView(R.id.mall_shop_car_count)
    TextView mallShopCarCount;
    /**
     * Container and shadow views that are handed to MallChooseHelper, which draws the
     * specification chooser inside them.
     */
    @BindView(R.id.dialog_choose_container)
    View mDialogChooseContainer;
    @BindView(R.id.dialog_choose_shadow)
    View mDialogChooseShadow;

    /**
     * Starts hidden and disabled in initView; the scroll listener enables it only once the title
     * bar is fully shown.
     */
    @BindView(R.id.back_to_top)
    View backToTop;
    @BindView(R.id.lineCentreProView)
    LineCentreProView lineCentreProView;

    @BindView(R.id.tv_stock)
    TextView tvStock;

    /**
     * goodsInfoLayout/bargainInfoLayout and the two bottom-right layouts below are swapped by
     * refreshDetail according to mIsBargain, so exactly one of each pair is visible.
     */
    @BindView(R.id.goods_info_layout)
    View goodsInfoLayout;
    @BindView(R.id.bargain_info_layout)
    View bargainInfoLayout;

    @BindView(R.id.bottom_layout)
    View bottomLayout;

    @BindView(R.id.bottom_right_layout)
    View bottomRightLayout;
    @BindView(R.id.bottom_right_bargain_layout)
    View bottomRightBargainLayout;

    /**
     * The three operation buttons of the bargain bottom bar; refreshDetail hides them all and then
     * shows, labels and colours only those named in the server's operations list.
     */
    @BindView(R.id.ll_operation_left)
    View llOperationLeft;
    @BindView(R.id.tv_operation)
    TextView tvOperation;
    @BindView(R.id.tv_operation_left)
    TextView tvOperationLeft;
    @BindView(R.id.tv_operation_right)
    TextView tvOperationRight;

    @BindView(R.id.tv_bargain_price)
    TextView tvBargainPrice;
    @BindView(R.id.tv_bargain_retail_price)
    TextView tvBargainRetailPrice;

    @BindView(R.id.progress_layout)
    View progressLayout;

    /**
     * Title bar faded in by the scroll listener as the carousel scrolls away; it starts at alpha
     * 0.
     */
    @BindView(R.id.layout_top)
    View titleContainer;

    /**
     * Status-bar spacer that ImmersionBar uses as its title bar; it fades together with
     * titleContainer.
     */
    private View viewTitle;

    /**
     * Overlay row shown over the carousel while the page is near the top; its alpha always moves
     * opposite to the title bar's.
     */
    private LinearLayout llTop;
    /**
     * Set to this in initView and used as the Context inside anonymous callbacks and lambdas.
     */
    public BSBaseActivity mActivity;

    private TextView tvPrice;
    private TextView tvOldPrice;
    private TextView tvSell;

    private TagTextView tvGoodsTitle;
    private TextView tvSummary;

    private LinearLayout llDeliverTime;
    private TextView tvDeliverTime;

    private LinearLayout llCoupon;
    private TextView tvCoupon;
    private ImageView ivCouponMore;

    private LinearLayout llSelect;
    private TextView tvSelect;

    @BindView(R.id.mall_detail_viewpager)
    ViewPager mallDetailViewpager;
    @BindView(R.id.mall_image_count)
    TextView mallImageCount;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    private WebView webView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.mall_no_stock)
    TextView mallNoStock;
    @BindView(R.id.mall_add_shop_car)
    TextView mallAddToCart;
    @BindView(R.id.mall_buy_now)
    TextView mallBuyNow;

    /**
     * Non-null only while the shop is closed: refreshDetail stores the detail's open time then and
     * clears it otherwise. The no-stock click shows the opening-hours dialog only when it is set,
     * and it is also passed to the chooser.
     */
    private OpenTime mOpenTime;
    /**
     * Goods id from the URI or extras; initData finishes the page when it is empty, and getData
     * refuses to request without it.
     */
    private String mMallId;
    /**
     * May be empty (for example when started from a recommendation); getData and addToCart then
     * leave warehouse_id out of their requests.
     */
    private String mWarehouseId;

    // 推荐商品
    private LinearLayout llRecommend;
    private RecyclerView rv_Recommend;
    private RecommendAdapter recommendAdapter;

    /**
     * Null until a detail has loaded, so sharing does nothing before that.
     */
    private ShareModel mShareModel;
    // 商品评论
    private MallGoodsDetail goodsDetail;
    private TextView mTvGoodsCommentTitle;
    private TextView mTvCommentScore;
    private TextView mTvMoreComment;
    private LinearLayout mLlCommentContent;
    private ImageView mIvCommentUser;
    private TextView mTvCommentUser;
    private BaseRatingBar mRatingComment;
    private TextView mTvCommentContent;
    private RecyclerView mRvCommentPic;
    private MallGoodsCommentPicAdapter commentPicAdapter;
    private TextView mTvEmptyComment;
    private TextView mTvReply; // 回复
    private LinearLayout mLlActivity;
    private TextView mTvRedeemActivity;
    /**
     * Entry source forwarded to the page-view analytics; a null value is sent as an empty string.
     */
    private String mSource;

    private TextView tvPreSale;

    /**
     * Bargain record id; sent as bws_id with the detail request only when mIsBargain is true.
     */
    private String mBwsId;
    /**
     * Set only from a URI or the RecommendId extra; when present, every addToCart request is also
     * recorded against it.
     */
    private String recommendId;
    /**
     * Picks between the bargain layout and the normal layout in refreshDetail, and between the
     * bargain payload and the chosen-SKU payload in addToCart.
     */
    private boolean mIsBargain;

    /**
     * Created lazily by initChooseDialog and dropped by clearSelect, so a new helper is built from
     * the current goodsDetail after each clear.
     */
    private MallChooseHelper mChooseDialog;
    /**
     * Set only through onChooseSku from the chooser's callbacks; null means nothing is chosen yet,
     * which makes buy-now open the chooser first.
     */
    private MallGoodsDetailVO.Sku mChooseSku;

    /**
     * Cached user info used while logging back into IM; getUserSign writes the new signature back
     * into it and saves it.
     */
    private UserInfoVO userInfoVO;

    /**
     * Launches the page and also returns the router path with the same ids as query parameters.
     * For example, goods 12 in warehouse 3 from source home gives the router path followed by
     * ?goods_id=12&warehouse_id=3&KEY_SOURCE=home, which is the form initData reads back from a
     * URI.
     */
    public static String start(Context context, String source, String goodsId, String warehouseId) {
        Intent intent = new Intent(context, MallGoodsDetailActivity.class);
        intent.putExtra("KEY_SOURCE", source);
        intent.putExtra("KEY_ID", goodsId);
        intent.putExtra("KEY_WAREHOUSEID", warehouseId);
        context.startActivity(intent);
        StringBuilder sb = new StringBuilder(FDRouter.MALL_GOODS_DETAIL);
        sb.append("?goods_id=" + goodsId);
        sb.append("&warehouse_id=" + warehouseId);
        sb.append("&KEY_SOURCE=" + source);
        return sb.toString();
    }

    /**
     * The form without a source: the goods and the warehouse it is sold from.
     */
    public static void start(Context context, String goodsId, String warehouseId) {
        Intent intent = new Intent(context, MallGoodsDetailActivity.class);
        intent.putExtra("KEY_ID", goodsId);
        intent.putExtra("KEY_WAREHOUSEID", warehouseId);
        context.startActivity(intent);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so the page can be started from a context that is not an
     * activity; no warehouse id is passed, so the detail is requested without one.
     */
    public static void start(Context context, String goodsId) {
        Intent intent = new Intent(context, MallGoodsDetailActivity.class);
        intent.putExtra("KEY_ID", goodsId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Bargain entry: no warehouse id is passed. getData sends bws_id because isBargain is set, and
     * the bargain cart-add takes the warehouse from the bargain data instead.
     */
    public static void start(Context context, String source, String goodsId, String bwsId, boolean isBargain) {
        Intent intent = new Intent(context, MallGoodsDetailActivity.class);
        intent.putExtra("KEY_SOURCE", source);
        intent.putExtra("KEY_ID", goodsId);
        intent.putExtra("KEY_BWS_ID", bwsId);
        intent.putExtra("KEY_is_bargain", isBargain);
        context.startActivity(intent);
    }

    /**
     * The KEY_CATEGORY_ID and KEY_CHILD_CATEGORY_ID extras are copied into the event posted after
     * a successful cart-add; firstCategoryId is stored under the secondId key.
     */
    public static void start(Context context, String source, String goodsId, String warehouseId, String categoryId, String firstCategoryId, String secondCategoryId) {
        Intent intent = new Intent(context, MallGoodsDetailActivity.class);
        intent.putExtra("KEY_SOURCE", source);
        intent.putExtra("KEY_ID", goodsId);
        intent.putExtra("KEY_WAREHOUSEID", warehouseId);
        intent.putExtra("KEY_CATEGORY_ID", categoryId);
        intent.putExtra("secondId", firstCategoryId);
        intent.putExtra("KEY_CHILD_CATEGORY_ID", secondCategoryId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_mall_goods_detail;
    }

    @Override
    protected boolean requestButterKnife() {
        return true;
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected void initView() {

        // White navigation bar, view_title padded as the title bar under the status bar, and dark
        // status-bar icons for the light page.
        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(R.id.view_title).statusBarDarkFont(true).init();
        viewTitle = findViewById(R.id.view_title);

        llTop = findViewById(R.id.ll_top);
        tvPrice = findViewById(R.id.tv_price);
        tvOldPrice = findViewById(R.id.tv_old_price);
        tvSell = findViewById(R.id.tv_sell);
        tvGoodsTitle = findViewById(R.id.tv_goods_title);
        tvSummary = findViewById(R.id.tv_summary);
        llDeliverTime = findViewById(R.id.ll_deliver_time);
        tvDeliverTime = findViewById(R.id.tv_deliver_time);
        llCoupon = findViewById(R.id.ll_coupon);
        tvCoupon = findViewById(R.id.tv_coupon);
        ivCouponMore = findViewById(R.id.iv_coupon_more);
        llSelect = findViewById(R.id.ll_select);
        tvSelect = findViewById(R.id.tv_select);
        webView = findViewById(R.id.webView);
        mTvGoodsCommentTitle = findViewById(R.id.tv_goods_comment_title);
        mTvCommentScore = findViewById(R.id.tv_comment_score);
        mTvMoreComment = findViewById(R.id.tv_more_comment);
        mLlCommentContent = findViewById(R.id.ll_comment_content);
        mIvCommentUser = findViewById(R.id.iv_comment_user);
        mTvCommentUser = findViewById(R.id.tv_comment_user);
        mRatingComment = findViewById(R.id.rating_comment);
        mTvCommentContent = findViewById(R.id.tv_comment_content);
        mRvCommentPic = findViewById(R.id.rv_comment_pic);
        mTvEmptyComment = findViewById(R.id.tv_empty_comment);
        mTvReply = findViewById(R.id.tv_reply);
        mLlActivity = findViewById(R.id.ll_activity);
        mTvRedeemActivity = findViewById(R.id.tv_redeem_activity);
        tvPreSale = findViewById(R.id.tvPreSaleOut);

        // Review pictures run in a horizontal row; freezing the layout stops the list from
        // scrolling or consuming touches, so it works as a static strip.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRvCommentPic.setLayoutManager(mLayoutManager);
        commentPicAdapter = new MallGoodsCommentPicAdapter();
        mRvCommentPic.setAdapter(commentPicAdapter);
        mRvCommentPic.setLayoutFrozen(true);
        mActivity = this;

        // JavaScript must be on for the image-click script that refreshDetail injects and for
        // ImageJavascriptInterface; overview mode with a wide viewport and a single column fit the
        // server HTML to the screen width.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        // Text zoom comes from DensityUtil so the HTML text scales with the screen density.
        webSettings.setTextZoom(DensityUtil.getPixelScale(this));
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        tvTitle.setText("商品详情");

        // The starting state matches the listener's not-scrolled band: title bar and back-to-top
        // invisible and disabled, overlay opaque and on top.
        backToTop.bringToFront();
        backToTop.setAlpha(0);
        backToTop.setEnabled(false);
        viewTitle.setAlpha(0);
        titleContainer.setAlpha(0);
        llTop.setAlpha(1);
        llTop.bringToFront();

        // The cart badge stays hidden until the cart-count reply reaches success and decides its
        // text and visibility.
        mallShopCarCount.setVisibility(View.GONE);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // maxY is the title bar plus the status spacer, and three scroll bands follow. For
                // example, with a 1000 px carousel and maxY 150: above 850 the title shows fully
                // and back-to-top is enabled; between 700 and 850 it fades, so at 775 offset is
                // (1000-150-775)/150 = 0.5 and both layers sit at alpha 0.5; at 700 or less only
                // the overlay shows.
                float maxY = titleContainer.getHeight() + viewTitle.getHeight();
                if (scrollY > mallDetailViewpager.getHeight() - maxY) {
                    viewTitle.setAlpha(1f);
                    titleContainer.setAlpha(1f);
                    llTop.setAlpha(0);
                    viewTitle.bringToFront();
                    titleContainer.bringToFront();
                    backToTop.setAlpha(1f);
                    backToTop.setEnabled(true);
                } else if (scrollY > mallDetailViewpager.getHeight() - maxY * 2) {
                    float offset = (mallDetailViewpager.getHeight() - maxY - scrollY) / maxY;
                    viewTitle.setAlpha(1f - offset);
                    titleContainer.setAlpha(1f - offset);
                    backToTop.setAlpha(1f - offset);
                    backToTop.setEnabled(false);
                    llTop.setAlpha(offset);
                } else {
                    viewTitle.setAlpha(0);
                    titleContainer.setAlpha(0f);
                    llTop.setAlpha(1);
                    llTop.bringToFront();
                    backToTop.setEnabled(false);
                    backToTop.setAlpha(0f);
                }
            }
        });

        llRecommend = findViewById(R.id.ll_recommend);
        rv_Recommend = findViewById(R.id.rv_recommend);

        // Two-column grid of recommended goods; each tap opens another instance of this page for
        // that goods.
        recommendAdapter = new RecommendAdapter(1);
        rv_Recommend.setLayoutManager(new GridLayoutManager(this, 2));
        rv_Recommend.setAdapter(recommendAdapter);

        // Opens the recommended goods with addIntoCar true. Once its detail loads, refreshDetail
        // clicks the add-to-cart button once and removes the extra. Only KEY_ID is passed, so that
        // page has no warehouse id.
        recommendAdapter.setAddClickListener(new RecommendAdapter.AddClickListener() {
            @Override
            public void onAddClick(View view, Recommend recommend) {
                Intent intent = new Intent(MallGoodsDetailActivity.this,MallGoodsDetailActivity.class);
                intent.putExtra("KEY_ID",recommend.getId());
                intent.putExtra("addIntoCar", true);
                startActivity(intent);
            }
        });

        // Same as the add button but without the automatic add-to-cart.
        recommendAdapter.setOnItemClickListener(new RecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Recommend recommend) {
                Intent intent = new Intent(MallGoodsDetailActivity.this, MallGoodsDetailActivity.class);
                intent.putExtra("KEY_ID", recommend.getId());
                intent.putExtra("addIntoCar", false);
                startActivity(intent);
            }
        });

    }

    @OnClick({
            R.id.layout_left,
            R.id.iv_menu_back,
            R.id.iv_right,
            R.id.iv_menu_share,
            R.id.mall_kefu,
            R.id.iv_collect,
            R.id.mall_no_stock,
            R.id.mall_add_shop_car,
            R.id.mall_buy_now,
            R.id.mall_shop_car_container,
            R.id.back_to_top,
            R.id.tv_go_mall,
            R.id.tv_bar_go_mall,
            R.id.tv_title_go_mall,
            R.id.ll_operation_left,
            R.id.tv_operation_right,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_to_top:
                scrollView.smoothScrollTo(0, 0);
                break;
            case R.id.layout_left:
            case R.id.iv_menu_back:
                onBackPressed();
                break;

            case R.id.iv_right:
            case R.id.iv_menu_share:
                toShare();
                break;
            case R.id.mall_kefu:
                // Chat needs a logged-in user and a loaded detail. A chat_type of single opens a
                // direct chat with chat_id. Otherwise the IM server is asked for the shop contact
                // keyed by im_warehouse_id: code 200 opens that group chat, and any other reply
                // shows its description.
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    UIHelper.openCodeLoginActivity(mContext);
                    return;
                }
                if (goodsDetail == null) return;
                if ("single".equals(goodsDetail.chat_type)) {
                    QuickMessageUtils.openChat(mContext, goodsDetail.chat_id, "", "", false);
                    return;
                }
                String uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
                HashMap<String, Object> map = new HashMap<>();
                map.put("uid", uid);
                map.put("id", goodsDetail.getIm_warehouse_id());
                map.put("contact_type", "shop");
                IMDataUtils.post(this, "api/message/contact", map, IMContactVO.class, new PostCallback() {
                    @Override
                    public void success(BaseVO baseVO) {
                        IMContactVO vo = (IMContactVO) baseVO;
                        if (vo.getCode().equals("200")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("KEY_CHAT_ID", vo.getData().getGroup_id());
                            QuickMessageUtils.openChat(mContext, vo.getData().getGroup_id(), "", "", true);
                        } else {
                            ToastUtils.show(vo.getDesc());
                        }
                    }
                });
                break;
            case R.id.iv_collect:
                collect();
                break;
            // The dialog appears only while the shop is closed; when the label just means out of
            // stock, the click does nothing.
            case R.id.mall_no_stock:
                // 提示营业时间
                if (mOpenTime != null && !"1".equals(mOpenTime.is_open)) {
                    String content = "抱歉，商城处于打烊状态，\n暂时不接受购买订单。\n营业时间:"
                            + mOpenTime.sc_start_time + "-" + mOpenTime.sc_end_time;
                    CenterContentDialog.show(this, "温馨提示", content, "知道了");
                }
                break;
            // Adding needs a logged-in user and a loaded detail. The chooser opens in mode 1, and
            // the listener adds to the cart only when a SKU came back and the goods still has
            // stock.
            case R.id.mall_add_shop_car:
                if (!TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    if (goodsDetail != null) {
                        // mChooseSku is set only through chooser callbacks and is cleared together
                        // with mChooseDialog in clearSelect. So once a SKU is chosen the chooser
                        // still exists, and only the cart listener is attached to it again.
                        if (mChooseSku == null) {
                            initChooseDialog();
                        }
                        // The listener is replaced on every click, so a buy-now listener set
                        // earlier on the same helper no longer fires.
                        mChooseDialog.setOnSelectListener((action, skuName, sku, detail) -> {
                            onChooseSku(skuName, sku);
                            if (mChooseSku != null && checkBeforeBuy()) {
                                addToCart();
                            }
                        });
                        mChooseDialog.show(1);
                    }
                } else {
                    UIHelper.openCodeLoginActivity(mContext);
                }
                break;
            // With no SKU chosen yet, the chooser opens in mode 2 and the order starts on
            // selection; once a SKU is held, the stock check runs and the order starts straight
            // away without reopening the chooser.
            case R.id.mall_buy_now:
                if (!TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    if (goodsDetail != null) {
                        if (mChooseSku == null) {
                            initChooseDialog();
                            mChooseDialog.setOnSelectListener(new MallChooseHelper.OnSelectListener() {
                                @Override
                                public void onSelect(int action, String skuName, MallGoodsDetailVO.Sku sku, MallGoodsDetail detail) {
                                    onChooseSku(skuName, sku);
                                    startOrder();
                                }
                            });
                            mChooseDialog.show(2);
                        } else {
                            if (checkBeforeBuy()) {
                                startOrder();
                            }
                        }
                    }
                } else {
                    UIHelper.openCodeLoginActivity(mContext);
                }
                break;
            // The selection is cleared before leaving so that coming back rebuilds the chooser
            // from fresh data.
            case R.id.mall_shop_car_container:
                if (!TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    startActivity(new Intent(this, MallCartActivity.class));
                    clearSelect();
                } else {
                    UIHelper.openCodeLoginActivity(mContext);
                }
                break;
            case R.id.tv_go_mall:
                MallCategoryActivity.start(mActivity, "0", "","",false);
                break;
            case R.id.tv_bar_go_mall:
            // Opens the main screen on its mall tab and closes this page, so back does not return
            // here.
            case R.id.tv_title_go_mall:
                Intent mainIntent = new Intent(mActivity, MainActivity.class);
                mainIntent.putExtra("KEY_POSITION", MainActivity.MALL);
                mActivity.startActivity(mainIntent);
                finish();
                break;
            // Bargain button: needs the bargain data of a loaded detail, whose bws_id is sent by
            // bargainAction.
            case R.id.ll_operation_left:
                // 砍价
                if (goodsDetail != null && goodsDetail.bargain_info != null && goodsDetail.bargain_info.bargain_data != null) {
                    bargainAction(goodsDetail.bargain_info.bargain_data);
                }
                break;
            // In bargain mode addToCart uses the bargain SKU with quantity 1, so no chooser is
            // needed here.
            case R.id.tv_operation_right:
                // 加入购物车
                addToCart();
                break;
        }
    }

    /**
     * Needs a login. The server reply sets the new state: for code 200 or 201, a description
     * containing 取消 (cancel) marks the goods as not collected and anything else marks it
     * collected, and the description is shown as a toast. Other codes leave the icon unchanged
     * with no message.
     */
    private void collect() {
        if(AppApplication.getInstance().getUserInfoVO() == null){
            UIHelper.openCodeLoginActivity(mContext);
            return;
        }
        if(goodsDetail!=null) {
            HashMap map = new HashMap();
            map.put("id", goodsDetail.getId());
            map.put("uid",""+AppApplication.getInstance().getUserId_2());
            map.put("type", "7");
            FoodHttpDataUtils.shopcollectionpost(mActivity, "index.php/api/tuser/favMerchant", map, new PostFoodCallback() {
                @Override
                public void successtofood(BaseVO baseVO) {
                    if (baseVO.getCode().equals("200")||baseVO.getCode().equals("201")){
                            if (baseVO.getDesc().contains("取消")) {
                                mIvCollect.setSelected(false);
                                tv_collect.setText("收藏");
                            }else{
                                mIvCollect.setSelected(true);
                                tv_collect.setText("已收藏");
                            }
                        Toast.makeText(mActivity,""+baseVO.getDesc(),Toast.LENGTH_SHORT).show();


                    }

                }
            });
        }
    }

    /**
     * Runs the goods-level stock check, then asks for a SKU if none is chosen. With a SKU that has
     * stock, it opens the order screen with the warehouse id and SKU, then clears the selection so
     * the chooser is rebuilt when the user returns.
     */
    private void startOrder() {
        if (checkBeforeBuy()) {
            if (mChooseSku == null) {
                ToastUtils.show("请先选择规格");
            }
            if (mChooseSku != null) {
                if (checkChooseSku()) {
                    startActivity(SubmitMallOrderActivity.actionToActivity(this, mWarehouseId, mChooseSku));
                    clearSelect();
                }
            }
        }
    }

    /**
     * Only acts when a chooser exists, which also keeps the SKU: the helper's own selection is
     * cleared before the reference is dropped, so the next initChooseDialog builds a new helper
     * from the current goodsDetail.
     */
    private void clearSelect() {
        if (mChooseDialog != null) {
            mChooseSku = null;
            mChooseDialog.clearSelect();
            mChooseDialog = null;
        }
    }

    /**
     * Page-view timing pairs with onPause. If IM is logged out it logs back in here, so the shop
     * chat button has a live session.
     */
    @Override
    protected void onResume() {
        super.onResume();
        UMUtil.onPageStart("ViewMallGoodsDetails");
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGOUT) {
            reLoginIM();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMUtil.onPageEnd("ViewMallGoodsDetails");
    }

    /**
     * Needs goodsDetail, and is only called right after getData stores it. Activity status 1, 2
     * and 3 map to not started, in progress and ended, and anything else to an empty status. The
     * current price falls back to the retail price when discount_price is empty. For bargain goods
     * it expects bargain_data to be present.
     */
    private void onViewMallGoodsDetailsEvent() {
        if (goodsDetail.bargain_info != null && goodsDetail.bargain_info.is_bargain) {
            String status;
            if ("1".equals(goodsDetail.bargain_info.bargain_data.activity_status)) {
                status = "未开始";
            } else if ("2".equals(goodsDetail.bargain_info.bargain_data.activity_status)) {
                status = "进行中";
            } else if ("3".equals(goodsDetail.bargain_info.bargain_data.activity_status)) {
                status = "结束";
            } else {
                status = "";
            }
            UMUtil.onViewMallGoodsDetailsEvent(mActivity, mSource == null ? "" : mSource, "1".equals(goodsDetail.cooperation_model), goodsDetail.class_a_name, goodsDetail.class_b_name, goodsDetail.id, goodsDetail.goods_name,
                    goodsDetail.retail_price, TextUtils.isEmpty(goodsDetail.discount_price) ? goodsDetail.retail_price : goodsDetail.discount_price, goodsDetail.bargain_info.is_bargain,
                    goodsDetail.bargain_info.bargain_data.activity_type, status, goodsDetail.bargain_info.bargain_data.activity_id, goodsDetail.bargain_info.bargain_data.title,
                    goodsDetail.bargain_info.bargain_data.price);
        } else {
            UMUtil.onViewMallGoodsDetailsEvent(mActivity, mSource == null ? "" : mSource, "1".equals(goodsDetail.cooperation_model), goodsDetail.class_a_name, goodsDetail.class_b_name, goodsDetail.id, goodsDetail.goods_name,
                    goodsDetail.retail_price, TextUtils.isEmpty(goodsDetail.discount_price) ? goodsDetail.retail_price : goodsDetail.discount_price, false, "", "", "", "", "");
        }
    }

    /**
     * Reports only bargain goods: for ordinary goods the success or failure of the cart-add is not
     * sent anywhere.
     */
    private void onClickBuyButtonEvent(boolean success, String errorMsg) {
        if (goodsDetail.bargain_info != null && goodsDetail.bargain_info.is_bargain) {
            UMUtil.onClickBuyButtonEvent(mActivity, "商品详情页", "", "", goodsDetail.id, goodsDetail.goods_name, goodsDetail.bargain_info.bargain_data.price,
                    goodsDetail.bargain_info.bargain_data.retail_price, success, errorMsg);
        }
    }

    /**
     * Uses the cached Tencent id and signature when both are present, logging in with retry
     * allowed; otherwise it fetches a fresh signature first. Does nothing when no user is logged
     * in.
     */
    private void reLoginIM() {
        userInfoVO = AppApplication.getInstance().getUserInfoVO();
        if (userInfoVO == null) {
            return;
        }
        if (userInfoVO.getData() != null && !TextUtils.isEmpty(userInfoVO.getData().getTencent_user_id()) && !TextUtils.isEmpty(userInfoVO.getData().getTencent_user_sig())) {
            loginIM(userInfoVO.getData().getTencent_user_id(), userInfoVO.getData().getTencent_user_sig(), true);
        } else {
            getUserSign();
        }
    }

    /**
     * Asks the IM server for a client signature. On code 200 it logs in with retry false, so a
     * failed login cannot start another fetch. It then saves the id and signature into the stored
     * user info, so later re-logins use the cache.
     */
    private void getUserSign() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserId_2());
        map.put("type", "client");
        IMDataUtils.post(this, "api/message/getUserSig", map, IMUserSignVO.class, new PostCallback() {
            @Override
            public void success(BaseVO baseVO) {
                IMUserSignVO vo = (IMUserSignVO) baseVO;
                if (Constant.HTTP_CODE200.equals(baseVO.code) && vo.getData() != null) {
                    String tencent_user_id = vo.getData().getTencent_user_id();
                    String user_sig = vo.getData().getUser_sig();
                    loginIM(tencent_user_id, user_sig, false);
                    userInfoVO = AppApplication.getInstance().getUserInfoVO();
                    if (userInfoVO != null && userInfoVO.getData() != null) {
                        userInfoVO.getData().setTencent_user_id(tencent_user_id);
                        userInfoVO.getData().setTencent_user_sig(user_sig);
                        AppApplication.getInstance().saveUserInfoVO(userInfoVO);
                    }
                }
            }
        });
    }


    /**
     * On one of the listed error codes, and only while retry is true, it fetches a new signature
     * once; since that path logs in with retry false, each chain refetches at most once. On
     * success the push token is registered again and an imLoginAgain event is fired with empty
     * params.
     */
    private void loginIM(String tencentUserId, String tencentUserSig, boolean retry) {
        V2TIMManager.getInstance().login(tencentUserId, tencentUserSig, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                // 这些错误码时重新获取签名并再次登录
                if (retry && (6014 == code
                        || 6206 == code
                        || 6208 == code
                        || 70001 == code
                        || 70169 == code
                        || 70202 == code
                        || 70500 == code
                )) {
                    getUserSign();
                }
            }

            @Override
            public void onSuccess() {
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                HashMap<String, Object> params = new HashMap<String, Object>();
                FlutterBoostEventManager.INSTANCE.fire("imLoginAgain", params);
            }
        });
    }

    /**
     * Coming back to the page drops the old choice and reloads the detail and cart count, so
     * stock, price and badge are current.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        clearSelect();
        getData();
        getMallCartCount();
    }

    /**
     * Reloads with the ids already held in the fields; the new intent's extras are not read here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        clearSelect();
        getData();
        getMallCartCount();
    }

    /**
     * False when no detail is loaded. When the goods has no stock it also swaps the buy buttons
     * for the no-stock label; refreshDetail calls it for that side effect alone.
     */
    private boolean checkBeforeBuy() {
        if (goodsDetail == null) {
            return false;
        }
        if (!goodsDetail.hasStock()) {
            mallNoStock.setVisibility(View.VISIBLE);
            mallAddToCart.setVisibility(View.GONE);
            mallBuyNow.setVisibility(View.GONE);
            return false;
        }
        return true;
    }

    /**
     * Sends only the bws_id and reports the result to analytics, with err_msg only on failure.
     * Status 1 shows the success popup, whose action adds to the cart, and reloads the detail and
     * cart count. Status 0 shows the failure popup. Any other status shows nothing.
     */
    private void bargainAction(BargainGoods bargainGoods) {
        if (!NetworkUtil.isNetworkConnected(MallGoodsDetailActivity.this)) {
            showCustomToast(getResources().getString(R.string.net_work_msg));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("bws_id", bargainGoods.bws_id);
        NewMallHttpUtils.post(mActivity, "/api/bargain/action", map, BargainActionResp.class, new Callback<BargainActionResp>() {
            @Override
            public void onSuccess(BargainActionResp bargainActionResp) {
                if (bargainActionResp == null || bargainActionResp.data == null) {
                    return;
                }
                UMUtil.onClickKanJiaButtonEvent(mActivity, "商品详情页", "", "", bargainGoods.goods_id, bargainGoods.goods_name,
                        bargainActionResp.data.status == 1, bargainActionResp.data.bargain_price, bargainActionResp.data.price, bargainActionResp.data.retail_price,
                        bargainActionResp.data.status == 1 ? "" : bargainActionResp.data.err_msg);
                if (bargainActionResp.data.status == 1) {
                    XPopupUtil.popBargainSuccessAtCenter(mActivity, bargainActionResp.data, "", "", () -> addToCart(), null);
                    getData();
                    getMallCartCount();
                } else if (bargainActionResp.data.status == 0) {
                    XPopupUtil.popBargainFailAtCenter(mActivity, bargainActionResp.data, "", "", () -> addToCart(), null);
                }
            }

            @Override
            public void onEmpty() {
                super.onEmpty();
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtils.show(errorMessage);
            }
        });
    }

    /**
     * Needs the network; otherwise it shows a toast and reports a failed buy. The reply goes to
     * success, where a code of 1 means the add succeeded.
     */
    private void addToCart() {
        if (NetworkUtil.isNetworkConnected(this)) {
            String uid = "";
            if (AppApplication.getInstance().getUserInfoVO() != null) {
                uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
            map.put("uid", uid);
            // Bargain mode sends the bargain SKU, quantity 1, its warehouse and specs type, and
            // shows no progress dialog.
            if (mIsBargain) {
                if (goodsDetail != null && goodsDetail.bargain_info != null && goodsDetail.bargain_info.bargain_data != null) {
                    map.put("sku_id", goodsDetail.bargain_info.bargain_data.sku_id);
                    map.put("quantity", "1");
                    map.put("warehouse_id", goodsDetail.bargain_info.bargain_data.warehouse_id);
                    map.put("specs_type", goodsDetail.bargain_info.bargain_data.specs_type);
                }
            } else {
                // Normal mode: a chosen SKU is sent with its count, but an out-of-stock SKU stops
                // here before any request. With no SKU chosen, the request carries only the goods'
                // specs_type and warehouse.
                if (mChooseSku != null) {
                    if (checkChooseSku()) {
                        map.put("sku_id", mChooseSku.getId());
                        map.put("quantity", mChooseSku.getCount());
                    } else {
                        return;
                    }
                }
                showProgressDialog();
                map.put("specs_type", goodsDetail.getSpecs_type());
                if (!TextUtils.isEmpty(mWarehouseId)) {
                    map.put("warehouse_id", mWarehouseId);
                }

            }

            MallDataUtils.post(this, "index.php/api/cart/add", map, true, BaseVO.class, this);
            // The recommendation record is written as soon as the request is sent, before its
            // reply is known.
            if(!TextUtils.isEmpty(recommendId)){
                BuryingPointUtils.recordRecommendListAccess(mActivity, recommendId+"", "", goodsDetail.id, "1");
            }
        } else {
            showCustomToast(getResources().getString(R.string.net_work_msg));
            onClickBuyButtonEvent(false, getResources().getString(R.string.net_work_msg));
        }
    }

    /**
     * Both the goods and the chosen SKU must have stock. Otherwise a restock toast shows and the
     * buttons switch to the no-stock label. With no detail or no SKU it returns false silently.
     */
    private boolean checkChooseSku() {
        if (goodsDetail != null && mChooseSku != null) {
            if (goodsDetail.hasStock() && mChooseSku.hasStock()) {
                return true;
            } else {
                // 无库存
                showCustomToast("抱歉！暂无库存，我们会尽快补货");
                mallNoStock.setVisibility(View.VISIBLE);
                mallAddToCart.setVisibility(View.GONE);
                mallBuyNow.setVisibility(View.GONE);
            }
        }
        return false;
    }

    /**
     * Builds the helper only once per clear. The dismiss listener records whatever SKU was picked
     * when the chooser closes, so closing without confirming still keeps the choice. refreshData
     * loads the goods' options into the new helper.
     */
    private void initChooseDialog() {
        if (mChooseDialog == null) {
            mChooseDialog = new MallChooseHelper(this, mDialogChooseContainer, mDialogChooseShadow, scrollView, mOpenTime);
            mChooseDialog.setOnDismissListener(new MallChooseHelper.OnDismissListener() {
                @Override
                public void onDismiss(String skuName, MallGoodsDetailVO.Sku sku) {
                    onChooseSku(skuName, sku);
                }
            });
            mChooseDialog.refreshData(goodsDetail);
        }
    }

    /**
     * Accepts a null SKU, which clears the choice; an empty name falls back to the generic
     * specification label after the selected-prefix.
     */
    private void onChooseSku(String skuName, MallGoodsDetailVO.Sku sku) {
        this.mChooseSku = sku;
        if (TextUtils.isEmpty(skuName)) {
            skuName = "规格";
        }
        tvSelect.setText("已选：" + skuName);
    }

    @Override
    protected void initData() {
        // A deep link takes priority over extras. Each id has a snake_case and a camelCase query
        // name, and the camelCase one wins when non-empty: ?goods_id=5&goodsId=9 gives 9. Any
        // non-empty is_bargain value, even 0, turns bargain mode on.
        Uri uri = getIntent().getData();
        if (uri != null) {
            recommendId = uri.getQueryParameter("recommendId");

            mSource = uri.getQueryParameter("KEY_SOURCE");
            mMallId = uri.getQueryParameter("goods_id");
            if (!TextUtils.isEmpty(uri.getQueryParameter("goodsId"))) {
                mMallId = uri.getQueryParameter("goodsId");
            }
            mBwsId = uri.getQueryParameter("bws_id");
            if (!TextUtils.isEmpty(uri.getQueryParameter("bwsId"))) {
                mBwsId = uri.getQueryParameter("bwsId");
            }
            mWarehouseId = uri.getQueryParameter("warehouse_id");
            if (!TextUtils.isEmpty(uri.getQueryParameter("warehouseId"))) {
                mWarehouseId = uri.getQueryParameter("warehouseId");
            }
            mIsBargain = !TextUtils.isEmpty(uri.getQueryParameter("is_bargain"));
            if (!TextUtils.isEmpty(uri.getQueryParameter("is_bargain"))) {
                mIsBargain = !TextUtils.isEmpty(uri.getQueryParameter("is_bargain"));
            }
        }else {
            // Plain launches read the extras written by the start methods; mIsBargain defaults to
            // false.
            recommendId = getIntent().getStringExtra("RecommendId");
            mSource = getIntent().getStringExtra("KEY_SOURCE");
            mMallId = getIntent().getStringExtra("KEY_ID");
            mWarehouseId = getIntent().getStringExtra("KEY_WAREHOUSEID");
            mBwsId = getIntent().getStringExtra("KEY_BWS_ID");
            mIsBargain = getIntent().getBooleanExtra("KEY_is_bargain", false);
        }
        // Without a goods id there is nothing to load, so the page closes; with one, the detail
        // and cart count are requested.
        if (!TextUtils.isEmpty(mMallId)) {
            getData();
            getMallCartCount();
        } else {
            finish();
        }

        loadRecommend();
    }

    /**
     * Needs the network and a goods id; otherwise it only shows the network toast. The request
     * sends uid when logged in, warehouse_id when known, and bws_id only in bargain mode.
     */
    private void getData() {
        if (NetworkUtil.isNetworkConnected(this) && !TextUtils.isEmpty(mMallId)) {
            String uid = "";
            if (AppApplication.getInstance().getUserInfoVO() != null) {
                uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", mMallId);
            if (!TextUtils.isEmpty(uid)) {
                map.put("uid", uid);
            }
            if (!TextUtils.isEmpty(mWarehouseId)) {
                map.put("warehouse_id", mWarehouseId);
            }
            if(mIsBargain){
                map.put("bws_id",mBwsId);
            }
            MallDataUtils.post(this, "index.php/api/goods/detail", map, true, MallGoodsDetailVO.class, new PostCallback() {
                @Override
                public void success(BaseVO baseVO) {
                    try {
                        // A reply without data closes the page with a not-found toast. Any
                        // exception while handling the reply, including one thrown inside
                        // refreshDetail, also closes the page.
                        MallGoodsDetailVO vo = (MallGoodsDetailVO) baseVO;
                        if (vo != null && vo.data != null) {
                            bottomLayout.setVisibility(View.VISIBLE);
                            goodsDetail = vo.data;
                            onViewMallGoodsDetailsEvent();
                            refreshDetail();
                        } else {
                            ToastUtils.show(R.string.no_mall_goods);
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        finish();
                    }
                }
            });
        } else {
            ToastUtils.show(R.string.net_work_msg);
        }
    }

    /**
     * Sends only the stored token; the count reply is handled in success, which sets the badge.
     */
    private void getMallCartCount() {
        if (isNetWorkConnected(this)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
            MallDataUtils.post(this, "index.php/api/cart/count", map, false, MallCartCountModel.class, this);
        }
    }

    @Override
    protected void initListener() {
        // 查看更多的配送时间
        llDeliverTime.setOnClickListener(v -> {
            if (goodsDetail != null && !TextUtils.isEmpty(goodsDetail.getService_description())) {
                if (mChooseDialog != null) {
                    mChooseDialog.dismiss();
                }
                BottomContentDialog.show(this, getString(R.string.mall_goods_detail_time_description), goodsDetail.getService_description());
            }
        });

        // 使用优惠券
        llCoupon.setOnClickListener(v -> {
            // tvCoupon is enabled by refreshDetail only when the detail has coupon text and a user
            // is logged in, so this opens the coupon list only in that case.
            if (goodsDetail != null && tvCoupon.isEnabled()) {
                MallCouponActivity.start(this, "",null, "0", goodsDetail.getCooperation_model(), new HashMap<>(), false);
            }
        });

        // 选择规格
        llSelect.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                if (goodsDetail != null) {
                    initChooseDialog();

                    mChooseDialog.setOnSelectListener(new MallChooseHelper.OnSelectListener() {
                        @Override
                        public void onSelect(int action, String skuName, MallGoodsDetailVO.Sku sku, MallGoodsDetail detail) {
                            onChooseSku(skuName, sku);
                            if (action == 1) {
                                if (mChooseSku != null && checkBeforeBuy()) {
                                    addToCart();
                                }
                            } else if (action == 2) {
                                startOrder();
                            }
                        }
                    });
                    mChooseDialog.show(1);
                }
            } else {
                UIHelper.openCodeLoginActivity(mContext);
            }
        });
        // The more-reviews link and the review card both open the full review list for this goods
        // id.
        mTvMoreComment.setOnClickListener(v -> startActivity(CommentListActivity.actionToActivity(this, mMallId)));
        mLlCommentContent.setOnClickListener(v -> startActivity(CommentListActivity.actionToActivity(this, mMallId)));
        mLlActivity.setOnClickListener(v -> {
            if (goodsDetail != null) {
                showActivity();
            }
        });
    }

    /**
     * Popup over the detail's change-purchase list, tied to its warehouse and this goods; it is
     * destroyed on dismiss, so each tap builds a new one.
     */
    private void showActivity() {
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .asCustom(new RedeemActivityPopup(this, goodsDetail.change_purchase_list, goodsDetail.warehouse_id, mMallId))
                .show();
    }

    /**
     * Runs on the main thread; an event with code mallactivity closes the page and other codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel event) {
        String code = event.getCode();
        switch (code) {
            case "mallactivity":
                finish();
                break;
        }
    }

    /**
     * A ShowMallTabEvent closes this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IEvent eventBusModel) {
        if (eventBusModel instanceof ShowMallTabEvent) {
            finish();
        }
    }

    private class ImageJavascriptInterface {
        private Context context;
        private ArrayList<String> imglist;

        ImageJavascriptInterface(Context c, String[] imgs) {
            this.context = c;
            if (imglist != null) {
                imglist.clear();
            } else {
                imglist = new ArrayList<>();
            }
            if (imgs != null && imgs.length > 0) {
                imglist.addAll(Arrays.asList(imgs));
            }
        }

        @JavascriptInterface
        public void openImage(String img, int current) {
            ImagePagerActivity.start(context, imglist, current);
        }
    }

    /**
     * The carousel gets its own copy of the URL list. A tap opens the full-screen pager at that
     * index. The counter fills the current_page format with position plus one and the total: with
     * 5 images, selecting index 1 shows 2 and 5.
     */
    private void getPicList(final List<String> picList) {
        int totalpage = picList.size();
        ArrayList<String> imageList = new ArrayList<>(picList);
        MallDetailImagePagerAdapter adapter = new MallDetailImagePagerAdapter(this, R.layout.item_mall_detail_image_pager, imageList);
        mallDetailViewpager.setAdapter(adapter);
        adapter.setOnItemClickListener(new MallDetailImagePagerAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int pos, View view) {
                ImagePagerActivity.start(MallGoodsDetailActivity.this, imageList, pos);
            }
        });
        String currentPage = String.format(getResources().getString(R.string.current_page), (pagerPosition + 1) + "", totalpage + "");
        mallImageCount.setText(currentPage);
        mallDetailViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                pagerPosition = position;
                String currentPage = String.format(getResources().getString(R.string.current_page), (pagerPosition + 1) + "", totalpage + "");
                mallImageCount.setText(currentPage);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 分享商品
     */
    void toShare() {
        // Does nothing until a detail has supplied a share model; the chooser is closed first so
        // it is not left open under the share sheet.
        if (mShareModel != null) {
            if (mChooseDialog != null) {
                mChooseDialog.dismiss();
            }
            ShareUtil.share(this, mShareModel);
        }
    }

    @Override
    public void success(BaseVO baseVO) {
        // A null reply is ignored. A MallCartCountModel is the cart-count reply; any other
        // response class is taken as the cart-add reply.
        if (baseVO == null) {
            return;
        }
        if (baseVO instanceof MallCartCountModel) {
            // Empty text hides the badge with GONE, 0 keeps its space with INVISIBLE, 100 or more
            // shows 99+ (150 becomes 99+), and anything else such as 42 is shown as is.
            String cartString = ((MallCartCountModel) baseVO).getCartString();
            if (!TextUtils.isEmpty(cartString)) {
                if (Integer.parseInt(cartString) == 0) {
                    mallShopCarCount.setVisibility(View.INVISIBLE);
                } else if (Integer.parseInt(cartString) >= 100) {
                    mallShopCarCount.setText("99+");
                    mallShopCarCount.setVisibility(View.VISIBLE);
                } else {
                    mallShopCarCount.setText(cartString);
                    mallShopCarCount.setVisibility(View.VISIBLE);
                }
            } else {
                mallShopCarCount.setVisibility(View.GONE);
            }
        } else {
            // Code 1 means the add succeeded: a toast shows, the badge is refreshed, analytics is
            // told, and an EventFestvals event is posted with the goods, warehouse and category
            // ids. Any other code shows the server message and reports the failure.
            if ("1".equals(baseVO.getCode())) {
                showCenterSuccessToast(getResources().getString(R.string.add_to_cart_success));
                getMallCartCount();
                onClickBuyButtonEvent(true, "");
                EventFestvals tradeEventFestvals = new EventFestvals(7);
                Bundle bundle = new Bundle();
                bundle.putString("KEY_ID", mMallId);
                bundle.putString("KEY_WAREHOUSEID", mWarehouseId);
                bundle.putString("KEY_CATEGORY_ID", getIntent().getStringExtra("KEY_CATEGORY_ID"));
                bundle.putString("KEY_CHILD_CATEGORY_ID", getIntent().getStringExtra("KEY_CHILD_CATEGORY_ID"));
                tradeEventFestvals.setBundle(bundle);
                EventBus.getDefault().post(tradeEventFestvals);
            } else {
                showCustomToast(baseVO.getMsg());
                onClickBuyButtonEvent(false, baseVO.msg);
            }
        }
    }

    /**
     * Needs goodsDetail, which getData sets just before calling it.
     */
    private void refreshDetail() {

        // The corner tag text is set only when cooperation_model is 1; both title branches add it
        // as a red rounded tag.
        String tips2 = "";
        if ("1".equals(goodsDetail.getCooperation_model())) {
            tips2 = "自营";
        }

        // Bargain mode hides the normal price block, the specification row and the normal buy
        // buttons, and shows the bargain block and bar.
        if (mIsBargain) {
            goodsInfoLayout.setVisibility(View.GONE);
            llSelect.setVisibility(View.GONE);
            bottomRightLayout.setVisibility(View.GONE);
            bargainInfoLayout.setVisibility(View.VISIBLE);
            bottomRightBargainLayout.setVisibility(View.VISIBLE);

            if (goodsDetail != null && goodsDetail.bargain_info != null && goodsDetail.bargain_info.bargain_data != null) {
                tvBargainPrice.setText(String.format("₱%s", goodsDetail.bargain_info.bargain_data.price));
                tvBargainRetailPrice.setText(String.format("₱%s", goodsDetail.bargain_info.bargain_data.retail_price));
                tvBargainRetailPrice.setPaintFlags(tvBargainRetailPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // Progress arrives as a fraction string, so 0.35 becomes a bar value of 35.
                lineCentreProView.setProgress(Double.parseDouble(goodsDetail.bargain_info.bargain_data.progress) * 100);
                tvStock.setText(String.format("还剩%s件", goodsDetail.bargain_info.bargain_data.stock));
                // Status 1, the not-started status in the analytics mapping, hides the progress
                // row.
                if ("1".equals(goodsDetail.bargain_info.bargain_data.activity_status)) {
                    progressLayout.setVisibility(View.GONE);
                } else {
                    progressLayout.setVisibility(View.VISIBLE);
                }

                tvGoodsTitle.setText(goodsDetail.bargain_info.bargain_data.goods_name);
                if (!TextUtils.isEmpty(tips2)) {
                    TagConfig cornerTag = new TagConfig(Type.TEXT);
                    int padding = AutoSizeUtils.dp2px(mContext, 4);
                    cornerTag.setText(tips2);
                    cornerTag.setPadding(padding);
                    cornerTag.setRadius(AutoSizeUtils.dp2px(mContext, 3));
                    cornerTag.setBackgroundColor(Color.parseColor("#FF4725"));
                    tvGoodsTitle.addTag(cornerTag);
                }

                // All three buttons are hidden first, so only the ones named in this reply show.
                // op_id 1 fills the left button, 2 the right button, and any other id the middle
                // one, which may also get a background colour. Colours go through
                // Color.parseColor, so they must be #RRGGBB or #AARRGGBB strings.
                llOperationLeft.setVisibility(View.GONE);
                tvOperationRight.setVisibility(View.GONE);
                tvOperation.setVisibility(View.GONE);
                for (BargainGoods.Operations operations : goodsDetail.bargain_info.bargain_data.operations) {
                    if ("1".equals(operations.op_id)) {
                        llOperationLeft.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(operations.name)) {
                            tvOperationLeft.setText(operations.name);
                        }
                        if (!TextUtils.isEmpty(operations.txcolor)) {
                            tvOperationLeft.setTextColor(Color.parseColor(operations.txcolor));
                        }
                    } else if ("2".equals(operations.op_id)) {
                        tvOperationRight.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(operations.name)) {
                            tvOperationRight.setText(operations.name);
                        }
                        if (!TextUtils.isEmpty(operations.txcolor)) {
                            tvOperationRight.setTextColor(Color.parseColor(operations.txcolor));
                        }
                    } else {
                        tvOperation.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(operations.name)) {
                            tvOperation.setText(operations.name);
                        }
                        if (!TextUtils.isEmpty(operations.txcolor)) {
                            tvOperation.setTextColor(Color.parseColor(operations.txcolor));
                        }
                        if (!TextUtils.isEmpty(operations.bgcolor)) {
                            tvOperation.setBackgroundColor(Color.parseColor(operations.bgcolor));
                        }
                    }
                }
            }

        } else {
            // Normal mode: the reverse of the bargain visibility set, with the plain goods name as
            // title.
            goodsInfoLayout.setVisibility(View.VISIBLE);
            llSelect.setVisibility(View.VISIBLE);
            bottomRightLayout.setVisibility(View.VISIBLE);
            bargainInfoLayout.setVisibility(View.GONE);
            bottomRightBargainLayout.setVisibility(View.GONE);

            tvGoodsTitle.setText(goodsDetail.getGoods_name());
            if (!TextUtils.isEmpty(tips2)) {
                TagConfig cornerTag = new TagConfig(Type.TEXT);
                int padding = AutoSizeUtils.dp2px(mContext, 4);
                int rightPadding = AutoSizeUtils.dp2px(mContext, 4);
                cornerTag.setText(tips2);
                cornerTag.setMarginRight(padding);
                cornerTag.setRightPadding(rightPadding);
                cornerTag.setLeftPadding(padding);
                cornerTag.setTopPadding(AutoSizeUtils.dp2px(mContext, 2));
                cornerTag.setBottomPadding(AutoSizeUtils.dp2px(mContext, 2));
                cornerTag.setRadius(AutoSizeUtils.dp2px(mContext, 3));
                cornerTag.setBackgroundColor(Color.parseColor("#FF4725"));
                tvGoodsTitle.addTag(cornerTag);
            }
        }
        tvSummary.setText(goodsDetail.getGoods_desc());
        if (3 != goodsDetail.stock_status) {
            goodsDetail.getStock();
        }
        goodsDetail.getSales();

        tvSell.setText(goodsDetail.getStat_tips());
        // Chooses between a single price and a discounted price with the retail price struck
        // through.
        initPaint(goodsDetail.getRetail_price(), goodsDetail.getDiscount_price());

        tvDeliverTime.setText(goodsDetail.getDeliverable_text());

        // The coupon row is active only for a logged-in user and when the detail carries coupon
        // text; otherwise it shows the no-coupon text, is disabled and has no arrow.
        if (!TextUtils.isEmpty(goodsDetail.getCoupon()) && !TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
            tvCoupon.setText(goodsDetail.getCoupon());
            tvCoupon.setEnabled(true);
            ivCouponMore.setVisibility(View.VISIBLE);
        } else {
            tvCoupon.setText(R.string.no_coupon);
            tvCoupon.setEnabled(false);
            ivCouponMore.setVisibility(View.GONE);
        }

        // Resets the label on every load; a helper kept from before is not cleared here.
        tvSelect.setText("未选择规格");
        mShareModel = goodsDetail.getShareModel();

        // The carousel is rebuilt only when there are rotation images; with none, the previous
        // adapter stays.
        if (goodsDetail.getRotation_images() != null && goodsDetail.getRotation_images().size() > 0) {
            getPicList(goodsDetail.getRotation_images());
        }

        // An absent open time or is_open 1 means the shop is open: the label becomes the
        // restocking text and is shown only when the goods is out of stock. When closed, the open
        // time is kept for the dialog and chooser, and buying is hidden.
        if (goodsDetail.getOpenTime() == null || "1".equals(goodsDetail.getOpenTime().is_open)) {
            mOpenTime = null;
            mallNoStock.setText(R.string.replenishing);
            checkBeforeBuy(); // 是否有库存
        } else {
            mOpenTime = goodsDetail.getOpenTime();
            mallNoStock.setText(R.string.mall_rest);
            mallNoStock.setVisibility(View.VISIBLE);
            mallAddToCart.setVisibility(View.GONE);
            mallBuyNow.setVisibility(View.GONE);

        }

        // Runs after mOpenTime is set, so a newly built chooser gets the current open state; an
        // existing helper is left as it is.
        initChooseDialog();

        // The HTML is loaded with no base URL, and its image URLs are extracted for the bridge.
        // Once the page finishes loading, WebviewUtil wires image clicks to jsCallJavaObj.
        if (!TextUtils.isEmpty(goodsDetail.details)) {
            webView.loadDataWithBaseURL(null, goodsDetail.getDetails(), "text/html; charset=UTF-8", "UTF-8", null);
            String[] imageUrls = WebviewUtil.returnImageUrlsFromHtml(goodsDetail.getDetails());
            webView.addJavascriptInterface(new ImageJavascriptInterface(this, imageUrls), "jsCallJavaObj");
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    WebviewUtil.setWebScreenImageClick(view, "jsCallJavaObj");
                }
            });
        }
        mIvCollect.setSelected(goodsDetail.is_collect);

        if(goodsDetail.is_collect){
            tv_collect.setText("已收藏");
        }else{
            tv_collect.setText("收藏");
        }
        // 商品评论
        MallGoodsComment comment = goodsDetail.goods_comment;
        // No review shows the empty text, a count of 0 and no more-reviews link. Otherwise the
        // single review from the detail fills the card, and an empty score gives a rating of 0.
        if (comment == null) {
            mLlCommentContent.setVisibility(View.GONE);
            mTvEmptyComment.setVisibility(View.VISIBLE);
            mTvGoodsCommentTitle.setText("商品评价(0)");
            mTvMoreComment.setVisibility(View.INVISIBLE);
        } else {
            mLlCommentContent.setVisibility(View.VISIBLE);
            mTvEmptyComment.setVisibility(View.GONE);
            mTvGoodsCommentTitle.setText("商品评价(" + comment.comment_num + ")");
            mTvCommentScore.setText(comment.comment_average + "分");
            mTvMoreComment.setVisibility(View.VISIBLE);
            GlideManager.loadCircleImg(comment.user_headimg, mIvCommentUser);
            mTvCommentUser.setText(comment.user_name);
            mRatingComment.setRating(Float.valueOf(TextUtils.isEmpty(comment.score) ? "0" : comment.score));
            mTvCommentContent.setText(comment.content);
            commentPicAdapter.setNewData(comment.image);
            // The shop reply row shows only when there is reply text, with a coloured prefix
            // rendered through Html.fromHtml.
            if (TextUtils.isEmpty(comment.reply_content)) {
                mTvReply.setVisibility(View.GONE);
            } else {
                mTvReply.setText(Html.fromHtml("<font color='#64ef2828'>商家回复：</font>" + comment.reply_content));
                mTvReply.setVisibility(View.VISIBLE);
            }
        }
        // The change-purchase row shows only when the list has entries.
        mTvRedeemActivity.setText( goodsDetail.change_purchase_title);
        if (goodsDetail.change_purchase_list.size()>0){
            mLlActivity.setVisibility(View.VISIBLE);
        }else{
            mLlActivity.setVisibility(View.GONE);
        }

        // 点击添加到购物车进来
        if(getIntent().getBooleanExtra("addIntoCar", false)){
            // The extra is removed before the click, so later reloads from onRestart or a
            // successful bargain do not add to the cart again.
            getIntent().removeExtra("addIntoCar");
            TextView mTvAddToCart = findViewById(R.id.mall_add_shop_car);
            mTvAddToCart.callOnClick();
        }

        // Returns early when the layout has no pre-sale view; otherwise the view shows only when
        // the detail has pre-sale text.
        if (tvPreSale == null) {
            return;
        }

        if(!TextUtils.isEmpty(goodsDetail.getPre_sale_format())) {
            tvPreSale.setText(goodsDetail.getPre_sale_format());
            tvPreSale.setVisibility(View.VISIBLE);
        } else {
            tvPreSale.setVisibility(View.GONE);
        }
    }

    /**
     * 根据是否有优惠 绘制字体效果
     *
     * @param retailPrice         零售价
     * @param discountPrice       优惠价
     */
    private void initPaint(String retailPrice, String discountPrice) {
        // BigDecimal comparison ignores scale, so 80.0 equals 80. With retail 100 and discount 80
        // it shows ₱80 with ₱100 struck through. A discount that is empty, 0 or equal to the
        // retail price shows ₱100 alone and clears the strike flag.
        if (TextUtils.isEmpty(discountPrice) || TextUtils.isEmpty(retailPrice) ||
                new BigDecimal(discountPrice).compareTo(new BigDecimal(retailPrice)) == 0 || new BigDecimal(discountPrice).compareTo(new BigDecimal(0)) == 0) {
            tvPrice.setText("₱" + retailPrice);
            tvOldPrice.setVisibility(View.GONE);
            tvOldPrice.getPaint().setFlags(0);
        }else {
            tvOldPrice.setVisibility(View.VISIBLE);
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvPrice.setText("₱" + discountPrice);
            tvOldPrice.setText("₱" + retailPrice);
        }
    }

    /**
     * Has no threadMode, so it runs on the posting thread; code 0 closes the page.
     */
    @Subscribe
    public void onEvent(EventMall em) {
        if (em.getCode() == 0) {
            finish();
        }
    }

    /*
     * 推荐商品
     * */
    private void loadRecommend() {
        // Sends uid only when logged in, with the goods id under good_id. A reply without data
        // hides the section; an empty list keeps the section visible with an empty grid. Errors
        // only show a toast.
        Map<String, Object> map = new HashMap<>();
        if (AppApplication.getInstance().getUserInfoVO() != null)
            map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        map.put("good_id", mMallId);
        NewMallHttpUtils.post(this, "/api/goods/getRecommendGoods", map, RecommendResp.class, new Callback<RecommendResp>() {
            @Override
            public void onSuccess(RecommendResp recommendResp) {
                if (recommendResp == null || recommendResp.data == null) {
                    llRecommend.setVisibility(View.GONE);
                    return;
                }
                llRecommend.setVisibility(View.VISIBLE);
                recommendAdapter.setNewData(recommendResp.data);
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtils.show(errorMessage);
            }
        });
    }
}
