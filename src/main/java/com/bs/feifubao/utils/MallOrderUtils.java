/*
 * Turns order actions into confirm dialogs and forwards the server's answers to screens that
 * registered a listener. Each confirm handler posts uid, token and order_id through
 * MallDataUtils.newPost with this object as callback, tagged 1001 (both cancel kinds), 1002
 * (receive), 1003 (delete) or 1004 (buy again, sent with no dialog). onSuccess and onError parse
 * that answer and fan it out to mListeners by request code. The pay actions send no request and
 * only start PayActivity. Because one shared instance holds the listeners, a listener must be
 * added before its request is answered and stays registered until removeListener.
 */
package com.bs.feifubao.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.dialog.CancelOrderDialog;
import com.bs.feifubao.dialog.ConfirmDialog;
import com.bs.feifubao.dialog.TipDialog;
import com.bs.feifubao.http.MallDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.interfaces.OnOrderResultListener;
import com.bs.feifubao.model.BaseResponse;
import com.bs.feifubao.model.CodeResponse;
import com.bs.feifubao.model.MallOrderDetailModel;
import com.bs.feifubao.model.MallOrderListModel;
import com.bs.feifubao.view.RxToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商城订单相关点击
 */
public class MallOrderUtils implements HttpRequestListener<String> {
    private static MallOrderUtils mInstance;

    /**
     * Creates the instance on the first call and returns that same object afterwards, so every
     * screen shares one listener list and one callback target.
     */
    public static MallOrderUtils get() {
        if (mInstance == null) {
            mInstance = new MallOrderUtils();
        }
        return mInstance;
    }

    /**
     * Stays null until the first addListener, which is why every notify path checks it for null
     * first.
     */
    private List<OnOrderResultListener> mListeners;

    /**
     * A listener that was never added, or a call made before any add, changes nothing.
     */
    public void removeListener(OnOrderResultListener listener) {
        if (mListeners != null) {
            mListeners.remove(listener);
        }
    }

    public void addListener(OnOrderResultListener listener) {
        if (mListeners == null) {
            mListeners = new ArrayList<>();
        }
        // Null and already registered listeners are skipped, so each listener hears a result once
        // even if a screen adds it again on resume.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // An empty body only shows the generic network toast: no listener gets onSuccess or
        // onError, so a waiting screen hears nothing.
        if (TextUtils.isEmpty(result)) {
            ToastUtils.show(R.string.net_work_msg);
            return;
        }
        // Request codes other than 1001 to 1004 fall through the switch with no effect.
        switch (requestCode) {
            // 取消订单 / 确认收货
            case 1001:
            case 1002:
                // Cancel and receive share this handling, and listeners get the original code back
                // (1001 or 1002) to tell them apart. A code other than "1" or HTTP_CODE200 shows
                // the message if there is one but calls no onError.
                BaseResponse cancelResponse = JsonUtil.fromJson(result, BaseResponse.class);
                if ("1".equals(cancelResponse.getCode()) || Constant.HTTP_CODE200.equals(cancelResponse.getCode())) {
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
            // 删除订单
            case 1003:
                BaseResponse deleteResponse = JsonUtil.fromJson(result, BaseResponse.class);
                // Unlike cancel and receive, a successful delete shows its own toast before
                // notifying listeners. A failure only shows the server message.
                if ("1".equals(deleteResponse.getCode()) || Constant.HTTP_CODE200.equals(deleteResponse.getCode())) {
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
            // 再次购买：data.code 为 1 时回调 1004，为 2 时回调 1005，其余回调 1006
            case 1004:
                // A data.code of "0" is accepted as well and ends in onSuccess(1006). For example
                // data.code "2" gives onSuccess(1005) and "7" gives onError(1006).
                CodeResponse payAgainResponse = JsonUtil.fromJson(result, CodeResponse.class);
                if (payAgainResponse != null && payAgainResponse.getData() != null) {
                    if ("1".equals(payAgainResponse.getData().getCode()) || "0".equals(payAgainResponse.getData().getCode()) || "2".equals(payAgainResponse.getData().getCode())) {
                        if (mListeners != null && mListeners.size() > 0) {
                            for (OnOrderResultListener listener : mListeners) {
                                if (listener != null) {
                                    // This toast sits inside the listener loop, so it is shown
                                    // once per non-null listener and not at all when none is
                                    // registered.
                                    if (!TextUtils.isEmpty(payAgainResponse.getMsg())) {
                                        Toast toast = RxToast.centerCustom(AppApplication.getInstance(), payAgainResponse.getMsg());
                                        if (toast != null) {
                                            toast.show();
                                        }
                                    }
                                    if ("1".equals(payAgainResponse.getData().getCode())) {
                                        listener.onSuccess(1004);
                                    } else if ("2".equals(payAgainResponse.getData().getCode())) {
                                        listener.onSuccess(1005);
                                    } else {
                                        listener.onSuccess(1006);
                                    }
                                }
                            }
                        }
                    } else {
                        // Any other data.code reaches listeners only when the server also sent a
                        // message; with an empty msg nothing happens at all.
                        if (!TextUtils.isEmpty(payAgainResponse.getMsg())) {
                            ToastUtils.show(payAgainResponse.getMsg());
                            if (mListeners != null && mListeners.size() > 0) {
                                for (OnOrderResultListener listener : mListeners) {
                                    if (listener != null) {
                                        listener.onError(1006);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // A response that did not parse, or has no data, is reported as onError(1006).
                    if (mListeners != null && mListeners.size() > 0) {
                        for (OnOrderResultListener listener : mListeners) {
                            if (listener != null) {
                                listener.onError(1006);
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onError(int requestCode, int errorCode, String msg) {
        // Listeners get the request code, not errorCode, so a failed buy-again request arrives
        // here as 1004, while a rejected one from onSuccess arrives as 1006.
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
     * @param context
     * @param order_id
     * @return 确认收货
     */
    public Dialog confirmReceive(Context context, final String order_id) {
        // The dialog is shown before it is returned, so the caller only keeps it to dismiss it
        // later. Nothing is sent unless the user confirms.
        ConfirmDialog confirmDialog = new ConfirmDialog(context, "确认收货", "确定已经到货？", "取消", "确认") {
            @Override
            public void doConfirmUp() {
                dismiss();
                // With no stored user info the uid is sent as an empty string, and the token falls
                // back to "" the same way.
                String uid = AppApplication.getInstance().getUserInfoVO() != null ? AppApplication.getInstance().getUserInfoVO().getData().getUid() : "";
                HashMap<String, Object> params = new HashMap<>();
                params.put("uid", uid);
                params.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
                params.put("order_id", order_id);
                // MallOrderUtils.this is needed here because inside the anonymous dialog subclass
                // plain this is the dialog. The result comes back through onSuccess under 1002.
                MallDataUtils.newPost(context, "index.php/api/order/receive", params, MallOrderUtils.this, 1002);
            }
        };
        confirmDialog.show();
        return confirmDialog;
    }

    /**
     * @param context
     * @param order_id
     * @return 删除确认
     */
    public Dialog deleteConfirm(Context context, final String order_id) {
        TipDialog confirmDialog = new TipDialog(context, "提示", "是否确认删除订单", "取消", "确认", false) {
            @Override
            public void doConfirm() {
                dismiss();
                String uid = AppApplication.getInstance().getUserInfoVO() != null ? AppApplication.getInstance().getUserInfoVO().getData().getUid() : "";
                HashMap<String, Object> params = new HashMap<>();
                params.put("uid", uid);
                params.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
                params.put("order_id", order_id);
                // Answered under 1003, the only code whose success shows a toast of its own.
                MallDataUtils.newPost(context, "index.php/api/order/del", params, MallOrderUtils.this, 1003);
            }
        };
        confirmDialog.show();
        return confirmDialog;
    }

    /**
     * @param context
     * @param order_id
     * @return 取消订单确认
     */
    public Dialog cancelOrder(Context context, final String order_id, final String url) {
        CancelOrderDialog confirmDialog = new CancelOrderDialog(context, "取消订单", "确定取消订单？", "", "") {
            @Override
            public void doConfirmUp() {
                dismiss();
                String uid = AppApplication.getInstance().getUserInfoVO() != null ? AppApplication.getInstance().getUserInfoVO().getData().getUid() : "";
                HashMap<String, Object> params = new HashMap<>();
                params.put("uid", uid);
                params.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
                params.put("order_id", order_id);
                MallDataUtils.newPost(context, url, params, MallOrderUtils.this, 1001);
            }
        };
        confirmDialog.show();
        return confirmDialog;
    }

    /**
     * 立即支付
     *
     * @param activity
     * @param finish
     * @param order_id
     */
    public Dialog payNow(Activity activity, boolean finish, String order_id) {
        // No request is sent. On confirm it may finish the given activity, then opens PayActivity
        // with the id wrapped in brackets, for example order_id "58" gives KEY_ID "[58]", and
        // KEY_TYPE "2".
        ConfirmDialog confirmDialog = new ConfirmDialog(activity, "立即支付", "确认立即去支付？", "取消", "确认") {
            @Override
            public void doConfirmUp() {
                dismiss();
                if (finish) {
                    activity.finish();
                }
                Intent intent = new Intent(activity, PayActivity.class);
                intent.putExtra("KEY_ID", "[" + order_id + "]");
                intent.putExtra("KEY_TYPE", "2");
                activity.startActivity(intent);
            }
        };
        confirmDialog.show();
        return confirmDialog;
    }

    /**
     * The three cancelPayDiffOrder overloads differ only in where the order id comes from. Each
     * posts to cancel_diff under 1001, so listeners cannot tell it from a plain cancel by code.
     */
    public Dialog cancelPayDiffOrder(Context context, final MallOrderDetailModel.MallOrderDetail order) {
        CancelOrderDialog confirmDialog = new CancelOrderDialog(context, "取消订单", "确定取消补差价订单？", "", "") {
            @Override
            public void doConfirmUp() {
                dismiss();
                String uid = AppApplication.getInstance().getUserInfoVO() != null ? AppApplication.getInstance().getUserInfoVO().getData().getUid() : "";
                HashMap<String, Object> params = new HashMap<>();
                params.put("uid", uid);
                params.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
                params.put("order_id", order.getId());
                MallDataUtils.newPost(context, "index.php/api/order/cancel_diff", params, MallOrderUtils.this, 1001);
            }
        };
        confirmDialog.show();
        return confirmDialog;
    }

    public Dialog cancelPayDiffOrder(Context context, final MallOrderListModel.MallOrderInfo order) {
        CancelOrderDialog confirmDialog = new CancelOrderDialog(context, "取消订单", "确定取消补差价订单？", "", "") {
            @Override
            public void doConfirmUp() {
                dismiss();
                String uid = AppApplication.getInstance().getUserInfoVO() != null ? AppApplication.getInstance().getUserInfoVO().getData().getUid() : "";
                HashMap<String, Object> params = new HashMap<>();
                params.put("uid", uid);
                params.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
                params.put("order_id", order.getId());
                MallDataUtils.newPost(context, "index.php/api/order/cancel_diff", params, MallOrderUtils.this, 1001);
            }
        };
        confirmDialog.show();
        return confirmDialog;
    }

    public Dialog cancelPayDiffOrder(Context context, final String order_id) {
        CancelOrderDialog confirmDialog = new CancelOrderDialog(context, "取消订单", "确定取消补差价订单？", "", "") {
            @Override
            public void doConfirmUp() {
                dismiss();
                String uid = AppApplication.getInstance().getUserInfoVO() != null ? AppApplication.getInstance().getUserInfoVO().getData().getUid() : "";
                HashMap<String, Object> params = new HashMap<>();
                params.put("uid", uid);
                params.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
                params.put("order_id", order_id);
                MallDataUtils.newPost(context, "index.php/api/order/cancel_diff", params, MallOrderUtils.this, 1001);
            }
        };
        confirmDialog.show();
        return confirmDialog;
    }

    /**
     * Puts the bracketed getPay_diff_price() value in KEY_ID and the order's own id in
     * KEY_ORIGIN_ID. The other two overloads fill the same extras from plain strings or a list
     * item.
     */
    public Dialog payDiffPrice(Activity activity, boolean finish, MallOrderDetailModel.MallOrderDetail order) {
        ConfirmDialog confirmDialog = new ConfirmDialog(activity, "补差价", "确认立即去支付？", "取消", "确认") {
            @Override
            public void doConfirmUp() {
                dismiss();
                if (finish) {
                    activity.finish();
                }
                Intent intent = new Intent(activity, PayActivity.class);
                intent.putExtra("KEY_ID", "[" + order.getPay_diff_price() + "]");
                intent.putExtra("KEY_TYPE", "2");
                intent.putExtra("KEY_ORIGIN_ID", order.getId());
                activity.startActivity(intent);
            }
        };
        confirmDialog.show();
        return confirmDialog;
    }

    /**
     * Same extras as the other overloads, taken from the two string arguments: pay_diff_price goes
     * bracketed into KEY_ID, order_id into KEY_ORIGIN_ID.
     */
    public Dialog payDiffPrice(Activity activity, boolean finish, final String order_id, final String pay_diff_price) {
        ConfirmDialog confirmDialog = new ConfirmDialog(activity, "补差价", "确认立即去支付？", "取消", "确认") {
            @Override
            public void doConfirmUp() {
                dismiss();
                if (finish) {
                    activity.finish();
                }
                Intent intent = new Intent(activity, PayActivity.class);
                intent.putExtra("KEY_ID", "[" + pay_diff_price + "]");
                intent.putExtra("KEY_TYPE", "2");
                intent.putExtra("KEY_ORIGIN_ID", order_id);
                activity.startActivity(intent);
            }
        };
        confirmDialog.show();
        return confirmDialog;
    }

    public Dialog payDiffPrice(Activity activity, boolean finish, MallOrderListModel.MallOrderInfo order) {
        ConfirmDialog confirmDialog = new ConfirmDialog(activity, "补差价", "确认立即去支付？", "取消", "确认") {
            @Override
            public void doConfirmUp() {
                dismiss();
                if (finish) {
                    activity.finish();
                }
                Intent intent = new Intent(activity, PayActivity.class);
                intent.putExtra("KEY_ID", "[" + order.getPay_diff_price() + "]");
                intent.putExtra("KEY_TYPE", "2");
                intent.putExtra("KEY_ORIGIN_ID", order.getId());
                activity.startActivity(intent);
            }
        };
        confirmDialog.show();
        return confirmDialog;
    }

    /**
     * Posts at once with no confirm dialog. The result is mapped by the 1004 branch of onSuccess
     * to 1004, 1005 or 1006.
     */
    public void payAgain(final Context context, final String order_id) {
        String uid = AppApplication.getInstance().getUserInfoVO() != null ? AppApplication.getInstance().getUserInfoVO().getData().getUid() : "";
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
        params.put("order_id", order_id);
        MallDataUtils.newPost(context, "index.php/api/cart/again", params, this, 1004);
    }
}
