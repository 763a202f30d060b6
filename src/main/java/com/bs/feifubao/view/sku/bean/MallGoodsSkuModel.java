/*
 * A plain holder that the spec chooser fills while building its SKU list. It keeps the stock count
 * and the in-stock flag as separate values; the chooser checks only the flag when deciding which
 * values can be picked.
 */
package com.bs.feifubao.view.sku.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A goods SKU as the spec chooser sees it: id, stock, prices, picture and its attributes in
 * group order.
 */
public class MallGoodsSkuModel {
	private String id;
	private int stockQuantity;
	private boolean inStock;
	private String mainImage;
	private double originPrice;
	private double sellingPrice;
	/**
	 * Starts as an empty list, so getAttributes does not return null unless setAttributes is given
	 * null.
	 */
	private List<SkuAttribute> attributes = new ArrayList<>();

	public void setId(String id) {
		this.id = id;
	}

	public int getStockQuantity() {
		return stockQuantity;
	}

	public void setStockQuantity(int stockQuantity) {
		this.stockQuantity = stockQuantity;
	}

	public boolean isInStock() {
		return inStock;
	}

	public void setInStock(boolean inStock) {
		this.inStock = inStock;
	}

	public void setMainImage(String mainImage) {
		this.mainImage = mainImage;
	}

	public void setOriginPrice(double originPrice) {
		this.originPrice = originPrice;
	}

	public void setSellingPrice(double sellingPrice) {
		this.sellingPrice = sellingPrice;
	}

	public List<SkuAttribute> getAttributes() {
		return attributes;
	}

	/**
	 * The list is stored as given, not copied.
	 */
	public void setAttributes(List<SkuAttribute> attributes) {
		this.attributes = attributes;
	}
}
