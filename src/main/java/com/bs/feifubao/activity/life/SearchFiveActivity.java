/*
 * Shows keyword search results for articles in a two-column staggered grid with pull-to-refresh
 * and load-more. The keyword comes from the launching intent. initData builds the adapter and
 * sends the first request, and each later refresh or load-more changes the shared page counter
 * before calling getHomeData. Responses arrive through the listener field, which parses them and
 * passes the list to initRecyclerBom1 to replace or append items. Tapping the search box reopens
 * the search screen and closes this one.
 */
package com.bs.feifubao.activity.life;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.FiveAdapter;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.base.SearchActivity;
import com.bs.feifubao.fragment.BSFiveContentFragment;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.HouseJNBean;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.RoundImageCycleView;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

public class SearchFiveActivity extends BSBaseActivity implements OnRefreshListener, OnLoadMoreListener {

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerContent;
    private RoundImageCycleView imageCycleView;
    private FiveAdapter bomAdapter1;
    /**
     * One-based page sent with each request. onLoadMore raises it before requesting, and a failed
     * or offline load-more lowers it again so the next attempt asks for the same page.
     */
    private int page = 1;
    private String keyWord;
    /**
     * 是否是自雇
     **/
    private boolean isSelfEmployed;
    private LinearLayout no_content_layout;
    private TextView et_search;

    public static Fragment getInstance(Bundle bundle) {
        BSFiveContentFragment contentFragment = new BSFiveContentFragment();
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected void initView() {
        smartRefreshLayout = (SmartRefreshLayout) $(R.id.smartRefreshLayout);
        recyclerContent = (RecyclerView) $(R.id.recyclerContent);
        imageCycleView = (RoundImageCycleView) findViewById(R.id.imageCycleView);
        et_search = (TextView) findViewById(R.id.et_search);
        no_content_layout = (LinearLayout) findViewById(R.id.no_content_layout);
        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(R.id.layout_top).
                statusBarDarkFont(true).init();
    }

    @Override
    protected void initData() {
        // Looks up the tapped entry by position in the adapter's list and opens the article detail
        // screen with its id; the cast relies on the list holding the ListBean items that
        // initRecyclerBom1 adds.
        bomAdapter1 = new FiveAdapter(this, new FiveAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                Intent intent = new Intent(SearchFiveActivity.this, ArticalDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", ((HouseJNBean.DataBean.ListBean) bomAdapter1.getNewList().get(postion)).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        recyclerContent.setAdapter(bomAdapter1);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerContent.setLayoutManager(staggeredGridLayoutManager);
        if (getIntent().getExtras() != null) {
            keyWord = getIntent().getExtras().getString("keyword");
            isSelfEmployed = getIntent().getBooleanExtra("isSelfEmployed", false);
            // A request is sent only for a non-empty keyword; otherwise the grid stays empty until
            // the user searches again.
            if (keyWord != null && !keyWord.equals("")) {
                et_search.setText(keyWord);
                getHomeData();
            }
        }
    }

    private void getHomeData() {
        if (isNetWorkConnected(this)) {
            showProgressDialog();
            // Hides the empty-state view before each request, so an earlier empty result is not
            // left showing over new data.
            no_content_layout.setVisibility(View.GONE);
            HashMap<String, Object> map = new HashMap<>();
            map.put("page", page);
            map.put("keyword", keyWord);
            FoodHttpDataUtils.newGet(SearchFiveActivity.this, "/index.php?s=/api/article/getList", map, listener, 1001);
        } else {
            // Offline: undoes the increment from onLoadMore, while page 1 is left as is.
            // dismissDialog still runs so the refresh gesture's spinner stops.
            if (page > 1) {
                page--;
            }
            dismissDialog();
        }
    }


    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        et_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SearchFiveActivity.this, SearchActivity.class);
                // Closes this screen after opening the search screen, so a new search starts a
                // fresh instance instead of stacking on this one.
                intent.putExtra("type", 2);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_search_five;
    }

    /**
     * Stops the progress dialog and both refresh-layout animations; success, error and offline
     * paths all call it so the layout does not stay in its loading state.
     */
    private void dismissDialog() {
        dismissProgressDialog();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int requestCode, String data) {
            dismissDialog();
            switch (requestCode) {
                case 1001:
                    HouseJNBean bean = JsonUtil.fromJson(data, HouseJNBean.class);
                    if (bean.getCode().equals(Constant.HTTP_CODE200)) {
                        recyclerContent.setVisibility(View.VISIBLE);
                        if (bean.getCode().equals(Constant.HTTP_CODE200)) {
                            initRecyclerBom1(bean);
                        }
                    }
                    // An empty result on page 1 shows the empty-state view; on later pages it is
                    // ignored, so items already loaded stay visible.
                    if (bean.getCode().equals(Constant.HTTP_CODE300)) {
                        if (page == 1) {
                            no_content_layout.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
            }
        }

        @Override
        public void onError(int requestCode, int responseCode, String error) {
            // Same rollback as the offline case: a failed load-more gives back its page number so
            // it can be retried.
            if (page > 1) {
                page--;
            }
            dismissDialog();
        }
    };


    private void initRecyclerBom1(HouseJNBean bean) {
        if (bean.getData().getList() != null) {
            // Count is compared with the page number, so load-more switches off once the current
            // page reaches it, e.g. count "3" on page 3, and switches back on while more pages
            // remain. Integer.valueOf throws if count is not a number.
            if (Integer.valueOf(bean.getData().getCount()) <= page) {
                smartRefreshLayout.setEnableLoadMore(false);
            } else {
                smartRefreshLayout.setEnableLoadMore(true);
            }
            // Page 1 means a first load or a pull-to-refresh, so old items are cleared and the
            // banner is reloaded from adv_list; later pages only append.
            if (page == 1) {
                bomAdapter1.getNewList().clear();
                bomAdapter1.notifyDataSetChanged();
                UIHelper.getHeadImg(bean.getData().getAdv_list(), imageCycleView, this);
            }
            bomAdapter1.getNewList().addAll(bean.getData().getList());
            bomAdapter1.notifyDataSetChanged();
        } else {
            // A response with no list hides the grid; the next successful response with a list
            // makes it visible again.
            recyclerContent.setVisibility(View.GONE);
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Increments before requesting; getHomeData and the error handler decrement again if the
        // request cannot be made or fails.
        page++;
        getHomeData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 makes initRecyclerBom1 replace the list instead of appending to it.
        page = 1;
        getHomeData();
    }
}
