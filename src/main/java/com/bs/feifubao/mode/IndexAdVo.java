/*
 * Holds a BaseVO result whose data is a list of DataBean entries, each carrying four String adv_*
 * values read through getters. Nothing here assigns the fields, so data and every value stay null
 * until written from outside these methods.
 */
package com.bs.feifubao.mode;

import com.bs.feifubao.model.BaseVO;
import java.io.Serializable;
import java.util.List;

public class IndexAdVo extends BaseVO {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String adv_image;
        private String adv_class;
        private String adv_id;
        private String adv_url;

        public String getAdv_image() {
            return adv_image;
        }

        public String getAdv_class() {
            return adv_class;
        }

        public String getAdv_id() {
            return adv_id;
        }

        public String getAdv_url() {
            return adv_url;
        }
    }
}
