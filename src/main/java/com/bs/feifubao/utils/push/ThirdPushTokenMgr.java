/*
 * Holds the push token from the device's vendor push service and passes it to the Tencent IM
 * offline push manager. A lazily created singleton keeps the token. setThirdPushToken must run
 * before setPushTokenToTIM, which picks a config ID by device brand and registers the token
 * asynchronously.
 */
package com.bs.feifubao.utils.push;

import android.text.TextUtils;

import com.bs.feifubao.utils.BrandUtil;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

public class ThirdPushTokenMgr {

    private static final String TAG = "ThirdPushTokenMgr";

    private String mThirdPushToken;
    private boolean mIsTokenSet;

    /**
     * The holder class is loaded on the first getInstance call, which gives thread-safe lazy
     * creation without locking.
     */
    private static class ThirdPushTokenHolder {
        private static final ThirdPushTokenMgr instance = new ThirdPushTokenMgr();
    }

    public static ThirdPushTokenMgr getInstance() {
        return ThirdPushTokenHolder.instance;
    }

    public void setPushTokenToTIM() {
        String token = getInstance().getThirdPushToken();
        // With no token yet, the flag is cleared and nothing is registered.
        if (TextUtils.isEmpty(token)) {
            mIsTokenSet = false;
            return;
        }

        final V2TIMOfflinePushConfig v2TIMOfflinePushConfig;
        // Huawei takes precedence, so a Huawei device that also has Google services still uses the
        // first ID. Devices with neither return without registering.
        if (BrandUtil.isBrandHuawei()) {
            v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(12777L, token);
        } else if (BrandUtil.isGoogleServiceSupport()) {
            v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(41646L, token);
        } else {
            return;
        }

        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(v2TIMOfflinePushConfig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // The flag becomes true only after the SDK confirms registration. Errors are only
                // logged and leave the flag unchanged.
                mIsTokenSet = true;
                Logger.e("setOfflinePushToken onSuccess ");
            }

            @Override
            public void onError(int code, String desc) {
                Logger.e("setOfflinePushToken err code = " + code);
            }
        });
    }

    public String getThirdPushToken() {
        return mThirdPushToken;
    }

    public void setThirdPushToken(String thirdPushToken) {
        mThirdPushToken = thirdPushToken;
    }
}
