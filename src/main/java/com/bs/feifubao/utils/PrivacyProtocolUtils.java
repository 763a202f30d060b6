/*
 * Fills a TextView with a consent sentence in which the user agreement and privacy policy titles
 * are clickable and tinted with the primary color. Each title and URL comes from JSON stored under
 * an SPUtils key, with string resources used when parsing yields null or the title is empty. The
 * titles are formatted into a sentence and located with indexOf. Each is then given an
 * open-web-view span and a color span over the same range. The two overloads differ only in the
 * format string, a resource or the caller's text, and any exception is printed and leaves the
 * TextView unchanged.
 */
package com.bs.feifubao.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.LocalProtocolBean;

public class PrivacyProtocolUtils {
    public static void initProtocolTextView(Context context,TextView textView){

        try{
            // "{}" is read when nothing is stored. The null check covers a null parse and the
            // title check below covers a bean without a title; the URL is kept as parsed.
            LocalProtocolBean privacyAgreementBean = JsonUtil.fromJson(SPUtils.getString("KEY_PRIVACY_AGREEMENT_BEAN","{}"), LocalProtocolBean.class);
            if(privacyAgreementBean==null){
                privacyAgreementBean = new LocalProtocolBean(context.getString(R.string.take_out_16),context.getString(R.string.system_privacy_protocal));
            }
            if(TextUtils.isEmpty(privacyAgreementBean.getTitle())){
                privacyAgreementBean.setTitle(context.getString(R.string.take_out_16));
            }

            LocalProtocolBean userAgreementBean = JsonUtil.fromJson(SPUtils.getString("KEY_USER_AGREEMENT_BEAN","{}"), LocalProtocolBean.class);
            if(userAgreementBean==null){
                userAgreementBean = new LocalProtocolBean(context.getString(R.string.take_out_15),context.getString(R.string.system_user_protocal));
            }
            if(TextUtils.isEmpty(userAgreementBean.getTitle())){
                userAgreementBean.setTitle(context.getString(R.string.take_out_15));
            }

            // The format string receives the user title as its first argument and the privacy
            // title as its second.
            String sentenceHead = String.format(context.getString(R.string.privacy_sentence_head), userAgreementBean.getTitle(), privacyAgreementBean.getTitle());

            // indexOf finds the first match, e.g. in "Read User Agreement and Privacy Policy" the
            // title "User Agreement" starts at 5 and its span covers 5 to 19. A title missing from
            // the sentence gives -1, setSpan then throws, and the catch leaves the text unset.
            int userIndex = sentenceHead.indexOf(userAgreementBean.getTitle());
            int privacyIndex = sentenceHead.indexOf(privacyAgreementBean.getTitle());

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sentenceHead);

            // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted right after a title extend the span, but
            // not text inserted before it.
            spannableStringBuilder.setSpan(SpannableStringUtils.getOpenWebviewClickableSpan(context.getApplicationContext(),userAgreementBean.getUrl(),userAgreementBean.getTitle()), sentenceHead.indexOf(userAgreementBean.getTitle()), userIndex + userAgreementBean.getTitle().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableStringBuilder.setSpan(SpannableStringUtils.getOpenWebviewClickableSpan(context.getApplicationContext(),privacyAgreementBean.getUrl(),privacyAgreementBean.getTitle()), privacyIndex, privacyIndex + privacyAgreementBean.getTitle().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // The color spans reuse the clickable ranges, so each tinted range is exactly the
            // tappable one.
            spannableStringBuilder.setSpan(SpannableStringUtils.getForegroundColorSpan(R.color.colorPrimary), userIndex, userIndex + userAgreementBean.getTitle().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableStringBuilder.setSpan(SpannableStringUtils.getForegroundColorSpan(R.color.colorPrimary), privacyIndex, privacyIndex + privacyAgreementBean.getTitle().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            textView.setText(spannableStringBuilder);

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Works like the overload above, but text is the format string. It must place the user title
     * first and the privacy title second, or indexOf finds no title and no spans are set.
     */
    public static void initProtocolTextView(Context context,TextView textView,String text){
        try{
            LocalProtocolBean privacyAgreementBean = JsonUtil.fromJson(SPUtils.getString("KEY_PRIVACY_AGREEMENT_BEAN","{}"), LocalProtocolBean.class);
            if(privacyAgreementBean==null){
                privacyAgreementBean = new LocalProtocolBean(context.getString(R.string.take_out_16),context.getString(R.string.system_privacy_protocal));
            }
            if(TextUtils.isEmpty(privacyAgreementBean.getTitle())){
                privacyAgreementBean.setTitle(context.getString(R.string.take_out_16));
            }

            LocalProtocolBean userAgreementBean = JsonUtil.fromJson(SPUtils.getString("KEY_USER_AGREEMENT_BEAN","{}"), LocalProtocolBean.class);
            if(userAgreementBean==null){
                userAgreementBean = new LocalProtocolBean(context.getString(R.string.take_out_15),context.getString(R.string.system_user_protocal));
            }
            if(TextUtils.isEmpty(userAgreementBean.getTitle())){
                userAgreementBean.setTitle(context.getString(R.string.take_out_15));
            }

            String sentenceHead = String.format(text, userAgreementBean.getTitle(), privacyAgreementBean.getTitle());

            int userIndex = sentenceHead.indexOf(userAgreementBean.getTitle());
            int privacyIndex = sentenceHead.indexOf(privacyAgreementBean.getTitle());

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sentenceHead);

            spannableStringBuilder.setSpan(SpannableStringUtils.getOpenWebviewClickableSpan(context.getApplicationContext(),userAgreementBean.getUrl(),userAgreementBean.getTitle()), sentenceHead.indexOf(userAgreementBean.getTitle()), userIndex + userAgreementBean.getTitle().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableStringBuilder.setSpan(SpannableStringUtils.getOpenWebviewClickableSpan(context.getApplicationContext(),privacyAgreementBean.getUrl(),privacyAgreementBean.getTitle()), privacyIndex, privacyIndex + privacyAgreementBean.getTitle().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            spannableStringBuilder.setSpan(SpannableStringUtils.getForegroundColorSpan(R.color.colorPrimary), userIndex, userIndex + userAgreementBean.getTitle().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableStringBuilder.setSpan(SpannableStringUtils.getForegroundColorSpan(R.color.colorPrimary), privacyIndex, privacyIndex + privacyAgreementBean.getTitle().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            textView.setText(spannableStringBuilder);

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
