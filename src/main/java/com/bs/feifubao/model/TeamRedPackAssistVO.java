/*
 * Response wrapper whose data carries a single type string for a team red-pack assist result.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class TeamRedPackAssistVO  extends BaseVO {


    /**
     * type : 2
     */

    public DataBean data;

    public static class DataBean implements Serializable {
        public String type;
    }
}
