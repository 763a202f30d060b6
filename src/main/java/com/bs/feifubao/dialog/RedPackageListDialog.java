/*
 * A dialog listing new-user coupons in one of two layouts chosen by the year flag. Confirm
 * dismisses the dialog, then opens login when the stored user id is empty or otherwise calls the
 * listener with the year flag. The static show method constructs and shows it in one call.
 */
package com.bs.feifubao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.NewUserRedPackageAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.model.NewUserCouponsVo;
import com.bs.feifubao.utils.ActivityUtils;
import com.bs.feifubao.utils.DensityUtil;
import com.bs.feifubao.utils.UIHelper;

import java.util.List;

public class RedPackageListDialog extends Dialog {

    public RedPackageListDialog(Context context, List<NewUserCouponsVo.NewUserCouponItem> couponList, boolean year, OnConfirmListener listener) {
        super(context, R.style.Material_App_BottomSheetDialog);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        // Width is 80% of the window width, e.g. 1080 gives 864; height wraps the content.
        lp.width = (int) (DensityUtil.getWindowWidth(context) * 0.8f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        lp.dimAmount = 0.5f;//设置透明度

        getWindow().setAttributes(lp);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);//去除title
        getWindow().setWindowAnimations(R.style.bottom_dialog);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//设置透明度可用
        // A transparent window background lets the layout's own background and shape show, while
        // FLAG_DIM_BEHIND dims the screen behind it.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // The year flag selects both this layout and the row layout below, so both dialog layouts
        // must contain bonus_btn, iv_cancel and red_recyclerview.
        if (year) {
            setContentView(R.layout.dialog_red_package_list_new_year);
        } else {
            setContentView(R.layout.dialog_red_package_list_common);
        }

        TextView confirm = findViewById(R.id.bonus_btn);
        ImageView cancel = findViewById(R.id.iv_cancel);
        RecyclerView recyclerView = findViewById(R.id.red_recyclerview);

        // The coupon list is passed as given. The adapter gets the same year flag as the layout
        // choice.
        NewUserRedPackageAdapter mAdapter = new NewUserRedPackageAdapter(year ? R.layout.newmain_redpackage_item_layout : R.layout.item_redpackage_list_common, couponList, year);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dismiss();
                    // Only an exactly empty user id counts as logged out and opens the code-login
                    // screen on the top activity; the listener is not called in that case.
                    if ("".equals(AppApplication.getInstance().getUserId_2())) {
                        UIHelper.openCodeLoginActivity(ActivityUtils.getTopActivity());
                    } else {
                        if (listener != null) {
                            listener.onConfirm(year);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns the shown dialog so the caller can dismiss it later.
     */
    public static RedPackageListDialog show(Context context, List<NewUserCouponsVo.NewUserCouponItem> couponList, boolean year, OnConfirmListener listener) {
        RedPackageListDialog dialog = new RedPackageListDialog(context, couponList, year, listener);
        dialog.show();
        return dialog;
    }

    public interface OnConfirmListener {
        void onConfirm(boolean year);
    }
}
