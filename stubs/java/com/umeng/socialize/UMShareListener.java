// Stand-in for the Umeng share SDK (com.umeng.socialize), not served: only the members the app calls. Share and sign-in are not carried out: they answer not installed / cancelled.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Told the outcome of a share. */
public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
