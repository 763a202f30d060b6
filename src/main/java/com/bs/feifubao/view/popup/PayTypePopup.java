/*
 * Offers a bottom sheet to choose online payment or cash on delivery. The choice is reported
 * through CallBack.onSelect with TYPE_ONLINE or TYPE_COD, and the sheet then dismisses. When cash
 * on delivery is not allowed, a front overlay covers that option and shows the tips text on tap.
 * onCreate also pads the root for the navigation bar on newer Android and shows an optional rebate
 * hint.
 */
package com.bs.feifubao.view.popup;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.utils.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 支付方式选择弹出框
 */
public class PayTypePopup extends BottomPopupView {

    /**
     * Values passed to onSelect; callers compare the received type against these constants.
     */
    public static final int TYPE_ONLINE = 1;
    public static final int TYPE_COD = 2;
    private boolean canCod;
    private String codRule;
    private String tips;//提示
    private String balanceRebateTips;//金额折扣提示
    private CallBack callBack;

    /**
     * Leaves balanceRebateTips null, so the rebate hint stays hidden.
     */
    public PayTypePopup(Context context, boolean canCod, String codRule, String tips, CallBack callBack) {
        super(context);
        this.canCod = canCod;
        this.codRule = codRule;
        this.callBack = callBack;
        this.tips = tips;
    }

    public PayTypePopup(Context context, boolean canCod, String codRule, String tips, String balanceRebateTips, CallBack callBack) {
        super(context);
        this.canCod = canCod;
        this.codRule = codRule;
        this.tips = tips;
        this.balanceRebateTips = balanceRebateTips;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setEdgeToEdge();//自适应
        TextView tvBalanceRebateTips = (TextView) findViewById(R.id.tv_balance_rebate_tips);
        // A null or empty hint hides the view; otherwise the view is shown with the text.
        if (TextUtils.isEmpty(balanceRebateTips)) {
            tvBalanceRebateTips.setVisibility(View.GONE);
        } else {
            tvBalanceRebateTips.setText(balanceRebateTips);
            tvBalanceRebateTips.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.ll_online).setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onSelect(TYPE_ONLINE);
            }
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        FrameLayout flCodFront = (FrameLayout) findViewById(R.id.fl_cod_front);
        // When cash on delivery is allowed, the cover is removed so taps reach the option row and
        // the rule link beneath it.
        if (canCod) {
            flCodFront.setVisibility(View.GONE);
            findViewById(R.id.ll_cod).setOnClickListener(v -> {
                if (callBack != null) {
                    callBack.onSelect(TYPE_COD);
                }
                dismiss();
            });
            // Opens the rule page in the in-app web view, with codRule as its URL.
            findViewById(R.id.ll_cod_rule).setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title", "余额担保规则及充值说明");
                intent.putExtra("url", codRule);
                getContext().startActivity(intent);
            });
        } else {
            // Tapping the covered option shows why it is unavailable, using tips.
            flCodFront.setOnClickListener(view -> {
                ToastUtils.show(tips);
            });
            flCodFront.setVisibility(View.VISIBLE);
        }
    }
    protected void setEdgeToEdge(){
        // Runs only on API level 35 and above, where apps draw edge to edge by default; on older
        // levels nothing changes.
        if (Build.VERSION.SDK_INT >= 35) {
            View root = findViewById(R.id.root);
            // Returns quietly when the layout has no view with this id.
            if (root == null){
                return;
            }
            ViewCompat.setOnApplyWindowInsetsListener(root, new androidx.core.view.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat windowInsets) {
                    Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
                    // Padding matches the navigation bar on each side, so a 48-pixel bottom bar
                    // gives 48 pixels of bottom padding; the insets are returned unconsumed so
                    // child views still receive them.
                    v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                    return windowInsets;
                }
            });
        }
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_pay_type;
    }

    public interface CallBack {
        void onSelect(int type);
    }
}
