/*
 * The profile of one user, carried in a response: the BaseVO envelope around a data object of text
 * fields, each read through its own getter.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class UserMessageVO extends BaseVO {
    /**
     * Stays null unless the response fills it; getData returns it unchanged, null included.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String email;
        private String image;
        private String invite_code;
        private String nick_name;
        private String sex;
        private String user_name;

        public String getEmail() {
            return email;
        }

        public String getImage() {
            return image;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getSex() {
            return sex;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
