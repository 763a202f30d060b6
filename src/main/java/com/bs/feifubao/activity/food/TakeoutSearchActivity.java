/*
 * Runs a paged takeout search, taking its starting keyword from an intent extra or from a
 * non-empty "keyword" URI query parameter. Non-empty search text, the search button, pull-refresh,
 * a quick-filter button, a sort choice or a category choice each reset to page 1 and post keyword,
 * biz_type "takeout", page, is_cod, is_pickup, category_id and sort to the search endpoint. Filter
 * options are fetched once at start; when they arrive they build both drop-down popups and label
 * the two quick-filter buttons. The query fields persist between requests, so a category stays in
 * force while sort controls replace one another, and page and isRefreshing are shared by refresh,
 * load-more and the response callbacks.
 */
package com.bs.feifubao.activity.food;

import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.TakeoutSearchAdapter;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.dialog.BSPopupWindowsTitle;
import com.bs.feifubao.entity.AllSearchResp;
import com.bs.feifubao.entity.FoodFilterResp;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.TreeVO;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.ViewUtil;
import com.bs.feifubao.utils.ViewUtils;
import com.bs.feifubao.utils.WidthHigthUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 外卖搜索列表
 */
public class TakeoutSearchActivity extends BSBaseActivity {
    private TextView tv_search;
    private ImageView iv_close;
    private EditText et_search;
    private RecyclerView recycler;
    private TakeoutSearchAdapter adapter;
    private SmartRefreshLayout mRefreshLayout;
    private View layoutNoContent;
    /**
     * The quick-filter buttons' choices: the first two entries of foodFilter.sort, or failing that
     * the order_types entries with id "2" and "7"; while null, each button falls back to a flag
     * instead of a sort id.
     */
    private FoodFilterResp.Filter starsFilter, distanceFilter;
    private LinearLayout llSort1, llSort2;
    private TextView tvSort1, tvSort2, tvSearchPickup, tvSearchCod;
    private BSPopupWindowsTitle mFilterPop1, mFilterPop2;
    private FoodFilterResp.FoodFilter foodFilter;

    private final String TYPE_DEFAULT = "0";
    /**
     * Sent unchanged by every request; classId changes only from the category popup, while each
     * sort control rewrites sortType, is_cod and is_pickup together.
     */
    private String classId = "", sortType = "", mainType = TYPE_DEFAULT, is_cod = "", is_pickup = "";
    /**
     * 1-based number of the last requested page; load-more increments it before requesting, and an
     * empty or failed later page steps it back so the count matches what is shown.
     */
    private int page = 1;
    /**
     * Set by refresh() and cleared when a response arrives (dismissDialog or onEmpty), so
     * load-more is refused while a page-1 reload is still pending.
     */
    private boolean isRefreshing;
    private String keyword = "";


    @Override
    protected int getContentView() {
        return R.layout.activity_search_takeout;
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(R.id.ll_title)
                .statusBarDarkFont(true)
                .init();
        // May be null when the intent carries no extra; initData turns null into an empty keyword.
        keyword = getIntent().getStringExtra("keyword");
        Uri uri = getIntent().getData();
        if (null != uri && !TextUtils.isEmpty(uri.getQueryParameter("keyword"))) {
            keyword = uri.getQueryParameter("keyword");
        }
        tv_search = findViewById(R.id.tv_search);
        iv_close = findViewById(R.id.iv_close);
        et_search = findViewById(R.id.et_search);
        recycler = findViewById(R.id.recycler);
        mRefreshLayout = findViewById(R.id.smartRefreshLayout);
        llSort1 = findViewById(R.id.ll_sort_1);
        llSort2 = findViewById(R.id.ll_sort_2);
        tvSort1 = findViewById(R.id.tv_sort_1);
        tvSort2 = findViewById(R.id.tv_sort_2);
        tvSearchPickup = findViewById(R.id.tv_search_pickup);
        tvSearchCod = findViewById(R.id.tv_search_cod);
        layoutNoContent = findViewById(R.id.no_content_layout);
        initFilter();
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TakeoutSearchAdapter();
        recycler.setAdapter(adapter);
        adapter.setKeyWord(keyword);
    }

    @Override
    protected void initData() {
        if (keyword != null) {
            et_search.setText(keyword);
            iv_close.setVisibility(View.VISIBLE);
        } else {
            keyword = "";
        }
        // The filter request and the first search run side by side; until filters arrive the
        // popups are null and the drop-down clicks do nothing.
        loadFilter();
        refresh();
    }

    private void loadFilter() {
        Map<String, Object> list = new HashMap<>();
        NewHttpUtils.get(this, "/api/takeout/getFilterOptions", list, FoodFilterResp.class, new Callback<FoodFilterResp>() {
            @Override
            public void onSuccess(FoodFilterResp foodFilterResp) {
                // Only a response carrying data builds the controls; otherwise both drop-downs
                // stay inactive for the life of the screen.
                if (foodFilterResp != null && foodFilterResp.data != null) {
                    foodFilter = foodFilterResp.data;
                    // Order matters: initSortTypes fills starsFilter and distanceFilter from sort
                    // first, so initFilterPop1 uses the order_types ids "2" and "7" only for
                    // whichever is still null before the labels are set.
                    initSortTypes();
                    initFilterPop1();
                    initFilterPop2();
                    if (starsFilter != null) {
                        tvSearchPickup.setText(starsFilter.value);
                    }
                    if (distanceFilter != null) {
                        tvSearchCod.setText(distanceFilter.value);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Takes index 0 as starsFilter and index 1 as distanceFilter and ignores the rest, e.g. sort
     * [a, b, c] gives a and b; returns true only when sort is null, and the caller ignores the
     * result.
     */
    private boolean initSortTypes() {
        List<FoodFilterResp.Filter> sorts = foodFilter.sort;
        if (sorts == null) {
            return true;
        }
        for (int i = 0; i < sorts.size(); i++) {
            if (i == 0) {
                starsFilter = sorts.get(i);
            } else if (i == 1) {
                distanceFilter = sorts.get(i);
            }
        }
        return false;
    }


    @Override
    protected void initListener() {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextChangeWatcher mWatcher = new TextChangeWatcher();
        et_search.addTextChangedListener(mWatcher);
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Blocks load-more both during the layout's own pull-refresh and during a refresh
            // started from code, so a later page cannot be appended onto a list that is about to
            // be replaced.
            if (mRefreshLayout.getState() == RefreshState.Refreshing || isRefreshing) {//处于刷新 不能加载更多
                return;
            }
            page = page + 1;
            request();
        });
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
        llSort1.setOnClickListener(view -> {
            if (mFilterPop1 != null) {
                mFilterPop1.showAsDropDown(view);
                int image = tvSort1.isSelected() ? R.drawable.icon_up_orange : R.drawable.icon_up_grey2;
                ViewUtils.setDrawableRight(tvSort1, image, 0, true);
            }
        });
        llSort2.setOnClickListener(view -> {
            if (mFilterPop2 != null) {
                mFilterPop2.showAsDropDown(view);
                int image = tvSort2.isSelected() ? R.drawable.icon_up_orange : R.drawable.icon_up_grey2;
                ViewUtils.setDrawableRight(tvSort2, image, 0, true);
            }
        });
        tvSearchPickup.setOnClickListener(view -> {
            // With a known starsFilter the button sends its id as sort; otherwise it sends
            // is_pickup "1" and no sort. is_cod is cleared either way, so only one quick filter
            // applies, while classId is kept.
            if (starsFilter != null) {
                is_pickup = "";
                sortType = starsFilter.id + "";
            } else {
                is_pickup = "1";
                sortType = "";
            }
            is_cod = "";
            selectSearch(0);
            refresh();
        });
        tvSearchCod.setOnClickListener(view -> {
            // Mirrors the pickup button: distanceFilter's id as sort, or is_cod "1" when it is
            // null; is_pickup is cleared.
            if (distanceFilter != null) {
                is_cod = "";
                sortType = distanceFilter.id + "";
            } else {
                is_cod = "1";
                sortType = "";
            }
            is_pickup = "";
            selectSearch(1);
            refresh();
        });
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the text watcher, the button also searches when the trimmed text is
                // empty, sending an empty keyword.
                keyword = et_search.getText().toString().trim();
                refresh();
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(view -> {
            onBackPressed();
        });
    }

    /**
     * Position 0 or 1 selects that quick button and resets the sort drop-down to its grey arrow
     * and the first order_types label, since the quick filter replaced its sort; position 3
     * selects the sort drop-down and unselects both quick buttons.
     */
    private void selectSearch(int selectFilterPosition) {
        tvSearchPickup.setSelected(selectFilterPosition == 0);
        tvSearchCod.setSelected(selectFilterPosition == 1);
        tvSort1.setSelected(selectFilterPosition == 3);
        if (selectFilterPosition == 0 || selectFilterPosition == 1) {
            ViewUtils.setDrawableRight(tvSort1, R.drawable.icon_down_grey2, 0, true);
            if (foodFilter != null && foodFilter.order_types != null && !foodFilter.order_types.isEmpty()) {
                tvSort1.setText(foodFilter.order_types.get(0).value);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IEvent iEvent) {
        // Only an EventBusModel whose code is "mallactivity" closes this screen; any other event
        // is ignored.
        if (iEvent instanceof EventBusModel) {
            String name = ((EventBusModel) iEvent).getCode();
            switch (name) {
                case "mallactivity":
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    private class TextChangeWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Each edit that leaves text sends a fresh page-1 request; clearing the box only hides
            // the close icon and keeps the previous keyword and results.
            if (et_search.getText().toString().length() > 0) {
                keyword = et_search.getText().toString().trim();
                refresh();
                iv_close.setVisibility(View.VISIBLE);
            } else {
                iv_close.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    private void refresh() {
        // Re-enables load-more, which an earlier last page may have turned off, before requesting
        // page 1.
        page = 1;
        isRefreshing = true;
        mRefreshLayout.setEnableLoadMore(true);
        request();
    }

    private void request() {
        if (page < 1) {
            page = 1;
        }
        try {
            // Drops the "no more" footer left by an earlier last page; any exception is printed
            // and ignored.
            adapter.removeAllFooterView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, Object> list = new HashMap<>();
        list.put("keyword", keyword);
        list.put("biz_type", "takeout");
        list.put("page", page);
        list.put("is_cod", is_cod);
        list.put("is_pickup", is_pickup);
        list.put("category_id", classId);
        list.put("sort", sortType);
        NewHttpUtils.post(this, "apiv1/app.Search/index", list, AllSearchResp.class, new Callback<AllSearchResp>() {
            @Override
            public void onSuccess(AllSearchResp allSearchResp) {
                // Called first so every successful reply stops both spinners and clears
                // isRefreshing before the list is touched.
                dismissDialog();
                if (allSearchResp != null && allSearchResp.data != null && allSearchResp.data.size() > 0) {
                    layoutNoContent.setVisibility(View.GONE);
                    adapter.setKeyWord(keyword);
                    // Page 1 replaces the list and scrolls to the top; later pages append.
                    if (page == 1) {
                        adapter.setNewData(allSearchResp.data);
                        recycler.scrollToPosition(0);
                    } else {
                        adapter.addData(allSearchResp.data);
                    }
                } else {
                    // No rows: page 1 shows the no-content view with an empty list, while a later
                    // page turns off load-more, adds the "no more" footer and steps page back,
                    // e.g. an empty page 3 leaves page at 2.
                    if (page == 1) {
                        layoutNoContent.setVisibility(View.VISIBLE);
                        adapter.setNewData(null);
                    } else {
                        mRefreshLayout.setEnableLoadMore(false);
                        //已经没有更多数据 ，设置footerview加载数据到底了
                        adapter.setFooterView(ViewUtil.getFooterView(mContext, mContext.getString(R.string.home_tab_no_more_footer)));
                        if (page > 1) {
                            page--;
                        }
                    }
                }
            }

            // An error on the first page empties the list and shows the no-content view; on a later
            // page, page steps back one and the loaded rows stay.
            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
                if (page == 1) {
                    layoutNoContent.setVisibility(View.VISIBLE);
                    adapter.setNewData(null);
                }
                dismissDialog();
                if (page > 1) {
                    page--;
                }
            }


            @Override
            public void onEmpty() {
                // The callback's own empty handling runs first; then the pending-refresh flag is
                // cleared, both spinners stop, load-more is turned off and a later page steps back
                // by one.
                super.onEmpty();
                isRefreshing = false;
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                mRefreshLayout.setEnableLoadMore(false);
                if (page > 1) {
                    page--;
                }
            }
        });

    }

    /**
     * Shared end of the success and error paths: hides the progress dialog, clears isRefreshing
     * and stops both the refresh and load-more animations.
     */
    private void dismissDialog() {
        dismissProgressDialog();
        isRefreshing = false;
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    /**
     * 排序弹窗
     */
    private void initFilterPop1() {
        // Built once, from the first filter response; items show each order type's value and carry
        // its id, and the popup height is one third of the screen height.
        if (mFilterPop1 == null) {
            List<TreeVO> list = new ArrayList();
            for (FoodFilterResp.Filter order_type : foodFilter.order_types) {
                TreeVO treeVO = new TreeVO();
                treeVO.setName(order_type.value);
                treeVO.setType(order_type.id);
                list.add(treeVO);

                // Fallback for a sort list without those entries; the first matching order type
                // fills each quick-filter slot.
                if (starsFilter == null && "2".equals(order_type.id)) {
                    starsFilter = order_type;
                }
                if (distanceFilter == null && "7".equals(order_type.id)) {
                    distanceFilter = order_type;
                }
            }
            (mFilterPop1 = new BSPopupWindowsTitle(TakeoutSearchActivity.this, list, treeVO -> {
                // A chosen sort replaces the sort parameter and clears both quick flags, then
                // selectSearch(3) unselects the quick buttons.
                sortType = treeVO.getType() + "";
                tvSort1.setText(treeVO.getName());
                is_cod = "";
                is_pickup = "";
                tvSort1.setSelected(true);
                selectSearch(3);
                refresh();
            }, WidthHigthUtil.getScreenHigh(TakeoutSearchActivity.this) / 3)).setDismissCallBack(new BSPopupWindowsTitle.DismissCallBack() {
                @Override
                public void dismiss() {
                    // Turns the up arrow set when the popup opened back into a down arrow: orange
                    // once a sort has been chosen, grey otherwise.
                    int img = tvSort1.isSelected() ? R.drawable.icon_down_orange : R.drawable.icon_down_grey2;
                    ViewUtils.setDrawableRight(tvSort1, img, 0, true);
                }
            });
        }
    }

    /**
     * 分类弹窗
     */
    private void initFilterPop2() {
        // Built once from class_lists, each item carrying the category's value as name and its id
        // as type.
        if (mFilterPop2 == null) {
            List<TreeVO> data = new ArrayList();
            for (FoodFilterResp.Filter class_list : foodFilter.class_lists) {
                TreeVO treeVO = new TreeVO();
                treeVO.setName(class_list.value);
                treeVO.setType(class_list.id);
                data.add(treeVO);
            }
            (mFilterPop2 = new BSPopupWindowsTitle(TakeoutSearchActivity.this, data, treeVO -> {
                // A category sets only category_id and keeps the current sort and quick-filter
                // flags, so it combines with them.
                classId = treeVO.getType() + "";
                tvSort2.setText(treeVO.getName());
                tvSort2.setSelected(true);
                refresh();
            }, WidthHigthUtil.getScreenHigh(TakeoutSearchActivity.this) / 3)).setDismissCallBack(new BSPopupWindowsTitle.DismissCallBack() {
                @Override
                public void dismiss() {
                    int img = tvSort2.isSelected() ? R.drawable.icon_down_orange : R.drawable.icon_down_grey2;
                    ViewUtils.setDrawableRight(tvSort2, img, 0, true);
                }
            });
        }
    }

    /**
     * The filter bar starts with nothing chosen: both drop-downs show the grey down arrow that
     * their popups' dismiss callbacks and selectSearch restore.
     */
    private void initFilter() {
        ViewUtils.setDrawableRight(tvSort1, R.drawable.icon_down_grey2, 0, true);
        ViewUtils.setDrawableRight(tvSort2, R.drawable.icon_down_grey2, 0, true);
    }
}
