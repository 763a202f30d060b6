// Stand-in for BadgeView (q.rorbin.badgeview), not served: only the members the app calls.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * A badge laid over a target view: bindTarget puts the target into a frame in its place and the
 * badge on top of it. It shows its number at the chosen corner (over 99 as "99+"), a dot for a
 * negative number, and nothing for 0.
 */
public class QBadgeView extends View {
    private int mBadgeNumber;
    private int mBadgeGravity = Gravity.END | Gravity.TOP;
    private float mGravityOffsetX;
    private float mGravityOffsetY;
    private float mBadgePadding;
    private int mBadgeBackgroundColor = 0xFFE84E40;
    private int mStrokeColor;
    private float mStrokeWidth;
    private boolean mShowShadow = true;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public QBadgeView(Context context) {
        super(context);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(px(TypedValue.COMPLEX_UNIT_SP, 11));
        mBadgePadding = px(TypedValue.COMPLEX_UNIT_DIP, 5);
        mGravityOffsetX = px(TypedValue.COMPLEX_UNIT_DIP, 1);
        mGravityOffsetY = px(TypedValue.COMPLEX_UNIT_DIP, 1);
    }

    private float px(int unit, float value) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    private float dp(float value, boolean isDpValue) {
        return isDpValue ? px(TypedValue.COMPLEX_UNIT_DIP, value) : value;
    }

    public QBadgeView bindTarget(View targetView) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewParent parent = targetView == null ? null : targetView.getParent();
        // A target without a ViewGroup parent is left unbound and this returns quietly, while
        // BadgeView throws an IllegalStateException when the target has no parent.
        if (!(parent instanceof ViewGroup)) {
            return this;
        }
        ViewGroup group = (ViewGroup) parent;
        if (group instanceof BadgeContainer) {
            group.addView(this, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return this;
        }
        int index = group.indexOfChild(targetView);
        ViewGroup.LayoutParams lp = targetView.getLayoutParams();
        group.removeView(targetView);
        // The frame takes the target's place and layout params but not its id, so siblings in a
        // RelativeLayout that anchor to that id lose their anchor; BadgeView gives its container
        // the target's id when the parent is a RelativeLayout.
        BadgeContainer container = new BadgeContainer(getContext());
        group.addView(container, index, lp);
        container.addView(targetView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    public QBadgeView setBadgeNumber(int badgeNum) {
        mBadgeNumber = badgeNum;
        // What the badge shows is also its description (empty when hidden, "" text; "." for a dot).
        String text = badgeText();
        setContentDescription(text == null ? "." : text);
        invalidate();
        return this;
    }

    /** What the badge shows: "" for 0 (hidden), null for a dot, else the number. */
    private String badgeText() {
        if (mBadgeNumber < 0) {
            return null;
        }
        if (mBadgeNumber == 0) {
            return "";
        }
        return mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
    }

    /**
     * Any gravity is taken here, while BadgeView accepts only its listed combinations of START,
     * END or CENTER with TOP, BOTTOM or CENTER and throws IllegalStateException for any other.
     */
    public QBadgeView setBadgeGravity(int gravity) {
        mBadgeGravity = gravity;
        invalidate();
        return this;
    }

    public QBadgeView setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mGravityOffsetX = dp(offsetX, isDpValue);
        mGravityOffsetY = dp(offsetY, isDpValue);
        invalidate();
        return this;
    }

    public QBadgeView setBadgeTextSize(float size, boolean isSpValue) {
        mTextPaint.setTextSize(isSpValue ? px(TypedValue.COMPLEX_UNIT_SP, size) : size);
        invalidate();
        return this;
    }

    public QBadgeView setBadgePadding(float padding, boolean isDpValue) {
        mBadgePadding = dp(padding, isDpValue);
        invalidate();
        return this;
    }

    public QBadgeView setBadgeBackgroundColor(int color) {
        mBadgeBackgroundColor = color;
        invalidate();
        return this;
    }

    public QBadgeView stroke(int color, float width, boolean isDpValue) {
        mStrokeColor = color;
        mStrokeWidth = dp(width, isDpValue);
        invalidate();
        return this;
    }

    public QBadgeView setShowShadow(boolean showShadow) {
        mShowShadow = showShadow;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = badgeText();
        if (text != null && text.isEmpty()) {
            return;
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float height;
        float width;
        if (text == null) {
            height = width = mBadgePadding * 2;
        } else {
            height = textHeight + mBadgePadding;
            width = Math.max(height, mTextPaint.measureText(text) + mBadgePadding * 2);
        }
        int horizontal = Gravity.getAbsoluteGravity(mBadgeGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = mBadgeGravity & Gravity.VERTICAL_GRAVITY_MASK;
        float left;
        if (horizontal == Gravity.LEFT) {
            left = mGravityOffsetX;
        } else if (horizontal == Gravity.RIGHT) {
            left = getWidth() - mGravityOffsetX - width;
        } else {
            left = (getWidth() - width) / 2 + mGravityOffsetX;
        }
        float top;
        if (vertical == Gravity.TOP) {
            top = mGravityOffsetY;
        } else if (vertical == Gravity.BOTTOM) {
            top = getHeight() - mGravityOffsetY - height;
        } else {
            top = (getHeight() - height) / 2 + mGravityOffsetY;
        }
        mRect.set(left, top, left + width, top + height);
        float radius = height / 2;
        mBackgroundPaint.setStyle(Paint.Style.FILL);
        mBackgroundPaint.setColor(mBadgeBackgroundColor);
        if (mShowShadow) {
            mBackgroundPaint.setShadowLayer(radius / 4, 0, radius / 8, 0x33000000);
        } else {
            mBackgroundPaint.clearShadowLayer();
        }
        canvas.drawRoundRect(mRect, radius, radius, mBackgroundPaint);
        if (mStrokeWidth > 0) {
            mBackgroundPaint.clearShadowLayer();
            mBackgroundPaint.setStyle(Paint.Style.STROKE);
            mBackgroundPaint.setStrokeWidth(mStrokeWidth);
            mBackgroundPaint.setColor(mStrokeColor);
            canvas.drawRoundRect(mRect, radius, radius, mBackgroundPaint);
        }
        if (text != null) {
            float baseline = mRect.centerY() - (fm.ascent + fm.descent) / 2;
            canvas.drawText(text, mRect.centerX(), baseline, mTextPaint);
        }
    }

    /** The frame that holds the target and its badge. */
    private static class BadgeContainer extends FrameLayout {
        BadgeContainer(Context context) {
            super(context);
            setClipChildren(false);
        }
    }
}
