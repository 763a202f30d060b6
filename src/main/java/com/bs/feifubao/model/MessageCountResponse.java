/*
 * Holds unread counts for the user under data: notice and envelope counts as strings behind
 * accessors, and a public is_can_coupon flag.
 */
package com.bs.feifubao.model;

public class MessageCountResponse extends BaseVO {

    /**
     * code : 1
     * message : 获取用户信息成功
     * data : {"notice_counts":"0","envelope_counts":"0","card_count":"0"}
     */

    private MessageCount data;

    public MessageCount getData() {
        return data;
    }

    public void setData(MessageCount data) {
        this.data = data;
    }

    /**
     * Counts are strings such as "0", so they must be turned into numbers before comparing or
     * adding.
     */
    public static class MessageCount {
        /**
         * notice_counts : 0
         * envelope_counts : 0
         * card_count : 0
         */

        private String notice_counts;
        private String envelope_counts;
        /**
         * Public with no accessor, unlike the two counts, and false unless set.
         */
        public boolean is_can_coupon;

        public String getEnvelope_counts() {
            return envelope_counts;
        }

        public void setEnvelope_counts(String envelope_counts) {
            this.envelope_counts = envelope_counts;
        }

        public String getNotice_counts() {
            return notice_counts;
        }

        public void setNotice_counts(String notice_counts) {
            this.notice_counts = notice_counts;
        }
    }
}
