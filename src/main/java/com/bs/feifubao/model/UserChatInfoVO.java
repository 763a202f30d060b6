/*
 * Carries the settings of one chat in data: blacklist and mute flags, message withdraw and delete
 * times, both sides' names, photos and ids, and tips text.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class UserChatInfoVO extends BaseVO {

    public UserChatInfo data;

    public static class UserChatInfo implements Serializable {

        public boolean is_blacklist;
        public boolean is_muted;
        public boolean is_be_black;
        /**
         * Both times are plain ints with no unit stated here, and read 0 when unset.
         */
        public int msg_withdraw_time;
        public int msg_delete_time;
        public int id;
        public String send_name;
        public String send_photo;
        public String receive_name;
        public String receive_photo;
        public String muted_msg;
        public String receive_uid;
        public String send_im_uid;
        public String receive_im_uid;
        public String official_tips;
        public boolean is_show_red;
    }
}
