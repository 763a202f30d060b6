/*
 * A lazily created single instance schedules a task on its Timer two seconds after each onPause
 * and disables the newest pending task on each onResume. Pending tasks sit in a list. A task that
 * fires while still enabled only removes itself from that list on the activity's UI thread.
 */
package com.bs.feifubao.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AtyModule {
    private static AtyModule atyModule;
    private Timer timer = null;
    private List<MyTimerTask> tasks = null;

    private AtyModule() {
        tasks = new ArrayList<MyTimerTask>();
        timer = new Timer();
    }

    /**
     * The instance is created on the first call; the null check is not synchronized.
     */
    public static AtyModule getinstance() {

        if (atyModule == null) {
            atyModule = new AtyModule();
        }
        return atyModule;
    }

    public void onPause(Activity activity) { //在activity的onPause中调用

        MyTimerTask myTimeTask = new MyTimerTask(activity);
        tasks.add(myTimeTask);
        timer.schedule(myTimeTask, 1000*2);  // 延时2秒再执行run方法
    }

    public void onResume() { //在activity的onResume中调用
        if (tasks.size() > 0) {
            // Only the newest task is affected. It stays scheduled on the Timer, but once disabled
            // its UI-thread block does nothing when it fires.
            tasks.get(tasks.size() - 1).setCanRun(false);
            tasks.remove(tasks.size() - 1);
        }
    }

    class MyTimerTask extends TimerTask {
        private Activity activity;
        private boolean canRun = true;

        public MyTimerTask(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Removal runs on the UI thread, which is where onPause and onResume are
                    // called from.
                    if (canRun) {
                        tasks.remove(MyTimerTask.this);
                    }

                }
            });
        }

        public void setCanRun(boolean canRun) {
            this.canRun = canRun;
        }
    }
}
