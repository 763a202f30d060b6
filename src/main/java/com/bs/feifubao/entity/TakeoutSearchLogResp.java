/*
 * Response wrapper whose data carries the search log as a list of strings.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class TakeoutSearchLogResp extends BaseResp {
    public DataBean data;

    public static class DataBean implements Serializable{
        public ArrayList<String> logs;
    }
}
