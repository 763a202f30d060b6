/*
 * Pairs an image string with a tracking number; both are read-only through getters and null unless
 * filled by reflection.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class DeliveryOrderItem implements Serializable {
    private String image;
    private String tracking_number;

    public String getImage() {
        return image;
    }

    public String getTracking_number() {
        return tracking_number;
    }
}
