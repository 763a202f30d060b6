/*
 * Holds one page of team red-packet records. data carries total and page counts plus the record
 * list, and every record value, counts and times included, is a String.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class TeamRedPacketRecordListVO extends BaseVO {

    public DataBean data;

    public static class DataBean implements Serializable{

        public int total_count;
        public int page_count;
        /**
         * Null when never set, not an empty list.
         */
        public List<Record> data;

    }

    public static class Record implements Serializable{
        public String id;
        public String type;
        public String money;
        public String unit;
        public String unit_two;
        public String assist_people_num;
        public String assisted_num;
        public String remain_time;
        public String time;
        public String status;

    }
}
