/*
 * Carries orders that are under way: DataBean wraps a list of ListBean entries, each with title,
 * image, status, status name and color, progress, shipping text, distance and payment. Unlike the
 * read-only models in this package, most entry fields have setters and DataBean can replace its
 * whole list, so callers can edit entries after they are read. Every entry field is a string, so
 * numbers such as distance and progress must be parsed.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class OnRoadOrderVO extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the passed list reference as is, without copying it, so later changes to that
         * list show up here.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {
            private String distance;
            /**
             * distance_desc has a getter but no setter, and so do package_code and shipping_name,
             * so these three keep the values they were read with.
             */
            private String distance_desc;
            private String id;
            private String image;
            private String package_code;
            private String payment;
            /**
             * progress is kept as a string; nothing here parses it or bounds its range.
             */
            private String progress;
            private String shipping_desc;
            private String shipping_name;
            /**
             * status and status_name are set separately, so calling the setter for one does not
             * update the other.
             */
            private String status;
            /**
             * status_color is stored as text; any parsing of the color is left to whoever reads
             * it.
             */
            private String status_color;
            private String status_name;
            private String title;

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getDistance_desc() {
                return distance_desc;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getPackage_code() {
                return package_code;
            }

            public String getPayment() {
                return payment;
            }

            public void setPayment(String payment) {
                this.payment = payment;
            }

            public String getProgress() {
                return progress;
            }

            public void setProgress(String progress) {
                this.progress = progress;
            }

            public String getShipping_desc() {
                return shipping_desc;
            }

            public void setShipping_desc(String shipping_desc) {
                this.shipping_desc = shipping_desc;
            }

            public String getShipping_name() {
                return shipping_name;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStatus_color() {
                return status_color;
            }

            public void setStatus_color(String status_color) {
                this.status_color = status_color;
            }

            public String getStatus_name() {
                return status_name;
            }

            public void setStatus_name(String status_name) {
                this.status_name = status_name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
