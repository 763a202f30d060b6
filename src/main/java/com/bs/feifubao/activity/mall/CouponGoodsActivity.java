/*
 * Shows the goods a coupon applies to in a two-column paged grid, with the coupon's details above
 * the grid and a cart icon with a count badge in the title bar. The coupon id comes from a
 * deep-link query or an intent extra. Every page request posts that id with the current page from
 * the shared PageInfo, and the callbacks use PageInfo's first-page state to decide whether to
 * replace the list, append to it or end paging. Tapping an item's add button fetches the goods
 * detail, opens a spec picker popup and posts the chosen SKU to the cart. onResume reloads both
 * the list and the cart badge, and a successful add does the same.
 */
package com.bs.feifubao.activity.mall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.CouponGoodsAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityCouponGoodsBinding;
import com.bs.feifubao.entity.CouponGoodsResp;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewMallHttpUtils;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.MallCartCountModel;
import com.bs.feifubao.model.MallGoodsDetail;
import com.bs.feifubao.model.MallGoodsDetailVO;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.popup.KLMallCategoryChoosePopup;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;

import q.rorbin.badgeview.QBadgeView;

/**
 * 优惠券适用商品页面
 */
public class CouponGoodsActivity extends NewBaseActivity<ActivityCouponGoodsBinding> {

    private CouponGoodsAdapter mAdapter;
    private View mEmptyView;
    private View mLoadingView;
    private View mErrorView;

    /**
     * Shared by refresh, request and its callbacks: refresh resets it, each successful goods
     * response calls nextPage, and isFirstPage in the callbacks decides whether results replace or
     * extend the list.
     */
    private final PageInfo pageInfo = new PageInfo();// 页面控制器
    private String couponId;
    /**
     * Badge on the title-bar cart icon; getMallCartCount sets its number.
     */
    private QBadgeView mBadgeView;//角标

    /**
     * Passes the coupon id under the "couponId" extra, the same key initView reads when the intent
     * has no Uri.
     */
    public static void startActivity(Context context, String couponId) {
        Intent intent = new Intent(context, CouponGoodsActivity.class);
        intent.putExtra("couponId", couponId);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.layoutTitle.flTitle)
                .statusBarDarkFont(true)
                .init();

        mBinding.layoutTitle.tvTitle.setText("优惠券适用商品");
        mBinding.layoutTitle.ivRight.setImageResource(R.drawable.ic_cart_black);
        mBinding.layoutTitle.ivRight.setVisibility(View.VISIBLE);

        // The badge is drawn at the top-end corner of the cart icon and follows that view.
        mBadgeView = new QBadgeView(mContext);
        mBadgeView.setBadgeGravity(Gravity.TOP | Gravity.END)
                .setGravityOffset(3, 0, true)
                .setBadgeTextSize(9.0f, true)
                .setBadgeBackgroundColor(Color.parseColor("#FF382E"))
                .bindTarget(mBinding.layoutTitle.ivRight);

        // A deep-link Uri takes precedence: when the intent carries data, couponId is read only
        // from its "couponId" query parameter and any extra is ignored.
        Uri uri = getIntent().getData();
        if (uri != null) {
            couponId = uri.getQueryParameter("couponId");
        } else {
            couponId = getIntent().getStringExtra("couponId");
        }


        mBinding.recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new CouponGoodsAdapter(mContext);
        mBinding.recycler.setAdapter(mAdapter);

        // These three views are inflated once and swapped in as the adapter's empty view: loading
        // during refresh, empty when nothing comes back, error when the first page fails.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mBinding.recycler, false);
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.recycler, false);

    }

    @Override
    public void initEvent() {
        mBinding.layoutTitle.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.layoutTitle.ivRight.setOnClickListener(v -> {
            // An empty user id sends the user to code login instead of the cart.
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                UIHelper.openCodeLoginActivity(mContext);
            } else {
                startActivity(new Intent(mContext, MallCartActivity.class));
            }
        });

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.refreshLayout.setEnableFooterTranslationContent(false);

        // The adapter calls request when the list reaches its end, and request asks for whatever
        // page PageInfo holds at that moment.
        mAdapter.setOnLoadMoreListener(() -> request(), mBinding.recycler);

        // The error view is only shown for a failed first page, so tapping it restarts from page
        // one.
        mErrorView.setOnClickListener(v -> refresh());

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CouponGoodsResp.GoodsInfoData goodsInfoData = mAdapter.getItem(position);
            if (goodsInfoData == null) return;
            MallGoodsDetailActivity.start(mContext, "优惠券适用商品页", goodsInfoData.id, "");

        });

        mAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            CouponGoodsResp.GoodsInfoData goodsInfoData = mAdapter.getItem(position);
            if (goodsInfoData == null) return;

            if (view.getId() == R.id.add) {
                // Taps on the same add button within the 2000 window given to ButtonUtils are
                // dropped, so one quick double tap does not fetch the detail twice.
                if (ButtonUtils.isFastDoubleClick(R.id.add, 2000))
                    return;
                getMallData(goodsInfoData.id);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because reloading happens on every resume and not only at creation, the list and the
        // cart badge show changes made on the detail or cart pages the user returns from.
        refresh();
        getMallCartCount();
    }

    /**
     * Shows the loading view and resets paging before requesting, so the callback treats the
     * response as the first page and replaces the list.
     */
    private void refresh() {
        mAdapter.setEmptyView(mLoadingView);
        pageInfo.reset();
        request();
    }

    /**
     * Posts the current page and the coupon id. The page is advanced only after a successful goods
     * response, so a failed load-more asks for the same page again.
     */
    private void request() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page", pageInfo.getPage());
        paramsMap.put("coupon_id", couponId);

        NewMallHttpUtils.post(this, "/api/goods/getCouponGoods", paramsMap, CouponGoodsResp.class, new Callback<CouponGoodsResp>() {
            @Override
            public void onSuccess(CouponGoodsResp model) {
                if (model != null && model.data != null) {
                    // coupon_info is handled apart from goods_info, so the coupon header can
                    // appear even when no goods come back.
                    if (model.data.coupon_info != null) {
                        refreshCouponInfo(model.data.coupon_info);
                        mBinding.couponInfoLayout.setVisibility(View.VISIBLE);

                        // An empty balance text hides the line; otherwise the text is rendered as
                        // HTML.
                        if (TextUtils.isEmpty(model.data.coupon_info.can_use_money_balance)) {
                            mBinding.tvContent.setVisibility(View.GONE);
                        } else {
                            mBinding.tvContent.setVisibility(View.VISIBLE);
                            mBinding.tvContent.setText(Html.fromHtml(model.data.coupon_info.can_use_money_balance));
                        }
                    }

                    if (model.data.goods_info != null) {
                        if (pageInfo.isFirstPage()) {
                            // Setting the empty view before setNewData lets an empty first page
                            // show the empty view in place of the loading one.
                            if (model.data.goods_info.data.size() == 0) {
                                mAdapter.setEmptyView(mEmptyView);
                            }
                            mAdapter.setNewData(model.data.goods_info.data);
                            mBinding.refreshLayout.finishRefresh();
                            Log.i(TAG, "request onSuccess: " + JsonUtil.toJson(model.data));
                        } else {
                            mAdapter.addData(model.data.goods_info.data);
                            mBinding.refreshLayout.finishLoadMore();
                        }

                        // Paging stops once the current page reaches count. For example, page 2
                        // with count 2 ends loading more, while page 2 with count 3 completes
                        // normally and page 3 can still be requested.
                        if (pageInfo.getPage() >= model.data.goods_info.count) {
                            mAdapter.loadMoreEnd(true);
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        // Advanced only after the comparison above, so that check uses the page
                        // that was just loaded.
                        pageInfo.nextPage();
                    } else {
                        // With no goods object, a first page is shown as empty and a later page
                        // ends paging.
                        if (pageInfo.isFirstPage()) {
                            mAdapter.setEmptyView(mEmptyView);
                            mAdapter.setNewData(null);
                            mBinding.refreshLayout.finishRefresh();
                        } else {
                            mAdapter.loadMoreEnd(true);
                        }
                    }
                } else {
                    if (pageInfo.isFirstPage()) {
                        mAdapter.setEmptyView(mEmptyView);
                        mAdapter.setNewData(null);
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        mAdapter.loadMoreEnd(true);
                    }
                }
            }

            @Override
            public void onEmpty() {
                super.onEmpty();
                if (pageInfo.isFirstPage()) {
                    mAdapter.setEmptyView(mEmptyView);
                    mAdapter.setNewData(null);
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    mBinding.refreshLayout.finishLoadMore();
                }
                // Called for both first and later pages, so no further load-more request follows
                // an empty response.
                mAdapter.loadMoreEnd(true);
            }

            @Override
            public void onError(String msg) {
                // A failing first page shows the tappable error view; a failing later page is
                // reported through loadMoreFail while PageInfo stays on that page.
                if (pageInfo.isFirstPage()) {
                    mAdapter.setEmptyView(mErrorView);
                    mAdapter.setNewData(null);
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    // 更新优惠券信息
    private void refreshCouponInfo(CouponGoodsResp.CouponInfo couponInfo) {
        // Writes the coupon's fields into the header views as text; the icon is always the same
        // drawable.
        mBinding.tvCouponMoney.setText(couponInfo.money);
        mBinding.ivCouponIcon.setImageResource(R.drawable.icon_coupon_sc);
        mBinding.tvCouponName.setText(couponInfo.coupon_name);
        mBinding.tvAtLeast.setText(couponInfo.at_least);
        mBinding.tvCouponValidity.setText(couponInfo.during_time);
    }


    /**
     * 获取商城产品详情(商品)
     */
    private void getMallData(String goodsid) {
        // An empty goods id gets the same network-message toast as a lost connection, and no
        // request is made.
        if (!NetworkUtil.isNetworkConnected(this) || TextUtils.isEmpty(goodsid)) {
            showCustomToast(getResources().getString(R.string.net_work_msg));
            return;
        }
        HashMap<String, Object> paramsMap = new HashMap<>();
        // uid is sent only when user info exists, so the detail request also goes out for a guest.
        if (AppApplication.getInstance().getUserInfoVO() != null)
            paramsMap.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        paramsMap.put("id", goodsid);
        NewMallHttpUtils.post(this, "index.php/api/goods/detail", paramsMap, MallGoodsDetailVO.class, new Callback<MallGoodsDetailVO>() {
            @Override
            public void onSuccess(MallGoodsDetailVO model) {
                // With detail data the spec picker opens; otherwise the server's message is shown.
                if (model.data != null) {
                    showChoosePopup(model.data);
                } else {
                    showCustomToast(model.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                showCustomToast(msg);
            }
        });
    }

    /**
     * The popup is destroyed on dismiss, so each add tap builds a new picker. Its selection runs
     * checkBeforeBuy and then addCart.
     */
    private void showChoosePopup(MallGoodsDetail mallGoodsDetail) {
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(true)
                .asCustom(new KLMallCategoryChoosePopup(this, mallGoodsDetail, new KLMallCategoryChoosePopup.OnSelectListener() {
                    @Override
                    public void onSelect(String count, MallGoodsDetailVO.Sku skuModel, MallGoodsDetail detail) {
                        if (CouponGoodsActivity.this.checkBeforeBuy(detail)) {
                            CouponGoodsActivity.this.addCart(skuModel, detail);
                        }
                    }
                }))
                .show();
    }

    /**
     * Checks only goods-level stock; a null detail returns false without a toast.
     */
    private boolean checkBeforeBuy(MallGoodsDetail model) {
        if (model == null) {
            return false;
        }
        if (!model.hasStock()) {
            showCustomToast("抱歉！暂无库存，我们会尽快补货");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Unlike checkBeforeBuy, this also needs the chosen SKU to have stock, and either shortage
     * shows the same out-of-stock toast.
     */
    private boolean checkChooseSku(MallGoodsDetailVO.Sku skuModel, MallGoodsDetail model) {
        if (model == null || skuModel == null) {
            return false;
        }
        if (!model.hasStock() || !skuModel.hasStock()) {
            showCustomToast("抱歉！暂无库存，我们会尽快补货");
            return false;
        } else {
            return true;
        }
    }

    /**
     * 加入商品到购物车
     */
    private void addCart(MallGoodsDetailVO.Sku skuModel, MallGoodsDetail model) {
        if (!NetworkUtil.isNetworkConnected(this)) {
            showCustomToast(getResources().getString(R.string.net_work_msg));
            return;
        }

        // Login is checked here and not on item tap, so a guest is sent to login only after
        // choosing a spec.
        if (AppApplication.getInstance().getUserInfoVO() == null) {
            UIHelper.openCodeLoginActivity(mContext);
            return;
        }

        String uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
        paramsMap.put("uid", uid);
        // sku_id and quantity are sent only when a SKU was chosen; specs_type below is sent either
        // way.
        if (skuModel != null) {
            if (!checkChooseSku(skuModel, model)) {
                return;
            }
            paramsMap.put("sku_id", skuModel.getId());
            paramsMap.put("quantity", skuModel.getCount());
        }
        paramsMap.put("specs_type", model.getSpecs_type());
        // The dialog opened here is closed in onCompleted.
        showProgressDialog();
        NewMallHttpUtils.post(this, "index.php/api/cart/add", paramsMap, BaseVO.class, new Callback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO baseVO) {
                if ("1".equals(baseVO.getCode())) {
                    ToastUtils.show(getResources().getString(R.string.add_to_cart_success));
                    // A successful add updates the badge and reloads the list from page one.
                    getMallCartCount();
                    refresh();
                } else {
                    showCustomToast(baseVO.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                showCustomToast(msg);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });
    }

    /**
     * 获取购物车数量
     */
    private void getMallCartCount() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
        // Without a user id the request carries only the token.
        if (!TextUtils.isEmpty(AppApplication.getInstance().getUserId_2()))
            paramsMap.put("uid", AppApplication.getInstance().getUserId_2());
        NewMallHttpUtils.post(this, "index.php/api/cart/count", paramsMap, MallCartCountModel.class, new Callback<MallCartCountModel>() {
            @Override
            public void onSuccess(MallCartCountModel model) {
                String cartImage = model.getCartString();
                // The count arrives as a string that is parsed into the badge number; an empty
                // string sets the badge to 0.
                if (!TextUtils.isEmpty(cartImage)) {
                    mBadgeView.setBadgeNumber(Integer.parseInt(cartImage));
                } else {
                    mBadgeView.setBadgeNumber(0);
                }
            }

            // Failures leave the badge unchanged.
            @Override
            public void onError(String msg) {
            }
        });
    }

}
