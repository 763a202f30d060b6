/*
 * Holds an IM login signature and the matching IM user id as a private IMUserSign in data, reached
 * through getters and setters.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class IMUserSignVO extends BaseVO {

    private IMUserSign data;

    public static class IMUserSign implements Serializable {

        /**
         * A credential string; it and the user id are stored as given, with no checks.
         */
        private String user_sig;
        private String tencent_user_id;

        public String getTencent_user_id() {
            return tencent_user_id;
        }

        public String getUser_sig() {
            return user_sig;
        }

        public void setTencent_user_id(String tencent_user_id) {
            this.tencent_user_id = tencent_user_id;
        }

        public void setUser_sig(String user_sig) {
            this.user_sig = user_sig;
        }
    }

    /**
     * Null until setData assigns the data.
     */
    public IMUserSign getData() {
        return data;
    }

    public void setData(IMUserSign data) {
        this.data = data;
    }
}
