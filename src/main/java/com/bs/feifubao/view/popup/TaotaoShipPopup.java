/*
 * Collects a logistics platform, tracking number and optional remark in a centered popup. On
 * submit it hands them to the CallBack and then closes. A toast refuses the submit while either of
 * the first two fields is empty after trimming. A second link closes the popup and opens the
 * runner home screen, or the code login screen instead when no user info is stored.
 */
package com.bs.feifubao.view.popup;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.city.RunnerHomeActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.utils.ContextUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.lxj.xpopup.core.CenterPopupView;

public class TaotaoShipPopup extends CenterPopupView {
    private CallBack callBack;

    public TaotaoShipPopup(Context context, CallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    public interface CallBack {
        void onShip(String platform, String orderSn, String remark);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText et_platform = findViewById(R.id.et_platform);
        EditText et_order_sn = findViewById(R.id.et_order_sn);
        EditText et_remark = findViewById(R.id.et_remark);
        // The fields are checked in order, so only the first missing one is reported; the remark
        // may be empty. The popup closes after submit even when no CallBack was given.
        findViewById(R.id.tv_submit).setOnClickListener(view -> {
            String platform = et_platform.getText().toString().trim();
            if (TextUtils.isEmpty(platform)) {
                ToastUtils.show("请输入物流平台");
                return;
            }
            String orderSn = et_order_sn.getText().toString().trim();
            if (TextUtils.isEmpty(orderSn)) {
                ToastUtils.show("请输入物流订单号");
                return;
            }
            String remark = et_remark.getText().toString().trim();
            if (callBack != null) {
                callBack.onShip(platform, orderSn, remark);
            }
            dismiss();
        });
        findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
        findViewById(R.id.tv_goto).setOnClickListener(view -> {
            dismiss();
            // A null user info counts as not logged in; the login screen is started from the
            // Activity behind the popup's context.
            if (AppApplication.getInstance().getUserInfoVO() == null) {
                UIHelper.openCodeLoginActivity(ContextUtils.getActivity(getContext()));
            } else {
                getContext().startActivity(new Intent(getContext(), RunnerHomeActivity.class));
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_taotao_ship;
    }

}
