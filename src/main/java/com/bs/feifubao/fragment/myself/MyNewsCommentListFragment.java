/*
 * Shows the signed-in user's news comments as a paged list with pull-to-refresh and load-more.
 * getData requests page one through initData, builds the outer adapter over the shared mNewsList,
 * then wires the refresh and load-more listeners. Each POST reports back to success, which clears
 * or appends items, sets status, and tells the refresh layout whether more pages follow. Each news
 * row hosts a nested RecyclerView listing that article's comments, and tapping a row opens the
 * article in WebViewActivity.
 */
package com.bs.feifubao.fragment.myself;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseFoodFragment;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.FoodMerchantHomeVo;
import com.bs.feifubao.model.MyNewsCommentListVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的新闻评价列表
 */
public class MyNewsCommentListFragment extends BaseFoodFragment implements PostCallback {
    private RecyclerView mNewsRecyclerview;
    /**
     * Outer adapter with one row per article; it is created once in getAdapter and later refreshed
     * through notifyDataSetChanged or setNewData.
     */
    BaseQuickAdapter<MyNewsCommentListVO.DataBean.ListBeanX, BaseViewHolder> mNewsAdapter;
    /**
     * Points at the nested adapter of whichever row was bound most recently, since every bind of
     * an outer row replaces it.
     */
    BaseQuickAdapter<MyNewsCommentListVO.DataBean.ListBeanX.ListBean,BaseViewHolder> mNewsPJAdapter;
    /**
     * Backing list shared with mNewsAdapter; success changes it in place, so the adapter shows the
     * new content once it is notified.
     */
    List<MyNewsCommentListVO.DataBean.ListBeanX> mNewsList = new ArrayList<>();
    private RelativeLayout mNocontent;
    private SmartRefreshLayout mSmartRefreshLayout;
    FoodMerchantHomeVo.MerchantHome dataBean;
    /**
     * Page number sent with each request; refresh resets it to 1 and load-more increments it
     * before calling initData.
     */
    private int page = 1;
    /**
     * Set by success to 1 when the list held nothing before the append, otherwise 0; the load-more
     * listener branches on it.
     */
    private int status = 0;

    @Override
    public void setContentView() {
        contentInflateView(R.layout.three_myfood_comment_layout);
    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void initView(View rootView) {
        mSmartRefreshLayout = getViewById(R.id.food_smartRefreshLayout);
        mNewsRecyclerview = getViewById(R.id.food_recyclerview);
        mNocontent = getViewById(R.id.no_content);
    }

    @Override
    public void getData() {
        // The request is sent before the adapter exists, and getAdapter then wraps the same
        // mNewsList instance that success fills.
        showView();
        initData();
        getAdapter(mNewsList);
        RefreshLoadMoreData();
    }

    /**
     * 上拉加载和刷新
     */
    private void RefreshLoadMoreData() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes the response report page 1, so success clears the old
                // rows before adding the new ones.
                page = 1;
                initData();
                // The header closes after one second, whether or not the request has returned by
                // then.
                mSmartRefreshLayout.finishRefresh(1000);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The footer closes after one second, and the work below runs 100 ms later on the
                // looper of the thread that called the listener.
                refreshlayout.finishLoadMore(1000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: the first success ran on an empty list, so status is 1; this
                        // branch asks for the next page and then marks loading as ended.
                        switch (status) {
                            case 0:
                                page++;
                                initData();
                                // setNewData receives the same list instance the adapter already
                                // holds, so it mainly redraws the rows.
                                mNewsAdapter.setNewData(mNewsList);
                                //请求成功显示当前页面
                                mNewsAdapter.loadMoreComplete();
                                break;
                            case 1:
                                page++;
                                initData();
                                mNewsAdapter.setNewData(mNewsList);
                                //请求没有了
                                mNewsAdapter.loadMoreEnd();
                                break;
                            case 2:
                                //请求失败
                                mNewsAdapter.loadMoreFail();
                                break;
                        }
                    }
                }, 100);
            }
        });
    }


    private void getAdapter(List<MyNewsCommentListVO.DataBean.ListBeanX> list) {
        mNewsAdapter = new BaseQuickAdapter<MyNewsCommentListVO.DataBean.ListBeanX, BaseViewHolder>(R.layout.three_news_list_item_layout, list) {
            @Override
            protected void convert(BaseViewHolder helper, final MyNewsCommentListVO.DataBean.ListBeanX item) {
                helper.setText(R.id.time_tv, item.getDate());
                helper.setText(R.id.title_tv, item.getName());
                // The image view is only loaded when a URL is present; otherwise the view is left
                // as it is.
                if (!TextUtils.isEmpty(item.getImage())) {
                    Picasso.with(getActivity()).load(item.getImage()).into((ImageView) helper.getView(R.id.img1));
                }
                helper.getView(R.id.newscomment_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        Bundle bundle = new Bundle();
                        // WebViewActivity reads these extras under the keys url, title and id.
                        bundle.putString("url", item.getUrl());
                        bundle.putString("title", "文章详情");
                        bundle.putString("id", item.getId());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                //评论列表数据 image
                RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.news_img_recyclerview);
                // Every bind creates a new nested adapter and layout manager for that row's
                // comment list.
                setNewsImgListAdapter(item.getList(), recyclerView);


            }
        };

        mNewsRecyclerview.setAdapter(mNewsAdapter);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mNewsRecyclerview.setLayoutManager(mLinearLayoutManager);
    }


    /**
     * 评价列表
     * @param list
     * @param recyclerView
     */
    private void setNewsImgListAdapter(List<MyNewsCommentListVO.DataBean.ListBeanX.ListBean> list, RecyclerView recyclerView) {
        mNewsPJAdapter = new BaseQuickAdapter<MyNewsCommentListVO.DataBean.ListBeanX.ListBean, BaseViewHolder>(R.layout.three_housepj_comment_item_layout,list) {
            @Override
            protected void convert(BaseViewHolder helper, MyNewsCommentListVO.DataBean.ListBeanX.ListBean item) {
                helper.setText(R.id.user_name_tv,item.getName());
                helper.setText(R.id.pj_time_tv,item.getDate());
                helper.setText(R.id.content_tv,item.getContent());
                CircleImageView circleImageView = (CircleImageView) helper.getView(R.id.food_pj_item_img);
                // An empty avatar URL shows noinfo_big, and a failed Picasso load falls back to
                // the same drawable.
                if (TextUtils.isEmpty(item.getImage())) {
                    circleImageView.setImageResource(R.drawable.noinfo_big);
                } else {
                    Picasso.with(mActivity).load(item.getImage()).error(R.drawable.noinfo_big).into(circleImageView);
                }
            }
        };
        recyclerView.setAdapter(mNewsPJAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }


    private void initData() {
        String uid = "";
        // When no user info is set, uid stays empty and the request is sent with an empty uid.
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("type", "2");
        // Page is sent as a string, like the other parameters.
        map.put("page", page + "");
        // The parsed MyNewsCommentListVO comes back to this fragment's success callback.
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/tuser/evaluateList", map, MyNewsCommentListVO.class, this);

    }

    @Override
    public void success(BaseVO vo) {
        // Each success first shows the list and hides the empty view; code 300 reverses this
        // below.
        mSmartRefreshLayout.setVisibility(View.VISIBLE);
        mNocontent.setVisibility(View.GONE);
        if (vo instanceof MyNewsCommentListVO) {
            MyNewsCommentListVO entity = (MyNewsCommentListVO) vo;
            // Codes 200 and 201 are both handled as data, code 300 shows the empty view, and any
            // other code changes nothing.
            if (entity.getCode().equals("200") || entity.getCode().equals("201")) {
                // Comparing through String.valueOf lets this check work for a numeric page as well
                // as a string page.
                if (String.valueOf(entity.getData().getPage()).equals("1")) {
                    mNewsList.clear();
                }
                // status is computed before the append, so after a page-1 clear the size is 0 and
                // status becomes 1.
                if (mNewsList.size() == 0) {
                    status = 1;
                } else {
                    status = 0;
                }
                mNewsList.addAll(entity.getData().getList());
                mNewsAdapter.notifyDataSetChanged();
                // When page equals count, for example 3 and 3, the footer shows no more data;
                // otherwise autoLoadMore starts the next load straight away.
                if (entity.getData().getPage().equals(entity.getData().getCount())) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    mSmartRefreshLayout.setNoMoreData(true);
                } else {

                    mSmartRefreshLayout.autoLoadMore();//自动加载
                    mSmartRefreshLayout.setNoMoreData(false);
                }

            } else if (entity.getCode().equals("300")) {
                mSmartRefreshLayout.setVisibility(View.GONE);
                mNocontent.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Left empty; success handles every response.
     */
    @Override
    public void hasData(BaseVO vo) {

    }

    /**
     * Left empty, so a response with no data gets no special view.
     */
    @Override
    public void noData(BaseVO vo) {

    }

    /**
     * Left empty, so a missing network connection shows nothing extra here.
     */
    @Override
    public void noNet() {

    }

    @Override
    public View getScrollableView() {
        // Returns null, so this fragment offers no scrollable view to its host.
        return null;

    }
}
