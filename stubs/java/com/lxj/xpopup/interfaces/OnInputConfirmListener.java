// Stand-in for XPopup (com.lxj.xpopup), not served: only the members the app calls.
package com.lxj.xpopup.interfaces;

/** Called with the text the user entered when the confirm button is pressed. */
public interface OnInputConfirmListener {
    void onConfirm(String text);
}
