/*
 * Holds a login result under data: a token, a uid, a user name, a nickname, a phone number, a head
 * image, a need_edit flag and a user id and sig pair. All values are strings with getters only, so
 * callers decide how need_edit is read as a flag.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class QQGetBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String need_edit;
        private String nick_name;
        private String tencent_user_id;
        private String tencent_user_sig;
        /**
         * The class is Serializable, so serialising a DataBean writes the token and sig strings
         * along with the rest.
         */
        private String token;
        private String uid;
        private String user_headimg;
        private String user_name;
        private String user_tel;

        public String getNeed_edit() {
            return need_edit;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getTencent_user_id() {
            return tencent_user_id;
        }

        public String getTencent_user_sig() {
            return tencent_user_sig;
        }

        public String getToken() {
            return token;
        }

        public String getUid() {
            return uid;
        }

        public String getUser_headimg() {
            return user_headimg;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_tel() {
            return user_tel;
        }
    }
}
