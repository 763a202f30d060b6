/*
 * Models a page of messages. DataBean holds count, page and a list of ListBean, and each ListBean
 * is a MessageList.Message with text, date, image, money and redirect fields. Message also keeps a
 * private selected flag, the only field here with a setter.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class HomeMessageVO extends BaseVO {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public String count;
        public List<ListBean> list;
        public String page;

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getPage() {
            return page;
        }

        /**
         * The name older screens use for Message; the same record.
         */
        public static class ListBean extends HomeMessageVO.MessageList.Message {
        }
    }

    /**
     * MessageList has no fields; it only scopes the Message type, and since Message is a static
     * nested class no MessageList instance is needed to build one.
     */
    public static class MessageList implements Serializable {
        public static class Message implements Serializable {
            /**
             * selected is a primitive boolean, so each message starts unselected; toggling it
             * changes only this object, so a select-all must loop over the list.
             */
            private boolean selected;
            public String content;
            public String date;
            public String house_type;
            /**
             * id, is_balance_pay, money, order_detail_url and order_detail_url_type have no
             * getters and are read as public fields; money stays text.
             */
            public String id;
            public String image;
            public String is_balance_pay;
            public String money;
            public String name;
            public String order_detail_url;
            public String order_detail_url_type;
            public String redirect_id;
            public String redirect_type;
            public String redirect_url;

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getContent() {
                return content;
            }

            public String getDate() {
                return date;
            }

            public String getHouse_type() {
                return house_type;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getRedirect_id() {
                return redirect_id;
            }

            public String getRedirect_type() {
                return redirect_type;
            }

            public String getRedirect_url() {
                return redirect_url;
            }
        }
    }
}
