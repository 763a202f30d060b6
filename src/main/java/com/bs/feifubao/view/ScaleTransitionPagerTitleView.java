/*
 * Title view for a pager indicator that keeps the inherited color change and also scales itself,
 * from mMinScale up to full size as its page enters and back down as it leaves.
 */
package com.bs.feifubao.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private float mMinScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {  // 实现颜色渐变的逻辑已经交给了父类
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Linear in enterPercent: with mMinScale 0.75, enterPercent 0.5 gives 0.75 + 0.25 * 0.5 =
        // 0.875.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirrors onEnter: leavePercent 0 keeps scale 1.0, and leavePercent 1 shrinks the title to
        // mMinScale.
        setScaleX(mMinScale + (1.0f - mMinScale) * (1 - leavePercent));
        setScaleY(mMinScale + (1.0f - mMinScale) * (1 - leavePercent));
    }


    public float getMinScale() {
        return mMinScale;
    }

    /**
     * Only stored here; the new minimum shows at the next onEnter or onLeave call.
     */
    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
}
