/*
 * Describes one package record: tracking and package codes, fee, quantity, weight and volume,
 * status texts, apply state, and an optional list of child PackageDetail records for a split
 * order. Two methods compute values: getId joins the child ids when there are children, and
 * getSizeWeight prefers volume over weight. All other members are plain get and set on private
 * fields, plus the public order_no and is_apply fields.
 */
package com.bs.feifubao.model;

import android.text.TextUtils;

import java.util.List;

public class PackageDetail {


    private String id;
    private String tracking_number;
    private String package_code;
    //    服务费
    private String transfer_fee;
    private String total_quantity; // 总数量/单
    private String total_weight;//总重量（KG）

    private String is_single; // 0=普通单； 1=拆分单
    private String single_tag; // 拆分单的序号(只拆分一次)： 1,  2,  3 ...
    /**
     * Public and also behind accessors, like is_apply.
     */
    public String order_no; // 父级ID
    /**
     * Child records of the same type; when this list is non-empty, the children's ids replace this
     * record's own id in getId.
     */
    private List<PackageDetail> single_list;

    private String apply_status; // 申请状态: 1=申请中, 2=已通过, 3=已取消 可以显示申请按钮
    private String status; // 11 待入库   12待出库  21已出库   30 已取消
    private String status_text;
    private String tip; // 拆单提示 <br /> 换行
    private String total_volume;
    public String is_apply;
    private String button_text;
    private String updated_at;
    private String package_info;

    /**
     * Joins the ids of all children with commas in list order, or returns the record's own id when
     * single_list is null or empty. Children with ids 5, 6 and 7 give "5,6,7", and a single child
     * gives its id with no comma. Each child's id comes from its own getId, so a child with
     * children contributes their joined ids. A value passed to setId is returned only while there
     * are no children.
     */
    public String getId() {

        if (single_list != null && !single_list.isEmpty()) {
            StringBuilder ids = new StringBuilder();
            for (int i = 0; i < single_list.size(); i++) {
                ids.append(single_list.get(i).getId());
                // Appends a comma after every entry but the last, so the result has no trailing
                // separator.
                if (i != single_list.size() - 1) {
                    ids.append(",");
                }
            }
            return ids.toString();
        } else {
            return id;
        }
    }

    /**
     * Returns total_volume unless it is null or empty, and total_weight otherwise, which may
     * itself be null. Volume "" with weight "2.5" gives "2.5"; volume "0.3" gives "0.3" whatever
     * the weight.
     */
    public String getSizeWeight() {
        if (!TextUtils.isEmpty(total_volume))
            return total_volume;
        else return total_weight;
    }

    public String getApply_status() {
        return apply_status;
    }

    public String getButton_text() {
        return button_text;
    }

    public String getIs_apply() {
        return is_apply;
    }

    public String getIs_single() {
        return is_single;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getPackage_code() {
        return package_code;
    }

    public String getPackage_info() {
        return package_info;
    }

    public List<PackageDetail> getSingle_list() {
        return single_list;
    }

    public String getSingle_tag() {
        return single_tag;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getTip() {
        return tip;
    }

    public String getTotal_quantity() {
        return total_quantity;
    }

    public String getTotal_volume() {
        return total_volume;
    }

    public String getTotal_weight() {
        return total_weight;
    }

    public String getTracking_number() {
        return tracking_number;
    }

    public String getTransfer_fee() {
        return transfer_fee;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setApply_status(String apply_status) {
        this.apply_status = apply_status;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_apply(String is_apply) {
        this.is_apply = is_apply;
    }

    public void setIs_single(String is_single) {
        this.is_single = is_single;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setPackage_code(String package_code) {
        this.package_code = package_code;
    }

    public void setPackage_info(String package_info) {
        this.package_info = package_info;
    }

    public void setSingle_list(List<PackageDetail> single_list) {
        this.single_list = single_list;
    }

    public void setSingle_tag(String single_tag) {
        this.single_tag = single_tag;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTotal_quantity(String total_quantity) {
        this.total_quantity = total_quantity;
    }

    public void setTotal_volume(String total_volume) {
        this.total_volume = total_volume;
    }

    public void setTotal_weight(String total_weight) {
        this.total_weight = total_weight;
    }

    public void setTracking_number(String tracking_number) {
        this.tracking_number = tracking_number;
    }

    public void setTransfer_fee(String transfer_fee) {
        this.transfer_fee = transfer_fee;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
