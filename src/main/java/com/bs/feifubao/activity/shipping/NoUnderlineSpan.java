package com.bs.feifubao.activity.shipping;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * An UnderlineSpan whose drawing turns the underline off, so the text it covers is drawn without
 * one.
 */
public class NoUnderlineSpan extends UnderlineSpan {

    /**
     * Performs the update on a <code>android.text.TextPaint</code>
     * to change the attributes of the styled text.
     *
     * @param ds The TextPaint object that will get updated.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
