/*
 * Wraps a BaseVO result with one DataBean that declares no fields, so getData yields either null
 * or an empty holder.
 */
package com.bs.feifubao.mode;

import com.bs.feifubao.model.BaseVO;
import java.io.Serializable;

public class HouseOptionVO extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
    }
}
