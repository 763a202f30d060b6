/*
 * Response model for publish-form setup data: default_-prefixed contact and location strings,
 * guarantee and tip texts, and a list of TaotaoCategory entries.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class TaotaoPublishPageResp extends BaseResp {

    public TaotaoPublishPage data;

    public static class TaotaoPublishPage implements Serializable {

        public String default_consigner;
        public String default_mobile;
        public String default_address;
        public String default_door;
        /**
         * Longitude and latitude are Strings, so they need parsing before they can be used as
         * numbers.
         */
        public String default_lng;
        public String default_lat;
        public String default_wechat;
        public String default_telegram;
        public String guarantee;
        public String guarantee_day;
        public String seller_guarantee_text;
        public String batch_upload_tip;
        public String audit_time_text;
        public List<TaotaoCategory> category_list;

    }
}
