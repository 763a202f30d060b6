/*
 * Lists the signed-in user's visa orders page by page, lets the user open or cancel each order,
 * and offers a red-package share after an order. initData reads the caller's extras and builds the
 * adapter. When an order number was passed, it also asks for the activity info and for a new red
 * package, then loads page one. One listener handles three requests told apart by code: 1001 loads
 * orders, 1002 cancels one and refreshes, and 1003 brings share data and shows a dialog. That
 * dialog's button leads through the permission dispatcher to setShareView. An EventVisa from the
 * bus reloads the list and may repeat the red-package steps for a new order number.
 */
package com.bs.feifubao.activity.visa;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.activity.user.ChatMessageCenterActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.dialog.BSDialog;
import com.bs.feifubao.dialog.FestivalRedPackageDialog;
import com.bs.feifubao.dialog.RedPackageDialog;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventVisa;
import com.bs.feifubao.model.RedPackageResponse;
import com.bs.feifubao.model.VisaOrderVO;
import com.bs.feifubao.utils.RedPackageUtil;
import com.bs.feifubao.utils.ShareUtil;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youdao.sdk.ydtranslate.Md5Util;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import permissions.dispatcher.NeedsPermission;

public class VisaOrderListActivity extends BSBaseActivity {
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecycler;
    private VisaOrderListAdapter mAdapter;
    /**
     * 1-based page of the order list; onError steps it back when a later page fails.
     */
    private int page = 1;
    /**
     * Sent as "type" with the activity request; when it is 1 the plain RedPackageDialog is shown,
     * otherwise the festival one.
     */
    private int type = 1;
    /**
     * Request code handed to the detail screen, both for a row tap and for the detail button.
     */
    private static final int CODE_TO_DETAIL = 6001;
    private String mFrom;
    /**
     * Order number from the intent or the latest EventVisa; setShareView hashes it into the share
     * link.
     */
    private String mOrderNo;
    /**
     * Share content from the last successful 1003 reply; while it is null, setShareView shares
     * nothing.
     */
    private RedPackageResponse.RedPackageModel mShareModel;
    /**
     * The red-package dialog last shown; while it is showing, further 1003 replies are ignored so
     * dialogs do not stack.
     */
    private Dialog mDialog;


    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_visa_order_list;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .titleBar(R.id.layout_top)
                .statusBarDarkFont(false)
                .init();
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        mRecycler = (RecyclerView) findViewById(R.id.recyclerContent);
    }

    @Override
    protected void initData() {
        mFrom = getIntent().getStringExtra("KEY_FROM");
        mOrderNo = getIntent().getStringExtra("KEY_ORDER_NO");
        mAdapter = new VisaOrderListAdapter(this, new VisaOrderListAdapter.MyItemClickListener() {

            @Override
            public void onItemClick(View view, VisaOrderVO.DataBeanList item) {
                // Rows with no operations do not react to taps; any other row opens the detail
                // screen.
                if (item.getOperations() == null || item.getOperations().size() == 0)
                    return;

                VisaOrderDetailActivity.startVisaOrderDetailActivity(VisaOrderListActivity.this, item.getTopay_order_id(), item.getVisa_id(), CODE_TO_DETAIL);

            }

            @Override
            public void onToButtonClick(View view, VisaOrderVO.DataBeanList item, VisaOrderVO.OperationsBean operationBean) {

                // op_id "1" opens the same detail screen as a row tap, while "2" asks for
                // confirmation before cancelling; other ids do nothing here.
                if ("1".equals(operationBean.getOp_id())) {
                    VisaOrderDetailActivity.startVisaOrderDetailActivity(VisaOrderListActivity.this, item.getTopay_order_id(), item.getVisa_id(), CODE_TO_DETAIL);
                } else if ("2".equals(operationBean.getOp_id())) {
                    BSDialog dialog = new BSDialog(VisaOrderListActivity.this,
                            "取消订单", "您确定要取消该订单吗？", "确定", "取消", new BSDialog.BSDialogListener() {
                        @Override
                        public void confirmOnclick() {
                            // Cancels by the row's id, not by the to-pay order id used to open
                            // details.
                            cancelOrder(item.getId());
                        }

                        @Override
                        public void cancelOnclick() {
                        }
                    });
                    dialog.show();
                }

            }
        });
        mRecycler.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(layoutManager);

        // With an order number in the intent, the activity info and a new red package are
        // requested for it and mFrom is then cleared.
        if ("SubVisaActivity".equals(mFrom) && !TextUtils.isEmpty(mOrderNo)) {
            getRedPackageInfo();
            mFrom = "";
            RedPackageUtil.getInstance().getNewRedPackage(this, 4, mOrderNo, null);
        } else {
            if (!TextUtils.isEmpty(mOrderNo)) {
                getRedPackageInfo();
                mFrom = "";
                RedPackageUtil.getInstance().getNewRedPackage(this, 4, mOrderNo, null);
            }
        }

        getHomeData();
    }

    private void getRedPackageInfo() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("uid", AppApplication.getInstance().getUserId_2());
        param.put("type", type);
        FoodHttpDataUtils.newPost(this, "index.php/api/index/isActivity", param, listener, 1003);
    }

    private void getHomeData() {
        if (isNetWorkConnected(this)) {
            Map<String, Object> param = new HashMap<>();
            param.put("page", page);
            param.put("uid", AppApplication.getInstance().getUserId_2());
            FoodHttpDataUtils.newGet(this, "/index.php/api/user/visaOrders", param, listener, 1001);
        }
    }

    private void cancelOrder(String itemId) {
        if (isNetWorkConnected(this)) {
            // The progress dialog is closed by dismissDialog in either listener callback.
            showProgressDialog();
            Map<String, Object> param = new HashMap<>();
            param.put("order_id", itemId);
            param.put("uid", AppApplication.getInstance().getUserId_2());
            FoodHttpDataUtils.newGet(this, "/index.php/api/user/cancelVisaOrder", param, listener, 1002);
        }
    }

    @Override
    protected void initListener() {
        // A refresh resets to page 1 so initRecyclerBom1 replaces the rows instead of appending;
        // load-more asks for the next page.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getHomeData();
        });

        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getHomeData();
        });

        findViewById(R.id.layout_right).setOnClickListener(view -> {
            // The message center opens only when the user id is non-empty; otherwise the login
            // screen opens.
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                startActivity(new Intent(this, ChatMessageCenterActivity.class));
            }
        });
    }


    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {

        @Override
        public void onSuccess(int requestCode, String response) {
            // dismissDialog runs before any branch, so every reply closes the progress dialog and
            // stops both indicators.
            dismissDialog();

            switch (requestCode) {

                case 1001:
                    Gson gsNext = new Gson();
                    VisaOrderVO orderVO = gsNext.fromJson(response, VisaOrderVO.class);
                    if (orderVO.getCode().equals(Constant.HTTP_CODE200)) {
                        mRecycler.setVisibility(View.VISIBLE);
                        initRecyclerBom1(orderVO);
                    } else if (orderVO.getCode().equals(Constant.HTTP_CODE300)) {
                        // An HTTP_CODE300 reply shows the empty placeholder only on page 1 with no
                        // rows listed; otherwise existing rows stay visible.
                        if (page == 1 && mAdapter.getItemCount() == 0) {
                            mRefreshLayout.setEnableLoadMore(false);
                            findViewById(R.id.layout_no_data).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.layout_no_data).setVisibility(View.GONE);
                        }
                    }
                    break;
                case 1002:
                    Gson gsNext2 = new Gson();
                    BaseVO baseVO = gsNext2.fromJson(response, BaseVO.class);
                    showCustomToast(baseVO.getDesc());
                    // The server's desc is shown whatever the result; on HTTP_CODE200 or
                    // HTTP_CODE201, autoRefresh fires the refresh listener and reloads from page
                    // 1.
                    if (baseVO.getCode().equals(Constant.HTTP_CODE200) || baseVO.getCode().equals(Constant.HTTP_CODE201)) {
                        mRefreshLayout.autoRefresh();
                    }
                    break;


                case 1003:
                    Gson gs3 = new Gson();
                    RedPackageResponse response3 = gs3.fromJson(response, RedPackageResponse.class);

                    // return leaves onSuccess entirely, so a reply that arrives while a dialog is
                    // up is dropped instead of replacing it.
                    if (mDialog != null && mDialog.isShowing())
                        return;

                    // A dialog appears only when code is "1" and data carries a non-empty url,
                    // because that url is the base of the share link.
                    if ("1".equals(response3.getCode()) && response3.getData() != null && !TextUtils.isEmpty(response3.getData().getUrl())) {
                        mShareModel = response3.getData();
                        if (type == 1) {
                            mDialog = new RedPackageDialog(VisaOrderListActivity.this, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dispatcher calls setShareView at once if the storage
                                    // permissions are held, or after the user grants them.
                                    VisaOrderListActivityPermissionsDispatcher.setShareViewWithPermissionCheck(VisaOrderListActivity.this);

                                }
                            });
                        } else {
                            mDialog = new FestivalRedPackageDialog(VisaOrderListActivity.this, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    VisaOrderListActivityPermissionsDispatcher.setShareViewWithPermissionCheck(VisaOrderListActivity.this);

                                }
                            });
                        }
                        mDialog.show();
                    }


                    break;

            }
        }

        @Override
        public void onError(int requestCode, int errorCode, String diyMsg) {
            dismissDialog();
            // Only a failed later page of the order list is rolled back; a failed cancel or
            // activity request changes no state.
            if (requestCode == 1001 && page > 1) {
                page--;
            }

        }
    };

    private void dismissDialog() {
        dismissProgressDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Subscribe
    public void onEventMainThread(EventVisa event) {
        // Any EventVisa reloads from page 1, whatever its status.
        page = 1;
        getHomeData();//刷新订单列表

        // Status 1 repeats the red-package flow; the order number comes from the event's bundle,
        // falls back to the stored one when the bundle lacks it, and stays empty when there is no
        // bundle.
        if (event.getStatus() == 1) {
            getRedPackageInfo();

            Bundle data = event.getBundle();
            String orderNo = "";
            if (data != null) {
                orderNo = data.getString("KEY_ORDER_NO");
                if (TextUtils.isEmpty(orderNo)) {
                    orderNo = mOrderNo;
                }

            }

            // Only a non-empty number replaces mOrderNo, so the share link keeps pointing at the
            // last known order.
            if (!TextUtils.isEmpty(orderNo)) {
                mOrderNo = orderNo;
                RedPackageUtil.getInstance().getNewRedPackage(this, 4, orderNo, null);
            }

        }
    }


    private void initRecyclerBom1(VisaOrderVO result) {
        if (null == result.getData().getList()) {
            mRecycler.setVisibility(View.GONE);
            return;
        }
        // Load-more stays on only while count exceeds page: with count "3", page 2 keeps it on and
        // page 3 turns it off.
        mRefreshLayout.setEnableLoadMore(Integer.valueOf(result.getData().getCount()) > page);

        // Page 1 clears the list so a refresh or event reload does not duplicate orders.
        if (page == 1) {
            mAdapter.getNewList().clear();
        }
        mAdapter.getNewList().addAll(result.getData().getList());
        mAdapter.notifyDataSetChanged();


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets the dispatcher match its request code and run setShareView
        // once both permissions are granted.
        VisaOrderListActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);

    }

    /**
     * Reached only through the dispatcher, once both storage permissions are held.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void setShareView() {
        if (mShareModel != null && !TextUtils.isEmpty(mOrderNo)) {
            // The link is the server url followed by the lowercase MD5 hex of the current order
            // number. Without a share model or an order number, nothing is
            // shared.
            String orderNo = Md5Util.MD5(mOrderNo).toLowerCase();
            String url = mShareModel.getUrl() + orderNo;
            ShareUtil.share(VisaOrderListActivity.this, mShareModel.getPic(), mShareModel.getTitle(), mShareModel.getNote(), url);
        }
    }
}
