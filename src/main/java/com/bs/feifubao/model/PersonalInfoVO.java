/*
 * Holds the user's profile under data: names, sex, image and head image, phone, email and two
 * invite codes, all as public strings with no accessors.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class PersonalInfoVO extends BaseVO {
    public PersonalInfo data;

    public static class PersonalInfo implements Serializable{
        public String user_name;
        public String nick_name;
        public String sex;
        public String image;
        public String user_tel;
        public String email;
        public String user_headimg;
        public String invite_code;
        public String inviter_code;
    }
}
