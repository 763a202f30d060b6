// Stand-in for the OpenInstall SDK (com.fm.openinstall), not served: only the members the app calls. No attribution server.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

/** Told what the install was attributed to. */
public abstract class AppInstallAdapter {
    public abstract void onInstall(AppData appData);
}
