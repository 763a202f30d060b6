/*
 * Holds one page of chat conversations as a private IMConversationList in data, made of int count
 * and page values and a list of IMConversation rows. Each row carries a chat id and type, photo,
 * title, unread count, time text, last message content, type and sender, customer-service and
 * group ids, an item type and an is_at flag. Every private field goes through a plain getter and
 * setter. Unread counts and ids are Strings, while id, count and page are ints that default to 0.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class IMConversationVO extends BaseVO {

    /**
     * Private; getData returns null until setData assigns it.
     */
    private IMConversationList data;

    public static class IMConversationList implements Serializable {

        /**
         * Int defaulting to 0; on its own it does not show whether more pages exist.
         */
        private int count;
        /**
         * Null when not set; getList returns this same list, so edits made through it change the
         * page.
         */
        private List<IMConversation> list;
        /**
         * Int defaulting to 0, so a missing page number reads as 0.
         */
        private int page;

        public int getCount() {
            return count;
        }

        public List<IMConversation> getList() {
            return list;
        }

        public int getPage() {
            return page;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setList(List<IMConversation> list) {
            this.list = list;
        }

        public void setPage(int page) {
            this.page = page;
        }

        /**
         * One row in the conversation list; every field is private with a matching accessor pair.
         */
        public static class IMConversation implements Serializable {

            /**
             * Int row id, defaulting to 0, apart from chat_id, which is text.
             */
            private int id;
            private String chat_id;
            private String chat_type;
            private String photo;
            /**
             * Kept as text; parse before adding counts or comparing with zero.
             */
            private String unread_num;
            private String title;
            private String time_text;
            private String new_msg_content;
            /**
             * The type of the latest message, kept as a String next to its content and sender.
             */
            private String new_msg_type;
            private String new_msg_user_name;
            private String customer_service;
            private String sys_group_id;
            /**
             * Text with no set values here; compare it as a String.
             */
            private String item_type;
            /**
             * Defaults to false, so a row counts as not mentioned unless set.
             */
            private boolean is_at;

            public String getChat_id() {
                return chat_id;
            }

            public String getChat_type() {
                return chat_type;
            }

            public String getCustomer_service() {
                return customer_service;
            }

            public int getId() {
                return id;
            }

            public String getItem_type() {
                return item_type;
            }

            public String getNew_msg_content() {
                return new_msg_content;
            }

            public String getNew_msg_type() {
                return new_msg_type;
            }

            public String getNew_msg_user_name() {
                return new_msg_user_name;
            }

            public String getPhoto() {
                return photo;
            }

            public String getSys_group_id() {
                return sys_group_id;
            }

            public String getTime_text() {
                return time_text;
            }

            public String getTitle() {
                return title;
            }

            public String getUnread_num() {
                return unread_num;
            }

            /**
             * The isIs_at form maps back to the is_at field.
             */
            public boolean isIs_at() {
                return is_at;
            }

            /**
             * The setters below store the value unchanged; none trims, copies or checks input.
             */
            public void setChat_id(String chat_id) {
                this.chat_id = chat_id;
            }

            public void setChat_type(String chat_type) {
                this.chat_type = chat_type;
            }

            public void setCustomer_service(String customer_service) {
                this.customer_service = customer_service;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIs_at(boolean is_at) {
                this.is_at = is_at;
            }

            public void setItem_type(String item_type) {
                this.item_type = item_type;
            }

            public void setNew_msg_content(String new_msg_content) {
                this.new_msg_content = new_msg_content;
            }

            public void setNew_msg_type(String new_msg_type) {
                this.new_msg_type = new_msg_type;
            }

            public void setNew_msg_user_name(String new_msg_user_name) {
                this.new_msg_user_name = new_msg_user_name;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setSys_group_id(String sys_group_id) {
                this.sys_group_id = sys_group_id;
            }

            public void setTime_text(String time_text) {
                this.time_text = time_text;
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
    public IMConversationList getData() {
        return data;
    }

    public void setData(IMConversationList data) {
        this.data = data;
    }
}
