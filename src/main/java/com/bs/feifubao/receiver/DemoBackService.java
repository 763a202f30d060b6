/*
 * Keeps a long-lived WebSocket to the server while the service exists, and turns pushed messages
 * into EventBus events, system notifications, a sound or a logout broadcast. onCreate builds a
 * signed connection URL once into the static sWebHost, then a worker thread calls initSocket,
 * which opens the socket and starts a heartbeat on the main-thread Handler. The heartbeat sends an
 * empty frame every 8 seconds; if the send fails, it cancels the socket and starts a new thread
 * that reconnects with the same URL. Each text frame carries an encrypted "data" field whose
 * decrypted main and sub codes choose the reaction. onDestroy stops the heartbeat and closes the
 * socket.
 */
package com.bs.feifubao.receiver;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.event.RefreshHomeDeliveryInfo;
import com.bs.feifubao.event.StopServiceEvent;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.AesUtil;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.MD5;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.utils.NotificationUtils;
import com.hjq.language.MultiLanguages;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class DemoBackService extends Service {

    /**
     * Written on a worker thread when newWebSocket returns and again on OkHttp's thread in onOpen,
     * then read by the heartbeat on the main thread and by onDestroy.
     */
    private WebSocket mWebSocket;
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, which for a service
     * is the main thread, so the heartbeat and its removeCallbacks calls all run there.
     */
    private Handler mHandler = new Handler();
    private static final long HEART_BEAT_RATE = 8 * 1000;//每隔8秒进行一次对长连接的心跳检测

    /**
     * Time of the last successful heartbeat send; starting at 0 makes the first check always pass,
     * since the current time minus 0 is far above 8000 ms.
     */
    private long sendTime = 0L;

    /**
     * Static, so the URL built in onCreate is what every later reconnect in initSocket uses,
     * without rebuilding the sign or timestamp.
     */
    private static String sWebHost;

    //创建notification的id
    private int notifyId = 1;

    /**
     * Stays empty when no user info is stored, and that empty uid goes into both the signed string
     * and the URL.
     */
    private String mUid = "";

    // 心跳检测
    private Runnable heartBeatRunnable = new Runnable() {
        // The next run is posted 8000 ms after sendTime is updated, so the elapsed time is
        // normally at least HEART_BEAT_RATE and each run sends a frame.
        @Override
        public void run() {
            if (System.currentTimeMillis() - sendTime >= HEART_BEAT_RATE) {
                if (null != mWebSocket) {
                    // OkHttp's send returns false when the frame cannot be enqueued, for instance
                    // after the socket has failed, closed or been cancelled, and that result is
                    // the only liveness check here.
                    boolean isSuccess = mWebSocket.send("");//发送一个空消息给服务器，通过发送消息的成功失败来判断长连接的连接状态

                    if (!isSuccess) {//长连接已断开
                        Log.i("ywl", "长连接已断开");
                        // The return below skips postDelayed, so this loop ends here, and the
                        // reconnecting thread's initSocket posts a fresh heartbeat; if no user
                        // info is stored, initSocket is skipped and the heartbeat stays stopped.
                        mHandler.removeCallbacks(heartBeatRunnable);
                        mWebSocket.cancel();
                        //创建一个新的连接
                        new InitSocketThread().start();
                        return;
                    } else {//长连接处于连接状态
                        Log.i("ywl", "心跳检测，已连接");
                    }

                    // Only updated when a socket exists; while mWebSocket is still null, the loop
                    // keeps rescheduling without sending.
                    sendTime = System.currentTimeMillis();
                }
            }
            mHandler.postDelayed(this, HEART_BEAT_RATE);//每隔一定的时间，对长连接进行一次心跳检测
        }
    };

    /**
     * Replaced on each notifying message, so it only refers to the most recent notification
     * helper.
     */
    private NotificationUtils notificationUtils;

    @Override
    public void onCreate() {
        super.onCreate();

        Map<String, String> paraMap = new HashMap<String, String>();
        mUid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        paraMap.put("uid", mUid);
        paraMap.put("group", "1");
        paraMap.put("serial", MD5Utils.equipmentMum(this));

        String currentTime = System.currentTimeMillis() + "";
        // Keeps the first 10 digits of the millisecond time, which is whole seconds while the
        // value has 13 digits, e.g. 1234567890123 gives 1234567890.
        String timestamp = currentTime.substring(0, 10);
        String[] paraKeys = new String[paraMap.size()];
        int i = 0;
        for (String key : paraMap.keySet()) {
            // Each entry becomes "key=value" so the sort below orders whole pairs by key first.
            paraKeys[i++] = key + "=" + paraMap.get(key);
        }

        // Sorts ascending, and the loop below walks from the end, so pairs are appended in
        // descending order: "uid=…&serial=…&group=1&" followed by the salt.
        Arrays.sort(paraKeys);
        String params = "";
        for (int j = paraKeys.length - 1; j > -1; j--) {
            params = params + paraKeys[j] + "&";
        }

        params = params + "YOUR_SIGN_SALT";
        // The sign covers only the three pairs and the salt; the timestamp is added to the URL
        // afterwards without being part of the hashed text.
        String sign = MD5.Md5(params);

        // The sign is appended directly to the host prefix from BaseConstant, then uid, timestamp
        // and serial follow as query parts.
        sWebHost = BaseConstant.getWebSocketHost() + sign + "&uid=" + mUid + "&timestamp=" + timestamp + "&serial=" + MD5Utils.equipmentMum(this);
        // Connecting happens off the main thread; the heartbeat it starts still runs on the main
        // thread through mHandler.
        new InitSocketThread().start();
    }

    /**
     * Connects only when user info is stored; otherwise the thread ends with no socket and no
     * heartbeat, and IO errors are only printed.
     */
    class InitSocketThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                if (AppApplication.getInstance().getUserInfoVO() != null) {
                    initSocket();
                }
            }catch (UnknownHostException e) {
                e.printStackTrace();
            }catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a new client on each call, including each reconnect; a read timeout of 0 disables it,
     * so a quiet connection is not dropped by the client between pushes.
     */
    private void initSocket() throws UnknownHostException, IOException {
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .build();
        Request request = new Request.Builder()
                .url(sWebHost)
                .build();
        // newWebSocket returns at once and connects in the background, so the listener callbacks
        // below run later on OkHttp's threads, not on the main thread.
        mWebSocket = mOkHttpClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);

                // Stores the opened socket so the heartbeat and onDestroy act on it.
                mWebSocket = webSocket;
                Log.i("ywl", "连接成功");
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                Log.i("ywl", "onMessage, text:" + text);

                try {
                    JSONObject jsonObject = new JSONObject(text);
                    // getString throws when "data" is absent, which jumps to the catch and skips
                    // all handling for this frame.
                    String encryptString = jsonObject.getString("data");
                    if (!TextUtils.isEmpty(encryptString)) {

                        String AES_KEY = "YOUR_AES_KEY";
                        String AES_IV = "0000000000000000";
                        // The decrypted text is expected to be JSON with content, main and sub; an
                        // empty result skips everything.
                        String dataDecryptJson = AesUtil.decrypt(AES_KEY, AES_IV, encryptString);

                        if (!TextUtils.isEmpty(dataDecryptJson)) {

                            String content = "";
                            if (new JSONObject(dataDecryptJson).getString("content") != null) {
                                content = new JSONObject(dataDecryptJson).getString("content");
                            }
                            // getInt throws if sub or main is missing or not numeric, so both must
                            // be present even for codes that are not handled.
                            int sub = new JSONObject(dataDecryptJson).getInt("sub");
                            int main = new JSONObject(dataDecryptJson).getInt("main");
                            // Messages without content are dropped whatever their codes, and the
                            // literal text "null" counts as empty here too.
                            if (!TextUtils.isEmpty(content) && !content.equals("null")) {
                                // main 1 covers delivery order updates, main 2 order detail
                                // refreshes, and main 3 account, payment, transfer and comment
                                // events.
                                if (main == 1) {

                                    if (!TextUtils.isEmpty(sub + "")) {
                                        // Posted for every main 1 message before the switch,
                                        // including sub codes that have no case.
                                        EventBus.getDefault().post(new RefreshHomeDeliveryInfo());

                                        // Cases differ in which EventBus key they post,
                                        // "OrderRefresh" for list updates or "OrderDetialRefresh"
                                        // for detail pages, and whether they show a notification
                                        // that opens MainActivity.
                                        switch (sub) {
                                            case 1:
                                                EventBus.getDefault().post(new EventBusModel("OrderRefresh", content));
                                                break;
                                            case 2://商家已接单
                                                EventBus.getDefault().post(new EventBusModel("OrderRefresh", content));

                                                notificationUtils = new NotificationUtils(getApplicationContext(), notifyId,
                                                        R.mipmap.ic_launcher, getString(R.string.app_name), "您有一份外卖,商家已接单");
                                                notificationUtils.notify(new Intent(getApplicationContext(), MainActivity.class));
                                                break;
                                            case 3://已为您分配骑手
                                                EventBus.getDefault().post(new EventBusModel("OrderRefresh", content));

                                                notificationUtils = new NotificationUtils(getApplicationContext(), notifyId,
                                                        R.mipmap.ic_launcher, getString(R.string.app_name), "您有一份外卖,已成功分配骑手");
                                                notificationUtils.notify(new Intent(getApplicationContext(), MainActivity.class));
                                                break;
                                            case 4://骑手已取餐
                                                EventBus.getDefault().post(new EventBusModel("OrderDetialRefresh", content));

                                                notificationUtils = new NotificationUtils(getApplicationContext(), notifyId,
                                                        R.mipmap.ic_launcher, getString(R.string.app_name), "您有一份外卖,骑手已取餐");
                                                notificationUtils.notify(new Intent(getApplicationContext(), MainActivity.class));
                                                break;
                                            case 5://骑手已配送完成   给个好评吧
                                                notificationUtils = new NotificationUtils(getApplicationContext(), notifyId,
                                                        R.mipmap.ic_launcher, getString(R.string.app_name), "您有一份外卖,骑手已配送完成，给个好评哦");
                                                notificationUtils.notify(new Intent(getApplicationContext(), MainActivity.class));
                                                break;
                                            case 6:
                                                notificationUtils = new NotificationUtils(getApplicationContext(), notifyId,
                                                        R.mipmap.ic_launcher, getString(R.string.app_name), "您有一份外卖已取消");
                                                notificationUtils.notify(new Intent(getApplicationContext(), MainActivity.class));
                                                EventBus.getDefault().post(new EventBusModel("OrderDetialRefresh", content));
                                                break;
                                            case 7://订单状态发生变化
                                            case 8:
                                                notificationUtils = new NotificationUtils(getApplicationContext(), notifyId,
                                                        R.mipmap.ic_launcher, getString(R.string.app_name), "您有订单状态发生变化,赶紧去看看吧");
                                                notificationUtils.notify(new Intent(getApplicationContext(), MainActivity.class));
                                                EventBus.getDefault().post(new EventBusModel("OrderDetialRefresh", content));
                                                break;
                                            case 9:
                                                notificationUtils = new NotificationUtils(getApplicationContext(), notifyId,
                                                        R.mipmap.ic_launcher, getString(R.string.app_name), "您有一个自提订单，已提货成功");
                                                notificationUtils.notify(new Intent(getApplicationContext(), MainActivity.class));
                                                EventBus.getDefault().post(new EventBusModel("OrderDetialRefresh", content));
                                                break;
                                            case 10:
                                                // Sub 10 only plays the bundled receive sound; no
                                                // notification or order event follows.
                                                BaseCommonUtils.playMp3(getApplicationContext(), R.raw.message_receive);

                                                break;
                                            case 1000:
                                                notificationUtils = new NotificationUtils(getApplicationContext(), notifyId,
                                                        R.mipmap.ic_launcher, getString(R.string.app_name), "您有订单需要加价或修改,赶紧去看看吧");
                                                notificationUtils.notify(new Intent(getApplicationContext(), MainActivity.class));
                                                // Sub 1000 routes its content to listeners of the
                                                // "RewardList" key instead of the order keys.
                                                EventBus.getDefault().post(new EventBusModel("RewardList", content));
                                                break;
                                            case 1003:
                                                notificationUtils = new NotificationUtils(getApplicationContext(), notifyId,
                                                        R.mipmap.ic_launcher, getString(R.string.app_name), "您有一份外卖订单已成功付款");
                                                notificationUtils.notify(new Intent(getApplicationContext(), MainActivity.class));
                                                break;
                                            case 2002://商家已开始配送
                                                notificationUtils = new NotificationUtils(getApplicationContext(), notifyId,
                                                        R.mipmap.ic_launcher, getString(R.string.app_name), "您有一份外卖,商家已开始配送");
                                                notificationUtils.notify(new Intent(getApplicationContext(), MainActivity.class));
                                                break;
                                            case 2003://商家已送达
                                                notificationUtils = new NotificationUtils(getApplicationContext(), notifyId,
                                                        R.mipmap.ic_launcher, getString(R.string.app_name), "您有一份外卖,商家已送达");
                                                notificationUtils.notify(new Intent(getApplicationContext(), MainActivity.class));
                                                break;
                                            case 2004://配送已完成
                                                notificationUtils = new NotificationUtils(getApplicationContext(), notifyId,
                                                        R.mipmap.ic_launcher, getString(R.string.app_name), "配送已完成，祝您用餐愉快，给个好评哦");
                                                notificationUtils.notify(new Intent(getApplicationContext(), MainActivity.class));
                                                break;
                                            case 3002://骑手已送达
                                                notificationUtils = new NotificationUtils(getApplicationContext(), notifyId,
                                                        R.mipmap.ic_launcher, getString(R.string.app_name), "您有一份外卖,骑手已送达");
                                                notificationUtils.notify(new Intent(getApplicationContext(), MainActivity.class));
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                } else if (main == 2) {
                                    // Only sub 3 acts under main 2; every other sub code is
                                    // ignored.
                                    switch (sub) {
                                        case 3:
                                            EventBus.getDefault().post(new EventBusModel("OrderDetialRefresh", content));
                                            break;
                                        default:
                                            break;
                                    }
                                } else if (main == 3) {
                                    switch (sub) {
                                        case 1://退出账号
                                            // Logout: stopping the heartbeat first and clearing
                                            // user info means a later reconnect thread skips
                                            // initSocket, then StopServiceEvent is posted and the
                                            // "log_out_from_bj" broadcast carries content as
                                            // "msg".
                                            mHandler.removeCallbacks(heartBeatRunnable);
                                            AppApplication.getInstance().saveUserInfoVO(null);
                                            EventBus.getDefault().post(new StopServiceEvent());
                                            Intent intentLogOut = new Intent("log_out_from_bj");
                                            intentLogOut.putExtra("msg", content);
                                            sendBroadcast(intentLogOut);
                                            break;
                                        case 2001:
                                            notificationUtils = new NotificationUtils(getApplicationContext(), notifyId,
                                                    R.mipmap.ic_launcher, getString(R.string.app_name), "恭喜您,缴费完成！");
                                            notificationUtils.notify(new Intent(getApplicationContext(), MainActivity.class));
                                            break;
                                        case 2002:
                                            notificationUtils = new NotificationUtils(getApplicationContext(), notifyId,
                                                    R.mipmap.ic_launcher, getString(R.string.app_name), "您有一笔缴费,因逾期未付款已关闭");
                                            notificationUtils.notify(new Intent(getApplicationContext(), MainActivity.class));
                                            break;
                                        case 2003:
                                            notificationUtils = new NotificationUtils(getApplicationContext(), notifyId,
                                                    R.mipmap.ic_launcher, getString(R.string.app_name), "您有一笔缴费出现异常，请及时处理");
                                            notificationUtils.notify(new Intent(getApplicationContext(), MainActivity.class));
                                            break;
                                        case 2100:
                                            notificationUtils = new NotificationUtils(getApplicationContext(), notifyId,
                                                    R.mipmap.ic_launcher, getString(R.string.app_name), "恭喜您,转账成功");
                                            notificationUtils.notify(new Intent(getApplicationContext(), MainActivity.class));
                                            break;
                                        case 2101:
                                            notificationUtils = new NotificationUtils(getApplicationContext(), notifyId,
                                                    R.mipmap.ic_launcher, getString(R.string.app_name), "恭喜您,收到一笔转入资金,赶紧去看看吧");
                                            notificationUtils.notify(new Intent(getApplicationContext(), MainActivity.class));
                                            break;
                                        case 2102:
                                            notificationUtils = new NotificationUtils(getApplicationContext(), notifyId,
                                                    R.mipmap.ic_launcher, getString(R.string.app_name), "您有一条退款信息,赶紧去看看吧");
                                            notificationUtils.notify(new Intent(getApplicationContext(), MainActivity.class));
                                            break;
                                        case 2200:
                                            notificationUtils = new NotificationUtils(getApplicationContext(), notifyId,
                                                    R.mipmap.ic_launcher, getString(R.string.app_name), "您有一条新的评论消息");
                                            notificationUtils.notify(new Intent(getApplicationContext(), MainActivity.class));
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        }

                    }
                }catch (JSONException e) {
                    e.printStackTrace();
                }

                // Runs after the try/catch, so every text frame, even one that failed to parse,
                // moves the id on and later notifications pass a different id to
                // NotificationUtils.
                notifyId++;
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
                Log.i("ywl", "onMessage, bytes:" + bytes);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                Log.i("ywl", "onClosing, code:" + code + ", reason:" + reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                Log.i("ywl", "onClosed, code:" + code + ", reason:" + reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                Log.i("ywl", "onFailure, response:" + response + ", t:" + t);
            }
        });
        // ExecutorService.shutdown lets already submitted work finish but refuses new tasks; since
        // each initSocket call builds its own client, this affects only this connection's client.
        mOkHttpClient.dispatcher().executorService().shutdown();

        // Runs on each connection attempt, so the first check happens 8 seconds after the socket
        // was requested.
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);//开启心跳检测
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system will not recreate this service on its own after killing it; it comes back
        // only when something starts or binds it again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mHandler.removeCallbacks(heartBeatRunnable);//停止心跳检测
        if (null != mWebSocket) {
            // Code 1000 is the WebSocket normal-closure status, with no reason text.
            mWebSocket.close(1000, null);//关闭WebSocket连接
        }
    }

    /**
     * Gives a bound client a direct reference to this running service instance.
     */
    public class PlayBinder extends Binder {
        public DemoBackService getService() {
            return DemoBackService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A new binder is created on each bind, and each one returns the same service instance.
        return new PlayBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through MultiLanguages so strings read with getString, such as
        // the notification title, follow the language that library applies.
        super.attachBaseContext(MultiLanguages.attach(newBase));
    }
}
