/*
 * Shows a centred dialog 60% of the screen width with two choices, task withdrawal and transfer.
 * Each choice starts its activity and then closes the dialog. The layout is set in onCreate, so
 * the views exist only once the dialog has been shown for the first time.
 */
package com.bs.feifubao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.user.NewTransferAccountsActivity;
import com.bs.feifubao.activity.user.NewWithdrawActivity;
import com.bs.feifubao.utils.ScreenUtil;

public class MyOverDialog extends Dialog implements View.OnClickListener {
    private Context context;

    public MyOverDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_my_over);
        initManager();
        initView();
    }

    private void initView() {
        findViewById(R.id.tv_task).setOnClickListener(this);
        findViewById(R.id.tv_transfer).setOnClickListener(this);
    }


    private void initManager() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The width is read as a double so the 0.6 factor is not truncated early; for example, a
        // width of 1080 gives (int) 648.0 = 648.
        double width = ScreenUtil.getInstance(context).getWidth();
        params.width = (int) (width * 0.6);
        params.gravity = Gravity.CENTER;
        onWindowAttributesChanged(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_task:
                //任务提现
                context.startActivity(new Intent(context, NewWithdrawActivity.class));
                // Closing after starting the activity keeps the dialog from staying on screen when
                // the user comes back.
                dismiss();
                break;
            case R.id.tv_transfer:
                //转账
                context.startActivity(new Intent(context, NewTransferAccountsActivity.class));
                dismiss();
                break;
        }
    }
}
