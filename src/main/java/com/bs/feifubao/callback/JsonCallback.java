package com.bs.feifubao.callback;

import com.bs.feifubao.utils.JsonUtil;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * An OkGo callback that turns the response body (JSON) into T, the type argument the caller
 * writes (e.g. new JsonCallback<BaseTResp<List<UploadResult>>>() {...}).
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return JsonUtil.getGson().fromJson(body.charStream(), type);
        } finally {
            response.close();
        }
    }
}
