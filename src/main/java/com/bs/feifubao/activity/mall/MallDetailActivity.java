/*
 * Shows one mall product's detail page and lets the user share it, add it to the cart or buy it
 * now. initData reads the id passed by start(), then calls getData and getMallCartCount. getData's
 * callback stores mDataBean and calls setDetail, which fills the views and sets mOpenTime and
 * mShareModel before building the spec chooser. Purchase taps pass through checkBeforeBuy and
 * checkChooseSku. addToCart then posts to the cart API, or startOrder opens MallOrderActivity with
 * mChooseSku. The activity is its own PostCallback for both cart add and cart count, and success
 * tells the two apart by response type.
 */
package com.bs.feifubao.activity.mall;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.ImagePagerActivity;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.adapter.HouseDetailImagePagerAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.dialog.BottomContentDialog;
import com.bs.feifubao.dialog.CenterContentDialog;
import com.bs.feifubao.dialog.MallChooseHelper;
import com.bs.feifubao.http.MallDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.EventMall;
import com.bs.feifubao.model.MallCartCountModel;
import com.bs.feifubao.model.MallDetailModel;
import com.bs.feifubao.model.OpenTime;
import com.bs.feifubao.model.ShareModel;
import com.bs.feifubao.utils.DensityUtil;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.utils.ShareUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.WebviewUtil;
import com.bs.feifubao.view.NoScrollWebView;
import com.bs.feifubao.view.TagTextView;
import com.flyco.systembar.SystemBarHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * The annotation generates MallDetailActivityPermissionsDispatcher, which asks for storage write
 * permission before it runs needsPermission. onRequestPermissionsResult forwards the user's answer
 * to that dispatcher.
 */
@RuntimePermissions
public class MallDetailActivity extends BSBaseActivity implements PostCallback {
    /**
     * titleContainer, actionBarTop and backToTop fade in together as the image pager scrolls out
     * of view, while topContainer fades out; the scroll listener in initView drives all four.
     */
    @BindView(R.id.layout_top)
    View titleContainer;
    @BindView(R.id.back_to_top)
    View backToTop;
    @BindView(R.id.top_button_container)
    View topContainer;
    @BindView(R.id.mall_image_count)
    TextView mallImageCount;
    @BindView(R.id.mall_title)
    TagTextView mallTitle;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.mall_summary)
    TextView mallSummary;
    @BindView(R.id.mall_price)
    TextView mallPrice;
    @BindView(R.id.mall_old_price)
    TextView mallOldPrice;
    /**
     * Holds the deliverable text; tapping its row opens the service description in a bottom
     * dialog.
     */
    @BindView(R.id.mall_detail_text_1)
    TextView mallDetailText1;
    @BindView(R.id.mall_detail_text_2_more)
    View mallDetailText2More;
    /**
     * The enabled state of this view also records whether a coupon is shown, and the mall_detail_2
     * click checks it before opening MallCouponActivity.
     */
    @BindView(R.id.mall_detail_text_2)
    TextView mallDetailText2;
    /**
     * Shows the chosen spec name; its row and divider are visible only for products whose
     * specs_type is "2".
     */
    @BindView(R.id.mall_detail_text_4)
    TextView mallDetailText4;
    @BindView(R.id.mall_detail_4)
    View mallDetail4;
    @BindView(R.id.line_below_detail_4)
    View mallDivider4;
    @BindView(R.id.webView)
    NoScrollWebView webView;
    @BindView(R.id.mall_detail_viewpager)
    ViewPager mallDetailViewpager;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.action_bar_top)
    View actionBarTop;
    @BindView(R.id.mall_shop_car_count)
    TextView mallShopCarCount;
    @BindView(R.id.mall_sell_count)
    TextView mallSellCount;
    /**
     * Takes the place of the add-to-cart and buy-now buttons when the store is closed or stock
     * runs out; setDetail switches its text between the rest and no-stock strings.
     */
    @BindView(R.id.mall_no_stock)
    TextView mallNoStock;
    @BindView(R.id.mall_add_shop_car)
    TextView mallAddToCart;
    @BindView(R.id.mall_buy_now)
    TextView mallBuyNow;
    /**
     * This container and its shadow are handed to MallChooseHelper, which shows the spec chooser
     * inside them.
     */
    @BindView(R.id.dialog_choose_container)
    View mDialogChooseContainer;
    @BindView(R.id.dialog_choose_shadow)
    View mDialogChooseShadow;

    /**
     * Stays null until the detail loads, and needsPermission does nothing while it is null.
     */
    private ShareModel mShareModel;
    /**
     * Set only when the loaded product reports the store as closed and null otherwise, so a
     * non-null value means "closed".
     */
    private OpenTime mOpenTime;
    /**
     * Null until getData succeeds; onViewClicked ignores most taps while it is null.
     */
    private MallDetailModel.MallDetail mDataBean;
    /**
     * The SKU that will be bought: set by the chooser, or set to the first SKU with count 1 for
     * non-spec products, and cleared by clearSelect.
     */
    private MallDetailModel.SkuListBean mChooseSku;
    private String mMallId;
    private int pagerPosition;

    /**
     * Built lazily by initChooseDialog and set back to null by clearSelect, so the next build
     * takes the current mDataBean and mOpenTime.
     */
    private MallChooseHelper mChooseDialog;

    /**
     * Stores the id under "KEY_ID", which initData reads; a missing or empty id makes the activity
     * finish at once.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, MallDetailActivity.class);
        starter.putExtra("KEY_ID", id);
        context.startActivity(starter);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_mall_detail;
    }

    /**
     * Registers this activity for both onEvent subscribers below.
     */
    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected boolean requestButterKnife() {
        return true;
    }

    /**
     * The page starts with the floating overlay over the image pager visible and the solid title
     * bar invisible.
     */
    @Override
    protected void initView() {
        SystemBarHelper.immersiveStatusBar(this, 0f);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setTextZoom(DensityUtil.getPixelScale(this));// 文字
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        tvTitle.setText("");
        ivRight.setImageResource(R.drawable.share);
        // Along with alpha 0, backToTop is disabled so the invisible button takes no taps.
        backToTop.bringToFront();
        backToTop.setAlpha(0);
        backToTop.setEnabled(false);
        actionBarTop.setAlpha(0);
        titleContainer.setAlpha(0);
        topContainer.setAlpha(1);
        topContainer.bringToFront();
        mallShopCarCount.setVisibility(View.GONE);
        // Three bands of scrollY against the pager height. With a pager 600 high and bars 60 and
        // 90 high, barHeight is 150. Above 450 the bars are fully shown. Between 300 and 450,
        // alpha = (450 - scrollY) / 150; for example, scrollY 375 gives 0.5 for both layers. At
        // 300 or below, only the overlay shows. bringToFront decides which layer receives touches.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                float barHeight = actionBarTop.getHeight() + titleContainer.getHeight();
                if (scrollY > mallDetailViewpager.getHeight() - barHeight) {
                    actionBarTop.setAlpha(1f);
                    titleContainer.setAlpha(1f);
                    topContainer.setAlpha(0f);
                    actionBarTop.bringToFront();
                    titleContainer.bringToFront();
                    backToTop.setAlpha(1f);
                    backToTop.setEnabled(true);
                } else {
                    if (scrollY > mallDetailViewpager.getHeight() - barHeight * 2) {
                        float alpha = (mallDetailViewpager.getHeight() - barHeight - scrollY) / barHeight;
                        actionBarTop.setAlpha(1 - alpha);
                        titleContainer.setAlpha(1 - alpha);
                        backToTop.setAlpha(1 - alpha);
                        backToTop.setEnabled(false);
                        topContainer.setAlpha(alpha);
                    } else {
                        actionBarTop.setAlpha(0f);
                        titleContainer.setAlpha(0f);
                        topContainer.setAlpha(1f);
                        topContainer.bringToFront();
                        backToTop.setEnabled(false);
                        backToTop.setAlpha(0f);
                    }
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.layout_left, R.id.share, R.id.layout_right,
            R.id.mall_no_stock, R.id.mall_detail_2, R.id.mall_detail_4, R.id.mall_detail_1, R.id.back_to_top, R.id
            .mall_kefu, R.id.mall_shop_car_container, R.id.mall_add_shop_car, R.id.mall_buy_now})
    public void onViewClicked(View view) {
        // Every click except back is ignored until the detail has loaded. Later branches, such as
        // mall_detail_1, use mDataBean without checking it again.
        if (mDataBean == null && view.getId() != R.id.back && view.getId() != R.id.layout_left) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_to_top:
                // The scroll is posted to the view's queue, so it runs on a later pass of the main
                // loop rather than inside the click.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.smoothScrollTo(0, 0);
                    }
                });
                break;
            case R.id.back:
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_right:
            case R.id.share:
                // Sharing goes through the generated dispatcher, so needsPermission runs only
                // after storage write permission is granted.
                MallDetailActivityPermissionsDispatcher.needsPermissionWithPermissionCheck(this);
                break;
            // The store-hours dialog appears only when mOpenTime is set, that is, when setDetail
            // found the store closed; in the out-of-stock case this tap does nothing.
            case R.id.mall_no_stock:
                if (mOpenTime != null) {
                    // 不在营业时间
                    if (!"1".equals(mOpenTime.getIs_open())) {
                        CenterContentDialog.show(this, "温馨提示", "抱歉，商城处于打烊状态，" +
                                "\n暂时不接受购买订单。" +
                                "\n营业时间:" + mOpenTime.getSc_start_time() + "-" + mOpenTime.getSc_end_time(), "知道了");
                    }
                }
                break;
            case R.id.mall_detail_2:
                if (mDataBean != null && mallDetailText2.isEnabled()) {
                    MallCouponActivity.start(this, "", null, "0", new HashMap<>(), false);
                }
                break;
            case R.id.mall_detail_1:
                // The chooser sheet is dismissed first, so it is not left open under the
                // description dialog.
                if (!TextUtils.isEmpty(mDataBean.getService_description())) {
                    if (mChooseDialog != null) {
                        mChooseDialog.dismiss();
                    }
                    BottomContentDialog.show(this, "配送时间说明", mDataBean.getService_description());
                }
                break;
            // A login is required. For spec products, this opens the chooser in mode 0, whose
            // listener acts on the chosen type: 1 adds to the cart, 2 starts the order, and any
            // other value only records the selection. The listener replaces any earlier one,
            // because the chooser instance is shared.
            case R.id.mall_detail_4:
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    if (mDataBean != null && "2".equals(mDataBean.getSpecs_type())) {
                        initChooseDialog();
                        mChooseDialog.setOnSelectListener(new MallChooseHelper.OnSelectListener() {

                            @Override
                            public void onSelect(int type, String name, MallDetailModel.SkuListBean sku) {
                                onChooseSku(name, sku);
                                if (type == 1) {
                                    // 加入购物车
                                    if (mChooseSku != null && checkBeforeBuy()) {
                                        addToCart();
                                    }
                                } else if (type == 2) {
                                    startOrder();
                                }
                            }
                        });
                        mChooseDialog.show(0);
                    }

                }
                break;
            case R.id.mall_kefu:
                mqCustom();
                break;
            case R.id.mall_shop_car_container:
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    startActivityForResult(new Intent(this, MallCartActivity.class), 5901); // 购物车
                    clearSelect();
                }
                break;
            // A spec product with no SKU chosen opens the chooser in mode 1 and adds once a choice
            // comes back. If a SKU is already chosen, it is added after the stock check. A
            // non-spec product uses its first SKU with count 1, and nothing happens if it has no
            // SKUs.
            case R.id.mall_add_shop_car:
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    if (mDataBean != null) {
                        if ("2".equals(mDataBean.getSpecs_type())) {
                            if (mChooseSku == null) {
                                // 规格商品，未选择规格
                                initChooseDialog();
                                mChooseDialog.setOnSelectListener(new MallChooseHelper.OnSelectListener() {

                                    @Override
                                    public void onSelect(int type, String name, MallDetailModel.SkuListBean sku) {
                                        onChooseSku(name, sku);
                                        if (mChooseSku != null && checkBeforeBuy()) {
                                            addToCart();
                                        }
                                    }
                                });
                                mChooseDialog.show(1);
                            } else {
                                if (checkBeforeBuy()) {
                                    addToCart();
                                }
                            }
                        } else {
                            if (checkBeforeBuy()) {
                                if (mDataBean.getSkus() != null && mDataBean.getSkus().size() > 0) {
                                    mChooseSku = mDataBean.getSkus().get(0);
                                    mChooseSku.setCount(1);
                                    addToCart();
                                }
                            }
                        }
                    }

                }
                break;
            // Follows the same paths as add-to-cart, but ends in startOrder. The chooser's
            // listener (mode 2) calls startOrder directly, because startOrder runs its own stock
            // checks.
            case R.id.mall_buy_now:
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    if (mDataBean != null) {
                        if ("2".equals(mDataBean.getSpecs_type())) {
                            if (mChooseSku == null) {
                                // 规格商品，未选择规格
                                initChooseDialog();
                                mChooseDialog.setOnSelectListener(new MallChooseHelper.OnSelectListener() {

                                    @Override
                                    public void onSelect(int type, String name, MallDetailModel.SkuListBean sku) {
                                        onChooseSku(name, sku);
                                        startOrder();
                                    }
                                });
                                mChooseDialog.show(2);
                            } else {
                                if (checkBeforeBuy()) {
                                    startOrder();
                                }
                            }
                        } else {
                            if (checkBeforeBuy()) {
                                if (mDataBean.getSkus() != null && mDataBean.getSkus().size() > 0) {
                                    mChooseSku = mDataBean.getSkus().get(0);
                                    mChooseSku.setCount(1);
                                    startOrder();
                                }
                            }
                        }
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * First checks product stock. For a spec product with no SKU chosen, it shows a toast and goes
     * no further, since mChooseSku stays null. A non-spec product is reset to its first SKU with
     * count 1. After the SKU stock check, the SKU goes to MallOrderActivity under
     * "KEY_MALL_SKU_INFO" and the selection is cleared.
     */
    private void startOrder() {
        if (!checkBeforeBuy()) {
            return;
        }
        if ("2".equals(mDataBean.getSpecs_type())) {
            if (mChooseSku == null) {
                ToastUtils.show("请先选择规格");
            }
        } else {
            if (mDataBean.getSkus() != null && mDataBean.getSkus().size() > 0) {
                mChooseSku = mDataBean.getSkus().get(0);
                mChooseSku.setCount(1);
            }
        }
        if (mChooseSku != null) {
            if (!checkChooseSku()) {
                return;
            }
            Intent intent = new Intent(this, MallOrderActivity.class);
            intent.putExtra("KEY_MALL_SKU_INFO", mChooseSku);
            startActivity(intent);
            clearSelect();
        }
    }

    /**
     * mChooseSku is cleared only when a chooser exists. If mChooseDialog is already null, the
     * current mChooseSku is kept.
     */
    private void clearSelect() {
        if (mChooseDialog != null) {
            // 清除之前的选择
            mChooseSku = null;
            mChooseDialog.clearSelect();
            mChooseDialog = null;
        }
    }

    /**
     * On return from another screen, such as the order or cart page, the selection is dropped and
     * both the detail and the cart badge are reloaded, so stock and count are fresh. clearSelect
     * runs before getData, so setDetail rebuilds the chooser from the new data.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        clearSelect();
        getData();
        getMallCartCount();
    }

    /**
     * Checks product-level stock only and returns false while nothing is loaded. When stock is
     * out, it swaps the buy buttons for mallNoStock; setDetail calls it just for that side effect.
     */
    private boolean checkBeforeBuy() {
        if (mDataBean == null) {
            return false;
        } else {
            if (!mDataBean.hasStock()) {
                showCustomToast("抱歉！暂无库存，我们会尽快补货");
                mallNoStock.setVisibility(View.VISIBLE);
                mallAddToCart.setVisibility(View.GONE);
                mallBuyNow.setVisibility(View.GONE);
                return false;
            }
            return true;
        }
    }

    /**
     * uid is empty when no user info is held, and the token comes from stored preferences. SKU
     * fields are sent only when mChooseSku is set. The SKU check runs before showProgressDialog,
     * so an early return leaves no dialog open. The response arrives at this activity's success
     * method.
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
            if (mChooseSku != null) {
                // 规格商品
                if (!checkChooseSku()) {
                    return;
                }
                map.put("sku_id", mChooseSku.getId());
                map.put("quantity", mChooseSku.getCount());
            }
            showProgressDialog();
            map.put("specs_type", mDataBean.getSpecs_type());
            MallDataUtils.post(this, "index.php/api/cart/add", map, true, BaseVO.class, this);
        } else {
            showCustomToast(getResources().getString(R.string.net_work_msg));
        }
    }

    /**
     * Requires both the product and the chosen SKU to have stock, and returns false when either is
     * null. A failure switches the buttons just as checkBeforeBuy does.
     */
    private boolean checkChooseSku() {
        if (mDataBean != null && mChooseSku != null) {
            if (!mDataBean.hasStock() || !mChooseSku.hasStock()) {
                showCustomToast("抱歉！暂无库存，我们会尽快补货");
                mallNoStock.setVisibility(View.VISIBLE);
                mallAddToCart.setVisibility(View.GONE);
                mallBuyNow.setVisibility(View.GONE);
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * The chooser is built only while mChooseDialog is null, so refreshData runs once per
     * instance. It takes mOpenTime as it stands at that moment. Dismissing the chooser also
     * reports its current pick through onChooseSku.
     */
    private void initChooseDialog() {
        if (mChooseDialog == null) {
            mChooseDialog = new MallChooseHelper(this, mDialogChooseContainer, mDialogChooseShadow,
                    scrollView, mOpenTime);
            mChooseDialog.setOnDismissListener(new MallChooseHelper.OnDismissListener() {

                @Override
                public void onDismiss(String name, MallDetailModel.SkuListBean sku) {
                    onChooseSku(name, sku);
                }
            });
            mChooseDialog.refreshData(mDataBean);
        }
    }

    private void onChooseSku(String name, MallDetailModel.SkuListBean sku) {
        mChooseSku = sku;
        mallDetailText4.setText("已选：" + name);
    }

    /**
     * Without an id there is nothing to load, so the page closes instead of showing empty views.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        mMallId = intent.getStringExtra("KEY_ID");
        if (!TextUtils.isEmpty(mMallId)) {
            getData();
            getMallCartCount();
        } else {
            finish();
        }
    }

    /**
     * Posts only the product id. If the response has no data, or parsing or setDetail throws, a
     * "not found" toast shows and the page closes. With no network, a toast shows and mDataBean
     * stays null, so clicks keep being ignored.
     */
    private void getData() {
        if (NetworkUtil.isNetworkConnected(this) && !TextUtils.isEmpty(mMallId)) {
            String user_id = "";
            if (AppApplication.getInstance().getUserInfoVO() != null) {
                user_id = AppApplication.getInstance().getUserInfoVO().getData().getUid();
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", mMallId);
            MallDataUtils.post(this, "index.php/api/goods/detail", map, true, MallDetailModel.class, new
                    PostCallback() {

                        @Override
                        public void success(BaseVO data) {
                            try {
                                MallDetailModel response = (MallDetailModel) data;
                                if (response != null && response.getData() != null) {
                                    mDataBean = response.getData();
                                    if (mDataBean == null) {
                                        showCustomToast("该商品不存在");
                                        finish();
                                    } else {
                                        setDetail();
                                    }
                                } else {
                                    showCustomToast("该商品不存在");
                                    finish();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showCustomToast("该商品不存在");
                                finish();
                            }
                        }
                    });
        } else {
            showCustomToast(getResources().getString(R.string.net_work_msg));
        }
    }

    /**
     * 获取购物车红点数量
     */
    private void getMallCartCount() {
        // Does nothing when offline. Otherwise the MallCartCountModel result reaches success,
        // which updates the badge.
        if (isNetWorkConnected(this)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
            MallDataUtils.post(this, "index.php/api/cart/count", map, false,
                    MallCartCountModel.class, this);
        }
    }

    /**
     * A "mallactivity" or "malllist" event closes this page; EventBus delivers it on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel event) {
        switch (event.getCode()) {
            case "mallactivity":
            case "malllist":
                finish();
                break;
        }
    }

    /**
     * The pager label restarts at the first image on each load. With position 0 and 5 images, it
     * formats current_page with "1" and "5".
     */
    private void getPicList(List<String> picList) {
        final int totalPage = picList.size();
        // The URLs are copied into an ArrayList, which both the adapter and ImagePagerActivity
        // receive.
        final ArrayList<String> imglist = new ArrayList<>(picList);

        ImageLoader imageLoader = ImageLoader.getInstance();
        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(this);
        imageLoader.init(config);
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.noinfo_big).
                        showImageOnFail(R.drawable.noinfo_big).resetViewBeforeLoading(true)
                .cacheOnDisc(true).imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565).displayer(new FadeInBitmapDisplayer(300)).build();

        HouseDetailImagePagerAdapter adapter = new HouseDetailImagePagerAdapter(this, R.layout
                .item_mall_detail_image_pager, imglist, imageLoader, options);
        mallDetailViewpager.setAdapter(adapter);
        adapter.setOnItemClickListener(new HouseDetailImagePagerAdapter.OnItemClickListener() {

            @Override
            public void OnItemClick(int position, View view) {

                // Opens the full-screen viewer on the tapped image.
                ImagePagerActivity.start(MallDetailActivity.this, imglist, position);
            }
        });

        final String current_page = getResources().getString(R.string.current_page);
        pagerPosition = 0;
        String pagetext = String.format(current_page, "" + (pagerPosition + 1), totalPage + "");
        mallImageCount.setText(pagetext);

        // Earlier listeners are removed, so a reload through onRestart does not stack listeners
        // that each rewrite the label.
        mallDetailViewpager.clearOnPageChangeListeners();
        mallDetailViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                pagerPosition = i;
                String pagetext = String.format(current_page, "" + (pagerPosition + 1), totalPage + "");
                mallImageCount.setText(pagetext);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Runs once storage write permission is granted. It closes the chooser and shares mShareModel,
     * and does nothing until the detail has loaded.
     */
    @NeedsPermission({
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    void needsPermission() {
        if (mShareModel != null) {
            if (mChooseDialog != null) {
                mChooseDialog.dismiss();
            }
            ShareUtil.share(this, mShareModel);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        MallDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Null responses are ignored. A MallCartCountModel updates the badge, and an empty count
     * string hides it. Any other response is taken as a successful cart add: it shows a toast and
     * refreshes the count.
     */
    @Override
    public void success(BaseVO vo) {
        if (vo == null) {
            return;
        }
        if (vo instanceof MallCartCountModel) {
            String count = ((MallCartCountModel) vo).getCartString();
            if (!TextUtils.isEmpty(count)) {
                mallShopCarCount.setText(count);
                mallShopCarCount.setVisibility(View.VISIBLE);
            } else {
                mallShopCarCount.setVisibility(View.GONE);
            }
        } else {
            showCenterSuccessToast(getResources().getString(R.string.add_to_cart_success));
            getMallCartCount();
        }
    }

    /**
     * mOpenTime must be set before initChooseDialog, so the chooser gets the closed state. Setting
     * mShareModel here is what enables sharing. In the stock line, stock_status 3 shows a fixed
     * "sufficient" label; otherwise the number shows, so stock 12 and sales 40 read "库存 12 /
     * 销量40".
     */
    private void setDetail() {
        String tag = "";
        if ("1".equals(mDataBean.getCooperation_model())) {
            tag = "自营";
        }
        if (!TextUtils.isEmpty(tag)) {
            mallTitle.setText(mDataBean.getGoods_name(), tag, R.drawable.yellow_shape_radius_16dp);
        } else {
            mallTitle.setText(mDataBean.getGoods_name());
        }
        mallSummary.setText(mDataBean.getGoods_desc());
        StringBuffer buffer = new StringBuffer();
        if (3 == mDataBean.stock_status) {
            buffer.append("库存 充足");
        } else {
            buffer.append("库存 ").append(mDataBean.getStock());
        }
        buffer.append(" / ").append("销量").append(mDataBean.getSales());
        mallSellCount.setText(buffer.toString());
        initPaint(mDataBean.getRetail_price(), mDataBean.getDiscount_price());
        mallDetailText1.setText(mDataBean.getDeliverable_text());
        // The coupon row is active only when the product has coupon text and a user is logged in.
        if (!TextUtils.isEmpty(mDataBean.getCoupon()) && !TextUtils.isEmpty(AppApplication.getInstance()
                .getUserId_2())) {
            mallDetailText2.setText(mDataBean.getCoupon());
            mallDetailText2.setEnabled(true);
            mallDetailText2More.setVisibility(View.VISIBLE);
        } else {
            mallDetailText2.setText(R.string.no_coupon);
            mallDetailText2.setEnabled(false);
            mallDetailText2More.setVisibility(View.GONE);
        }
        if ("2".equals(mDataBean.getSpecs_type())) {
            mallDetailText4.setText("未选择规格");
            mallDetail4.setVisibility(View.VISIBLE);
            mallDivider4.setVisibility(View.VISIBLE);
        } else {
            mallDetail4.setVisibility(View.GONE);
            mallDivider4.setVisibility(View.GONE);
        }
        mShareModel = mDataBean.getShareModel();

        if (mDataBean.getRotation_images() != null && mDataBean.getRotation_images().size() > 0) {
            getPicList(mDataBean.getRotation_images());
        }
        // When closed, the buttons are hidden and the rest text shows. When open, the buttons are
        // restored, then checkBeforeBuy may hide them again for a product with no stock.
        if (mDataBean.getOpenTime() != null && !"1".equals(mDataBean.getOpenTime().getIs_open())) {
            // 不在营业时间
            mOpenTime = mDataBean.getOpenTime();
            mallNoStock.setText(R.string.mall_rest);
            mallNoStock.setVisibility(View.VISIBLE);
            mallAddToCart.setVisibility(View.GONE);
            mallBuyNow.setVisibility(View.GONE);
        } else {
            mOpenTime = null;
            mallNoStock.setText(R.string.no_stock);
            mallNoStock.setVisibility(View.GONE);
            mallAddToCart.setVisibility(View.VISIBLE);
            mallBuyNow.setVisibility(View.VISIBLE);
            checkBeforeBuy();
        }
        initChooseDialog();
        // The HTML loads with a null base URL. Image URLs pulled from the same HTML back the
        // JavaScript interface, which is registered under the name in method. onPageFinished gives
        // that name to WebviewUtil.setWebScreenImageClick every time a page finishes.
        webView.loadDataWithBaseURL(null, mDataBean.getDetails(), "text/html", "UTF-8", null);
        String[] imgUrls = WebviewUtil.returnImageUrlsFromHtml(mDataBean.getDetails());
        webView.addJavascriptInterface(new ImageJavascriptInterface(this, imgUrls), method);
        webView.setWebViewClient(new WebViewClient() {// 每次结束都调用该方法
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                WebviewUtil.setWebScreenImageClick(view, method);
            }
        });
    }

    /**
     * The same string names the JavaScript object in both addJavascriptInterface and
     * setWebScreenImageClick, so the two must match.
     */
    private String method = "jsCallJavaObj";

    /**
     * Page script calls openImage to open the full-screen viewer at the given position in the list
     * of URLs extracted from the detail HTML.
     */
    private class ImageJavascriptInterface {

        private Context context;
        private ArrayList<String> imglist;

        /**
         * If imgUrls is null, the list is left empty.
         */
        ImageJavascriptInterface(Context c, String[] imgUrls) {
            this.context = c;
            if (imglist != null) {
                imglist.clear();
            } else {
                imglist = new ArrayList<>();
            }
            if (imgUrls != null) {
                imglist.addAll(Arrays.asList(imgUrls));
            }
            Log.v("openimages", "imglist:" + imglist);
        }

        @JavascriptInterface
        public void openImage(String img, int position) {
            ImagePagerActivity.start(context, imglist, position);
        }
    }

    /**
     * 显示划线
     *
     * @param price       原价
     * @param DiscountPri 折扣价
     */
    private void initPaint(String price, String DiscountPri) {
        try {
            if (!TextUtils.isEmpty(DiscountPri)) {
                double dbl = Double.parseDouble(DiscountPri);
                if (dbl > 0 && !DiscountPri.equals(price)) {// 折扣价和原价不一样
                    mallOldPrice.setVisibility(View.VISIBLE);
                    mallOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    mallPrice.setText(DiscountPri + "P");
                    mallOldPrice.setText(price + "P");
                } else {
                    mallPrice.setText(price + "P");
                    mallOldPrice.setVisibility(View.GONE);
                    mallOldPrice.getPaint().setFlags(0);
                }
            } else {
                mallPrice.setText(price + "P");
                mallOldPrice.setVisibility(View.GONE);
                mallOldPrice.getPaint().setFlags(0);
            }
        } catch (Exception e) {
            mallPrice.setText(price + "P");
            mallOldPrice.setVisibility(View.GONE);
            mallOldPrice.getPaint().setFlags(0);
            e.printStackTrace();
        }
    }

    /**
     * This subscriber has no thread mode, so EventBus delivers it on the posting thread; code 0
     * closes the page.
     */
    @Subscribe
    public void onEvent(EventMall event) {
        switch (event.getCode()) {
            case 0:
                finish();
                break;
        }
    }
}
