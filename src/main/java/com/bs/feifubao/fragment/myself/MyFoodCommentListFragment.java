/*
 * Shows the current user's food reviews as a paged list with pull-to-refresh. Each row has a star
 * rating, an optional merchant reply and a horizontal strip of photos. getData requests page 1
 * through initData, binds mPjList to mFoodAdapter and installs the refresh and load-more
 * listeners. Each response comes back through success, which clears mPjList on a page-1 response,
 * appends the page and tells SmartRefreshLayout whether more pages remain. The page and status
 * fields are shared: success sets status, and the load-more runnable reads it to advance page and
 * close the adapter's footer.
 */
package com.bs.feifubao.fragment.myself;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.ImagePagerActivity;
import com.bs.feifubao.activity.food.FoodHomeActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseFoodFragment;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.FoodMerchantHomeVo;
import com.bs.feifubao.model.MyFoodCommentListVO;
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

import org.json.JSONArray;
import org.json.JSONException;

public class MyFoodCommentListFragment extends BaseFoodFragment implements PostCallback {
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Built over mPjList itself, so when success clears or appends to that list and calls
     * notifyDataSetChanged, the rows redraw.
     */
    BaseQuickAdapter<MyFoodCommentListVO.DataBean.ListBean, BaseViewHolder> mFoodAdapter;
    private RecyclerView mFoodRecyclerview;
    private RelativeLayout mNocontent;
    /**
     * Shared row store: cleared when a page-1 response arrives and appended to for every
     * successful page.
     */
    private List<MyFoodCommentListVO.DataBean.ListBean> mPjList=new ArrayList<>();
    /**
     * 1-based page number sent with each request; reset to 1 on pull-to-refresh and incremented
     * before each load-more request.
     */
    private int page=1;
    /**
     * Picks the load-more branch. success sets 1 when the list was empty before appending, which
     * is the case after a page-1 response, and sets 0 otherwise.
     */
    private int status = 0;
    FoodMerchantHomeVo.MerchantHome dataBean;

    @Override
    public void setContentView() {
        contentInflateView(R.layout.three_myfood_comment_layout);
    }

    @Override
    public void initView(View view) {
        mSmartRefreshLayout = getViewById(R.id.food_smartRefreshLayout);
        mFoodRecyclerview = getViewById(R.id.food_recyclerview);
        mNocontent = getViewById(R.id.no_content);
    }

    @Override
    public void getData() {
        showView();
        getArguments();
        initData();
        // Binds the same mPjList instance that success fills, so later pages appear through this
        // one adapter.
        getAdapter(mPjList);
        RefreshLoadMoreData();
    }

    /**
     *下拉刷新，上拉加载下一页
     */
    private void RefreshLoadMoreData() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restart from the first page; success clears mPjList when the response reports
                // page 1, so the refreshed rows replace the old ones instead of being appended.
                page=1;
                initData();
                // The spinner is closed after a fixed 1000 ms, not when the response is handled.
                mSmartRefreshLayout.finishRefresh(1000);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer is closed after the same fixed 1000 ms; the next page is only
                // requested in the runnable 100 ms later.
                refreshLayout.finishLoadMore(1000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Worked case: after page 1 succeeds, status is 1, so this pass moves page
                        // to 2, requests it and calls loadMoreEnd. Once page 2 has been appended,
                        // status is 0, and the next pass uses loadMoreComplete.
                        switch (status) {
                            case 0:
                                page++;
                                initData();
                                // setNewData gets the same mPjList the adapter already holds; the
                                // requested page's rows are added later in success.
                                mFoodAdapter.setNewData(mPjList);
                                mFoodAdapter.loadMoreComplete();
                                break;
                            case 1:
                                page++;
                                initData();
                                mFoodAdapter.setNewData(mPjList);
                                mFoodAdapter.loadMoreEnd();
                                break;
                            case 2:
                                mFoodAdapter.loadMoreFail();
                                break;
                        }
                    }
                }, 100);
            }
        });
    }
    /**
     * 加载评论列表
     * @param mPjList
     */
    BaseQuickAdapter<String, BaseViewHolder>  mPicAdapter;
    private void getAdapter(List<MyFoodCommentListVO.DataBean.ListBean> mPjList) {
        mFoodAdapter = new BaseQuickAdapter<MyFoodCommentListVO.DataBean.ListBean, BaseViewHolder>(R.layout.three_food_list_item_layout, mPjList) {
            @Override
            protected void convert(BaseViewHolder helper, MyFoodCommentListVO.DataBean.ListBean item) {
                // The ""+ prefix turns a null name or date into the text "null" instead of
                // throwing.
                helper.setText(R.id.food_pj_item_titlename,""+item.getName());
                helper.setText(R.id.food_pj_item_time,""+item.getDate());
                // The avatar is loaded only for a non-null, non-empty URL.
                if(item.getImage()!=null&&!item.getImage().equals("")){
                    Picasso.with(mContext).load(""+item.getImage()).into((CircleImageView) helper.getView(R.id.food_pj_item_img));
                }
                RatingBar mRatingBar= helper.getView(R.id.food_pj_item_ratingbar);
                // scores must be a numeric string; for example "4.5" shows four and a half stars.
                mRatingBar.setRating(Float.parseFloat(item.getScores()));
                helper.setText(R.id.food_pj_item_content,""+item.getContent());
                TextView mTextView=helper.getView(R.id.food_pj_item_sj_tv);
                // The reply line appears, prefixed with 商家回复, only for a non-empty reply;
                // getReply_content must not be null here.
                if(!item.getReply_content().equals("")){
                    mTextView.setText("商家回复："+item.getReply_content());
                    mTextView.setVisibility(View.VISIBLE);
                }else{
                    mTextView.setVisibility(View.GONE);
                }

                helper.getView(R.id.foodlist_comment_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the row opens FoodHomeActivity with the review's dataid under
                        // the key "id".
                        Intent intent=new Intent(getActivity(),FoodHomeActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("id",item.getDataid());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                RecyclerView mRecyclerView =helper.getView(R.id.food_pj_item_recyclerview);
                try {
                    ArrayList<String> imagelist=new ArrayList<>();
                    // images holds a JSON array string, e.g. ["a.jpg","b.jpg"] gives two
                    // thumbnails. If it cannot be parsed, the error is logged and this row is
                    // bound to an empty image list.
                    JSONArray jsonArray = new JSONArray(item.getImages());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        imagelist.add(jsonArray.getString(i));
                    }
                    // Each bound row gets a freshly built picture adapter for its own nested
                    // RecyclerView.
                    getPicAdapter(mRecyclerView,imagelist);
                } catch (JSONException e) {
                    Log.i("tags",e.getMessage());
                    getPicAdapter(mRecyclerView,new ArrayList<String>());
                }
            }
        };
        mFoodRecyclerview.setAdapter(mFoodAdapter);
        LinearLayoutManager mLayoutManager=new LinearLayoutManager(mActivity);
        mFoodRecyclerview.setLayoutManager(mLayoutManager);
    }

    /**
     * Builds a horizontal thumbnail strip for one review. mPicAdapter is replaced on every call,
     * so it refers to the row bound most recently.
     */
    private void getPicAdapter(RecyclerView mRecyclerView, List<String> imagelist) {
        mPicAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.food_pj_list_item_pic_layout,imagelist) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                if(item!=null&&!item.equals("")){
                    Picasso.with(mContext).load(""+item).into((ImageView) helper.getView(R.id.item_img));
                }
                helper.getView(R.id.item_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The pager gets its own copy of this row's URLs and opens at the tapped
                        // position; for example, tapping the second of three thumbnails starts at
                        // index 1.
                        ArrayList<String> list = new ArrayList<>(imagelist);
                        ImagePagerActivity.start(mContext, list, helper.getAdapterPosition());
                    }
                });
            }
        };
        LinearLayoutManager mLayoutManager=new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mPicAdapter);

    }

    /**
     * 初始化评论列表
     */
    private void initData() {
        String uid;
        // Without user info, the uid is sent as an empty string.
        if(AppApplication.getInstance().getUserInfoVO()!=null){uid=AppApplication.getInstance().getUserInfoVO().getData().getUid();}else{uid="";}
        HashMap<String, Object> mHashMap=new HashMap<>();
        mHashMap.put("uid",""+uid);
        // Only this type value sets the request apart from MyHouseCommentListFragment, which calls
        // the same endpoint with "1".
        mHashMap.put("type","0");
        mHashMap.put("page",""+page);
        // The response is parsed as MyFoodCommentListVO, and this fragment is passed as the
        // PostCallback that receives it.
        FoodHttpDataUtils.foodpost(mActivity,"index.php/api/tuser/evaluateList",mHashMap, MyFoodCommentListVO.class,this);
    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void hasData(BaseVO bv) {

    }

    @Override
    public void noData(BaseVO bv) {

    }

    @Override
    public void success(BaseVO bv) {
        // Every successful callback first shows the list and hides the empty view; only code 300
        // switches them back.
        mSmartRefreshLayout.setVisibility(View.VISIBLE);
        mNocontent.setVisibility(View.GONE);
        if(bv instanceof MyFoodCommentListVO){
            MyFoodCommentListVO mFoodCommentListVO=(MyFoodCommentListVO)bv;
            // Codes 200 and 201 both carry a page of reviews; any other code except 300 leaves the
            // list as it was.
            if(mFoodCommentListVO.getCode().equals("200")||mFoodCommentListVO.getCode().equals("201")){
                if(String.valueOf(mFoodCommentListVO.getData().getPage()).equals("1")){
                    mPjList.clear();
                }
                // status is decided before addAll. It is 1 after a page-1 response, which has just
                // cleared the list, and 0 once earlier rows exist.
                if (mPjList.size() == 0) {
                    status = 1;
                } else {
                    status = 0;
                }

                mPjList.addAll(mFoodCommentListVO.getData().getList());
                mFoodAdapter.notifyDataSetChanged();

                // When the reported page equals count, for example page 3 of count 3, the footer
                // closes with no more data; otherwise autoLoadMore starts the next load-more
                // straight away.
                if(mFoodCommentListVO.getData().getPage().equals(mFoodCommentListVO.getData().getCount())){
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    mSmartRefreshLayout.setNoMoreData(true);
                }else{
                    mSmartRefreshLayout.autoLoadMore();
                    mSmartRefreshLayout.setNoMoreData(false);
                }

            }else if(mFoodCommentListVO.getCode().equals("300")){
                // Code 300 hides the list and shows the no_content placeholder.
                mSmartRefreshLayout.setVisibility(View.GONE);
                mNocontent.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void noNet() {

    }
    @Override
    public View getScrollableView() {
        return null;
    }
}
