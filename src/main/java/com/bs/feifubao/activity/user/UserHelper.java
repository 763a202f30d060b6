/*
 * Redeems a coupon from a code word and/or an mf code and shows a popup chosen by the returned
 * coupon_status. Status 1 shows a merchant red packet popup, status 3 shows a tip popup, and any
 * other status shows nothing. The popup actions open login when there is no user id, and otherwise
 * open the coupon list or the coupon's jump target.
 */
package com.bs.feifubao.activity.user;

import android.content.Context;
import android.text.TextUtils;

import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.DrawCouponDataVO;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.XPopupUtil;

import java.util.HashMap;

public class UserHelper {

    /**
     * Blank arguments are left out of the request, so with both blank an empty map is posted.
     */
    public static void drawCoupon(final Context context, String codeWord, String mfCode) {
        final HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(codeWord))
            params.put("code_word", codeWord);
        if (!TextUtils.isEmpty(mfCode))
            params.put("mf_code", mfCode);

        NewHttpUtils.post(context, "/api/user_act/drawCoupon", params, DrawCouponDataVO.class, new Callback<DrawCouponDataVO>() {
            @Override
            public void onError(String res) {

            }

            @Override
            public void onError(String desc, String code) {
                // Only errors with code "400" are shown to the user; all other errors are silent.
                if ("400".equals(code))
                    XPopupUtil.popFailAtCenter(context, desc);
            }

            @Override
            public void onSuccess(DrawCouponDataVO response) {
                // Data that is null, or that serialises to "{}", means there is nothing to show.
                if (response.data == null || "{}".equals(JsonUtil.toJson(response.data)))
                    return;

                // Three handlers follow. The first opens the coupon list, the second jumps by
                // coupon_info.jump_type with shop_id (or stops if coupon_info is empty), and the
                // third shows the rules. The first two require a user id.
                if (response.data.coupon_status == 1) {
                    XPopupUtil.popMerchantRedPacket(context, response.data, v -> {
                        if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                            UIHelper.openCodeLoginActivity(context);
                        } else {
                            CouponsActivity.startActivity(context);
                        }
                    }, view -> {
                        if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                            UIHelper.openCodeLoginActivity(context);
                        } else {
                            if (response.data.coupon_info == null || "{}".equals(JsonUtil.toJson(response.data.coupon_info))) {
                                return;
                            }

                            UIHelper.jumpActivity(context, response.data.coupon_info.jump_type, response.data.shop_id);
                        }
                    }, view -> XPopupUtil.popActivityRules(context, response.data.rule));
                } else if (response.data.coupon_status == 3) {
                    // Status 3 shows only the tip text, and its button opens the coupon list or,
                    // without a user id, login.
                    XPopupUtil.popMerchantRedPacketTip(context, response.data.tips, view -> {
                        if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                            UIHelper.openCodeLoginActivity(context);
                        } else {
                            CouponsActivity.startActivity(context);
                        }
                    });
                }


            }
        });
    }

}
