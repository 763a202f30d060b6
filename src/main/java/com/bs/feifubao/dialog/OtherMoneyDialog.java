/*
 * Collects a custom top-up amount, shows the configured limits, and passes the trimmed entry to
 * the listener only once it passes every check. The constructors only store the limit strings.
 * onCreate sizes the window through initManager, then initView binds the views and shows or hides
 * each limit label. On the next button, onClick checks the entry against max_amount, then
 * max_recharge_num, then min_amount, and any exception in that block clears the field and shows
 * the minimum message.
 */
package com.bs.feifubao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.utils.ScreenUtil;
import com.bs.feifubao.utils.UIHelper;

public class OtherMoneyDialog extends Dialog implements View.OnClickListener {

    private Context context;
    /**
     * Parsed with Double.valueOf on every non-blank submit, so a null or non-numeric value ends in
     * the catch block and the entry is rejected.
     */
    private String min_amount;
    /**
     * For both max_amount and max_recharge_num, null or "0" means no cap: the label is hidden and
     * the matching check in onClick is skipped.
     */
    private String max_amount;
    private String max_recharge_num;
    private OtherMoneyDialogListener dialogOnclickListener;
    private EditText editText;
    private TextView tv_max_amount, tv_min_amount, tv_max_amount1;

    public interface OtherMoneyDialogListener {
        void OtherNextOnclick(String type);
    }


    /**
     * max_amount and max_recharge_num stay null here, so both max labels are hidden and only the
     * minimum is enforced.
     */
    public OtherMoneyDialog(Context context, int themeResId, OtherMoneyDialogListener listener, String min_amount) {
        super(context, themeResId);
        this.context = context;
        this.min_amount = min_amount;
        this.dialogOnclickListener = listener;
    }


    public OtherMoneyDialog(Context context, int themeResId, OtherMoneyDialogListener listener, String min_amount, String max_amount, String max_recharge_num) {
        super(context, themeResId);
        this.context = context;
        this.min_amount = min_amount;
        this.max_amount = max_amount;
        this.max_recharge_num = max_recharge_num;
        this.dialogOnclickListener = listener;
    }

    /**
     * max_recharge_num stays null, so tv_max_amount1 is hidden and only the overall maximum and
     * the minimum are checked.
     */
    public OtherMoneyDialog(Context context, int themeResId, OtherMoneyDialogListener listener, String min_amount, String max_amount) {
        super(context, themeResId);
        this.context = context;
        this.min_amount = min_amount;
        this.max_amount = max_amount;
        this.dialogOnclickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_other_money);

        //initial dialog layout
        initManager();
        initView();
    }

    private void initView() {
        editText = (EditText) this.findViewById(R.id.editText);
        tv_max_amount = this.findViewById(R.id.tv_max_amount);
        tv_min_amount = this.findViewById(R.id.tv_min_amount);
        tv_max_amount1 = this.findViewById(R.id.tv_max_amount1);
        tv_min_amount.setText("至少充值" + min_amount + "P");
        this.findViewById(R.id.iv_close).setOnClickListener(this);
        this.findViewById(R.id.tv_next).setOnClickListener(this);
        if (max_amount == null) {
            tv_max_amount.setVisibility(View.GONE);
        } else {
            if ("0".equals(max_amount)) {
                tv_max_amount.setVisibility(View.GONE);
            } else {
                tv_max_amount.setText("最多充值" + max_amount + "P");
                tv_max_amount.setVisibility(View.VISIBLE);
            }

        }
        if (max_recharge_num == null) {
            tv_max_amount1.setVisibility(View.GONE);
        } else {
            if ("0".equals(max_recharge_num)) {
                tv_max_amount1.setVisibility(View.GONE);
            } else {
                tv_max_amount1.setText("单笔限额" + max_recharge_num + "P");
                tv_max_amount1.setVisibility(View.VISIBLE);
            }

        }
    }

    private void initManager() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog takes 75% of the screen width, e.g. 1080 px gives 810 px, centred.
        int width = (int) (ScreenUtil.getInstance(context).getWidth() * 0.75);
        attributes.width = width;
        attributes.gravity = Gravity.CENTER;
        // Applies the edited attributes to the window; changing the fields alone does not resize
        // it.
        onWindowAttributesChanged(attributes);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                // Clearing before dismiss means a reused instance reopens with an empty field.
                editText.setText("");
                dismiss();
                break;
            case R.id.tv_next:
                // A blank or all-space entry is ignored with no toast.
                if (editText.getText().toString().trim().length() == 0) {
                    return;
                }
                try {


                    if (max_amount != null) {
                        // Example: max_amount "500" and entry "600" gives 600 > 500, the cap is
                        // not "0", so a toast is shown and nothing is submitted.
                        if (Double.valueOf(editText.getText().toString().trim()) > Double.valueOf(max_amount) && !"0".equals(max_amount)) {
                            UIHelper.showCustomToast(context, "最多充值" + max_amount + "P");
                            return;
                        }
                    }
                    if (max_recharge_num != null) {
                        if (Double.valueOf(editText.getText().toString().trim()) > Double.valueOf(max_recharge_num) && !"0".equals(max_recharge_num)) {
                            UIHelper.showCustomToast(context, "单笔限额" + max_recharge_num + "P");
                            return;
                        }
                    }

                    // The minimum is inclusive: min_amount "100" and entry "100" passes. The
                    // listener gets the trimmed text, not the parsed number.
                    if (Double.valueOf(min_amount) <= Double.valueOf(editText.getText().toString().trim())) {
                        dialogOnclickListener.OtherNextOnclick(editText.getText().toString().trim());
                        //clear text
                        editText.setText("");
                        dismiss();
                    } else {
                        UIHelper.showCustomToast(context, "至少充值" + min_amount + "P");
                    }
                } catch (Exception e) {

                    // Also reached if the listener itself throws, because the listener call sits
                    // inside the same try block.
                    editText.setText("");
                    UIHelper.showCustomToast(context, "至少充值" + min_amount + "P");
                    e.printStackTrace();
                }

                break;
            default:
                break;
        }
    }
}
