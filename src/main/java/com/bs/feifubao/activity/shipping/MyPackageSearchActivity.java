/*
 * Searches the user's packages by keyword against the searchByKeyword endpoint and shows the
 * results in a paged list. Typing, tapping the search button and pull-to-refresh all reset paging
 * through refresh(), while scrolling to the end calls request() directly to fetch the next page.
 * Each request captures a sequence number, and its callbacks only touch the list when that number
 * is still the latest, so replies for superseded keywords are dropped. Clearing the box bumps the
 * same counter and empties the list. initView must find the views before initListener attaches the
 * watcher and the refresh and load-more listeners to them.
 */
package com.bs.feifubao.activity.shipping;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.MyPackageSearchAdapter;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.MyPackageSearchVO;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

public class MyPackageSearchActivity extends BSBaseActivity implements View.OnClickListener {
    private static final String TAG = "MyPackageSearchActivity";


    private EditText editText;
    private ImageView iv_close;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView recyclerView;
    private MyPackageSearchAdapter mAdapter;
    private View mEmptyView;
    /**
     * Sent as the keyword parameter. It is set from the text box on each non-empty edit and on the
     * search button, and left unchanged when the box is cleared.
     */
    private String keyWord = "";
    /**
     * Shared paging cursor: refresh() resets it, request() reads it, and it advances only after a
     * successful reply with a list, so a failed page is requested again with the same number.
     */
    private PageInfo pageInfo = new PageInfo();
    /** Incremented per request and on clear; replies carrying an older value are ignored. */
    private int requestSeq = 0;

    @Override
    protected void initView() {
        editText = (EditText) $(R.id.et_search);
        iv_close = (ImageView) $(R.id.iv_close);
        mRefreshLayout = (SmartRefreshLayout) $(R.id.smartRefreshLayout);
        recyclerView = (RecyclerView) $(R.id.rv_search);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyPackageSearchAdapter();
        recyclerView.setAdapter(mAdapter);
        // Inflated once with attachToRoot false, so it gets the list's layout params without being
        // added. The adapter only shows it after a first-page reply with no items.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, recyclerView, false);
    }

    @Override
    protected void initData() {
        editText.setHint("请输入搜索内容");

    }

    private class TextChangeWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each edit that leaves text starts a fresh first-page search, so typing three letters
            // sends three requests and only the last reply is applied.
            if (editText.getText().toString().length() > 0) {
                keyWord = s.toString();
                refresh();
                iv_close.setVisibility(View.VISIBLE);
            } else {
                iv_close.setVisibility(View.GONE);
                // Bumping the counter makes any in-flight reply fail its sequence check, so a late
                // result cannot refill the list after it is emptied below.
                requestSeq++;
                mRefreshLayout.finishRefresh();
                mAdapter.setNewData(null);
            }
        }
    }

    @Override
    protected void initListener() {
        findViewById(R.id.layout_right).setOnClickListener(this);
        iv_close.setOnClickListener(this);
        TextChangeWatcher watcher = new TextChangeWatcher();
        editText.addTextChangedListener(watcher);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        mRefreshLayout.setEnableFooterTranslationContent(false);
        // Load-more skips refresh(), so it requests whatever page pageInfo has advanced to.
        mAdapter.setOnLoadMoreListener(this::request, recyclerView);
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is closed for every click, including the clear icon.
        CommentUtils.closeInput(v);
        switch (v.getId()) {
            case R.id.layout_right:
                keyWord = editText.getText().toString();
                refresh();
                break;
            case R.id.iv_close:
                // Emptying the text fires the watcher's empty branch, which does the actual list
                // reset.
                editText.setText("");
                break;
            default:
                break;
        }
    }

    private void refresh() {
        pageInfo.reset();
        request();
    }

    private void request() {
        // Pre-increment so this request owns the newest number. For example, if the counter is 4,
        // this call uses 5, and any reply still tagged 4 is discarded.
        final int seq = ++requestSeq;
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageInfo.getPage());
        map.put("pageSize", "10");
        map.put("keyword", keyWord);

        NewHttpUtils.post(this, "/api/Logistics/searchByKeyword",
                map, MyPackageSearchVO.class, new Callback<MyPackageSearchVO>() {
                    @Override
                    public void onSuccess(MyPackageSearchVO result) {
                        if (seq != requestSeq) {
                            return;
                        }
                        if (result.data != null && result.data.list != null) {
                            if (pageInfo.isFirstPage()) {
                                if (result.data.list.size() == 0){
                                    mAdapter.setEmptyView(mEmptyView);
                                }
                                mAdapter.setNewData(result.data.list);
                                mRefreshLayout.finishRefresh();
                                Log.i(TAG, "request onSuccess: " + JsonUtil.toJson(result.data));
                            } else {
                                mAdapter.addData(result.data.list);
                                mRefreshLayout.finishLoadMore();
                            }
                            // Paging stops once the page just loaded reaches count. Loading page 3
                            // with count 3 ends load-more, while page 2 with count 3 leaves it
                            // open; the check uses the page before nextPage() below advances it.
                            if (pageInfo.getPage() >= result.data.count) {
                                mAdapter.loadMoreEnd(true);
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                            pageInfo.nextPage();
                        } else {
                            // A reply without data or list ends the search: the first page shows
                            // nothing, and later pages stop load-more without appending.
                            if (pageInfo.isFirstPage()) {
                                mAdapter.setNewData(null);
                                mRefreshLayout.finishRefresh();
                            } else {
                                mAdapter.loadMoreEnd(true);
                            }
                        }
                    }

                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        if (seq != requestSeq) {
                            return;
                        }
                        if (pageInfo.isFirstPage()) {
                            mAdapter.setEmptyView(mEmptyView);
                            mAdapter.setNewData(null);
                            mRefreshLayout.finishRefresh();
                        } else {
                            mRefreshLayout.finishLoadMore();
                        }
                        // Runs in both branches, so an empty reply always stops further load-more.
                        mAdapter.loadMoreEnd(true);
                    }

                    @Override
                    public void onError(String msg) {
                        if (seq != requestSeq) {
                            return;
                        }
                        ToastUtils.show(msg);
                        // The page number is not advanced on error, so a later load-more asks for
                        // the same page again.
                        if (pageInfo.isFirstPage()) {
                            mAdapter.setNewData(null);
                            mRefreshLayout.finishRefresh();
                        } else {
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_package_search;
    }

}
