package com.bs.feifubao.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.bs.feifubao.event.StartServiceEvent;
import com.bs.feifubao.utils.NetworkUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered while a user is logged in: when the network comes back it asks for the message
 * service to be started again (its socket dropped with the network).
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && NetworkUtil.isNetworkConnected(context)) {
            EventBus.getDefault().post(new StartServiceEvent());
        }
    }
}
