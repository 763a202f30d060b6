// Stand-in for CustomEditText (net.anumbrella.customedittext), not served: only the members the app calls.
package net.anumbrella.customedittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The edit text of a FloatLabelView. */
public class MyEditText extends EditText {
    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
