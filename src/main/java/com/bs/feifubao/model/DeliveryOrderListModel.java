/*
 * Models a paged delivery-order list response. The outer data object holds count, page, total and
 * status strings plus a list of order entries, and each entry holds order text fields, its goods
 * and its operation buttons. Two getters reshape data on read: goods are cut to at most two per
 * order, with the full list still reachable separately, and operations whose names contain a fixed
 * marker are removed from the stored list itself. Every other accessor is a plain read or write.
 */
package com.bs.feifubao.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class DeliveryOrderListModel extends BaseVO{

    private DeliveryOrderList data;

    public DeliveryOrderList getData() {
        return data;
    }

    public void setData(DeliveryOrderList data) {
        this.data = data;
    }

    /**
     * Page envelope; count, page and total are strings, so any paging arithmetic has to parse them
     * first.
     */
    public static class DeliveryOrderList {
       private String count;

        public String getCount() {
            return count;
        }

        /**
         * Named getData but returns the list field, so the accessor pair and the field name
         * differ; renaming either side needs care.
         */
        public List<DeleveryOrderInfo> getData() {
            return list;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getPage() {
            return page;
        }

        public String getTotal() {
            return total;
        }

        public void setCount(String count) {
            this.count = count;
        }

        /**
         * Writes the list field despite its name, mirroring getData.
         */
        public void setData(List<DeleveryOrderInfo> list) {
            this.list = list;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * These fields are declared after the accessors that use them, which Java allows; they
         * start null until set.
         */
        private List<DeleveryOrderInfo> list;
        private String order_status;
        private String page;
        private String total;
    }

    /**
     * One order row. Each value is a string, including money, counts and remaining seconds, so
     * callers must parse before doing any math.
     */
    public static class DeleveryOrderInfo{
        private String create_time_text;
        private String goods_count;
        private List<DeliveryOrderItem> goods_list;
        private List<OperationBean> operations;
        private String order_id;
        private String order_status;
        private String out_trade_no;
        private String package_code;
        private String pay_money;
        private String seconds_remain;
        private String status_color;
        private String status_text;
        private String status_title;

        /**
         * Null or empty gives a fresh empty list that is not stored, so callers never see null.
         * More than two items gives a new list of the first two, returned as soon as it reaches
         * two. One or two items returns the stored list itself, so edits to it change this order.
         * Example: five goods yield a new list holding items one and two.
         */
        public List<DeliveryOrderItem> getGoods_list() {
            //取每单的前两个商品
            if (goods_list == null || goods_list.isEmpty()) {
                return new ArrayList<>();
            }
            if (goods_list.size() > 2) {
                List<DeliveryOrderItem> list = new ArrayList<>();
                for (DeliveryOrderItem temp : goods_list) {
                    list.add(temp);
                    if (list.size() == 2) {
                        return list;
                    }
                }
            }
            return goods_list;
        }

        /**
         * Walks the stored operations and collects every entry whose non-empty name contains the
         * marker, then removes them with removeAll on the stored list. The filtering is therefore
         * permanent: later calls and any other holder of that list see the reduced list. Example:
         * names "A申请" and "B" leave only "B". A null or empty list is returned as is, so the
         * result may be null.
         */
        public List<OperationBean> getOperations() {
            //过滤申请相关按钮
            if (operations != null && operations.size() > 0) {
                List<OperationBean>list = new ArrayList<>();
                for (int i=0;i<operations.size();i++){
                    if(!TextUtils.isEmpty(operations.get(i).getName()) && operations.get(i).getName().contains("申请")){
                        list.add(operations.get(i));
                    }
                }
                operations.removeAll(list);
            }
            return operations;
        }

        public String getCreate_time_text() {
            return create_time_text;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_status() {
            return order_status;
        }

        /**
         * Returns the stored goods list untrimmed and possibly null, unlike getGoods_list, which
         * trims it to two items and swaps null for an empty list.
         */
        public List<DeliveryOrderItem> getOriginList() {
            return goods_list;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getPackage_code() {
            return package_code;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getSeconds_remain() {
            return seconds_remain;
        }

        public String getStatus_color() {
            return status_color;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getStatus_title() {
            return status_title;
        }

        public void setCreate_time_text(String create_time_text) {
            this.create_time_text = create_time_text;
        }

        public void setGoods_count(String goods_count) {
            this.goods_count = goods_count;
        }

        public void setGoods_list(List<DeliveryOrderItem> goods_list) {
            this.goods_list = goods_list;
        }

        public void setOperations(List<OperationBean> operations) {
            this.operations = operations;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public void setPackage_code(String package_code) {
            this.package_code = package_code;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public void setSeconds_remain(String seconds_remain) {
            this.seconds_remain = seconds_remain;
        }

        public void setStatus_color(String status_color) {
            this.status_color = status_color;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public void setStatus_title(String status_title) {
            this.status_title = status_title;
        }
    }



}
