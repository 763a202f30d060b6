/*
 * Response wrapper for three banner lists; unlike most models here, data is private and is reached
 * only through getData and setData.
 */
package com.bs.feifubao.model;

import java.util.List;

public class SCBannerReponse extends BaseVO {

    private SCBannerModel data;

    public SCBannerModel getData() {
        return data;
    }

    public void setData(SCBannerModel data) {
        this.data = data;
    }

    /**
     * Holds banner_list, tab_list and wrap_list of AdvBanner; does not implement Serializable, and
     * its getters return the stored lists without copying.
     */
    public static class SCBannerModel {

        private List<AdvBanner> banner_list;
        private List<AdvBanner> tab_list;
        private List<AdvBanner> wrap_list;


        public List<AdvBanner> getBanner_list() {
            return banner_list;
        }

        public List<AdvBanner> getTab_list() {
            return tab_list;
        }

        public List<AdvBanner> getWrap_list() {
            return wrap_list;
        }

        public void setBanner_list(List<AdvBanner> banner_list) {
            this.banner_list = banner_list;
        }

        public void setTab_list(List<AdvBanner> tab_list) {
            this.tab_list = tab_list;
        }

        public void setWrap_list(List<AdvBanner> wrap_list) {
            this.wrap_list = wrap_list;
        }


    }
}
