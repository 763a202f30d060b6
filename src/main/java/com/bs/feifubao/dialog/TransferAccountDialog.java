package com.bs.feifubao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;

/**
 * 转账dialog
 */
public class TransferAccountDialog extends Dialog implements View.OnClickListener {
    private TextView tv_confirm, tv_content, tv_cancel, tv_money;
    private Context context;
    private String money;
    private String content;
    private AccountDialogListener dialogListener;
    /**
     * money is shown as the amount with a "P" suffix, and content as the body text. The listener is
     * called without a null check, so it must be non-null.
     */
    public TransferAccountDialog(Context context, String money, String content, AccountDialogListener listener) {
        super(context, R.style.bs_my_dialog_theme);
        this.context = context;
        this.money = money;
        this.content = content;
        this.dialogListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bs_dialog_transfer_account);
        // Window sizing runs before the views are bound. Both run in onCreate, after the
        // constructor has stored money, content and the listener.
        initManager();

        initView();
    }

    private void initView() {
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_money.setText(money + "P");
        tv_content.setText(content);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    private void initManager() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 75% of the screen width, e.g. 810px on a 1080px screen. The height keeps the
        // window's current value.
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.75);
        lp.gravity = Gravity.CENTER;
        this.onWindowAttributesChanged(lp);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only tv_confirm calls the listener, through cancelOnclick. tv_cancel only dismisses, and
        // other views do nothing.
        if (id == R.id.tv_confirm) {
            dialogListener.cancelOnclick();
            dismiss();
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    public interface AccountDialogListener {
        void cancelOnclick();
    }
}
