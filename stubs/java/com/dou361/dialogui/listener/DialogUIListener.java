// Stand-in for DialogUI (com.dou361.dialogui), not served: only the members the app calls.
package com.dou361.dialogui.listener;

/** Called for the positive (confirm) or negative (cancel) button of a dialog. */
public interface DialogUIListener {
    void onPositive();

    void onNegative();
}
