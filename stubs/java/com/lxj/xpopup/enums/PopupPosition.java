// Stand-in for XPopup (com.lxj.xpopup), not served: only the members the app calls.
package com.lxj.xpopup.enums;

/** Which side of the anchor view an attached popup opens on (without one it picks the side with more room). */
public enum PopupPosition {
    Bottom
}
