/*
 * Splash screen that may show a cached opening ad before moving on to MainActivity. initLogo reads
 * the ad JSON saved under "KEY_GET_OPEN_ADV". If the ad exists and its start/end window holds the
 * current time, the image is loaded; otherwise the screen waits one second and leaves. A loaded ad
 * shows for its number of seconds with a skip countdown, and taps open its detail page unless
 * class_id is 7. Shows, skips and clicks are reported to the server. onResume sends the user on to
 * the main screen when they return from the ad page with no countdown running.
 */
package com.bs.feifubao.activity.common;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.base.BaseFragment;
import com.bs.feifubao.base.BaseLogoActivity;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.model.GetOpenAdvVO;
import com.bs.feifubao.model.OpenAdvVO;
import com.bs.feifubao.model.StartAppAdVO;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.SPHelper;
import com.bs.feifubao.utils.UIHelper;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LogoActivity extends BaseLogoActivity {
    private static String TAG = "LogoActivity";
    public ArrayList<BaseFragment> list = new ArrayList<>();
    /**
     * Null whenever no countdown is running; onResume relies on this to tell an active ad from a
     * return from the ad page.
     */
    CountDownTimer mCountDownTimer;

    /**
     * Values sent as "type" by recordOpenAdvAccess.
     */
    public static final String ACTION_CLICK = "1"; //点击
    public static final String ACTION_SKIP = "2"; //跳过
    public static final String ACTION_SHOW = "3"; //展示


    private ArrayList<StartAppAdVO.DataBean> startAppAdVOData;
    /**
     * Ad parsed from the cache in initLogo; the click, show and skip paths read it.
     */
    private OpenAdvVO mOpenAdvVO;
    /**
     * 第一次没有显示广告直接进首页，在onResume会触发进首页
     * 本字段用来避免出现该情况
     */
    private boolean firstEnter = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 35 and above, pads the root view by the navigation-bar insets so content is not
        // drawn under that bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            View rootView = findViewById(R.id.root);
            if (rootView != null) {
                ViewCompat.setOnApplyWindowInsetsListener(rootView, new OnApplyWindowInsetsListener() {
                    @NonNull
                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                        // Pad the view by the navigation bar insets
                        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);

                        return insets;
                    }
                });
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume only sets the flag. A later resume with no timer, such as after a click
        // cancelled the countdown and opened the ad page, goes straight to the main screen.
        if (firstEnter) {
            if (null == mCountDownTimer) {
                afterWelcome();
            }
        } else {
            firstEnter = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void initLogo() {
        // Registration is paired with the unregister in onDestroy, and lets the "guide" message
        // end the splash.
        EventBus.getDefault().register(this);
        //先从缓存取数据马上展示，没有直接跳首页
        String openAdv = SPHelper.getStringSF("KEY_GET_OPEN_ADV", "");
        if (TextUtils.isEmpty(openAdv)) {
            // An empty cache means there is no ad, so the default splash is held for one second.
            jumpToMainDelay();
        } else {
            mOpenAdvVO = JsonUtil.fromJson(openAdv, OpenAdvVO.class);
            if (mOpenAdvVO == null) {
                jumpToMainDelay();
            } else {
                // Both bounds are inclusive and in seconds. With start 100, end 200 and a current
                // time of 150 s, the ad is shown.
                if (mOpenAdvVO.getStart_time() <= System.currentTimeMillis() / 1000
                        && mOpenAdvVO.getEnd_time() >= System.currentTimeMillis() / 1000) {
                    try {
                        // The outcome of the load decides the flow: a failure leaves at once, and
                        // success shows the ad and starts its timing.
                        GlideManager.loadImgWithListener(mOpenAdvVO.getAdv_image(), mAvdImg, new CustomTarget<Drawable>() {
                            @Override
                            public void onLoadStarted(@Nullable Drawable placeholder) {
                                Log.d("initLogo", "onLoadStarted");
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                Log.d("initLogo", "onLoadFailed");
                                afterWelcome();
                            }

                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                Log.d("initLogo", "onResourceReady");
                                mAvdImg.setVisibility(View.VISIBLE);
                                mAvdImg.setImageDrawable(resource);
                                mDefaultBgLogo.setVisibility(View.GONE);
                                if (mOpenAdvVO.is_show_bottom_logo()) {
                                    mRlBottomLogoImage.setVisibility(View.VISIBLE);
                                } else {
                                    // Without the bottom logo, the version text is also removed,
                                    // while the logo area keeps its space as INVISIBLE.
                                    mRlBottomLogoImage.setVisibility(View.INVISIBLE);
                                    mVersionTv.setVisibility(View.GONE);
                                }
                                mCLJumpDetail.setVisibility(View.VISIBLE);
                                // Class 7 marks an ad with no detail page, so the detail button is
                                // hidden; jumpToActivityDetail ignores taps for it too.
                                if (7 == mOpenAdvVO.getClass_id()) {
                                    mCLJumpDetail.setVisibility(View.GONE);
                                }
                                // The show event is recorded only once the image is actually
                                // visible.
                                recordOpenAdvAccess(ACTION_SHOW);
                                // A duration of 0 seconds skips the countdown and leaves at once.
                                if (0 == mOpenAdvVO.getSeconds()) {
                                    afterWelcome();
                                } else {
                                    startCountDownTimer(mOpenAdvVO.getSeconds());
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                Log.d("initLogo", "onLoadCleared");
                            }

                            @Override
                            public void onStart() {
                                Log.d("initLogo", "onStart");

                            }

                            @Override
                            public void onStop() {
                                Log.d("initLogo", "onStop");

                            }

                            @Override
                            public void onDestroy() {
                                Log.d("initLogo", "onDestroy");

                            }
                        });
                    } catch (Exception e) {
                        // If the load call itself throws, the user still reaches the main screen.
                        e.printStackTrace();
                        afterWelcome();
                    }
                } else {
                    jumpToMainDelay();
                }
            }
        }
    }

    /**
     * Posting on a view runs afterWelcome on the UI thread after 1000 ms, so the default splash
     * stays visible for one second.
     */
    private void jumpToMainDelay() {
        mDefaultBgLogo.postDelayed(new Runnable() {
            @Override
            public void run() {
                afterWelcome();
            }
        }, 1000);
    }

    @Override
    public void bindViewsListener() {
        mAvdImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToActivityDetail();
            }
        });
        mCLJumpDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToActivityDetail();
            }
        });
        mRlBottomLogoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToActivityDetail();
            }
        });
        // Skip cancels the timer first so its onFinish cannot start the main screen a second time.
        mTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancleCountDownTimer();
                afterWelcome();
                recordOpenAdvAccess(ACTION_SKIP);
            }
        });
    }

    /**
     * Acts only for a loaded ad whose class is not 7. Cancelling the timer stops the splash from
     * leaving while the ad page is open; onResume handles the return.
     */
    private void jumpToActivityDetail() {
        if (mOpenAdvVO != null && 7 != mOpenAdvVO.getClass_id()) {
            cancleCountDownTimer();
            recordOpenAdvAccess(ACTION_CLICK);
            Bundle bundle = new Bundle();
            bundle.putString("url", mOpenAdvVO.getAdv_url());
            bundle.putString("id", mOpenAdvVO.getAdv_id());
            bundle.putString("keyword", mOpenAdvVO.getAdv_key_word());
            // The business type is sent as a string built by concatenation.
            bundle.putString("businessType", "" + mOpenAdvVO.getAdv_business_type());
            bundle.putString("takeoutClassName", mOpenAdvVO.getTakeout_class_name());
            // The ad's class id is passed as a string along with the ad fields bundled above.
            UIHelper.showActivityByBtn(this, "开屏广告页", bundle, mOpenAdvVO.getClass_id() + "");
        }
    }

    @Subscribe
    public void onEventMainThread(EBMessageVO eb) {
        // Only the "guide" message ends the splash; any other message is ignored.
        if ("guide".equals(eb.getMessage())) {
            afterWelcome();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering, cancelling the timer and resetting the flag keep a destroyed instance
        // from receiving events or moving on later.
        EventBus.getDefault().unregister(this);
        cancleCountDownTimer();
        firstEnter = false;
    }

    private void afterWelcome() {
        Intent mainIntent = new Intent(this, MainActivity.class);
        startActivity(mainIntent);
        // Finishing removes the splash from the back stack, so Back from the main screen does not
        // return here.
        finish();
    }

    private void handleNext() {
        afterWelcome();
    }

    /**
     * 记录广告的展示、点击、跳过
     */
    private void recordOpenAdvAccess(String type) {
        HashMap<String, Object> map = new HashMap<>();
        // Sends the ad's getId value, not getAdv_id, and relies on mOpenAdvVO already being set.
        map.put("adv_id", mOpenAdvVO.getId());
        map.put("type", type);
        // Success and error are both ignored, so a failed report never blocks the splash; 1009 is
        // the request code handed to the helper.
        CommonHttpUtils.newPost(this, "api/index/recordOpenAdvAccess",
                map, new HttpRequestListener<String>() {
                    @Override
                    public void onSuccess(int requestType, String response) {

                    }

                    @Override
                    public void onError(int requestType, int errorType, String response) {

                    }
                }, 1009);
    }

    public void startCountDownTimer(int second) {
        mTimeTv.setVisibility(View.VISIBLE);
        // Shows the full count at once, before the first tick arrives.
        mTimeTv.setText(String.format(getString(R.string.adv_skip_in), second));
        // Clears any earlier timer so two countdowns never run together.
        cancleCountDownTimer();
        // Runs for second×1000 ms and ticks once each second.
        mCountDownTimer = new CountDownTimer(second * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("CountDownTimer", "onTick = " + millisUntilFinished + " ,second = " + millisUntilFinished / 1000);
                // Rounds the remaining time up to a whole second: 4987 ms becomes 4987 + 13 =
                // 5000, so 5 is shown.
                long nextMillis = millisUntilFinished + (1000 - millisUntilFinished % 1000);
                // An exact multiple such as 5000 rounds to 6000, so the value is capped at the
                // starting seconds.
                long showTime = Math.min(second, nextMillis / 1000);
                Log.d("CountDownTimer", "onTick nextMillis = " + nextMillis + " ,showTime = " + showTime);
                mTimeTv.setText(String.format(getString(R.string.adv_skip_in), showTime));
            }

            @Override
            public void onFinish() {
                Log.d("CountDownTimer", "onFinish ");
                // Leaving when the time is up is the normal way out of a shown ad.
                afterWelcome();
            }

        }.start();
    }

    /**
     * Setting the field to null after cancel matters because onResume reads null as "no countdown
     * running".
     */
    private void cancleCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Fetches the current ad, request code 1008. If its JSON matches the cache, nothing is done.
     * An empty ad or one with no image clears the cache, and a new ad has its image preloaded. Any
     * parse exception is swallowed, so the splash is never affected.
     */
    private void getOpenAdv() {
        HashMap<String, Object> map = new HashMap<>();
        CommonHttpUtils.newPost(this, "api/index/getOpenAdv",
                map, new HttpRequestListener<String>() {
                    @Override
                    public void onSuccess(int requestType, String response) {
                        try {
                            if (!TextUtils.isEmpty(response)) {
                                OpenAdvVO openAdvVO = JsonUtil.fromJson(response, GetOpenAdvVO.class).getData();
                                String preOpenAdv = SPHelper.getStringSF("KEY_GET_OPEN_ADV", "");
                                String curOpenAdv = JsonUtil.toJson(openAdvVO);
                                if (!TextUtils.isEmpty(preOpenAdv)) {
                                    if (preOpenAdv.equals(curOpenAdv)) {
                                        return;
                                    }
                                }
                                if (openAdvVO == null || TextUtils.isEmpty(openAdvVO.getAdv_image())) {
                                    SPHelper.setStringSF("KEY_GET_OPEN_ADV",
                                            "");
                                    return;
                                }
                                GlideManager.preloadOpenAdvImg(LogoActivity.this,
                                        openAdvVO);
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(int requestType, int errorType, String response) {
                    }
                }, 1008);
    }
}
