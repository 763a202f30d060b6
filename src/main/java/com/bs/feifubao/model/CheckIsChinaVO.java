/*
 * Extends BaseGOVO rather than BaseVO, and carries one int is_china inside data; as a primitive it
 * reads 0 when not filled.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class CheckIsChinaVO extends BaseGOVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int is_china;

        public int getIs_china() {
            return is_china;
        }
    }
}
