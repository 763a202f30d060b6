/*
 * Shows a centred toast using the black_toast layout; a lang of null or "l" selects LENGTH_LONG,
 * and any other value LENGTH_SHORT.
 */
package com.bs.feifubao.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bs.feifubao.R;

/**
 * 黑色 Toast
 *
 */
public class MsgTools {
    public static void toast(Context context, String text, String lang) {
        Toast toast = Toast.makeText(context, null, lang == null || "l".equals(lang) ?
                Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        View view = View.inflate(context, R.layout.black_toast, null);
        TextView message = view.findViewById(R.id.message);
        message.setText(text);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(lang == null || "l".equals(lang) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
    }
}
