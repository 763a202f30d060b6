/*
 * Declares nested DataBean and NewsBean types under BaseVO but adds no field to LifeVO itself, so
 * an instance carries only what BaseVO holds. NewsBean offers a creation time, image, short and
 * full titles and a type, all Strings read through getters.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class LifeVO extends BaseVO {
    /**
     * DataBean has no fields of its own and only scopes NewsBean.
     */
    public static class DataBean implements Serializable {
        public static class NewsBean implements Serializable {
            private String create_time;
            private String image;
            private String short_title;
            private String title;
            private String type;

            public String getCreate_time() {
                return create_time;
            }

            public String getImage() {
                return image;
            }

            public String getShort_title() {
                return short_title;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }
        }
    }
}
