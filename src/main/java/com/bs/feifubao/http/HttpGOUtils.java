package com.bs.feifubao.http;

import android.content.Context;

import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.interfaces.GoCallback;
import com.bs.feifubao.model.BaseGOVO;
import com.bs.feifubao.utils.JsonUtil;
import com.orhanobut.logger.Logger;
import com.tamic.novate.Novate;
import com.tamic.novate.Throwable;
import com.tamic.novate.callback.RxStringCallback;

import java.util.Map;

/**
 * Posts to the Go backend (BaseConstant.getGoHost) with the usual signed parameters. A reply
 * that parses as clazz goes to callback.setData, whatever its code; an unreadable reply, a failed
 * request or a cancelled one goes to callback.onError.
 */
public class HttpGOUtils {

    public static <T extends BaseGOVO> void Post(final Context context, String path, Map<String, Object> params,
                                                final Class<T> clazz, final GoCallback callback) {
        HttpParemsUtils.addParams(context, params);
        Logger.d(CommonHttpUtils._MakeURL(BaseConstant.getGoHost() + path, params));
        Novate novate = HttpParamsUtils.createNovateBuilder(context, BaseConstant.getGoHost()).build();
        novate.rxPost(path, params, new RxStringCallback() {
            @Override
            public void onNext(Object tag, String response) {
                Logger.d(response);
                T vo = JsonUtil.fromJson(response, clazz);
                if (vo == null) {
                    callback.onError(response);
                } else {
                    callback.setData(vo);
                }
            }

            @Override
            public void onError(Object tag, Throwable e) {
                HttpParamsUtils.toastNetErrorMsg(context, e);
                callback.onError(e.getMessage());
            }

            @Override
            public void onCancel(Object tag, Throwable e) {
                callback.onError(e.getMessage());
            }
        });
    }
}
