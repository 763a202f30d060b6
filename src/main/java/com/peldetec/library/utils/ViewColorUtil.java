package com.peldetec.library.utils;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import androidx.annotation.RequiresApi;
import android.view.View;

public class ViewColorUtil {

    /**
     * 控件的渐变色 API
     *
     * @param color 渐变颜色 例  {0xFF3f87a6, 0xFF91d7ff}
     * @param v     控件
     * @param type  渐变的方向  1 ：从上到下 其他：从下到上
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static void viewGradient(int[] color, View v, int type) {
        GradientDrawable.Orientation mc_Orientation_type;
        // Any value other than 1, including 0 or negatives, gives a bottom-to-top gradient.
        if (type == 1)
            mc_Orientation_type = GradientDrawable.Orientation.TOP_BOTTOM;  //从上到下
        else
            mc_Orientation_type = GradientDrawable.Orientation.BOTTOM_TOP;  //从下到上

        //渐变颜色数组
        GradientDrawable gradientDrawable = new GradientDrawable(mc_Orientation_type, color);

        //安卓版本兼容
        if (Build.VERSION.SDK_INT < 16) {
            v.setBackgroundDrawable(gradientDrawable);
        } else {
            v.setBackground(gradientDrawable);
        }
    }
}
