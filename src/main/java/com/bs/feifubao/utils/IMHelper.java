/*
 * Logs the current user into the Tencent IM SDK and recovers from failed logins. reLoginIM uses
 * the id and signature cached in the stored user info, or fetches new ones from the server when
 * either is missing. loginIM calls the SDK, and on some error codes fetches a new signature and
 * logs in once more with retry off, so a chain makes at most one refresh. A fetched signature is
 * saved back into the stored user info, and a successful login notifies the caller and then fires
 * an event to the Flutter side.
 */
package com.bs.feifubao.utils;

import android.content.Context;
import android.text.TextUtils;

import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.flutter.FlutterBoostEventManager;
import com.bs.feifubao.http.IMCallback;
import com.bs.feifubao.http.IMDataUtils;
import com.bs.feifubao.http.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.IMUserSignVO;
import com.bs.feifubao.model.UserInfoVO;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.HashMap;

public class IMHelper
{
    /**
     * 错误提示处理
     */
    public static void errorCodeTips(int code)
    {
        // Maps an IM error code to a toast; any code not matched here falls through to the network
        // message.
        if (code == 6017)
        {
            ToastUtils.show("发送失败！");
        } else if (code == 10023 || code == 10113)
        {
            ToastUtils.show("您说话太快了，稍微休息一下吧！");
        } else
        {
            ToastUtils.show("当前没有网络，请检查您的网络设置");
        }
    }

    /**
     * 重连IM
     */
    public static void reLoginIM(Context context, IMCallback imCallback)
    {
        UserInfoVO userInfoVO = AppApplication.getInstance().getUserInfoVO();
        // Without stored user info or a network connection no login is tried, and the caller gets
        // code 200 with an error text.
        if (userInfoVO == null || !NetworkUtil.isNetworkConnected(context))
        {
            if (imCallback != null)
                imCallback.onError(200, "当前网络不可用，请检查网络配置");
            return;
        }
        // A missing data block, id or signature makes the cache unusable, so a new signature is
        // requested instead of logging in.
        if (userInfoVO.getData() == null || TextUtils.isEmpty(userInfoVO.getData().getTencent_user_id()) || TextUtils.isEmpty(userInfoVO.getData().getTencent_user_sig()))
            getUserSign(context, imCallback);
        else
            loginIM(context, userInfoVO.getData().getTencent_user_id(), userInfoVO.getData().getTencent_user_sig(), imCallback);
    }

    /**
     * IM登陆
     */
    public static void loginIM(Context context, String imId, String imSig, IMCallback imCallback)
    {
        loginIM(context, imId, imSig, imCallback, true);
    }

    /**
     * retry tells whether a failed login may still start one signature refresh; the public
     * overload passes true and the refresh path passes false.
     */
    private static void loginIM(Context context, String imId, String imSig, IMCallback imCallback, boolean retry)
    {
        V2TIMManager.getInstance().login(imId, imSig, new V2TIMCallback()
        {
            @Override
            public void onError(int i, String s)
            {
                // The refresh runs alongside the caller's onError below, not instead of it, so
                // with retry the callback can see onError first and then a later result from the
                // second login.
                if (retry && 6014 == i)
                {
                    getUserSign(context, imCallback);
                } else if (retry && (i == 6206 || i == 6208 || i == 70001 || i == 70169 || i == 70202 || i == 70500))
                {
                    getUserSign(context, imCallback);
                }
                if (imCallback != null)
                    imCallback.onError(i, s);
            }

            @Override
            public void onSuccess()
            {
                //登录成功
                if (imCallback != null)
                    imCallback.onSuccess();
                // Fired after the caller's callback, with an empty argument map.
                FlutterBoostEventManager.INSTANCE.fire("imLoginAgain", new HashMap<>());

            }
        });
    }

    /**
     * 获取IM签名
     */
    private static void getUserSign(Context context, IMCallback imCallback)
    {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserId_2());
        map.put("type", "client");
        IMDataUtils.post(context, "api/message/getUserSig", map, IMUserSignVO.class, new PostCallback()
        {
            @Override
            public void onSuccess(BaseVO baseVO)
            {
                IMUserSignVO imUserSignVO = (IMUserSignVO) baseVO;
                // Only a 200 reply that carries data goes on; any other reply ends here without a
                // login attempt.
                if (Constant.HTTP_CODE200.equals(baseVO.code) && imUserSignVO.getData() != null)
                {
                    String imId = imUserSignVO.getData().getTencent_user_id();
                    String imSig = imUserSignVO.getData().getUser_sig();
                    // retry is false here, so a second failure is reported through onError without
                    // another signature request.
                    IMHelper.loginIM(context, imId, imSig, imCallback, false);
                    UserInfoVO userInfoVO = AppApplication.getInstance().getUserInfoVO();
                    if (userInfoVO != null && userInfoVO.getData() != null)
                    {
                        userInfoVO.getData().setTencent_user_id(imId);
                        userInfoVO.getData().setTencent_user_sig(imSig);
                        AppApplication.getInstance().saveUserInfoVO(userInfoVO);
                    }
                }
            }
        });
    }
}
