// Stand-in for XPopup (com.lxj.xpopup), not served: only the members the app calls.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/** The options an XPopup.Builder collects for the popup it builds. */
public class PopupInfo {
    /** Whether the buttons of a popup close it after calling their listener. */
    public boolean autoDismiss = true;
    public boolean isDestroyOnDismiss = false;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public boolean moveUpToKeyboard = true;
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public boolean isClickThrough = false;
    /** The view an attached popup opens beside. */
    public View atView;
    public PopupPosition popupPosition;
    /** Largest height of the popup in pixels; 0 for no limit. */
    public int maxHeight;
}
