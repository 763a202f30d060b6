/*
 * Batches user-action records and uploads them to the report API; it also sends a separate one-off
 * install report. logUserAction appends a record to a static queue and, when no upload is pending,
 * posts a delayed timer on the main handler. When the timer fires, sendUploadRequest drains the
 * queue through getLogsAndClear and posts the batch as one JSON array. reportForegroundEventNow
 * queues a foreground record and flushes at once on the first foreground of a day. The public
 * methods that touch the queue or the pending flag are synchronized on the single shared instance.
 */
package com.bs.feifubao.buried_points;

import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.HttpParamsUtils;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.utils.DateUtil;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FDLogManager<T> {
    private static String TAG = "FDLogManager";
    private static FDLogManager mInstance;
    /**
     * Static, but only reached through synchronized methods of the single instance. It grows until
     * the next upload drains it.
     */
    private static final List<UserActionLog> logQueue = new ArrayList<>();
    /**
     * Stays true from scheduling until the timer starts the upload. While it is true, new entries
     * join the pending batch instead of starting a second timer.
     */
    private boolean isRunnableScheduled = false;

    private FDLogManager() {
    }


    public synchronized static FDLogManager getInstance() {
        if (mInstance == null) {
            mInstance = new FDLogManager();
        }
        return mInstance;
    }

    /**
     * This generic overload catches any exception, so tracking cannot crash the caller. If a timer
     * is already pending, the new record simply joins that batch.
     */
    public synchronized void logUserAction(String action, T object) {
        //避免由于埋点而导致的崩溃问题
        try{
            UserActionLog<T> log = new UserActionLog<>(action, object);
            logQueue.add(log);
            if (!isRunnableScheduled){
                scheduleRunnable();
            }
        }catch (Exception ignore){
            ignore.printStackTrace();
        }
    }

    public synchronized void logUserAction(String action, Map<String, Object> params) {
        UserActionLog<Map<String, Object>> log = new UserActionLog<>(action, params);
        logQueue.add(log);
        if (!isRunnableScheduled){
            scheduleRunnable();
        }
    }

    /**
     * Copies and clears under the same lock, so each record lands either in the returned batch or
     * in a later one, never in both.
     */
    public synchronized List<UserActionLog> getLogsAndClear(){
        List<UserActionLog> list = new ArrayList<>(logQueue);
        logQueue.clear();
        return list;
    }

    /**
     * The shared parameters from HttpParamsUtils.addParams go into the URL query string, and the
     * body is the JSON array of records. Records leave the queue before the request is sent and
     * the callbacks are empty, so a failed upload loses that batch.
     */
    public synchronized void sendUploadRequest()  {
        final Map<String, Object> map = new HashMap<>();
        HttpParamsUtils.addParams(AppApplication.getInstance(), map);
        StringBuilder queryParameters = new StringBuilder();
        queryParameters.append("?");
        mapToQueryString(queryParameters, map);
        List<UserActionLog> userActionLogs = getLogsAndClear();
        // An empty queue ends the call with no request, for example when the timer fires after
        // reportForegroundEventNow has already flushed.
        if (userActionLogs == null || userActionLogs.isEmpty()){
            return;
        }
        String json = JsonUtil.toJson(userActionLogs);
        NewHttpUtils.newNormalJsonPost(AppApplication.getInstance(), "apiv1/app.report" + queryParameters.toString(), json, BaseVO.class, new Callback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO object) {

            }

            @Override
            public void onError(String toastMsg) {

            }
        });
    }

    public synchronized void reportForegroundEventNow() {
        //避免由于埋点而导致的崩溃问题
        try{
            UserActionLog<String> log = new UserActionLog<>(UserActionLog.ON_FOREGROUND, "");
            logQueue.add(log);
            // Flushes only when the stored timestamp does not pass DateUtil.isToday, then stores
            // the current time. Example: stored yesterday, first call today stores now and
            // uploads; a second call today only queues its record, which waits for a later upload
            // because this path does not schedule the timer.
            long appTime = (long) SPUtils.getTalk("KEY_TODAY_FIRST_FOREGROUND_TIMESTAMP", 0L);
            if (!DateUtil.isToday(new Date(appTime))) {
                long now = System.currentTimeMillis();
                SPUtils.putTalk("KEY_TODAY_FIRST_FOREGROUND_TIMESTAMP", now);
                // Uploads at once without cancelling a pending timer; that timer later finds an
                // empty or smaller queue.
                getInstance().sendUploadRequest();
            }
        }catch (Exception ignore){
            ignore.printStackTrace();
        }
    }


    /**
     * Not tied to the queue or the timer: posts the given JSON right away, with the shared
     * parameters in the query string.
     */
    public void reportGoogleInstallInfo(String json){
        Map<String, Object> map = new HashMap<>();
        HttpParamsUtils.addParams(AppApplication.getInstance(), map);
        StringBuilder queryParameters = new StringBuilder();
        queryParameters.append("?");
        mapToQueryString(queryParameters, map);
        NewHttpUtils.newNormalJsonPost(AppApplication.getInstance(), "apiv1/app.report/google" + queryParameters, json, BaseVO.class, new Callback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO object) {

            }

            @Override
            public void onError(String toastMsg) {

            }
        });
    }

    /**
     * Appends key=value pairs and adds '&' only once the builder holds more than one character. So
     * a builder holding just "?" and the map {a=1, b=2} gives ?a=1&b=2, in the map's iteration
     * order. Values are written as String.valueOf text without URL encoding, so a null value
     * appears as null.
     */
    public static void mapToQueryString(StringBuilder builder, Map<String, Object> params) {
        StringBuilder result = builder;
        if (builder == null) {
            result = new StringBuilder("?");
        }
        Set<Map.Entry<String, Object>> entries = params.entrySet();
        for (Map.Entry<String, Object> entry: entries) {
            //避免由于埋点而导致的崩溃问题
            try{
                String key = entry.getKey();
                String value = String.valueOf(entry.getValue());
                if (result.length() > 1) {
                    result.append('&');
                }
                result.append(key);
                result.append('=');
                if (value != null) {
                    result.append(value);
                }
            }catch (Exception ignore){
                ignore.printStackTrace();
            }
        }
    }

    /**
     * Runs on the main handler. The flag is cleared and the upload made under one lock, so entries
     * added meanwhile go out either in this batch or in one that is scheduled later.
     */
    Runnable mTimerRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (FDLogManager.this) {
                isRunnableScheduled = false;
                sendUploadRequest();
            }
        }
    };

    /**
     * The flag is set right after posting, and logUserAction checks it too, so no second timer is
     * posted while one is pending.
     */
    private void scheduleRunnable() {
        if (!isRunnableScheduled) {
            if (mTimerRunnable == null) {
                    createRunnable();
            }
            ThreadUtils.getMainHandler().postDelayed(mTimerRunnable, 36000L); //36秒后上传，期间新增的日志一并上传
            isRunnableScheduled = true;
        }
    }

    private void cancelRunnable() {
        if (isRunnableScheduled) {
            ThreadUtils.getMainHandler().removeCallbacks(mTimerRunnable);
            isRunnableScheduled = false;
        }
    }

    private void createRunnable(){
        if (mTimerRunnable == null) {
            mTimerRunnable = () -> {
                sendUploadRequest();
                isRunnableScheduled = false;
            };
        }
    }
}
