// Stand-in for XPopup (com.lxj.xpopup), not served: only the members the app calls.
package com.lxj.xpopup.interfaces;

/** Called with the position and text of the list item the user picked. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
