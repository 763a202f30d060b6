/*
 * Lists the signed-in user's messages of type "1" in pages, with pull-to-refresh and load-more,
 * and supports deleting selected messages or clearing them all. Tapping a row opens a screen
 * chosen by the message's redirect_type. loadData sends the first request and then builds the
 * adapter over mFoodList. Replies change that same list and call notifyDataSetChanged, so the
 * request callbacks use mAdapter, which getAdapter assigns right after the request is sent. Both
 * delete calls reset page to 1 and reload. The public choose-mode, select-all, empty and count
 * methods let the host drive multi-select. setChooseMode also posts a MessageSelectedStatusEvent
 * on EventBus so listeners learn the mode and whether the empty view is showing.
 */
package com.bs.feifubao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.activity.common.WebViewComprehensiveActivity;
import com.bs.feifubao.activity.food.FoodOrderDetailActivity;
import com.bs.feifubao.activity.life.HouseDetailActivity;
import com.bs.feifubao.activity.life.HouseNewDetailActivity;
import com.bs.feifubao.activity.shipping.DeliveryOrderDetailActivity;
import com.bs.feifubao.activity.user.PayStatusActivity;
import com.bs.feifubao.adapter.SystemMessageAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentMessageCenterBinding;
import com.bs.feifubao.event.MessageSelectedStatusEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.interfaces.OnMessageSelectedListener;
import com.bs.feifubao.model.HomeMessageVO;
import com.bs.feifubao.utils.ScreenUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.SpacesItemDecorationV;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息列表
 */
public class SystemMessageFragment extends NewBaseFragment<FragmentMessageCenterBinding> {
    /**
     * Built over mFoodList in getAdapter; the public methods return defaults while it is still
     * null.
     */
    private SystemMessageAdapter mAdapter;

    /**
     * Reset to 1 by refresh and by both deletes, raised by load-more, and lowered again in onError
     * after a failed load-more.
     */
    private int page = 1;
    /**
     * Set in onSuccess and read by the load-more handler to choose between loadMoreComplete and
     * loadMoreEnd.
     */
    private int status = 0;
    private String mDataId = "";

    /**
     * This same list instance is handed to the adapter, so replies change it in place and then
     * notify the adapter.
     */
    private List<HomeMessageVO.MessageList.Message> mFoodList = new ArrayList<>();


    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {
        // The request goes out before the adapter and the refresh listeners are set up.
        super.loadData();
        initData();
        getAdapter(mFoodList);
        RefreshLoadMoreData();
    }

    /**
     * 消息列表
     */
    private void initData() {
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        // Sends type "1", the same value deleteAllMessages uses, with the page as a string.
        HashMap params = new HashMap<>();
        params.put("uid", uid);
        params.put("type", "1");
        params.put("page", page + "");
        // The dialog is closed again in onSuccess, onCompleted or onCache.
        showProgressDialog();
        NewHttpUtils.post(mContext, "api/Message/indexList", params,
                HomeMessageVO.class, new Callback<HomeMessageVO>() {
                    @Override
                    public void onSuccess(final HomeMessageVO messageVO) {
                        dismissProgressDialog();
                        // The list is shown and the empty view hidden before the code is checked;
                        // the branches below may switch them back.
                        mBinding.refreshLayout.setVisibility(View.VISIBLE);
                        mBinding.refreshLayout.finishLoadMore();
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.noContent.setVisibility(View.GONE);
                        if (messageVO.getCode().equals("200")) {
                            Logger.e("messageVO.getData().getList():" + messageVO.data.list);
                            if (messageVO.data.list != null && !messageVO.data.list.isEmpty()) {
                                // A first-page reply replaces the current items and a later page
                                // appends to them.
                                if (page == 1) {
                                    mFoodList.clear();
                                }
                                // status is 1 when the list was empty before this append and 0
                                // otherwise. For example, a refresh clears the list, so status
                                // becomes 1; page 2 with 10 items already shown gives 0.
                                if (mFoodList.isEmpty()) {
                                    status = 1;
                                } else {
                                    status = 0;
                                }
                                mFoodList.addAll(messageVO.data.list);
                                mAdapter.notifyDataSetChanged();

                                // Equal page and count means the last page, so further load-more
                                // is turned off; otherwise it is turned back on.
                                if (messageVO.data.page.equals(messageVO.data.count)) {
                                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();// 全部加载完毕
                                    mBinding.refreshLayout.setNoMoreData(true);// 全部加载完毕
                                } else {
                                    mBinding.refreshLayout.setNoMoreData(false);
                                }
                            } else {
                                // An empty list shows the empty view only on page 1 or when
                                // nothing is shown yet, so an empty later page keeps the existing
                                // rows visible.
                                if (page == 1 || mAdapter.getData().isEmpty()) {
                                    mBinding.refreshLayout.setVisibility(View.GONE);
                                    mBinding.noContent.setVisibility(View.VISIBLE);
                                    setChooseMode(false);
                                }
                            }
                        } else if (messageVO.getCode().equals("300")) {
                            // Code "300" always shows the empty view and leaves choose mode.
                            mBinding.refreshLayout.setVisibility(View.GONE);
                            mBinding.noContent.setVisibility(View.VISIBLE);
                            setChooseMode(false);
                        } else {
                            // Any other code keeps the current rows and shows the empty view only
                            // when there are none.
                            if (mAdapter.getData().isEmpty()) {
                                mBinding.refreshLayout.setVisibility(View.GONE);
                                mBinding.noContent.setVisibility(View.VISIBLE);
                                setChooseMode(false);
                            }

                        }

                    }

                    @Override
                    public void onError(String msg) {
                        // Undoes the load-more increment so the next attempt asks for the same
                        // page again.
                        if (page > 1) {
                            page--;
                        }
                        mBinding.refreshLayout.finishLoadMore();
                        mBinding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        dismissProgressDialog();
                        mBinding.refreshLayout.finishLoadMore();
                        mBinding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onCache(boolean showToast) {
                        super.onCache(showToast);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        // An empty reply clears the rows, shows the empty view and leaves choose
                        // mode.
                        mFoodList.clear();
                        mAdapter.notifyDataSetChanged();
                        mBinding.refreshLayout.finishLoadMore();
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.setVisibility(View.GONE);
                        mBinding.noContent.setVisibility(View.VISIBLE);
                        setChooseMode(false);
                    }
                }, false);
    }

    /**
     * 删除消息
     */
    public void deleteMessages() {
        // With nothing selected, a toast is shown and no request is sent.
        if (mAdapter.getSelectMessageIds().isEmpty()) {
            ToastUtils.show("\u8bf7\u9009\u62e9\u6d88\u606f\uff01");
            return;
        }

        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        // The selected ids are sent exactly as getSelectMessageIds returns them.
        params.put("ids", mAdapter.getSelectMessageIds());
        showProgressDialog();
        CommonHttpUtils.newPostRequest(mContext, "api/Message/delete",
                params, new HttpRequestListener<String>() {
                    @Override
                    public void onSuccess(int actionId, String response) {
                        dismissProgressDialog();
                        // After a delete, the list is requested again from the first page.
                        page = 1;
                        initData();
                    }

                    @Override
                    public void onError(int actionId, int status, String resultMsg) {
                        dismissProgressDialog();
                        ToastUtils.show(resultMsg);
                    }
                }, 1002);
    }

    /**
     * 清空消息
     */
    public void deleteAllMessages() {
        // With no rows there is nothing to clear, so it returns without a request or a toast.
        if (mAdapter.getData().isEmpty()) {
            return;
        }
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("type", "1");
        showProgressDialog();
        CommonHttpUtils.newPostRequest(mContext, "api/Message/deleteAllType",
                params, new HttpRequestListener<String>() {
                    @Override
                    public void onSuccess(int actionId, String response) {
                        dismissProgressDialog();
                        // After clearing, the list is reloaded from the first page, so the empty
                        // reply paths show the empty view.
                        page = 1;
                        initData();
                    }

                    @Override
                    public void onError(int actionId, int status, String resultMsg) {
                        dismissProgressDialog();
                        ToastUtils.show(resultMsg);
                    }
                }, 1002);
    }

    private void RefreshLoadMoreData() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh resets the page and requests again. finishRefresh(1000) closes the
                // indicator after a second, whether or not the reply has arrived.
                page = 1;
                initData();
                mBinding.refreshLayout.finishRefresh(1000);
            }
        });

        //上拉加载
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The indicator is closed after a second. About 100 ms later the handler acts on
                // the status from the last successful reply.
                refreshlayout.finishLoadMore(1000);
                new Handler().postDelayed(() -> {
                    // Status 0 and 1 both raise the page and request the next one; they differ
                    // only in whether the adapter is told loading is complete or has ended.
                    // setNewData passes the same mFoodList back before the new page arrives.
                    // Status 2 only reports a load failure.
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
                            mAdapter.loadMoreFail();
                            break;

                    }
                }, 100);
            }
        });
    }

    /**
     * adapter
     */
    private void getAdapter(List<HomeMessageVO.MessageList.Message> list) {
        // The select-all change callback is empty, so selection changes are not reported from
        // here.
        mAdapter = new SystemMessageAdapter(list, new OnMessageSelectedListener() {
            @Override
            public void selectStatusChange(boolean isAllSelect) {
            }
        });
        // The message is taken from the adapter by position. The first comparisons call equals on
        // redirect_type, so it must be non-null; values that match no branch do nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeMessageVO.MessageList.Message message = mAdapter.getItem(position);
            if (message.redirect_type.equals("1")) {//1:跳转指定支付界面；2,跳转指定订单详情；3,跳转指定房源详情；4,跳转指定商户详情；5,文章详情
                PayStatusActivity.start(mContext, message.redirect_id);
            } else if (message.redirect_type.equals("2")) {
                // An order_detail_url_type of "1" opens the order URL in a web view; any other
                // value opens FoodOrderDetailActivity with the redirect id as order_id.
                if ("1".equals(message.order_detail_url_type)) {
                    String url = message.order_detail_url;
                    WebViewComprehensiveActivity.start(mContext,"", url);
                } else {
                    Intent intent = new Intent(mContext, FoodOrderDetailActivity.class);
                    intent.putExtra("order_id", message.redirect_id);
                    mContext.startActivity(intent);
                }
            } else if (message.redirect_type.equals("3")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", message.redirect_id);
                Intent intent;
                // house_type must be non-null. A value of "1" or "4" opens HouseNewDetailActivity
                // and any other value opens HouseDetailActivity, each with the id in the extras.
                if (message.house_type.equals("1") || message.house_type.equals("4")) {
                    intent = new Intent(mContext, HouseNewDetailActivity.class);
                } else {
                    intent = new Intent(mContext, HouseDetailActivity.class);
                }
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (message.redirect_type.equals("4")) {
                UIHelper.openTakeoutShop(getActivity(),
                        "\u7cfb\u7edf\u6d88\u606f\u5217\u8868\u9875", message.redirect_id,
                        "", "", "");
            } else if (message.redirect_type.equals("5")) {//文章详情
                // The web view gets the redirect URL and id, and the message content is used for
                // both the share title and the share text.
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", message.redirect_url);
                bundle.putString("title", "\u6587\u7ae0\u8be6\u60c5");
                bundle.putString("sharetitle", message.content);
                bundle.putString("shareimg", message.image);
                bundle.putString("sharecount", message.content);
                bundle.putString("id", message.redirect_id);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if ("10".equals(message.redirect_type)) {//派件订单详情
                DeliveryOrderDetailActivity.start(getActivity(), message.redirect_id, "");
            } else if ("12".equals(message.redirect_type)) {
                //跳转指定链接地址
                UIHelper.openPageByScheme(getActivity(), message.redirect_url);
            }
        });
        mBinding.recyclerview.setAdapter(mAdapter);
        // The 20 dp spacing is converted to pixels for the current screen before it is used as the
        // item spacing.
        mBinding.recyclerview.addItemDecoration(new SpacesItemDecorationV(ScreenUtil.dip2px(getContext(), 20)));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mBinding.recyclerview.setLayoutManager(mLayoutManager);
    }

    /**
     * The event records whether the empty view is visible, so listeners can tell an empty list
     * apart. Nothing happens before the adapter exists.
     */
    public void setChooseMode(boolean choose) {
        if (mAdapter != null) {
            mAdapter.setChooseMode(choose);
            MessageSelectedStatusEvent event = new MessageSelectedStatusEvent(choose);
            event.setEmpty(mBinding.noContent.getVisibility() == View.VISIBLE);
            EventBus.getDefault().post(event);
        }
    }

    public boolean isChooseMode() {
        if (mAdapter != null) {
            return mAdapter.isChooseMode();
        } else {
            return false;
        }
    }

    public void setSelectAll(boolean selectAll) {
        if (mAdapter != null) {
            mAdapter.selectAll(selectAll);
        }
    }

    /**
     * Before the adapter exists this returns false, not true.
     */
    public boolean isEmpty() {
        if (mAdapter != null) {
            return mAdapter.getData().isEmpty();
        } else {
            return false;
        }
    }

    /**
     * The count is the size of the adapter's selected-id collection, or 0 before the adapter
     * exists.
     */
    public int getSelectCount() {
        if (mAdapter != null) {
            return mAdapter.getSelectMessageIds().size();
        }
        return 0;
    }
}
