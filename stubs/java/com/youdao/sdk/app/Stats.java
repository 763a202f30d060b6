// Stand-in for the Youdao translation/OCR SDK (com.youdao.sdk), not served: only the members the app calls. The translation service is not reachable.
package com.youdao.sdk.app;

/** Usage statistics sent to the vendor; there is nowhere to send them. */
public class Stats {
    public static void doOtherStatistics(String action, String input, String result, String extra1, String extra2) {
    }
}
