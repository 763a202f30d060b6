/*
 * Chat conversation list response. DataBean holds paging data, a reminder message, a review tip
 * and the ListBean rows. Each ListBean is a MultiItemEntity whose getItemType picks the row layout
 * from module_type and is_can_hide.
 */
package com.bs.feifubao.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 聊天消息列表
 */

public class ChatMessageCenterListVO extends BaseVO {

    /**
     * module_type :
     * new_msg_type :
     * id : 610789845
     * title : 群聊
     * chat_type : 1
     * sys_group_id : 1
     * chat_id : 610789845
     * new_msg_user_name :
     * new_msg_content :
     * time_text : 刚刚
     * unread_num : 5
     * is_at : false
     * photo : [{"img":""}]
     * relation_user_ids : ["610789845","1","2","3","4"]
     * is_can_hide : false
     */

    public DataBean data;

    public static class DataBean implements Serializable {

        public int count;
        public int page;
        public String reminder_msg;

        /**
         * 0无显示，1审核中，2审核失败
         */
        public int tips_type;
        public String tips_msg;

        public List<ListBean> list;
    }

    /**
     * One conversation row; id is an int while unread_num is a string.
     */
    public static class ListBean implements MultiItemEntity {
        public String new_msg_type;
        public int id;
        public String title;
        public String chat_type;
        public String sys_group_id;
        public String chat_id;
        public String new_msg_user_name;
        public String new_msg_content;
        public String time_text;//最新消息时间
        /**
         * Stored as a string, so callers parse it before using it as a count.
         */
        public String unread_num;
        public boolean is_at;
        public String phone;
        public boolean is_official;//是否是官方类型  ture：已认证（全渠道）
        public String customer_service;//在线客服ID（以英文分号分割，如100,101,102）
        public int is_appservice;

        public String photo;//图片拼接（用花名册图片拼接123）官方则显示其中一张
        public boolean is_can_hide;//是否白名单（可隐藏UID）

        public String business_type;//1商城,2药品,3外卖,4跑腿,0私聊

        //只在系统消息（全渠道使用）
        public int member_account_user_id;//成员账号id
        public String receive_photo;//用户头像
        public String receive_name;//用户名字
        public String gci_type;//类型

        //患者用药提醒 1
        public String module_type;

        /**
         * 是否是第一次聊天 true：记录为空，也就是第一次聊天，一般用弹窗提示存在钱包金额
         */
        public boolean is_first_chat;

        /**
         * 该聊天记录中是否存在红包
         */
        public boolean is_red_envelope;

        //1nor,2tra,3gri,4hos,5son,6cha
        //非必须参数
        //群聊-1/官方消息-1
        public String relation_user_ids;
        public boolean is_blacklist;//是否是黑名单联系人 true/false


        /**
         * Returns 0 when module_type is exactly "1", regardless of is_can_hide. Otherwise it
         * returns 1 when is_can_hide is true and 2 when it is false. Example: module_type "1" with
         * is_can_hide true gives 0; module_type null with is_can_hide false gives 2.
         */
        @Override
        public int getItemType() {

            //1来自综合客服的数据
            if ("1".equals(module_type)){
                return 0;
            }

            if (is_can_hide) {
                return 1;
            } else {
                return 2;
            }

        }
    }


}
