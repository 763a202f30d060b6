/*
 * Sends POST requests to the main host and turns each JSON reply into a BaseVO subclass. Most
 * methods post a form through a Novate client built by HttpParamsUtils; one uploads files as
 * multipart through OkGo. Before sending, each method adds common parameters to the caller's map
 * and logs a URL built from the host, path and parameters. The reply's string code then decides
 * whether to call the caller's callback, show a toast, or broadcast the "log_out_from_bj" action.
 * The variants differ in the codes they treat as success, in what they do on a parse failure, and
 * in whether they close a progress dialog on the activity or fragment they are given.
 */
package com.bs.feifubao.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.base.BSBaseFragment;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.interfaces.PostCallback2;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.utils.ChannelUtil;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.utils.ToastUtils;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.orhanobut.logger.Logger;
import com.tamic.novate.callback.RxStringCallback;

import java.io.File;
import java.util.List;
import java.util.Map;

public class HttpUtils {
    /**
     * Computed once when the class loads, and holds only the host component parsed from the main
     * host URL.
     */
    private static final String[] hosts = {Uri.parse(BaseConstant.getMainHost()).getHost()};
    private static final int[] certificates = {R.raw.android_api2_kuailife333_com, R.raw.pre_kuailife888_com, R.raw._kuailife365_com};

    /**
     * Treats "200" as success; "201" and "400" also reach baseHasData, with a toast of desc. "300"
     * goes to baseNoData, "401" only broadcasts a logout, and any other code only shows a toast.
     */
    public static <T> void Post(final BaseActivity activity, final String path, final Map<String, Object> params,
                                final Class<T> className, final UpdateCallback postCallback) {
        // Runs before logging and sending, so whatever addParams puts into the map appears both in
        // the log line and in the request body.
        addParams(activity, params);
        // Only writes a log line; the request itself goes out below through rxPost.
        Logger.d(FoodHttpDataUtils._MakeURL(BaseConstant.getMainHost()+path, params));


        // The callbacks run after this method has returned. Each of onError, onCancel and onNext
        // dismisses the activity's progress dialog, so the dialog closes whatever the outcome.
        HttpParamsUtils.createNovateBuilder(activity,BaseConstant.getMainHost()).build().rxPost(path, params, new RxStringCallback() {
            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                activity.dismissProgressDialog();
                HttpParamsUtils.toastNetErrorMsg(activity, e);
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                activity.dismissProgressDialog();
            }

            @Override
            public void onNext(Object tag, String body) {
                Logger.d(body);
                activity.dismissProgressDialog();
                BaseVO baseVO = null;
                // The cast sits inside the try, so a JSON error and a className that is not a
                // BaseVO subclass both leave baseVO null instead of throwing.
                try {
                    baseVO = (BaseVO) JsonUtil.fromJson(body, className);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A null or unparsable body ends here without calling postCallback, so the caller
                // sees only that the dialog has closed.
                if (baseVO == null) {
                    return;
                }
                // The constant comes first in each equals, so a null code matches no branch and
                // falls to the final else.
                if ("200".equals(baseVO.getCode())) {
                    postCallback.baseHasData(baseVO);
                } else if ("401".equals(baseVO.getCode())) {
                    // On "401" no callback is invoked; the logout is signalled only through this
                    // broadcast action.
                    Intent logoutIntent = new Intent("log_out_from_bj");
                    activity.sendBroadcast(logoutIntent);
                } else if ("201".equals(baseVO.getCode())) {
                    activity.showCustomToast(baseVO.getDesc());
                    postCallback.baseHasData(baseVO);
                } else if ("300".equals(baseVO.getCode())) {
                    postCallback.baseNoData(baseVO);
                } else if ("400".equals(baseVO.getCode())) {
                    postCallback.baseHasData(baseVO);
                    activity.showCustomToast(baseVO.getDesc());
                } else {
                    activity.showCustomToast(baseVO.getDesc());
                }
            }


        });

    }

    /**
     * Treats "1" as success. An empty body is ignored, and a parse failure is reported to
     * baseNoData. Every other code, known or not, reaches baseHasData, so the caller must check
     * getCode itself; for example, code "300" takes the last else.
     */
    public static <T> void Post02(final BaseActivity activity, final String path, final Map<String, Object> params,
                                  final Class<T> className, final UpdateCallback postCallback) {
        addParams(activity, params);
        Logger.d(FoodHttpDataUtils._MakeURL(BaseConstant.getMainHost()+path, params));
        HttpParamsUtils.createNovateBuilder(activity,BaseConstant.getMainHost()).build().rxPost(path, params, new RxStringCallback() {
            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                activity.dismissProgressDialog();
                HttpParamsUtils.toastNetErrorMsg(activity, e);
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                activity.dismissProgressDialog();
            }

            @Override
            public void onNext(Object tag, String body) {
                Logger.d(body);
                activity.dismissProgressDialog();
                try {
                    // An empty or null body skips every branch and calls no callback.
                    if (!TextUtils.isEmpty(body)) {
                        BaseVO baseVO = null;
                        try {
                            baseVO = (BaseVO) JsonUtil.fromJson(body, className);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (baseVO==null){
                            // A made-up reply with code "400" and a fixed description routes parse
                            // failures through the same baseNoData path used for server replies
                            // without data.
                            BaseVO alerterError=new BaseVO();
                            alerterError.code="400";
                            alerterError.desc="数据解析错误";
                            postCallback.baseNoData(alerterError);
                            return;
                        }

                        if ("1".equals(baseVO.getCode())) {
                            postCallback.baseHasData(baseVO);
                        } else if ("401".equals(baseVO.getCode())) {
                            Intent logoutIntent = new Intent("log_out_from_bj");
                            activity.sendBroadcast(logoutIntent);
                        } else if ("400".equals(baseVO.getCode())) {
                            postCallback.baseHasData(baseVO);
                            activity.showCustomToast(baseVO.getDesc());
                        } else {
                            postCallback.baseHasData(baseVO);
                        }
                    }
                } catch (JsonSyntaxException e) {
                }
            }


        });

    }

    /**
     * Fragment version that reports to PostCallback2. The what value is passed back unchanged, so
     * one callback can tell its requests apart. "1" and "200" both count as success.
     */
    public static <T> void Post02(final BSBaseFragment fragment, final String path, final Map<String, Object> params,
                                  final Class<T> className,final int what, final PostCallback2 callback) {
        // The fragment's context is used for the parameters, the client and the error toast, so
        // the fragment must be attached when this is called.
        addParams(fragment.getContext(), params);
        Logger.d(FoodHttpDataUtils._MakeURL(BaseConstant.getMainHost()+path, params));
        HttpParamsUtils.createNovateBuilder(fragment.getContext(),BaseConstant.getMainHost()).build().rxPost(path, params, new RxStringCallback() {
            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                fragment.dismissProgressDialog();
                HttpParamsUtils.toastNetErrorMsg(fragment.getContext(), e);
                // A network failure passes a null BaseVO and the Throwable; a parse failure below
                // passes null for both.
                callback.onFailed(what,null,e);
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                fragment.dismissProgressDialog();
            }

            @Override
            public void onNext(Object tag, String body) {
                Logger.d(body);
                fragment.dismissProgressDialog();
                if (!TextUtils.isEmpty(body)) {
                    BaseVO baseVO = null;
                    try {
                        baseVO = (BaseVO) JsonUtil.fromJson(body, className);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (baseVO==null){
                        // baseVO is always null at this point, so the caller receives no reply
                        // object and no Throwable. That lets it tell a parse failure from a
                        // network error.
                        callback.onFailed(what,baseVO,null);
                        return;
                    }

                    if ("1".equals(baseVO.getCode()) || "200".equals(baseVO.getCode())) {
                        callback.onSuccess(what,baseVO);
                    } else if ("401".equals(baseVO.getCode())) {
                        Intent logoutIntent = new Intent("log_out_from_bj");
                        // The broadcast goes through the hosting activity, so the fragment must
                        // still be attached when the reply arrives, or getActivity() returns null.
                        fragment.getActivity().sendBroadcast(logoutIntent);
                    } else if ("400".equals(baseVO.getCode())) {
                        callback.onSuccess(what,baseVO);
                        fragment.showCustomToast(baseVO.getDesc());
                    } else {
                        // Unknown codes still count as onSuccess, leaving the caller to check
                        // getCode.
                        callback.onSuccess(what,baseVO);
                    }
                }
            }

        });

    }

    /**
     * Same dispatch as the fragment version, but the dialog, toasts and logout broadcast go
     * through the activity itself.
     */
    public static <T> void Post02(final BSBaseActivity activity, final String path, final Map<String, Object> params,
                                  final Class<T> className,final int what, final PostCallback2 callback) {
        addParams(activity, params);
        Logger.d(FoodHttpDataUtils._MakeURL(BaseConstant.getMainHost()+path, params));
        HttpParamsUtils.createNovateBuilder(activity,BaseConstant.getMainHost()).build().rxPost(path, params, new RxStringCallback() {
            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                activity.dismissProgressDialog();
                HttpParamsUtils.toastNetErrorMsg(activity, e);
                callback.onFailed(what,null,e);
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                activity.dismissProgressDialog();
            }

            @Override
            public void onNext(Object tag, String body) {
                Logger.d(body);
                activity.dismissProgressDialog();
                if (!TextUtils.isEmpty(body)) {
                    BaseVO baseVO = null;
                    try {
                        baseVO = (BaseVO) JsonUtil.fromJson(body, className);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (baseVO==null){
                        // A parse failure reaches onFailed with neither a reply nor a Throwable; a
                        // network failure supplies the Throwable.
                        callback.onFailed(what,null,null);
                        return;
                    }

                    if ("1".equals(baseVO.getCode()) || "200".equals(baseVO.getCode())) {
                        callback.onSuccess(what,baseVO);
                    } else if ("401".equals(baseVO.getCode())) {
                        Intent logoutIntent = new Intent("log_out_from_bj");
                        activity.sendBroadcast(logoutIntent);
                    } else if ("400".equals(baseVO.getCode())) {
                        callback.onSuccess(what,baseVO);
                        activity.showCustomToast(baseVO.getDesc());
                    } else {
                        callback.onSuccess(what,baseVO);
                    }
                }
            }


        });

    }

    /**
     * Context version with no progress dialog, in which every use of callback is guarded, so
     * callback may be null. Only "1" is checked as success, but "200" still reaches onSuccess
     * through the last else. For example, code "200" fails the "1", "401" and "400" tests and
     * lands in that else.
     */
    public static <T> void Post02(final Context context, final String path, final Map<String, Object> params,
                                  final Class<T> className,final int what, final PostCallback2 callback) {
        addParams(context, params);
        Logger.d(FoodHttpDataUtils._MakeURL(BaseConstant.getMainHost()+path, params));
        HttpParamsUtils.createNovateBuilder(context,BaseConstant.getMainHost()).build().rxPost(path, params, new RxStringCallback() {
            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                HttpParamsUtils.toastNetErrorMsg(context, e);
                if (callback != null) {
                    callback.onFailed(what,null,e);
                }
            }

            // Cancellation is silent here because there is no dialog to close and no callback is
            // notified.
            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
            }

            @Override
            public void onNext(Object tag, String body) {
                Logger.d(body);
                if (!TextUtils.isEmpty(body)) {
                    BaseVO baseVO = null;
                    try {
                        baseVO = (BaseVO) JsonUtil.fromJson(body, className);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (baseVO==null){
                        if (callback != null) {
                            callback.onFailed(what,null,null);
                        }
                        return;
                    }

                    if ("1".equals(baseVO.getCode())) {
                        if (callback != null) {
                            callback.onSuccess(what,baseVO);
                        }
                    } else if ("401".equals(baseVO.getCode())) {
                        Intent logoutIntent = new Intent("log_out_from_bj");
                        // The broadcast is sent through whatever Context was passed in, which need
                        // not be an activity.
                        context.sendBroadcast(logoutIntent);
                    } else if ("400".equals(baseVO.getCode())) {
                        if (callback != null) {
                            callback.onSuccess(what,baseVO);
                        }
                        // ToastUtils is used because a plain Context offers no showCustomToast.
                        ToastUtils.show(baseVO.getDesc());
                    } else {
                        if (callback != null) {
                            callback.onSuccess(what,baseVO);
                        }
                    }
                }
            }


        });

    }

    /**
     * Activity version with UpdateCallback. It accepts "1" or "200" as success, reports a parse
     * failure as a made-up "400" reply to baseNoData, and sends any other code except "401" to
     * baseHasData.
     */
    public static <T> void Post02(final BSBaseActivity activity, final String path, final Map<String, Object> params,
                                  final Class<T> className, final UpdateCallback postCallback) {
        addParams(activity, params);
        Logger.d(FoodHttpDataUtils._MakeURL(BaseConstant.getMainHost()+path, params));
        HttpParamsUtils.createNovateBuilder(activity,BaseConstant.getMainHost()).build().rxPost(path, params, new RxStringCallback() {
            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                activity.dismissProgressDialog();
                HttpParamsUtils.toastNetErrorMsg(activity, e);
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                activity.dismissProgressDialog();
            }

            @Override
            public void onNext(Object tag, String body) {
                Logger.d(body);
                activity.dismissProgressDialog();
                if (!TextUtils.isEmpty(body)) {
                    BaseVO baseVO = null;
                    try {
                        baseVO = (BaseVO) JsonUtil.fromJson(body, className);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Same made-up "400" reply as the first Post02, so callers of both handle
                    // parse failures alike.
                    if (baseVO==null){
                        BaseVO alerterError=new BaseVO();
                        alerterError.code="400";
                        alerterError.desc="数据解析错误";
                        postCallback.baseNoData(alerterError);
                        return;
                    }
                    if ("1".equals(baseVO.getCode()) || "200".equals(baseVO.getCode())) {
                        postCallback.baseHasData(baseVO);
                    } else if ("401".equals(baseVO.getCode())) {
                        Intent logoutIntent = new Intent("log_out_from_bj");
                        activity.sendBroadcast(logoutIntent);
                    } else if ("400".equals(baseVO.getCode())) {
                        postCallback.baseHasData(baseVO);
                        activity.showCustomToast(baseVO.getDesc());
                    } else {
                        postCallback.baseHasData(baseVO);
                    }
                }
            }


        });

    }

    /**
     * 传入activity显示
     */
    public static <T> void Post01(final Activity activity, final String path, final Map<String, Object> params,
                                final Class<T> className, final UpdateCallback postCallback, final Dialog pd) {
        // The map is prepared with MD5Utils.encryption instead of addParams, so this path does not
        // go through HttpParamsUtils.addParams.
        MD5Utils.encryption(params, activity);
        Logger.d(FoodHttpDataUtils._MakeURL(BaseConstant.getMainHost()+path, params));

        // Shown before the request starts, and dismissed on error, on cancel or on reply.
        pd.show();
        HttpParamsUtils.createNovateBuilder(activity,BaseConstant.getMainHost()).build().rxPost(path, params, new RxStringCallback() {
            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                pd.dismiss();
                HttpParamsUtils.toastNetErrorMsg(activity, e);
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                pd.dismiss();
            }

            @Override
            public void onNext(Object tag, String body) {
                pd.dismiss();
                Logger.d(body);
                BaseVO baseVO = (BaseVO) JsonUtil.fromJson(body, className);
                // Unlike Post, "300" reaches baseHasData here rather than baseNoData, and no code
                // calls baseNoData.
                if ("200".equals(baseVO.getCode())) {
                    postCallback.baseHasData(baseVO);
                } else if ("201".equals(baseVO.getCode())) {
                    Toast.makeText(activity, baseVO.getDesc(), Toast.LENGTH_SHORT).show();
                    postCallback.baseHasData(baseVO);
                } else if ("300".equals(baseVO.getCode())) {
                    postCallback.baseHasData(baseVO);
                } else if ("400".equals(baseVO.getCode())) {
                    postCallback.baseHasData(baseVO);
                    Toast.makeText(activity, baseVO.getDesc(), Toast.LENGTH_SHORT).show();
                } else if ("401".equals(baseVO.getCode())) {
                    Intent logoutIntent = new Intent("log_out_from_bj");
                    activity.sendBroadcast(logoutIntent);
                } else {
                    // Unknown codes only show desc as a toast, and the callback is not called.
                    Toast.makeText(activity, baseVO.getDesc(), Toast.LENGTH_SHORT).show();

                }
            }


        });
    }




    /**
     * 传入activity显示，以 multipart 方式上传文件
     */
    public static <T> void Post02(final BSBaseActivity activity,
                                  final String path,
                                  final List<File> files,
                                  final Class<T> className,
                                  final PostCallback2 postCallback) {

        // The uid, device number and model are signed as "key=value" strings. getFoodString
        // returns the timestamp at index 0 and the sign at index 1, and the same three values are
        // also sent as plain parameters below.
        String userId = AppApplication.getInstance().getUserId_2();
        String uid="uid=" + userId;
        String equipment_num="equipment_num="+ MD5Utils.equipmentMum(activity);
        String device_name="device_name="+ Build.MODEL;
        String[] foodString = MD5Utils.getFoodString(new String[]{
                uid,
                equipment_num,
                device_name});
        String timestamp = foodString[0];
        String sign = foodString[1];

        // The request is built directly with OkGo, so the common parameters are set by hand here
        // rather than through addParams.
        PostRequest<String> request = OkGo.<String>post(BaseConstant.getMainHost() + path);
        // Tagging with the activity lets OkGo cancel this upload by that tag.
        request.tag(activity);
        // Forces multipart encoding even when no files are attached.
        request.isMultipart(true);
        request.params("equipment_num", MD5Utils.equipmentMum(activity));
        request.params("device_name", Build.MODEL);
        request.params("sign", sign);
        request.params("timestamp", timestamp);
        request.params("uid", userId);
        // Fixed values sent with every upload, whatever addParams would supply elsewhere.
        request.params("build", 197);
        request.params("version", "4.0.22");
        request.params("ftype", "android");
        request.params("_fchannel", ChannelUtil.getChannel(activity));
        request.params("type", "city");
        request.params("is_test", 1);

        // Each file gets an indexed key; with two files the keys are "file[0]" and "file[1]". A
        // null or empty list sends only the text parameters.
        if (files!=null&&files.size()>0){
            for (int i=0;i<files.size();i++){
                request.params("file["+i+"]",files.get(i));
            }
        }

        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                activity.showProgressDialog();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                activity.dismissProgressDialog();
                if (response!=null&&response.getException()!=null){
                    ToastUtils.show(response.getException().getMessage());
                }
                // This method has no what parameter, so it always reports 0 as the request code.
                postCallback.onFailed(0,null,response.getException());
            }

            @Override
            public void onSuccess(Response<String> response) {
                Logger.d(response.body());
                try {
                    // The code dispatch matches the BSBaseActivity PostCallback2 version, with "1"
                    // or "200" as success.
                    if (!TextUtils.isEmpty(response.body())) {
                        BaseVO baseVO = (BaseVO) JsonUtil.fromJson(response.body(), className);
                        if ("1".equals(baseVO.getCode()) || "200".equals(baseVO.getCode())) {
                            postCallback.onSuccess(0,baseVO);
                        } else if ("401".equals(baseVO.getCode())) {
                            Intent logoutIntent = new Intent("log_out_from_bj");
                            activity.sendBroadcast(logoutIntent);
                        } else if ("400".equals(baseVO.getCode())) {
                            postCallback.onSuccess(0,baseVO);
                            activity.showCustomToast(baseVO.getDesc());
                        } else {
                            postCallback.onSuccess(0,baseVO);
                        }
                    }else {
                        // An empty body is still reported as success, but with a null reply, so
                        // the caller must handle null.
                        postCallback.onSuccess(0,null);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Single place where every Novate-based method adds the shared parameters, by handing off to
     * HttpParamsUtils.
     */
    private static void addParams(Context context, Map<String, Object> params) {
        HttpParamsUtils.addParams(context, params);
    }


}
