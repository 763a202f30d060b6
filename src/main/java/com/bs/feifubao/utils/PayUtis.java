/*
 * Starts Alipay and WeChat Pay payments and returns their outcomes. aliPay stores the caller's
 * PayCallback in a static field and runs the blocking Alipay call on a new thread. It then posts
 * the result map to a static Handler, which maps the status to a success or fail code for that
 * callback. The wxPay overloads copy order fields into a PayReq and send it through an IWXAPI; the
 * WXPayInfo overload reports failures to Flutter instead. Each aliPay call replaces the stored
 * callback.
 */
package com.bs.feifubao.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.entity.WXPayInfo;
import com.bs.feifubao.flutter.FlutterBoostEventManager;
import com.bs.feifubao.interfaces.PayCallback;
import com.bs.feifubao.model.PayResult;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class PayUtis {

    /**
     * Codes passed to PayCallback.payResult: 1 when the Alipay status is "9000", 2 for any other
     * status.
     */
    public static final int ALIPAY_PAY_SUCCESS = 1;

    public static final int ALIPAY_PAY_FAIL = 2;

    private static PayCallback mPayCallback;

    /**
     * The no-argument Handler binds to the Looper of the thread that initializes this class, so
     * results are delivered there; every message is treated as an Alipay result.
     */
    static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            String resultMsg = payResult.getMemo();
            // TextUtils.equals accepts null, so a missing status goes to the fail branch.
            if (TextUtils.equals(resultStatus, "9000")) {
                mPayCallback.payResult(ALIPAY_PAY_SUCCESS, resultMsg);
            } else {
                mPayCallback.payResult(ALIPAY_PAY_FAIL, resultMsg);
            }
        }
    };

    private static final int SDK_PAY_FLAG = 1;

    public static void aliPay(Activity  activity, String payInfo, PayCallback callback) {
        try {
            mPayCallback = callback;
            // payV2 blocks until the Alipay flow ends, so it runs off the caller's thread and
            // returns its map through the handler.
            Runnable payRunnable = () -> {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(payInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } catch (Exception e) {
            ToastUtils.show("操作失败");
        }

    }

    public static void wxPay(Context context, PayResult result) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);

        msgApi.registerApp(result.getAppid());
        PayReq request = new PayReq();
        request.appId = result.getAppid();
        request.partnerId = result.getPartnerid();
        request.prepayId = result.getPrepayid();
        request.packageValue = result.getPkg();
        request.nonceStr = result.getNoncestr();
        request.timeStamp = result.getTimestamp();
        request.sign = result.getSign();

        msgApi.sendReq(request);
    }

    public static void wxPay(WXPayInfo payInfo) {
        try {
            Logger.e("payInfo:" + payInfo.toString());
            IWXAPI msgApi = WXAPIFactory.createWXAPI(AppApplication.getInstance(), payInfo.appid, false);
            boolean isInstalled = msgApi.isWXAppInstalled();

            // When the client is missing, the user gets a toast and Flutter gets the same event
            // shape as the exception path: result "0" with an error text.
            if (isInstalled) {
                PayReq request = new PayReq();
                request.appId = payInfo.appid;
                request.partnerId = payInfo.partnerid;
                request.prepayId = payInfo.prepayid;
                request.packageValue = payInfo.pkg;
                request.nonceStr = payInfo.noncestr;
                request.timeStamp = payInfo.timestamp;
                request.sign = payInfo.sign;

                msgApi.sendReq(request);
            } else {
                ToastUtils.show("您当前还未安装微信客户端");
                Map<String, String> map = new HashMap<>();
                map.put("result", "0");
                map.put("error", "您当前还未安装微信客户端");
                FlutterBoostEventManager.INSTANCE.fire("launch_app_pay_callback", map);
            }

        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(new Throwable(e.toString()));
            Map<String, String> map = new HashMap<>();
            // This text is used when the exception has no message.
            String errorMsg = "支付失败,未知异常";
            if(!TextUtils.isEmpty(e.getMessage())){
                errorMsg = e.getMessage();
            }
            map.put("result", "0");
            map.put("error", errorMsg);
            FlutterBoostEventManager.INSTANCE.fire("launch_app_pay_callback", map);
        }
    }

}
