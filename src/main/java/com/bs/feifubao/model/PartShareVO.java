/*
 * Groups three share entries, globe, smart and sun, under one data object. Each entry is its own
 * nested class, yet all three declare the same content, image and title strings with getters only.
 * No supertype links them, so code that handles all three must take each type separately or copy
 * the fields out.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class PartShareVO extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Any of the three entries is null when it was not set, and the getters give no default in its
     * place.
     */
    public static class DataBean implements Serializable {
        private GlobeBean globe;
        private SmartBean smart;
        private SunBean sun;

        public GlobeBean getGlobe() {
            return globe;
        }

        public SmartBean getSmart() {
            return smart;
        }

        public SunBean getSun() {
            return sun;
        }

        public static class GlobeBean implements Serializable {
            private String content;
            /**
             * The image is held as a plain string, and nothing here checks its form.
             */
            private String image;
            private String title;

            public String getContent() {
                return content;
            }

            public String getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class SmartBean implements Serializable {
            private String content;
            private String image;
            private String title;

            public String getContent() {
                return content;
            }

            public String getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class SunBean implements Serializable {
            private String content;
            private String image;
            private String title;

            public String getContent() {
                return content;
            }

            public String getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
