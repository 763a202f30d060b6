/*
 * Shows paged mall goods search results in a two-column grid and keeps a cart badge next to them.
 * The keyword comes from the host SearchResultActivity's edit text, and EventBus events tagged
 * with this fragment's index can also replace it. refresh() resets to page 1, and request() posts
 * the keyword, sort code, page, warehouse and coordinates; a first-page response replaces the
 * rows, and later pages are appended. Add-to-cart events go through increaseGoods: goods with
 * specs_type 2 open a spec popup, and the rest add their first SKU. A successful add reloads page
 * 1 and refetches the badge count.
 */
package com.bs.feifubao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.SearchResultActivity;
import com.bs.feifubao.activity.mall.MallCartActivity;
import com.bs.feifubao.adapter.MallGoodsSearchAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentMallGoodsSearchBinding;
import com.bs.feifubao.entity.MainLocationInfo;
import com.bs.feifubao.entity.MallGoodsSearchResp;
import com.bs.feifubao.event.ChangeSearchAddressEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.http.NewMallHttpUtils;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.EventFestvals;
import com.bs.feifubao.model.MallCartCountModel;
import com.bs.feifubao.utils.ActivityUtils;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.KLTakeoutTabLoadMoreView;
import com.bs.feifubao.view.popup.SearchMallChooseByOnlyPopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城搜索
 */
public class AllMallSearchFragment extends NewBaseFragment<FragmentMallGoodsSearchBinding> {
    //搜索关键词
    private String keyWord = "";
    //页码
    private int page = 1;
    //定义变量,得到下标
    private int fragmentIndex = 3;
    //排序: 0 默认  价格升序1  价格降序2  优惠力度升序3  优惠力度降序4  销量升序5  销量降序6
    private String TYPE_ORDER_BY = "0";
    /**
     * Holds the loaded rows; request() checks whether it is empty to decide if the no-data view
     * appears.
     */
    private MallGoodsSearchAdapter adapter;
    /**
     * At most one spec popup is kept; a new one dismisses the previous before it is built.
     */
    private BasePopupView mBasePopupView;
    /**
     * Snapshot of the application's search location, taken in initView.
     */
    private MainLocationInfo locationInfo;
    /**
     * Static, so every instance of this fragment shares the coordinates; an address event received
     * by one changes what all of them send. Empty values make request() omit lat and lon.
     */
    public static String mLat = "";
    public static String mLng = "";
    //仓库ID
    private String warehouseId = "";

    /*创建实例，fragmentIndex 用于匹配搜索事件*/
    public static AllMallSearchFragment newInstance(int netIndex) {
        // The index becomes fragmentIndex, so this fragment only reacts to the keyword event whose
        // code ends in it; index 1 listens for "search_result_activity_action1".
        AllMallSearchFragment fragment = new AllMallSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fragmentIndex", netIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Takes keyword and warehouseId from the host activity's intent extras. The keyword is
        // later replaced by the edit text, so warehouseId is the value that lasts from the intent.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            keyWord = bundle.getString("keyword");
            warehouseId = bundle.getString("warehouseId");
        }
        if (getArguments() != null) {
            //获取传递过来的数据,得到下标
            fragmentIndex = getArguments().getInt("fragmentIndex", 3);
        }
        adapter = new MallGoodsSearchAdapter();
        // Two cards per row.
        mBinding.rvDelivery.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBinding.rvDelivery.setAdapter(adapter);
        adapter.setLoadMoreView(new KLTakeoutTabLoadMoreView());
        // The adapter's footer drives paging: page is bumped before the call, and the error and
        // empty callbacks step it back so a retry asks for the same page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                request();
            }
        }, mBinding.rvDelivery);

        // The pull layout only refreshes; loading more is left to the adapter footer so the two do
        // not both page.
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });

        // Requires the host to be SearchResultActivity, or the cast fails; the trimmed edit text
        // wins over the intent keyword.
        keyWord = ((SearchResultActivity) mContext).editText.getText().toString().trim();

        //获取搜索地址
        MainLocationInfo locationInfo = AppApplication.getInstance().getSearchLocationInfo();
        this.locationInfo = locationInfo;
        if (null != locationInfo && !TextUtils.isEmpty(locationInfo.location)) {
            mLat = locationInfo.lat;
            mLng = locationInfo.lng;
        }
    }

    @Override
    public void loadData() {
        // The first load shows the dialog, fetches page 1 and the cart badge together.
        super.loadData();
        showProgressDialog();
        refresh();
        getMallCartCount();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Sales sort toggles between 5 (ascending) and 6 (descending): from any other sort the
        // first tap gives 5, the next gives 6, and a third gives 5 again.
        mBinding.llSortSales.setOnClickListener(view -> {
            mBinding.tvSortSales.setSelected(true);
            mBinding.tvSortPrice.setSelected(false);
            mBinding.tvSortDiscount.setSelected(false);
            if (mBinding.tvSortSales.isSelected()) {
                if (TYPE_ORDER_BY.equals("5")) {
                    TYPE_ORDER_BY = "6";//降序
                    mBinding.ivSortSales.setImageResource(R.drawable.ic_sort_categroy_dn);
                } else {
                    TYPE_ORDER_BY = "5";//升序
                    mBinding.ivSortSales.setImageResource(R.drawable.ic_sort_categroy_up);
                }
            } else {
                TYPE_ORDER_BY = "6";//降序
                mBinding.ivSortSales.setImageResource(R.drawable.ic_sort_categroy_up);
            }
            // The other two headers return to the neutral arrow so only one sort shows a
            // direction.
            mBinding.ivSortPrice.setImageResource(R.drawable.ic_sort_categroy);
            mBinding.ivSortDiscount.setImageResource(R.drawable.ic_sort_categroy);
            refresh();
        });

        // Price sort toggles between 1 and 2 in the same way: a tap while on 1 gives 2, and a tap
        // from any other code gives 1.
        mBinding.llSortPrice.setOnClickListener(view -> {
            mBinding.tvSortSales.setSelected(false);
            mBinding.tvSortPrice.setSelected(true);
            mBinding.tvSortDiscount.setSelected(false);
            if (mBinding.tvSortPrice.isSelected()) {
                if (TYPE_ORDER_BY.equals("1")) {
                    TYPE_ORDER_BY = "2";//降序
                    mBinding.ivSortPrice.setImageResource(R.drawable.ic_sort_categroy_dn);
                } else {
                    TYPE_ORDER_BY = "1";//升序
                    mBinding.ivSortPrice.setImageResource(R.drawable.ic_sort_categroy_up);
                }
            } else {
                TYPE_ORDER_BY = "1";
                mBinding.ivSortPrice.setImageResource(R.drawable.ic_sort_categroy_up);
            }
            // Clears the arrows of the other headers after the price arrow is set.
            mBinding.ivSortDiscount.setImageResource(R.drawable.ic_sort_categroy);
            mBinding.ivSortSales.setImageResource(R.drawable.ic_sort_categroy);
            refresh();
        });

        // Discount sort toggles between 3 and 4; the other arrows are reset first, before this
        // header's arrow is chosen.
        mBinding.llSortDiscount.setOnClickListener(view -> {
            mBinding.tvSortSales.setSelected(false);
            mBinding.tvSortPrice.setSelected(false);
            mBinding.tvSortDiscount.setSelected(true);
            mBinding.ivSortPrice.setImageResource(R.drawable.ic_sort_categroy);
            mBinding.ivSortSales.setImageResource(R.drawable.ic_sort_categroy);
            if (mBinding.tvSortDiscount.isSelected()) {
                if (TYPE_ORDER_BY.equals("3")) {
                    TYPE_ORDER_BY = "4";//降序
                    mBinding.ivSortDiscount.setImageResource(R.drawable.ic_sort_categroy_dn);
                } else {
                    TYPE_ORDER_BY = "3";//升序
                    mBinding.ivSortDiscount.setImageResource(R.drawable.ic_sort_categroy_up);
                }
            } else {
                TYPE_ORDER_BY = "3";
                mBinding.ivSortDiscount.setImageResource(R.drawable.ic_sort_categroy_up);
            }
            refresh();
        });

        mBinding.rlCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty user id means not logged in, which opens the code login screen instead
                // of the cart.
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    UIHelper.openCodeLoginActivity(ActivityUtils.getTopActivity());
                } else {
                    startActivity(new Intent(mContext, MallCartActivity.class));
                }
            }
        });
    }

    /**
     * Skips the first onResume because loadData already loads page 1; later resumes reload only if
     * the edit text changed.
     */
    private boolean mFirstLoad = true;

    @Override
    public void onResume() {
        super.onResume();
        // If the user changed "tea" to "milk" in another tab and comes back, keyWord becomes
        // "milk" and page 1 is fetched again.
        String nowKey = ((SearchResultActivity) mContext).editText.getText().toString().trim();
        if (!mFirstLoad) {
            if (!keyWord.equals(nowKey)) {
                showProgressDialog();
                keyWord = nowKey;
                refresh();
            }
        }
        mFirstLoad = false;
    }

    private void refresh() {
        // Resetting page first makes the callbacks treat the reply as a replacement rather than an
        // append.
        page = 1;
        request();
    }

    private void request() {
        // The adapter gets the keyword even when it is empty, before the early return.
        adapter.setKeyWord(keyWord);
        // An empty keyword sends no request; the no-data view appears only if there are no rows
        // yet, so earlier results stay visible.
        if (TextUtils.isEmpty(keyWord)) {
            dismissProgressDialog();
            if (adapter != null && adapter.getData().isEmpty()) {
                mBinding.layoutNoData.layoutNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyWord);
        // Sends the current sort code and page; warehouse_id is added only when one came with the
        // intent.
        params.put("biz_type", "shop");
        params.put("page", page);
        params.put("sort", TYPE_ORDER_BY);
        if (!TextUtils.isEmpty(warehouseId)) {
            params.put("warehouse_id", warehouseId);
        }
        // Both coordinates must be present; the longitude goes out under the key "lon".
        if (!TextUtils.isEmpty(mLat) && !TextUtils.isEmpty(mLng)) {
            params.put("lat", mLat);
            params.put("lon", mLng);
        }
        NewHttpUtils.post(getContext(), "apiv1/app.Search/index", params, MallGoodsSearchResp.class, new Callback<MallGoodsSearchResp>() {
            @Override
            public void onSuccess(MallGoodsSearchResp body) {
                // Stops the dialog and any refresh or load-more animation before the data is
                // handled.
                dismissDialog();
                adapter.loadMoreComplete();
                // With rows, page 1 replaces the list and scrolls to the top, and later pages are
                // appended below.
                if (body != null && body.data != null && body.data.size() > 0) {
                    mBinding.layoutNoData.layoutNoData.setVisibility(View.GONE);
                    if (page == 1) {
                        adapter.setNewData(body.data);
                        mBinding.rvDelivery.scrollToPosition(0);
                    } else {
                        adapter.addData(body.data);
                    }
                } else {
                    // No rows on page 1 clears the list and shows the no-data view; no rows on a
                    // later page ends the footer so it stops asking.
                    if (page == 1) {
                        mBinding.layoutNoData.layoutNoData.setVisibility(View.VISIBLE);
                        adapter.setNewData(null);
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
                dismissDialog();
                // A failed first page clears the list and shows the no-data view instead of stale
                // results.
                if (page == 1) {
                    mBinding.layoutNoData.layoutNoData.setVisibility(View.VISIBLE);
                    adapter.setNewData(null);
                    adapter.loadMoreComplete();
                } else {
                    // The loaded rows stay; the footer asks for a tap to try the page again.
                    adapter.loadMoreFail();
                }
                // Undoes the load-more increment: if page 3 fails, page returns to 2, and the next
                // footer request asks for 3 again.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onEmpty() {
                // For a later page the increment is undone and the footer ends; on page 1 the page
                // stays 1.
                super.onEmpty();
                adapter.loadMoreComplete();
                if (page > 1) {
                    page--;
                    adapter.loadMoreEnd();
                }
            }
        });
    }

    /**
     * Used by the search callbacks to end both the progress dialog and the pull layout's
     * animations in one step.
     */
    private void dismissDialog() {
        dismissProgressDialog();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel eventBusModel) {
        String event = eventBusModel.getCode();
        // The keyword event carries the new keyword as its object, which must be a String.
        if (event.equals("search_result_activity_action" + fragmentIndex)) {
            keyWord = (String) eventBusModel.getObject();
            refresh();
        } else if (event.equals("add_search_goods_cart")) {
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                UIHelper.openCodeLoginActivity(ActivityUtils.getTopActivity());
            } else {
                //增加商品
                MallGoodsSearchResp.MallGoodsSearch item = (MallGoodsSearchResp.MallGoodsSearch) eventBusModel.getObject();
                increaseGoods(item);
            }
        }
    }

    private synchronized void increaseGoods(MallGoodsSearchResp.MallGoodsSearch goodsList) {
        // Goods with specs_type 2 need a spec choice in the popup; any other type adds the first
        // SKU directly.
        if (goodsList.specs_type == 2) {
            showChoosePopupNew(goodsList);
        } else {
            if (goodsList.skus != null && goodsList.skus.size() > 0) {
                MallGoodsSearchResp.Sku sku = goodsList.skus.get(0);
                // A positive purchase_num is a minimum the first add fills: with purchase_num 3
                // and cart_num 0 the count is 3, and once cart_num reaches 3 each add is 1.
                // Without purchase_num the count is 1.
                if (goodsList.purchase_num > 0) {
                    if (goodsList.cart_num >= goodsList.purchase_num) {
                        sku.setCount(1);
                    } else {
                        sku.setCount(goodsList.purchase_num);
                    }
                } else {
                    sku.setCount(1);
                }
                // The spec type goes to the server as a string.
                addToCartNew(sku, "" + goodsList.specs_type);
            } else {
                // Goods without any SKU cannot be added, so only an out-of-stock toast is shown.
                ToastUtils.show(getResources().getString(R.string.no_stock));
            }
        }
    }

    private void showChoosePopupNew(MallGoodsSearchResp.MallGoodsSearch bean) {
        // The popup is destroyed on dismiss, so each call builds a fresh one with the current
        // goods.
        if (mBasePopupView != null) mBasePopupView.dismiss();
        mBasePopupView = new XPopup.Builder(getContext())
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(true)
                .asCustom(new SearchMallChooseByOnlyPopup(getContext(), bean,
                        new SearchMallChooseByOnlyPopup.OnSelectListener() {
                            @Override
                            public void onSelect(String option1, MallGoodsSearchResp.Sku bean, String specType) {
                                // The chosen SKU and spec type from the popup go straight to the
                                // cart request.
                                addToCartNew(bean, specType);
                            }
                        }))
                .show();
    }

    /**
     * 加入购物车
     */
    private synchronized void addToCartNew(MallGoodsSearchResp.Sku bean, String specsType) {
        // Offline, no request is made and only a network toast appears.
        if (NetworkUtil.isNetworkConnected(getContext())) {
            String uid = "";
            // uid stays empty when there is no stored user info; the token is read from
            // preferences each time.
            if (AppApplication.getInstance().getUserInfoVO() != null) {
                uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
            params.put("uid", uid);
            // With a null SKU only token, uid and specs_type are sent.
            if (null != bean) {
                params.put("sku_id", bean.id);
                params.put("quantity", bean.getCount());
                bean.getCount();
            }
            showProgressDialog();
            params.put("specs_type", specsType);
            NewMallHttpUtils.post(getActivity(), "index.php/api/cart/add", params, BaseVO.class,
                    new Callback<BaseVO>() {
                        @Override
                        public void onSuccess(BaseVO baseVO) {
                            dismissProgressDialog();
                            if (baseVO != null) {
                                // Code "1" means success: the list reloads from page 1 so cart
                                // numbers are current, and the badge is refetched; any other code
                                // shows the server message.
                                if ("1".equals(baseVO.getCode())) {
                                    ToastUtils.show(getResources().getString(R.string.add_to_cart_success));
                                    refresh();
                                    getMallCartCount();
                                } else {
                                    ToastUtils.show(baseVO.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            dismissProgressDialog();
                            ToastUtils.show(msg);
                        }
                    });
        } else {
            ToastUtils.show(getResources().getString(R.string.net_work_msg));
        }
    }

    /**
     * 收到购物车变更事件(code 为 7)时更新购物车数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMallRefreshEvent(EventFestvals eventFestvals) {
        // Only code 7 means the cart changed; every other code is ignored.
        switch (eventFestvals.getCode()) {
            case 7:
                getMallCartCount();
                break;
            default:
                break;
        }
    }

    /**
     * 获取购物车数量角标
     */
    private void getMallCartCount() {
        //未登录不调用购物车数量接口
        if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
        } else {
            // Runs only for a logged-in user, so uid is always present here.
            HashMap<String, Object> params = new HashMap<>();
            params.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
            if (!TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                params.put("uid", AppApplication.getInstance().getUserId_2());
            }
            NewMallHttpUtils.post(mContext, "index.php/api/cart/count", params, MallCartCountModel.class, new Callback<MallCartCountModel>() {
                @Override
                public void onSuccess(MallCartCountModel body) {
                    if (body != null) {
                        // Badge rules: "0" hides it, "42" shows 42, "150" shows "99+". A
                        // non-numeric value is caught and leaves the badge as it was; an empty
                        // value hides it, and a null body removes it from layout.
                        String cartString = body.getCartString();
                        if (!TextUtils.isEmpty(cartString)) {
                            try {
                                if (Integer.parseInt(cartString) == 0) {
                                    mBinding.tvCartCount.setVisibility(View.INVISIBLE);
                                } else if (Integer.parseInt(cartString) >= 100) {
                                    mBinding.tvCartCount.setText("99+");
                                    mBinding.tvCartCount.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.tvCartCount.setText(cartString);
                                    mBinding.tvCartCount.setVisibility(View.VISIBLE);
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mBinding.tvCartCount.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        mBinding.tvCartCount.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(String msg) {
                    // A failed count only shows a toast; the badge keeps its last state.
                    ToastUtils.show(msg);
                }
            });
        }
    }

    //搜索地址变更时，刷新搜索结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchAddressEvent(ChangeSearchAddressEvent event) {
        // A new search address replaces the shared coordinates and reloads page 1 with the same
        // keyword and sort.
        if (event != null) {
            mLat = event.getLat();
            mLng = event.getLng();
            refresh();
        }
    }
}
