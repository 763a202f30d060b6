/*
 * Response for a global search. data is a list of results, each result may carry goods items, and
 * each goods item may carry its user. All nested types are Serializable holders with public
 * fields. label and pre_sale_format sit behind plain getters and setters that add no logic.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 全局搜索
 */
public class AllSearchResp extends BaseResp{


    /**
     * Results come as a flat list, with no paging fields in this response.
     */
    public List<AllSearch> data;

    /**
     * One search result. id, is_cod and is_pickup are ints, while counts, prices and distance stay
     * strings.
     */
    public static class AllSearch implements Serializable {
        public String link;
        public String biz_type;
        public int id;
        public String logo;
        public String title;
        public String stars;
        public String sales;
        public String month_sales;
        public String year_sales;
        public String delivery_fee;// 配送费
        public String min_consume; //起送价
        public String distance;
        public int is_cod;
        public int is_pickup; //是否支持到店自取，1-是，0-否
        public List<String> tags;
        private String label;//商家推荐
        private String pre_sale_format;//预售title
        public String shop_category;//商家所属分类
        public String label_img;// 商家推荐图标
        /**
         * Goods nested under a result. The same GoodsItem type carries both takeaway goods and
         * task entries, told apart by its int type.
         */
        public List<GoodsItem> items;
        public String pic;//任务门店图片
        public String _FDCTM_;

        public String getLabel() {
            return label;
        }

        public String getPre_sale_format() {
            return pre_sale_format;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setPre_sale_format(String pre_sale_format) {
            this.pre_sale_format = pre_sale_format;
        }
    }

    public static class GoodsItem implements Serializable {
        /**
         * more defaults to false and is the only field here with a set initial value.
         */
        public boolean more = false;
        public String title;
        public String title_en;
        public String desc; // 描述
        public String pic;//任务图片
        public String link;
        public int stock_status; // 库存状态（安卓）1-无限库存，0-有限库存
        public int stock; // 库存值（安卓）
        public String price; //零售价
        public String promotion_price;
        public String _FDCTM_;
        public int type;//类型：0-外卖，1-即时任务，2-预约任务
        public int status;//任务状态 0-派单中，1-已有人接单，10-服务中，11-已取消，12-已退款，13-已完成，14-已毁单，15-毁单保护，16-转派单
        public int id;//任务id
        public int signature;//1-含定金，0-不含定金
        private String pre_sale_format; // 预售title（例：预约6.01发货）
        private String pre_sale_label; // 描述（例：预约）
        public int sale_status;// 预售状态
        public String address;//详细地址
        public int gua_status;//是否担保任务  0-不是担保，1-是担保
        public String consigner; //供应商联系人
        public String contact_form; // 供应商联系方式
        public User user;

        /**
         * Plain accessors with no checks; null passes through unchanged.
         */
        public String getPre_sale_format() {
            return pre_sale_format;
        }

        public String getPre_sale_label() {
            return pre_sale_label;
        }

        public void setPre_sale_format(String pre_sale_format) {
            this.pre_sale_format = pre_sale_format;
        }

        public void setPre_sale_label(String pre_sale_label) {
            this.pre_sale_label = pre_sale_label;
        }
    }

    /**
     * Minimal user info attached to a goods item: avatar, name and a numeric id.
     */
    public static class User implements Serializable {
        public String avatar;
        public String name;
        public int id;
        public String _FDCTM_;
    }
}
