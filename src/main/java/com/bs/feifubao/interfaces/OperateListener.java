/*
 * Reports the Operate entry that was chosen, along with its list position.
 */
package com.bs.feifubao.interfaces;

import com.bs.feifubao.entity.Operate;

public interface OperateListener {
    void onSelect(int pos, Operate bean);
}
