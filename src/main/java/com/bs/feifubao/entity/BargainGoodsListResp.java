/*
 * Response for a bargain activity's goods list. data holds the activity id, title, time state,
 * rules and a countdown in seconds, with the goods themselves in a paged ListBean.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 砍价商品列表
 */
public class BargainGoodsListResp extends BaseResp {
    public DataBean data;

    public static class DataBean implements Serializable {
        public String id; //活动ID
        public String title; //活动名称
        public String time_type; //时间状态，ongoing-已开始 finished-已结束
        public ListBean goods_list;
        public String rules;// String运动规则说明
        public long seconds;//活动剩余时间（秒）,正数为开始时间, 负数为结束时间
    }

    public static class ListBean implements Serializable {
        public List<BargainGoods> list;
        public int page;
        public int count;
    }
}
