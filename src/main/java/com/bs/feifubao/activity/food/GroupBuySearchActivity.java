/*
 * Group-buy search screen. It takes a keyword from the launching intent or a deep-link query,
 * posts paged searches to the search endpoint and shows the results in a RecyclerView inside a
 * pull-to-refresh layout. A separate config request fills two drop-down filters, sort order and
 * category; a choice in either sets sortType or classId and restarts from page one. refresh()
 * resets paging and calls request(), which the search button, load-more and every non-empty edit
 * of the text field also reach. The shared fields keyword and page decide what is requested and
 * whether a response that arrives later is still applied.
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
import com.bs.feifubao.adapter.AllSearchAdapter;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.dialog.BSPopupWindowsTitle;
import com.bs.feifubao.entity.AllSearchResp;
import com.bs.feifubao.entity.GroupBuySearchCategory;
import com.bs.feifubao.entity.GroupBuySearchConfig;
import com.bs.feifubao.entity.GroupBuySearchConfigVO;
import com.bs.feifubao.entity.GroupBuySort;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.fdrouter.FDRouter;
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

public class GroupBuySearchActivity extends BSBaseActivity {

    private LinearLayout ll_tab_sort;
    private TextView tv_search;
    private ImageView iv_close;
    private EditText et_search;
    private RecyclerView recycler;
    private SmartRefreshLayout mRefreshLayout;
    private AllSearchAdapter adapter;
    private BSPopupWindowsTitle mFilterPop1;
    private BSPopupWindowsTitle mFilterPop2;
    private TextView tvSort1;
    private TextView tvSort2;
    private View layoutNoContent;
    private final String TYPE_DEFAULT = "0";
    /**
     * Category filter sent as category_id; it stays empty until a category is picked in the second
     * drop-down.
     */
    private String classId = "";
    /**
     * Sort id sent as sort, replaced by the id of the entry chosen in the first drop-down.
     */
    private String sortType = "0";
    private String mainType = "0";
    /**
     * Set only after the config request succeeds; both popups build their lists from it.
     */
    private GroupBuySearchConfig foodFilter;
    /**
     * One-based page of the latest request; refresh() resets it to 1, and failed or empty loads
     * step it back.
     */
    private int page = 1;
    private String keyword = "";


    @Override
    protected void initView() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(R.id.ll_title).statusBarDarkFont(true).init();

        // A non-empty keyword query parameter in the intent's data URI overrides the string extra;
        // with neither, keyword stays null until initData turns it into an empty string.
        keyword = getIntent().getStringExtra("keyword");
        Uri uri = getIntent().getData();
        if (uri != null && !TextUtils.isEmpty(uri.getQueryParameter("keyword"))) {
            keyword = uri.getQueryParameter("keyword");
        }
        ll_tab_sort = findViewById(R.id.ll_tab_sort);
        tv_search = findViewById(R.id.tv_search);
        iv_close = findViewById(R.id.iv_close);
        et_search = findViewById(R.id.et_search);
        recycler = findViewById(R.id.recycler);
        mRefreshLayout = findViewById(R.id.smartRefreshLayout);
        tvSort1 = findViewById(R.id.tv_sort_1);
        tvSort2 = findViewById(R.id.tv_sort_2);
        layoutNoContent = findViewById(R.id.no_content_layout);


        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AllSearchAdapter();
        adapter.setRefererUrl(FDRouter.SEARCH_RESULT_GROUP_BUY);
        adapter.setHideGroupBuyIcon(true);
        recycler.setAdapter(adapter);
        adapter.setKeyWord(keyword);


    }

    @Override
    protected void initData() {
        // With a keyword, the field is prefilled and the close icon is shown; otherwise keyword
        // becomes empty, so request() never sends null.
        if (keyword != null) {
            et_search.setText(keyword);
            iv_close.setVisibility(View.VISIBLE);
        } else {
            keyword = "";
        }
        // The filter config and the first result page are requested independently; the filter row
        // is made visible only when config with data arrives.
        loadFilter();
        refresh();
    }

    private void loadFilter() {
        Map<String, Object> map = new HashMap<>();
        NewHttpUtils.get(this, "apiv1/app.group_buy.index/searchConf", map, GroupBuySearchConfigVO.class, new Callback<GroupBuySearchConfigVO>() {
            @Override
            public void onSuccess(GroupBuySearchConfigVO bean) {
                // The popups are built on a successful config with data; without data the filter
                // row is left as it was.
                if (bean != null && bean.getData() != null) {
                    ll_tab_sort.setVisibility(View.VISIBLE);
                    foodFilter = bean.getData();
                    initFilterPop1();
                    initFilterPop2();
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });
    }


    @Override
    protected void initListener() {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextChangeWatcher watcher = new TextChangeWatcher();
        et_search.addTextChangedListener(watcher);

        // A load-more that fires while a pull-refresh is still running is ignored, so page is not
        // advanced while page 1 is being reloaded.
        mRefreshLayout.setOnLoadMoreListener(layout -> {
            RefreshState state = mRefreshLayout.getState();
            if (state == RefreshState.Refreshing) {
                return;
            }
            page++;
            request();
        });
        mRefreshLayout.setOnRefreshListener(refreshlayout -> refresh());

        tvSort1.setOnClickListener(view -> {
            if (mFilterPop1 != null) {
                mFilterPop1.showAsDropDown(view);
                // While the list is open the arrow points up, orange if this tab holds the active
                // choice and grey otherwise; the dismiss callback turns it back down.
                int draw = tvSort1.isSelected() ? R.drawable.icon_up_orange : R.drawable.icon_up_grey2;
                ViewUtils.setDrawableRight(tvSort1, draw, 0, true);
            }
        });
        tvSort2.setOnClickListener(view -> {
            if (mFilterPop2 != null) {
                mFilterPop2.showAsDropDown(view);
                int draw = tvSort2.isSelected() ? R.drawable.icon_up_orange : R.drawable.icon_up_grey2;
                ViewUtils.setDrawableRight(tvSort2, draw, 0, true);
            }
        });
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button reads the trimmed text itself, so it searches again even when the
                // text did not change and the watcher did not fire.
                keyword = et_search.getText().toString().trim();
                refresh();
            }
        });

        findViewById(R.id.iv_back).setOnClickListener(view -> onBackPressed());
    }


    /**
     * Marks one filter tab as selected, 3 for the sort tab and 4 for the category tab, and resets
     * the other tab's arrow to grey down. Only the most recently used tab shows as selected, but
     * both sortType and classId stay in effect.
     */
    private void selectSearch(int status){
        tvSort1.setSelected(status == 3);
        tvSort2.setSelected(status == 4);
        if (status == 4) {
            ViewUtils.setDrawableRight(tvSort1, R.drawable.icon_down_grey2, 0, true);

        } else if (status == 3) {
            ViewUtils.setDrawableRight(tvSort2, R.drawable.icon_down_grey2, 0, true);
        }
    }

    @Override
    protected boolean isApplyEventBus() {
        return true; //跟event有交互则必须为true
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_search_group_buy;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IEvent msgEvent) {
        // An EventBusModel carrying the code "mallactivity" closes this screen; other codes are
        // ignored.
        if (msgEvent instanceof EventBusModel) {
            String keyword = ((EventBusModel) msgEvent).getCode();
            switch (keyword) {
                case "mallactivity":
                    finish();
                    break;

            }
        }

    }

    /**
     * Restarts at page 1 and re-enables load-more, which an earlier end-of-list response may have
     * switched off.
     */
    private void refresh() {
        page = 1;
        mRefreshLayout.setEnableLoadMore(true);
        request();
    }

    private void request() {
        if (page < 1) {
            page = 1;
        }
        try {
            // Drops any end-of-list footer before the new request; a failure here is only logged.
            adapter.removeAllFooterView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, Object> map = new HashMap<>();
        // The keyword this request was sent with, compared in onSuccess with the current field
        // value.
        final String requestKeyword = keyword;
        map.put("keyword", keyword);
        map.put("biz_type", "groupbuy");
        map.put("page", page);
        map.put("category_id", classId);
        map.put("sort", sortType);

        NewHttpUtils.post(this, "apiv1/app.Search/index", map, AllSearchResp.class, new Callback<AllSearchResp>() {
            @Override
            public void onSuccess(AllSearchResp bean) {
                // If the keyword changed while the request was in flight, this response is stale
                // and is dropped without touching the list; the request for the newer keyword
                // fills it instead.
                if (!TextUtils.equals(requestKeyword, keyword)) {
                    return;
                }
                dismissDialog();
                if (bean != null && bean.data != null && bean.data.size() > 0) {
                    layoutNoContent.setVisibility(View.GONE);
                    for (AllSearchResp.AllSearch item : bean.data) {
                        //service接口没返回就默认是groupbuy
                        if (TextUtils.isEmpty(item.biz_type))
                            item.biz_type = "groupbuy";
                    }
                    adapter.setKeyWord(keyword);
                    // Page 1 replaces the list and scrolls to the top; later pages append to it.
                    if (page == 1) {
                        adapter.setNewData(bean.data);
                        recycler.scrollToPosition(0);
                    } else {
                        adapter.addData(bean.data);
                    }
                } else {
                    // With no items, page 1 shows the empty view and clears the list. A later page
                    // turns off load-more, shows the no-more footer and steps page back. For
                    // example, after page 2 has loaded, load-more asks for 3, gets nothing, and
                    // page returns to 2.
                    if (page == 1) {
                        layoutNoContent.setVisibility(View.VISIBLE);
                        adapter.setNewData(null);
                    } else {
                        mRefreshLayout.setEnableLoadMore(false);
                        adapter.setFooterView(ViewUtil.getFooterView(mContext, mContext.getString(R.string.home_tab_no_more_footer)));
                        if (page > 1) {
                            page--;
                        }
                    }
                }

            }

            @Override
            public void onError(String errorMsg) {
                dismissDialog();
                ToastUtils.show(errorMsg);
                // The empty view appears only if nothing is listed yet, so a failed later page
                // keeps the earlier results visible; page steps back so the next load-more asks
                // for the same number again.
                if (adapter.getData().isEmpty()) {
                    layoutNoContent.setVisibility(View.VISIBLE);
                }
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onEmpty() {
                super.onEmpty();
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
     * Ends the progress dialog and both the refresh and load-more spinners.
     */
    private void dismissDialog() {
        dismissProgressDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    private class TextChangeWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each non-empty change searches at once with the trimmed text. Clearing the field
            // only hides the close icon and leaves the current keyword and results in place.
            if (et_search.getText().toString().length() > 0) {
                keyword = et_search.getText().toString().trim();
                refresh();
                iv_close.setVisibility(View.VISIBLE);
            } else {
                iv_close.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    private void initFilterPop2() {
        // Built once: each category becomes a TreeVO with its name and its id as a string type,
        // shown in a list one third of the screen high.
        if (mFilterPop2 == null) {
            List<TreeVO> listFilter2 = new ArrayList<>();
            for (GroupBuySearchCategory filter : foodFilter.getCategory()) {
                TreeVO vo = new TreeVO();
                vo.setName(filter.getName());
                vo.setType(filter.getId() + "");
                listFilter2.add(vo);
            }
            // Picking a category stores its id as classId, shows its name on the tab, marks the
            // tab as selected and reloads from page 1.
            mFilterPop2 = new BSPopupWindowsTitle(this, listFilter2, item -> {
                classId = item.getType() + "";
                tvSort2.setText(item.getName());
                selectSearch(4);
                refresh();
            }, WidthHigthUtil.getScreenHigh(this) / 3);
            mFilterPop2.setDismissCallBack(new BSPopupWindowsTitle.DismissCallBack() {
                @Override
                public void dismiss() {
                    int draw = tvSort2.isSelected() ? R.drawable.icon_down_orange : R.drawable.icon_down_grey2;
                    ViewUtils.setDrawableRight(tvSort2, draw, 0, true);
                }
            });
        }
    }

    private void initFilterPop1() {
        if (mFilterPop1 == null) {
            List<TreeVO> listFilter = new ArrayList<>();
            for (GroupBuySort filter : foodFilter.getSort()) {
                TreeVO vo = new TreeVO();
                vo.setName(filter.getName());
                vo.setType(filter.getId() + "");
                listFilter.add(vo);
            }

            // Picking a sort entry stores its id in sortType and reloads from page 1 with the
            // current category still applied.
            mFilterPop1 = new BSPopupWindowsTitle(this, listFilter, item -> {
                sortType = item.getType() + "";
                tvSort1.setText(item.getName());
                selectSearch(3);
                refresh();
            }, WidthHigthUtil.getScreenHigh(this) / 3);
            mFilterPop1.setDismissCallBack(new BSPopupWindowsTitle.DismissCallBack() {
                @Override
                public void dismiss() {
                    // On close the arrow points down again, orange when this tab is the selected
                    // one.
                    int draw = tvSort1.isSelected() ? R.drawable.icon_down_orange : R.drawable.icon_down_grey2;
                    ViewUtils.setDrawableRight(tvSort1, draw, 0, true);
                }
            });
        }
    }
}
