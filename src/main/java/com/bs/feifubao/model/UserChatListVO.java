/*
 * Holds one page of chat list rows plus count, page and the reminder and tips texts for the list
 * as a whole. Rows mix string-typed counters such as unread_num with boolean and int flags, so
 * callers parse unread_num themselves.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class UserChatListVO extends BaseVO {

    public DataBean data;

    public static class DataBean implements Serializable {

        public int count;
        public int page;
        public String reminder_msg;
        public String tips_msg;
        public int tips_type;
        public List<ListBean> list;


        public static class ListBean {

            public int id;
            public String title;
            public String chat_type;
            public String chat_id;
            public String unread_num;
            public boolean is_at;
            public String photo;
            public String new_msg_user_name;
            public String new_msg_content;
            public String new_msg_type;
            public String time_text;
            public String gci_type;
            public boolean is_blacklist;
            /**
             * An int, while most other flags in the row are boolean. It reads 0 when unset.
             */
            public int is_appservice;
            public String relation_user_ids;
            public String receive_photo;
            public boolean is_official;
            public boolean is_first_chat;
            public String sys_group_id;
            public String receive_name;
            public boolean is_red_envelope;
            public int member_account_user_id;
            public String phone;

        }
    }
}
