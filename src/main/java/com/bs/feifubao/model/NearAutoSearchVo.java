/*
 * Holds a status string and a list of prediction entries, each giving only its description text;
 * the predictions list is null when the key is absent.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class NearAutoSearchVo implements Serializable {
    private List<PredictionsBean> predictions;
    private String status;

    public List<PredictionsBean> getPredictions() {
        return predictions;
    }

    public String getStatus() {
        return status;
    }

    public static class PredictionsBean implements Serializable {
        public String description;

        public String getDescription() {
            return description;
        }
    }
}
