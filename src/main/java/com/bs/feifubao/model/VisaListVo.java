/*
 * Extends BaseVO with one page of visa summaries: a count string and a list of DataBeanList
 * entries. Each entry has an id, image, out_visa, return_days, a tags array and a title, all read
 * through getters only.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class VisaListVo extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Kept as a string, so callers must parse it before comparing it with the list size.
         */
        private String count;
        private List<DataBeanList> list;

        public String getCount() {
            return count;
        }

        public List<DataBeanList> getList() {
            return list;
        }

        public static class DataBeanList implements Serializable {
            private String id;
            private String image;
            private String out_visa;
            private String return_days;
            private String[] tags;
            private String title;

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getOut_visa() {
                return out_visa;
            }

            public String getReturn_days() {
                return return_days;
            }

            public String[] getTags() {
                return tags;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
