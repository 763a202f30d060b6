package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

//搜索结果 实体类
public class ShippingLFSearchResultVO extends BaseVO {
    public Data data;

    public static class Data implements Serializable {

        public List<DataBean> list;

        public int count;


    }

    /**
     * This is a separate top-level nested class, not inside Data. Data.list holds these.
     */
    public static class DataBean implements Serializable {
        /**
         * tracking_number : xxxx
         * status : WAREHOUSE
         * status_text :
         * total_quantity : 1
         * total_weight : 1.00
         * total_volume : 0.00
         * apply_status: 0: 未提交, 1: 审核中, 2: 已拒绝, 3: 已通过
         * updated_at : 更新时间
         */

        public String tracking_number;
        public String status;
        public String status_text;
        /**
         * Quantity, weight and volume are strings, for example "1.00". Parse them before summing.
         */
        public String total_quantity;
        public String total_weight;
        public String total_volume;
        public String updated_at;

        public String tip; //预估运费提示

        /**
         * This is an int, so a missing value reads as 0, which is the same as not submitted.
         */
        public int apply_status;//: 0: 未提交, 1: 审核中, 2: 已拒绝, 3: 已通过

        public List<PackageDetail> single_list;//包裹详情列表

    }


}
