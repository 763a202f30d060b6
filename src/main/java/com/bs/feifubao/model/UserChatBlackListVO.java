/*
 * Holds one page of chat blacklist entries with count and page numbers. Each entry holds title,
 * photo, phone and chat_id strings.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class UserChatBlackListVO extends BaseVO {

    public DataBean data;

    public static class DataBean implements Serializable{

        public int count;
        public int page;
        public List<ListBean> list;

        public static class ListBean {

            public String title;
            public String photo;
            public String phone;
            public String chat_id;

        }
    }
}
