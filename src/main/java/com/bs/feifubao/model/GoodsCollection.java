/*
 * Holds one collected goods item: id, cooperation model and status as ints, and prices,
 * description, cover and name as Strings.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class GoodsCollection implements Serializable {

	public String id;
	public int cooperation_model; /* 合作模式 */
	/**
	 * Int, so 0 when not set.
	 */
	public int status;
	public String discount_price; /* 折扣价 */
	public String goods_desc; /* 商品描述 */
	public String cover_image; /* 商品封面 */
	public String retail_price; /* 原价 */
	public String goods_name; /* 商品名称 */

}
