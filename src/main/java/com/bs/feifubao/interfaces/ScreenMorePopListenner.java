/*
 * Returns the filter conditions chosen in a popup, with a flag that says whether the user
 * confirmed them.
 */
package com.bs.feifubao.interfaces;

import com.bs.feifubao.entity.TakeoutConditionEntity;

import java.util.List;

public interface ScreenMorePopListenner {
    /**
     * 筛选后，回调
     */
    void onSelect(List<TakeoutConditionEntity>bean, boolean confirm);
}
