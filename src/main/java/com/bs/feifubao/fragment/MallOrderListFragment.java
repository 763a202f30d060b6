/*
 * Shows one tab of the mall order list, fetched page by page from "index.php/api/order/index" and
 * filtered by the state the parent gives it. Resume, tab selection, pull-to-refresh, load-more, an
 * event-bus message and action results all lead to getOrderData. getOrderData posts the request,
 * and success hands the rows to the adapter. Clicks on a row button come back through onItemClick,
 * which opens a MallOrderUtils dialog or another screen. MallOrderUtils reports back through
 * onSuccess, which it can only reach between onResume and onPause, while the fragment is its
 * listener. EventBus is registered in initView and unregistered in onDestroy.
 */
package com.bs.feifubao.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.activity.mall.OrderCommentActivity;
import com.bs.feifubao.activity.mall.SubmitMallOrderActivity;
import com.bs.feifubao.activity.user.OrderListActivity;
import com.bs.feifubao.adapter.MallOrderListAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseFragment;
import com.bs.feifubao.http.MallDataUtils;
import com.bs.feifubao.interfaces.OnOrderResultListener;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.CodRefuseOrder;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.MallOrderButton;
import com.bs.feifubao.model.MallOrderListModel;
import com.bs.feifubao.model.OperationBean;
import com.bs.feifubao.utils.ActivityUtils;
import com.bs.feifubao.utils.MallOrderUtils;
import com.bs.feifubao.utils.OperationUtil;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MallOrderListFragment extends BaseFragment implements PostCallback, OnOrderResultListener, OperationUtil.OnItemClickListener, OnRefreshLoadMoreListener {

    /**
     * Builds a fresh, empty instance from any parcel, so neither the page nor the state survives
     * parceling.
     */
    public static final Parcelable.Creator<OrderFragment> CREATOR = new Parcelable.Creator<OrderFragment>() {
        @Override
        public OrderFragment createFromParcel(Parcel source) {
            return new OrderFragment();
        }

        @Override
        public OrderFragment[] newArray(int size) {
            return new OrderFragment[size];
        }
    };

    private RecyclerView mRecyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * One-based page number sent to the server. It is reset to 1 by refresh, tab selection, the
     * refresh event and some action results, and only load-more raises it.
     */
    private int mCurrentPage = 1;
    /**
     * Tab filter sent as "state". The parent sets it to the tab index (0 to 4), and isCurrent uses
     * it to find the tab on screen.
     */
    private int state;
    private MallOrderListAdapter mAdapter;
    /**
     * Stays empty until getOrderListData reads it from the logged-in user. Refresh and tab
     * selection reuse the last value read.
     */
    private String mUid = "";
    /**
     * The dialogs are kept only so onPause can dismiss them. mPayNowDialog holds whichever of the
     * two price-difference dialogs was opened last.
     */
    private Dialog mDeleteDialog;
    private Dialog mCancelDialog;
    private Dialog mPayNowDialog;
    private Dialog mConfirmDialog;

    public static MallOrderListFragment newInstance() {
        return new MallOrderListFragment();
    }

    @Override
    public void setContentView() {
        contentInflateView(R.layout.fragment_order);
    }

    @Override
    public void initView(View view) {
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        smartRefreshLayout = (SmartRefreshLayout) getViewById(R.id.smartRefreshLayout);
        mRecyclerView = (RecyclerView) getViewById(R.id.shopping_order_recycler_view);
        mNoContentTv.setText("暂时没有订单");
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        mAdapter = new MallOrderListAdapter(getContext());
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void bindViewsListener() {
        showView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing before adding keeps a resume from leaving the fragment in MallOrderUtils'
        // listeners twice.
        MallOrderUtils.get().removeListener(this);
        MallOrderUtils.get().addListener(this);
        getOrderListData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Ends the refresh animation after a fixed 1000 ms, whether or not the request has
        // finished.
        smartRefreshLayout.finishRefresh(1000);
        mCurrentPage = 1;
        getOrderData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        smartRefreshLayout.finishLoadMore(1000);
        // The page is raised before the request. For example, after page 1 has loaded, load-more
        // asks for page 2.
        mCurrentPage++;
        getOrderData();
    }

    /**
     * Refreshes mUid only when a user is logged in. Otherwise getOrderData sends the user to the
     * login screen.
     */
    public void getOrderListData() {
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        getOrderData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // FragmentPagerAdapter calls this when a tab becomes the selected page, so each switch
        // reloads that tab from page 1.
        if (isVisibleToUser) {
            mCurrentPage = 1;
            getOrderData();
        }
    }

    private void getOrderData() {
        // Without a logged-in user, nothing is requested and the code-login screen opens on top
        // instead.
        if (AppApplication.getInstance().getUserInfoVO() == null) {
            UIHelper.openCodeLoginActivity(ActivityUtils.getTopActivity());
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", mUid);
        params.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
        params.put("page", mCurrentPage + "");
        // Page, page size and state are all sent as strings. The page size is fixed at 20 rows.
        params.put("pageSize", "20");
        params.put("state", getState() + "");

        // Prefers mActivity. The mBSActivity overload adds a true flag, and if both are null no
        // request is made.
        if (mActivity != null) {
            MallDataUtils.post(mActivity, "index.php/api/order/index", params, MallOrderListModel.class, this);
        } else if (mBSActivity != null) {
            MallDataUtils.post(mBSActivity, "index.php/api/order/index", params, true, MallOrderListModel.class, this);
        }
    }

    @Override
    public void getData() {

    }

    @Override
    public void noNet() {

    }

    @Override
    public void success(BaseVO vo) {
        // Also closes the progress dialog shown by the "pay again" action.
        dismissProgressDialog();

        if (vo instanceof MallOrderListModel) {
            MallOrderListModel model = (MallOrderListModel) vo;

            // Only "200" and "1" count as success. "300" and every other code show the empty view.
            if (model.getCode().equals("200") ||
                    model.getCode().equals("1")
                    ) {

                if (model.data != null && model.data.data != null &&
                        model.data.data.size() > 0) {
                    // The adapter is told whether this is page 1.
                    mAdapter.refreshData(model.getData().getData(), mCurrentPage == 1);
                } else {
                    // An empty later page leaves the list as it is. For example, if page 3 returns
                    // no rows, the loaded rows stay and the empty view is not shown.
                    if (mCurrentPage == 1) {
                        baseNoData(vo);
                    }
                }

            } else if (model.getCode().equals("300")) {
                baseNoData(vo);
            } else {
                baseNoData(vo);
            }
        }
    }

    public int getState() {
        return state;
    }

    /**
     * Every tab fragment whose view has been set up is registered, so one
     * "mall_order_list_refresh" message reloads page 1 in each of them. Other codes are ignored.
     */
    @Subscribe
    public void handleEventBus(EventBusModel model) {
        String code = model.getCode();

        switch (code) {

            case "mall_order_list_refresh":
                mCurrentPage = 1;
                getOrderData();
                break;

            default:
                break;
        }
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public void onError(int error) {
    }

    @Override
    public void hasData(BaseVO vo) {

    }

    @Override
    public void noData(BaseVO vo) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses any open action dialog, then stops receiving MallOrderUtils results until the
        // next resume.
        dismissDialog(mDeleteDialog);
        dismissDialog(mCancelDialog);
        dismissDialog(mPayNowDialog);
        dismissDialog(mConfirmDialog);
        MallOrderUtils.get().removeListener(this);
    }

    @Override
    public void onSuccess(int type) {
        // Several tabs can be resumed and listening at once, so only the visible tab that
        // OrderListActivity reports as current reacts.
        if (isVisible() && isAdded() && !isHidden() && isResumed()) {
            if (!isCurrent()) return;
            switch (type) {
                // Codes 1001 to 1003 reload from page 1. Codes 1004 and 1005 close the progress
                // dialog and open SubmitMallOrderActivity. Code 1006 only closes the progress
                // dialog.
                case 1001:
                case 1002:
                case 1003:
                    // Reloads from the first page.
                    mCurrentPage = 1;
                    getOrderData();
                    break;
                case 1004:
                    dismissProgressDialog();
                    Intent intent = new Intent(getContext(), SubmitMallOrderActivity.class);
                    startActivity(intent);
                    break;
                case 1005:
                    dismissProgressDialog();
                    Intent intent1 = new Intent(getContext(), SubmitMallOrderActivity.class);
                    startActivity(intent1);
                    break;
                case 1006:
                    dismissProgressDialog();
                    break;
                default:
                    break;
            }
        }
    }

    private boolean isCurrent() {
        FragmentActivity activity = getActivity();
        // Outside an OrderListActivity this returns false, so onSuccess then ignores every result.
        if (activity != null && activity instanceof OrderListActivity) {
            return ((OrderListActivity) activity).isCurrent(getState());
        }
        return false;
    }

    @Override
    public void onItemClick(MallOrderButton orderBtn) {
        // A click with no operation does nothing. The op id, a string, picks the action.
        if (orderBtn == null || orderBtn.getOperationsBean() == null) return;

        MallOrderListModel.MallOrderInfo orderInfo = orderBtn.getOrder();
        OperationBean operationsBean = orderBtn.getOperationsBean();
        // 点击操作
        switch (operationsBean.getOp_id()) {
            case "1":// 取消订单
                mCancelDialog = MallOrderUtils.get().cancelOrder(getContext(), orderInfo.getId(), "index.php/api/order/cancel");
                break;
            case "2":// 支付
                Intent intent = new Intent(getActivity(), PayActivity.class);
                // The id is wrapped in brackets, so id "57" is sent as "[57]". KEY_FROM is added
                // only when the pay type is "4".
                intent.putExtra("KEY_ID", "[" + orderInfo.getId() + "]");
                intent.putExtra("KEY_TYPE", "2");
                if ("4".equals(orderInfo.getPay_type())) {
                    intent.putExtra("KEY_FROM", "orderList");
                }
                startActivity(intent);
                break;
            case "3":// 删除
                mDeleteDialog = MallOrderUtils.get().deleteConfirm(getContext(), orderInfo.getId());
                break;
            case "6": // 确认收货
                mConfirmDialog = MallOrderUtils.get().confirmReceive(getContext(), orderInfo.getId());
                break;
            case "9": // 支付差价
                mPayNowDialog = MallOrderUtils.get().payDiffPrice(getActivity(), true, orderInfo);
                break;
            case "10": // 取消差价订单
                mPayNowDialog = MallOrderUtils.get().cancelPayDiffOrder(getContext(), orderInfo);
                break;
            case "11":  // 加商品
                ToastUtils.show("联系客服，可以在订单内加商品");
                break;
            case "12": // 再次支付
                // The progress dialog stays up until onSuccess or success closes it.
                showProgressDialog();
                MallOrderUtils.get().payAgain(getContext(), orderInfo.getId());
                break;
            case "13": // 评价
                startActivity(OrderCommentActivity.actionToActivity(getContext(), orderInfo.getId()));
                break;
            case "14": // 拒收订单支付
                // The order id must be decimal integer text, or parseInt throws
                // NumberFormatException. This case opens the pay screen through mActivity, not
                // getActivity.
                CodRefuseOrder data = new CodRefuseOrder(2, Integer.parseInt(orderInfo.getId()),
                        operationsBean.getOut_trade_no(), "", "");

                UIHelper.openPayActivityByRefuseOrder(mActivity, data, "orderList");
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so a destroyed fragment no longer receives
        // refresh events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, which matches CREATOR ignoring the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

}
