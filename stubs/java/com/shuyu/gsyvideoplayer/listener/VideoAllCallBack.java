// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served: only the members the app calls. Decodes no video: the player is a plain View holding its URL and state.
package com.shuyu.gsyvideoplayer.listener;

/** Told about a player's playback events. */
public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);

    /** The video played to its end (never, as no video is decoded here). */
    void onComplete(String url, Object... objects);
}
