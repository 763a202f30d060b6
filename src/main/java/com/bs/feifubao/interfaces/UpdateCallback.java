package com.bs.feifubao.interfaces;

import android.app.Activity;

import com.bs.feifubao.model.BaseVO;

/**
 * Splits results into data, no-data and no-network paths; finishActivity also passes a result
 * code.
 */
public interface UpdateCallback {
    void show();

    /**
     * 访问成功
     *
     * @param j 请求结果
     */
    void baseHasData(BaseVO j);

    /**
     * @param j 请求结果
     */
    void baseNoData(BaseVO j);

    /**
     * 所有有关于网络方面的
     */
    void baseNoNet();

    /**
     * 结束该页面
     */
    void finishActivity(Activity activity, int RESULT);
}
