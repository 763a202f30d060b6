/*
 * Shows the signed-in user's account balance and account rules from the accountCenter endpoint,
 * and sends taps on its tiles to the recharge, withdraw, transfer, record-list and other screens.
 * The balance request runs when data is first set up, whenever the activity receives a new intent,
 * and whenever a "refresh_wallet" event arrives on EventBus. Every reply goes through one listener
 * keyed by request code 1001, which fills in the balance and rules text. Two tiles post an
 * EventBus code and finish this screen instead of starting an activity.
 */
package com.bs.feifubao.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.visa.VisaHomeActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.dialog.MyOverDialog;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.AccountVO;
import com.bs.feifubao.model.EventBusModel;
import com.flyco.systembar.SystemBarHelper;
import com.google.gson.Gson;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewMyOverActivity extends BSBaseActivity implements View.OnClickListener {
    private TextView moneyTextView;
    private MyOverDialog myOverDialog;
    private TextView tv_right, tv_account_rules;
    private ImageView iv_right;

    @Override
    protected int getContentView() {
        return R.layout.activity_my_over2;
    }

    @Override
    protected boolean isApplyEventBus() {
        // Opting in to EventBus lets handleEventBus receive "refresh_wallet", which the transfer
        // screen posts after a successful transfer.
        return true;
    }

    @Override
    protected void initView() {
        SystemBarHelper.immersiveStatusBar(this, 0);
        moneyTextView = $(R.id.tv_money);
        iv_right = $(R.id.iv_right);
        tv_account_rules = $(R.id.tv_account_rules);
        tv_right = $(R.id.tv_right);
    }

    @Override
    protected void initData() {
        titleTextView().setText("菲度账户");
        tv_right.setText("充值提现记录");
        // First balance load; onNewIntent repeats it so an existing instance brought forward shows
        // a current figure.
        getHomeData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getHomeData();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.layout_right).setOnClickListener(this);
        findViewById(R.id.tv_buy).setOnClickListener(this);
        findViewById(R.id.layout_more).setOnClickListener(this);
        findViewById(R.id.layout_recharge).setOnClickListener(this);
        findViewById(R.id.layout_food).setOnClickListener(this);
        findViewById(R.id.layout_visa).setOnClickListener(this);
        findViewById(R.id.layout_mall).setOnClickListener(this);
        findViewById(R.id.tv_withdraw).setOnClickListener(this);
        findViewById(R.id.tv_transfer).setOnClickListener(this);
    }

    private void getHomeData() {
        // With no connection only a toast appears and the balance text keeps whatever it showed
        // before.
        if (isNetWorkConnected(this)) {
            showProgressDialog();
            HashMap<String, Object> params = new HashMap<>();
            params.put("uid", AppApplication.getInstance().getUserId_2());
            // Request code 1001 is the only case the listener handles, so this is the one reply
            // that updates the views.
            FoodHttpDataUtils.newGet(this, "index.php/api/recharge/accountCenter", params, listener, 1001);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int requestCode, String data) {
            // The dialog is dismissed before the switch, so it closes for any request code or
            // body.
            dismissProgressDialog();
            switch (requestCode) {
                case 1001:
                    AccountVO vo = new Gson().fromJson(data, AccountVO.class);
                    // A code other than HTTP_CODE200 leaves the old balance and rules in place
                    // with no message.
                    if (vo.getCode().equals(Constant.HTTP_CODE200)) {
                        // Appending "" turns the balance into text without formatting; a null
                        // balance would show as "null".
                        moneyTextView.setText(vo.getData().getTotal_balance() + "");
                        tv_account_rules.setText(vo.getData().getAccount_rules());
                    }
                    break;
            }
        }

        @Override
        public void onError(int requestCode, int code, String msg) {
            // A failed request only closes the progress dialog; no message is shown and the views
            // are left unchanged.
            dismissProgressDialog();
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_right:
                WalletListActivity.startWallListActivity(this, 3);
                break;
            case R.id.tv_buy:
                startActivity(new Intent(this, NewWalletRechargeActivity.class));
                break;
            case R.id.layout_more:
                //我的账户
                startActivity(new Intent(this, OverListActivity.class));
                break;
            case R.id.layout_food:
                //跳转到美食点餐
                EventBus.getDefault().post(new EventBusModel("foodactivity"));
                finish();
                break;
            case R.id.layout_recharge:
                //跳转到话费充值界面
                startActivity(new Intent(this, NewPhoneChargeActivity.class));
                break;
            case R.id.layout_visa:
                startActivity(new Intent(this, VisaHomeActivity.class));
                break;
            case R.id.layout_mall:
                //跳转到商家列表
                EventBus.getDefault().post(new EventBusModel("malllist"));
                finish();
                break;
            case R.id.tv_withdraw:
                //跳转到提现界面
                startActivity(new Intent(this, NewWithdrawActivity.class));
                break;
            case R.id.tv_transfer:
                startActivity(new Intent(this, NewTransferAccountsActivity.class));
                break;
        }
    }

    private void initDialog() {
        if (myOverDialog == null) {
            myOverDialog = new MyOverDialog(this, R.style.bs_my_dialog_theme);
            myOverDialog.setCanceledOnTouchOutside(true);
        }
        myOverDialog.show();
    }

    @Subscribe
    public void handleEventBus(EventBusModel event) {
        // A null code would throw NullPointerException in the string switch; codes other than
        // "refresh_wallet" are ignored.
        String code = event.getCode();
        switch (code) {
            case "refresh_wallet":
                getHomeData();
                break;
        }
    }
}
