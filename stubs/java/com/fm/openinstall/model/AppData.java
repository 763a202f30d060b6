// Stand-in for the OpenInstall SDK (com.fm.openinstall), not served: only the members the app calls. No attribution server.
package com.fm.openinstall.model;

/** What an install or a wake-up link carried: the channel code and the bound data. */
public class AppData {
    private final String channel;
    private final String data;

    public AppData(String channel, String data) {
        this.channel = channel == null ? "" : channel;
        this.data = data == null ? "" : data;
    }

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AppData{channel='" + channel + "', data='" + data + "'}";
    }
}
