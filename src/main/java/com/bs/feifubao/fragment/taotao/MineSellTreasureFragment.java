/*
 * Shows a paged list of the orders this user sold, filtered by a status string passed in at
 * creation, and lets the seller act on each order. Row buttons open popups whose confirm callbacks
 * POST to the matching endpoint, and most successful actions call refresh(), which resets paging
 * and reloads the first page. Complaints and pickup applications with pictures upload the files
 * first and then send the returned URLs as one comma-joined string. After each first-page load, a
 * one-second Timer posts to a Handler that counts down each order's remain_time; when any order
 * reaches zero, the list is reloaded from the server.
 */
package com.bs.feifubao.fragment.taotao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.activity.taotao.TaotaoDetailActivity;
import com.bs.feifubao.activity.user.UserChatActivity;
import com.bs.feifubao.adapter.TaotaoBuyAdapter;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentMineSellTreasureBinding;
import com.bs.feifubao.entity.ApplyDoGoodsResp;
import com.bs.feifubao.entity.BaseResp;
import com.bs.feifubao.entity.TaotaoComplaintDetailResp;
import com.bs.feifubao.entity.TaotaoDealResultResp;
import com.bs.feifubao.entity.TaotaoOrder;
import com.bs.feifubao.entity.TaotaoOrderListResp;
import com.bs.feifubao.entity.UploadResp;
import com.bs.feifubao.http.IMCallback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.http.UploadCallback;
import com.bs.feifubao.http.UploadUtils;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.IMHelper;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.view.popup.TaotaoComfirmPopup;
import com.bs.feifubao.view.popup.TaotaoComplaintDetailPopup;
import com.bs.feifubao.view.popup.TaotaoComplaintPopup;
import com.bs.feifubao.view.popup.TaotaoDeletePopup;
import com.bs.feifubao.view.popup.TaotaoReceiveInfoPopup;
import com.bs.feifubao.view.popup.TaotaoRefusePopup;
import com.bs.feifubao.view.popup.TaotaoRemarkPopup;
import com.bs.feifubao.view.popup.TaotaoShipDetailPopup;
import com.bs.feifubao.view.popup.TaotaoShipPopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 我卖出的宝贝列表页
 *
 */
public class MineSellTreasureFragment extends NewBaseFragment<FragmentMineSellTreasureBinding> {
    /**
     * Holds the loaded orders; the countdown mutates remain_time directly on these items, so the
     * adapter's data is also the timer's state.
     */
    private TaotaoBuyAdapter mAdapter;
    private View mEmptyView;
    private View mLoadingView;
    private View mErrorView;
    /**
     * Read from the arguments in initView and sent unchanged as the status filter on every list
     * request.
     */
    private String status;
    /**
     * Page cursor: refresh() resets it, and request() advances it only after a page that is not
     * the last one, so load-more asks for the next page.
     */
    private PageInfo pageInfo = new PageInfo();

    /**
     * Timer and task are replaced together by startTimer and cancelled together by cancelTimer and
     * onDestroy.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    private final int COUNTDOWN = 1;
    /**
     * Built in initEvent; the timer thread only sends messages to it, so adapter data is changed
     * and redrawn on the handler's thread rather than the timer thread.
     */
    private Handler mHandler;

    /**
     * Kept so complaint() can close the popup after a successful submit; an older instance is
     * dismissed before a new one is stored.
     */
    private TaotaoComplaintPopup complaintPopup;
    /**
     * Kept so applyReceipt() can close it on success and the popup's own callback can close it
     * when applying is not allowed.
     */
    private TaotaoShipDetailPopup shipDetailPopup;

    /**
     * Stores status in the arguments bundle; initView reads it back with getArguments(), so the
     * fragment must be created through this method.
     */
    public static MineSellTreasureFragment newInstance(String status) {
        MineSellTreasureFragment fragment = new MineSellTreasureFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        status = getArguments().getString("status");
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter reports the row position and an operation; op_id selects the action (1
        // refuse, 2 deal, 3 complain, 4 complaint detail, 7 delete), and any other id does
        // nothing.
        mAdapter = new TaotaoBuyAdapter((position, operate) -> {
            TaotaoOrder order = mAdapter.getItem(position);
            switch (operate.op_id) {
                case 1:
                    //驳回
                    new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true)
                            .asCustom(new TaotaoRefusePopup(mContext, order.create_time_text, order.user_head, order.user_name, order.pay_money, new TaotaoRefusePopup.CallBack() {
                                // The request is sent only from the popup's confirm callback;
                                // outside touch and back press cannot close this popup.
                                @Override
                                public void comfirm() {
                                    reject(order.order_id);
                                }
                            })).show();
                    break;
                case 2:
                    //成交
                    new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true)
                            .asCustom(new TaotaoComfirmPopup(mContext, "确定成交？", "取消", "确认", new TaotaoComfirmPopup.CallBack() {
                                @Override
                                public void onComfirm() {
                                    deal(order.order_id);
                                }
                            })).show();
                    break;
                case 3:
                    //申诉
                    if (complaintPopup != null) {
                        complaintPopup.dismiss();
                    }
                    complaintPopup = (TaotaoComplaintPopup) new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true).autoFocusEditText(false)
                            .asCustom(new TaotaoComplaintPopup(getActivity(), new TaotaoComplaintPopup.CallBack() {
                                @Override
                                public void comfirm(String content, List<File> files) {
                                    // Without pictures the complaint is sent at once with an empty
                                    // images string; otherwise the upload runs first and its
                                    // callback sends the complaint.
                                    if (files.size() == 0) {
                                        complaint(order.order_id, content, "");
                                    } else {
                                        uploadComplaintPic(order.order_id, content, files);
                                    }
                                }
                            }));
                    complaintPopup.show();
                    break;
                case 4:
                    //申诉详情
                    loadComplaintDetail(order.order_id);
                    break;
                case 7:
                    //删除
                    new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true)
                            .asCustom(new TaotaoDeletePopup(mContext, false, () -> delete(order.order_id))).show();
                    break;
            }
        });
        mBinding.recycler.setAdapter(mAdapter);
        // The loading, empty and error views are swapped in as the adapter's empty view: loading
        // during refresh, empty when the first page has no rows, error when the first page fails.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_data_empty, mBinding.recycler, false);
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.recycler, false);
    }

    @Override
    public void initEvent() {
        // Each tick decrements every positive remain_time by one. If an order was at 1 (it reaches
        // 0 on this tick), the whole list is reloaded instead of just redrawn. Example: counts 3
        // and 1 become 2 and 0, refresh is flagged, and refresh() fetches fresh data. Orders
        // already at 0 are left as they are.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == COUNTDOWN) {
                    if (mAdapter != null) {
                        boolean refresh = false;
                        List<TaotaoOrder> details = mAdapter.getData();
                        for (TaotaoOrder order : details) {
                            if (order.remain_time > 0) {
                                if (order.remain_time == 1) {
                                    refresh = true;
                                }
                                order.remain_time--;
                            }
                        }
                        if (refresh) {
                            refresh();
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
                // Delegates to the base Handler once the countdown message has been handled.
                super.handleMessage(msg);
            }
        };
        // Pull-to-refresh reloads from the first page.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.refreshLayout.setEnableFooterTranslationContent(false);
        // Load-more calls request() with the page that the previous success already advanced to.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //加载更多
                request();
            }
        }, mBinding.recycler);
        // Tapping the error view retries the first page.
        mErrorView.setOnClickListener(v -> refresh());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows without a goods_id do not open the detail screen; the label string is passed to
            // the activity as given.
            if (!TextUtils.isEmpty(mAdapter.getItem(position).goods_id)) {
                startActivity(TaotaoDetailActivity.actionToActivity(mContext, "我卖出的宝贝列表页", mAdapter.getItem(position).goods_id));
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TaotaoOrder order = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_message:
                    // Rapid repeat taps on the message icon are ignored.
                    if (ButtonUtils.isFastDoubleClick()) {
                        break;
                    }
                    if (order != null) {
                        // Chat opens at once if the IM SDK reports a logged-in state; otherwise a
                        // toast is shown and the chat opens only after a successful re-login.
                        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
                            UserChatActivity.startUserChatActivity(mContext, order.buyer_chat_id);
                        } else {
                            ToastUtils.show(mContext.getString(R.string.im_login_fail));
                            IMHelper.reLoginIM(mContext, new IMCallback() {
                                @Override
                                public void onSuccess() {
                                    UserChatActivity.startUserChatActivity(mContext, order.buyer_chat_id);
                                }
                            });
                        }
                    }
                    break;
                case R.id.tv_delivery:
                    // The delivery button is debounced for 2000 ms under its own view id. Order
                    // status 1 opens the ship form; any other status opens the shipment detail
                    // popup.
                    if (ButtonUtils.isFastDoubleClick(R.id.tv_delivery, 2000)) {
                        break;
                    }
                    if (1 == order.order_status) {
                        showShipPopup(order.order_id);
                    } else {
                        showShipDetailPopup(order);
                    }
                    break;
                case R.id.tv_remark:
                    //查看留言
                    new XPopup.Builder(mContext).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
                            .asCustom(new TaotaoRemarkPopup(mContext, order.buyer_message)).show();
                    break;
                case R.id.tv_take_delivery:
                    //我想取货
                    new XPopup.Builder(mContext).dismissOnTouchOutside(false).isDestroyOnDismiss(true).autoFocusEditText(false)
                            .asCustom(new TaotaoReceiveInfoPopup(mContext, false, order.order_status, order.buyer_name, order.buyer_mobile, order.buyer_address, null)).show();
                    break;
            }
        });
    }

    @Override
    public void loadData() {
        // The first load goes through refresh() so the loading view and page reset apply.
        super.loadData();
        refresh();
    }

    /**
     * 刷新
     */
    private void refresh() {
        // The page reset must come before request(), which reads the current page number.
        mAdapter.setEmptyView(mLoadingView);
        pageInfo.reset();
        request();
    }

    private void request() {
        Map<String, Object> params = new HashMap<>();
        // Page size is fixed at 20 and is only logged alongside the page number.
        params.put("page", pageInfo.getPage());
        params.put("pageSize", 20);
        params.put("status", status);
        Log.i(TAG, "request: page=" + pageInfo.getPage());
        Log.i(TAG, "request: pageSize=" + 20);
        NewHttpUtils.post(mContext, "/api/tao_tao/buyList", params, TaotaoOrderListResp.class, new com.bs.feifubao.http.Callback<TaotaoOrderListResp>() {
            @Override
            public void onSuccess(TaotaoOrderListResp data) {
                // The rows sit two levels deep; a null at any level is handled like no data in the
                // branch below.
                if (data != null && data.data != null && data.data.data != null) {
                    // The first page replaces the list, ends the pull-to-refresh and restarts the
                    // countdown; later pages are appended and end the load-more footer.
                    if (pageInfo.isFirstPage()) {
                        if (data.data.data.size() == 0) {
                            mAdapter.setEmptyView(mEmptyView);
                        }
                        Log.i(TAG, "request onSuccess: " + data.data.tipStatus);
                        mAdapter.setNewData(data.data.data);
                        mBinding.refreshLayout.finishRefresh();
                        //开启定时器
                        startTimer();
                    } else {
                        mAdapter.addData(data.data.data);
                        mBinding.refreshLayout.finishLoadMore();
                    }
                    // count is parsed and compared with the current page to decide whether more
                    // pages exist. Example: with count 3, page 2 completes loading and moves to
                    // page 3, while page 3 ends load-more.
                    if (pageInfo.getPage() >= Integer.parseInt(data.data.count)) {
                        mAdapter.loadMoreEnd(true);
                    } else {
                        mAdapter.loadMoreComplete();
                        pageInfo.nextPage();
                    }
                } else {
                    // With no usable data, the first page clears the list, shows the empty view
                    // and stops the countdown; a later page only ends load-more.
                    if (pageInfo.isFirstPage()) {
                        mAdapter.setEmptyView(mEmptyView);
                        mAdapter.setNewData(null);
                        mBinding.refreshLayout.finishRefresh();
                        cancelTimer();
                    } else {
                        mAdapter.loadMoreEnd(true);
                    }
                }
            }

            @Override
            public void onEmpty() {
                super.onEmpty();
                // Same split as a missing payload. Load-more is ended in both cases, so no further
                // pages are requested until the next refresh.
                if (pageInfo.isFirstPage()) {
                    mAdapter.setEmptyView(mEmptyView);
                    mAdapter.setNewData(null);
                    mBinding.refreshLayout.finishRefresh();
                    cancelTimer();
                } else {
                    mBinding.refreshLayout.finishLoadMore();
                }
                mAdapter.loadMoreEnd(true);
            }

            @Override
            public void onError(String msg) {
                // A failed first page clears the rows and shows the tappable error view; a failed
                // later page marks load-more as failed so the adapter can retry it. The countdown
                // is not cancelled here.
                if (pageInfo.isFirstPage()) {
                    mAdapter.setEmptyView(mErrorView);
                    mAdapter.setNewData(null);
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * 开始倒计时
     */
    private void startTimer() {
        // Any running timer is cancelled first so only one ticks at a time. A cancelled Timer
        // cannot be scheduled again, which is why a new Timer and task are built each time.
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread and only posts a message; all list changes
                // happen in mHandler.
                mHandler.sendEmptyMessage(COUNTDOWN);
            }
        };
        // Zero delay means the first decrement happens right after the list is loaded, then every
        // 1000 ms.
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    /**
     * 取消倒计时
     */
    private void cancelTimer() {
        // Fields are left set after cancelling; a later startTimer cancels them again, which has
        // no further effect.
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
    }


    /**
     * 展示发货弹框
     *
     * @param orderId
     */
    private void showShipPopup(String orderId) {
        // The popup returns the platform, tracking number and free text, which are forwarded
        // unchanged to ship().
        new XPopup.Builder(mContext).dismissOnTouchOutside(false).isDestroyOnDismiss(true).autoFocusEditText(false)
                .asCustom(new TaotaoShipPopup(mContext, new TaotaoShipPopup.CallBack() {
                    @Override
                    public void onShip(String platform, String orderSn, String otherText) {
                        ship(orderId, platform, orderSn, otherText);
                    }
                })).show();
    }

    /**
     * 展示发货详情
     *
     * @param order
     */
    private void showShipDetailPopup(TaotaoOrder order) {
        if (shipDetailPopup != null) {
            shipDetailPopup.dismiss();
        }
        shipDetailPopup = (TaotaoShipDetailPopup) new XPopup.Builder(mContext).dismissOnTouchOutside(false).isDestroyOnDismiss(true).autoFocusEditText(false)
                .asCustom(new TaotaoShipDetailPopup(getActivity(), false, order, new TaotaoShipDetailPopup.CallBack() {
                    @Override
                    public void onApply(String content, List<File> files) {
                        // Applying is allowed only when order_status is 2 and sapply_status is -1
                        // or 2; otherwise the apply action just closes the popup. Example: status
                        // 2 with sapply_status 1 sends nothing.
                        if (2 == order.order_status && (-1 == order.sapply_status || 2 == order.sapply_status)) {
                            if (files.size() == 0) {
                                applyReceipt(order.order_id, content, "");
                            } else {
                                uploadApplyReceiptPic(order.order_id, content, files);
                            }
                        } else {
                            shipDetailPopup.dismiss();
                        }
                    }
                }));
        shipDetailPopup.show();
    }

    /**
     * 发货
     *
     * @param orderId
     * @param platform
     * @param orderSn
     * @param otherText
     */
    private void ship(String orderId, String platform, String orderSn, String otherText) {
        // Sends the shipping details for the order. The progress dialog shows in onStart and
        // closes in onCompleted; success shows a toast and reloads the list, and an error shows
        // the server message.
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("delivery_platform", platform);
        params.put("delivery_order_sn", orderSn);
        params.put("delivery_other_text", otherText);
        NewHttpUtils.post(mContext, "/api/tao_tao/doDelivery", params, BaseResp.class, new com.bs.feifubao.http.Callback<BaseResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(BaseResp data) {
                ToastUtils.show("发货成功");
                refresh();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });
    }

    /**
     * 申请取货
     *
     * @param orderId
     * @param content
     * @param images
     */
    private void applyReceipt(String orderId, String content, String images) {
        // images is empty when no pictures were attached, or a comma-joined list of uploaded URLs.
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("content", content);
        params.put("images", images);
        NewHttpUtils.post(mContext, "/api/tao_tao/applyDoGoods", params, ApplyDoGoodsResp.class, new com.bs.feifubao.http.Callback<ApplyDoGoodsResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(ApplyDoGoodsResp data) {
                // Closes the ship-detail popup and reloads. If the response carries a chat_id, a
                // chat with that buyer opens with notice_str, re-logging into IM first when
                // needed.
                shipDetailPopup.dismiss();
                ToastUtils.show("申请成功");
                refresh();
                if (data.data != null && !TextUtils.isEmpty(data.data.chat_id)) {
                    if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
                        UserChatActivity.startUserChatActivity(mContext, data.data.chat_id, data.data.notice_str);
                    } else {
                        IMHelper.reLoginIM(mContext, new IMCallback() {
                            @Override
                            public void onSuccess() {
                                UserChatActivity.startUserChatActivity(mContext, data.data.chat_id, data.data.notice_str);
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });
    }

    /**
     * 拒绝购买
     *
     * @param orderId
     */
    private void reject(String orderId) {
        // Refuses the buyer's order; on success it shows a toast and reloads the list.
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        NewHttpUtils.post(mContext, "/api/tao_tao/refused", params, BaseResp.class, new com.bs.feifubao.http.Callback<BaseResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(BaseResp data) {
                ToastUtils.show("拒绝成功");
                refresh();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });
    }

    /**
     * 成交
     *
     * @param orderId
     */
    private void deal(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        NewHttpUtils.post(mContext, "/api/tao_tao/deal", params, TaotaoDealResultResp.class, new com.bs.feifubao.http.Callback<TaotaoDealResultResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(TaotaoDealResultResp data) {
                // A null payload shows nothing. If is_need_pay is set, a payment prompt opens and
                // the list is not reloaded; otherwise the deal counts as done and the list
                // reloads.
                if (data != null && data.data != null) {
                    TaotaoDealResultResp.TaotaoDealResult dealResult = data.data;
                    if (dealResult.is_need_pay) {
                        //弹出支付弹框
                        new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true)
                                .asCustom(new TaotaoComfirmPopup(mContext, "需支付担保额后,才可选择买家", "暂不支付", "立即支付", new TaotaoComfirmPopup.CallBack() {
                                    @Override
                                    public void onComfirm() {
                                        // 创建支付数据信息
                                        OrderCrateVO vo = new OrderCrateVO();
                                        // The pay screen receives the trade number, order id and
                                        // type code inside an OrderCrateVO passed as the
                                        // serializable extra "order".
                                        OrderCrateVO.Order orderBean = new OrderCrateVO.Order();
                                        orderBean.out_trade_no = dealResult.out_trade_no;
                                        orderBean.order_id = dealResult.order_id;
                                        orderBean.mType = "11";
                                        vo.data = orderBean;
                                        Intent intent = new Intent(mContext, PayActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("order", vo);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                })).show();
                    } else {
                        ToastUtils.show("成交成功");
                        refresh();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });
    }

    /**
     * 删除
     *
     * @param orderId
     */
    private void delete(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        // "seller" marks the delete as done from the seller side; complaint and complaint detail
        // send the same type.
        params.put("type", "seller");
        NewHttpUtils.post(mContext, "/api/tao_tao/delete", params, BaseResp.class, new com.bs.feifubao.http.Callback<BaseResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(BaseResp data) {
                ToastUtils.show("删除成功");
                refresh();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });
    }

    /**
     * 上传图片
     *
     * @param orderId
     * @param content
     * @param files
     */
    private void uploadApplyReceiptPic(String orderId, String content, List<File> files) {
        // Uploads under "tao", then joins the URLs of items with type 1 using commas, skipping
        // other types. Example: two type-1 results a and b give "a,b"; none gives "". The result
        // is passed to applyReceipt.
        UploadUtils.upload(mContext, "tao", files, new UploadCallback() {
            @Override
            public void onSuccess(UploadResp data) {
                if (data != null && data.data != null) {
                    String imgStr = "";
                    for (UploadResp.UploadMedia item : data.data) {
                        if (item.type == 1) {
                            if (TextUtils.isEmpty(imgStr)) {
                                imgStr = item.url;
                            } else {
                                imgStr += "," + item.url;
                            }
                        }
                    }
                    applyReceipt(orderId, content, imgStr);
                } else {
                    // A missing upload payload only closes the progress dialog; nothing is sent
                    // and the popup stays open.
                    dismissProgressDialog();
                }
            }

            @Override
            public void onError(String errorMsg) {
                dismissProgressDialog();
                ToastUtils.show(errorMsg);
            }
        });
    }

    /**
     * 投诉上传图片
     *
     * @param orderId
     * @param content
     * @param files
     */
    private void uploadComplaintPic(String orderId, String content, List<File> files) {
        // Same upload and join as the pickup application, but the joined URLs go to complaint().
        UploadUtils.upload(mContext, "tao", files, new UploadCallback() {
            @Override
            public void onSuccess(UploadResp data) {
                if (data != null && data.data != null) {
                    String imgStr = "";
                    for (UploadResp.UploadMedia item : data.data) {
                        if (item.type == 1) {
                            if (TextUtils.isEmpty(imgStr)) {
                                imgStr = item.url;
                            } else {
                                imgStr += "," + item.url;
                            }
                        }
                    }
                    // The joined URLs go to complaint() for the same order and text.
                    complaint(orderId, content, imgStr);
                } else {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onError(String errorMsg) {
                dismissProgressDialog();
                ToastUtils.show(errorMsg);
            }
        });
    }

    /**
     * 投诉
     *
     * @param orderId
     * @param content
     * @param images
     */
    private void complaint(String orderId, String content, String images) {
        // Sends the complaint text and image URLs as the seller.
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("type", "seller");
        params.put("content", content);
        params.put("images", images);
        NewHttpUtils.post(mContext, "/api/tao_tao/complain", params, BaseResp.class, new com.bs.feifubao.http.Callback<BaseResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(BaseResp data) {
                // Closes the popup opened by op_id 3 before the toast and reload.
                complaintPopup.dismiss();
                ToastUtils.show("投诉成功");
                refresh();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });
    }


    /**
     * 查看申述详情
     *
     * @param orderId
     */
    private void loadComplaintDetail(String orderId) {
        // Fetches the seller-side complaint record; a null payload silently shows nothing, and
        // otherwise the detail popup opens.
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("type", "seller");
        NewHttpUtils.post(mContext, "/api/tao_tao/complainDetail", params, TaotaoComplaintDetailResp.class, new com.bs.feifubao.http.Callback<TaotaoComplaintDetailResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(TaotaoComplaintDetailResp data) {
                if (data != null && data.data != null) {
                    new XPopup.Builder(mContext).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
                            .asCustom(new TaotaoComplaintDetailPopup(mContext, data.data)).show();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops new ticks, and removing COUNTDOWN drops ticks already queued,
        // so the adapter is not changed after the fragment is destroyed.
        if (mHandler != null) {
            mHandler.removeMessages(COUNTDOWN);
        }
        cancelTimer();
    }
}
