/*
 * Runs a paged "taotao" search shown in a two-column grid, taking the keyword from an intent extra
 * or from a non-empty "keyword" URI query parameter. Start-up, non-empty text changes, the search
 * button and pull-refresh request page 1, while load-more requests the next page, each posting
 * keyword, biz_type "taotao" and page to the search endpoint. Each request captures the keyword
 * and page it was sent with, and its reply is dropped if either field has moved on since. Empty or
 * failed later pages step page back so it matches the rows shown.
 */
package com.bs.feifubao.activity.food;

import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.TaoSearchAdapter;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.entity.TaoSearchResp;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.fdrouter.FDRouter;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.ViewUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 淘淘搜索列表
 */
public class TaoTaoSearchActivity extends BSBaseActivity {
    private TextView tv_search;
    private ImageView iv_close;
    private EditText et_search;
    private RecyclerView recycler;
    private TaoSearchAdapter adapter;
    private SmartRefreshLayout mRefreshLayout;
    private View layoutNoContent;

    /**
     * 1-based page of the latest request; it also serves as the freshness check for replies.
     */
    private int page = 1;
    private String keyword = "";


    @Override
    protected int getContentView() {
        return R.layout.activity_search_tao_tao;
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
        // May be null when the intent carries no extra; initData replaces null with an empty
        // keyword.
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
        layoutNoContent = findViewById(R.id.no_content_layout);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new TaoSearchAdapter();
        adapter.setRefererUrl(FDRouter.SEARCH_RESULT_FLEA_MARKET);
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
        refresh();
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
            // Only the layout's pull-refresh state blocks load-more here; overlapping replies are
            // instead filtered by the freshness check in request.
            if (mRefreshLayout.getState() == RefreshState.Refreshing) {//处于刷新 不能加载更多
                return;
            }
            page = page + 1;
            request();
        });
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                keyword = et_search.getText().toString().trim();
                refresh();
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(view -> {
            onBackPressed();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IEvent iEvent) {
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
            // Every edit that leaves text sends a new page-1 request; clearing the box only hides
            // the close icon and leaves the old results.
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
        // Re-enables load-more, which an earlier last page may have turned off, then requests page
        // 1.
        page = 1;
        mRefreshLayout.setEnableLoadMore(true);
        request();
    }

    private void request() {
        if (page < 1) {
            page = 1;
        }
        try {
            // Removes the "no more" footer left by an earlier last page; any exception is printed
            // and ignored.
            adapter.removeAllFooterView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only page-1 requests show the progress dialog; load-more shows none.
        if (page == 1) {
            showProgressDialog();
        }
        Map<String, Object> list = new HashMap<>();
        list.put("keyword", keyword);
        list.put("biz_type", "taotao");
        list.put("page", page);
        // Snapshot for the freshness check, e.g. typing "ab" sends "a" then "ab"; if the reply for
        // "a" arrives last, reqKeyword "a" differs from keyword "ab" and it is dropped.
        final String reqKeyword = keyword;
        final int reqPage = page;
        NewHttpUtils.post(this, "apiv1/app.Search/index", list, TaoSearchResp.class, new Callback<TaoSearchResp>() {
            @Override
            public void onSuccess(TaoSearchResp taoSearchResp) {
                // A stale reply also skips dismissDialog, so the spinners keep running until the
                // reply to the current request arrives.
                if (!TextUtils.equals(reqKeyword, keyword) || reqPage != page) {
                    return;
                }
                dismissDialog();
                if (taoSearchResp != null && taoSearchResp.data != null && taoSearchResp.data.size() > 0) {
                    layoutNoContent.setVisibility(View.GONE);
                    adapter.setKeyWord(keyword);
                    // Page 1 replaces the grid's data; later pages append.
                    if (page == 1) {
                        adapter.setNewData(taoSearchResp.data);
                    } else {
                        adapter.addData(taoSearchResp.data);
                    }
                } else {
                    // No rows: page 1 shows the no-content view with an empty list, while a later
                    // page turns off load-more, adds the "no more" footer and steps page back by
                    // one.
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

            @Override
            public void onError(String msg) {
                if (!TextUtils.equals(reqKeyword, keyword) || reqPage != page) {
                    return;
                }
                ToastUtils.show(msg);
                dismissDialog();
                // Rows already loaded stay on error; the no-content view appears only when the
                // list is empty.
                if (adapter.getData().isEmpty()) {
                    layoutNoContent.setVisibility(View.VISIBLE);
                }
                if (page > 1) {
                    page--;
                }
            }


            @Override
            public void onEmpty() {
                // The callback's own empty handling runs for every reply, stale or not; only a
                // current one stops the spinners, turns off load-more and steps a later page back.
                super.onEmpty();
                if (!TextUtils.equals(reqKeyword, keyword) || reqPage != page) {
                    return;
                }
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
     * Ends the current request's loading state: hides the progress dialog and stops both the
     * refresh and load-more animations.
     */
    private void dismissDialog() {
        dismissProgressDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

}
