/*
 * Models the response for a festival feature page as plain public fields with no behaviour. data
 * holds one FestivalsDetail, which nests a coupon block (CouponInfo with its CouponInfoData list),
 * featured goods (SelectedGoods), grouped goods (GoodsGroup with Goods and an optional
 * CategoryInfo) and sharing text and images (ShareInfo). Any field never assigned stays null, or 0
 * for the int fields, so readers must check lists and nested objects before walking into them.
 */
package com.bs.feifubao.model;

import java.util.List;

/**
 * Description: 节日详情专栏页实体
 */
public class FestivalsDetailData extends BaseVO {
    public FestivalsDetail data;

    public static class FestivalsDetail {
        public String name;
        public String theme_image;
        public String bg_color;
        public CouponInfo coupon_info;
        public String more_goods_img;
        public String highlights_img;
        public List<SelectedGoods> selected_goods;
        public String selected_goods_img;
        public List<GoodsGroup> goods_group;
        public List<String> fix_copy_icon;
        public List<String> fix_copy;
        public ShareInfo share_info;
    }

    public static class CouponInfo {
        public List<String> copy;
        public String copy_img;
        public List<CouponInfoData> data; //优惠券信息
    }

    /*
     *优惠券信息
     */
    public static class CouponInfoData {
        public int coupon_type_id; //优惠券类型ID
        public String at_least; //提示语
        public String money; //优惠券金额
        /**
         * The amount appears both as the money string and split into unit's two parts, so code
         * that reads unit must still cope with two being null or empty.
         */
        public Unit unit;//金额
        public String coupon_bg_img; //优惠券背景1
        public String coupon_received_index_img; //优惠券背景2
        public String coupon_money_color; //优惠券金额颜色
        public String coupon_at_least_color; //优惠券提示语颜色
        public String coupon_received_bg_img; //已领取背景图
        public String coupon_button_color; //按钮颜色
        /**
         * Held as an int code, so a value outside 1 to 7, including the default 0 of an unset
         * field, matches none of the listed states.
         */
        public int status; //优惠券状态：1未开始，2可领取，3已领完，4已领取，5已失效，6该券不可领取，7未登录
    }

    //金额
    public static class Unit {
        public String one; //0.
        public String two;// 00  (two有时候为空 如“20”)
    }

    /**
     * 主推商品列表
     */
    public static class SelectedGoods {
        public int goods_id;
        public String goods_name;
        public String cover_image;
        public String label;
        public String label_color;
        public String label_bg_color;
        public String pre_sale_format; //预售时间
        public String retail_price; //原价
        public String discount_price; //优惠价
    }

    /*
     * 商品分组
     * */
    public static class GoodsGroup {
        public String name; //分组名称
        public String image; //分组图片
        /**
         * jump_id is a String while CategoryInfo carries int ids, so the two cannot be compared or
         * swapped without parsing one side.
         */
        public int jump_type; //跳转类型 1选项卡 2专题
        public String jump_id; //跳转关联ID
        public CategoryInfo category_info; //专题跳转选项卡数据列表
        public List<Goods> goods_list; //商品列表
    }

    //商品列表
    public static class Goods {
        public int goods_id;
        public String goods_name;
        public String cover_image;
        public String label;
        public String label_color;
        public String label_bg_color;
    }

    /**
     * 专题选项卡数据列表
     */
    public static class CategoryInfo{
        public int category_id_class_a; //专题id
        public int category_series;
        public int category_id; //专题服务端对应标识
    }

    /*
     * 分享信息
     */
    public static class ShareInfo {
        public String introduction_text; //分享文案
        public String telegram_url; //分享海报（URL）
        public String wechat_url; //分享小程序图片（URL）
    }
}
