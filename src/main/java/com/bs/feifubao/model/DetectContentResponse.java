/*
 * Response wrapper whose nested model carries a content string and an is_contains value. Both are
 * plain strings with accessors.
 */
package com.bs.feifubao.model;

public class DetectContentResponse extends BaseVO {

    private DetectContentModel data;

    public DetectContentModel getData() {
        return data;
    }

    public void setData(DetectContentModel data) {
        this.data = data;
    }

    public static class DetectContentModel {
        private String content;
        /**
         * Stored as a string rather than a boolean, so callers compare its text.
         */
        private String is_contains;

        public String getContent() {
            return content;
        }

        public String getIs_contains() {
            return is_contains;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIs_contains(String is_contains) {
            this.is_contains = is_contains;
        }
    }
}
