/*
 * Runs the splash screen: it registers for EventBus messages, fetches the start-up ad list in the
 * background, and waits for a "guide" message before checking location permission. Every
 * permission outcome (granted, denied or never ask again) leads to handleNext, which uses a stored
 * preference to choose between WelcomeActivity and the ad or main route, then finishes this
 * activity. Requests go through getRequeest, which signs the parameters, answers first from a
 * cached response when one parses, and then fetches over the network. startAppAdVOData is shared
 * by the ad callback and the routing methods, so it is still null if navigation happens before the
 * ad response arrives.
 */
package com.bs.feifubao.activity;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.model.StartAppAdVO;
import com.google.gson.Gson;
import com.tamic.novate.Novate;
import com.tamic.novate.callback.RxStringCallback;
import com.bs.feifubao.base.BaseLogoActivity;
import com.bs.feifubao.utils.ACache;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.base.BaseFragment;
import com.peldetec.library.http.HttpUtils;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.MD5;
import com.bs.feifubao.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@RuntimePermissions
public class LogoActivity extends BaseLogoActivity {

    private static final int REQUEST_PERMISSIONS = 1;
    public ArrayList<BaseFragment> list = new ArrayList<>();
    /**
     * Set only by the ad request's success callback and null until then; afterWelcome handles the
     * null case.
     */
    private ArrayList<StartAppAdVO.DataBean> startAppAdVOData;
    private boolean mFlag = false;

    @Override
    public void initLogo() {
        // Registration has to happen before any "guide" message arrives, because onEventMainThread
        // is what starts the permission check and the navigation; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        Log.i("tags",AppApplication.getInstance().getNewUser()+"=======");

        initAdData();

    }

    /**
     * Sends no parameters of its own. Only a success response is acted on, replacing
     * startAppAdVOData with its data list; every other outcome leaves the field as it was.
     */
    private void initAdData() {
        Map<String,Object> map=new HashMap<>();
        getRequeest("index.php/api/Home/homeStartAdvs", map,StartAppAdVO.class, new UpdateCallback() {
            @Override
            public void baseHasData(BaseVO baseVO) {
                StartAppAdVO startAppAdVO= (StartAppAdVO) baseVO;
                Log.i("test",new Gson().toJson(startAppAdVO));
                startAppAdVOData= (ArrayList<StartAppAdVO.DataBean>) startAppAdVO.getData();

            }

            @Override
            public void baseNoData(BaseVO baseVO) {

            }

            @Override
            public void baseNoNet() {

            }

            @Override
            public void show() {

            }

            @Override
            public void finishActivity(Activity activity, int millis) {

            }
        });
    }


    /**
     * Signs a GET request to BaseConstant.DOMAIN_NAME + url and sends it, reporting through
     * callback. The map is changed in place (timestamp, equipment_num and sign are added), so
     * callers must pass a mutable map. baseHasData can fire twice: once from a cached body and
     * again from a network body that differs from it.
     */
    public <T> void getRequeest(String url, Map<String, Object> map, Class<T> tClass, UpdateCallback callback) {
        Log.e("map:", map.toString() + "");
        // Keeps the first 10 digits of the millisecond clock, which are whole seconds;
        // 1700000000123 becomes "1700000000".
        map.put("timestamp", (System.currentTimeMillis() + "").substring(0, 10));
        map.put("equipment_num", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        Log.e("map:", map.toString() + "");

        String[] str = new String[map.size()];
        int k = 0;


        for (String key : map.keySet()) {
            Log.e("map11", key + "=" + map.get(key));
            str[k] = key + "=" + map.get(key);
            k++;
        }

        // Sorting the whole "key=value" strings gives an order that does not depend on HashMap
        // iteration, so the same parameters always produce the same signature.
        Arrays.sort(str);

        // Every pair gets a trailing "&", including the last, and the salt follows it directly.
        // For example {timestamp=1700000000, equipment_num=abc} gives
        // "equipment_num=abc&timestamp=1700000000&" followed by the salt.
        String mapstring = "";
        for (int j = 0; j < str.length; j++) {
            mapstring = mapstring + str[j] + "&";
        }
        map.put("sign", MD5.Md5(mapstring + "YOUR_SIGN_SALT"));

        final Gson gson = new Gson();
        final String urls = BaseConstant.DOMAIN_NAME + url;
        // The cache key is the full URL plus the map's text, which by now includes timestamp and
        // sign; a null result means nothing is cached.
        final String cache = ACache.get(this).getAsString(urls + map.toString());
        if (tClass != null) {
            // Gson returns null for a null string, so a missing cache entry skips straight to the
            // network request.
            final BaseVO baseVO = (BaseVO) gson.fromJson(cache, tClass);
            if (baseVO != null) {

                Observable.create(new Observable.OnSubscribe<BaseVO>() {
                    @Override
                    public void call(Subscriber<? super BaseVO> subscriber) {
                        subscriber.onNext(baseVO);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<BaseVO>() {
                    @Override
                    public void call(BaseVO entity) {
                        callback.baseHasData(baseVO);
                    }
                });
                if (!HttpUtils.isNetworkAvailable(this)) {//如果没有网络则只使用缓存数据
                    return;
                }

            }
        }
        if (map == null || map.size() == 0) {
            Log.i("get_url", BaseConstant.DOMAIN_NAME + url);
        } else {
            Log.i("get_url", BaseConstant.DOMAIN_NAME + url + BaseCommonUtils.getUrl((HashMap<String, Object>) map));

        }
        // addCache(false) leaves caching to the ACache code above; the map, sign included, is
        // passed as the request parameters.
        new Novate.Builder(this)
                .baseUrl(BaseConstant.DOMAIN_NAME)
                .addCache(false)
                .build().rxGet(url, map, new RxStringCallback() {
            @Override
            public void onNext(Object tag, String s) {
                // A body equal to the cached text was already delivered from the cache, so it is
                // neither parsed nor reported again; with no tClass there is nothing to parse
                // into.
                if (s.trim().equals(cache) || tClass == null) {
                    System.out.println("===============");
                } else {
                    final BaseVO baseVO = (BaseVO) gson.fromJson(s, tClass);

                    // Codes are compared as strings. "200" reports data and caches the raw body
                    // with a save time of 24 * 3600 = 86400. "300" also reports data but is not
                    // cached. "400" goes to baseNoData, "600" to baseNoNet, and "401" or any other
                    // code calls nothing.
                    if ("200".equals(baseVO.getCode())) {
                        callback.baseHasData(baseVO);

                        if (!TextUtils.isEmpty(s)) {
                            ACache.get(LogoActivity.this).put(urls + map.toString(), s, 24 * 3600);
                        }
                    } else {
                        if ("400".equals(baseVO.getCode())) {
                            callback.baseNoData(baseVO);
                        } else if ("600".equals(baseVO.getCode())) {
                            callback.baseNoNet();
                        } else if ("300".equals(baseVO.getCode())) {
                            callback.baseHasData(baseVO);
                        } else if ("401".equals(baseVO.getCode())) {

                        }
                    }
                }
            }

            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                System.out.println("===========");
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                System.out.println("===========");
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogoActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Subscribe
    public void onEventMainThread(EBMessageVO vo) {
        if ("guide".equals(vo.getMessage())) {
            LogoActivityPermissionsDispatcher.locationPermissionWithPermissionCheck(LogoActivity.this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * First-run route: opens WelcomeActivity with the ad list and fragment list, then finishes so
     * that Back does not return to the splash screen.
     */
    private void afterLogo() {
        Intent intent = new Intent(this, WelcomeActivity.class);
        intent.putParcelableArrayListExtra("startAppAdVOData", startAppAdVOData);
        intent.putExtra("fragment_list",list);

        startActivity(intent);
        finish();
    }

    /**
     * A list without an ad at index 2 routes to MainActivity. Otherwise it routes to AdActivity
     * with the image of the ad at index 2.
     */
    private void afterWelcome() {

        Intent intent = new Intent();
        if (startAppAdVOData != null) {
            if (startAppAdVOData.size() > 2) {

                intent.putExtra("fragment_list",list);
                intent.putExtra("ad_page_url", startAppAdVOData.get(2).getAdv_image());
                intent.setClass(LogoActivity.this,AdActivity.class);


            } else {

                intent.putExtra("fragment_list",list);
                intent.setClass(LogoActivity.this, MainActivity.class);
            }
        }else{

            intent.putExtra("fragment_list",list);
            intent.setClass(LogoActivity.this, MainActivity.class);
        }
        startActivity(intent);
        finish();

    }


    /**
     * An empty or absent stored first-enter value counts as a first run and goes to afterLogo; any
     * stored value goes to afterWelcome.
     */
    private void handleNext() {
        if (!TextUtils.isEmpty(SharePreferenceUtil.getSharedpreferenceValue(this, "first_enter", "is_first_enter"))) {
            afterWelcome();
        } else {
            afterLogo();
        }
    }

    @NeedsPermission({"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"})
    void locationPermission() {
        handleNext();
    }

    @OnShowRationale({"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"})
    void loacationShowRationale(PermissionRequest request) {
        // Proceeds at once to the system request, so no rationale screen is shown first.
        request.proceed();
    }

    @OnPermissionDenied({"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"})
    void locationPermissionDenied() {
        // Denial does not block start-up; navigation continues exactly as it does when permission
        // is granted.
        handleNext();
    }

    @OnNeverAskAgain({"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"})
    void locationNeverAskAgain() {
        handleNext();
    }


}
