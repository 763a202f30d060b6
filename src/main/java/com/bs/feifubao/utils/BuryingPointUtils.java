package com.bs.feifubao.utils;

import android.content.Context;

import com.bs.feifubao.buried_points.FDBuriedPointsManager;

/**
 * Tracking points reported to the backend.
 */
public class BuryingPointUtils {

    /**
     * A tap on an item of a recommendation list: list id, shop id, goods id and access type.
     */
    public static void recordRecommendListAccess(Context context, String recommendId, String shopId, String goodsId, String accessType) {
        FDBuriedPointsManager.getInstance().recordRecommendListAccess(context, recommendId, shopId, goodsId, accessType);
    }
}
