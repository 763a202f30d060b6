/*
 * Holds a takeaway order's detail as one FoodOrderDetail object in the public data field, next to
 * small holders for action buttons, the red-packet share info and the expected delivery time.
 * Almost every value is kept as a String, including flags, amounts, coordinates and second counts,
 * so callers parse numbers themselves and compare flags as text such as "0" or "1". The one piece
 * of logic is getAlways_pay, which turns a null always_pay into an empty string.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

/**
 * 外卖详情
 */
public class FoodOrderDetailVo extends BaseVO {


	/**
	 * Nothing initialises this, so it stays null until assigned; check it before reading any
	 * detail field.
	 */
	public FoodOrderDetail data;

	public static class FoodOrderDetail implements Serializable {

		public String status_title;
		public String status_text;
		public String always_pay;
		/**
		 * Writes "" back into always_pay when it is null, so the first call also changes what
		 * later direct reads of the field see; the result can be used with equals or length
		 * without a null check.
		 */
		public String getAlways_pay() {
			if (always_pay == null) {
				always_pay = "";
			}
			return always_pay;
		}

		/**
		 * Compare with "1" as text; a null value fails that check the same way "0" does.
		 */
		public String is_rider_icon; //	是否显示皇冠 0否 1是
		public String rider_status_name; //	状态  1待接单 2新订单备货中3已到店商家出餐中 4已取货配送中 5已送达 6异常待处理 7配送异常

		public String is_show_map; 	//是否可以请求骑手定位 0否 1是

		public String is_timeout; 	//0否 是否超时
		public String order_time_text; 	//超时提示语
		public String lat; 	//纬度
		public String lon; 	//经度

		public String order_id;
		public String order_no;
		public String user_avatar; 	//骑手头像
		public String rider_im_id; 	//骑手im_id
		/**
		 * Text, not a number: parse it before starting a countdown, and handle null or empty for
		 * orders where it is not sent.
		 */
		public String seconds_remain; 	//用户的付款剩余时间(秒单位  仅未支付订单)
		public String manjian_money;

		public String shipping_money;

		public String delivery_name;
		public String address_type;
		public String merchant_id;
		public String merchant_im_uid; 	//商家cusid
		public String merchant_name;
		public String merchant_image;
		public String merchant_phone;
		public String address_info;
		public String merchant_lat;
		public String merchant_lon;
		public String rider_lat;
		public String rider_lon;
		public String order_status;
		public String is_pay;
		public String shipping_button; 	//订单需要的操作按钮“confirm-我已送达确认”
		public String total_money;
		public String order_time;
		public String order_time_distance;

		public String package_code_show; 	//10是骑手已取货展示 20骑手未取货前都不展示
		public String expect_shipping_time;
		public String expect_shipping_time_tips;
		public String remark;
		public String coupon_money; 	//优惠金额
		public String platform_coupon_money;
		public String balanceg_tips;
		public String balance;
		public String online_pay_rebate_txt;
		/**
		 * Object, not text, unlike the flat time strings around it; null when not set, so check it
		 * before reading name or value.
		 */
		public ExpectDeliveryTime expect_delivery_time;
		public String delivery_fastigium_str;
		public String cod_tips;
		public String shipping_money_fee; //	配送费
		public String shipping_money_original_fee;
		public String point_money; 	//积分优惠
		public String package_money; 	//打包抵扣
		public String promotion_money; 	//跑腿费抵扣
		public String online_pay_rebate; 	//在线支付提成

		public String cod_shipping_time_tips;
		public String online_pay_top_rebate_tips;
		/**
		 * Each entry renders one button; the field is null when absent, so check it before
		 * iterating.
		 */
		public List<Operation> operations;
		public String order_receive_seconds;
		public String order_pay_seconds; 	//订单取消时间（秒）
		public String pay_type;
		public String pay_name;

		public TeamRedPacketInfo team_red_packet_info;
		public String out_trade_no;
		public String only_self_delivery;

		public String package_code;

		public String merchant_confirm_delivery;
		public String new_customer_money;
		public String wnew_customer_money;
		public String expect_shipping_time_v2;
		/**
		 * Line items share the FoodItemBean type with the checkout list in FoodOrderVo.
		 */
		public List<FoodItemBean> goods_list;

		public String pickup_address;
		public String pickup_lng;
		public String pickup_lat;
		public String pickup_image;
		public String pickup; 	//1是允许自取，0 取消

		public String point;
		public String reward_tip;
		public String goods_count;
		public String rider_tel; 	//骑手电话
		public String rider_memo;
		public String package_code_open_tips; 	//代码开启提示文案
		public String package_code_close_tips; 	//代码关闭提示文案
		public String package_code_show_tips; 	//前段填充文案

	}

	/**
	 * Describes one button; op_id picks the action, and the colours and texts are plain strings
	 * passed to the view unchecked.
	 */
	public static class Operation implements Serializable {
		public String op_id; 	//这是值会有 1：即时退款；2 售后变更地址；3 申请售后
		public String name; 	//按钮文案
		public String fm_color; 	//按钮文字色
		public String bgcolor; //按钮底色
		public String tips; 	//提示语
		public String pop_tips; 	//提示语
		public String txcolor; 	//按钮文字+底色
		public String img;
		public String out_trade_no; 	//违约金入坑订单号（1：即时退款需要传）
	}

	/**
	 * 红包分享相关信息
	 */
	public static class TeamRedPacketInfo implements Serializable {
		/**
		 * Text shown with the share entry; whether it is offered depends on is_open, compared as
		 * text.
		 */
		public String act_text;
		public String is_open; //	1是 0否
	}

	/**
	 * 配送时间相关信息
	 */
	public static class ExpectDeliveryTime implements Serializable {
		public String name; //	“立即送出”：商家及外卖柜展示的文案，“预计xxxx”：其它地方展示的文案
		public String value;
	}
}
