/*
 * Shows the user's account balance screen. loadAccountInfo fetches the account center data and
 * uses it to set the balance text and to show or hide the transfer, withdraw, recharge and
 * recharge-history controls. It also keeps the withdraw flag and the server-supplied service
 * routes in fields, which the click handlers set in initEvent read later. Until the first
 * successful response, recharge passes a null flag and every service tile takes its built-in
 * action. The data is reloaded on first load, on each new intent delivered to the activity, and
 * whenever a RefreshWalletEvent arrives on the event bus.
 */
package com.bs.feifubao.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bs.feifubao.R;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityMineAccountBinding;
import com.bs.feifubao.entity.AccountInfoResp;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.RefreshWalletEvent;
import com.bs.feifubao.event.ShowFoodTabEvent;
import com.bs.feifubao.event.ShowMallTabEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineAccountActivity extends NewBaseActivity<ActivityMineAccountBinding> {
    //1 能转账提现，0 不能转账提现
    private String can_withdraw;
    /**
     * Service entries from the last response whose list was non-empty; an empty or missing list
     * leaves the previous one in place, and while it is still null checkRouter returns false.
     */
    private List<AccountInfoResp.MoreServicesDataBean> mMoreServicesDataBeanList;

    /**
     * Returning true opts this screen into event bus delivery, which handleEventBus needs in order
     * to receive refresh events.
     */
    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.layoutTitle.flTitle)
                .statusBarDarkFont(true)
                .init();
        mBinding.layoutTitle.tvTitle.setText("账户余额");
        // The right title slot starts blank; the recharge-history link only appears once a
        // response allows it.
        mBinding.layoutTitle.tvRight.setText("");
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.layoutTitle.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the last non-empty can_withdraw value from the server, or null if none
                // has arrived yet.
                Intent intent = new Intent(MineAccountActivity.this, WalletRechargeActivity.class);
                intent.putExtra("can_withdraw", can_withdraw);
                startActivity(intent);
            }
        });
        mBinding.tvTransfer.setOnClickListener(v -> startActivity(new Intent(mContext, TransferActivity.class)));

        mBinding.tvWithdraw.setOnClickListener(v -> NewWithdrawActivity.startActivity(mContext));
        mBinding.llDetail.setOnClickListener(v -> startActivity(new Intent(mContext, OverListActivity.class)));
        mBinding.llMomey.setOnClickListener(v -> startActivity(new Intent(mContext, OverListActivity.class)));

        // Each service tile below asks checkRouter first: if the server gave a route for its type,
        // that route is opened and the tile's own action is skipped.
        mBinding.layoutRecharge.setOnClickListener(v -> {
            if (checkRouter("charge")) return;
            startActivity(new Intent(mContext, RechargeCenterActivity.class));
        });


        // Posting the tab event, setting RESULT_OK and finishing hands control back so the food
        // tab is shown in place of this screen.
        mBinding.layoutFood.setOnClickListener(v -> {
            if (checkRouter("takeout")) return;
            EventBus.getDefault().post(new ShowFoodTabEvent());
            setResult(RESULT_OK);
            finish();
        });

        mBinding.layoutVisa.setOnClickListener(v -> {
            if (checkRouter("visa")) return;
            UIHelper.openPageByScheme(mContext, "feidu://https://m.service.example/visa");
        });

        mBinding.layoutMall.setOnClickListener(v -> {
            if (checkRouter("shop_mall")) return;
            EventBus.getDefault().post(new ShowMallTabEvent());
            setResult(RESULT_OK);
            finish();
        });
    }

    /**
     * Finds the first service entry whose type equals the key and opens its route. Returns true
     * only when a non-empty route was opened. A null list, no match, an empty route or any
     * exception (printed, then ignored) returns false, so the caller falls back to its default.
     * Example: with entries [{type:"visa", route:""}], checkRouter("visa") returns false and the
     * built-in visa page opens.
     */
    private boolean checkRouter(String type) {
        try {
            if (mMoreServicesDataBeanList != null) {
                String router = mMoreServicesDataBeanList.stream().filter(it -> it.type.equals(type)).findFirst().map(it -> it.route).orElse(null);
                if (!TextUtils.isEmpty(router)) {
                    UIHelper.openPageByScheme(mContext, router);
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void loadData() {
        super.loadData();
        loadAccountInfo();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadAccountInfo();
    }

    private void loadAccountInfo() {
        HashMap<String, Object> params = new HashMap<>();
        // The request sends no parameters; a null data object leaves the screen as it was.
        NewHttpUtils.get(mContext, "/api/recharge/accountCenter",
                params, AccountInfoResp.class, new Callback<AccountInfoResp>() {
                    @Override
                    public void onSuccess(AccountInfoResp t) {
                        if (t.data != null) {
                            mBinding.tvMoney.setText(t.data.total_balance);

                            // An empty can_withdraw keeps both the stored flag and the current
                            // button visibility. "1" shows transfer, and shows withdraw unless
                            // hide_withdraw is "1"; any other value hides both.
                            if (!TextUtils.isEmpty(t.data.can_withdraw)) {
                                can_withdraw = t.data.can_withdraw;
                                if ("1".equals(t.data.can_withdraw)) {
                                    mBinding.tvTransfer.setVisibility(View.VISIBLE);
                                    if ("1".equals(t.data.hide_withdraw)) {
                                        mBinding.tvWithdraw.setVisibility(View.GONE);
                                    } else {
                                        mBinding.tvWithdraw.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    mBinding.tvTransfer.setVisibility(View.GONE);
                                    mBinding.tvWithdraw.setVisibility(View.GONE);
                                }
                            }
                            // Without a risk-control block, the recharge button and the history
                            // link keep their current state.
                            if (t.data.payment_risk_control != null) {
                                if ("1".equals(t.data.payment_risk_control.hide_balance_recharge_btn)) {
                                    mBinding.tvRecharge.setVisibility(View.GONE);
                                } else {
                                    mBinding.tvRecharge.setVisibility(View.VISIBLE);
                                }
                                // Hiding the history link also drops its click listener, so the
                                // blank slot does nothing when tapped.
                                if ("1".equals(t.data.payment_risk_control.hide_balance_recharge_history_btn)) {
                                    mBinding.layoutTitle.tvRight.setText("");
                                    mBinding.layoutTitle.tvRight.setOnClickListener(null);
                                } else {
                                    mBinding.layoutTitle.tvRight.setText("充值记录");
                                    mBinding.layoutTitle.tvRight.setOnClickListener(v -> WalletListActivity.startWallListActivity(mContext, 0));
                                }
                            }

                            if (t.data.more_services_data != null && !t.data.more_services_data.isEmpty()) {
                                mMoreServicesDataBeanList = t.data.more_services_data;
                            }

                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * Receives every IEvent posted on the bus but reloads the account data only for
     * RefreshWalletEvent.
     */
    @Subscribe
    public void handleEventBus(IEvent event) {

        if (event instanceof RefreshWalletEvent) {
            loadAccountInfo();
        }

    }
}
