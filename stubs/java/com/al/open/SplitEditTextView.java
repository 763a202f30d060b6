// Stand-in for SplitEditTextView (com.al.open), not served: only the members the app calls.
package com.al.open;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An edit text for a six-character code, drawn as six boxes with one (transformed, e.g. masked)
 * character in each. It takes at most six characters.
 */
public class SplitEditTextView extends EditText {
    /**
     * Always six boxes, and no layout attribute is read; the library takes its box count, colours
     * and borders from the layout.
     */
    private static final int BOXES = 6;
    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public SplitEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(BOXES)});
        setCursorVisible(false);
        setBackground(null);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        mBoxPaint.setColor(0xFFCCCCCC);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = mBoxPaint.getStrokeWidth();
        float boxWidth = (getWidth() - stroke) / BOXES;
        CharSequence text = getText() == null ? "" : getText();
        TransformationMethod method = getTransformationMethod();
        CharSequence shown = method == null ? text : method.getTransformation(text, this);
        mTextPaint.setTextSize(getTextSize());
        mTextPaint.setColor(getCurrentTextColor());
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2;
        for (int i = 0; i < BOXES; i++) {
            float left = stroke / 2 + i * boxWidth;
            mRect.set(left, stroke / 2, left + boxWidth, getHeight() - stroke / 2);
            canvas.drawRect(mRect, mBoxPaint);
            if (i < shown.length()) {
                canvas.drawText(shown, i, i + 1, mRect.centerX(), baseline, mTextPaint);
            }
        }
    }
}
