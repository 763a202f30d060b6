/*
 * Holds message-centre counts as a private IMSystemInfo in data: three MessageBean entries with an
 * icon, title and unread count, plus a total unread text. Counts are Strings, and fields go
 * through plain getters and setters. Unlike most holders here, IMSystemInfo and MessageBean do not
 * implement Serializable.
 */
package com.bs.feifubao.model;

public class IMSystemInfoVO extends BaseVO {

    private IMSystemInfo data;

    /**
     * Not Serializable, so it cannot go into an Intent extra or Bundle as Serializable as the
     * other holders can.
     */
    public static class IMSystemInfo {

        private MessageBean consumer_notice; // 系统消息
        private MessageBean notify_notice; // 官方通知
        /**
         * Third message entry, like the two above; null when not set.
         */
        private MessageBean system_message;
        /**
         * Display text, not a number, so it cannot be summed from the entries without parsing
         * them.
         */
        private String total_unread_num_text;

        public MessageBean getConsumer_notice() {
            return consumer_notice;
        }

        public MessageBean getNotify_notice() {
            return notify_notice;
        }

        public MessageBean getSystem_message() {
            return system_message;
        }

        public String getTotal_unread_num_text() {
            return total_unread_num_text;
        }

        public void setConsumer_notice(MessageBean consumer_notice) {
            this.consumer_notice = consumer_notice;
        }

        public void setNotify_notice(MessageBean notify_notice) {
            this.notify_notice = notify_notice;
        }

        public void setSystem_message(MessageBean system_message) {
            this.system_message = system_message;
        }

        public void setTotal_unread_num_text(String total_unread_num_text) {
            this.total_unread_num_text = total_unread_num_text;
        }

        /**
         * One entry's icon, title and unread count, all text; each getter returns null when its
         * field is unset.
         */
        public static class MessageBean {
            private String icon;
            private String title;
            private String unread_num;

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            public String getUnread_num() {
                return unread_num;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUnread_num(String unread_num) {
                this.unread_num = unread_num;
            }
        }
    }

    /**
     * Returns null until setData has been called.
     */
    public IMSystemInfo getData() {
        return data;
    }

    public void setData(IMSystemInfo data) {
        this.data = data;
    }
}
