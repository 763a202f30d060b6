// Stand-in for DialogUI (com.dou361.dialogui), not served: only the members the app calls.
package com.dou361.dialogui.listener;

/** Called with the text and position of the row picked in a sheet. */
public interface DialogUIItemListener {
    void onItemClick(CharSequence text, int position);
}
