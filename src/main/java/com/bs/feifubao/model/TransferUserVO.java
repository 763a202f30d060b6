/*
 * Extends BaseVO with one user record of uid, user_headimg, user_name and user_tel, all strings.
 * The nested bean has getters only, with no setters or constructor, so its values are set by
 * deserialization or reflection.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class TransferUserVO extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String uid;
        private String user_headimg;
        private String user_name;
        private String user_tel;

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
