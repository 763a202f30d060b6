/*
 * Response for the bargain home page: the activity id, time state, rules and countdown seconds,
 * with goods_list as a plain unpaged list.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 砍价活动首页
 */
public class BargainIndexResp extends BaseResp {
    public DataBean data;

    public static class DataBean implements Serializable {
        public String id; //活动ID
        public String time_type; //时间状态，ongoing-已开始 finished-已结束
        public String rules;// String运动规则说明
        public long seconds;//活动剩余时间（秒）,正数为开始时间, 负数为结束时间
        public List<BargainGoods>goods_list;
    }
}
