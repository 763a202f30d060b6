/*
 * Sends single analytics events to the server and does not wait for the outcome. effectPoint puts
 * a click's source, scope, meta text and coordinates into a parameter map, adds the shared
 * parameters and posts it to apiv1/app.report/click; it skips events whose meta is empty.
 * recordRecommendListAccess posts a recommend-list visit to a second endpoint. A single lazily
 * created instance is shared through getInstance.
 */
package com.bs.feifubao.buried_points;

import android.content.Context;
import android.text.TextUtils;

import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.HttpParamsUtils;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.BaseVO;

import java.util.HashMap;
import java.util.Map;

public class FDBuriedPointsManager {

    private static FDBuriedPointsManager mInstance;

    private FDBuriedPointsManager() {
    }

    /**
     * Synchronized so that two threads making the first call at once still create only one
     * instance.
     */
    public synchronized static FDBuriedPointsManager getInstance() {
        if (mInstance == null) {
            mInstance = new FDBuriedPointsManager();
        }
        return mInstance;
    }

    /**
     * 上报埋点事件  调接口 apiv1/app.report/click
     * @param referer 来源，触发埋点的按钮来源
     * @param target 范围，埋点所属地图的范围名称
     * @param meta 元数据/标注，埋点数据，记录埋点来源的用户行为数据，数据格式要规范一致，统一使用“;”分隔
     * @param x 横坐标，点击位置的横坐标
     * @param y 纵坐标，点击位置的纵坐标
     */
    public void effectPoint(String referer, String target, String meta, float x, float y){
        effectPoint(AppApplication.getInstance(), referer, target, meta, x, y);
    }

    /**
     * A null context falls back to the application instance. Any exception inside is caught and
     * printed, so tracking does not break the caller.
     */
    public void effectPoint(final Context context, String referer, String target, String meta, float x, float y){
        // 避免由于埋点而导致的崩溃问题
        try {
            Context con = context != null ? context : AppApplication.getInstance();
            if (con == null) {
                return;
            }
            // A null or empty meta ends the call before any request is built.
            if (TextUtils.isEmpty(meta)) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("target", target);
            map.put("referer", referer);
            map.put("meta", meta);
            map.put("x", x);
            map.put("y", y);
            HttpParamsUtils.addParams(con, map);
            // Both callbacks are empty, so the result is ignored and a failed report is not
            // retried.
            NewHttpUtils.newNormalPost(con, "apiv1/app.report/click", map, BaseVO.class, new Callback<BaseVO>() {
                @Override
                public void onSuccess(BaseVO object) {

                }

                @Override
                public void onError(String toastMsg) {

                }
            });
        }catch (Exception ignore){
            ignore.printStackTrace();
        }
    }

    /**
     * 记录推荐列表的访问
     */
    public void recordRecommendListAccess(Context context, String type, String ke, String keid, String enterPoint){
        // Parameters are renamed on the way out: type goes as id, ke as shop_id, keid as goods_id
        // and enterPoint as access_type. Unlike effectPoint, this method calls neither
        // HttpParamsUtils.addParams nor wraps the call in a catch.
        Map<String, Object> map = new HashMap<>();
        map.put("id", type);
        map.put("shop_id", ke);
        map.put("goods_id", keid);
        map.put("access_type", enterPoint);
        NewHttpUtils.post(context, "apiv1/app.Search/recordRecommendListAccess", map, BaseVO.class, new Callback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO object) {

            }

            @Override
            public void onError(String toastMsg) {

            }
        });
    }

}
