/*
 * Lists the user's takeout favourites with paging, pull-to-refresh and swipe-to-delete. initData
 * posts the list request with the shared page counter, and the fragment itself is the callback, so
 * success() receives list replies and, through a wrapper in setDeleteItemData, delete replies; it
 * tells them apart by whether the reply is a MyFoodCollectionVo. Rows live in mFoodList, which the
 * adapter is built on, so success() edits that list and then notifies the adapter. status, set
 * from each list reply, decides what the delayed load-more step does next. getData has to build
 * the adapter before any reply reaches success(), which uses mFoodAdapter.
 */
package com.bs.feifubao.fragment.myself;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseFoodFragment;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.MyFoodCollectionVo;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.UIHelper;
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

public class MyFoodCollectionFragment extends BaseFoodFragment implements PostCallback {
    private SmartRefreshLayout mSmartRefreshLayout;
    private SlideRecyclerView mFoodRecyclerview;
    /**
     * Built in getAdapter over mFoodList itself, so changes to that list appear after a notify
     * call.
     */
    BaseQuickAdapter<MyFoodCollectionVo.DataBean.ListBean, BaseViewHolder> mFoodAdapter;
    private View layoutEmpty;
    /**
     * Page counter starting at 1; refresh sets it back to 1, load-more increments it, and a failed
     * later page steps it back.
     */
    private int page = 1;
    private int status = 0;//0代表默认  1代表数据请求完毕，但是没有数据  2代表网络请求错误
    private String mDataId = "";//当前点击item项的id
    private List<MyFoodCollectionVo.DataBean.ListBean> mFoodList = new ArrayList<>();

    @Override
    public void setContentView() {
        contentInflateView(R.layout.fragment_my_collection);
    }

    @Override
    public void initView(View v) {
        mSmartRefreshLayout = (SmartRefreshLayout) getViewById(R.id.food_smartRefreshLayout);
        mFoodRecyclerview = (SlideRecyclerView) getViewById(R.id.food_recyclerview);
        layoutEmpty = getViewById(R.id.layoutEmpty);
    }

    @Override
    public void getData() {
        showView();
        //加载外卖数据
        initData();
        getAdapter(mFoodList);
        // The listeners are attached only after the first request is sent and the adapter exists.
        RefreshLoadMoreData();
    }

    private void RefreshLoadMoreData() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1; success() then clears mFoodList before adding the
                // new rows.
                page = 1;
                initData();
                // The refresh animation is closed after one second, whatever the reply.
                mSmartRefreshLayout.finishRefresh(1000);
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer closes after one second, and the status check runs 100 ms later on
                // the current thread's looper.
                refreshLayout.finishLoadMore(1000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // status comes from the last list reply: 0 and 1 both request the next
                        // page and differ only in ending the adapter's load-more as complete or as
                        // finished, while 2 only marks the load as failed.
                        switch (status) {
                            case 0:
                                page++;
                                initData();
                                // setNewData is handed mFoodList before the new page arrives; the
                                // reply later adds to that same list and notifies the adapter.
                                mFoodAdapter.setNewData(mFoodList);
                                mFoodAdapter.loadMoreComplete();
                                break;
                            case 1:
                                page++;
                                initData();
                                mFoodAdapter.setNewData(mFoodList);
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

    //绑定adapter
    private void getAdapter(List<MyFoodCollectionVo.DataBean.ListBean> list) {
        // Each row binds name, minimum-consume text, rating and image, and wires its own delete
        // and open listeners.
        mFoodAdapter = new BaseQuickAdapter<MyFoodCollectionVo.DataBean.ListBean, BaseViewHolder>(R.layout.three_foodcollection_list_item_layout, list) {
            @Override
            protected void convert(BaseViewHolder helper, MyFoodCollectionVo.DataBean.ListBean item) {
                //外卖名字
                helper.setText(R.id.food_titlename, item.getName() + "");
                //配送信息
                String min_consume = item.getMin_consume();
                helper.setText(R.id.food_peisong, min_consume + "");
                //星级评分
                RatingBar ratingBar = helper.getView(R.id.food_ratingbar);
                // A missing star value, or "0.0", hides the rating bar while the text view shows
                // that value.
                if (TextUtils.isEmpty(item.getStar()) || "0.0".equals(item.getStar())) {
                    helper.setText(R.id.tv_food_ratingbar, item.getStar());
                    helper.setGone(R.id.tv_food_ratingbar, true);
                    helper.setGone(R.id.food_ratingbar, false);
                } else {
                    //属于int值或者是浮点数
                    try {
                        // A star value that parses as a float fills the rating bar; for example
                        // "4.5" sets rating 4.5 and shows "4.5" beside it.
                        ratingBar.setRating(Float.parseFloat(item.getStar()));
                        helper.setText(R.id.tv_food_ratingbar, item.getStar() + "");
                        helper.setGone(R.id.tv_food_ratingbar, true);
                        helper.setGone(R.id.food_ratingbar, true);
                    } catch (Exception e) {
                        // If parsing fails the bar is hidden, and the raw text is set only when it
                        // has no decimal point.
                        if (!item.getStar().contains(".")) {
                            helper.setText(R.id.tv_food_ratingbar, item.getStar() + "");

                        }
                        helper.setGone(R.id.tv_food_ratingbar, true);
                        helper.setGone(R.id.food_ratingbar, false);
                    }
                }
                //图片资源
                if (!TextUtils.isEmpty(item.getImage())) {
                    GlideManager.loadImage(mActivity, item.getImage(), (ImageView) helper.getView(R.id.food_img));
                }
                helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // success() removes rows whose id matches mDataId. Each delete's reply
                        // stores its own id there first.
                        mDataId = item.getId();
                        setDeleteItemData(item.getId());
                    }
                });
                helper.getView(R.id.foodlist_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The shop is opened by the row's data id, not by the favourite id used
                        // for deletion.
                        UIHelper.openTakeoutShop(getActivity(), "外卖收藏列表页", item.getDataid(), "", "", "");
                    }
                });

            }
        };
        mFoodRecyclerview.setAdapter(mFoodAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        mFoodRecyclerview.setLayoutManager(manager);

    }

    //网络请求数据
    private void initData() {
        // With no logged-in user the uid parameter is sent empty.
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("uid", uid + "");
        mHashMap.put("type", "0");
        // The page goes as a string; success() compares it with the page field of the reply.
        mHashMap.put("page", page + "");
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/tuser/favList", mHashMap, MyFoodCollectionVo.class, this);
    }

    //取消收藏
    private void setDeleteItemData(String id) {
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("id", id + "");//收藏id
        mHashMap.put("uid", uid + "");//uid
        // Delete uses its own endpoint and parses the reply as a plain BaseVO, which success()
        // treats as a delete reply.
        FoodHttpDataUtils.foodpost(mActivity, "index.php?s=/api/tuser/cancelFavMerchant", mHashMap, BaseVO.class, new PostCallback() {
            @Override
            public void success(BaseVO baseVO) {
                mDataId = id;
                MyFoodCollectionFragment.this.success(baseVO);
            }
        });
    }

    @Override
    public void success(BaseVO baseVO) {
        // Every reply first shows the list and hides the empty layout; only the 300 branch hides
        // the list again.
        mSmartRefreshLayout.setVisibility(View.VISIBLE);
        layoutEmpty.setVisibility(View.GONE);

        if (baseVO instanceof MyFoodCollectionVo) {
            MyFoodCollectionVo mMyFoodCollectionVo = (MyFoodCollectionVo) baseVO;
            if (mMyFoodCollectionVo.getCode().equals("200") || mMyFoodCollectionVo.getCode().equals("201")) {

                // A reply for a page other than the one now current is outdated and dropped.
                if (!String.valueOf(page).equals(mMyFoodCollectionVo.getData().getPage())) {
                    // Example: after two quick load-mores page is 3, so a reply whose page field
                    // is "2" is ignored.
                    return;
                }
                if (page == 1) {
                    mFoodList.clear();
                }
                // status reflects the list before this page is appended: on page 1 it was just
                // cleared, so the first page always sets status 1, while a later page with rows
                // already shown sets 0.
                if (mFoodList.size() == 0) {
                    status = 1;//请求完毕，但是没有数据
                } else {
                    status = 0;//默认状态
                }
                mFoodList.addAll(mMyFoodCollectionVo.getData().getList());
                mFoodAdapter.notifyDataSetChanged();

                // When the reply's page field equals its count field, the footer shows no more
                // data; otherwise another load-more starts at once.
                if (mMyFoodCollectionVo.getData().getPage().equals(mMyFoodCollectionVo.getData().getCount())) {
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    mSmartRefreshLayout.setNoMoreData(true);
                } else {
                    mSmartRefreshLayout.autoLoadMore();
                    mSmartRefreshLayout.setNoMoreData(false);
                }

            } else if (mMyFoodCollectionVo.getCode().equals("300")) {//暂无数据

                mSmartRefreshLayout.setVisibility(View.GONE);
                layoutEmpty.setVisibility(View.VISIBLE);
            } else if (page > 1) {
                // Any other code on a later page steps page back, so the next load-more asks for
                // the same page again.
                page--;
            }
        } else {
            //删除收藏数据
            if (baseVO.getCode().equals("200") || baseVO.getCode().equals("201")) {
                // The toast shows the server's desc text.
                Toast.makeText(mActivity, baseVO.getDesc() + "", Toast.LENGTH_SHORT).show();
                for (int i = 0; i < mFoodList.size(); i++) {
                    if (mDataId.equals(mFoodList.get(i).getId())) {
                        mFoodList.remove(i);
                        // Every row with the deleted id is removed; i-- keeps the loop from
                        // skipping the row that slides into the removed slot.
                        i--;
                        mFoodAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        //默认让侧滑菜单关闭
        mFoodRecyclerview.closeMenu();
    }


    @Override
    public void bindViewsListener() {

    }

    @Override
    public View getScrollableView() {
        return null;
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
