// Stand-in for AlertView (com.bigkoo.alertview), not served: only the members the app calls.
package com.bigkoo.alertview;

/**
 * Called with the AlertView and the position of the pressed button: the destructive buttons first,
 * then the other buttons, from 0; the cancel button is -1.
 */
public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
