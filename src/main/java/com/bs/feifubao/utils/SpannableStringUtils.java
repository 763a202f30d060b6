/*
 * Builds styled text spans and applies them to text views: a two-color gradient over a whole
 * string, a link span that opens a web page, size, color, underline and style spans, and an
 * appended copy label. The getters only construct span objects for callers to attach with setSpan,
 * while getRadiusGradientSpan, getFirstFontSize and addCopyIcon attach their own. Colors given as
 * resource ids are resolved through the application instance, not the caller's context.
 */
package com.bs.feifubao.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.view.RoundBackgroundColorSpan;

/**
 * <p>描述：SpannableString相关设置工具类</p>
 * 1.渐变色<br>
 * 2.setSpan介绍<br>
 * 3.富文本设置<br>
 */
public class SpannableStringUtils {

    /**
     * 通过指定的颜色值对字符串进行渐变
     *
     * @param str 字符串
     * @return 字符串
     */
    public static SpannableStringBuilder getRadiusGradientSpan(String str, int startColor, int endColor) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(str);

        // Text inserted later at either end of the builder stays outside the gradient, because
        // both edges of the range are exclusive.
        spannableString.setSpan(
                /*指定渐变的开始颜色与结束颜色，
                并通过LinearGradientFontSpan将其包裹，设置给TextView。*/
                new LinearGradientFontSpan(
                        startColor,
                        endColor),
                /*设置span在字符串中的替换范围*/
                0,
                spannableString.length(),
                /*区间两边开*/
                Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return spannableString;
    }

    /**
     * 设置字体渐变
     */
    public static void setLinearGradientFont(AppCompatTextView textView, int startColor, int endColor) {
        // The gradient runs vertically from y 0 to y equal to the text size in pixels, so for a 40
        // px text size the start color sits at the top and the end color at 40 px; CLAMP keeps the
        // end color below that, and a null positions array spreads the two colors evenly.
        Shader shader = new LinearGradient(0, 0, 0, textView.getTextSize(),
                new int[]{startColor, endColor}, /*颜色从startColor渐变到endColor */
                null, Shader.TileMode.CLAMP);  /*不循环 */
        // The shader goes on the view's own paint, so it colors all text that view draws until
        // another shader replaces it, overriding the paint's plain color.
        textView.getPaint().setShader(shader);
    }

    /**
     * The returned span keeps the default link drawing but loses its underline, and a click opens
     * WebViewActivity with the given title and url, passing an empty string between them.
     */
    public static ClickableSpan getOpenWebviewClickableSpan(Context context, String url, String title) {
        return new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint tp) {
                super.updateDrawState(tp);
                // 去划线
                tp.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                try {
                    // Any exception from starting the activity is printed and swallowed, so a
                    // failed click does nothing visible.
                    WebViewActivity.start(context, title, "", url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * 设置字体颜色
     */
    public static ForegroundColorSpan getForegroundColorSpan(int colorId) {
        // colorId must be a color resource id; it is resolved through the application's resources
        // with no theme, and Resources.getColor(int, Theme) exists only from API level 23.
        return new ForegroundColorSpan(AppApplication.getInstance().getResources().getColor(colorId, null));
    }

    /**
     * 放大倍数
     */
    public static RelativeSizeSpan getRelativeSizeSpan(float proportion) {
        return new RelativeSizeSpan(proportion);
    }

    /**
     * 固定字体大小
     */
    public static AbsoluteSizeSpan getAbsoluteSizeSpan(int textSize) {
        //true 表示前面的字体大小单位为dip，否则为px
        return new AbsoluteSizeSpan(textSize, true);
    }

    /**
     * 下划线
     */
    public static UnderlineSpan getUnderlineSpan() {
        return new UnderlineSpan();
    }

    /**
     * 字型
     */
    public static StyleSpan getStyleSpanSpan(int fontStyle) {
        /*
        //Typeface.NORMAL：0  Typeface.BOLD：1  Typeface.ITALIC：2  Typeface.BOLD_ITALIC：3  */
        return new StyleSpan(fontStyle);
    }

    /**
     * 设置SpannableStringBuilder首字大小
     */
    public static SpannableStringBuilder getFirstFontSize(String str, int size) {
        // str must hold at least one character, because the size span is set on range 0 to 1,
        // which throws IndexOutOfBoundsException on an empty builder; inclusive edges make text
        // inserted at index 0 or 1 take the same size.
        SpannableStringBuilder span = new SpannableStringBuilder(str);
        // 首字，区间两边包括
        span.setSpan(getAbsoluteSizeSpan(size), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return span;
    }


    /**
     * 在 TextView 文本后面添加 复制 按钮
     *
     * @param textView 文本
     * @param copyMsg  复制文本内容
     */
    public static void addCopyIcon(TextView textView, final String copyMsg) {
        // Nothing changes when the view shows no text or there is nothing to copy.
        if (TextUtils.isEmpty(textView.getText()) || TextUtils.isEmpty(copyMsg)) {
            return;
        }
        // The work is posted to the view's message queue, so the text read below is whatever the
        // view holds when the runnable runs, not at call time.
        textView.post(() -> {
            try {
                String copy = AppApplication.getInstance().getResources().getString(R.string.take_out_210);
                String source = textView.getText().toString();
                // The label string is appended after the current text; calling this again on the
                // same view appends a second label, since the source then already ends with the
                // first.
                SpannableString ss = new SpannableString(source + copy);
                int startColor = Color.parseColor("#ff4725");
                int backgroundColor = Color.parseColor("#ff4725");
                // Both colors are the same value, and the 16 dp argument is converted to pixels
                // for the current screen density before it is passed.
                RoundBackgroundColorSpan span = new RoundBackgroundColorSpan(startColor, backgroundColor, ScreenUtil.dip2px(AppApplication.getInstance(), 16f));
                // The rounded-background span and the click span both cover only the appended
                // label, from the end of the source text to the end of the string, so tapping the
                // original text does not copy.
                ss.setSpan(span, source.length(), ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        ClipboardUtils.copy(copyMsg);
                    }
                }, source.length(), ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // 将按钮span添加到文本末尾
                textView.setText(ss);
            } catch (Resources.NotFoundException e) {
                // 找不到资源时保留原文本
            }
            // LinkMovementMethod is what routes taps to the ClickableSpan; it and the long-press
            // listener are set even when the label resource is missing and the text is left
            // unchanged.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press anywhere on the view also copies copyMsg, and returning true
                    // consumes the event so no further long-click handling runs.
                    ClipboardUtils.copy(copyMsg);
                    return true;
                }
            });
        });

    }

}
