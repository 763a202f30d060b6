// Stand-in for the Umeng share SDK (com.umeng.socialize), not served: only the members the app calls. Share and sign-in are not carried out: they answer not installed / cancelled.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One share: what to share, where, and the share board. The board lists the display platforms
 * and the app's own buttons; a tap goes to the board listener when one is set, else shares to
 * the tapped platform. The stand-in hands nothing to the platform's app, so a share never
 * completes: after onStart it answers onError (the platform's app is not installed) or onCancel.
 */
public class ShareAction {
    private final Activity activity;
    private final List<SHARE_MEDIA> displayList = new ArrayList<>();
    private final List<SnsPlatform> buttons = new ArrayList<>();
    private SHARE_MEDIA platform;
    private String text;
    private Object media;
    private UMShareListener callback;
    private ShareBoardlistener boardListener;
    private AlertDialog board;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        this.media = min;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList.clear();
        displayList.addAll(Arrays.asList(platforms));
        return this;
    }

    /** Adds an app-defined button to the board; keyword tells the board listener which was tapped. */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        buttons.add(new SnsPlatform(showWord, keyword, null));
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public void share() {
        final SHARE_MEDIA target = platform;
        final UMShareListener listener = callback;
        if (listener == null) {
            return;
        }
        if (target == null) {
            Platforms.post(() -> listener.onError(null, new Throwable("no platform to share to")));
            return;
        }
        final boolean installed = activity != null && Platforms.isInstalled(activity, target);
        Platforms.post(() -> {
            listener.onStart(target);
            if (installed) {
                listener.onCancel(target);
            } else {
                listener.onError(target, Platforms.notInstalled(target));
            }
        });
    }

    /** Shows the share board (not without an activity to show it in). */
    public void open() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final List<SnsPlatform> items = new ArrayList<>();
        for (SHARE_MEDIA p : displayList) {
            items.add(new SnsPlatform(p.name(), p.name(), p));
        }
        items.addAll(buttons);
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = items.get(i).mShowWord;
        }
        board = new AlertDialog.Builder(activity)
                .setItems(labels, (dialog, which) -> {
                    SnsPlatform tapped = items.get(which);
                    if (boardListener != null) {
                        boardListener.onclick(tapped, tapped.mPlatform);
                    } else if (tapped.mPlatform != null) {
                        setPlatform(tapped.mPlatform);
                        share();
                    }
                })
                .create();
        board.show();
    }

    public void close() {
        if (board != null && board.isShowing()) {
            board.dismiss();
        }
    }
}
