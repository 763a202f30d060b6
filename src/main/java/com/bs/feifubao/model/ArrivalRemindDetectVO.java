/*
 * Response that says whether to show an arrival-reminder popup. It carries the current and next
 * reminder messages, their record ids and rider contact details.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class ArrivalRemindDetectVO extends BaseVO {
    public DataBean data;


    public static class DataBean implements Serializable {

        //判断是否显示弹窗 true：显示 false：不显示
        public boolean is_pop;
        /**
         * Popup body text, kept apart from now_msg and now_msg_content.
         */
        public String pop_content;

        //当前提示信息
        public String now_msg;

        //下一个提示内容
        public String after_msg;

        //当前提示消息的记录ID(没有提示则返回空)
        public String now_chat_id;

        //下一个提示消息的记录ID
        public String after_chat_id;

        //联系信息(骑手联系信息，如果已经更换骑手，则首次返回新骑手的联系信息)
        public String contact_info;

        //当取消订单时显示新的联系信息（没有新骑手则联系信息为空）
        public String contact_info_next;

        //当前提示内容
        public String now_msg_content;

        //骑手ID
        public String rider_id;
    }
}
