/*
 * Shows the buyer's paged list of purchased orders with a search box, and runs each order action
 * the adapter reports. refresh() resets pageInfo, shows the loading view and calls request().
 * request() posts the page number, a fixed page size of 20 and the trimmed search text, then
 * either fills or extends the adapter; pageInfo is advanced only after a page that is not the
 * last. Row actions open popups or dialogs whose confirm callbacks call small POST helpers
 * (cancel, delete, complaint, receipt), each showing a progress dialog and calling refresh() on
 * success. A pay-success event also triggers refresh().
 */
package com.bs.feifubao.activity.taotao;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.activity.user.UserChatActivity;
import com.bs.feifubao.adapter.BoughtListAdapter;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityBoughtListBinding;
import com.bs.feifubao.dialog.TipDialog;
import com.bs.feifubao.entity.BaseResp;
import com.bs.feifubao.entity.Operate;
import com.bs.feifubao.entity.TaotaoComplaintDetailResp;
import com.bs.feifubao.entity.TaotaoOrder;
import com.bs.feifubao.entity.TaotaoOrderListResp;
import com.bs.feifubao.entity.UploadResp;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.TaotaoBuyerPaySuccessEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.IMCallback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.http.UploadCallback;
import com.bs.feifubao.http.UploadUtils;
import com.bs.feifubao.interfaces.OperateListener;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.IMHelper;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.view.popup.TaotaoComfirmPopup;
import com.bs.feifubao.view.popup.TaotaoComplaintDetailPopup;
import com.bs.feifubao.view.popup.TaotaoComplaintPopup;
import com.bs.feifubao.view.popup.TaotaoReceiptPopup;
import com.bs.feifubao.view.popup.TaotaoReceiveInfoPopup;
import com.bs.feifubao.view.popup.TaotaoShipDetailPopup;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BoughtListActivity extends NewBaseActivity<ActivityBoughtListBinding> {

    /**
     * Paging cursor shared by refresh() and request(). refresh() resets it, request() reads it to
     * choose the page and to decide between replacing and appending rows, and only the success
     * path advances it.
     */
    private PageInfo pageInfo = new PageInfo();

    private BoughtListAdapter mAdapter;

    /**
     * Three state views swapped into the adapter's empty slot: loading while a first page is
     * pending, empty when that page has no rows, error when it fails.
     */
    private View mEmptyView;
    private View mErrorView;
    private View mLoadingView;

    /**
     * Kept so that a second complaint tap can dismiss an older popup first, and so that
     * complaint() can close it after the server accepts the complaint.
     */
    private TaotaoComplaintPopup complaintPopup;

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar
                .with(this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.layoutTitle.flTitle)
                .statusBarDarkFont(true)
                .init();

        mBinding.layoutTitle.tvTitle.setText("买到的宝贝");

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));

        // Dispatches on the operation id of the tapped button, looking up the order by position at
        // tap time. Ids other than 1, 2, 3, 4, 6, 7 and 8 fall to default and do nothing.
        mAdapter = new BoughtListAdapter(new OperateListener() {
            @Override
            public void onSelect(int position, Operate item) {
                TaotaoOrder order = mAdapter.getItem(position);
                switch (item.op_id) {
                    case 1:
                        //取消订单
                        Boolean enable = false;
                        // Both dismiss flags are false, so the dialog cannot be closed by an
                        // outside touch or the back key; cancel() runs from the confirm callback.
                        new XPopup
                                .Builder(mContext)
                                .dismissOnTouchOutside(enable)
                                .dismissOnBackPressed(enable)
                                .isDestroyOnDismiss(true)
                                .asCustom(new TaotaoComfirmPopup(mContext, "确定取消订单？", "否", "是", new TaotaoComfirmPopup.CallBack() {
                                    @Override
                                    public void onComfirm() {
                                        cancel(order.order_id);
                                    }
                                }))
                                .show();
                        break;
                    case 2:
                        //去付款
                        OrderCrateVO orderVo = new OrderCrateVO();
                        // PayActivity receives the order as a Serializable OrderCrateVO under the
                        // key "order". Only the trade number, the order id and mType are filled
                        // in.
                        OrderCrateVO.Order orderData = new OrderCrateVO.Order();
                        orderData.out_trade_no = order.out_trade_no;//商户订单号
                        orderData.order_id = order.order_id;
                        orderData.mType = "12";
                        orderVo.setData(orderData);
                        Intent intent = new Intent(mContext, PayActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("order", orderVo);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case 3:
                        //投诉至平台
                        if (complaintPopup != null) {
                            complaintPopup.dismiss();
                        }
                        complaintPopup = (TaotaoComplaintPopup) new XPopup.Builder(mContext)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .isDestroyOnDismiss(true)
                                .autoFocusEditText(false)
                                .asCustom(new TaotaoComplaintPopup(BoughtListActivity.this, new TaotaoComplaintPopup.CallBack() {
                                    @Override
                                    public void comfirm(String content, List<File> files) {
                                        // With no pictures the upload step is skipped and the
                                        // complaint is posted with an empty images string.
                                        // Otherwise the pictures are uploaded first, and
                                        // complaint() runs from the upload callback.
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
                        //查看投诉
                        loadComplaintDetail(order.order_id);
                        break;
                    case 6:
                        //删除订单
                        new TipDialog(mContext, "提示", "是否确认删除订单", "取消", "确认", false) {
                            @Override
                            public void doConfirm() {
                                delete(order.order_id);
                            }
                        }.show();
                        break;
                    // Shows the order's shipping details in a popup that receives the whole
                    // TaotaoOrder and a null last argument.
                    case 7:
                        new XPopup
                                .Builder(mContext)
                                .dismissOnTouchOutside(false)
                                .isDestroyOnDismiss(true)
                                .autoFocusEditText(false)
                                .asCustom(new TaotaoShipDetailPopup(BoughtListActivity.this, true, order, null))
                                .show();
                        break;
                    case 8:
                        // Confirms receipt. The popup shows the order's confirm_tips, and
                        // receipt() is called only if the user answers that it is needed.
                        showReceiptPopup(order.order_id, order.confirm_tips);
                        break;
                    default:
                        break;
                }
            }
        });
        mBinding.recycler.setAdapter(mAdapter);

        // Inflated against the recycler without attaching, so each view gets the recycler's layout
        // params but stays free for setEmptyView to place.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_data_empty, mBinding.recycler, false);
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.recycler, false);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.layoutTitle.ivBack.setOnClickListener(v -> onBackPressed());

        // Pull-to-refresh always restarts from the first page.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
        });

        // Further pages come from the adapter's load-more listener below, not from the refresh
        // layout's footer.
        mBinding.refreshLayout.setEnableFooterTranslationContent(false);

        // Requests whatever page pageInfo points at. Because request() advances it only after a
        // successful page, a failed load-more retries the same page.
        mAdapter.setOnLoadMoreListener(() -> {
            request();
        }, mBinding.recycler);

        // Tapping the error view retries from the first page.
        mErrorView.setOnClickListener(v -> {
            refresh();
        });

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit to the search text restarts the list from the first page, so each
                // keystroke sends a new request carrying the current text.
                refresh();
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // Drops rapid repeat taps, so one press cannot open two chats or two popups.
            if (ButtonUtils.isFastDoubleClick()) return;
            TaotaoOrder order = mAdapter.getItem(i);
            int id = view.getId();
            if (id == R.id.iv_message) {//联系卖家
                // The chat opens straight away only when the order exists and the IM SDK reports a
                // logged-in state.
                if (order != null && V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
                    UserChatActivity.startUserChatActivity(mContext, order.seller_chat_id);
                } else {
                    ToastUtils.show(getString(R.string.im_login_fail));
                    // If the IM login is the cause, a re-login is tried and the chat opens when it
                    // succeeds. If IM is logged in, the failure came from a null order, so nothing
                    // more is done.
                    if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
                        IMHelper.reLoginIM(mContext, new IMCallback() {
                            @Override
                            public void onSuccess() {
                                if (order != null){
                                    UserChatActivity.startUserChatActivity(mContext, order.seller_chat_id);
                                }
                            }
                        });
                    } else {
                        return;
                    }
                }
            } else if (id == R.id.tv_delivery) {//查看收货信息
                // Shows the buyer's delivery name, phone and address for the order. The onShip
                // callback does nothing on this screen.
                new XPopup
                        .Builder(BoughtListActivity.this)
                        .dismissOnTouchOutside(false)
                        .isDestroyOnDismiss(true)
                        .autoFocusEditText(false)
                        .asCustom(new TaotaoReceiveInfoPopup(mContext, true, 0, order.buyer_name, order.buyer_mobile, order.buyer_address, new TaotaoReceiveInfoPopup.CallBack() {
                            @Override
                            public void onShip() {

                            }
                        }))
                        .show();

            }
        });
    }

    /**
     * Shows the loading view before the request so that a slow first page does not leave an old
     * empty or error view on screen. The reset must come before request(), which reads the page.
     */
    private void refresh() {
        mAdapter.setEmptyView(mLoadingView);
        pageInfo.reset();
        request();
    }

    @Override
    public void loadData() {
        super.loadData();
        refresh();
    }

    /**
     * Builds one page request from the current page and search text. Results arrive in one of
     * three callbacks, each of which branches on whether this was the first page.
     */
    private void request() {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("page", pageInfo.getPage());
        paramMap.put("pageSize", 20);
        paramMap.put("search", mBinding.etSearch.getText().toString().trim());
        Log.i(TAG, "request: page=" + pageInfo.getPage());
        Log.i(TAG, "request: pageSize=20");
        Log.i(TAG, "request: search=" + mBinding.etSearch.getText().toString().trim());

        NewHttpUtils.post(mContext, "/api/tao_tao/orderList", paramMap, TaotaoOrderListResp.class, new Callback<TaotaoOrderListResp>() {
            @Override
            public void onSuccess(TaotaoOrderListResp resp) {
                // A missing payload counts as no data. On the first page the list is cleared under
                // the empty view; on later pages loading simply ends.
                if (resp == null || resp.data == null || resp.data.data == null) {
                    if (pageInfo.isFirstPage()) {
                        mAdapter.setEmptyView(mEmptyView);
                        mAdapter.setNewData(null);
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        mAdapter.loadMoreEnd(true);
                    }
                } else {
                    if (pageInfo.isFirstPage()) {
                        // An empty first page still goes through setNewData, so the previous rows
                        // are replaced.
                        if (resp.data.data.size() == 0) {
                            mAdapter.setEmptyView(mEmptyView);
                        }
                        mAdapter.setNewData(resp.data.data);
                        mBinding.refreshLayout.finishRefresh();
                        Log.i(TAG, "request onSuccess: " + resp.data.tipStatus);
                    } else {
                        mAdapter.addData(resp.data.data);
                        mBinding.refreshLayout.finishLoadMore();
                    }

                    // count is compared with the page number, so it is read as the total page
                    // count. Example: page 2 with count "3" completes the load and moves to page
                    // 3; on page 3 the same check ends loading without advancing.
                    if (pageInfo.getPage() >= Integer.parseInt(resp.data.count)) {
                        mAdapter.loadMoreEnd(true);
                    } else {
                        mAdapter.loadMoreComplete();
                        pageInfo.nextPage();
                    }
                }
            }

            @Override
            public void onEmpty() {
                super.onEmpty();
                // Handled like a missing payload, except that load-more is marked ended on every
                // page, including the first.
                if (pageInfo.isFirstPage()) {
                    mAdapter.setEmptyView(mEmptyView);
                    mAdapter.setNewData(null);
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    mBinding.refreshLayout.finishLoadMore();
                }
                mAdapter.loadMoreEnd(true);
            }

            @Override
            public void onError(String msg) {
                // A failed first page replaces the rows with the error view, whose tap retries. A
                // failed later page keeps the rows and marks load-more as failed, with pageInfo
                // still on the failed page.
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

    private void uploadComplaintPic(String order_id, String content, List<File> files) {
        // Uploads the complaint pictures, then posts the complaint with their URLs from the
        // success callback.
        UploadUtils.upload(mContext, "tao", files, new UploadCallback() {
            @Override
            public void onSuccess(UploadResp response) {
                // With no upload data the progress dialog is closed and no complaint is posted.
                if (response == null || response.data == null) {
                    dismissProgressDialog();
                } else {
                    // Joins the URL of each returned item of type 1 into one comma-separated
                    // string and skips items of any other type. Example: type-1 URLs a and b give
                    // "a,b". If no item has type 1, the complaint is still posted with an empty
                    // string.
                    String urls = "";
                    for (UploadResp.UploadMedia media : response.data) {
                        if (media.type == 1) {
                            if (TextUtils.isEmpty(urls)) {
                                urls = media.url;
                            } else {
                                urls = urls + "," + media.url;
                            }
                        }
                    }
                    complaint(order_id, content, urls);
                }
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Posts the buyer's complaint; images is either a comma-separated URL list or empty.
     */
    private void complaint(String order_id, String content, String images) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", order_id);
        params.put("type", "buyer");
        params.put("content", content);
        params.put("images", images);
        NewHttpUtils.post(mContext, "/api/tao_tao/complain", params, BaseResp.class, new Callback<BaseResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(BaseResp resp) {
                // complaintPopup is already set when this runs, because complaint() is only called
                // from the callback of the popup that the op 3 handler stores.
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
                // Closes the progress dialog opened in onStart, on success and error alike.
                super.onCompleted();
                dismissProgressDialog();
            }
        });
    }

    /**
     * Fetches the buyer-side complaint for an order and shows it in a popup. A response without
     * data shows nothing.
     */
    private void loadComplaintDetail(String order_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", order_id);
        params.put("type", "buyer");
        NewHttpUtils.post(mContext, "/api/tao_tao/complainDetail", params, TaotaoComplaintDetailResp.class, new Callback<TaotaoComplaintDetailResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(TaotaoComplaintDetailResp resp) {
                if (resp != null && resp.data != null) {
                    new XPopup
                            .Builder(mContext)
                            .dismissOnTouchOutside(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(new TaotaoComplaintDetailPopup(mContext, resp.data))
                            .show();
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
     * Deletes the order on the buyer side, shows the server's own message from desc, then reloads
     * the list.
     */
    private void delete(String order_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", order_id);
        params.put("type", "buyer");
        NewHttpUtils.post(mContext, "/api/tao_tao/delete", params, BaseResp.class, new Callback<BaseResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(BaseResp resp) {
                ToastUtils.show(resp.desc);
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
     * Cancels the order. Unlike the other order actions, no type field is sent.
     */
    private void cancel(String order_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", order_id);
        NewHttpUtils.post(mContext, "/api/tao_tao/cancel", params, BaseResp.class, new Callback<BaseResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(BaseResp resp) {
                ToastUtils.show("取消成功");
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

    private void showReceiptPopup(String order_id, String tips) {
        new XPopup
                .Builder(mContext)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(new TaotaoReceiptPopup(mContext, tips, new TaotaoReceiptPopup.CallBack() {
                    @Override
                    public void isNeed(boolean need) {
                        if (need) {
                            receipt(order_id, false);
                        }
                    }
                }))
                .show();
    }

    /**
     * Confirms that the goods were received. The only caller passes false, so this screen always
     * sends type "unGuarantee".
     */
    private void receipt(String order_id, boolean guarantee) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", order_id);
        params.put("type", guarantee ? "guarantee" : "unGuarantee");
        NewHttpUtils.post(mContext, "/api/tao_tao/doGoods", params, BaseResp.class, new Callback<BaseResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(BaseResp resp) {
                ToastUtils.show("收货成功");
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
     * Reloads the list from the first page when a TaotaoBuyerPaySuccessEvent is posted and ignores
     * other IEvent types. MAIN thread mode lets refresh() update the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IEvent baseEvent) {
        if (baseEvent instanceof TaotaoBuyerPaySuccessEvent) {
            refresh();
        }
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }
}
