package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class Search implements Serializable {
    private DataBean data;
    private int type;

    public DataBean getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public static class DataBean implements Serializable {
        private List<String> activitys;
        private String distance;
        private String general_points;
        private int is_open_cod;
        private String wm_name;

        public List<String> getActivitys() {
            return activitys;
        }

        public String getDistance() {
            return distance;
        }

        public String getGeneral_points() {
            return general_points;
        }

        public int getIs_open_cod() {
            return is_open_cod;
        }

        public String getWm_name() {
            return wm_name;
        }
    }
}
