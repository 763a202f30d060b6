/*
 * Shows one page at a time of the user's delivery orders for the status in `state`, posting to the
 * order-list endpoint and passing each page to DeliveryOrderListAdapter. Page 1 is reloaded on
 * resume, when the tab becomes visible, on pull-to-refresh, on a "delivery_order_list_refresh"
 * EventBus event and after an order operation reports success. Taps on an order's buttons open the
 * cancel, pay or delete dialogs through DeliveryOrderUtils, and onPause dismisses them.
 * `mCurrentPage` is shared by all of these: load-more raises it before the request, and failed
 * later pages lower it again. The fragment registers with EventBus in initView and unregisters in
 * onDestroy, and its order listener is added in onResume and removed in onPause.
 */
package com.bs.feifubao.fragment;

import android.app.Dialog;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.DeliveryOrderListAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseFragment;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.interfaces.OnOrderResultListener;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.DeliveryOrderButton;
import com.bs.feifubao.model.DeliveryOrderListModel;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.FoodOrderListVo;
import com.bs.feifubao.utils.ActivityUtils;
import com.bs.feifubao.utils.DeliveryOrderUtils;
import com.bs.feifubao.utils.OperationUtil;
import com.bs.feifubao.utils.UIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DeliveryOrderListFragment extends BaseFragment implements PostCallback, OnOrderResultListener,
        OperationUtil.OnDeliveryButtonClickListener<DeliveryOrderListModel.DeleveryOrderInfo>, OnRefreshLoadMoreListener {

    private RecyclerView mRecyclerView;
    private DeliveryOrderListAdapter mAdapter;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * 1-based page sent with each request. The result of page 1 replaces the list, and later pages
     * are appended because refreshData gets `mCurrentPage == 1`.
     */
    private int mCurrentPage = 1;
    /**
     * Holds the logged-in user's uid once getData has run, and stays "" until then; getOrderData
     * sends whatever value is here.
     */
    private String mUid = "";
    private Dialog mDeleteDialog;
    private Dialog mCancelDialog;
    private Dialog mPayNowDialog;
    private Dialog mConfirmDialog;
    /**
     * Order status filter, sent as the "status" parameter; it is 0 unless setState is called
     * before loading.
     */
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public static DeliveryOrderListFragment newInstance() {
        return new DeliveryOrderListFragment();
    }


    @Override
    public void setContentView() {
        contentInflateView(R.layout.fragment_order);
    }

    @Override
    public void initView(View view) {
        // The guard avoids a second register call, which EventBus rejects, if initView runs again
        // on a recreated view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        smartRefreshLayout = (SmartRefreshLayout) getViewById(R.id.smartRefreshLayout);
        mRecyclerView = (RecyclerView) getViewById(R.id.shopping_order_recycler_view);
        mNoContentTv.setText("暂时没有订单");
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        mAdapter = new DeliveryOrderListAdapter(mActivity);
        // The adapter reports operation-button taps to onItemClick below.
        mAdapter.setOnItemClickListener(this);

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    public void bindViewsListener() {
        showView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Together with the removal in onPause, this means operation results reach this fragment
        // only while it is resumed.
        DeliveryOrderUtils.get().removeListener(this);
        DeliveryOrderUtils.get().addListener(this);
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Closes the refresh indicator 1000 ms later, whatever the request returns.
        smartRefreshLayout.finishRefresh(1000);
        mCurrentPage = 1;
        getOrderData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        smartRefreshLayout.finishLoadMore(1000);
        // Raised before the request; noNet and error codes in success lower it again, so a failed
        // page 3 leaves the next load-more asking for page 3 again.
        mCurrentPage++;
        getOrderData();
    }

    @Override
    public void getData() {

        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        getOrderData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads from page 1 each time a pager shows this tab.
        if (isVisibleToUser) {
            mCurrentPage = 1;
            getOrderData();
        }
    }

    private void getOrderData() {
        // No request is made while the tab is hidden or not visible, so an off-screen tab that
        // resumes loads nothing until it is shown.
        if (!getUserVisibleHint() || !isVisible()) {
            return;
        }

        // Without a logged-in user it opens the login screen and sends no request.
        if (AppApplication.getInstance().getUserInfoVO() == null) {
            UIHelper.openCodeLoginActivity(ActivityUtils.getTopActivity());
            return;
        }
        mActivity.showProgressDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("uid", mUid);
        map.put("page", Integer.toString(mCurrentPage));
        // The status is sent as a decimal string, so state 2 becomes "2".
        map.put("status", getState() + "");
        CommonHttpUtils.post(mActivity, "index.php/api/Porder/orderLists", map, DeliveryOrderListModel.class, this);
    }

    @Override
    public void hasData(BaseVO model) {

    }

    @Override
    public void noData(BaseVO noDataModel) {
    }

    @Override
    public void noNet() {
        // Steps the page back so a retry asks for the same page, for example 3 becomes 2; page 1
        // is never lowered.
        if (mCurrentPage > 1) {
            mCurrentPage--;
        }
    }

    /**
     * Codes "200" and "1" with a list show it. A missing list on page 1 shows the empty state, and
     * on a later page it is ignored. Code "300" shows the empty state on page 1 and keeps the page
     * number. Any other code shows the empty state on page 1, or lowers the page number on later
     * pages, so page 2 failing with "500" leaves mCurrentPage at 1.
     */
    @Override
    public void success(BaseVO baseModel) {
        mActivity.dismissProgressDialog();
        if (baseModel instanceof DeliveryOrderListModel) {
            DeliveryOrderListModel model = (DeliveryOrderListModel) baseModel;
            if (model.getCode().equals("200") || model.getCode().equals("1")) {
                if (model.getData() != null && model.getData().getData() != null) {
                    showView();
                    mAdapter.refreshData(model.getData().getData(), mCurrentPage == 1);
                } else {
                    if (mCurrentPage == 1) {
                        baseNoData(baseModel);
                    }
                }
            } else if (model.getCode().equals("300")) {
                if (mCurrentPage == 1) {
                    baseNoData(baseModel);
                }
            } else {
                if (mCurrentPage == 1) {
                    baseNoData(baseModel);
                } else {
                    mCurrentPage--;
                }
            }
        }

    }

    /**
     * Only the "delivery_order_list_refresh" code triggers a reload from page 1; other codes are
     * ignored.
     */
    @Subscribe
    public void handleEventBus(EventBusModel microBusinessManageMicroList) {
        String code = microBusinessManageMicroList.getCode();
        switch (code) {
            case "delivery_order_list_refresh":
                mCurrentPage = 1;
                getOrderData();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each dialog opened from onItemClick is closed here so none stays open over a paused
        // screen.
        dismissDialog(mDeleteDialog);
        dismissDialog(mCancelDialog);
        dismissDialog(mPayNowDialog);
        dismissDialog(mConfirmDialog);
        DeliveryOrderUtils.get().removeListener(this);
    }


    private void getOneMoreOrder(FoodOrderListVo.Order order) {
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("order_id", order.order_id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Reached through the listener added to DeliveryOrderUtils in onResume. Only flags 1001, 1002
     * and 1003 act; any other flag does nothing.
     */
    @Override
    public void onSuccess(int flag) {
        // Resets to page 1 and reloads, so the reloaded data replaces the list.
        switch (flag) {
            case 1001:
            case 1002:
            case 1003: {
                mCurrentPage = 1;
                getOrderData();
                break;
            }
        }
    }

    @Override
    public void onItemClick(DeliveryOrderButton<DeliveryOrderListModel.DeleveryOrderInfo> button) {
        // Does nothing for a null button or one without an operation. op_id "1" cancels, "2" pays
        // with the order's out_trade_no, "3" deletes, and other ids are ignored. Each dialog is
        // kept in a field so onPause can dismiss it.
        if (button != null && null != button.getOperationsBean()) {
            final DeliveryOrderListModel.DeleveryOrderInfo order = button.getOrder();
            switch (button.getOperationsBean().getOp_id()) {
                case "1":
                    mCancelDialog = DeliveryOrderUtils.get().cancelOrder(mActivity, order.getOrder_id(), "index.php/api/Porder/cancelOrder");
                    break;
                case "2": {
                    mPayNowDialog = DeliveryOrderUtils.get().payNow(mActivity, true, order.getOut_trade_no());
                    break;
                }
                case "3": {
                    mDeleteDialog = DeliveryOrderUtils.get().deleteConfirm(mActivity, order.getOrder_id(), "index.php/api/Porder/deleteOrder");
                    break;
                }
            }
        }
    }

    public static final Parcelable.Creator<OrderFragment> CREATOR = new Parcelable.Creator<OrderFragment>() {
        @Override
        public OrderFragment createFromParcel(Parcel in) {
            return new OrderFragment();
        }

        @Override
        public OrderFragment[] newArray(int size) {
            return new OrderFragment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public void onError(int flag) {
    }
}
