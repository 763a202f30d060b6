/*
 * Describes an advertisement for the XBanner widget. The banner reads its picture from image and
 * its caption from adv_title, while the remaining adv_ fields carry the ad's own data.
 */
package com.bs.feifubao.entity

import com.stx.xhb.androidx.entity.BaseBannerInfo
import java.io.Serializable

/**
 * 广告
 */
class KLAd : BaseBannerInfo, Serializable {
    var image: String? = null
    var link: String? = null
    /**
     * Appending "" turns a null image into the text "null" rather than passing null to the banner.
     */
    override fun getXBannerUrl(): Any {
        return image + ""
    }

    override fun getXBannerTitle(): String {
        return adv_title + ""
    }

    var _FDCTM_: String? = null

    /**
     * 背景颜色
     */
    var adv_bgcolor: String? = null

    var adv_business_type: String? = null

    var adv_class: String? = null

    /**
     * 广告id
     */
    var adv_id: String? = null

    /**
     * 图片地址
     */
    var adv_image: String? = null

    /**
     * 关键字
     */
    var adv_key_word: String? = null

    /**
     * 说明
     */
    var adv_title: String? = null

    var adv_url: String? = null

    /**
     * 类别名称
     */
    var takeout_class_name: String? = null
}
