package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

/**
 * 同城跑腿列表的订单
 */
public class SameCityRunnerOrder implements Serializable {
    /**
     * Amounts arrive as strings, so pay_money and promotion_money must be parsed before any sum or
     * comparison. The *_text fields carry ready-made display copies.
     */
    public int id;
    public String order_sn;
    public int delivery_status;
    public String pay_money;
    public String promotion_money;


    /**
     * 已核销	status_num: 1
     * 进行中	status_num: 2
     * 已关闭	status_num: 3
     * 待付款	status_num: 4
     */
    public String status;
    /**
     * This is the numeric twin of status. Branch on this value, 1 to 4 per the list above, rather
     * than on the display text.
     */
    public int status_num;
    /**
     * 核销时间		canceled
     * 配送中，请等待		delivering
     * 已关闭，请重新下单		closed
     * 待付款，30分钟不付款订单将会自动关闭 	wait_pay
     */
    public String status_text;

    /**
     * 商品金额
     */
    public String pay_money_text;

    /**
     * 下单时间
     */
    public String create_time_text;

    /**
     * 商品费用
     */
    public String promotion_money_text;
    /**
     * 配送费用
     */
    public String delivery_promote_fee;


    public String remain_time_text;
    public String pay_type_text;
    public int remain_time;
    public int create_time;
    /**
     * 取货地址
     */
    public String pick_up_address_text;
    /**
     * 收货地址
     */
    public String receive_address_text;

    /**
     * 预约收货	立即送出
     */
    public String receive_time_text;
    public int receive_time;
    /**
     * 1. 付款失败   2. 已退款    none 其他情况(相当于NULL)
     */
    public String status_detail;
    /**
     * 状态文字背景色    #FC422F 核销
     * #FCB12F 进行中
     * #aaaaaa 关闭     #FC422F 待付款
     */
    public String status_color;

    public String is_pay;
    public String out_trade_no;
    /**
     * 根据订单状态显示对应按钮（可能多个）
     */
    public List<OperationBean> operations;
}
