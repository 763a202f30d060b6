package com.bs.feifubao.view.sku.bean;

/**
 * One attribute of a goods SKU: its name (e.g. "颜色") and value (e.g. "红色").
 */
public class SkuAttribute {
	private final String key;
	private final String value;

	public SkuAttribute(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
