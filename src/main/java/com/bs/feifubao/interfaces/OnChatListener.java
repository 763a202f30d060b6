/*
 * Per-message chat actions, each identified by its list position: delete, re-edit or revoke.
 */
package com.bs.feifubao.interfaces;

public interface OnChatListener {
    void onDelete(int position);

    void onReEdit(int position);

    void onRevoke(int position);
}
