package com.bs.feifubao.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Small view animations: the floating buttons that slide aside while a list scrolls, and the
 * drop-down panels that fade their backdrop and slide their content from the top.
 */
public class AnimationUtil {
    private static final long DURATION = 300;

    public interface AnimInterface {
        void animEnd();
    }

    /**
     * show false slides view distance pixels to the right (partly off screen); show true brings it
     * back to its place.
     */
    public static void showFloatImage(boolean show, int distance, View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX",
                view.getTranslationX(), show ? 0 : distance);
        animator.setDuration(DURATION);
        animator.start();
    }

    /**
     * show true fades background in and slides content down into place; show false does the
     * reverse and then calls anim.animEnd (when given).
     */
    public static void createAnimation(boolean show, View background, View content, final AnimInterface anim) {
        float height = content.getHeight() > 0 ? content.getHeight() : content.getResources().getDisplayMetrics().heightPixels / 2f;
        AnimatorSet set = new AnimatorSet();
        if (show) {
            set.playTogether(ObjectAnimator.ofFloat(background, "alpha", 0f, 1f),
                    ObjectAnimator.ofFloat(content, "translationY", -height, 0f));
        } else {
            set.playTogether(ObjectAnimator.ofFloat(background, "alpha", 1f, 0f),
                    ObjectAnimator.ofFloat(content, "translationY", 0f, -height));
        }
        set.setDuration(DURATION);
        if (anim != null) {
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    anim.animEnd();
                }
            });
        }
        set.start();
    }
}
