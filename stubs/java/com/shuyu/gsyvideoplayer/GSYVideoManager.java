// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served: only the members the app calls. Decodes no video: the player is a plain View holding its URL and state.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Keeps the players that were set up, to pause or release them all. */
public class GSYVideoManager {
    private static final List<WeakReference<StandardGSYVideoPlayer>> PLAYERS = new ArrayList<>();

    private GSYVideoManager() {
    }

    /** Called by a player when it gets a video. */
    public static synchronized void register(StandardGSYVideoPlayer player) {
        for (WeakReference<StandardGSYVideoPlayer> ref : PLAYERS) {
            if (ref.get() == player) {
                return;
            }
        }
        PLAYERS.add(new WeakReference<>(player));
    }

    private static synchronized List<StandardGSYVideoPlayer> players() {
        List<StandardGSYVideoPlayer> live = new ArrayList<>();
        for (Iterator<WeakReference<StandardGSYVideoPlayer>> it = PLAYERS.iterator(); it.hasNext(); ) {
            StandardGSYVideoPlayer p = it.next().get();
            if (p == null) {
                it.remove();
            } else {
                live.add(p);
            }
        }
        return live;
    }

    public static void onPause() {
        for (StandardGSYVideoPlayer p : players()) {
            p.onVideoPause();
        }
    }

    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer p : players()) {
            p.release();
        }
        synchronized (GSYVideoManager.class) {
            PLAYERS.clear();
        }
    }

    /** Leaves full screen if a player of this screen is in it; true when one was. */
    public static boolean backFromWindowFull(Context context) {
        for (StandardGSYVideoPlayer p : players()) {
            if (p.getContext() == context && p.isIfCurrentIsFullscreen()) {
                p.quitFullscreen();
                return true;
            }
        }
        return false;
    }
}
