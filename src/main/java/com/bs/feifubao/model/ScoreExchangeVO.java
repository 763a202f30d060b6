/*
 * Holds the result of a score exchange. It does not extend BaseVO, so it carries only data.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class ScoreExchangeVO {

    /**
     * status : 2
     */

    public DataBean data;

    public static class DataBean implements Serializable {
        public String status;
        public boolean is_enough;//兑换判断：is_enough为false时，不能兑换
    }
}
