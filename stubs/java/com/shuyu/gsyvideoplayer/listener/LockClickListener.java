// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served: only the members the app calls. Decodes no video: the player is a plain View holding its URL and state.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

/** Told when the screen lock button is toggled. */
public interface LockClickListener {
    void onClick(View view, boolean lock);
}
