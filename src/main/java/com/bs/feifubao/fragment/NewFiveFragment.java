/*
 * Shows a paged, two-column staggered list of articles with a banner carousel and a category grid
 * above it, and opens an article's detail screen when it is tapped. Pull-to-refresh and load-more
 * share one request path: page and classId are sent with the query, and page is moved forward
 * before the request and stepped back when the request fails or cannot be sent. The response goes
 * to initRecyclerBom1, which clears the list and reloads the banner on page 1, appends items, and
 * turns load-more off once the last page is reached.
 */
package com.bs.feifubao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.life.ArticalDetailActivity;
import com.bs.feifubao.activity.life.NewFiveActivity;
import com.bs.feifubao.activity.visa.VisaHomeFragment;
import com.bs.feifubao.adapter.FiveAdapter;
import com.bs.feifubao.base.BSBaseFragment;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.HouseJNBean;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.RoundImageCycleView;
import com.bs.feifubao.view.grid.Classify;
import com.bs.feifubao.view.grid.ImageLoader;
import com.bs.feifubao.view.grid.OnClassifyClickListener;
import com.bs.feifubao.view.grid.ScrollGridView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class NewFiveFragment extends BSBaseFragment implements OnRefreshListener, OnLoadMoreListener {

    private RoundImageCycleView imageCycleView;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerContent;
    private FiveAdapter bomAdapter1;
    /**
     * Fixed category id sent with every list request; nothing in this class changes it.
     */
    private String classId="1";
    private ScrollGridView mScrollGridView;

    /**
     * 1-based page number for the next or current request.
     */
    private int page=1;
    @Override
    protected void initData() {

        // Runs after initView, since it uses recyclerContent, and builds the adapter before the
        // first page is fetched. The click handler reads the article id from the adapter's own
        // list at the tapped position.
        bomAdapter1=new FiveAdapter(getActivity(), new FiveAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                //跳转到攻略详情
                Intent intent=new Intent(getActivity(), ArticalDetailActivity.class);
                Bundle mBundle=new Bundle();
                mBundle.putString("id",bomAdapter1.getNewList().get(postion).getId());
                intent.putExtras(mBundle);
                startActivity(intent);
            }
        });
        recyclerContent.setAdapter(bomAdapter1);

        StaggeredGridLayoutManager layoutManager=new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerContent.setLayoutManager(layoutManager);
        getHomeData();
    }

    private void getHomeData() {
        // When offline, nothing is requested and no callback runs, so a started refresh or
        // load-more is finished here and an advanced page is stepped back.
        if (isNetWorkConnected(getActivity())) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", page);
            params.put("class_id", classId);
            FoodHttpDataUtils.newGet(getActivity(), "/index.php?s=/api/article/getList",params, listener, 1001);

        } else {
            if (page > 1) {
                page--;
            }
            dismissDialog();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_new_five;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected void initView() {
        smartRefreshLayout=$(R.id.smartRefreshLayout);
        recyclerContent=$(R.id.recyclerContent);
        imageCycleView =view.findViewById(R.id.imageCycleView);
        mScrollGridView=$(R.id.scroll_grid);
        initGridView();


    }


    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);

    }


    /**
     * Callback for tag 1001. A response with a non-200 code still closes the progress dialog and
     * the refresh indicators, but it keeps the page number.
     */
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {

        @Override
        public void onSuccess(int tag, String res) {
            dismissDialog();
            if (tag == 1001) {
                Gson gson = new Gson();
                final HouseJNBean jiNingBean = gson.fromJson(res, HouseJNBean.class);
                if (jiNingBean.getCode().equals(Constant.HTTP_CODE200)) {
                    recyclerContent.setVisibility(View.VISIBLE);
                    if (jiNingBean.getCode().equals(Constant.HTTP_CODE200)) {
                            // This inner test repeats the outer condition, so it always passes
                            // here.
                            initRecyclerBom1(jiNingBean);
                    }

                }
            }

        }

        @Override
        public void onError(int tag, int errCode, String errMsg) {
            if (page > 1) {
                page--;
            }
            dismissDialog();
        }
    };
    /**
     * Closes the progress dialog and ends both refresh and load-more indicators, whichever one is
     * active.
     */
    private void dismissDialog() {
        dismissProgressDialog();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }


    private void initRecyclerBom1(HouseJNBean jiNingBean) {
        if (jiNingBean.getData().getList() != null) {

            // count is treated as the number of pages: with count "3", loading page 3 disables
            // load-more. Text that is not a number makes Integer.valueOf throw.
            int count = Integer.valueOf(jiNingBean.getData().getCount());
            if (count <= page) {
                smartRefreshLayout.setEnableLoadMore(false);
            }
            // Page 1 replaces the list and reloads the banner; later pages only append.
            if (page == 1) {
                bomAdapter1.getNewList().clear();
                bomAdapter1.notifyDataSetChanged();
                UIHelper.getHeadImg(jiNingBean.getData().getAdv_list(), imageCycleView,getActivity());
            }
            bomAdapter1.getNewList().addAll(jiNingBean.getData().getList());
            bomAdapter1.notifyDataSetChanged();

        } else {
            recyclerContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Moved forward before the request; onError or the offline path in getHomeData moves it
        // back.
        page++;
        getHomeData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        // Turns load-more back on in case initRecyclerBom1 disabled it on an earlier last page.
        smartRefreshLayout.setEnableLoadMore(true);
        getHomeData();
    }


    private  void initGridView(){
        mScrollGridView.setImageLoaderListener(new ImageLoader());
        // Builds 20 entries: a named first entry, then 19 generated ones labelled 1 to 19, all
        // using the same image address.
        List<Classify> list = new ArrayList<>();

        Classify classify0 = new Classify();
        classify0.setName("签证");
        classify0.setImagePath("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1567854850818&di=b212ef60fe12ab5ebace979375533685&imgtype=0&src=http%3A%2F%2F5b0988e595225.cdn.sohucs.com%2Fimages%2F20181014%2F2477f779933d47219c7d74702a893e32.jpeg");
        list.add(classify0);

        for (int i = 1; i < 20; i++) {
            Classify classify = new Classify();
            classify.setName("分类" + i);
            classify.setImagePath("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1567854850818&di=b212ef60fe12ab5ebace979375533685&imgtype=0&src=http%3A%2F%2F5b0988e595225.cdn.sohucs.com%2Fimages%2F20181014%2F2477f779933d47219c7d74702a893e32.jpeg");

            list.add(classify);
        }
        mScrollGridView.setData(list, 2, 5);
        mScrollGridView.setOnClassifyClickListener(new OnClassifyClickListener() {
            @Override
            public void onClassifyClick(View view, int position) {
                // Position 0 starts its own target, every other position opens NewFiveActivity,
                // and each click also shows a toast with the position.
                if(position==0){
                    startActivity(new Intent(getActivity(),VisaHomeFragment.class));
                }else {
                    NewFiveActivity.startNewFiveActivity(Objects.requireNonNull(getActivity()));
                }
                Toast.makeText(getActivity(), "position：" + position, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
