/*
 * Acts as an OkHttp Dns that logs each hostname at error level and returns the system resolver's
 * answer unchanged.
 */
package com.bs.feifubao.http;

import android.util.Log;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

public class HttpDns implements Dns {
    private static final Dns SYSTEM = Dns.SYSTEM;

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        Log.e("HttpDns", "lookup:" + hostname);
        return SYSTEM.lookup(hostname);
    }
}
