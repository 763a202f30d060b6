package com.bs.feifubao.view;

/**
 * One entry of the search type spinner; it shows as its text.
 */
public class CustemObject {
	public String data = "";

	@Override
	public String toString() {
		return data;
	}
}
