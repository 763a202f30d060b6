/*
 * Fixed at construction: an id, an int image value and a text, with getters for the image and text
 * only.
 */
package com.bs.feifubao.model;

public class SimpleTextModel {
    private int id;
    private int image;
    private String text;

    public SimpleTextModel(int id, int image, String text) {
        this.id = id;
        this.image = image;
        this.text = text;
    }

    public int getImage() {
        return image;
    }

    public String getText() {
        return text;
    }
}
