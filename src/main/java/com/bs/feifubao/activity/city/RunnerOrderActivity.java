/*
 * Shows the signed-in user's runner orders in a paged pull-to-refresh list, where each order can
 * be opened, cancelled, paid or deleted. refresh() rewinds paging and shows a loading view.
 * request() then posts the current page and either replaces or appends rows, depending on whether
 * it was the first page, before advancing the page counter. A main-thread Handler ticks once a
 * second so the adapter can update countdowns; the tick starts when a first page arrives and stops
 * in onDestroy. Cancelling broadcasts an EventBus event that this activity answers with a refresh,
 * while deleting refreshes directly.
 */
package com.bs.feifubao.activity.city;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.adapter.SameCityRunnerOrderAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.dialog.CancelOrderDialog;
import com.bs.feifubao.dialog.TipDialog;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.UpdateSameCityRunnerOrderEvent;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.model.SameCityRunnerOrderVO;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 跑腿订单
 */
public class RunnerOrderActivity extends BaseActivity {

    /**
     * The three BaseActivity state hooks are left empty; this screen shows loading, empty and
     * error states through the adapter's empty view instead.
     */
    @Override
    public void noNet() {

    }

    @Override
    public void noData(BaseVO updateVersionVO) {

    }

    @Override
    public void hasData(BaseVO updateVersionVO) {

    }

    private SameCityRunnerOrderAdapter mAdapter;

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Holds the page to request next; refresh() resets it and request() advances it only after a
     * page with a non-null list arrives.
     */
    private PageInfo pageInfo = new PageInfo();
    /**
     * Filled in initView only when user info exists.
     */
    private String mUid = "";
    private View mLoadingView;
    private View mErrorView;
    private View mEmptyView;
    private static final int MSG_COUNT_DOWN = 1;
    /**
     * Built during field initialisation on the main thread, so messages run there. Each
     * MSG_COUNT_DOWN asks the adapter to update its countdowns and then reposts itself 1000 ms
     * later, so the loop runs until the pending message is removed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_COUNT_DOWN) {
                if (mAdapter != null) {
                    mAdapter.updateCountDown();
                }
                mHandler.sendEmptyMessageDelayed(MSG_COUNT_DOWN, 1000);
            }
        }
    };
    private LinearLayout ll_back;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_same_city_order);
        showView();
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(R.id.fl_title).statusBarDarkFont(true).init();
        // The base class's shared header is hidden because the layout supplies its own title bar,
        // which ImmersionBar pads below the status bar.
        mBaseHeadLayout.setVisibility(View.GONE);
        mRefreshLayout = (SmartRefreshLayout) getViewById(R.id.smartRefreshLayout);
        mRecyclerView = (RecyclerView) getViewById(R.id.recycler);
        // Registration here must stay paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        ll_back = findViewById(R.id.ll_back);

        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }

        mAdapter = new SameCityRunnerOrderAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // The state views are inflated once, using the RecyclerView only for layout params (attach
        // is false), and later swapped in as the adapter's empty view.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mRecyclerView, false);
        ((TextView) mEmptyView.findViewById(R.id.tv_tip)).setText("暂无订单");
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mRecyclerView, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mRecyclerView, false);
    }

    @Override
    public void bindViewsListener() {
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mRefreshLayout.setOnRefreshListener(layout -> refresh());
        // Load-more is not triggered when the rows do not fill the screen.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Load-more calls request() without a reset, so it fetches whichever page pageInfo
        // advanced to after the last successful load.
        mRefreshLayout.setOnLoadMoreListener(layout -> request());

        mAdapter.setOnItemClickListener((adapter, view, position) ->
                RunnerOrderDetailActivity.start(this, mAdapter.getItem(position).id + ""));

        mAdapter.setOnOperationListener((bean1, order) -> {
            // The server-supplied op_id picks the action: "1" cancels after a confirmation dialog,
            // "2" goes to payment, and "3" deletes after a TipDialog confirm. Any other value does
            // nothing.
            switch (bean1.getOp_id()) {
                case "1"://取消订单
                    showCancelDialog(order.id + "");

                    break;
                case "2"://去支付
                    pay(order.id + "", order.out_trade_no);
                    break;

                case "3"://删除
                    new TipDialog(mActivity, "提示", "是否确认删除订单", "取消", "确认", false) {
                        @Override
                        public void doConfirm() {
                            deleteOrder(order.id + "");
                        }
                    }.show();

                    break;
            }
        });


        // Tapping the error view retries from the first page.
        mErrorView.setOnClickListener(view -> refresh());
    }


    /**
     * Shows the loading view in the adapter's empty slot, rewinds to the first page and requests
     * it.
     */
    private void refresh() {
        mAdapter.setEmptyView(mLoadingView);
        pageInfo.reset();
        request();
    }

    @Override
    public void getData() {
        refresh();
    }

    private void request() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", pageInfo.getPage());
        // Page size 10 must match the size check after the response arrives.
        params.put("pageSize", "10");
        params.put("uid", mUid);
        params.put("state", "all");
        CommonHttpUtils.post(mActivity, "index.php/api/transfer_order/orderList", params, 1001, new HttpRequestListener<String>() {
            @Override
            public void onSuccess(int requestCode, String response) {
                try {
                    SameCityRunnerOrderVO listVO = JsonUtil.fromJson(response, SameCityRunnerOrderVO.class);
                    if (listVO != null) {
                        if (Constant.HTTP_CODE200.equals(listVO.code)) {
                            if (listVO.data != null && listVO.data.data != null) {
                                // This is checked before nextPage(), so it describes the page just
                                // received.
                                if (pageInfo.isFirstPage()) {
                                    // Pending ticks are removed before a new one is sent, so
                                    // repeated refreshes cannot stack several one-second loops.
                                    mHandler.removeMessages(MSG_COUNT_DOWN);
                                    mHandler.sendEmptyMessageDelayed(MSG_COUNT_DOWN, 1000);

                                    // The empty view is set before the new data, so an empty first
                                    // page shows the "no orders" tip rather than the loading view.
                                    if (listVO.data.data.size() == 0) {
                                        mAdapter.setEmptyView(mEmptyView);
                                    }
                                    mAdapter.setNewData(listVO.data.data);
                                    mRefreshLayout.finishRefresh();
                                } else {
                                    mAdapter.addData(listVO.data.data);
                                    mRefreshLayout.finishLoadMore();
                                }
                                // Example: a page of 7 rows stops load-more. A page of exactly 10
                                // keeps it on; if the next page then returns 0 rows, nothing is
                                // appended and this branch switches load-more off.
                                if (listVO.data.data.size() < 10) {
                                    mRefreshLayout.setNoMoreData(true);
                                } else {
                                    mRefreshLayout.setNoMoreData(false);
                                }
                                // Advancing only after a usable page means a failed load-more
                                // retries the same page.
                                pageInfo.nextPage();
                            } else {
                                loadNoData();
                            }
                        } else if (Constant.HTTP_CODE300.equals(listVO.code)) {
                            // Code 300 is handled the same way as a missing list.
                            loadNoData();
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    mAdapter.setEmptyView(mErrorView);
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(int requestCode, int errorCode, String msg) {
                // Network failures show the same error view as unparsable JSON.
                mAdapter.setEmptyView(mErrorView);
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });

    }

    /**
     * On the first page this clears the rows, shows the empty tip and re-enables load-more for
     * later refreshes. On later pages the existing rows stay and load-more simply ends.
     */
    private void loadNoData() {
        if (pageInfo.isFirstPage()) {
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.setNewData(null);
            mRefreshLayout.finishRefresh();
            mRefreshLayout.setNoMoreData(false);
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void cancelOrder(String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", mUid);
        params.put("order_id", id);

        // 取消订单
        CommonHttpUtils.post(this, "index.php/api/transfer_order/cancelOrder", params, BaseVO.class, new PostCallback() {
            @Override
            public void success(BaseVO baseVO) {
                if (Constant.HTTP_CODE200.equals(baseVO.code)) {
                    ToastUtils.show("取消成功");
                    EventBus.getDefault().post(new UpdateSameCityRunnerOrderEvent());
                } else {
                    ToastUtils.show(baseVO.message);
                }
            }
        });
    }

    //支付点击
    public void onPayClick(int payType, int orderId, String out_trade_no) {
        OrderCrateVO orderCrateVO = new OrderCrateVO();
        OrderCrateVO.Order order = new OrderCrateVO.Order();
        order.out_trade_no = out_trade_no;
        order.order_id = "" + orderId;
        // The order is wrapped in an OrderCrateVO and handed to PayActivity as a Serializable
        // extra under the key "order".
        order.mType = "7";
        orderCrateVO.data = order;

        Intent intent = new Intent(this, PayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", orderCrateVO);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private CancelOrderDialog mCancelDialog;

    //取消订单
    private void showCancelDialog(String id) {
        // The dialog is kept in a field so onDestroy can dismiss it.
        mCancelDialog = new CancelOrderDialog(this, "取消订单", "确定取消订单？", "", "") {
            @Override
            public void doConfirmUp() {
                cancelOrder(id);
            }
        };
        mCancelDialog.show();
    }

    /**
     * Takes the id already as a string and marks the order type "7" before opening PayActivity
     * with the same "order" extra.
     */
    private void pay(String order_id, String out_trade_no) {
        OrderCrateVO orderCrateVO = new OrderCrateVO();
        OrderCrateVO.Order order = new OrderCrateVO.Order();
        order.out_trade_no = out_trade_no;
        order.order_id = order_id;
        order.mType = "7";//同城
        orderCrateVO.data = order;

        Intent intent = new Intent(this, PayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", orderCrateVO);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void deleteOrder(String id) {
        HashMap<String, Object> params = new HashMap<>();
        // Only order_id is sent here, unlike cancel, which also sends uid.
        params.put("order_id", id);
        CommonHttpUtils.post(this, "index.php/api/transfer_order/deleteOrder", params, BaseVO.class, new PostCallback() {
            @Override
            public void success(BaseVO baseVO) {
                // Both 200 and 201 count as success. The success toast shows desc, while the
                // failure toast shows message.
                if (Constant.HTTP_CODE200.equals(baseVO.code) || Constant.HTTP_CODE201.equals(baseVO.code)) {
                    ToastUtils.show(baseVO.desc);
                    // Reloads from the first page so the deleted row disappears.
                    refresh();
                } else {
                    ToastUtils.show(baseVO.message);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing prevents a still-open dialog from staying attached to the destroyed
        // activity's window.
        if (mCancelDialog != null) {
            mCancelDialog.dismiss();
            mCancelDialog = null;
        }
        // Removing the pending tick ends the countdown loop, so the Handler stops touching the
        // adapter after the activity is gone.
        mHandler.removeMessages(MSG_COUNT_DOWN);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IEvent event) {
        // The parameter type is IEvent, so every posted IEvent reaches this method; only the
        // runner-order update event triggers a refresh.
        if (event instanceof UpdateSameCityRunnerOrderEvent) {
            refresh();
        }
    }

}
