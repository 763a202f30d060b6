/*
 * Plays a fly-to-cart animation. A copy of a drawable is placed in an overlay FrameLayout at a
 * source view's window position, then rotated, shrunk and moved to a fixed x and the settlement
 * view's y, after which the cart icon and count view bounce. A static counter tracks animations
 * running across all instances, and when it returns to zero the overlay is emptied through a
 * Handler message. isClean marks that the overlay holds finished copies that must be removed
 * before the next flight starts. The constructor takes the views it animates rather than inflating
 * them.
 */
package com.bs.feifubao.utils;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bs.feifubao.R;

public class AnimMoveCartUtils extends AppCompatActivity {
    private FrameLayout animation_viewGroup;
    private Context context;
    private ImageView shoppingCart;//购物车
    private TextView shoppingNum;//展示购物车商品数量
    private TextView settlement;//结算
    /**
     * Milliseconds, applied to all four animations through the set.
     */
    private int AnimationDuration = 200;//图片移动动画时间
    /**
     * Static, so it is shared by every instance; it goes up on each animation start and down on
     * each end.
     */
    static int number = 0;
    /**
     * True when the overlay may still hold copies from flights that have ended.
     */
    private boolean isClean = false;

    public AnimMoveCartUtils(Context context, ImageView shoppingCart, TextView shoppingNum, TextView settlement, FrameLayout animation_viewGroup, boolean isClean) {
        this.context = context;
        this.shoppingCart = shoppingCart;
        this.shoppingNum = shoppingNum;
        this.settlement = settlement;
        this.animation_viewGroup = animation_viewGroup;
        this.isClean = isClean;
    }

    /**
     * The Handler is bound to the looper of the thread that builds the instance; message 0 empties
     * the overlay, ignores any removal error and then clears isClean.
     */
    @SuppressLint("HandlerLeak")
    private Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                try {
                    animation_viewGroup.removeAllViews();
                } catch (Exception e) {

                }
                isClean = false;
            }
        }
    };

    /**
     * The start point is drawView's position in the window, and the drawable is loaded through the
     * context argument, not the stored field.
     */
    public void startLocation(Context context, TextView drawView) {// 开始执行动画
        int[] location = new int[2];
        drawView.getLocationInWindow(location);
        Drawable drawable = context.getResources().getDrawable(R.drawable.adddetail);
        doAnim(context, drawable, location);
    }

    /**
     * In the clean branch the overlay is emptied first; the finally block leaves isClean true
     * whether or not setAnim throws, so the next call empties the overlay again.
     */
    private void doAnim(Context context, Drawable drawable, int[] start_location) {
        if (!isClean) {
            setAnim(context, drawable, start_location);
        } else {
            try {
                animation_viewGroup.removeAllViews();
                isClean = false;
                setAnim(context, drawable, start_location);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                isClean = true;
            }
        }

    }

    /**
     * The view is added before its params are set, and its window coordinates are used directly as
     * margins inside the overlay.
     */
    private View addViewToAnimLayout(final ViewGroup vg, final View view, int[] location) {

        int x = location[0];
        int y = location[1];

        vg.addView(view);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = x;
        lp.topMargin = y;
        view.setPadding(5, 5, 5, 5);
        view.setLayoutParams(lp);
        return view;
    }

    private void setAnim(Context context, Drawable drawable, int[] start_location) {
        // Shrinks from 1.2 to 0.6 about the view's own center.
        Animation mScaleAnimation = new ScaleAnimation(1.2f, 0.6f, 1.2f, 0.6f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mScaleAnimation.setFillAfter(true);

        ImageView iview = new ImageView(context);
        iview.setImageDrawable(drawable);
        final View view = addViewToAnimLayout(animation_viewGroup, iview, start_location);
        view.setAlpha(0.6f);

        int[] end_location = new int[2];
        settlement.getLocationInWindow(end_location);

        // endX moves the copy to window x 40: a start x of 300 gives -260. endY is the vertical
        // gap to the settlement view: 1800 minus 600 gives 1200.
        int endX = 40 - start_location[0];
        int endY = end_location[1] - start_location[1];// 动画位移的y坐标

        // Linear on x while y accelerates, so the two together trace a curve rather than a
        // straight line.
        TranslateAnimation mTranslateAnimationX = new TranslateAnimation(0, endX, 0, 0);
        mTranslateAnimationX.setInterpolator(new LinearInterpolator());
        mTranslateAnimationX.setRepeatCount(0);


        mTranslateAnimationX.setFillAfter(true);

        TranslateAnimation mTranslateAnimationY = new TranslateAnimation(0, 0, 0, endY);
        mTranslateAnimationY.setInterpolator(new AccelerateInterpolator());
        mTranslateAnimationY.setRepeatCount(0);

        mTranslateAnimationX.setFillAfter(true);

        Animation mRotateAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.3f, Animation.RELATIVE_TO_SELF, 0.3f);
        mRotateAnimation.setFillAfter(true);

        // false lets each child keep its own interpolator, while setDuration on the set gives
        // every child 200 ms.
        AnimationSet mAnimationSet = new AnimationSet(false);
        mAnimationSet.setFillAfter(false);
        mAnimationSet.addAnimation(mRotateAnimation);
        mAnimationSet.addAnimation(mScaleAnimation);
        mAnimationSet.addAnimation(mTranslateAnimationY);
        mAnimationSet.addAnimation(mTranslateAnimationX);
        mAnimationSet.setDuration(AnimationDuration);//动画时间
        view.startAnimation(mAnimationSet);//执行动画

        mAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {//动画开始
                number++;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {//动画结束
                // Only the last running flight triggers the clean-up, so copies from overlapping
                // flights stay until all of them have ended.
                number--;
                if (number == 0) {
                    isClean = true;
                    myHandler.sendEmptyMessage(0);
                }

                // 让购物车中的金额和数量摇动一下
                ObjectAnimator animator = ObjectAnimator.ofFloat(shoppingCart, "translationY", 0f, 4f, -2f, 0f);
                animator.setDuration(300);
                animator.start();

                // The count view gets the same pixel offsets as the cart icon, 0, +4, -2 and back
                // to 0, over 300 ms.
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(shoppingNum, "translationY", 0f, 4f, -2f, 0f);
                animator1.setDuration(300);
                animator1.start();

            }
        });
    }

}
