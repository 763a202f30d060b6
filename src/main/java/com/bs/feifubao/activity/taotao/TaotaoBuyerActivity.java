/*
 * Shows the buyers who ordered one goods item, whose id arrives as the "goodsId" extra, in a paged
 * and searchable list, and lets the seller act on each order. request() posts the page, page size,
 * goods id and search text to the buy-list endpoint. refresh() resets paging and shows a loading
 * view, and the adapter's load-more hook calls request() for the following page. Each row action
 * opens a popup whose callback posts one order operation (reject, deal, delete, complain, ship,
 * apply) and reloads the list when it succeeds. A one-second Timer feeds a Handler that counts
 * down each order's remain_time and reloads when one reaches zero, while mRequestSeq lets only the
 * newest list response change the screen.
 */
package com.bs.feifubao.activity.taotao;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.adapter.TaotaoBuyerAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityTaotaoBuyerBinding;
import com.bs.feifubao.entity.BaseResp;
import com.bs.feifubao.entity.TaotaoComplaintDetailResp;
import com.bs.feifubao.entity.TaotaoDealResultResp;
import com.bs.feifubao.entity.TaotaoOrder;
import com.bs.feifubao.entity.TaotaoOrderListResp;
import com.bs.feifubao.entity.UploadResp;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.TaotaoDealPaySuccessEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.IMDataUtils;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.http.PostCallback;
import com.bs.feifubao.http.UploadCallback;
import com.bs.feifubao.http.UploadUtils;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.IMContactVO;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.utils.FirstInUtil;
import com.bs.feifubao.utils.QuickMessageUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.popup.TaotaoComfirmPopup;
import com.bs.feifubao.view.popup.TaotaoComplaintDetailPopup;
import com.bs.feifubao.view.popup.TaotaoComplaintPopup;
import com.bs.feifubao.view.popup.TaotaoDeletePopup;
import com.bs.feifubao.view.popup.TaotaoReceiveInfoPopup;
import com.bs.feifubao.view.popup.TaotaoRefusePopup;
import com.bs.feifubao.view.popup.TaotaoRemarkPopup;
import com.bs.feifubao.view.popup.TaotaoShipDetailPopup;
import com.bs.feifubao.view.popup.TaotaoShipPopup;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaotaoBuyerActivity extends NewBaseActivity<ActivityTaotaoBuyerBinding> {

    /**
     * Page of the list to ask for next. refresh() resets it, and only a successful response
     * advances it, so after a failed load-more the same page is asked for again.
     */
    private PageInfo pageInfo = new PageInfo();
    /**
     * Read from the intent in initView and sent as goods_id in every list request; it is null if
     * the extra was not set.
     */
    private String goodsId;
    /**
     * Kept so complaint() can close the popup that started it once the server accepts the
     * complaint, and so opening a new complaint first dismisses any earlier one.
     */
    private TaotaoComplaintPopup complaintPopup;
    /**
     * Kept so applyReceipt() can close the detail popup after a successful apply, and so reopening
     * it dismisses the previous instance.
     */
    private TaotaoShipDetailPopup shipDetailPopup;
    private TaotaoBuyerAdapter mAdapter;

    /**
     * Swapped in as the adapter's empty view by state: loading during refresh(), empty when no
     * rows come back, error when the first page fails.
     */
    private View mEmptyView;
    private View mLoadingView;
    private View mErrorView;

    /**
     * Message code the timer task sends to mHandler once per tick.
     */
    private final int COUNTDOWN = 1;
    private Handler mHandler;
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Increased by every request(). Each callback compares it with the value captured when its own
     * request started, so a reply from an older request is ignored.
     */
    private int mRequestSeq;

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.layoutTitle.flTitle)
                .statusBarDarkFont(false)
                .init();
        mBinding.layoutTitle.tvTitle.setText("求购买家");
        goodsId = getIntent().getStringExtra("goodsId");
        // Created here with the no-argument constructor, so it handles messages on the thread that
        // runs initView. The countdown edits adapter data and redraws the list here rather than on
        // the Timer's own thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == COUNTDOWN && mAdapter != null) {
                    // Only positive counters are lowered, so finished orders stay at zero. An
                    // order at 1 reaches zero on this tick, so the list is reloaded instead of
                    // redrawn. For example, counters 1 and 5 become 0 and 4, and refresh() runs.
                    boolean needRefresh = false;
                    for (TaotaoOrder datum : mAdapter.getData()) {
                        if (datum.remain_time > 0) {
                            if (datum.remain_time == 1) {
                                needRefresh = true;
                            }
                            datum.remain_time -= 1;
                        }
                    }
                    if (needRefresh) {
                        // refresh() fetches page one again, and its success calls startTimer,
                        // which replaces the current timer.
                        refresh();
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                }
                super.handleMessage(msg);
            }
        };
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Operation buttons in a row report the row position and an operate object, and op_id
        // chooses the action. Ids other than 1, 2, 3, 4 and 7 do nothing.
        mAdapter = new TaotaoBuyerAdapter((position, operate) -> {
            TaotaoOrder order = mAdapter.getItem(position);
            switch (operate.op_id) {
                // The refuse popup shows the order time, buyer avatar, name and paid money.
                // reject() runs only when the user confirms.
                case 1:
                    //拒绝
                    new XPopup.Builder(mContext)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(new TaotaoRefusePopup(mContext, order.create_time_text, order.user_head, order.user_name, order.pay_money, new TaotaoRefusePopup.CallBack() {
                                @Override
                                public void comfirm() {
                                    reject(order.order_id);
                                }
                            }))
                            .show();
                    break;
                // deal() is posted only after the user confirms. Its reply decides whether a
                // guarantee payment is needed first.
                case 2:
                    //成交
                    new XPopup.Builder(mContext)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(new TaotaoComfirmPopup(mContext, "确定成交？", "取消", "确认", new TaotaoComfirmPopup.CallBack() {
                                @Override
                                public void onComfirm() {
                                    deal(order.order_id);
                                }
                            }))
                            .show();
                    break;
                case 3:
                    //投诉
                    if (complaintPopup != null) {
                        complaintPopup.dismiss();
                    }
                    complaintPopup = (TaotaoComplaintPopup) new XPopup.Builder(mContext)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .isDestroyOnDismiss(true)
                            .autoFocusEditText(false)
                            .asCustom(new TaotaoComplaintPopup(TaotaoBuyerActivity.this, new TaotaoComplaintPopup.CallBack() {
                                @Override
                                public void comfirm(String reason, List<File> files) {
                                    // With no pictures, the complaint is posted at once with an
                                    // empty images string. Otherwise the files are uploaded first,
                                    // and their URLs are passed on to complaint().
                                    if (files.size() == 0) {
                                        complaint(order.order_id, reason, "");
                                    } else {
                                        uploadComplaintPic(order.order_id, reason, files);
                                    }
                                }
                            }));
                    complaintPopup.show();
                    break;
                case 4:
                    //投诉详情
                    loadComplaintDetail(order.order_id);
                    break;
                case 7:
                    //删除
                    new XPopup.Builder(mContext)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(new TaotaoDeletePopup(mContext, false, () -> {
                                delete(order.order_id);
                            }))
                            .show();
                    break;
            }
        });
        mBinding.recycler.setAdapter(mAdapter);
        // Each view is inflated against the recycler but not attached (false), so the adapter can
        // swap it in as its empty view later.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mBinding.recycler, false);
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.recycler, false);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        //返回
        mBinding.layoutTitle.ivBack.setOnClickListener(v -> onBackPressed());
        // Pulling down reloads from page one.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
        mBinding.refreshLayout.setEnableFooterTranslationContent(false);
        // Load-more calls request() directly. pageInfo has already been advanced by the last
        // successful response, so this asks for the next page.
        mAdapter.setOnLoadMoreListener(() -> {
            request();
        }, mBinding.recycler);
        // Tapping the error view retries from page one.
        mErrorView.setOnClickListener(v -> {
            refresh();
        });
        // Clicks on child views inside a row, chosen by view id. Other ids fall through unhandled.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TaotaoOrder order = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_remark:
                    new XPopup.Builder(this)
                            .dismissOnTouchOutside(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(new TaotaoRemarkPopup(mContext, order.buyer_message))
                            .show();
                    break;
                case R.id.iv_message:
                    // ACTION_DIAL opens the dialer with buyer_mobile filled in. It does not place
                    // the call, so no call permission is involved.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + order.buyer_mobile));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    break;
                case R.id.tv_delivery:
                    new XPopup.Builder(this)
                            .dismissOnTouchOutside(false)
                            .isDestroyOnDismiss(true)
                            .autoFocusEditText(false)
                            .asCustom(new TaotaoReceiveInfoPopup(mContext, false,
                                    order.order_status,
                                    order.buyer_name,
                                    order.buyer_mobile,
                                    order.buyer_address,
                                    new TaotaoReceiveInfoPopup.CallBack() {
                                        @Override
                                        public void onShip() {
                                            // Status 1 opens the form for entering shipping
                                            // details. Any other status shows the existing
                                            // shipping detail, where the seller can apply with a
                                            // reason and pictures.
                                            if (1 == order.order_status) {
                                                showShipPopup(order.order_id);
                                            } else {
                                                showShipDetailPopup(order);
                                            }
                                        }
                                    }))
                            .show();
                    break;
            }
        });
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refresh();
            }
        });
    }

    /**
     * Collects carrier name, tracking number and remark, then passes them to ship() for this
     * order.
     */
    private void showShipPopup(String orderId) {
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .autoFocusEditText(false)
                .asCustom(new TaotaoShipPopup(mContext, new TaotaoShipPopup.CallBack() {
                    @Override
                    public void onShip(String name, String no, String remark) {
                        ship(orderId, name, no, remark);
                    }
                }))
                .show();
    }

    private void showShipDetailPopup(TaotaoOrder order) {
        // A previously opened detail popup is dismissed first, so shipDetailPopup always refers to
        // the one on screen when applyReceipt closes it.
        if (shipDetailPopup != null) {
            shipDetailPopup.dismiss();
        }
        shipDetailPopup = (TaotaoShipDetailPopup) new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .autoFocusEditText(false)
                .asCustom(new TaotaoShipDetailPopup(this, false, order, new TaotaoShipDetailPopup.CallBack() {
                    @Override
                    public void onApply(String reason, List<File> files) {
                        // With no pictures, the apply request goes out at once with an empty
                        // images string. Otherwise the files are uploaded first.
                        if (files.size() == 0) {
                            applyReceipt(order.order_id, reason, "");
                        } else {
                            uploadApplyReceiptPic(order.order_id, reason, files);
                        }
                    }
                }));
        shipDetailPopup.show();
    }

    /**
     * The loading view is set and the page reset before request() reads pageInfo, so the request
     * asks for the first page and the screen shows loading meanwhile.
     */
    private void refresh() {
        mAdapter.setEmptyView(mLoadingView);
        pageInfo.reset();
        request();
    }

    @Override
    public void loadData() {
        super.loadData();
        // The initial load uses the same path as pull-to-refresh.
        refresh();
    }

    private void request() {
        Map<String, Object> map = new HashMap<>();
        // seq is taken before the post. Every callback below returns early if a newer request has
        // started since.
        final int seq = ++mRequestSeq;
        map.put("page", pageInfo.getPage());
        // Page size is fixed at 20 for every page.
        map.put("pageSize", 20);
        map.put("goods_id", goodsId);
        map.put("order_no", mBinding.etSearch.getText().toString().trim());
        Log.i(TAG, "request: page=" + pageInfo.getPage());
        Log.i(TAG, "request: pageSize=20");
        Log.i(TAG, "request: goods_id=" + goodsId);
        Log.i(TAG, "request: order_no=" + mBinding.etSearch.getText().toString().trim());
        NewHttpUtils.post(mContext, "/api/tao_tao/buyList", map, TaotaoOrderListResp.class, new Callback<TaotaoOrderListResp>() {
            @Override
            public void onSuccess(TaotaoOrderListResp resp) {
                if (seq != mRequestSeq) {
                    return;
                }
                // A reply with no list on the first page clears the rows, shows the empty view,
                // stops the refresh animation and stops the countdown. On a later page it only
                // ends load-more. The page is not advanced in either case.
                if (resp == null || resp.data == null || resp.data.data == null) {
                    if (pageInfo.isFirstPage()) {
                        mAdapter.setEmptyView(mEmptyView);
                        mAdapter.setNewData(null);
                        mBinding.refreshLayout.finishRefresh();
                        cancelTimer();
                    } else {
                        mAdapter.loadMoreEnd(true);
                    }
                    return;
                }
                // The first page replaces the rows, and later pages are appended. An empty first
                // page shows the empty view but still goes through the paging logic below.
                if (pageInfo.isFirstPage()) {
                    if (resp.data.data.size() == 0) {
                        mAdapter.setEmptyView(mEmptyView);
                    }
                    Log.i(TAG, "request onSuccess: " + resp.data.tipStatus);
                    // The two-step guide overlay appears only when the server sets tipStatus to 1
                    // and FirstInUtil reports a first visit for the key TAG + "First". "Next"
                    // switches to the second image, and "end" hides the overlay.
                    if (resp.data.tipStatus == 1 && FirstInUtil.isFirstIn(TaotaoBuyerActivity.this, TAG + "First")) {
                        mBinding.flFist.setVisibility(View.VISIBLE);
                        mBinding.ivFirstNext.setOnClickListener(v -> {
                            mBinding.ivFirst01.setVisibility(View.GONE);
                            mBinding.ivFirst02.setVisibility(View.VISIBLE);
                            mBinding.ivFirstNext.setVisibility(View.GONE);
                            mBinding.ivFirstEnd.setVisibility(View.VISIBLE);
                        });
                        mBinding.ivFirstEnd.setOnClickListener(v -> mBinding.flFist.setVisibility(View.GONE));
                    }
                    mAdapter.setNewData(resp.data.data);
                    mBinding.refreshLayout.finishRefresh();
                    // The countdown starts or restarts only after a first page arrives, so it
                    // always ticks over freshly loaded rows.
                    startTimer();
                } else {
                    mAdapter.addData(resp.data.data);
                    mBinding.refreshLayout.finishLoadMore();
                }
                // count is parsed as a number and compared with the page just loaded. With count
                // "3", pages 1 and 2 allow more loading, and page 3 ends it.
                if (pageInfo.getPage() >= Integer.valueOf(resp.data.count)) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
                // The page advances only here, after a successful response, so the next load-more
                // asks for the following page.
                pageInfo.nextPage();
            }

            @Override
            public void onEmpty() {
                // An empty reply on the first page clears the list like a missing body. Load-more
                // is ended in both branches, so no more pages are asked for.
                super.onEmpty();
                if (seq != mRequestSeq) {
                    return;
                }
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
                if (seq != mRequestSeq) {
                    return;
                }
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
     * Posts the order id to the refuse endpoint. A progress dialog is shown between onStart and
     * onCompleted, and the list reloads only on success.
     */
    private void reject(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        NewHttpUtils.post(mContext, "/api/tao_tao/refused", map, BaseResp.class, new Callback<BaseResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(BaseResp resp) {
                ToastUtils.show("拒绝成功");
                refresh();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }

        });
    }

    /**
     * Posts the order id to the deal endpoint. A reply with no data does nothing, so the list is
     * not reloaded.
     */
    private void deal(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        NewHttpUtils.post(mContext, "/api/tao_tao/deal", map, TaotaoDealResultResp.class, new Callback<TaotaoDealResultResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(TaotaoDealResultResp resp) {
                if (resp == null || resp.data == null) {
                    return;
                }
                TaotaoDealResultResp.TaotaoDealResult dealResult = resp.data;
                // When the reply says a guarantee payment is needed, the seller is asked to pay
                // before the buyer is chosen. Otherwise the deal is done and the list reloads.
                if (dealResult.is_need_pay) {
                    new XPopup.Builder(mContext)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(new TaotaoComfirmPopup(mContext, "需支付担保额后,才可选择买家", "暂不支付", "立即支付", new TaotaoComfirmPopup.CallBack() {
                                @Override
                                public void onComfirm() {
                                    // The payment order goes to PayActivity as the Serializable
                                    // "order" extra, carrying out_trade_no and order_id from the
                                    // deal result and mType "11". The list reloads later, when a
                                    // TaotaoDealPaySuccessEvent arrives.
                                    OrderCrateVO vo = new OrderCrateVO();
                                    OrderCrateVO.Order order = new OrderCrateVO.Order();
                                    order.out_trade_no = dealResult.out_trade_no;
                                    order.order_id = dealResult.order_id;
                                    order.mType = "11";
                                    vo.data = order;
                                    Intent intent = new Intent(mContext, PayActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("order", vo);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            }))
                            .show();
                } else {
                    ToastUtils.show("成交成功");
                    refresh();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }

        });
    }

    /**
     * Posts the order id with type "seller" to the delete endpoint and reloads the list on
     * success.
     */
    private void delete(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("type", "seller");
        NewHttpUtils.post(mContext, "/api/tao_tao/delete", map, BaseResp.class, new Callback<BaseResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(BaseResp resp) {
                ToastUtils.show("删除成功");
                refresh();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }

        });
    }

    /**
     * Uploads the picked files, then joins the URLs of results whose type is 1 with commas before
     * calling applyReceipt. For example, results a (type 1), v (type 2) and b (type 1) give "a,b".
     * If none has type 1, the images string stays empty.
     */
    private void uploadApplyReceiptPic(String orderId, String reason, List<File> files) {
        UploadUtils.upload(mContext, "tao", files, new UploadCallback() {
            @Override
            public void onSuccess(UploadResp resp) {
                // Without reply data the flow stops here, and applyReceipt is never called.
                if (resp == null || resp.data == null) {
                    dismissProgressDialog();
                    return;
                }
                String images = "";
                for (UploadResp.UploadMedia uploadMedia : resp.data) {
                    if (uploadMedia.type == 1) {
                        if (TextUtils.isEmpty(images)) {
                            images = uploadMedia.url;
                        } else {
                            images += "," + uploadMedia.url;
                        }
                    }
                }
                applyReceipt(orderId, reason, images);
            }

            @Override
            public void onError(String msg) {
                // A failed upload shows the message, and the detail popup stays open for another
                // try.
                dismissProgressDialog();
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Same upload-and-join steps as uploadApplyReceiptPic, ending in complaint() with the
     * comma-joined URLs of type-1 results.
     */
    private void uploadComplaintPic(String orderId, String reason, List<File> files) {
        UploadUtils.upload(mContext, "tao", files, new UploadCallback() {
            @Override
            public void onSuccess(UploadResp resp) {
                if (resp == null || resp.data == null) {
                    dismissProgressDialog();
                    return;
                }
                String images = "";
                for (UploadResp.UploadMedia uploadMedia : resp.data) {
                    if (uploadMedia.type == 1) {
                        if (TextUtils.isEmpty(images)) {
                            images = uploadMedia.url;
                        } else {
                            images += "," + uploadMedia.url;
                        }
                    }
                }
                complaint(orderId, reason, images);
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Posts the reason as content and the joined URLs as images, with type "seller". images is
     * empty when no pictures were picked.
     */
    private void complaint(String orderId, String reason, String images) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("type", "seller");
        map.put("content", reason);
        map.put("images", images);
        NewHttpUtils.post(mContext, "/api/tao_tao/complain", map, BaseResp.class, new Callback<BaseResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(BaseResp resp) {
                // complaintPopup is the popup that started this request. Closing it only on
                // success leaves the form open after a failure, so the user can try again.
                complaintPopup.dismiss();
                ToastUtils.show("投诉成功");
                refresh();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }

        });
    }

    /**
     * Fetches the complaint detail for one order with type "seller" and shows it in a read-only
     * popup.
     */
    private void loadComplaintDetail(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("type", "seller");
        NewHttpUtils.post(mContext, "/api/tao_tao/complainDetail", map, TaotaoComplaintDetailResp.class, new Callback<TaotaoComplaintDetailResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(TaotaoComplaintDetailResp resp) {
                if (resp == null || resp.data == null) {
                    return;
                }
                new XPopup.Builder(mContext)
                        .dismissOnTouchOutside(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(new TaotaoComplaintDetailPopup(mContext, resp.data))
                        .show();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }

        });
    }

    /**
     * Sends the carrier name, tracking number and remark from the ship popup as delivery_platform,
     * delivery_order_sn and delivery_other_text, then reloads so the row shows its new status.
     */
    private void ship(String orderId, String name, String no, String remark) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("delivery_platform", name);
        map.put("delivery_order_sn", no);
        map.put("delivery_other_text", remark);
        NewHttpUtils.post(mContext, "/api/tao_tao/doDelivery", map, BaseResp.class, new Callback<BaseResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(BaseResp resp) {
                ToastUtils.show("发货成功");
                refresh();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }

        });
    }

    /**
     * Posts the seller's reason and comma-joined picture URLs for the order. images may be empty.
     */
    private void applyReceipt(String orderId, String content, String images) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("content", content);
        map.put("images", images);
        NewHttpUtils.post(mContext, "/api/tao_tao/applyDoGoods", map, BaseResp.class, new Callback<BaseResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(BaseResp resp) {
                // shipDetailPopup is the popup that started this request, so it closes only after
                // the server accepts the apply.
                shipDetailPopup.dismiss();
                ToastUtils.show("申请成功");
                refresh();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }

        });
    }

    /**
     * Opens the code login screen when no user info is stored. Otherwise it asks the IM service
     * for a contact of type "tao_seller" with business type "2" for the given id. On code "200" it
     * opens the returned chat group; otherwise it shows the returned desc.
     */
    private void getIMContact(String id) {
        if (AppApplication.getInstance().getUserInfoVO() == null) {
            UIHelper.openCodeLoginActivity(mContext);
            return;
        }
        String uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("id", id);
        map.put("contact_type", "tao_seller");
        map.put("business_type", "2");
        IMDataUtils.post(mContext, "api/message/contact", map, IMContactVO.class, new PostCallback() {
            @Override
            public void onSuccess(BaseVO baseVO) {
                IMContactVO imContact = (IMContactVO) baseVO;
                if (imContact.getCode().equals("200")) {
                    QuickMessageUtils.openChat(mContext, imContact.getData().getGroup_id(), "", "", true);
                } else {
                    ToastUtils.show(imContact.desc);
                }
            }
        });
    }

    /**
     * Builds the intent that starts this screen. The goods id is put under the same "goodsId" key
     * that initView reads.
     */
    public static Intent actionToActivity(Context context, String goodsId) {
        Intent intent = new Intent(context, TaotaoBuyerActivity.class);
        intent.putExtra("goodsId", goodsId);
        return intent;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IEvent event) {
        if (event instanceof TaotaoDealPaySuccessEvent) {
            refresh();
        }
    }

    /**
     * Cancels any existing timer and task so only one countdown ticks, then schedules a new task
     * with no delay and a 1000 ms period. The task runs on the Timer's own thread and only posts
     * COUNTDOWN to mHandler.
     */
    private void startTimer() {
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
                mHandler.sendEmptyMessage(COUNTDOWN);
            }
        };
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    /**
     * Stops further ticks. The fields keep the cancelled objects, and startTimer replaces them.
     */
    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing queued COUNTDOWN messages and cancelling the timer keeps ticks from reaching
        // the adapter after the activity is destroyed.
        if (mHandler != null) {
            mHandler.removeMessages(COUNTDOWN);
        }
        cancelTimer();
    }
}
