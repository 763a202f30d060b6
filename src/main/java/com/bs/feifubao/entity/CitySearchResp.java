/*
 * Search response that, unlike the other responses here, keeps its data private behind a getter
 * and setter and takes it in the constructor. Data in turn wraps an ArrayList of CityGossip
 * records.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CitySearchResp extends BaseResp {
    private Data data;

    public CitySearchResp(Data data) {
        this.data = data;
    }


    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is an inner class, not a static one, so each instance is tied to a CitySearchResp and
     * is created as resp.new Data(list).
     */
    public class Data {
        private ArrayList<CityGossip> list;

        public Data(ArrayList<CityGossip> list) {
            this.list = list;
        }

        public ArrayList<CityGossip> getList() {
            return list;
        }

        public void setList(ArrayList<CityGossip> list) {
            this.list = list;
        }
    }

    /**
     * Matches CityGossipIndexResp.CityGossip field for field except that it carries createtime
     * instead of createtime_text.
     */
    public static class CityGossip implements Serializable {
        public String createtime;
        public String user_name;
        public String is_like;
        public String cover_video;
        public String video;
        public String content;
        public String type;
        public List<String> images;
        public int image_width;
        public String user_id;
        public String user_photo;
        public String id;
        public int image_height;
        public int like_num;
        public int comment_num;
        public int share_num;
    }
}
