// Stand-in for the Meiqia customer-chat SDK (com.meiqia), not served: only the members the app calls. No chat service.
package com.meiqia.core.callback;

/** Told whether the chat service accepted the app key (with the client id) or not. */
public interface OnInitCallback {
    void onSuccess(String clientId);

    void onFailure(int code, String message);
}
