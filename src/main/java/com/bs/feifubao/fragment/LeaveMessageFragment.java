/*
 * Shows the signed-in user's type-3 messages as a paged, pull-to-refresh list and lets the user
 * open, select and delete them. loadData posts a reset event, issues the first request, builds the
 * adapter and wires the refresh layout. Every fetch goes through initData, which reads the shared
 * page field and fills mFoodList, the same list the adapter shows. The status field carries the
 * last result over to the load-more handler, which then either requests the next page or shows a
 * failure. Choose-mode, select-all and delete calls come from outside and act on the adapter, and
 * both deletes reload through initData.
 */
package com.bs.feifubao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.city.SameCityDetailActivity;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.activity.common.WebViewComprehensiveActivity;
import com.bs.feifubao.activity.food.FoodOrderDetailActivity;
import com.bs.feifubao.activity.life.HouseDetailActivity;
import com.bs.feifubao.activity.life.HouseNewDetailActivity;
import com.bs.feifubao.activity.shipping.DeliveryOrderDetailActivity;
import com.bs.feifubao.activity.taotao.TaotaoDetailActivity;
import com.bs.feifubao.activity.user.PayStatusActivity;
import com.bs.feifubao.adapter.LeaveMessageAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentMessageCenterBinding;
import com.bs.feifubao.event.MessageSelectedStatusEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.HomeMessageVO;
import com.bs.feifubao.utils.ScreenUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.SpacesItemDecorationV;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LeaveMessageFragment extends NewBaseFragment<FragmentMessageCenterBinding> {
    private LeaveMessageAdapter mAdapter;
    /**
     * 1-based page number, sent as a string; pull-to-refresh and deleteMessages reset it to 1,
     * load-more raises it, and a failed later page lowers it again.
     */
    private int page = 1;
    /**
     * Set in initData and read by the load-more handler: 1 whenever the list held nothing before
     * the new page was added (always after a first-page load, because the list is cleared first),
     * 0 otherwise, and 2 after a failure on a page above 1.
     */
    private int status = 0;//0:当前页数有列表的时候 1：没数据 2：加载异常
    private String mDataId = "";

    /**
     * Backing list shared with the adapter: page 1 replaces its contents, later pages append to
     * it, and the callbacks notify the adapter after each change.
     */
    private List<HomeMessageVO.MessageList.Message> mFoodList = new ArrayList<>();

    @Override
    public void loadData() {
        EventBus.getDefault().post(new EventBusModel("reset_message_count"));
        // The request's callbacks use mAdapter, which getAdapter assigns right after this call
        // returns.
        initData();
        getAdapter(mFoodList);
        RefreshLoadMoreData();
    }

    private void initData() {
        // With no user info the uid is an empty string, and the request is still sent.
        String uid = AppApplication.getInstance().getUserInfoVO() != null ? AppApplication.getInstance().getUserInfoVO().getData().getUid() : "";
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("uid", uid);
        // Type 3 selects this list's messages; deleteAllMessages sends the same value.
        hashMap.put("type", "3");
        hashMap.put("page", page + "");

        showProgressDialog();
        CommonHttpUtils.postRequest(mContext, "api/Message/indexList", hashMap, HomeMessageVO.class, new Callback<HomeMessageVO>() {
            @Override
            public void onSuccess(HomeMessageVO homeMessageVO) {
                dismissProgressDialog();
                // The list is made visible on any response, before the code is checked, so a list
                // hidden by an earlier empty result comes back.
                mBinding.refreshLayout.setVisibility(View.VISIBLE);
                mBinding.noContent.setVisibility(View.GONE);
                // Codes 200 and 201 both carry list data and 300 means there is nothing to show;
                // any other code leaves the current list as it is.
                if (homeMessageVO.getCode().equals("200") || homeMessageVO.getCode().equals("201")) {
                    if (page == 1) {
                        mFoodList.clear();
                    }
                    // Status is taken before the new page is added: after a page-1 clear the list
                    // is empty, so status becomes 1; on page 2 with 10 items already present it
                    // becomes 0.
                    if (mFoodList.isEmpty()) {
                        status = 1;
                    } else {
                        status = 0;
                    }
                    mFoodList.addAll(homeMessageVO.data.list);
                    mAdapter.notifyDataSetChanged();
                    // Page and count are compared with equals, e.g. page "3" and count "3" means
                    // the last page was just loaded, so the footer switches to no-more-data;
                    // otherwise load-more stays enabled.
                    if (homeMessageVO.data.page.equals(homeMessageVO.data.count)) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        mBinding.refreshLayout.setNoMoreData(true);
                    } else {
                        mBinding.refreshLayout.setNoMoreData(false);
                    }
                } else if (homeMessageVO.getCode().equals("300")) {
                    // Code 300 swaps the list for the empty view and leaves choose mode;
                    // setChooseMode then reports the list as empty, because noContent is already
                    // visible.
                    mBinding.refreshLayout.setVisibility(View.GONE);
                    mBinding.noContent.setVisibility(View.VISIBLE);
                    setChooseMode(false);
                }
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                // Only pages after the first roll back: e.g. page 3 fails, page returns to 2 and
                // status becomes 2, so the next pull-up shows a failure instead of sending a
                // request; a failed first page keeps page at 1 and leaves status unchanged.
                if (page > 1) {
                    page--;
                    status = 2;
                }
                ToastUtils.show(msg);
            }

            @Override
            public void onEmpty() {
                super.onEmpty();
                // Clearing the shared list keeps isEmpty and the adapter in step with the hidden
                // list.
                mFoodList.clear();
                mAdapter.notifyDataSetChanged();
                mBinding.refreshLayout.setVisibility(View.GONE);
                mBinding.noContent.setVisibility(View.VISIBLE);
                setChooseMode(false);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        }, false);

    }

    private void RefreshLoadMoreData() {
        //下拉刷新
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                initData();
                // The refresh indicator closes after a fixed 1000 ms, whenever the response
                // arrives.
                mBinding.refreshLayout.finishRefresh(1000);
            }
        });

        //上拉加载更多
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The footer is told to finish after 1000 ms, and the switch below runs 100 ms
                // after the pull-up.
                refreshlayout.finishLoadMore(1000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Cases 0 and 1 both advance the page and request it, and differ only in
                        // whether the adapter footer is told loading completed or ended;
                        // setNewData receives mFoodList itself, the list the callback later
                        // appends to.
                        switch (status) {
                            case 0:
                                page++;
                                initData();
                                mAdapter.setNewData(mFoodList);
                                mAdapter.loadMoreComplete();
                                break;
                            case 1:
                                page++;
                                initData();
                                mAdapter.setNewData(mFoodList);
                                mAdapter.loadMoreEnd();
                                break;
                            case 2:
                                // Case 2 sends no request and resets status, so the next pull-up
                                // retries the failed page, e.g. after a rollback from 3 to 2 it
                                // raises page back to 3 and requests it.
                                mAdapter.loadMoreFail();
                                status = 0;
                                break;
                        }
                    }
                }, 100);
            }
        });
    }

    /**
     * Creates the adapter over the given list, routes item taps by redirect_type and sets up the
     * RecyclerView; loadData calls it once, and each call adds another 15 dp spacing decoration.
     */
    private void getAdapter(List<HomeMessageVO.MessageList.Message> agentRankVOList) {

        mAdapter = new LeaveMessageAdapter(agentRankVOList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeMessageVO.MessageList.Message o1 = mAdapter.getItem(position);
            // redirect_type picks the destination and redirect_id is the record passed to it;
            // types with no branch here, such as 6, 7 or 11, do nothing on tap.
            if (o1.redirect_type.equals("1")) {//钱包页面
                PayStatusActivity.start(mContext, o1.redirect_id);
            } else if (o1.redirect_type.equals("2")) {//订餐订单详情
                // An order_detail_url_type of "1" opens the order as a web page from
                // order_detail_url; any other value opens the native order detail by id.
                if ("1".equals(o1.order_detail_url_type)) {
                    String order_detail_url = o1.order_detail_url;
                    WebViewComprehensiveActivity.start(mContext, "", order_detail_url);
                } else {
                    Intent intent = new Intent(mContext, FoodOrderDetailActivity.class);
                    intent.putExtra("order_id", o1.redirect_id);
                    mContext.startActivity(intent);
                }
            } else if (o1.redirect_type.equals("3")) {//房源详情
                Bundle bundle = new Bundle();
                bundle.putString("id", o1.redirect_id);
                Intent intent;
                // House types 1 and 4 open HouseNewDetailActivity and every other value opens
                // HouseDetailActivity; both are given the id under the bundle's "id" key.
                if (o1.house_type.equals("1") || o1.house_type.equals("4")) {
                    intent = new Intent(mContext, HouseNewDetailActivity.class);
                } else {
                    intent = new Intent(mContext, HouseDetailActivity.class);
                }
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (o1.redirect_type.equals("4")) {//外卖店铺页
                UIHelper.openTakeoutShop(getActivity(), "留言通知列表页", o1.redirect_id, "", "", "");
            } else if (o1.redirect_type.equals("5")) {//文章内页
                // The article page gets its URL, a fixed title and share data; content fills both
                // sharetitle and sharecount.
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", o1.redirect_url);
                bundle.putString("title", "文章详情");
                bundle.putString("sharetitle", o1.content);
                bundle.putString("shareimg", o1.image);
                bundle.putString("sharecount", o1.content);
                bundle.putString("id", o1.redirect_id);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if ("8".equals(o1.redirect_type)) {//淘淘详情
                startActivity(TaotaoDetailActivity.actionToActivity(getContext(), "留言通知列表页", o1.redirect_id));
            } else if ("9".equals(o1.redirect_type)) {//同城
                SameCityDetailActivity.start((BaseActivity) getActivity(), o1.redirect_id, "3");
            } else if ("10".equals(o1.redirect_type)) {//物流订单详情
                DeliveryOrderDetailActivity.start(getActivity(), o1.redirect_id, "");
            } else if ("12".equals(o1.redirect_type)) {//按scheme跳转页面
                UIHelper.openPageByScheme(getActivity(), o1.redirect_url);
            }
        });
        mBinding.recyclerview.setAdapter(mAdapter);
        SpacesItemDecorationV itemDecoration = new SpacesItemDecorationV(ScreenUtil.dip2px(getContext(), 15));
        mBinding.recyclerview.addItemDecoration(itemDecoration);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mBinding.recyclerview.setLayoutManager(linearLayoutManager);

    }


    //是否选择模式
    public void setChooseMode(boolean boo) {
        // Does nothing before the adapter exists; the posted event carries the new mode plus
        // whether the empty view is showing, so listeners can tell an empty list from a filled
        // one.
        if (mAdapter != null) {
            mAdapter.setChooseMode(boo);
            MessageSelectedStatusEvent event = new MessageSelectedStatusEvent(boo);
            event.setEmpty(mBinding.noContent.getVisibility() == View.VISIBLE);
            EventBus.getDefault().post(event);
        }
    }

    public boolean isChooseMode() {
        if (mAdapter != null) {
            return mAdapter.isChooseMode();
        }
        return false;
    }

    //全选
    public void setSelectAll(boolean isSelectAll) {
        if (mAdapter != null) {
            mAdapter.selectAll(isSelectAll);
        }
    }

    //删除消息
    public void deleteMessages() {
        // mAdapter is used without a null check, so this must run after loadData has built the
        // adapter.
        if (mAdapter.getSelectMessageIds().isEmpty()) {
            ToastUtils.show(getString(R.string.tips_select_message));
            return;
        }
        String uid = AppApplication.getInstance().getUserInfoVO() != null ? AppApplication.getInstance().getUserInfoVO().getData().getUid() : "";
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("uid", uid);
        hashMap.put("ids", mAdapter.getSelectMessageIds());
        CommonHttpUtils.newPostRequest(mContext, "api/Message/delete", hashMap, new HttpRequestListener<String>() {
            @Override
            public void onSuccess(int requestCode, String response) {
                // Reloads the list from the first page after a successful delete.
                page = 1;
                initData();
            }

            @Override
            public void onError(int requestCode, int errorCode, String reasonCode) {
                // A failure leaves the list and the selection as they were and only shows the
                // server's reason.
                ToastUtils.show(reasonCode);
            }
        }, 1002);
    }

    //删除全部消息
    public void deleteAllMessages() {
        // Skips the request when nothing is shown; like deleteMessages, it needs the adapter to
        // exist.
        if (mAdapter.getData().isEmpty()) return;
        String uid = AppApplication.getInstance().getUserInfoVO() != null ? AppApplication.getInstance().getUserInfoVO().getData().getUid() : "";
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("uid", uid);
        hashMap.put("type", "3");
        CommonHttpUtils.newPostRequest(mContext, "api/Message/deleteAllType", hashMap, new HttpRequestListener<String>() {
            @Override
            public void onSuccess(int requestCode, String response) {
                // Reloads without resetting page, so the request uses whatever page was loaded
                // last.
                initData();
            }

            @Override
            public void onError(int requestCode, int errorCode, String reasonCode) {
                ToastUtils.show(reasonCode);
            }
        }, 1002);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }


    /**
     * Returns false, not true, before the adapter exists.
     */
    public boolean isEmpty() {
        if (mAdapter != null) {
            return mAdapter.getData().isEmpty();
        }
        return false;
    }

    /**
     * Number of selected ids, or 0 before the adapter exists.
     */
    public int getSelectCount() {
        if (mAdapter != null) {
            return mAdapter.getSelectMessageIds().size();
        }
        return 0;
    }
}
