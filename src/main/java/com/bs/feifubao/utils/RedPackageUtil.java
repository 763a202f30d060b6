/*
 * Red-packet coupon requests keyed by the current uid from AppApplication, reached through one
 * lazily created shared instance. The getRedPackageInfo pair posts the same isActivity query and
 * hands the response to the caller only when it qualifies for display. The getNewRedPackage pair
 * posts to backCoupons, parses the raw string and shows NewRedPackageListDialog when coupons come
 * back, relaying the dialog's result string to the caller. Each pair differs only in the activity
 * base type it accepts, and the BSBaseActivity variant of getNewRedPackage also runs postEvent
 * before relaying.
 */
package com.bs.feifubao.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.dialog.NewRedPackageListDialog;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.http.HttpUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.interfaces.PostStringCallback;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.NewUserCouponsVo;
import com.bs.feifubao.model.RedPackageResponse;

import java.util.HashMap;

public class RedPackageUtil {
    /**
     * Created on the first getInstance call and reused afterwards. The class holds no other state.
     */
    private static RedPackageUtil mInstance;

    private RedPackageUtil() {
    }

    /**
     * Creates the instance on first use and returns that same instance on every later call.
     */
    public static RedPackageUtil getInstance() {
        if (mInstance == null) {
            mInstance = new RedPackageUtil();
        }
        return mInstance;
    }

    /**
     * Receives the isActivity response only when it qualified for display. It is never called for
     * errors, missing network or empty replies.
     */
    public interface Callback {
        void success(RedPackageResponse vo);
    }

    /**
     * Posts uid and type 1 to the isActivity endpoint. Only baseHasData acts: success is passed on
     * when the response is a RedPackageResponse with code "1", non-null data and a non-empty URL.
     * For example, code "1" with url "" is only logged as not shown. The no-network, no-data and
     * other hooks are empty, so those cases pass silently.
     */
    public void getRedPackageInfo(BaseActivity activity, final Callback callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserId_2());
        map.put("type", 1);

        UpdateCallback callback1 = new UpdateCallback() {
            @Override
            public void baseNoNet() {

            }

            @Override
            public void baseHasData(BaseVO baseVO) {
                if (baseVO instanceof RedPackageResponse) {
                    RedPackageResponse response = (RedPackageResponse) baseVO;
                    Log.e("foodmyorder", "RedPackageResponse:" + response);
                    if ("1".equals(response.getCode()) && response.getData() != null && !TextUtils.isEmpty(response.getData().getUrl())) {
                        Log.e("foodmyorder", "RedPackageResponse:" + response);
                        if (callback != null) {
                            callback.success(response);
                        }
                    } else {
                        Log.e("foodmyorder", "RedPackageResponse: not show");
                    }
                } else {
                    Log.e("foodmyorder", "RedPackageResponse:null");
                }
            }

            @Override
            public void baseNoData(BaseVO baseVO) {

            }

            @Override
            public void finishActivity(Activity mActivity, int resultcode) {

            }

            @Override
            public void show() {

            }
        };
        HttpUtils.Post02(activity, "index.php/api/index/isActivity", map, RedPackageResponse.class, callback1);
    }

    /**
     * 获取红包的另外一种方法
     */
    public void getRedPackageInfo(BSBaseActivity activity, final Callback callback) {
        // Sends the identical request and applies the same filtering as the BaseActivity overload.
        // Only the activity type handed to HttpUtils.Post02 differs.
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserId_2());
        map.put("type", 1);

        UpdateCallback callback1 = new UpdateCallback() {
            @Override
            public void baseNoNet() {

            }

            @Override
            public void baseHasData(BaseVO baseVO) {
                if (baseVO instanceof RedPackageResponse) {
                    RedPackageResponse response = (RedPackageResponse) baseVO;
                    Log.e("foodmyorder", "RedPackageResponse:" + response);
                    if ("1".equals(response.getCode()) && response.getData() != null && !TextUtils.isEmpty(response.getData().getUrl())) {
                        Log.e("foodmyorder", "RedPackageResponse:" + response);
                        if (callback != null) {
                            callback.success(response);
                        }
                    } else {
                        Log.e("foodmyorder", "RedPackageResponse: not show");
                    }
                } else {
                    Log.e("foodmyorder", "RedPackageResponse:null");
                }
            }

            @Override
            public void baseNoData(BaseVO baseVO) {

            }

            @Override
            public void finishActivity(Activity mActivity, int resultcode) {

            }

            @Override
            public void show() {

            }
        };
        HttpUtils.Post02(activity, "index.php/api/index/isActivity", map, RedPackageResponse.class, callback1);

    }

    // 获取红包接口
    public void getNewRedPackage(final BaseActivity activity, int scene, String order_id, final PostStringCallback callback) {
        // Sends uid, the scene number and order_id to backCoupons. 1007 is the request code handed
        // back to the listener.
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserId_2());
        map.put("scene", scene);
        map.put("order_id", order_id);

        CommonHttpUtils.post(activity, "index.php/api/index/backCoupons", map, 1007, new HttpRequestListener<String>() {

            // Request errors are ignored, so the caller's callback is never invoked on failure.
            @Override
            public void onError(int mRequestCode, int resultCode, String message) {

            }

            @Override
            public void onSuccess(int mRequestCode, String result) {
                try {
                    // The dialog appears only for code "1" with a non-empty coupon list. A parse
                    // error is printed and swallowed, and whenever no dialog is shown, callback is
                    // never called.
                    NewUserCouponsVo response = JsonUtil.fromJson(result, NewUserCouponsVo.class);
                    if (response != null && "1".equals(response.getCode()) && response.getData() != null && response.getData().size() > 0) {
                        NewRedPackageListDialog.show(activity, response.getData(), new PostStringCallback() {
                            @Override
                            public void success(String result) {
                                if (callback != null) {
                                    callback.success(result);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }

    // 获取红包接口
    public void getNewRedPackage(final BSBaseActivity activity, int scene, String order_id, final PostStringCallback callback) {
        // Sends the same request as the BaseActivity overload. The difference is that the dialog
        // result goes through postEvent before reaching callback.
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserId_2());
        map.put("scene", scene);
        map.put("order_id", order_id);
        CommonHttpUtils.post(activity, "index.php/api/index/backCoupons", map, 1007, new HttpRequestListener<String>() {

            @Override
            public void onError(int mRequestCode, int resultCode, String message) {

            }

            @Override
            public void onSuccess(int mRequestCode, String result) {
                try {
                    NewUserCouponsVo response = JsonUtil.fromJson(result, NewUserCouponsVo.class);
                    if (response != null && "1".equals(response.getCode()) && response.getData() != null && response.getData().size() > 0) {
                        NewRedPackageListDialog.show(activity, response.getData(), new PostStringCallback() {
                            @Override
                            public void success(String result) {
                                postEvent(activity, result);
                                if (callback != null) {
                                    callback.success(result);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }

    private void postEvent(Activity mActivity, String code) {
        // 目前没有需要处理的事件
        code.hashCode();
    }
}
