// Stand-in for the Umeng share SDK (com.umeng.socialize), not served: only the members the app calls. Share and sign-in are not carried out: they answer not installed / cancelled.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** One share-board entry: its label, its keyword and the platform (null for app-defined buttons). */
public class SnsPlatform {
    public String mShowWord;
    public String mKeyword;
    public SHARE_MEDIA mPlatform;

    public SnsPlatform(String showWord, String keyword, SHARE_MEDIA platform) {
        this.mShowWord = showWord;
        this.mKeyword = keyword;
        this.mPlatform = platform;
    }
}
