/*
 * Quick-reply template response like QuickImMessageVO, except that each entry adds chat_type and
 * notice_type and data adds Im_user_id.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class QuickMessageVO extends BaseVO {


    public DataBean data;

    public static class DataBean implements Serializable {

        public String Im_user_id;
        public List<ListBean> list;

        public static class ListBean implements Serializable {

            /**
             * chat_type is an int, while notice_type below is a String, so its type codes are
             * compared as text such as "2".
             */
            public int chat_type;
            /**
             * 快速回复消息id
             */
            public String id;
            /**
             * 快速消息模板名称
             */
            public String name;
            /**
             * 快速消息类型 0 所有消息 1普通消息 2跑腿消息 3房屋租售类 4二手物品买卖
             */
            public String notice_type;
            /**
             * 快速消息文本内容
             */
            public String template_content;
        }


    }
}
