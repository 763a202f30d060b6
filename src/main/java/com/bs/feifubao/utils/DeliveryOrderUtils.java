/*
 * Shows confirmation dialogs for delivery orders and, once the user confirms, either posts the
 * order id with the stored uid and token to a caller-given URL or opens the payment screen. A
 * lazily created shared instance is the HTTP callback for all three posts, and the request code
 * (1001 cancel, 1002 confirm receipt, 1003 delete) tells onSuccess which outcome it is handling.
 * Screens register OnOrderResultListener objects through addListener and are told of success or
 * error with that same request code. Because the shared instance keeps every added listener, a
 * screen must call removeListener when it is done.
 */
package com.bs.feifubao.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.dialog.CancelOrderDialog;
import com.bs.feifubao.dialog.ConfirmDialog;
import com.bs.feifubao.dialog.TipDialog;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.interfaces.OnOrderResultListener;
import com.bs.feifubao.model.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 外卖单操作对话框
 */

public class DeliveryOrderUtils implements HttpRequestListener<String> {

    private static DeliveryOrderUtils mInstance = null;

    /**
     * Created on first call and returned on every later call, so listeners added by any caller are
     * shared by all dialogs this class shows.
     */
    public static DeliveryOrderUtils get() {
        if (mInstance == null) {
            mInstance = new DeliveryOrderUtils();
        }
        return mInstance;
    }

    /**
     * Stays null until the first addListener call, which is why every reader checks it for null.
     */
    private List<OnOrderResultListener> mListeners;

    public void removeListener(OnOrderResultListener listener) {
        if (mListeners != null) {
            mListeners.remove(listener);
        }
    }

    public void addListener(OnOrderResultListener listener) {
        if (mListeners == null) {
            mListeners = new ArrayList<>();
        }

        // Null and duplicate listeners are ignored, so a screen that adds itself twice is still
        // notified only once per result.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    @Override
    public void onSuccess(int requestCode, String o) {
        // An empty body shows the generic network message and notifies no listener.
        if (TextUtils.isEmpty(o)) {
            ToastUtils.show(R.string.net_work_msg);
            return;
        }
        switch (requestCode) {
            case 1001:
                BaseResponse cancelResponse = JsonUtil.fromJson(o, BaseResponse.class);
                // The server may report success as "1" or as the HTTP_CODE200 or HTTP_CODE201
                // constants. Any other code shows the server message when it is non-empty and does
                // not reach listeners.
                if ("1".equals(cancelResponse.getCode()) || Constant.HTTP_CODE200.equals(cancelResponse.getCode()) || Constant.HTTP_CODE201.equals(cancelResponse.getCode())) {
                    if (mListeners != null && mListeners.size() > 0) {
                        for (OnOrderResultListener listener : mListeners) {
                            if (listener != null) {
                                listener.onSuccess(requestCode);
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(cancelResponse.getMsg())) {
                        ToastUtils.show(cancelResponse.getMsg());
                    }
                }
                break;
            case 1002:
                BaseResponse confirmResponse = JsonUtil.fromJson(o, BaseResponse.class);
                if ("1".equals(confirmResponse.getCode()) || Constant.HTTP_CODE200.equals(confirmResponse.getCode()) || Constant.HTTP_CODE201.equals(confirmResponse.getCode())) {
                    if (mListeners != null && mListeners.size() > 0) {
                        for (OnOrderResultListener listener : mListeners) {
                            if (listener != null) {
                                listener.onSuccess(requestCode);
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(confirmResponse.getMsg())) {
                        ToastUtils.show(confirmResponse.getMsg());
                    }
                }
                break;
            case 1003:
                BaseResponse deleteResponse = JsonUtil.fromJson(o, BaseResponse.class);
                if ("1".equals(deleteResponse.getCode()) || Constant.HTTP_CODE200.equals(deleteResponse.getCode()) || Constant.HTTP_CODE201.equals(deleteResponse.getCode())) {
                    // Unlike cancel and confirm, delete shows its own success toast, and on
                    // failure it shows the message without the emptiness check the other two
                    // branches use.
                    ToastUtils.show("删除订单成功");
                    if (mListeners != null && mListeners.size() > 0) {
                        for (OnOrderResultListener listener : mListeners) {
                            if (listener != null) {
                                listener.onSuccess(requestCode);
                            }
                        }
                    }
                } else {
                    ToastUtils.show(deleteResponse.getMsg());
                }
                break;
        }
    }

    @Override
    public void onError(int requestCode, int error, String msg) {
        // Errors reach every listener whatever the request code, so each listener must tell
        // cancel, confirm and delete apart by requestCode.
        ToastUtils.show(msg);

        if (mListeners != null && mListeners.size() > 0) {
            for (OnOrderResultListener listener : mListeners) {
                if (listener != null) {
                    listener.onError(requestCode);
                }
            }
        }
    }

    /**
     * The dialog is shown at once and also returned so the caller can dismiss it. The post starts
     * only when the confirm button is pressed.
     */
    public Dialog confirmReceive(Context context, final String orderId, final String url) {
        ConfirmDialog confirmOrderDialog = new ConfirmDialog(context, "确认收货", "确定已经到货？", "取消", "确认") {
            @Override
            public void doConfirmUp() {
                dismiss();

                // When no user info is loaded, the request is still sent, with an empty uid.
                String uid = "";
                if (AppApplication.getInstance().getUserInfoVO() != null) {
                    uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
                }

                HashMap<String, Object> params = new HashMap<>();
                params.put("uid", uid);
                params.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
                params.put("order_id", orderId);

                // Request code 1002 routes the reply to the confirm-receipt branch of onSuccess.
                CommonHttpUtils.newPost(context, url, params, DeliveryOrderUtils.this, 1002);
            }
        };

        confirmOrderDialog.show();
        return confirmOrderDialog;
    }

    public Dialog deleteConfirm(Context context, final String orderId, final String url) {
        TipDialog deleteOrderDialog = new TipDialog(context, "提示", "是否确认删除订单", "取消", "确认", false) {
            @Override
            public void doConfirm() {
                dismiss();

                String uid = "";
                if (AppApplication.getInstance().getUserInfoVO() != null) {
                    uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
                }

                HashMap<String, Object> params = new HashMap<>();
                params.put("uid", uid);
                params.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
                params.put("order_id", orderId);

                // 1003 selects the delete branch, the only one that toasts on success.
                CommonHttpUtils.newPost(context, url, params, DeliveryOrderUtils.this, 1003);

            }
        };

        deleteOrderDialog.show();
        return deleteOrderDialog;
    }

    public Dialog cancelOrder(Context context, final String orderId, final String url) {
        CancelOrderDialog cancelOrderDialog = new CancelOrderDialog(context, "取消订单", "确定取消订单？", "", "") {
            @Override
            public void doConfirmUp() {
                dismiss();

                String uid = "";
                if (AppApplication.getInstance().getUserInfoVO() != null) {
                    uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
                }

                HashMap<String, Object> params = new HashMap<>();
                params.put("uid", uid);
                params.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
                params.put("order_id", orderId);

                // 1001 selects the cancel branch of onSuccess.
                CommonHttpUtils.newPost(context, url, params,
                        DeliveryOrderUtils.this, 1001);
            }
        };

        cancelOrderDialog.show();
        return cancelOrderDialog;
    }

    /**
     * Makes no network call. After confirmation it opens PayActivity for orderNo, and when
     * isFinish is true it finishes the current activity first, so back navigation from payment
     * skips it.
     */
    public Dialog payNow(final Activity activity, final boolean isFinish, final String orderNo) {

        ConfirmDialog confirmOrderDialog = new ConfirmDialog(activity, "立即支付", "确认立即去支付？", "取消", "确认") {
            @Override
            public void doConfirmUp() {
                dismiss();

                if (isFinish) {
                    activity.finish();
                }
                Intent intent = new Intent(activity, PayActivity.class);
                intent.putExtra("KEY_TYPE", "6");
                intent.putExtra("KEY_ORDER_NO", orderNo);
                activity.startActivity(intent);
            }
        };

        confirmOrderDialog.show();
        return confirmOrderDialog;
    }
}
