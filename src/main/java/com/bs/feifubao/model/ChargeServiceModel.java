/*
 * Returns a list of entries inside data, each with an id, image and name.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class ChargeServiceModel extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            /**
             * id is private with a getter, while image and name are public and also have getters,
             * so those two can be read or written directly.
             */
            private String id;
            public String image;
            public String name;

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }
        }
    }
}
