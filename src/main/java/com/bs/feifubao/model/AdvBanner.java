/*
 * Serializable advertising banner record, filled from response fields, that also feeds the banner
 * library through BaseBannerInfo. The banner title comes from adv_title and the banner content
 * from adv_image.
 */
package com.bs.feifubao.model;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.io.Serializable;

public class AdvBanner implements Serializable, BaseBannerInfo {

    /**
     * adv_id : 1
     * adv_title : 这个是标题
     * adv_url : 这个是链接
     * adv_image : 这个是图片链接
     * adv_bgcolor : 这个是背景颜色
     * adv_class : 这个是广告的分类，比如首页A,首页B，首页C
     */

    /**
     * "business_type": "3", 业务类型 1商城，2药品，3外卖，4快递，5发布，6打车，7跑腿，8屯货，9快送
     */



    public String _FDCTM_;
    public CodRefuseOrder order;
    public String type;



    public String data_id;//商品id/广告id/话题id等

    public String id;
    public String adv_id;
    public String adv_title;
    public String adv_url;
    public String adv_image;
    public String large_image;//大图
    public String adv_bgcolor;
    public String img_title;
    public String img_sub_title;
    public String adv_class;
    public String adv_business_type;
    public String title;

    public String takeout_class_name;//跳转分类名称



    /**
     * Starts false, so a banner is not flagged for display until something sets it.
     */
    public boolean isShowAdv = false;
    public String desc;

    /**
     * 广告关键字
     * 说明：大保健（18为您提供。。。）
     * 第二本推荐时用
     */
    public String adv_key_word;



    public String getAdv_id() {
        return adv_id;
    }

    public String getAdv_class() {
        return adv_class;
    }

    /**
     * The banner library shows this as the title; it reads adv_title, not the separate title
     * field.
     */
    @Override
    public String getXBannerTitle() {
        return adv_title;
    }

    /**
     * Hands the banner library the adv_image string as the item to load; adv_url and large_image
     * are not used here.
     */
    @Override
    public Object getXBannerUrl() {
        return adv_image;
    }
}
