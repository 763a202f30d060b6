/*
 * Hosts the app's five-tab bottom navigation, with one fragment per tab kept in fragmentList and
 * swapped by setBottom, while currentTabIndex records which tab is showing. On start it asks the
 * server for the unread notice count, version info, public parameters and new-user coupons. All of
 * these except the notice count answer through one shared listener that branches on the request
 * code. EventBus events received on the main thread can queue a tab switch, which onResume applies
 * through isConnected and currentTabIndex2. Other events start or stop the bound background
 * service, open the reward screen or end the process.
 */
package com.bs.feifubao.activity.common;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.user.MessageTabActivity;
import com.bs.feifubao.activity.user.NewPhoneChargeActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.base.BSBaseFragment;
import com.bs.feifubao.dialog.RedPackageListDialog;
import com.bs.feifubao.fragment.BSCityFragment;
import com.bs.feifubao.fragment.FoodFragment;
import com.bs.feifubao.fragment.HomeFragment;
import com.bs.feifubao.fragment.MallFragment;
import com.bs.feifubao.fragment.MyFragment;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.interfaces.PostCallback2;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.MessageCountResponse;
import com.bs.feifubao.model.NewUserCouponsVo;
import com.bs.feifubao.model.UpdateCode;
import com.bs.feifubao.receiver.DemoBackService;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.DateUtils;
import com.bs.feifubao.utils.SharePreferenceUtil;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.VersionUtils;
import com.flyco.systembar.SystemBarHelper;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页 MainActivity, 底部五个 Tab 切换对应的 Fragment.
 */
public class MainActivity extends BSBaseActivity {

    /**
     * Tab indices double as positions in Tabs and fragmentList, so they must stay 0 to 4 and match
     * the order in which initData fills fragmentList.
     */
    public static int HOME =0;
    public static int FIVE=1;
    public static int FOOD = 2;

    public static int MALL = 3;

    public static int MY = 4;

    /**
     * Set by handleEventBus when another tab should be selected on the next onResume, and cleared
     * by setBottom once a tab has been applied.
     */
    private boolean isConnected = false;

    /**
     * Tab index that onResume passes to setBottom while isConnected is true.
     */
    private int currentTabIndex2;


    private View[] Tabs;
    /**
     * Starts at 0, matching the home fragment that initData adds first and the home tab that
     * initView marks as selected.
     */
    private int currentTabIndex;
    private PlayServiceConnection mPlayServiceConnection;
    /**
     * Holds the result of bindService; stopService unbinds only while this is true.
     */
    private boolean mHasBound;
    private ImageView iv_home;
    private Handler mHandler;
    private Runnable mCheckNetRunnable;

    private TextView messageCount;

    /**
     * Filled in tab order by initData; setBottom reads it by tab index.
     */
    private List<BSBaseFragment> fragmentList = new ArrayList<>();

    /**
     * Registered for INTENT.ACTION_CHANGE_NET in initView and unregistered in onDestroy; its
     * onReceive takes no action.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_new_main;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

        SystemBarHelper.immersiveStatusBar(this,0);
        // One slot per tab; the literals 1 and 4 equal FIVE and MY. Only HOME starts as selected
        // because currentTabIndex starts at 0.
        Tabs = new View[5];
        Tabs[HOME] = findViewById(R.id.layout_home_1);
        Tabs[1] = findViewById(R.id.layout_home_2);
        Tabs[FOOD] = findViewById(R.id.layout_home_3);
        Tabs[MALL] = findViewById(R.id.layout_home_4);
        Tabs[4] = findViewById(R.id.layout_home_5);
        iv_home = findViewById(R.id.iv_home);
        Tabs[HOME].setSelected(true);
        messageCount = findViewById(R.id.layout_home_5_message);
        floatViewBall.setVisibility(View.VISIBLE);

        getMessageCount();

        // Must be paired with the unregisterReceiver call in onDestroy.
        registerReceiver(mReceiver, new IntentFilter("INTENT.ACTION_CHANGE_NET"));
    }


    /**
     * Fetches the unread notice count and drives the badge. A count from 1 to 99 is shown as is,
     * and any count above 99 shows "99+". Both forms are also posted as a "message_count" event. A
     * missing response, an empty count, a count of zero or less, or text that does not parse hides
     * the badge. For example, "5" shows "5" and posts "5", "150" shows "99+", and "abc" throws
     * inside parseInt and hides the badge.
     */
    private void getMessageCount() {
        CommentUtils.getMessageCount(this, new PostCallback2() {
            @Override
            public void onSuccess(int requestCode, BaseVO BaseVO) {
                int messageCountInt = 0;
                if (BaseVO != null && BaseVO instanceof MessageCountResponse) {
                    MessageCountResponse messageCountResponse = (MessageCountResponse) BaseVO;
                    if (messageCountResponse != null && messageCountResponse.getData() != null && !TextUtils.isEmpty(messageCountResponse.getData().getNotice_counts())) {
                        try {
                            messageCountInt = Integer.parseInt(messageCountResponse.getData().getNotice_counts());
                            if (messageCountInt > 0) {
                                if (messageCountInt > 99) {
                                    messageCount.setText("99+");
                                    EventBus.getDefault().post(new EventBusModel("message_count", "99+"));
                                } else {
                                    messageCount.setText(messageCountResponse.getData().getNotice_counts());
                                    EventBus.getDefault().post(new EventBusModel("message_count", String.valueOf(messageCountResponse.getData().getNotice_counts())));
                                }
                                messageCount.setVisibility(View.VISIBLE);
                            } else {
                                messageCount.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            messageCount.setVisibility(View.GONE);
                        }
                    } else {
                        messageCount.setVisibility(View.GONE);
                    }
                } else {
                    messageCount.setVisibility(View.GONE);
                }
                // Stores the parsed number, not the badge text, so 150 is stored as 150. It stays
                // 0 when the response was missing or the parse failed.
                SPUtils.putTalk("KEY_MESSAGE_COUNT", messageCountInt);
            }

            // A failed request leaves the badge as it was.
            @Override
            public void onFailed(int requestCode, BaseVO BaseVO, Throwable exception) {

            }
        });
    }

    /**
     * Shared callback for the version, public-parameter and coupon requests; requestCode decides
     * how the body is parsed. Success and error both dismiss the progress dialog.
     */
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int requestCode, String responseCode) {
            dismissProgressDialog();
            switch (requestCode) {
                // A parse error leaves updateCode null and skips the update check. UpDataActivity
                // opens only when the code is "200" and the sign is "1", unless the "up_version"
                // preference reads "111". The current date is passed as that preference's default.
                case 1001:
                    UpdateCode updateCode = null;
                    try {
                        updateCode = new Gson().fromJson(responseCode, UpdateCode.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (updateCode != null && "200".equals(updateCode.getCode())) {
                        if ("1".equals(updateCode.getData().getSign())) {
                            if (!SharePreferenceUtil.getSharedpreferenceValue(MainActivity.this, "up_version", DateUtils.getCurrentDate()).equals("111")) {
                                Intent newintent = new Intent(MainActivity.this, UpDataActivity.class);
                                newintent.putExtra("url", updateCode.getData().getUrl());
                                newintent.putExtra("ismust", updateCode.getData().getIsmust());
                                newintent.putExtra("update_content", updateCode.getData().getUpdate_content());
                                startActivity(newintent);
                            }
                        }
                    }
                    break;
                // The publicParams response is not processed here.
                case 1002:

                    break;

                // The dialog opens only when the code is "1" and the coupon list is non-empty.
                // Because mIsYear stays 1 in this class, the flag passed is false. Confirming
                // switches to the food tab unless it is already showing.
                case 1003:
                    try {
                        mNewUserCouponsVo = new Gson().fromJson(responseCode, NewUserCouponsVo.class);
                        if (mNewUserCouponsVo != null && "1".equals(mNewUserCouponsVo.getCode())) {
                            if (mNewUserCouponsVo.getData() != null && mNewUserCouponsVo.getData().size() > 0) {
                                RedPackageListDialog.show(MainActivity.this, mNewUserCouponsVo.getData(), mIsYear != 1, new RedPackageListDialog.OnConfirmListener() {
                                    @Override
                                    public void onConfirm(boolean internal) {
                                        if (currentTabIndex != FOOD) {
                                            setBottom(FOOD);
                                        }

                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Sends a change-net broadcast with KEY_STATUS 3 first, then runs the same update
                // check as 1001.
                case 1004:
                    Intent intent = new Intent("INTENT.ACTION_CHANGE_NET");
                    intent.putExtra("KEY_STATUS", 3);
                    sendBroadcast(intent);
                    UpdateCode updateCode1 = new Gson().fromJson(responseCode, UpdateCode.class);
                    if ("200".equals(updateCode1.getCode())) {
                        if ("1".equals(updateCode1.getData().getSign())) {
                            if (!SharePreferenceUtil.getSharedpreferenceValue(MainActivity.this, "up_version", DateUtils.getCurrentDate()).equals("111")) {
                                Intent newintent = new Intent(MainActivity.this, UpDataActivity.class);
                                newintent.putExtra("url", updateCode1.getData().getUrl());
                                newintent.putExtra("ismust", updateCode1.getData().getIsmust());
                                newintent.putExtra("update_content", updateCode1.getData().getUpdate_content());
                                startActivity(newintent);
                            }
                        }
                    }
                    break;
            }
        }

        // Errors only dismiss the progress dialog; nothing is retried.
        @Override
        public void onError(int requestCode, int errorCode, String errorMsg) {
            dismissProgressDialog();
        }
    };

    @Override
    protected void initData() {

        // Only the home fragment is added now; setBottom adds each other fragment the first time
        // its tab is selected.
        getVersion();

        HomeFragment home = new HomeFragment();
        BSCityFragment five = new BSCityFragment();//周边
        FoodFragment food = new FoodFragment();
        MallFragment mall = new MallFragment();
        MyFragment my = new MyFragment();

        fragmentList.add(home);
        fragmentList.add(five);
        fragmentList.add(food);
        fragmentList.add(mall);
        fragmentList.add(my);
        // commitAllowingStateLoss lets the commit go through even after the activity state has
        // been saved, accepting that this change may not be restored.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, home).show(home).commitAllowingStateLoss();

        // The connection must exist before toStartService, because bindService uses it and
        // stopService checks it for null.
        mPlayServiceConnection = new PlayServiceConnection();
        toStartService();

        getPublicData();

        getNewUserCoupons();
    }

    /**
     * Handles a tab view click. The floating ball is hidden only when the second tab is clicked
     * and its BSCityFragment reports a pop status of true; every other click shows it. The switch
     * then changes tab only when a different one was clicked.
     */
    public void onTabClicked(View view) {
        if (fragmentList == null) {
            return;
        }

        if (R.id.layout_home_2 == view.getId()) {   //是否是五趣页面
            if (fragmentList.get(1) != null && fragmentList.get(1) instanceof BSCityFragment) {
                BSCityFragment cityFragment = (BSCityFragment) fragmentList.get(1);
                boolean popHasStatus = cityFragment.getPopStatus();
                if (popHasStatus) {
                    floatViewBall.setVisibility(View.GONE);
                } else {
                    floatViewBall.setVisibility(View.VISIBLE);
                }
            }

        } else {
            floatViewBall.setVisibility(View.VISIBLE);
        }

        switch (view.getId()) {
            case R.id.layout_home_1:
                if (currentTabIndex != HOME) {
                    setBottom(HOME);
                }
                break;
            case R.id.layout_home_2:
                if (currentTabIndex != FIVE) {
                    setBottom(FIVE);
                }
                break;
            case R.id.layout_home_3:
                if (currentTabIndex != FOOD) {
                    setBottom(FOOD);
                }
                break;
            case R.id.layout_home_4:
                if (currentTabIndex != MALL) {
                    setBottom(MALL);
                }
                break;
            case R.id.layout_home_5:
                if (currentTabIndex != MY) {
                    setBottom(MY);
                }
                break;
        }
    }


    /**
     * Back does not finish the activity, so the tab state and bound service survive while the task
     * sits in the background.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下返回键时不退出，而是把任务移到后台
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows iv_home only for the home tab. When the index differs, one transaction hides the
     * current fragment, adds the target if it has not been added yet, and shows the target. For
     * example, from home, setBottom(2) hides home, adds FoodFragment on first use, shows it, moves
     * the selected state from Tabs[0] to Tabs[2] and sets currentTabIndex to 2.
     */
    public void setBottom(int index) {
        if(index ==0){
            iv_home.setVisibility(View.VISIBLE);
        }else {
            iv_home.setVisibility(View.GONE);
        }
        if (currentTabIndex != index) {
            FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
            trx.hide(fragmentList.get(currentTabIndex));
            if (!fragmentList.get(index).isAdded()) {
                trx.add(R.id.fragment_container, fragmentList.get(index));

            }

            trx.show(fragmentList.get(index)).commitAllowingStateLoss();
        }
        // Deselects before selecting, so calling this with the current index still leaves that tab
        // selected.
        Tabs[currentTabIndex].setSelected(false);
        // 把当前tab设为选中状态
        Tabs[index].setSelected(true);
        currentTabIndex = index;
        // Clears the pending switch so onResume does not apply it again.
        isConnected = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the UMeng share SDK so its share and login callbacks can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Skipped when offline. Sends platform 2 and the installed version code; the reply is handled
     * as request 1001.
     */
    private void getVersion() {
        if (!isNetWorkConnected(MainActivity.this)) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("platform", 2);
        map.put("number", VersionUtils.getversionCode(MainActivity.this));
        FoodHttpDataUtils.newGet(MainActivity.this, "index.php/api/Home/getVersion", map, listener, 1001);
    }


    /**
     * Skipped when offline; the reply is handled as request 1002, which is ignored.
     */
    private void getPublicData() {
        if (!isNetWorkConnected(MainActivity.this)) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        FoodHttpDataUtils.newGet(MainActivity.this, "index.php/api/takeout/publicParams", map, listener, 1002);
    }


    private NewUserCouponsVo mNewUserCouponsVo;
    /**
     * Sent as "type" in the coupon request and compared with 1 to build the RedPackageListDialog
     * flag.
     */
    private int mIsYear = 1;

    /**
     * Unlike the two GET requests, this one has no network check and posts the current user id as
     * uid. The reply is handled as request 1003.
     */
    private void getNewUserCoupons() {
        String userId = AppApplication.getInstance().getUserId_2();
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", userId);
        map.put("type", mIsYear);
        FoodHttpDataUtils.newPost(MainActivity.this, "index.php/api/Tuser/MyActivity", map, listener, 1003);
    }

    /**
     * Tab events do not switch at once; they store a pending index that onResume applies. For
     * example, "foodactivity" while on home sets isConnected and currentTabIndex2 = 2, and the
     * next onResume calls setBottom(2). Nothing is queued when the target tab is already showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(EventBusModel model) {
        switch (model.getCode()) {
            case "close_exit_login_dialog":
                if (alertView != null && alertView.isShowing()) {
                    alertView.dismiss();
                }
                break;
            case "showOnFragment":
                if (currentTabIndex != 0) {
                    isConnected = true;
                    currentTabIndex2 = 0;
                }
                break;
            case "shoppingactivity":
                if (currentTabIndex != 1) {
                    isConnected = true;
                    currentTabIndex2 = 1;
                }
                break;

            case "foodactivity":
                if (currentTabIndex != 2) {
                    isConnected = true;
                    currentTabIndex2 = 2;
                }
                break;
            case "mallactivity":
            // "mallactivity" and "malllist" both queue the mall tab (3).
            case "malllist":
                if (currentTabIndex != 3) {
                    isConnected = true;
                    currentTabIndex2 = 3;
                }
                break;
            case "newman_login_88":
                break;
            case "startservice":
                toStartService();
                break;
            case "stopservice":
                stopService();
                break;
            // The event object's toString is parsed as JSON; getSinglePara returns "" for any
            // missing key, so the reward screen opens only when order_id has a value.
            case "RewardList":
                String objectString = model.getObject().toString();
                String orderId = getSinglePara(objectString, "order_id"); //订单id
                String orderNo = getSinglePara(objectString, "order_no");//订单No
                if (!TextUtils.isEmpty(orderId)) {
                    startActivity(new Intent(MainActivity.this, RewardDialogActivity.class)
                            .putExtra("order_id", orderId)
                            .putExtra("order_no", orderNo));
                }
                break;
            // finish is followed by System.exit, which ends the whole process rather than just
            // this screen.
            case "exit":
                finish();
                System.exit(0);
                break;
            // Resets the badge locally without contacting the server.
            case "reset_message_count":
                messageCount.setText("0");
                messageCount.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onResume() {
        // Applies any switch queued by handleEventBus, then refreshes the unread count on every
        // resume.
        if (isConnected) {
            setBottom(currentTabIndex2);
        }
        super.onResume();
        getMessageCount();
    }

    /**
     * Binds only when user info exists and the service is not already listed as running.
     * BIND_AUTO_CREATE creates the service if it is needed, and the result is kept in mHasBound.
     * Exceptions are printed and otherwise ignored.
     */
    private void toStartService() {
        try {
            if (AppApplication.getInstance().getUserInfoVO() != null) {
                //开启消息监听的service
                if (!isServiceRunning()) {
                    Intent intent = new Intent();
                    intent.setClass(this, DemoBackService.class);
                    mHasBound = bindService(intent, mPlayServiceConnection, BIND_AUTO_CREATE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
        stopService();
    }

    /**
     * Unbinds only when the connection exists, the service is listed as running and the bind had
     * succeeded.
     */
    private void stopService() {
        try {
            if (mPlayServiceConnection != null && isServiceRunning() && mHasBound) {
                unbindService(mPlayServiceConnection);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理后台消息监听服务的连接
     */
    private class PlayServiceConnection implements ServiceConnection {
        /**
         * Both callbacks take no action; the binding itself keeps the service created while it
         * lasts.
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }


    /**
     * Returns the named field of a JSON object text as a string. It returns "" when json is null,
     * is not valid JSON or lacks the field, because getString throws JSONException for a missing
     * key. For example, {"order_id":12} with "order_id" gives "12", since getString converts
     * numbers to text.
     */
    public static String getSinglePara(String json, String fliedName) {
        String s = "";
        JSONObject jsonObject = null;
        if (json != null) {
            try {
                jsonObject = new JSONObject(json);
                s = jsonObject.getString(fliedName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return s;
    }


    /**
     * 判断某个服务是否正在运行的方法
     *
     * @return true：正在运行， false：服务停止
     */
    private boolean isServiceRunning() {
        //获取活动管理器
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        //获取正在运行的服务
        List<ActivityManager.RunningServiceInfo> infos = am.getRunningServices(Integer.MAX_VALUE);
        // Matches each running service by its fully qualified class name; the first match returns
        // true.
        for (ActivityManager.RunningServiceInfo runningServiceInfo : infos) {
            if ("com.bs.feifubao.receiver.DemoBackService".equals(runningServiceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Formats the current moment as a four-digit year, month and day joined by hyphens, using the
     * device's default time zone.
     */
    public String stampToDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(new Date());
    }

    /**
     * 第一次登录显示红包
     *
     * @param isFirstLogin
     */
    private void showDialog(String isFirstLogin, String userId, String date) {
        // Only "0" stores the date and user id under the "FIRSTLOGIN" preferences and shows the
        // red packet. isFirstLogin must not be null, since equals is called on it.
        if (isFirstLogin.equals("0")) {
            SharePreferenceUtil.putSharedpreferences(MainActivity.this, "FIRSTLOGIN", "date", date);
            SharePreferenceUtil.putSharedpreferences(MainActivity.this, "FIRSTLOGIN", "userid", userId);
            showRedPackage();
        }
    }

    /**
     * Builds a full-screen red-packet dialog that touches outside do not cancel. The button opens
     * NewPhoneChargeActivity and dismisses the dialog; the close icon only dismisses it.
     */
    private void showRedPackage() {
        View view = getLayoutInflater().inflate(R.layout.newman_item_bonus_layout, null);
        Button btn = (Button) view.findViewById(R.id.bonus_btn);
        ImageView iv = view.findViewById(R.id.iv_cancel);

        final Dialog dialog = new Dialog(MainActivity.this, R.style.MyRedPackageDialog2);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        // The window attributes are changed after setContentView so the match-parent width and
        // height apply to the dialog's own window.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
        dialogWindow.setAttributes(lp);

        dialog.show();
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                UIHelper.open(MainActivity.this, NewPhoneChargeActivity.class);
                if (dialog != null) {
                    dialog.dismiss();

                }
            }
        });
        iv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();

                }
            }
        });
    }


    /**
     * An empty user id sends the user to LoginActivity; any other value opens MessageTabActivity.
     */
    public void startMessage() {
        if ("".equals(AppApplication.getInstance().getUserId_2())) {
            startActivity(new Intent(MainActivity.this, LoginActivity.class));
        } else {
            startActivity(new Intent(MainActivity.this, MessageTabActivity.class));
        }
    }

}
