/*
 * One slider advertisement entry of five String values. It has getters only, with no setters or
 * constructor, so the values are set by deserialization or reflection rather than by calls in
 * code.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class SliderAdvBean implements Serializable {
    private String adv_bgcolor;
    private String adv_class;
    private String adv_id;
    private String adv_image;
    private String adv_url;

    public String getAdv_bgcolor() {
        return adv_bgcolor;
    }

    public String getAdv_class() {
        return adv_class;
    }

    public String getAdv_id() {
        return adv_id;
    }

    public String getAdv_image() {
        return adv_image;
    }

    public String getAdv_url() {
        return adv_url;
    }
}
