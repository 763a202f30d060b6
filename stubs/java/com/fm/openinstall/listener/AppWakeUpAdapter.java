// Stand-in for the OpenInstall SDK (com.fm.openinstall), not served: only the members the app calls. No attribution server.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

/** Told what an attribution link that opened the app carried. */
public abstract class AppWakeUpAdapter {
    public abstract void onWakeUp(AppData appData);
}
