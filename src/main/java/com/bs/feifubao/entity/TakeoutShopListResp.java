/*
 * Response for one page of the shop list: data holds the pager, the TakeoutShopList entries, sort
 * options, advert banners and a page title.
 */
package com.bs.feifubao.entity;

import com.bs.feifubao.model.AdvBanner;

import java.io.Serializable;
import java.util.List;

/**
 * 商家列表请求返回数据
 */

public class TakeoutShopListResp extends BaseResp {

    public DataBean data;

    public static class DataBean implements Serializable {

        public Pager pager;
        public List<TakeoutShopList> list;
        public List<SortType> sort_option;
        public List<AdvBanner> advs;
        public String title;
    }
}
