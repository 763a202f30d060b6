/*
 * Response extending BaseResp whose data lists search suggestions. Each SearchLikeWords implements
 * MultiItemEntity, so a multi-type list adapter picks its view type from getItemType, and a
 * suggestion can carry a list of Terms that repeat title, biz_type and totals for sub-entries.
 */
package com.bs.feifubao.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 猜你想搜
 */
public class SearchLikeWordsResp extends BaseResp {

    public List<SearchLikeWords> data;

    public static class SearchLikeWords implements MultiItemEntity {

        // biz_type 类型：天天特惠 taotao,外卖 takeout,外卖商家 takeout_seller,抢券购 groupbuy
        public int seller_id;
        public String title;
        public String subtitle;
        public String label;
        public String biz_type;
        public String stars;
        public int is_cod;
        public int total;
        public String total_txt;
        public List<Terms> terms;

        /**
         * Maps biz_type to a view type: "takeout" gives 1, "takeout_seller" 2, "taotao" 3,
         * "groupbuy" 4, and any other string 0. Matching is exact and case-sensitive, so "Takeout"
         * gives 0. A switch on a null String throws NullPointerException, so biz_type must be set
         * before this is called.
         */
        @Override
        public int getItemType() {
            switch (biz_type) {
                case "takeout":
                    return 1;
                case "takeout_seller":
                    return 2;
                case "taotao":
                    return 3;
                case "groupbuy":
                    return 4;
            }
            return 0;
        }
    }

    public static class Terms implements Serializable {
        public String title;
        public String biz_type;
        public int total;
        public String total_txt;
    }

}
