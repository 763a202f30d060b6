/*
 * Builds the small pieces older screens need: pressed-state backgrounds, styled texts made from
 * two or three parts, dialler and web page intents, the keyboard, rounding and parsing numbers,
 * query strings, one-shot sounds and package checks. All methods are static and keep no state
 * between calls. The text helpers concatenate their parts and place spans by the parts' lengths,
 * so each part must be non-null.
 */
package com.bs.feifubao.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bs.feifubao.activity.common.WebViewActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

/**
 * Everyday helpers of the older screens: button backgrounds, two- and three-part texts, phone
 * calls, the keyboard, numbers, query strings, sounds and web pages.
 */
public class BaseCommonUtils {

    /**
     * Rounds to the nearest pixel: 1.5 dp at density 2.75 is 4.125, plus 0.5 gives 4.625, which
     * truncates to 4.
     */
    private static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A rounded background (radius in dp) in normalColor that turns pressedColor while pressed.
     */
    public static Drawable setBackgroundShap(Context context, int radiusDp, int normalColorRes, int pressedColorRes) {
        // The pressed entry must come before the empty state set: StateListDrawable uses the first
        // entry that matches, and the empty set matches every state.
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, shape(context, radiusDp, pressedColorRes));
        states.addState(new int[]{}, shape(context, radiusDp, normalColorRes));
        return states;
    }

    private static GradientDrawable shape(Context context, int radiusDp, int colorRes) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(dp(context, radiusDp));
        shape.setColor(ContextCompat.getColor(context, colorRes));
        return shape;
    }

    /**
     * first in its own colour and size (proportion of the text size), then second as it is.
     */
    public static void setTextTwoBefore(Context context, TextView textView, String first, String second, int colorRes, float proportion) {
        SpannableString text = new SpannableString(first + second);
        // Example: first "$", second "12.5", proportion 0.7: characters 0 to 1 get the colour and
        // 70% of the text size.
        style(context, text, 0, first.length(), colorRes, proportion);
        textView.setText(text);
    }

    /**
     * first as it is, then second in its own colour and size.
     */
    public static void setTextTwoLast(Context context, TextView textView, String first, String second, int colorRes, float proportion) {
        SpannableString text = new SpannableString(first + second);
        // The span runs from first.length() to the end, which covers exactly second.
        style(context, text, first.length(), text.length(), colorRes, proportion);
        textView.setText(text);
    }

    /**
     * first as it is, then second struck through in its own colour and size (an old price).
     */
    public static void setDeleteText(Context context, TextView textView, String first, String second, int colorRes, float proportion) {
        SpannableString text = new SpannableString(first + second);
        style(context, text, first.length(), text.length(), colorRes, proportion);
        // The strikethrough uses the same range as style, so the struck part is exactly the
        // coloured part.
        text.setSpan(new StrikethroughSpan(), first.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
    }

    /**
     * first and third (the names) in colorRes around second, all at textSizeSp.
     */
    public static void setTextThree(Context context, TextView textView, String first, String second, String third, int colorRes, int textSizeSp) {
        SpannableString text = new SpannableString(first + second + third);
        int color = ContextCompat.getColor(context, colorRes);
        text.setSpan(new ForegroundColorSpan(color), 0, first.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Example: "A", " to ", "B": the third part starts at 1 + 4 = 5 and runs to the end.
        int thirdStart = first.length() + second.length();
        text.setSpan(new ForegroundColorSpan(color), thirdStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // With true the size is taken in density-independent pixels and applies to the whole text,
        // including second.
        text.setSpan(new AbsoluteSizeSpan(textSizeSp, true), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
    }

    /**
     * An icon (e.g. a "new" tag) before the text.
     */
    public static void setTextImage(Context context, TextView textView, String text, int drawableRes) {
        // Two leading spaces: the image span replaces the first one, and the second keeps a gap
        // before the text.
        SpannableString span = new SpannableString("  " + text);
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable != null) {
            int height = (int) textView.getTextSize();
            // Keeps the drawable's aspect ratio at text height: a 40 by 20 drawable at text size
            // 30 gives width 30 * 40 / 20 = 60; without an intrinsic height it is drawn square.
            int width = drawable.getIntrinsicHeight() > 0 ? height * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight() : height;
            drawable.setBounds(0, 0, width, height);
            span.setSpan(new ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(span);
    }

    private static void style(Context context, SpannableString text, int start, int end, int colorRes, float proportion) {
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new RelativeSizeSpan(proportion), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Opens the dialler with phone filled in.
     */
    public static void call(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // ACTION_DIAL only opens the dialler and needs no call permission; NEW_TASK lets a context
        // that is not an activity start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void hideSoftKeybord(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to hide from, so nothing happens.
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Two decimals: 5 gives "5.00".
     */
    public static String roundNumber(double value) {
        // BigDecimal.valueOf uses the double's shortest text form, so 2.675 becomes "2.68",
        // whereas new BigDecimal(2.675) would round to 2.67.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The number in text, or 0 when it is not one.
     */
    public static int parseInt(String text) {
        try {
            // trim lets " 42 " parse as 42; null text throws NullPointerException, which is a
            // RuntimeException, so it gives 0 as well.
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The parameters as a query string: "?a=1&b=2" ("" for none).
     */
    public static String getUrl(HashMap<String, Object> params) {
        if (params == null || params.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder("?");
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Puts "&" before every pair except the first; pairs follow HashMap order, so their
            // order is not fixed. Example: a=1 and b="x y" give "?a=1&b=x%20y" or "?b=x%20y&a=1".
            if (sb.length() > 1) {
                sb.append('&');
            }
            // String.valueOf turns a null value into the text "null".
            sb.append(Uri.encode(entry.getKey())).append('=').append(Uri.encode(String.valueOf(entry.getValue())));
        }
        return sb.toString();
    }

    /**
     * Plays a raw sound once.
     */
    public static void playMp3(Context context, int rawRes) {
        MediaPlayer player = MediaPlayer.create(context, rawRes);
        // create returns null when the resource cannot be prepared, and then nothing plays.
        if (player != null) {
            // Each player releases itself when playback ends, so repeated calls do not pile up
            // players.
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }

    public static void startWeb(Context context, String url) {
        WebViewActivity.start(context, "", "", url);
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // getPackageInfo signals a package it cannot find by throwing, and that becomes false.
            return false;
        }
    }
}
