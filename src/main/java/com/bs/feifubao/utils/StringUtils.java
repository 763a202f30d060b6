/*
 * Two groups of string helpers: setters that join two or three strings and put color and
 * relative-size spans on one part before setting the text view, and URL builders that append the
 * logged-in user's token and uid as query parameters. The one-argument URL builders read the user
 * from AppApplication and return the url unchanged when it is empty or no user data is loaded;
 * only setUrlToken checks the host first, through isAppHost. The rest keep digits, test strings
 * with regular expressions and swap commas for dots.
 */
package com.bs.feifubao.utils;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.model.UserInfoVO;

import java.util.Locale;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * 设置中间部分文字颜色和放大倍数
     *
     * @param textView textView
     * @param textOne  第一部分文字
     * @param textTwo  第二部分文字
     * @param textThree  第三部分文字
     * @param oneColor 第二部分文字颜色
     * @param scale    第二部分文字放大倍数
     */
    public static void setTextThree(Context context, TextView textView, String textOne, String textTwo, String textThree,
                                      int oneColor, float scale) {
        // The span range starts at the length of textOne and ends after textTwo; for "Total ",
        // "12", " items" it is 6 to 8, so only "12" changes.
        SpannableString spanString = new SpannableString(textOne + textTwo + textThree);
        // oneColor is a color resource id, resolved with the one-argument Resources.getColor,
        // which applies no theme.
        ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(oneColor));
        spanString.setSpan(span, textOne.length(), textOne.length() + textTwo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan span2 = new RelativeSizeSpan(scale);
        spanString.setSpan(span2, textOne.length(), textOne.length() + textTwo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spanString);
    }
    /**
     * 设置第一部分文字颜色和放大倍数
     *
     * @param textView textView
     * @param textOne  第一部分文字
     * @param textTwo  第二部分文字
     * @param oneColor 第一部分文字颜色
     * @param twoColor 第一部分文字放大倍数
     */
    public static void setTextTwoBefore(Context context, TextView textView, String textOne, String textTwo,
                                      int oneColor, float twoColor) {
        SpannableString spanString = new SpannableString(textOne + textTwo);
        ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(oneColor));
        // Color and size both cover 0 to the length of textOne; twoColor is passed as the size
        // proportion, so 1.5f draws the first part at one and a half times the view's text size.
        spanString.setSpan(span, 0, textOne.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan span2 = new RelativeSizeSpan(twoColor);
        spanString.setSpan(span2, 0, textOne.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spanString);
    }
    /**
     * 设置部分文字放大倍数
     *
     * @param textView textView
     * @param textOne  第一部分文字
     * @param textTwo  第二部分文字
     * @param twoColor 第一部分文字放大倍数
     */
    public static void setTextTwoBeforeNoColor(Context context, TextView textView, String textOne, String textTwo,
                                                      float twoColor) {
        SpannableString spanString = new SpannableString(textOne + textTwo);
        RelativeSizeSpan span2 = new RelativeSizeSpan(twoColor);
        // Only the first part gets a size span; the second keeps the view's own size and color.
        spanString.setSpan(span2, 0, textOne.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spanString);
    }
    /**
     * 设置部分文字放大倍数，并设置第二部分文字颜色
     *
     * @param textView textView
     * @param textOne  第一部分文字
     * @param textTwo  第二部分文字
     * @param oneColor 第一部分文字放大倍数
     * @param twoColor 第二部分文字颜色
     * @param scale    第二部分文字放大倍数
     */
    public static void setTextTwoBeforeLastColor(Context context, TextView textView, String textOne, String textTwo,
                                                      float oneColor, int twoColor,float scale) {
        SpannableString spanString = new SpannableString(textOne + textTwo);
        // oneColor is the first part's size proportion and scale the second part's; twoColor is
        // the color resource id for the second part, which runs from the end of textOne to the end
        // of the joined string.
        RelativeSizeSpan span = new RelativeSizeSpan(oneColor);
        spanString.setSpan(span, 0, textOne.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan span2 = new RelativeSizeSpan(scale);
        spanString.setSpan(span2, textOne.length(), spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span3 = new ForegroundColorSpan(context.getResources().getColor(twoColor));
        spanString.setSpan(span3,textOne.length(), spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spanString);
    }
    /**
     * 设置第二部分文字颜色和放大倍数
     *
     * @param textView textView
     * @param textOne  第一部分文字
     * @param textTwo  第二部分文字
     * @param oneColor 第二部分文字颜色
     * @param twoColor 第二部分文字放大倍数
     */
    public static void setTextTwoLast(Context context, TextView textView, String textOne, String textTwo,
                                      int oneColor, float twoColor) {
        SpannableString spanString = new SpannableString(textOne + textTwo);
        ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(oneColor));
        // Both spans run from the end of textOne to the end of the joined string, which is all of
        // textTwo; oneColor is the color resource id and twoColor the size proportion.
        spanString.setSpan(span, textOne.length(), spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan span2 = new RelativeSizeSpan(twoColor);
        spanString.setSpan(span2, textOne.length(), spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spanString);
    }
    /**
     * 设置中间部分文字放大倍数
     *
     * @param textView textView
     * @param textOne  第一部分文字
     * @param textTwo  第二部分文字
     * @param textThree  第三部分文字
     * @param twoColor 第二部分文字放大倍数
     */
    public static void setTextThree(Context context, TextView textView, String textOne, String textTwo, String textThree,
                                      float twoColor) {
        SpannableString spanString = new SpannableString(textOne + textTwo + textThree);
        RelativeSizeSpan span2 = new RelativeSizeSpan(twoColor);
        // Only the middle part is scaled; the first and last parts keep the view's size.
        spanString.setSpan(span2, textOne.length(), textOne.length() + textTwo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spanString);
    }
    /**
     * 如url的主域名为“kuailife”或“kuaizilife”（可带数字，如kuailife333） ，直接加tokon
     */
    public static String setUrlToken(String url) {
        // An empty or null url is returned as is.
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        // Only urls whose host passes isAppHost get a token; any other url comes back unchanged.
        if (isAppHost(url)) {
            if (AppApplication.getInstance().getUserInfoVO() != null) {
                UserInfoVO.UserInfo userInfo = AppApplication.getInstance().getUserInfoVO().getData();
                if (userInfo != null) {
                    // The check is a plain substring match on the whole url, so any occurrence of
                    // "token", in the path or in another parameter, skips adding one.
                    if (!url.contains("token")) {
                        if (!url.contains("?")) {
                            url = url + "?token=" + userInfo.getToken();
                        } else {
                            url = url + "&token=" + userInfo.getToken();
                        }
                    }
                }
            }
        }
        return url;
    }

    private static boolean isAppHost(String url) {
        // Uri.parse gives no host for strings without a scheme and authority such as "a/b", and
        // those fail the test.
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        // Lower-casing with Locale.ROOT keeps the comparison independent of the device language.
        host = host.toLowerCase(Locale.ROOT);
        String[] labels = host.split("\\.");
        // A host with a single label, such as "localhost", is rejected.
        if (labels.length < 2) {
            return false;
        }
        // The tested label is the one just before the last, so for "m.shop.com" it is "shop".
        String name = labels[labels.length - 2];
        // matches needs the whole label to fit: the fixed name with its optional "zi" group, then
        // zero or more digits, so a suffix like 333 passes but a hyphen or letter suffix does not.
        return name.matches("kuai(zi)?life\\d*");
    }


    /**
     *  直接加uid
     */
    public static String setUrlUid(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
            // Without loaded user data the url is returned unchanged.
            if (AppApplication.getInstance().getUserInfoVO() != null) {
                UserInfoVO.UserInfo userInfo = AppApplication.getInstance().getUserInfoVO().getData();
                if (userInfo != null) {
                    // Any substring "uid" in the url, even inside another parameter name, skips
                    // appending; otherwise the two-argument overload adds it.
                    if (!url.contains("uid")) {
                        url = setUrlUid(url,userInfo.getUid());
                    }
                }
            }
        return url;
    }
    /**
     *  直接加uid
     */
    public static String setUrlUid(String url,String uid) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // This overload appends unconditionally, with no host or duplicate check; a null uid is
        // concatenated as the text "null".
        if (!url.contains("?")) {
            url = url + "?uid=" + uid;
        } else {
            url = url + "&uid=" + uid;
        }
        return url;
    }


    /**
     *  直接加uid\token
     */
    public static String setUserUidToken(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
            // Unlike setUrlToken, this adds both values for any host.
            if (AppApplication.getInstance().getUserInfoVO() != null) {
                UserInfoVO.UserInfo userInfo = AppApplication.getInstance().getUserInfoVO().getData();
                if (userInfo != null) {
                    if (!url.contains("uid")) {
                        if (!url.contains("?")) {
                            url = url + "?uid=" + userInfo.getUid();
                        } else {
                            url = url + "&uid=" + userInfo.getUid();
                        }
                    }
                    if (!url.contains("token")) {
                        if (!url.contains("?")) {
                            url = url + "?token=" + userInfo.getToken();
                        } else {
                            url = url + "&token=" + userInfo.getToken();
                        }
                    }
                }
            }
        return url;
    }

    //提取字符串中的数字
    public static String replaceSpaceStr2(String strNumber)
    {
        // Keeps only ASCII digits, walking one character at a time and testing each with
        // isNumeric; "a1b23" gives "123", and a null argument throws NullPointerException.
        StringBuffer bf = new StringBuffer();
        int index = 0;
        final int length = strNumber.length();
        while(index < length)
        {
            final String chatAt = strNumber.substring(index, index+1);
            final boolean isNumberMatched = isNumeric(chatAt);
            if(isNumberMatched)
                bf.append(chatAt);
            index++;
        }
        return   bf.toString();
    }

    public static boolean isNumeric(String str){
        // The star allows zero characters, so an empty string also counts as numeric; the pattern
        // is compiled again on every call.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    /**
     * True only for one or more ASCII letters or digits (a parcel number).
     */
    public static boolean isEnglishNumber(String str){
        return Pattern.compile("^[a-zA-Z0-9]+$").matcher(str).matches();
    }

    /**
     * 将中英文逗号替换为点
     */
    public static String replaceComma(String str){
        // Null and empty input is returned unchanged.
        if (TextUtils.isEmpty(str)){
            return str;
        }
            // Every ASCII comma and every full-width comma becomes a dot, so "1,5" gives "1.5" and
            // "1,000,5" gives "1.000.5".
            return str.replace(",", ".").replace("，", ".");
    }
}
