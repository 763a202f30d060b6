/*
 * Reads share codes from the system clipboard and drives a team red-packet assist flow. Text
 * containing "trp_code" is posted to the assist-page endpoint, and the reply either opens an
 * assist popup or jumps to the success screen. Text containing "mf_code" goes to the coupon flow
 * instead. Confirming in the popup posts the assist request once a user id is present, and a
 * success reply plays a Lottie animation before the success screen opens for that packet id. The
 * animation plays on a view the caller supplies or, without one, in a full-screen popup. Each
 * handled code is cleared from the clipboard, so a later getClipData call finds nothing to act on.
 */
package com.bs.feifubao.activity.assist;

import android.animation.Animator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.bs.feifubao.R;
import com.bs.feifubao.activity.user.UserHelper;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.TeamRedPackAssistVO;
import com.bs.feifubao.model.TeamRedPackData;
import com.bs.feifubao.model.TeamRedPackVO;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.XPopupUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.orhanobut.logger.Logger;

import java.util.HashMap;

public class AssistRedPacketHelper {

    /**
     * Replaces whatever is on the system clipboard with a single plain-text clip labelled "text".
     */
    public static void copyClip(Context context, String text){
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("text", text);
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * clearPrimaryClip only exists from API 28, so older versions overwrite the clip with one
     * whose label and text are null. Any exception is caught and printed, so a failed clear leaves
     * the old clip in place and never reaches the caller.
     */
    public static void clearClip(Context context){
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);

        try {
            if (Build.VERSION.SDK_INT >= 28) {
                clipboardManager.clearPrimaryClip();
            } else {
                ClipData clipData = ClipData.newPlainText(null, null);
                clipboardManager.setPrimaryClip(clipData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only the first item of the primary clip is read. "trp_code" is tested before "mf_code", so
     * text holding both goes to the assist page, and text holding neither is left on the
     * clipboard.
     */
    public static void getClipData(Context context, LottieAnimationView lottieAnimationView){
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
        ClipData clip = clipboardManager.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0){
            ClipData.Item item = clip.getItemAt(0);
            if (item != null) {
                if (item != null && item.getText() != null){
                    String text = item.getText().toString();
                    if (text.contains("trp_code")){
                        // The whole clipboard text is sent as code_word with an empty trp_code, so
                        // getAssistPage leaves trp_code out of the request. The clear runs as soon
                        // as the call returns, whatever the server later answers.
                        getAssistPage(context, text, "", lottieAnimationView);
                        clearClip(context);
                    }else if (text.contains("mf_code")){
                        // Without a user id the login screen opens and the clipboard is kept, so
                        // the coupon code is still there on a later read.
                        if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())){
                            UIHelper.openCodeLoginActivity(context);
                        }else {
                            UserHelper.drawCoupon(context, text, "");
                            clearClip(context);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only non-empty codes go into the request map; with both codes empty the map is posted empty.
     */
    public static void getAssistPage(Context context, String code, String trpCode, LottieAnimationView lottieAnimationView){
        final HashMap<String, Object> map = new HashMap();
        if (!TextUtils.isEmpty(code)){
            map.put("code_word", code);
        }
        if (!TextUtils.isEmpty(trpCode)){
            map.put("trp_code", trpCode);
        }
        NewHttpUtils.post(context, "/api/team_red_packet/assistPage", map, TeamRedPackVO.class, new Callback<TeamRedPackVO>() {
            @Override
            public void onSuccess(TeamRedPackVO vo) {
                // A data object that serialises to "{}" counts as no data, and an assist status
                // other than 1 or 2 also shows nothing.
                if (vo.data != null && !"{}".equals(JsonUtil.toJson(vo.data))){
                    if (vo.data.getAssist_status() == 1){
                        // 1可助力，2已成功
                        XPopupUtil.popAssistActivity(context, vo.data, view -> {
                            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())){
                                UIHelper.openCodeLoginActivity(context);
                            }else {
                                assist(context,vo.data.getId()+"",vo.data, lottieAnimationView);
                            }
                        }, view -> {
                            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())){
                                UIHelper.openCodeLoginActivity(context);
                            }else {
                                AssistRedPacketActivity.startActivity(context, "2", "");
                            }
                        });
                    }else if (vo.data.getAssist_status() == 2){
                        AssistSuccessActivity.startActivity(context, vo.data.getId()+"");
                    }
                }
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onError(String msg, String code) {
                // Only error code "400" shows a tip popup with the server message; other codes are
                // dropped silently.
                if ("400".equals(code)){
                    XPopupUtil.popAssistActivityTip(context, msg, true, true, null, null, null, null);
                }
            }

        });
    }

    /**
     * Posts the packet id and picks the follow-up from the reply's type string. teamRedPackData
     * supplies the rules text and the team flag for the popups, so it must be non-null whenever
     * those branches run.
     */
    public static void assist(Context context,String id, TeamRedPackData teamRedPackData, LottieAnimationView lottieAnimationView) {
        final HashMap<String, Object> map = new HashMap();
        map.put("id", id);
        NewHttpUtils.post(context, "/api/team_red_packet/assist", map, TeamRedPackAssistVO.class, new Callback<TeamRedPackAssistVO>() {
            @Override
            public void onSuccess(TeamRedPackAssistVO vo) {
                if (vo.data != null && !"{}".equals(JsonUtil.toJson(vo.data)) && !TextUtils.isEmpty(vo.data.type)) {
                    // 1超时，2已满，3可助力
                    if ("0".equals(vo.data.type) || "3".equals(vo.data.type)){
                        loadAnimation(context, id, lottieAnimationView);
                    }else if ("1".equals(vo.data.type)){
                        XPopupUtil.popAssistActivityTimeout(context, teamRedPackData, view -> AssistRedPacketActivity.startActivity(context, "2", ""), null, view -> XPopupUtil.popActivityRules(context, teamRedPackData.getRule()), view -> AssistRedPacketRecordActivity.startActivity(context));
                    } else {
                        XPopupUtil.popAssistActivityTip(context, vo.desc, teamRedPackData.isIs_show_team(), false, view -> AssistRedPacketActivity.startActivity(context, "2", ""), null, view -> XPopupUtil.popActivityRules(context, teamRedPackData.getRule()), view -> AssistRedPacketRecordActivity.startActivity(context));
                    }
                }else if (vo.data != null && "{}".equals(JsonUtil.toJson(vo.data))){
                    loadAnimation(context, id, lottieAnimationView);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * A null view falls back to the popup overload. Otherwise the given view is shown and played,
     * and the success screen opens when it ends.
     */
    public static void loadAnimation(Context context, String id, LottieAnimationView lottieAnimationView) {
        Logger.e("----loadAnimation----");
        if (lottieAnimationView == null){
            loadAnimation(context, id);
        }else {
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.playAnimation();
            // The listener removes itself on end or cancel. Without that, repeated assists on the
            // same view would stack listeners, and each one would open the success screen again.
            lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    Logger.e("----onAnimationEnd----");
                    lottieAnimationView.removeAnimatorListener(this);
                    // The view is hidden before navigating, so it is gone when the user returns to
                    // this screen.
                    lottieAnimationView.setVisibility(View.GONE);
                    AssistSuccessActivity.startActivity(context, id);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    lottieAnimationView.removeAnimatorListener(this);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    /**
     * Back presses and outside touches cannot dismiss this full-screen popup, so it stays until
     * its animation ends. isDestroyOnDismiss(true) releases it after dismissal.
     */
    public static void loadAnimation(Context context, String id){
        new XPopup.Builder(context).isDestroyOnDismiss(true)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false).hasShadowBg(false)
                .asCustom(new FullScreenPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_lottie_animation;
                    }

                    @Override
                    protected void onCreate() {
                        // The listener is attached once per popup instance in onCreate. On end it
                        // dismisses the overlay first, then opens the success screen for the same
                        // id.
                        LottieAnimationView lottieAnimationView = findViewById(R.id.lottie_animation);
                        lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                Logger.e("----onAnimationEnd----");
                                dismiss();
                                AssistSuccessActivity.startActivity(context, id);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                    }
                })
                .show();
    }
}
