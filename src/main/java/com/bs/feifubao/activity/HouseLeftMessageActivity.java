/*
 * Lists all messages left on one house, whose id comes from the "house_id" intent extra, in pages
 * of 10 inside a pull-to-refresh layout. getData starts a refresh. A pull loads page 1 and
 * replaces the list, and load-more requests the next page and appends it. currentPage is moved
 * before each request, and finishRequest stops the matching animation and rolls the page back when
 * a load-more fails.
 */
package com.bs.feifubao.activity;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.HouseLeftMessageAdapter;
import com.bs.feifubao.model.HouseLeftMessageVO;
import com.bs.feifubao.utils.CommentUtils;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.bs.feifubao.base.BaseActivity;
import com.peldetec.library.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;

import java.util.HashMap;
import java.util.List;

/**
 * 房产模块 全部留言界面
 */
public class HouseLeftMessageActivity extends BaseActivity {

    private RecyclerView recycler_view;
    private TwinklingRefreshLayout trefresh_hourse_left_message;
    private HouseLeftMessageAdapter mAdapter;
    /**
     * Sent as "pagesize" with every request.
     */
    private final int PAGE_SIZE = 10;
    /**
     * 1-based. It is reset to 1 on refresh and raised before load-more. Response handling checks
     * it to choose between replacing and appending.
     */
    private int currentPage = 1;
    /**
     * Sent with every request; it is null if the extra was not supplied.
     */
    private String house_id;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_house_left_message);
    }

    @Override
    public void initView() {
        mBaseTitleTv.setText("全部留言");
        house_id = getIntent().getStringExtra("house_id");
        trefresh_hourse_left_message = (TwinklingRefreshLayout) getViewById(R.id.trefresh_hourse_left_message);
        recycler_view = (RecyclerView) getViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new HouseLeftMessageAdapter(HouseLeftMessageActivity.this, recycler_view);
        LuRecyclerViewAdapter lRecyclerViewAdapter = new LuRecyclerViewAdapter(mAdapter);
        recycler_view.setAdapter(lRecyclerViewAdapter);
        initTrefresh();
    }

    private void initTrefresh() {
        ProgressLayout headerView = new ProgressLayout(mActivity);
        trefresh_hourse_left_message.setHeaderView(headerView);
        trefresh_hourse_left_message.setEnableOverScroll(false);
        trefresh_hourse_left_message.setFloatRefresh(true);
        trefresh_hourse_left_message.setHeaderHeight(CommentUtils.dpToPx(30));
        // The header rests at 30dp and can be pulled to at most 60dp.
        trefresh_hourse_left_message.setMaxHeadHeight(CommentUtils.dpToPx(60));
        trefresh_hourse_left_message.setTargetView(recycler_view);
        trefresh_hourse_left_message.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Going back to page 1 makes the response replace the list instead of appending.
                currentPage = 1;
                initLeftMessage();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Raised before the request. For example, on page 3 a load-more asks for 4; if
                // that fails, finishRequest puts it back to 3, so the next load-more asks for 4
                // again.
                currentPage++;
                initLeftMessage();
            }
        });
    }

    @Override
    public void getData() {
        showView();
        if (trefresh_hourse_left_message != null) {
            // Starting a refresh fires onRefresh, so the first load uses the same page-1 path as a
            // manual pull.
            trefresh_hourse_left_message.startRefresh();
        }
    }

    private void initLeftMessage() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", currentPage + "");
        params.put("pagesize", PAGE_SIZE + "");
        params.put("house_id", house_id);
        Log.i("lyk", new Gson().toJson(params));
        HttpGetDataUtil.get(mActivity, new UpdateCallback() {
            @Override
            public void show() {
            }

            @Override
            public void finishActivity(Activity activity, int statusCode) {
            }

            @Override
            public void baseHasData(BaseVO baseVO) {
                HouseLeftMessageVO houseLeftMessageVO = (HouseLeftMessageVO) baseVO;
                // On page 1 the list is replaced and the refresh animation ends.
                if(currentPage == 1) {
                    List<HouseLeftMessageVO.DataBeanX.DataBean> data = houseLeftMessageVO.getData().getData();
                    mAdapter.updateData(data);
                    mAdapter.notifyDataSetChanged();
                    trefresh_hourse_left_message.finishRefreshing();
                }else {
                    List<HouseLeftMessageVO.DataBeanX.DataBean> data = houseLeftMessageVO.getData().getData();
                    // An empty list prints as "[]", so a page with no items shows the "no more"
                    // toast instead of appending.
                    if (!"[]".equals(data.toString())) {
                        mAdapter.updateDataLast(data);
                        mAdapter.notifyDataSetChanged();
                    }else {
                        showCustomToast("没有更多了");
                    }
                    // The load-more animation ends whether or not items arrived.
                    trefresh_hourse_left_message.finishLoadmore();
                }
            }

            @Override
            public void baseNoData(BaseVO baseVO) {
             // The no-data and no-network outcomes are handled the same way.
             finishRequest();
            }

            @Override
            public void baseNoNet() {
                finishRequest();
            }
        }, "index.php/api/House/houseLeavingMsgLists", params, HouseLeftMessageVO.class);
    }

    /**
     * Stops the animation that matches the request's page. After a failed load-more it also steps
     * currentPage back, so that page is requested again next time.
     */
    private void finishRequest() {
        if (trefresh_hourse_left_message != null) {
            if (currentPage == 1) {
                trefresh_hourse_left_message.finishRefreshing();
            } else {
                trefresh_hourse_left_message.finishLoadmore();
                currentPage--;
            }
        }
    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void hasData(BaseVO baseVO) {

    }

    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }
}
