/*
 * Response wrapper whose data field carries a nested serializable payload holding a failure time
 * and a user name.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class ConnectSpeedResultResp extends BaseResp {
    public ConnectSpeedResult data;

    public static class ConnectSpeedResult implements Serializable {

        public long failure_time;
        public String user_name;
    }
}
