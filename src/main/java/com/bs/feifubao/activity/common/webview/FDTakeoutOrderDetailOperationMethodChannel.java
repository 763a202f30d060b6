/*
 * Handles the takeoutOrderDetailOperation call from a WebView page by parsing its JSON argument
 * into operation parameters and acting on op_id, mostly by opening another screen. exe is the
 * entry point: it drops empty or unparsable input and passes the parsed object to sendOperations.
 * In sendOperations a switch picks one action per op_id, and screens are started from the
 * channel's mContext. Op 15 first posts to the server and opens a chat from the reply. Op 3 also
 * finishes the activity behind mContext. An op_id with no case does nothing.
 */
package com.bs.feifubao.activity.common.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.activity.common.RewardListActivity;
import com.bs.feifubao.activity.food.AfterSaleActivity;
import com.bs.feifubao.activity.food.ChangeAddressActivity;
import com.bs.feifubao.activity.food.ModifyOrderActivity;
import com.bs.feifubao.activity.takeout.TakeoutSubmitOrderActivity;
import com.bs.feifubao.activity.user.CheckOrderEvaluationActivity;
import com.bs.feifubao.activity.user.OrderEvaluationActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.entity.CancelOrderChatInfo;
import com.bs.feifubao.entity.TakeoutOrderDetailOperationParams;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.CodRefuseOrder;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.utils.ActivityUtils;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.QuickMessageUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;

import java.util.HashMap;

public class FDTakeoutOrderDetailOperationMethodChannel extends FDMethodChannel {
    public FDTakeoutOrderDetailOperationMethodChannel(Context context, WebView webView) {
        super(context, webView);
    }

    @Override
    public String getMethodName() {
        return "takeoutOrderDetailOperation";
    }

    @Override
    public String getCompatibleResultMethodName() {
        return "";
    }

    @Override
    public void exe(String params, Boolean needLogin) {
        // Empty params are ignored. Every failure inside the try is logged and then swallowed, so the page gets no
        // feedback. This covers bad JSON, a null op_id in the switch, and a non-numeric order id
        // for op 19.
        if (TextUtils.isEmpty(params)) return;
        try {
            // A null parse result ends the call without any action, the same as empty input.
            TakeoutOrderDetailOperationParams p = JsonUtil.fromJson(params, TakeoutOrderDetailOperationParams.class);
            if (p == null) return;
            sendOperations(p);
        } catch (Exception e) {
            Log.e("FDTakeoutOrderDetailOp", "takeoutOrderDetailOperation failed", e);
        }
    }

    private void sendOperations(TakeoutOrderDetailOperationParams taskParams) {
        // order_id is read once here and used by cases 1, 6, 7, 8, 9, 10, 12, 13, 15 and 19.
        String order_id = taskParams.getOrder_id();
        // A string switch compares with equals, so only the exact texts listed match. Values such
        // as 2, 4, 11, 14 or 16 fall through with no effect.
        switch (taskParams.getOp_id()) {
            case "17"://在线联系商家
                // Only op 17 checks login. With no stored user info, the code-login screen opens
                // instead of the merchant chat.
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    UIHelper.openCodeLoginActivity(mContext);
                    return;
                }
                QuickMessageUtils.openSingleChat(mContext, taskParams.getMerchant_phone(), taskParams.getOrder_id(), taskParams.getMerchant_im_uid());
                break;
            case "18"://在线联系骑手
                // The rider chat opens with no login check, using the rider phone and rider IM id
                // together with the order id.
                QuickMessageUtils.openSingleChat(mContext, taskParams.getRider_tel(), taskParams.getOrder_id(), taskParams.getRider_im_id());
                break;
            case "3"://付款
                // Wraps out_trade_no and order_id in an OrderCrateVO with mType "1". PayActivity
                // receives it as a Serializable under the "order" key.
                OrderCrateVO orderCrateVO = new OrderCrateVO();
                OrderCrateVO.Order data = new OrderCrateVO.Order();
                data.out_trade_no = taskParams.getOut_trade_no();
                data.order_id = taskParams.getOrder_id();
                data.mType = "1";
                orderCrateVO.setData(data);
                Bundle bundle = new Bundle();
                bundle.putSerializable("order", orderCrateVO);
                Intent intent = new Intent(mContext, PayActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                // Ops 8 and 9 build the same payment extras, but op 3 also finishes the activity
                // holding mContext, so going back from payment does not return to this order page.
                ActivityUtils.getActivityByContext(mContext).finish();
                break;
            case "1":
                // With use_new_route set, the merchant id and this order id are appended as query
                // parameters and the scheme route is opened. The ? or & choice keeps the query
                // well formed: shop/home with merchant 12 and order 34 becomes
                // shop/home?id=12&oneMoreOrderId=34, and shop/home?a=1 becomes
                // shop/home?a=1&id=12&oneMoreOrderId=34.
                if (taskParams.isUse_new_route()) {
                    if (taskParams.getNew_route().contains("?")) {
                        taskParams.setNew_route(taskParams.getNew_route() + "&id=" + taskParams.getMerchant_id() + "&oneMoreOrderId=" + order_id);
                    } else {
                        taskParams.setNew_route(taskParams.getNew_route() + "?id=" + taskParams.getMerchant_id() + "&oneMoreOrderId=" + order_id);
                    }
                    UIHelper.openPageByScheme(mContext, taskParams.getNew_route());
                    return;
                }
                // Without the new route, jumpTo 1 opens order submission for the merchant and
                // jumpTo 2 opens its takeout shop page. Any other jumpTo value does nothing.
                switch (taskParams.getJumpTo()) {
                    case "1":
                        TakeoutSubmitOrderActivity.startActivity(mContext, taskParams.getMerchant_id(), "");
                        break;
                    case "2":
                        UIHelper.openTakeoutShop(mContext, "外卖订单详情页", taskParams.getMerchant_id(), "", "", "", "", true, -1);
                        break;
                }
                break;
            case "5"://评论
                Intent intent5 = new Intent(mContext, OrderEvaluationActivity.class);
                intent5.putExtra("order_id", taskParams.getOrder_id());
                // The evaluation screen gets the pickup flag next to order_id, the same two extras
                // op 12 sends to the evaluation detail screen.
                intent5.putExtra("pickup", taskParams.getPickup());
                mContext.startActivity(intent5);

                break;
            case "6":
                mContext.startActivity(new Intent(mContext, ModifyOrderActivity.class).putExtra("orderId", order_id));
                break;
            case "7":
                //打赏骑手
                mContext.startActivity(RewardListActivity.actionToActivity(mContext, order_id));
                break;
            case "8":
            case "9":
                //继续支付
                OrderCrateVO orderCrateVO89 = new OrderCrateVO();
                OrderCrateVO.Order data89 = new OrderCrateVO.Order();
                data89.out_trade_no = taskParams.getOut_trade_no();
                data89.order_id = order_id;
                data89.mType = "1";
                orderCrateVO89.data = data89;
                Bundle bundle89 = new Bundle();
                bundle89.putSerializable("order", orderCrateVO89);
                Intent intent89 = new Intent(mContext, PayActivity.class);
                intent89.putExtras(bundle89);
                mContext.startActivity(intent89);
                break;
            case "10":
                //申请售后
                mContext.startActivity(AfterSaleActivity.actionToActivity(mContext, order_id));
                break;
            case "12":
                //评论详情
                Intent intent12 = new Intent(mContext, CheckOrderEvaluationActivity.class);
                intent12.putExtra("order_id", order_id);
                intent12.putExtra("pickup", taskParams.getPickup());
                mContext.startActivity(intent12);
                break;
            case "13":
                //修改外送地址
                Intent intent13 = new Intent(mContext, ChangeAddressActivity.class);
                intent13.putExtra("order_id", order_id);
                mContext.startActivity(intent13);
                break;
            case "15":
                //联系客服
                customerService(order_id);
                break;
            case "19":
                // The order id is parsed to an int for CodRefuseOrder, and the bean is handed to
                // the payment screen with the source tag webview.
                CodRefuseOrder bean = new CodRefuseOrder(1, Integer.parseInt(order_id), taskParams.getOut_trade_no(), "", "");
                UIHelper.openPayActivityByRefuseOrder(mContext, bean, "webview");
                break;
        }
    }

    /**
     * Posts the order id to the cancel-order service endpoint. On success it opens the returned
     * chat_id: type single opens it with the last flag false, and type group with true. Any other
     * type, or a null reply, opens nothing. On error the server message is shown as a toast.
     */
    private void customerService(String orderId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        NewHttpUtils.post(mContext, "api/tuser/cancelOrderApplyService", params, CancelOrderChatInfo.class, new Callback<CancelOrderChatInfo>() {
            @Override
            public void onSuccess(CancelOrderChatInfo obj) {
                if (obj != null) {
                    if ("single".equals(obj.data.chat_info.type)) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("KEY_CHAT_ID", obj.data.chat_info.chat_id);
                        bundle1.putString("KEY_CHAT_MSG", obj.data.chat_info.content);
                        QuickMessageUtils.openChat(mContext, obj.data.chat_info.chat_id, "", "", false);
                    } else if ("group".equals(obj.data.chat_info.type)) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("KEY_CHAT_ID", obj.data.chat_info.chat_id);
                        bundle1.putString("KEY_CHAT_MSG", obj.data.chat_info.content);
                        QuickMessageUtils.openChat(mContext, obj.data.chat_info.chat_id, "", "", true);
                    }
                }
            }

            @Override
            public void onError(String e) {
                ToastUtils.show(e);
            }
        });

    }
}
