/*
 * Lists yellow-page entries matching the "title" keyword, ten per page, with pull-to-refresh and
 * load-more. The inflated view is cached, but each initView call sets the listeners again and
 * refetches. getData posts page, pagesize, keyword and device id with a timestamp and sign. Its
 * response's count is compared with inpage, so count acts as the total number of pages. onSuccess
 * replaces the rows on page 1 and appends them otherwise, then turns load-more off and shows a
 * footer on the last page. onError steps inpage back, and onFinish stops both indicators and
 * toggles the empty image.
 */
package com.bs.feifubao.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.HyListAdapter;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.model.HYbean;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.utils.ViewUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HYFragmentContent extends MyBaseFragment {
    /**
     * Only lv_mai is filled. Both RecyclerViews are looked up, but mJNRecyclerView is hidden and
     * recycler_view is given a layout manager and no adapter.
     */
    private ListView lv_mai;
    private RecyclerView recycler_view;
    private HyListAdapter adapter;
    /**
     * Server count, treated as the page total. onLoadMore fetches only while inpage is below it.
     */
    private int count;
    private RecyclerView mJNRecyclerView;
    private View iv_noinfo;
    private List<HYbean.DataBeanX.DataBean> list =new ArrayList<>();
    /**
     * Cached root view, so a second initView returns the same tree instead of inflating again.
     */
    private View view;
    private String title;
    private SmartRefreshLayout refreshLayout;
    /**
     * End-of-list footer, created on the first response that reaches the last page and reused
     * after that.
     */
    private View mFooterView;

    public static Fragment getInstance(Bundle args){
        HYFragmentContent instanceMain = new HYFragmentContent();
        instanceMain.setArguments(args);
        return instanceMain;
    }
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // title 相应页面的标题（状态）
        if(view==null){
            // The views are looked up only on the first call. Later calls reuse the references
            // found here.
            view = inflater.inflate(R.layout.fragmnet_layout_hy, null, false);
            lv_mai = (ListView) view.findViewById(R.id.lv_mai);
            lv_mai.setVisibility(View.VISIBLE);
            mJNRecyclerView = (RecyclerView) view.findViewById(R.id.jn_recyclerview);
            mJNRecyclerView.setVisibility(View.GONE);
            iv_noinfo = view.findViewById(R.id.iv_noinfo);
            recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
            recycler_view.setLayoutManager(new LinearLayoutManager(mActivity));
            refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);

        }

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 1. Load-more is re-enabled by the response unless
                // count is also 1.
                inpage=1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Once the last page is reached, load-more only finishes the indicator. Loading is
                // also disabled after that page's response.
                if (inpage<count){
                    inpage++;
                    getData();

                } else {
                    refreshlayout.finishLoadMore();
                }

            }
        });
        // Each initView starts a fetch with a fresh list. inpage is not reset here, so a recreated
        // view requests the page that was current.
        getinfo();

        return view;
    }
    private void getinfo(){
        title = getArguments().getString("title");
        list=new ArrayList<>();
        getData();
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    /**
     * 黄页
     */
    private int inpage  = 1;
    private void getData() {
        if (inpage==1){
            list.clear();
        }
        // This string is used only in the signature. The request sends the same value as an int.
        String page = String.valueOf(inpage);
        String pagesize = "10";
        String keyword =title;
        String equipmentnum = MD5Utils.equipmentMum(getActivity());
        // The signed fields match the page, pagesize, equipment_num and keyword values sent below,
        // and the timestamp goes with its sign.
        String[] modes = {"page="+page, "pagesize="+pagesize,"equipment_num="+equipmentnum,"keyword="+keyword};
        String[] signResult = MD5Utils.getString(modes);
        String timestamp = signResult[0];
        String sign = signResult[1];
        ((PostRequest)((PostRequest)((PostRequest)((PostRequest)((PostRequest)((PostRequest)((PostRequest) OkGo.post(BaseConstant.getMainHost()+"index.php/api/yellowpage/index").tag(this))
                .params("page", inpage))
                .params("pagesize", pagesize))
                .params("keyword", title))
                .params("equipment_num", MD5Utils.equipmentMum(getActivity())))
                .params("timestamp",timestamp))
                .params("sign",sign))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.v("response", ":" + response.body());
                        HYbean bean = new Gson().fromJson(response.body(), HYbean.class);
                         // Parsed from a string. For example, a count of 3 allows pages 1 to 3.
                         count = Integer.parseInt(bean.getData().getCount());
                        // The list is cleared again on arrival, so page 1 always shows only this
                        // response. A null list leaves it empty.
                        if (inpage == 1) {
                            list.clear();
                            if (bean.getData().getList() != null) {
                                list.addAll(bean.getData().getList());
                            }
                            adapter = new HyListAdapter(getActivity(), list);
                            lv_mai.setAdapter(adapter);
                        } else {
                            try {
                                if (bean.getData().getList() != null) {
                                    // Later pages are appended through the existing adapter.
                                    // Exceptions are logged and otherwise ignored, for example
                                    // when no page-1 adapter was built yet.
                                    adapter.addMoreItems(bean.getData().getList());

                                }
                            } catch (Exception e) {
                                Log.e("tags", e + "----------");
                            }
                        }
                        /*
                        上拉加载判断
                         */
                        if (count == inpage) {//如果加载的次数等于后台传来的总此时
                            /*
                            设置禁止加载更多
                             */

                            refreshLayout.setEnableLoadMore(false);//是否可以加载更多
                            // With count 3, loading page 3 disables load-more and shows the
                            // footer. A later refresh to page 1 (1 ≠ 3) enables load-more again
                            // and removes the footer.
                            if (mFooterView == null) {
                                mFooterView = ViewUtil.getFooterView(getContext());
                            }
                            if (mFooterView != null) {
                                // Removing before adding keeps the footer attached at most once
                                // across repeated last-page responses.
                                lv_mai.removeFooterView(mFooterView);
                                lv_mai.addFooterView(mFooterView);
                            }
                        } else {
                            refreshLayout.setEnableLoadMore(true);//是否可以加载更多

                            if (mFooterView != null) {
                                lv_mai.removeFooterView(mFooterView);
                            }
                        }
                        if (adapter != null){
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed page is asked for again by the next load-more.
                        if (inpage > 1) {
                            inpage--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        Log.e("onF", "----------");
                        // Both indicators are stopped whichever of them started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();

                        try {

                            // Runs after success or error. An empty list gets a fresh adapter and
                            // shows the no-info view. A failed load-more keeps the rows already
                            // shown.
                            if (list.size()==0){
                                adapter = new HyListAdapter(getActivity(), list);
                                lv_mai.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                iv_noinfo.setVisibility(View.VISIBLE);

                            }else{
                                iv_noinfo.setVisibility(View.GONE);

                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

}
