/*
 * Models the checkout data for a takeaway order as an OrderInfo in data, holding the merchant,
 * food list, delivery address, fees, discounts, coupons and a balance-guarantee choice. Amounts
 * and flags are Strings. Each field is public and also has a plain getter and setter, so a direct
 * write and its setter have the same effect. need_edit is the one private field and the one
 * boolean; it starts false and changes only through setNeed_edit. Merchant and platform coupons
 * are separate classes with the same two fields.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

/**
 * 外卖订单
 */
public class FoodOrderVo extends BaseVO {

	/**
	 * Public and also reachable through getData and setData; both reach the same field.
	 */
	public OrderInfo data;

	public OrderInfo getData() {
		return this.data;
	}

	public void setData(OrderInfo orderInfo) {
		this.data = orderInfo;
	}


	public static class OrderInfo implements Serializable {
		/**
		 * Starts false for every new OrderInfo; only setNeed_edit can change it, since the field
		 * is private.
		 */
		private boolean need_edit = false;

		public String merchant_name;
		public String merchant_id;
		public String tableware_count;
		/**
		 * Null unless set; getList hands back this same list reference, so changes made through it
		 * show up here.
		 */
		public List<FoodItemBean> list;
		/**
		 * Uses the nested AddressBean type, not the address holder of any other model.
		 */
		public FoodOrderVo.OrderInfo.AddressBean address_info;
		public String delivery_fee;
		public String delivery_promote_fee;
		public String difference_sign;
		public String difference_price;
		public String total_package_fee;
		public String goods_discount;
		public String manjian_discount;
		public String leavemessage;
		public String shipping_time_display;
		public String shipping_time;
		public String total_money;
		public String total_discount;
		/**
		 * Short preset notes offered for the message; null when absent.
		 */
		public List<String> quick_note;
		public String is_cod;
		/**
		 * MerchantCoupon and PlatformCoupon have the same shape but are different types, so
		 * neither can be assigned to the other's field.
		 */
		public FoodOrderVo.OrderInfo.MerchantCoupon merchant_coupon;
		public FoodOrderVo.OrderInfo.PlatformCoupon platform_coupon;

		/**
		 * BalanceGuaranteeInfo sits in FoodOrderVo itself, not inside OrderInfo, so it is written
		 * FoodOrderVo.BalanceGuaranteeInfo from outside.
		 */
		public BalanceGuaranteeInfo balanceg;
		public String new_customer_discount;
		public String warm_prompt;

		/**
		 * The accessors below only read or write their field; they add no defaults, copies or
		 * checks, so a null field comes back as null.
		 */
		public FoodOrderVo.OrderInfo.AddressBean getAddress_info() {
			return this.address_info;
		}

		public String getDelivery_fee() {
			return this.delivery_fee;
		}

		public String getDelivery_promote_fee() {
			return this.delivery_promote_fee;
		}

		public String getDifference_price() {
			return this.difference_price;
		}

		public String getDifference_sign() {
			return this.difference_sign;
		}

		public String getGoods_discount() {
			return this.goods_discount;
		}

		public String getIs_cod() {
			return this.is_cod;
		}

		public String getLeavemessage() {
			return this.leavemessage;
		}

		public List<FoodItemBean> getList() {
			return this.list;
		}

		public String getManjian_discount() {
			return this.manjian_discount;
		}

		public FoodOrderVo.OrderInfo.MerchantCoupon getMerchant_coupon() {
			return this.merchant_coupon;
		}

		public String getMerchant_id() {
			return this.merchant_id;
		}

		public String getMerchant_name() {
			return this.merchant_name;
		}

		public String getNew_customer_discount() {
			return this.new_customer_discount;
		}

		public FoodOrderVo.OrderInfo.PlatformCoupon getPlatform_coupon() {
			return this.platform_coupon;
		}

		public String getShipping_time() {
			return this.shipping_time;
		}

		public String getShipping_time_display() {
			return this.shipping_time_display;
		}

		public String getTableware_count() {
			return this.tableware_count;
		}

		public String getTotal_discount() {
			return this.total_discount;
		}

		public String getTotal_money() {
			return this.total_money;
		}

		public String getTotal_package_fee() {
			return this.total_package_fee;
		}

		public String getWarm_prompt() {
			return warm_prompt;
		}

		/**
		 * Boolean getter named with the is prefix, so the property reads as need_edit.
		 */
		public boolean isNeed_edit() {
			return need_edit;
		}

		public void setAddress_info(FoodOrderVo.OrderInfo.AddressBean address) {
			this.address_info = address;
		}

		public void setDelivery_fee(String delivery_fee) {
			this.delivery_fee = delivery_fee;
		}

		public void setDelivery_promote_fee(String delivery_promote_fee) {
			this.delivery_promote_fee = delivery_promote_fee;
		}

		public void setDifference_price(String difference_price) {
			this.difference_price = difference_price;
		}

		public void setDifference_sign(String difference_sign) {
			this.difference_sign = difference_sign;
		}

		public void setGoods_discount(String goods_discount) {
			this.goods_discount = goods_discount;
		}

		public void setIs_cod(String is_cod) {
			this.is_cod = is_cod;
		}

		public void setLeavemessage(String leavemessage) {
			this.leavemessage = leavemessage;
		}

		public void setList(List<FoodItemBean> list) {
			this.list = list;
		}

		public void setManjian_discount(String manjian_discount) {
			this.manjian_discount = manjian_discount;
		}

		public void setMerchant_coupon(FoodOrderVo.OrderInfo.MerchantCoupon merchantCoupon) {
			this.merchant_coupon = merchantCoupon;
		}

		public void setMerchant_id(String merchant_id) {
			this.merchant_id = merchant_id;
		}

		public void setMerchant_name(String merchant_name) {
			this.merchant_name = merchant_name;
		}

		public void setNeed_edit(boolean need_edit) {
			this.need_edit = need_edit;
		}

		public void setNew_customer_discount(String new_customer_discount) {
			this.new_customer_discount = new_customer_discount;
		}

		public void setPlatform_coupon(FoodOrderVo.OrderInfo.PlatformCoupon platformCoupon) {
			this.platform_coupon = platformCoupon;
		}

		public void setShipping_time(String shipping_time) {
			this.shipping_time = shipping_time;
		}

		public void setShipping_time_display(String shipping_time_display) {
			this.shipping_time_display = shipping_time_display;
		}

		public void setTableware_count(String tableware_count) {
			this.tableware_count = tableware_count;
		}

		public void setTotal_discount(String total_discount) {
			this.total_discount = total_discount;
		}

		public void setTotal_money(String total_money) {
			this.total_money = total_money;
		}

		public void setTotal_package_fee(String total_package_fee) {
			this.total_package_fee = total_package_fee;
		}

		public void setWarm_prompt(String warm_prompt) {
			this.warm_prompt = warm_prompt;
		}

		/**
		 * The chosen delivery address; is_default is a text flag, and every field, including
		 * mobile, is kept as a String.
		 */
		public static class AddressBean implements Serializable {
			public String address_id;
			public String consigner;
			public String mobile;
			public String address_info;
			public String is_default;

			public String getAddress_id() {
				return this.address_id;
			}

			public String getAddress_info() {
				return this.address_info;
			}

			public String getConsigner() {
				return this.consigner;
			}

			public String getIs_default() {
				return this.is_default;
			}

			public String getMobile() {
				return this.mobile;
			}

			public void setAddress_id(String address_id) {
				this.address_id = address_id;
			}

			public void setAddress_info(String address_info) {
				this.address_info = address_info;
			}

			public void setConsigner(String consigner) {
				this.consigner = consigner;
			}

			public void setIs_default(String is_default) {
				this.is_default = is_default;
			}

			public void setMobile(String mobile) {
				this.mobile = mobile;
			}
		}

		/**
		 * Coupon chosen from the merchant; money is text and must be parsed before any arithmetic.
		 */
		public static class MerchantCoupon implements Serializable {
			public String coupon_id;
			public String money;

			public String getCoupon_id() {
				return this.coupon_id;
			}

			public String getMoney() {
				return this.money;
			}

			public void setCoupon_id(String coupon_id) {
				this.coupon_id = coupon_id;
			}

			public void setMoney(String money) {
				this.money = money;
			}
		}

		/**
		 * Same fields as MerchantCoupon, but a distinct type for the platform's coupon.
		 */
		public static class PlatformCoupon implements Serializable {
			public String coupon_id;
			public String money;

			public String getCoupon_id() {
				return this.coupon_id;
			}

			public String getMoney() {
				return this.money;
			}

			public void setCoupon_id(String coupon_id) {
				this.coupon_id = coupon_id;
			}

			public void setMoney(String money) {
				this.money = money;
			}
		}


	}


	/**
	 * The balance-guarantee option at checkout; is_select is compared as text, and freeze_balance
	 * is a string amount to parse before use.
	 */
	public static class BalanceGuaranteeInfo implements Serializable {

		public String is_select; // 	是否勾选，1-选中，0-未选中
		public String tips;
		public String freeze_balance; // 	用户真实冻结金额
		public String article_url; // 	活动规则地址
	}
}
