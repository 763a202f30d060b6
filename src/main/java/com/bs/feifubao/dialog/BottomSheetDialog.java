/*
 * Provides a dimmed, cancelable dialog window with configurable gravity and width and no content
 * of its own. The one-argument constructor places it at the bottom at full width.
 */
package com.bs.feifubao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bs.feifubao.R;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;

public class BottomSheetDialog extends Dialog {

    public BottomSheetDialog(Context context) {
        this(context, Gravity.BOTTOM, 1f);
    }

    public BottomSheetDialog(Context context, int gravity, float widthPercent) {
        super(context, R.style.Material_App_BottomSheetDialog);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = gravity;
        // Only a fraction strictly between 0 and 1 scales the screen width; for example, 0.8 on a
        // 1080-pixel screen gives 864. A value of 0, a negative value, or 1 and above gives full
        // width.
        if (widthPercent > 0 && widthPercent < 1) {
            attributes.width = (int) (ScreenUtils.getScreenWidth(context) * widthPercent);
        } else {
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.dimAmount = 0.5f;
        getWindow().setAttributes(attributes);
        // Features are requested here, so content must be set after construction.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // 设置Content前设定
        getWindow().setWindowAnimations(R.style.bottom_dialog);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }
}
