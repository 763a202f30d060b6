package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class MyPackageListResponse extends BaseVO {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One group of the package list: the packages in one status, with the status name and tips.
     */
    public static class DataBean implements Serializable {
        private String status;
        private String status_name;
        private String tips;
        private List<PackageDetail> list;

        public String getStatus() {
            return status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getTips() {
            return tips;
        }

        public List<PackageDetail> getList() {
            return list;
        }
    }
}
