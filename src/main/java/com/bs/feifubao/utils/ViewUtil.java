/*
 * Reads trimmed text from an input field and builds centered footer text views, each padded top
 * and bottom by R.dimen.dp_18 with no horizontal padding. The footer builders differ only in where
 * the text, color and size come from.
 */
package com.bs.feifubao.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bs.feifubao.R;

public class ViewUtil {
    /**
     * Always returns a non-null string: "" for a null view or for text that is empty or only
     * whitespace, otherwise the trimmed text, so "  ab " gives "ab".
     */
    public static String hasText(EditText editText) {
        if (editText == null) {
            return "";
        } else {
            if (TextUtils.isEmpty(editText.getText()) || TextUtils.isEmpty(editText.getText().toString().trim())) {
                return "";
            } else {
                return editText.getText().toString().trim();
            }
        }
    }


    /**
     * Uses the default footer string and the gray_999999 color at the view's default text size.
     */
    public static TextView getFooterView(Context context){
        TextView endView = new TextView(context);
        endView.setText(R.string.common_footer_view_text);
        endView.setGravity(Gravity.CENTER);
        endView.setTextColor(ContextCompat.getColor(context, R.color.gray_999999));
        endView.setPadding(0,context.getResources().getDimensionPixelSize(R.dimen.dp_18), 0,context.getResources().getDimensionPixelSize(R.dimen.dp_18));
        return endView;
    }
    public static TextView getFooterView(Context context,String text){
        // A null or empty text falls back to the same default footer string; the color here is
        // color_B0B0B0.
        if(TextUtils.isEmpty(text)){
            text = context.getString(R.string.common_footer_view_text);
        }

        TextView endView = new TextView(context);
        endView.setText(text);
        endView.setGravity(Gravity.CENTER);
        endView.setTextColor(ContextCompat.getColor(context, R.color.color_B0B0B0));
        endView.setPadding(0,context.getResources().getDimensionPixelSize(R.dimen.dp_18), 0,context.getResources().getDimensionPixelSize(R.dimen.dp_18));
        return endView;
    }
    /**
     * color must be a color resource id, since it goes through ContextCompat.getColor, and
     * textSize is read in sp; an empty text is shown as is, with no fallback.
     */
    public static TextView getFooterView(Context context,String text,int color,float textSize){
        TextView endView = new TextView(context);

        endView.setText(text);
        endView.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize);
        endView.setGravity(Gravity.CENTER);
        endView.setTextColor(ContextCompat.getColor(context, color));
        endView.setPadding(0,context.getResources().getDimensionPixelSize(R.dimen.dp_18), 0,context.getResources().getDimensionPixelSize(R.dimen.dp_18));
        return endView;
    }
}
