/*
 * Lists the user's current coupons of one type in a paged, pull-to-refresh list and sends a tapped
 * coupon to the screen where it can be used. The type comes from the arguments that newInstance
 * sets, and initView reads it back. initEvent then attaches the refresh, load-more, retry and
 * click handlers to the views built there, so initView must run first. refresh and request share
 * pageInfo: refresh rewinds it and shows the loading view, and request posts the current page. The
 * callback then fills or appends rows and advances the page only when more remain.
 */
package com.bs.feifubao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.activity.city.RunnerHomeActivity;
import com.bs.feifubao.activity.food.NewFoodSearchActivity;
import com.bs.feifubao.activity.mall.CouponGoodsActivity;
import com.bs.feifubao.activity.user.CouponsHistoryActivity;
import com.bs.feifubao.activity.user.RechargeCenterActivity;
import com.bs.feifubao.adapter.CouponsAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentCouponsBinding;
import com.bs.feifubao.entity.CouponsResp;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.utils.ActivityUtils;
import com.bs.feifubao.utils.UIHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;

public class CouponsFragment extends NewBaseFragment<FragmentCouponsBinding> {

    /**
     * Coupon category sent as coupon_type on every request, set once from the arguments.
     */
    private String type;
    private CouponsAdapter mAdapter;
    /**
     * Page cursor shared by refresh, request and the response callback; it is never replaced, only
     * reset or advanced.
     */
    private final PageInfo pageInfo = new PageInfo();

    /**
     * Placeholders shown through setEmptyView while the list has no rows: loading during a
     * refresh, empty when the server returns nothing, error after a failed first page.
     */
    private View mEmptyView;
    private View mLoadingView;
    private View mErrorView;

    /**
     * The arguments bundle carries type so it comes back if the system recreates the fragment;
     * initView reads it from there, so a fragment created without this factory has no arguments
     * and initView fails.
     */
    public static CouponsFragment newInstance(String type) {

        CouponsFragment fragment = new CouponsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        type = this.getArguments().getString("type");

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CouponsAdapter();
        mBinding.recycler.setAdapter(mAdapter);

        // Inflated against the recycler for its layout params but not attached; the adapter
        // attaches whichever one setEmptyView picks.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_coupons_empty, mBinding.recycler, false);
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.recycler, false);
    }

    @Override
    public void initEvent() {

        mBinding.refreshLayout.setOnRefreshListener(layout -> refresh());

        // Content stays in place while the footer loads more, unlike the history list, which lets
        // it slide.
        mBinding.refreshLayout.setEnableFooterTranslationContent(false);
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.i(TAG, "setOnLoadMoreListener request");
                request();
            }
        });

        // Tapping the error placeholder retries from the first page.
        mErrorView.setOnClickListener(v -> refresh());

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CouponsResp.Coupon coupon = mAdapter.getItem(position);
            // Three child views of a row all act as the use button.
            if (view.getId() == R.id.tv_to_use || view.getId() == R.id.ll_to_use || view.getId() == R.id.ll_coupon_header) {
                // Shop-bound coupons (get_type 1 with a shop_id that is neither empty nor 0) open
                // that takeout shop directly; every other coupon falls through to jump_url and
                // then to is_waimai routing.
                if ("1".equals(coupon.get_type) && !TextUtils.isEmpty(coupon.shop_id) && !"0".equals(coupon.shop_id)) {
                    UIHelper.openTakeoutShop(mContext, "优惠券页", coupon.shop_id, "", "", "");
                } else {
                    // A jump_url that the scheme handler can open wins over is_waimai; when it
                    // returns false, the is_waimai code picks a screen, and codes not listed here
                    // do nothing.
                    if (UIHelper.openPageByScheme(getContext(), coupon.jump_url)) {
                        return;
                    }
                    if ("0".equals(coupon.is_waimai)) {
                        Intent intent = new Intent(mContext, MainActivity.class);
                        intent.putExtra("KEY_POSITION", MainActivity.HOME);
                        // NEW_TASK with CLEAR_TASK drops the current back stack, so MainActivity
                        // restarts on the chosen tab with the coupon screens gone.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else if ("1".equals(coupon.is_waimai)) {
                        // is_partial_merchants 1 opens a search limited by this coupon_id;
                        // otherwise the whole food tab opens.
                        if ("1".equals(coupon.is_partial_merchants)) {
                            NewFoodSearchActivity.Companion.start(mContext, coupon.coupon_id);
                        } else {
                            Intent intent = new Intent(mContext,MainActivity.class);
                            intent.putExtra("KEY_POSITION", MainActivity.FOOD);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    } else if ("4".equals(coupon.is_waimai)) {
                        Intent intent = new Intent(mContext, MainActivity.class);
                        intent.putExtra("KEY_POSITION", MainActivity.MALL);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else if ("7".equals(coupon.is_waimai)) {
                        // Codes 7, 8, 9 and 13 need a logged-in user; with no user info, the login
                        // screen opens on the top activity instead.
                        if (AppApplication.getInstance().getUserInfoVO() == null) {
                            UIHelper.openCodeLoginActivity(ActivityUtils.getTopActivity());
                        } else {
                            startActivity(new Intent(mContext, RechargeCenterActivity.class));
                        }

                    } else if ("8".equals(coupon.is_waimai)) {
                        if (AppApplication.getInstance().getUserInfoVO() == null) {
                            UIHelper.openCodeLoginActivity(ActivityUtils.getTopActivity());
                        } else {
                            startActivity(new Intent(mContext, RunnerHomeActivity.class));
                        }

                    } else if ("9".equals(coupon.is_waimai)) {
                        if (AppApplication.getInstance().getUserInfoVO() == null) {
                            UIHelper.openCodeLoginActivity(ActivityUtils.getTopActivity());
                        } else {
                            CouponGoodsActivity.startActivity(mContext, coupon.coupon_id);
                        }

                    } else if ("13".equals(coupon.is_waimai)) {
                        if (AppApplication.getInstance().getUserInfoVO() == null) {
                            UIHelper.openCodeLoginActivity(ActivityUtils.getTopActivity());
                        } else {
                            // For code 13, an empty jump_url does nothing, and a non-empty one
                            // that cannot be opened falls back to the home tab.
                            if(!TextUtils.isEmpty(coupon.jump_url)){
                                if(!UIHelper.openPageByScheme(getContext(), coupon.jump_url)){
                                    Intent intent = new Intent(mContext, MainActivity.class);
                                    intent.putExtra("KEY_POSITION", MainActivity.HOME);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                }
            }
        });

        mBinding.tvCouponHistory.setOnClickListener(v -> CouponsHistoryActivity.startActivity(mContext));
    }

    @Override
    public void loadData() {

        super.loadData();
        // Every load starts again from the first page.
        refresh();
    }

    private void refresh() {

        // The loading view shows only while the list holds no rows, so a pull-refresh over
        // existing items keeps them visible until the response replaces them.
        mAdapter.setEmptyView(mLoadingView);
        pageInfo.reset();
        request();
    }

    private void request() {

        HashMap<String, Object> params = new HashMap<>();

        // The page comes from pageInfo, which only the success callback advances, so a failed
        // load-more leaves it unchanged and the next try asks for the same page.
        params.put("page", pageInfo.getPage());
        // is_history 0 with status 0 asks for current coupons; the history list sends 1 and its
        // own status.
        params.put("is_history", 0);
        params.put("coupon_type", type);
        params.put("status", 0);

        Log.i(TAG, "request: page=" + pageInfo.getPage());
        Log.i(TAG, "request: coupon_type=" + type);

        NewHttpUtils.post(mContext, "/api/User/getUserCoupon", params, CouponsResp.class, new Callback<CouponsResp>() {

            @Override
            public void onSuccess(CouponsResp model) {

                // A null body or null data counts as no results: on the first page the rows clear
                // to the empty view, and on a later page load-more ends and further loads are
                // blocked.
                if (model == null || model.data == null) {
                    if (pageInfo.isFirstPage()) {
                        mAdapter.setEmptyView(mEmptyView);
                        mAdapter.setNewData(null);
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        mAdapter.loadMoreEnd(true);
                        mBinding.refreshLayout.finishLoadMore();
                        mBinding.refreshLayout.setNoMoreData(true);
                    }

                } else {
                    if (pageInfo.isFirstPage()) {
                        // Assumes data.data is non-null whenever data is.
                        if (model.data.data.size() == 0) {
                            mAdapter.setEmptyView(mEmptyView);
                        }
                        mAdapter.setNewData(model.data.data);
                        mBinding.refreshLayout.finishRefresh();
                        Log.i(TAG, "request onSuccess: " + model.data);
                    } else {
                        mAdapter.addData(model.data.data);
                        mBinding.refreshLayout.finishLoadMore();
                    }

                    // Treats 10 rows as one page: on page 2 with total_count 25, 20 < 25, so
                    // loading stays enabled and the page moves to 3; on page 3, 30 >= 25, so
                    // loading stops.
                    if (pageInfo.getPage() * 10 >= model.data.total_count) {
                        mBinding.refreshLayout.setNoMoreData(true);

                    } else {
                        mBinding.refreshLayout.setNoMoreData(false);
                        pageInfo.nextPage();
                    }
                }
            }

            @Override
            public void onEmpty() {
                super.onEmpty();
                // Load-more is ended in both branches, so after an empty reply the adapter shows
                // its end state.
                if (pageInfo.isFirstPage()) {
                    mAdapter.setEmptyView(mEmptyView);
                    mAdapter.setNewData(null);
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    mBinding.refreshLayout.finishLoadMore();
                }
                mAdapter.loadMoreEnd(true);
            }

            @Override
            public void onError(String message) {

                // A failed first page shows the error view, whose tap calls refresh; a failed
                // later page marks load-more as failed without moving pageInfo.
                if (pageInfo.isFirstPage()) {
                    mAdapter.setEmptyView(mErrorView);
                    mAdapter.setNewData(null);
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    mBinding.refreshLayout.finishLoadMore();
                    mAdapter.loadMoreFail();
                }
            }
        });
    }


}
