/*
 * Extends BaseVO with one visa's details and turns part of them into a small JSON body. The data
 * bean carries text fields, image and tag arrays, share values in ShareParamsBean, and an int
 * count, which is the only field with a setter. toBody reads id and count from data, so a caller
 * can change count with setCount and then build the body.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import org.json.JSONException;
import org.json.JSONObject;

public class VisaDetailVO extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One cart entry of this visa as JSON: its id and count.
     */
    public String toBody() {
        // data must be set before this is called; if it is null, data.getId() throws
        // NullPointerException, which the JSONException catch does not handle.
        JSONObject body = new JSONObject();
        try {
            // A null id leaves the key out, because JSONObject.put removes a key when given null,
            // while count, an int, is always written. For example, with id "12" and count 3 the
            // body holds "id":"12" and "count":3.
            body.put("id", data.getId());
            body.put("count", data.getCount());
        } catch (JSONException e) {
            // put only fails for non-finite numbers; id and count are text and int.
        }
        return body.toString();
    }

    public static class DataBean implements Serializable {
        private String class_name;
        private int count;
        private String id;
        private String[] images;
        private String money;
        private String out_visa;
        private String remark;
        private String return_days;
        private ShareParamsBean share_params;
        private String[] tags;
        private String title;

        public String getClass_name() {
            return class_name;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getId() {
            return id;
        }

        public String[] getImages() {
            return images;
        }

        public String getMoney() {
            return money;
        }

        public String getOut_visa() {
            return out_visa;
        }

        public String getRemark() {
            return remark;
        }

        public String getReturn_days() {
            return return_days;
        }

        public ShareParamsBean getShare_params() {
            return share_params;
        }

        public String[] getTags() {
            return tags;
        }

        public String getTitle() {
            return title;
        }

        public static class ShareParamsBean implements Serializable {
            private String image;
            private String subtitle;
            private String title;
            private String url;

            public String getImage() {
                return image;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
