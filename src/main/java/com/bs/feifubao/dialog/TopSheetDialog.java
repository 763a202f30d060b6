/*
 * Builds a dialog pinned by default to the top edge and styles it entirely in the constructor. It
 * first sets the window's gravity, width and content-based height, then applies the animation, a
 * transparent background and no title. Callers only need to add content and show it.
 */
package com.bs.feifubao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.bs.feifubao.R;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;

public class TopSheetDialog extends Dialog {
    public TopSheetDialog(Context context) {
        // Defaults to the top edge with ratio 1, which falls through to MATCH_PARENT.
        this(context, Gravity.TOP, 1);
    }

    public TopSheetDialog(Context context, int gravity, float widthRatio) {
        super(context, R.style.Material_App_TopSheetDialog);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = gravity;
        // Only ratios strictly between 0 and 1 scale the width, e.g. 0.8 on a 1080px screen gives
        // 864px. Anything else, 1 included, gives MATCH_PARENT.
        if (widthRatio > 0 && widthRatio < 1) {
            lp.width = (int) (ScreenUtils.getScreenWidth(context) * widthRatio);
        } else {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        // The height follows the content.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // A zero dim amount keeps the background undimmed, even though FLAG_DIM_BEHIND is added
        // below.
        lp.dimAmount = 0;
        getWindow().setAttributes(lp);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.top_dialog);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Both the back press and a touch outside the window dismiss it.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }
}
