package com.bs.feifubao.view.grid;

/**
 * One entry of the classify grid: a name and the picture's path or URL.
 */
public class Classify {
	private String name;
	private String imagePath;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}
}
