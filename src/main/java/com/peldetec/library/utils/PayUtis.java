package com.peldetec.library.utils;

import android.app.Activity;
import android.content.Context;

import com.peldetec.library.interfaces.PayCallback;
import com.peldetec.library.mode.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Starts a payment in the WeChat or Alipay app. The WeChat result comes back to the WeChat
 * result screen; the Alipay result goes to the callback (1 paid, 2 not paid).
 */
public class PayUtis {

    public static void weiXinPay(Context context, PayResult.DataBean params) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(params.appid);
        PayReq request = new PayReq();
        request.appId = params.appid;
        request.partnerId = params.partnerid;
        request.prepayId = params.prepayid;
        request.packageValue = params.pkg;
        request.nonceStr = params.noncestr;
        request.timeStamp = params.timestamp;
        request.sign = params.sign;
        api.sendReq(request);
    }

    public static void zhiFuBaoPay(Activity activity, String orderInfo, final PayCallback callback) {
        com.bs.feifubao.utils.PayUtis.aliPay(activity, orderInfo, (result, msg) -> callback.payResult(result));
    }
}
