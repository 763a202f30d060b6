// Stand-in for the Meiqia customer-chat SDK (com.meiqia), not served: only the members the app calls. No chat service.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

/** Builds the intent that opens the chat screen for a customer. */
public class MQIntentBuilder {
    private final Context context;
    private String customizedId;

    public MQIntentBuilder(Context context) {
        this.context = context;
    }

    /** The app's own id of the customer. */
    public MQIntentBuilder setCustomizedId(String customizedId) {
        this.customizedId = customizedId;
        return this;
    }

    public Intent build() {
        return new Intent(context, MQConversationActivity.class)
                .putExtra(MQConversationActivity.EXTRA_CUSTOMIZED_ID, customizedId);
    }
}
