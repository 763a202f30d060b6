/*
 * Drives the mall home tab. It loads a home payload with banners, column tabs, category icons and
 * a cooperation link, then pages goods for the selected column into a two-column grid, and keeps a
 * cart-count badge up to date. All three server calls share one listener, which dispatches on
 * request code: 1001 for home, 1002 for the goods list and 1003 for the cart count. The fields
 * page and mCurrentPosition are shared state. Selecting a tab, refreshing or receiving a home
 * response resets page to 1 before a list request, load-more increments it, and a failed list
 * request rolls it back. Event bus messages can switch the selected column or collapse the app
 * bar.
 */
package com.bs.feifubao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.activity.mall.MallCartActivity;
import com.bs.feifubao.activity.mall.MallCategoryListActivity;
import com.bs.feifubao.activity.mall.MallCouponsActivity;
import com.bs.feifubao.activity.user.MyOrderActivity;
import com.bs.feifubao.adapter.HomeTitleAdapter;
import com.bs.feifubao.adapter.MallCategoryGridIconAdapter;
import com.bs.feifubao.adapter.MallGridAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.base.BSBaseFragment;
import com.bs.feifubao.base.SearchActivity;
import com.bs.feifubao.event.ShowMessageTabEvent;
import com.bs.feifubao.http.MallDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.EventMall;
import com.bs.feifubao.model.HomeTitle;
import com.bs.feifubao.model.MallCartCountModel;
import com.bs.feifubao.model.MallHomeListModel;
import com.bs.feifubao.model.HomeTabColumnModel;
import com.bs.feifubao.model.MallHomeModel;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.ViewUtil;
import com.bs.feifubao.view.ImageCycleView;
import com.bs.feifubao.view.ItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallFragment extends BSBaseFragment {

    @BindView(R.id.imageCycleView)
    ImageCycleView imageCycleView;
    @BindView(R.id.recyclerCategory)
    RecyclerView recyclerViewCategory;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.recyclerContent)
    RecyclerView recyclerContent;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.search_layout)
    TextView search;
    @BindView(R.id.mall_shop_car)
    View mallShopCar;
    @BindView(R.id.mall_shop_car_image)
    ImageView mallShopCarImage;
    @BindView(R.id.mall_shop_car_count)
    TextView mallShopCarCount;
    @BindView(R.id.ll_recyclerCategory)
    LinearLayout llRecyclerCategory;
    /**
     * Horizontal tab strip backed by the same mHomeTitles instance, so refilling that list in
     * place and calling notifyDataSetChanged is enough to redraw the tabs.
     */
    private HomeTitleAdapter adapter;
    private MallGridAdapter mGridAdapter;
    /**
     * One-based page of the goods list last requested for the current column. A value of 1 makes
     * initRecycler replace the grid; any higher value makes it append.
     */
    private int page = 1;
    /**
     * End-of-list footer, built lazily the first time a last page arrives and then reused for
     * every later last page.
     */
    private TextView mFooterView;
    private static final int PAGE_SIZE = 20;
    /**
     * Must be cleared and refilled rather than reassigned, because the tab adapter holds this
     * exact list.
     */
    private List<HomeTitle> mHomeTitles = new ArrayList<>();
    /**
     * Link from the home payload. It stays null until the first successful home load, and while
     * null the apply-in button does nothing.
     */
    private String cooperation_h5;
    /**
     * Index into mHomeTitles of the selected tab; it starts at 0 and is kept across home reloads
     * while it stays within the tabs.
     */
    private int mCurrentPosition;
    private MallCategoryGridIconAdapter mallCategoryGridIconAdapter;

    @Override
    protected boolean requestButterKnife() {
        return true;
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_mall;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        search.setText("一站式囤好物");
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("type", 4);
                startActivity(intent);
            }
        });

        mallShopCarCount.setVisibility(View.GONE);
        mallShopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty user id counts as logged out, so the cart opens only for a
                // signed-in user.
                if (!TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    startActivity(new Intent(getActivity(), MallCartActivity.class));
                } else {
                    openActivity(LoginActivity.class);
                }
            }
        });
        //刷新加载
        smartRefreshLayout.setEnableLoadMore(true);//开启加载更多
        smartRefreshLayout.setEnableRefresh(true);//开启刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page before the home request makes the list reload that follows it
                // replace the grid instead of appending to it.
                page = 1;
                getMallHome();
                getMallCartCount();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Paging only runs while a valid tab is selected. Otherwise load-more is finished
                // at once so its indicator does not stay spinning. page is raised before the
                // request, and onError lowers it again if the request fails.
                if (mHomeTitles != null && mCurrentPosition > -1 && mCurrentPosition < mHomeTitles.size()) {
                    page++;
                    getMallList(mHomeTitles.get(mCurrentPosition).getId());
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        //分类图标列表
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        recyclerViewCategory.setLayoutManager(gridLayoutManager);
        mallCategoryGridIconAdapter = new MallCategoryGridIconAdapter(R.layout.item_mall_category_grid_icon);
        recyclerViewCategory.setAdapter(mallCategoryGridIconAdapter);
        // The divider is transparent, so it only adds spacing between icons.
        ItemDecoration divider = new ItemDecoration(getActivity(), getResources().getColor(R.color.transparent), 8.0f, 10.0f);
        recyclerViewCategory.addItemDecoration(divider);
        // Each click reads the tapped item's type and id and opens the category list with them.
        // Items are cast to MallHomeModel.ItemCategory.
        mallCategoryGridIconAdapter.setOnItemClickListener((adapter, view, position) -> {
            MallCategoryListActivity.start(getActivity(),
                    ((MallHomeModel.ItemCategory) mallCategoryGridIconAdapter.getItem(position)).type,
                    ((MallHomeModel.ItemCategory) mallCategoryGridIconAdapter.getItem(position)).id);
        });
        //商品分类列表
        adapter = new HomeTitleAdapter(getActivity(), mHomeTitles, new HomeTitleAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap on the tab that is already selected is ignored, so it does not reload page
                // 1 again.
                if (mCurrentPosition != position) {
                    adapter.setPos(position);
                    onItemTitleSelected(position, mHomeTitles.get(position));
                }
            }
        });
        adapter.setMax(0);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setAdapter(adapter);
        //商品列表
        recyclerContent.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mGridAdapter = new MallGridAdapter(getActivity());
        recyclerContent.setAdapter(mGridAdapter);
        // The banner height is set to 35% of the screen width once the first layout has happened;
        // a 1080 px wide screen gives 378 px. The listener removes itself, so this runs only once.
        imageCycleView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = imageCycleView.getLayoutParams();
                layoutParams.height = (int) (ScreenUtils.getScreenWidth(getActivity()) * 0.35);
                imageCycleView.setLayoutParams(layoutParams);
                imageCycleView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    protected void initData() {
        // The dialog opened here is dismissed by whichever listener callback arrives first. The
        // home response then starts a list request, which opens the dialog again.
        showProgressDialog();
        getMallHome();
        getMallCartCount();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart badge is re-read on every resume, and also in onHiddenChanged, so it is
        // refreshed each time this fragment becomes visible.
        getMallCartCount();
    }

    @OnClick({R.id.layout_message, R.id.tv_mall_appliction_in, R.id.tv_mall_coupons, R.id.tv_mall_card, R.id.tv_mall_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_message:
                // The message button does not open a screen itself. It posts an event for another
                // subscriber to handle.
                EventBus.getDefault().post(new ShowMessageTabEvent());
                break;
            case R.id.tv_mall_appliction_in:
                //入驻商城
                if (!TextUtils.isEmpty(cooperation_h5)) {
                    Intent Intent = new Intent(getActivity(), WebViewActivity.class);
                    Intent.putExtra("title", "详情");
                    Intent.putExtra("url", cooperation_h5);
                    startActivity(Intent);
                }
                break;
            case R.id.tv_mall_coupons:
                //优惠券
                if ("".equals(AppApplication.getInstance().getUserId_2())) {
                    openActivity(LoginActivity.class);
                } else {
                    MallCouponsActivity.start(getActivity(), "", null, "5", new HashMap<>(), false);
                }
                break;
            case R.id.tv_mall_card:
                //购物车
                if ("".equals(AppApplication.getInstance().getUserId_2())) {
                    openActivity(LoginActivity.class);
                } else {
                    openActivity(MallCartActivity.class);
                }
                break;
            case R.id.tv_mall_order:
                //订单
                if ("".equals(AppApplication.getInstance().getUserId_2())) {
                    openActivity(LoginActivity.class);
                } else {
                    MyOrderActivity.start(getActivity(), "0", "mall", 0);
                }
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getMallCartCount();
        }
    }

    /**
     * Both refresh and load-more indicators are finished first, whatever the response contains.
     * The empty view is shown when the model or its data is null, or when the total is "" or "0".
     * Load-more stays enabled while current_page differs from last_page as strings: "2" against
     * "5" keeps paging, while "5" against "5" disables it and shows the footer.
     */
    private void initRecycler(MallHomeListModel model) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (null != model && null != model.data
                && !"".equals(model.data.getTotal())
                && !"0".equals(model.data.getTotal())) {
            if (!TextUtils.isEmpty(model.data.getCurrent_page()) && !model.data.getCurrent_page().equals(model.data.getLast_page())) {
                smartRefreshLayout.setEnableLoadMore(true);
                if (mFooterView != null) {
                    mGridAdapter.removeFooterView(mFooterView);
                }
            } else {
                if (mFooterView == null && getContext() != null) {
                    mFooterView = ViewUtil.getFooterView(getContext());
                }
                smartRefreshLayout.setEnableLoadMore(false);
                if (mFooterView != null) {
                    // Removing the footer before adding it keeps a single copy when several
                    // last-page responses arrive.
                    mGridAdapter.removeFooterView(mFooterView);
                    mGridAdapter.addFooterView(mFooterView);
                }
            }
            if (mGridAdapter != null) {
                // A first page replaces the data and scrolls both the refresh layout and the grid
                // back to the top. Later pages are appended below the existing items.
                if (page == 1) {
                    mGridAdapter.setNewData(model.data.getData());
                    smartRefreshLayout.scrollTo(0, 0);
                    recyclerContent.scrollToPosition(0);
                } else {
                    mGridAdapter.addData(model.data.getData());
                }
            }
            recyclerContent.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerContent.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes no parameters, and the reply is handled under code 1001. When offline no request is
     * made.
     */
    private void getMallHome() {
        if (this.isNetWorkConnected(getActivity())) {
            HashMap<String, Object> param = new HashMap<>();
            MallDataUtils.newGet(getActivity(), "index.php/api/index/index", param, listener, 1001);
        }
    }

    /**
     * Runs only when online and logged in. It sends the stored token, and the reply is handled
     * under code 1003.
     */
    private void getMallCartCount() {
        if (this.isNetWorkConnected(getActivity()) && !TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
            HashMap<String, Object> param = new HashMap<>();
            param.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
            MallDataUtils.newPost(getActivity(), "index.php/api/cart/count", param, false, listener, 1003);
        }
    }

    /**
     * Requests one page of PAGE_SIZE (20) goods for the given column id, using the current value
     * of page. The reply is handled under code 1002.
     */
    private void getMallList(String id) {
        if (this.isNetWorkConnected(getActivity())) {
            showProgressDialog();
            HashMap<String, Object> param = new HashMap<>();
            param.put("columnId", id);
            param.put("pageSize", PAGE_SIZE);
            param.put("page", page);
            MallDataUtils.newPost(getActivity(), "index.php/api/goods/lists", param, false, listener, 1002);
        }
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {

        @Override
        public void onSuccess(int RequestCode, String result) {
            // The progress dialog is dismissed first for every request code.
            dismissProgressDialog();
            switch (RequestCode) {
                case 1001:
                    MallHomeModel model = new Gson().fromJson(result, MallHomeModel.class);
                    // Only a response with code "1" is applied. Any other code leaves the current
                    // banners, tabs and grid unchanged.
                    if (model.getCode().equals("1")) {
                        if (model.data != null) {
                            UIHelper.mallCycleView(getActivity(), model.data.getBanners(), imageCycleView);
                            // Tabs are rebuilt only when the payload has at least one column. An
                            // empty column list keeps the old tabs and does not reload the grid.
                            if (model.data.getColumns() != null && model.data.getColumns().size() > 0) {
                                mHomeTitles.clear();
                                for (HomeTabColumnModel item : model.data.getColumns()) {
                                    mHomeTitles.add(new HomeTitle(item.getName(), item.getType(), item.getId(), item.getGoods_category_ids()));
                                }
                                // The selection survives a reload unless it is now out of range.
                                // For example, if tab 3 was selected and the reload returns 2
                                // columns, it falls back to tab 0.
                                if (mCurrentPosition >= mHomeTitles.size()) {
                                    mCurrentPosition = 0;
                                    adapter.setPos(mCurrentPosition);
                                }
                                adapter.notifyDataSetChanged();
                                // Each successful home load with columns also reloads the first
                                // page of the selected column.
                                page = 1;
                                getMallList(mHomeTitles.get(mCurrentPosition).getId());
                            }
                            mallCategoryGridIconAdapter.setNewData(model.data.goodsCategorys);
                            // The category row is hidden when the icon list is null or empty.
                            llRecyclerCategory.setVisibility(model.data.goodsCategorys != null && model.data.goodsCategorys.size() > 0 ? View.VISIBLE : View.GONE);
                            cooperation_h5 = model.data.cooperation_h5;
                        }
                    }
                    break;
                case 1002:
                    MallHomeListModel listModel = new Gson().fromJson(result, MallHomeListModel.class);
                    if (listModel != null) {
                        initRecycler(listModel);
                    }
                    break;
                case 1003:
                    MallCartCountModel mallCartCountModel = new Gson().fromJson(result, MallCartCountModel.class);
                    if (mallCartCountModel != null) {
                        String cartString = mallCartCountModel.getCartString();
                        // The badge shows only for a non-empty cart string. A null model or an
                        // empty string hides it.
                        if (!TextUtils.isEmpty(cartString)) {
                            mallShopCarCount.setText(cartString);
                            mallShopCarCount.setVisibility(View.VISIBLE);
                        } else {
                            mallShopCarCount.setVisibility(View.GONE);
                        }
                    } else {
                        mallShopCarCount.setVisibility(View.GONE);
                    }
                    break;
            }
        }

        @Override
        public void onError(int RequestCode, int state, String errorMsg) {
            dismissProgressDialog();
            // Only the home and list requests drive the refresh indicators, so a cart-count
            // failure leaves them untouched.
            if (RequestCode == 1001 || RequestCode == 1002) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
            // Rolling back the load-more increment makes the next load-more ask for the same page
            // again. For example, if page 3 fails, page drops back to 2 and the next attempt
            // requests 3.
            if (RequestCode == 1002 && page > 1) {
                page--;
            }
        }
    };

    /**
     * For an EventMall with code 0, the tabs are searched in order for one whose second-level ids
     * contain the bundle's KEY_ID, and the first match is selected. When the id is missing or
     * matches nothing, the first tab is selected instead.
     */
    @Subscribe
    public void onEventMainThread(final EventMall event) {
        if (event != null && event.getCode() == 0) {
            Bundle bundle = event.getBundle();
            if (bundle != null) {
                String categoryId = bundle.getString("KEY_ID");
                if (!TextUtils.isEmpty(categoryId)) {
                    if (mHomeTitles != null && mHomeTitles.size() > 0) {
                        for (int i = 0; i < mHomeTitles.size(); i++) {
                            HomeTitle model = mHomeTitles.get(i);
                            if (null != model && model.getSecondIds() != null && model.getSecondIds().size() > 0) {
                                int size = model.getSecondIds().size();
                                for (int j = 0; j < size; j++) {
                                    if (categoryId.equals(model.getSecondIds().get(j))) {
                                        onItemTitleSelected(i, model);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (mHomeTitles != null && mHomeTitles.size() > 0) {
                onItemTitleSelected(0, mHomeTitles.get(0));
            }
        }
    }

    /**
     * "mallactivity" and "malllist" both return to the first tab. "cartempty" collapses the app
     * bar with animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel event) {
        switch (event.getCode()) {
            case "mallactivity":
            case "malllist":
                if (mHomeTitles != null && mHomeTitles.size() > 0) {
                    onItemTitleSelected(0, mHomeTitles.get(0));
                }
                break;
            case "cartempty":
                appbar.setExpanded(false);
                break;
        }
    }

    /**
     * Shared by tab clicks and both event handlers. It records the selection, collapses the app
     * bar without animation and resets page so the new column replaces the grid. It also re-reads
     * the cart count.
     */
    private void onItemTitleSelected(int position, HomeTitle model) {
        mCurrentPosition = position;
        adapter.setPos(mCurrentPosition);
        appbar.setExpanded(false, false);
        page = 1;
        showProgressDialog();
        getMallList(model.getId());
        getMallCartCount();
    }
}
