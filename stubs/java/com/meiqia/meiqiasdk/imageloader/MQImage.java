// Stand-in for the Meiqia customer-chat SDK (com.meiqia), not served: only the members the app calls. No chat service.
package com.meiqia.meiqiasdk.imageloader;

/** Holds the image loader the chat screens use. */
public class MQImage {
    private static MQImageLoader imageLoader;

    public static void setImageLoader(MQImageLoader loader) {
        imageLoader = loader;
    }
}
