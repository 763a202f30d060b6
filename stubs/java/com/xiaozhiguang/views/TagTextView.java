// Stand-in for TagTextView (com.xiaozhiguang.views), not served: only the members the app calls.
package com.xiaozhiguang.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A text view that shows a tag (its text on the tag background, in the tag size and colour) in
 * front of its content.
 */
public class TagTextView extends TextView {
    private float mTagTextSizePx;
    private int mTagTextColor = Color.WHITE;
    private int mTagsBackgroundRes;

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTagTextSizePx = getTextSize();
    }

    public void setTagTextSize(int sizeSp) {
        mTagTextSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, getResources().getDisplayMetrics());
    }

    public void setTagTextColor(String colorHex) {
        mTagTextColor = Color.parseColor(colorHex);
    }

    public void setTagsBackgroundStyle(int drawableRes) {
        mTagsBackgroundRes = drawableRes;
    }

    /** Shows the tag, then the content; an empty tag shows the content alone. */
    public void setSingleTagAndContent(String tag, String content) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(tag)) {
            Drawable background = mTagsBackgroundRes == 0 ? null : getContext().getDrawable(mTagsBackgroundRes);
            builder.append(tag);
            builder.setSpan(new TagSpan(background, mTagTextSizePx, mTagTextColor), 0, tag.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append(content == null ? "" : content);
        setText(builder);
    }

    private static class TagSpan extends ReplacementSpan {
        private final Drawable mBackground;
        private final float mTextSize;
        private final int mTextColor;

        TagSpan(Drawable background, float textSize, int textColor) {
            mBackground = background;
            mTextSize = textSize;
            mTextColor = textColor;
        }

        private Paint tagPaint(Paint paint) {
            Paint p = new Paint(paint);
            p.setTextSize(mTextSize);
            p.setColor(mTextColor);
            return p;
        }

        private float padding(Paint p) {
            return p.getTextSize() / 3;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Paint p = tagPaint(paint);
            return (int) (p.measureText(text, start, end) + padding(p) * 3);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Paint p = tagPaint(paint);
            float pad = padding(p);
            float width = p.measureText(text, start, end) + pad * 2;
            Paint.FontMetrics tm = p.getFontMetrics();
            Paint.FontMetrics lm = paint.getFontMetrics();
            float center = y + (lm.ascent + lm.descent) / 2;
            float boxHeight = tm.descent - tm.ascent;
            float boxTop = center - boxHeight / 2;
            if (mBackground != null) {
                mBackground.setBounds((int) x, (int) boxTop, (int) (x + width), (int) (boxTop + boxHeight));
                mBackground.draw(canvas);
            }
            canvas.drawText(text, start, end, x + pad, boxTop - tm.ascent, p);
        }
    }
}
