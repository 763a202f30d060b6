package com.bs.feifubao.entity;

/**
 * Holds the parameters for actions on a takeout order detail screen: order and trade numbers,
 * merchant and rider contact data, chat ids, pickup permission and route settings, each behind a
 * getter and setter. It does not implement Serializable, unlike the response classes, so it cannot
 * be put into an Android Bundle with putSerializable as it stands.
 */
public class TakeoutOrderDetailOperationParams {

    //订单id
    private String order_id;
    /**
     * Trade number held beside order_id; the two fields are independent and neither is derived
     * from the other.
     */
    private String out_trade_no;
    //拼团跳转
    private String jumpTo;
    //骑手id
    private String rider_im_id;
    //联系商户电话
    private String merchant_phone;
    //商户名称
    private String merchant_name;
    //拼团标题
    private String pop_tips;
    //商户id
    private String merchant_id;
    //联系方式
    private String contact_type;
    //(0:电话 1:聊天)
    private String contact_rider_type;
    //聊天id
    private String merchant_im_uid;
    private String op_id;
    //自提是否允许
    public String pickup;
    //骑手电话
    private String rider_tel;
    //是否使用新路由
    private boolean use_new_route;
    //是否是新地址
    private String new_route;

    /**
     * Every accessor in this class only reads or writes its field. None of them validates, trims
     * or copies, so null and empty strings pass through exactly as given.
     */
    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getJumpTo() {
        return jumpTo;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }

    public String getRider_im_id() {
        return rider_im_id;
    }

    public void setRider_im_id(String rider_im_id) {
        this.rider_im_id = rider_im_id;
    }

    public String getMerchant_phone() {
        return merchant_phone;
    }

    public void setMerchant_phone(String merchant_phone) {
        this.merchant_phone = merchant_phone;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public String getPop_tips() {
        return pop_tips;
    }

    public void setPop_tips(String pop_tips) {
        this.pop_tips = pop_tips;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getContact_type() {
        return contact_type;
    }

    public void setContact_type(String contact_type) {
        this.contact_type = contact_type;
    }

    public String getContact_rider_type() {
        return contact_rider_type;
    }

    public void setContact_rider_type(String contact_rider_type) {
        this.contact_rider_type = contact_rider_type;
    }

    public String getMerchant_im_uid() {
        return merchant_im_uid;
    }

    public void setMerchant_im_uid(String merchant_im_uid) {
        this.merchant_im_uid = merchant_im_uid;
    }

    public String getOp_id() {
        return op_id;
    }

    public void setOp_id(String op_id) {
        this.op_id = op_id;
    }

    public String getPickup() {
        return pickup;
    }

    public void setPickup(String pickup) {
        this.pickup = pickup;
    }

    public String getRider_tel() {
        return rider_tel;
    }

    public void setRider_tel(String rider_tel) {
        this.rider_tel = rider_tel;
    }

    /**
     * Boolean getter named with the is- prefix; its setter comes after the new_route accessors.
     */
    public boolean isUse_new_route() {
        return use_new_route;
    }

    public String getNew_route() {
        return new_route;
    }

    public void setNew_route(String new_route) {
        this.new_route = new_route;
    }

    public void setUse_new_route(boolean use_new_route) {
        this.use_new_route = use_new_route;
    }
}
