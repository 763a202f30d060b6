// Stand-in for RichText (com.zzhoujay.richtext), not served: the app only declares a field of this type.
package com.zzhoujay.richtext;

/** Rich text shown in a text view; the app holds a reference of this type and calls nothing on it. */
public class RichText {
    private RichText() {
    }
}
