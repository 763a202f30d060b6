/*
 * Shows a paged list of articles for the class id passed in the arguments, in a two-column
 * staggered grid with an image carousel refreshed on page 1. initView finds the views, initData
 * builds the adapter and sends the first request, and initListener wires refresh and load-more to
 * this fragment; all of them share page. Every request goes through getHomeData to
 * FoodHttpDataUtils.newGet with request code 1001. The shared listener parses the JSON into
 * HouseJNBean and replaces or appends the adapter list, and tapping an item opens the article
 * detail with its id.
 */
package com.bs.feifubao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.life.ArticalDetailActivity;
import com.bs.feifubao.adapter.NewFiveAdapter;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseFragment;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.HouseJNBean;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.RoundImageCycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

public class NewFiveContentFragment extends BSBaseFragment implements OnRefreshListener, OnLoadMoreListener {
      private NewFiveAdapter bomAdapter1;
    private RecyclerView recyclerContent;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * One-based page: load-more increments it, refresh resets it, and a failed or offline later
     * page decrements it again.
     */
    private int page = 1;
    private  String classId;
    private RoundImageCycleView imageCycleView;
    /**
     * The bundle should carry "classId", which initView reads and every request sends as class_id.
     */
    public  static Fragment getInstance(Bundle bundle){
        NewFiveContentFragment taskItemFragment = new NewFiveContentFragment();
        taskItemFragment.setArguments(bundle);
        return taskItemFragment;
    }
    @Override
    protected int getContentView() {
        return R.layout.bs_fragment_content_new;
    }
    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected void initView() {
        classId = getArguments().getString("classId");
        smartRefreshLayout = (SmartRefreshLayout) $(R.id.smartRefreshLayout);
        recyclerContent = (RecyclerView) $(R.id.recyclerContent);
        // The carousel is only filled from page-1 responses.
        imageCycleView = view.findViewById(R.id.imageCycleView);
    }


    @Override
    protected void initData() {
        bomAdapter1 = new NewFiveAdapter(getActivity(), new NewFiveAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent  intent  = new Intent(getActivity(), ArticalDetailActivity.class);
                Bundle  bundle = new Bundle();
                // Casts the item at the tapped position to ListBean and passes its id under "id".
                bundle.putString("id",((HouseJNBean.DataBean.ListBean) bomAdapter1.getNewList().get(position)).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        recyclerContent.setAdapter(bomAdapter1);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerContent.setLayoutManager(staggeredGridLayoutManager);
        // The first load runs here, after initView has found the views.
        getHomeData();
    }



    /**
     * 获取列表
     */


    private void getHomeData() {
        // When offline it shows a toast, rolls back a load-more's page increment, ends the
        // indicators and sends no request.
        if (isNetWorkConnected(getActivity())) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("page",page );
            map.put("class_id",classId);
            FoodHttpDataUtils.newGet(getActivity(), "/index.php?s=/api/article/getList", map, listener, 1001);
        } else {
            ToastUtils.show(getString(R.string.net_work_msg));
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
    }

    /**
     * Shared by every request; only request code 1001 is handled.
     */
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int requestCode, String data) {
            // Ends the indicators before parsing, so they close even when the code is not 200.
            dismissDialog();
            if (requestCode == 1001) {
                HouseJNBean bean = JsonUtil.fromJson(data, HouseJNBean.class);
                // A non-200 code leaves the list unchanged and shows no message.
                if (bean.getCode().equals(Constant.HTTP_CODE200)) {
                    if (bean.getCode().equals(Constant.HTTP_CODE200)) {
                        initRecyclerBom1(bean);
                    }

                }
            }
        }

        @Override
        public void onError(int requestCode, int error, String content) {
            dismissDialog();
            // On error the list is kept and a later page is rolled back so load-more retries it.
            if (page > 1) {
                page--;
            }

        }
    };

    private void dismissDialog() {
        dismissProgressDialog();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * Page 1 clears the list and resets the carousel from adv_list; every non-null list is then
     * appended, while a null list hides the grid.
     */
    private void initRecyclerBom1(HouseJNBean bean) {


        if (bean.getData().getList() != null) {
            recyclerContent.setVisibility(View.VISIBLE);
            // Load-more turns off once count is at most the current page, e.g. count "3" on page
            // 3; count is parsed from a string with Integer.valueOf.
            if (Integer.valueOf(bean.getData().getCount()) <= page) {//最将页数
                smartRefreshLayout.setEnableLoadMore(false);
            }

            if (page == 1) {
                // Clearing and notifying before the append makes a refresh replace old items
                // instead of stacking them.
                bomAdapter1.getNewList().clear();
                bomAdapter1.notifyDataSetChanged();
                UIHelper.FiveCycleView(bean.getData().getAdv_list(), imageCycleView, getActivity());
            }
             bomAdapter1.getNewList().addAll(bean.getData().getList());
                  bomAdapter1.notifyDataSetChanged();

        } else {
            // A null list hides the grid until a later response carries a list.
            recyclerContent.setVisibility(View.GONE);
        }

    }






    /**
     * The increment happens before the request; the error and offline paths undo it.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getHomeData();
    }

    /**
     * Refresh re-enables load-more, which the last page may have turned off.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        smartRefreshLayout.setEnableLoadMore(true);
        getHomeData();
    }



}
