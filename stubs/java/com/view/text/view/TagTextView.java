// Stand-in for TagTextView (com.view.text), not served: only the members the app calls.
package com.view.text.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.view.text.config.TagConfig;

/** A text view that puts tags (rounded labels) in front of its text. */
public class TagTextView extends TextView {
    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Puts the tag in front of the current text; setText replaces text and tags. */
    public void addTag(TagConfig config) {
        String tag = config.getText() == null ? "" : config.getText();
        if (tag.isEmpty()) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(tag);
        builder.setSpan(new TagSpan(config), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        CharSequence text = getText();
        builder.append(text == null ? "" : text);
        setText(builder);
    }

    /** Draws the tag text on its rounded background. */
    private static class TagSpan extends ReplacementSpan {
        private final TagConfig mConfig;
        private final RectF mRect = new RectF();

        TagSpan(TagConfig config) {
            mConfig = config;
        }

        private Paint tagPaint(Paint paint) {
            Paint p = new Paint(paint);
            if (mConfig.getTextSize() > 0) {
                p.setTextSize(mConfig.getTextSize());
            }
            return p;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Paint p = tagPaint(paint);
            float width = p.measureText(text, start, end);
            return (int) (width + mConfig.getLeftPadding() + mConfig.getRightPadding() + mConfig.getMarginRight());
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Paint p = tagPaint(paint);
            Paint.FontMetrics tm = p.getFontMetrics();
            float textHeight = tm.descent - tm.ascent;
            float width = p.measureText(text, start, end);
            float boxHeight = textHeight + mConfig.getTopPadding() + mConfig.getBottomPadding();
            float boxTop;
            if (mConfig.getAlign() == 1) {
                Paint.FontMetrics lm = paint.getFontMetrics();
                float lineCenter = y + (lm.ascent + lm.descent) / 2;
                boxTop = lineCenter - boxHeight / 2;
            } else {
                boxTop = y + tm.descent + mConfig.getBottomPadding() - boxHeight;
            }
            mRect.set(x, boxTop, x + width + mConfig.getLeftPadding() + mConfig.getRightPadding(), boxTop + boxHeight);
            Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
            bg.setColor(mConfig.getBackgroundColor());
            canvas.drawRoundRect(mRect, mConfig.getRadius(), mConfig.getRadius(), bg);
            p.setColor(mConfig.getTextColor());
            float baseline = boxTop + mConfig.getTopPadding() - tm.ascent;
            canvas.drawText(text, start, end, x + mConfig.getLeftPadding(), baseline, p);
        }
    }
}
