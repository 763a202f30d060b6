/*
 * Response for a paged contact list. DataBean holds the paging counters and the page's ListBean
 * entries, each with a name, avatar, mobile number and chat id.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class MailListVO extends BaseVO {

    public DataBean data;


    public static class DataBean implements Serializable{

        public int page;
        public int count;
        public int count_row;
        public List<ListBean> list;
    }

    public static class ListBean implements Serializable{
        public String user_name;
        public String head_portrait;
        public String mobile;
        public String chat_id;
    }
}
