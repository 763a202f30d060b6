/*
 * Describes a chat group under BaseVO: IMGroupInfo holds the group's name, id, settings and a
 * MemberListBean list for its members. Numeric fields are ints and flags are booleans, so an unset
 * value reads as 0 or false rather than null, and a caller cannot tell an absent setting from a
 * real zero or false.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class IMGroupInfoVo extends BaseVO {
    private IMGroupInfo data;

    public IMGroupInfo getData() {
        return data;
    }

    public static class IMGroupInfo implements Serializable {
        private String group_name;
        private int id;
        private List<MemberListBean> member_list;
        /**
         * msg_delete_time and msg_withdraw_time are plain ints whose unit the class does not
         * state; 0 also stands for unset.
         */
        private int msg_delete_time;
        private int msg_withdraw_time;
        private String online_time;
        private String order_send_msg;
        private String store_id;
        private String store_type;
        private String to_type;
        private boolean is_input;
        private boolean is_need_pop;
        /**
         * Read through is_appservice(), while is_input and is_need_pop use isIs_input() and
         * isIs_need_pop().
         */
        private boolean _appservice;
        /**
         * is_muted and muted_msg are public with no getters; muted_msg stays null unless something
         * assigns it.
         */
        public boolean is_muted;
        public String muted_msg;

        public String getGroup_name() {
            return group_name;
        }

        public int getId() {
            return id;
        }

        public List<MemberListBean> getMember_list() {
            return member_list;
        }

        public int getMsg_delete_time() {
            return msg_delete_time;
        }

        public int getMsg_withdraw_time() {
            return msg_withdraw_time;
        }

        public String getOnline_time() {
            return online_time;
        }

        public String getOrder_send_msg() {
            return order_send_msg;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getStore_type() {
            return store_type;
        }

        public String getTo_type() {
            return to_type;
        }

        public boolean isIs_input() {
            return is_input;
        }

        public boolean isIs_need_pop() {
            return is_need_pop;
        }

        public boolean is_appservice() {
            return _appservice;
        }

        /**
         * Each member has a name, photo and tencent_user_id, all Strings read through getters.
         */
        public static class MemberListBean implements Serializable {
            private String name;
            private String photo;
            private String tencent_user_id;

            public String getName() {
                return name;
            }

            public String getPhoto() {
                return photo;
            }

            public String getTencent_user_id() {
                return tencent_user_id;
            }
        }
    }
}
