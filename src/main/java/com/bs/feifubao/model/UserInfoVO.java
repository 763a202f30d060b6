/*
 * Extends BaseVO with one user's record, UserInfo, which data holds and which has both a getter
 * and a setter. UserInfo keeps login and profile values as strings: token, uid, location,
 * nick_name, sex, tencent_user_id, tencent_user_sig, email, head image, user_name and phone. Most
 * fields have both a getter and a setter, and several are also public; need_edit and new_user have
 * getters only. DataBean extends UserInfo with no members of its own, so a DataBean can be stored
 * wherever a UserInfo is expected, including in data.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class UserInfoVO extends BaseVO {
    /**
     * The field is public and also has accessors, so it can be replaced without going through
     * setData.
     */
    public UserInfo data;

    public UserInfo getData() {
        return data;
    }

    public void setData(UserInfo data) {
        this.data = data;
    }

    /**
     * The name older screens use for UserInfo; the same record.
     */
    public static class DataBean extends UserInfo {
    }

    public static class UserInfo implements Serializable {
        private String token;
        /**
         * uid, nick_name, sex and the user_ fields are public, so code may change them without
         * calling the setters.
         */
        public String uid;
        private String location;
        public String nick_name;
        public String sex;
        private String tencent_user_id;
        private String tencent_user_sig;
        public String user_email;
        public String user_headimg;
        public String user_name;
        public String user_tel;
        /**
         * need_edit and new_user have no setters, so no code in this class changes them after they
         * are filled.
         */
        private String need_edit;
        private String new_user;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getTencent_user_id() {
            return tencent_user_id;
        }

        public void setTencent_user_id(String tencent_user_id) {
            this.tencent_user_id = tencent_user_id;
        }

        public String getTencent_user_sig() {
            return tencent_user_sig;
        }

        public void setTencent_user_sig(String tencent_user_sig) {
            this.tencent_user_sig = tencent_user_sig;
        }

        public String getUser_email() {
            return user_email;
        }

        public void setUser_email(String user_email) {
            this.user_email = user_email;
        }

        public String getUser_headimg() {
            return user_headimg;
        }

        public void setUser_headimg(String user_headimg) {
            this.user_headimg = user_headimg;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_tel() {
            return user_tel;
        }

        public void setUser_tel(String user_tel) {
            this.user_tel = user_tel;
        }

        public String getNeed_edit() {
            return need_edit;
        }

        public String getNew_user() {
            return new_user;
        }
    }
}
