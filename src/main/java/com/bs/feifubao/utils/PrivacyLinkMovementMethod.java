/*
 * Opens tapped links in a TextView on PrivacyContentActivity instead of using the default link
 * handling. When the finger lifts, the touch point is mapped to a text offset. If a ClickableSpan
 * covers that offset, the activity is started with the span's URL and text and the event is
 * consumed; anything else goes to LinkMovementMethod. getInstance caches one shared instance.
 */
package com.bs.feifubao.utils;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.bs.feifubao.activity.common.PrivacyContentActivity;

public class PrivacyLinkMovementMethod extends LinkMovementMethod {

    private static final String TAG = "PrivacyLinkMovement";

    /**
     * Created once from the first context given; later getInstance calls return it and ignore
     * their own context.
     */
    private static LinkMovementMethod sInstance;

    private Context mContext;

    public PrivacyLinkMovementMethod(Context context) {
        this.mContext = context;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Padding is subtracted and scroll added to get layout coordinates, e.g. a tap at
            // x=120 with 20 px left padding and no scroll gives x=100.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] links =
                    buffer.getSpans(off, off, ClickableSpan.class);
            if (links.length != 0) {
                // open the tapped link on the privacy content page, titled with the link text
                String url  = ((URLSpan)links[0]).getURL();
                String  title  =  buffer.subSequence(buffer.getSpanStart(links[0]),buffer.getSpanEnd(links[0])).toString();

                try{
                    PrivacyContentActivity.start(mContext,title,"",url);
                }catch (Exception exception){
                    exception.printStackTrace();
                }
                // Returning true marks the touch as handled, and since super is skipped the base
                // class does not also act on the link.
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    public static MovementMethod getInstance(Context context) {
        if (sInstance == null)
            sInstance = new PrivacyLinkMovementMethod(context);

        return sInstance;
    }

}
