/*
 * Shows the user's saved news items as a paged list in which each row can be opened in a web view
 * or removed. getData sends the page-1 request, builds the adapter over mNewsList and wires
 * pull-to-refresh and load-more, which both call initData again with a changed page. Every reply
 * comes back through success. A MyNewsCollectionVo reply fills or extends mNewsList. Any other
 * BaseVO reply is handled as a delete result and drops the rows whose id equals mDataId, so page,
 * status and mDataId are the state the listeners and success share.
 */
package com.bs.feifubao.fragment.myself;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseFoodFragment;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.MyNewsCollectionVo;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.view.SlideRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 资讯收藏
 */
public class MyNewsCollectionFragment extends BaseFoodFragment implements PostCallback {
    private SmartRefreshLayout mSmartRefreshLayout;
    private View layoutEmpty;
    private SlideRecyclerView mNewsRecyclerview;
    /**
     * 1-based page number sent with each list request; refresh resets it to 1, load-more raises
     * it, and a failed reply for a later page lowers it again.
     */
    private int page = 1;
    /**
     * Set by success and read by the load-more runnable: 1 after a reply that arrived while the
     * list was empty, 0 after one that added to existing rows; a value of 2 makes load-more report
     * failure.
     */
    private int status = 0;
    /**
     * Id of the saved entry whose delete reply is being handled; success compares each row's getId
     * against it.
     */
    private String mDataId="";
    List<MyNewsCollectionVo.DataBean.ListBean> mNewsList = new ArrayList<>();
    BaseQuickAdapter<MyNewsCollectionVo.DataBean.ListBean, BaseViewHolder> mNewsAdapter;

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void setContentView() {
        contentInflateView(R.layout.fragment_my_collection);
    }

    @Override
    public View getScrollableView() {
        return null;
    }

    @Override
    public void initView(View foodrootView) {
        mSmartRefreshLayout = getViewById(R.id.food_smartRefreshLayout);
        mNewsRecyclerview = getViewById(R.id.food_recyclerview);
        layoutEmpty = getViewById(R.id.layoutEmpty);
    }

    @Override
    public void getData() {
        // success uses mNewsAdapter when a reply is handled, so getAdapter must have run by then.
        showView();
        initData();
        getAdapter(mNewsList);
        RefreshLoadMoreData();
    }

    private void RefreshLoadMoreData() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                initData();
                // Ends the refresh animation after 1000 ms whatever the reply, not when the reply
                // arrives.
                mSmartRefreshLayout.finishRefresh(1000);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: page 1 filled an empty list, so status is 1; this asks for page
                        // 2 and calls loadMoreEnd, and the page-2 reply then sets status to 0
                        // because rows already exist.
                        switch (status) {
                            case 0:
                                page++;
                                initData();
                                // setNewData gets the same list object the adapter already holds;
                                // the new page's rows appear only once success adds them.
                                mNewsAdapter.setNewData(mNewsList);
                                mNewsAdapter.loadMoreComplete();
                                break;
                            case 1:
                                page++;
                                initData();
                                mNewsAdapter.setNewData(mNewsList);
                                mNewsAdapter.loadMoreEnd();
                                break;
                            case 2:
                                mNewsAdapter.loadMoreFail();
                                break;
                        }
                    }
                }, 100);
            }
        });
    }

    /**
     * Binds each saved item to a row with text fields, an optional picture, a delete button and a
     * tap on the body that opens the article.
     */
    private void getAdapter(List<MyNewsCollectionVo.DataBean.ListBean> mData) {
        mNewsAdapter = new BaseQuickAdapter<MyNewsCollectionVo.DataBean.ListBean, BaseViewHolder>(R.layout.three_newscollection_list_item_layout, mData) {
            @Override
            protected void convert(BaseViewHolder holder, MyNewsCollectionVo.DataBean.ListBean item) {
                holder.setText(R.id.title_tv, item.getName());
                holder.setText(R.id.desc_tv, item.getDescription());
                holder.setText(R.id.time_tv, item.getDate());
                holder.setText(R.id.read_all_tv, item.getClick());
                if (!TextUtils.isEmpty(item.getImage())) {
                    GlideManager.loadImage(getActivity(), item.getImage(), (ImageView) holder.getView(R.id.img1));
                }
                holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
						// Each delete's reply stores its own id again, so the response can tell
						// which row to drop.
						mDataId = item.getId();
                        setDeleteItemData(item.getId());
                    }
                });
                holder.getView(R.id.jn_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        Bundle mBundle = new Bundle();
                        mBundle.putString("url", item.getUrl());
                        mBundle.putString("title", "文章详情");
                        // The article is opened by getDataid, while deletion uses getId; these are
                        // separate fields of the item.
                        mBundle.putString("id", item.getDataid());
                        intent.putExtras(mBundle);
                        startActivity(intent);
                    }
                });
            }
        };
        mNewsRecyclerview.setAdapter(mNewsAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mNewsRecyclerview.setLayoutManager(linearLayoutManager);
    }

    /**
     * Requests one page of saved entries of type "1"; the reply, parsed as MyNewsCollectionVo,
     * reaches the list branch of success. uid stays empty when no user info is held.
     */
    private void initData() {
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("uid", "" + uid);
        mMap.put("type", "1");
        mMap.put("page", "" + page);
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/tuser/favList", mMap, MyNewsCollectionVo.class, this);
    }

    private void setDeleteItemData(String dataid) {
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("id", "" + dataid);
        mMap.put("uid", "" + uid);
        // The reply is parsed as a plain BaseVO, which is what routes it to the delete branch of
        // success.
        FoodHttpDataUtils.foodpost(mActivity, "index.php?s=/api/tuser/cancelFavMerchant", mMap, BaseVO.class, new PostCallback() {
            @Override
            public void success(BaseVO vo) {
                mDataId = dataid;
                MyNewsCollectionFragment.this.success(vo);
            }
        });
    }

    @Override
    public void success(BaseVO vo) {
        // Every reply first shows the list and hides the empty view; only code "300" on a list
        // reply reverses that.
        mSmartRefreshLayout.setVisibility(View.VISIBLE);
        layoutEmpty.setVisibility(View.GONE);
        if (vo instanceof MyNewsCollectionVo) {//资讯收藏
            MyNewsCollectionVo myNewsCollectionVo = (MyNewsCollectionVo) vo;
            if (myNewsCollectionVo.getCode().equals("200") || myNewsCollectionVo.getCode().equals("201")) {
                // A reply for a page other than the one now current is outdated and dropped.
                if (!String.valueOf(page).equals(myNewsCollectionVo.getData().getPage())) {
                    return;
                }
                // A page-1 reply replaces the rows, so a refresh does not duplicate them.
                if (page == 1) {
                    mNewsList.clear();
                }
                if (mNewsList.size() == 0) {
                    status = 1;
                } else {
                    status = 0;
                }
                mNewsList.addAll(myNewsCollectionVo.getData().getList());
                mNewsAdapter.notifyDataSetChanged();
                // Page and count are compared as strings from the reply: page "3" with count "3"
                // marks the end, while page "1" with count "3" starts another load-more at once.
                if (myNewsCollectionVo.getData().getPage().equals(myNewsCollectionVo.getData().getCount())){
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    mSmartRefreshLayout.setNoMoreData(true);
                }else {
                    mSmartRefreshLayout.autoLoadMore();
                    mSmartRefreshLayout.setNoMoreData(false);
                }
            } else if (myNewsCollectionVo.getCode().equals("300")) {
                mSmartRefreshLayout.setVisibility(View.GONE);
                layoutEmpty.setVisibility(View.VISIBLE);
            } else if (page > 1) {
                // Lowering the counter makes the next load-more ask for the same page again.
                page--;
            }
        } else {
            // Codes "200" and "201" count as a successful delete, and the reply's desc is shown as
            // a toast.
            if (vo.getCode().equals("200") || vo.getCode().equals("201")) {
                Toast.makeText(mActivity, "" + vo.getDesc(), Toast.LENGTH_SHORT).show();
                for (int i = 0; i < mNewsList.size(); i++) {
                    if (mDataId.equals(mNewsList.get(i).getId())) {
                        mNewsList.remove(i);
                        // Steps back after a removal so the row shifted into slot i is checked
                        // too; with ids [a, b, b] and b deleted, both b rows go.
                        i--;
                        mNewsAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        // Closes any open slide menu after every reply.
        mNewsRecyclerview.closeMenu();
    }


    @Override
    public void hasData(BaseVO vo) {

    }

    @Override
    public void noData(BaseVO vo) {

    }

    @Override
    public void noNet() {

    }
}
