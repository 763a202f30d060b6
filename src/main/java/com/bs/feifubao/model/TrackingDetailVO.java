/*
 * Carries tracking details: service info plus a list of tracking entries. getImageItemList turns
 * each entry's image strings into ImageItem objects.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TrackingDetailVO extends BaseVO{

    public DataBean data;
    public static class DataBean implements Serializable {

        public ServiceInfoBean service_info;
        public List<ListBean> tracking_list;


        public static class ServiceInfoBean implements Serializable{

            public String service_str;
            public String service_rider_show;
        }

        public static class ListBean implements Serializable {
            public String create_time;
            public String action;
            public String action_log;
            public String address_info;
            public boolean is_timeout;
            public String is_address;
            public int ship_config_status;
            public String shipping_time_text;
            public String shipping_time_tips;
            public ArrayList<String> images;

            /**
             * Builds a fresh list on every call, wrapping each image string in an ImageItem with
             * false as the second argument and keeping the order. For example, two images give two
             * ImageItems. A null or empty images list gives an empty list, never null.
             */
            public ArrayList<ImageItem> getImageItemList() {
                ArrayList<ImageItem> imageList = new ArrayList<>();
                if(images!=null&&images.size()>0){
                    for (String image : images) {
                        imageList.add(new ImageItem(image,false));
                    }
                }
                return imageList;
            }
        }
    }
}
