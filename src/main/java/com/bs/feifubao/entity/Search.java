/*
 * One row of a mixed search list. The type field picks the row layout through MultiItemEntity, and
 * data carries the shop fields the row shows. There are only getters, so type reads 0 and data
 * stays null unless they are filled from outside.
 */
package com.bs.feifubao.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class Search implements Serializable, MultiItemEntity {
    private DataBean data;
    private int type;

    public DataBean getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    /** 0 a shop row, 1 a keyword row. */
    @Override
    public int getItemType() {
        // Returns the same value as getType; the multi-type adapter calls this one.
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
