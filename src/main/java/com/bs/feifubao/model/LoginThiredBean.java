/*
 * Holds a login reply as a two-level data holder: the outer object carries a status code, a
 * message and one nested user record. The nested record groups the user's profile, the qq_ and wx_
 * prefixed account details, login history, device details and a token. No method does more than
 * read or write one field, so nothing here validates, parses or combines values. Every value,
 * including ones that look numeric or like flags, is kept as a String and stays null until its
 * setter is called. Callers read the outer code and message, then reach the user record through
 * getData.
 */
package com.bs.feifubao.model;

/**
 * Outer envelope of the reply; it has only the implicit no-argument constructor, so a new instance
 * starts with all three fields null.
 */
public class LoginThiredBean {

    /**
     * Kept as a String rather than a number, so any check against it has to compare strings, for
     * example with equals rather than ==.
     */
    private String code;
    /**
     * Null until setData is called; callers must check it before reading user fields from it.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    /**
     * Returns the shared nested instance itself, so changes made through the returned object are
     * visible to every holder of this envelope.
     */
    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested class, so a DataBean can be created on its own without an outer
     * LoginThiredBean instance.
     */
    public static class DataBean {

        /**
         * Identifier of the user record; like every field here it is a String with no format
         * check.
         */
        private String uid;
        private String user_name;
        private String user_password;
        private String nick_name;
        private String user_tel;
        private String user_tel_bind;
        private String user_email;
        private String user_email_bind;
        private String user_headimg;
        /**
         * The qq_ group and user_qq are separate fields, and no method here copies one into the
         * other.
         */
        private String qq_headimg;
        private String qq_openid;
        private String qq_nickname;
        private String qq_info;
        private String user_qq;
        /**
         * The wx_ group keeps its subscription times and wx_is_sub flag as Strings, so callers
         * must parse them themselves and handle null or unexpected text.
         */
        private String wx_nickname;
        private String wx_headimg;
        private String wx_openid;
        private String wx_info;
        private String wx_unionid;
        private String wx_sub_time;
        private String wx_notsub_time;
        private String wx_is_sub;
        /**
         * Profile fields such as birthday and sex are stored as received, with no parsing into
         * dates or enums.
         */
        private String birthday;
        private String sex;
        /**
         * A count held as a String; reading it as a number needs Integer.parseInt or similar,
         * which throws on null or non-numeric text.
         */
        private String login_num;
        private String location;
        /**
         * Coordinates are text, so "12.5" and "12.50" are different values here even though they
         * parse to the same double.
         */
        private String latitude;
        private String longitude;
        /**
         * The last_login_* and current_login_* fields are independent; nothing here shifts current
         * values into last values when a new login is recorded.
         */
        private String last_login_ip;
        private String last_login_type;
        private String last_login_time;
        private String current_login_ip;
        private String current_login_time;
        private String current_login_type;
        /**
         * Status and flag fields in this block are plain Strings; any mapping of their values to
         * meanings happens outside this class.
         */
        private String user_status;
        private String pay_password;
        private String real_name;
        private String news_status;
        private String msg_status;
        private String cardpassword;
        private String tencent_user_sig;
        private String equipment_num;
        private String device_name;
        private String is_system;
        private String qrcode_template_id;
        private String finger_state;
        private String other_info;
        private String instance_id;
        private String is_member;
        private String tencent_user_id;
        private String reg_time;
        /**
         * Stored and returned exactly as set, with no trimming or expiry tracking in this class.
         */
        private String token;
        /**
         * Like the other flags, it is a String, so a caller testing it must compare against the
         * expected text rather than a boolean.
         */
        private String need_edit;

        /**
         * Getters are ordered alphabetically by field name rather than in declaration order; each
         * one returns its field unchanged, null if never set.
         */
        public String getBirthday() {
            return birthday;
        }

        public String getCardpassword() {
            return cardpassword;
        }

        public String getCurrent_login_ip() {
            return current_login_ip;
        }

        public String getCurrent_login_time() {
            return current_login_time;
        }

        public String getCurrent_login_type() {
            return current_login_type;
        }

        public String getDevice_name() {
            return device_name;
        }

        public String getEquipment_num() {
            return equipment_num;
        }

        public String getFinger_state() {
            return finger_state;
        }

        public String getInstance_id() {
            return instance_id;
        }

        public String getIs_member() {
            return is_member;
        }

        public String getIs_system() {
            return is_system;
        }

        public String getLast_login_ip() {
            return last_login_ip;
        }

        public String getLast_login_time() {
            return last_login_time;
        }

        public String getLast_login_type() {
            return last_login_type;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLocation() {
            return location;
        }

        public String getLogin_num() {
            return login_num;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getMsg_status() {
            return msg_status;
        }

        public String getNeed_edit() {
            return need_edit;
        }

        public String getNews_status() {
            return news_status;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getOther_info() {
            return other_info;
        }

        public String getPay_password() {
            return pay_password;
        }

        public String getQq_headimg() {
            return qq_headimg;
        }

        public String getQq_info() {
            return qq_info;
        }

        public String getQq_nickname() {
            return qq_nickname;
        }

        public String getQq_openid() {
            return qq_openid;
        }

        public String getQrcode_template_id() {
            return qrcode_template_id;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getReg_time() {
            return reg_time;
        }

        public String getSex() {
            return sex;
        }

        public String getTencent_user_id() {
            return tencent_user_id;
        }

        public String getTencent_user_sig() {
            return tencent_user_sig;
        }

        /**
         * Returns the token as last set; a caller that needs it should handle null, since no
         * default is supplied.
         */
        public String getToken() {
            return token;
        }

        public String getUid() {
            return uid;
        }

        public String getUser_email() {
            return user_email;
        }

        public String getUser_email_bind() {
            return user_email_bind;
        }

        public String getUser_headimg() {
            return user_headimg;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_password() {
            return user_password;
        }

        public String getUser_qq() {
            return user_qq;
        }

        public String getUser_status() {
            return user_status;
        }

        public String getUser_tel() {
            return user_tel;
        }

        public String getUser_tel_bind() {
            return user_tel_bind;
        }

        public String getWx_headimg() {
            return wx_headimg;
        }

        public String getWx_info() {
            return wx_info;
        }

        public String getWx_is_sub() {
            return wx_is_sub;
        }

        public String getWx_nickname() {
            return wx_nickname;
        }

        public String getWx_notsub_time() {
            return wx_notsub_time;
        }

        public String getWx_openid() {
            return wx_openid;
        }

        public String getWx_sub_time() {
            return wx_sub_time;
        }

        public String getWx_unionid() {
            return wx_unionid;
        }

        /**
         * Setters follow the same alphabetical order; each one overwrites its field with the given
         * value, null included, with no checks.
         */
        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCardpassword(String cardpassword) {
            this.cardpassword = cardpassword;
        }

        public void setCurrent_login_ip(String current_login_ip) {
            this.current_login_ip = current_login_ip;
        }

        public void setCurrent_login_time(String current_login_time) {
            this.current_login_time = current_login_time;
        }

        public void setCurrent_login_type(String current_login_type) {
            this.current_login_type = current_login_type;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public void setEquipment_num(String equipment_num) {
            this.equipment_num = equipment_num;
        }

        public void setFinger_state(String finger_state) {
            this.finger_state = finger_state;
        }

        public void setInstance_id(String instance_id) {
            this.instance_id = instance_id;
        }

        public void setIs_member(String is_member) {
            this.is_member = is_member;
        }

        public void setIs_system(String is_system) {
            this.is_system = is_system;
        }

        public void setLast_login_ip(String last_login_ip) {
            this.last_login_ip = last_login_ip;
        }

        public void setLast_login_time(String last_login_time) {
            this.last_login_time = last_login_time;
        }

        public void setLast_login_type(String last_login_type) {
            this.last_login_type = last_login_type;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setLogin_num(String login_num) {
            this.login_num = login_num;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setMsg_status(String msg_status) {
            this.msg_status = msg_status;
        }

        public void setNeed_edit(String need_edit) {
            this.need_edit = need_edit;
        }

        public void setNews_status(String news_status) {
            this.news_status = news_status;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setOther_info(String other_info) {
            this.other_info = other_info;
        }

        public void setPay_password(String pay_password) {
            this.pay_password = pay_password;
        }

        public void setQq_headimg(String qq_headimg) {
            this.qq_headimg = qq_headimg;
        }

        public void setQq_info(String qq_info) {
            this.qq_info = qq_info;
        }

        public void setQq_nickname(String qq_nickname) {
            this.qq_nickname = qq_nickname;
        }

        public void setQq_openid(String qq_openid) {
            this.qq_openid = qq_openid;
        }

        public void setQrcode_template_id(String qrcode_template_id) {
            this.qrcode_template_id = qrcode_template_id;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public void setReg_time(String reg_time) {
            this.reg_time = reg_time;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setTencent_user_id(String tencent_user_id) {
            this.tencent_user_id = tencent_user_id;
        }

        public void setTencent_user_sig(String tencent_user_sig) {
            this.tencent_user_sig = tencent_user_sig;
        }

        /**
         * Replaces any earlier token outright; no history of earlier values is kept.
         */
        public void setToken(String token) {
            this.token = token;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUser_email(String user_email) {
            this.user_email = user_email;
        }

        public void setUser_email_bind(String user_email_bind) {
            this.user_email_bind = user_email_bind;
        }

        public void setUser_headimg(String user_headimg) {
            this.user_headimg = user_headimg;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUser_password(String user_password) {
            this.user_password = user_password;
        }

        public void setUser_qq(String user_qq) {
            this.user_qq = user_qq;
        }

        public void setUser_status(String user_status) {
            this.user_status = user_status;
        }

        public void setUser_tel(String user_tel) {
            this.user_tel = user_tel;
        }

        public void setUser_tel_bind(String user_tel_bind) {
            this.user_tel_bind = user_tel_bind;
        }

        public void setWx_headimg(String wx_headimg) {
            this.wx_headimg = wx_headimg;
        }

        public void setWx_info(String wx_info) {
            this.wx_info = wx_info;
        }

        public void setWx_is_sub(String wx_is_sub) {
            this.wx_is_sub = wx_is_sub;
        }

        public void setWx_nickname(String wx_nickname) {
            this.wx_nickname = wx_nickname;
        }

        public void setWx_notsub_time(String wx_notsub_time) {
            this.wx_notsub_time = wx_notsub_time;
        }

        public void setWx_openid(String wx_openid) {
            this.wx_openid = wx_openid;
        }

        public void setWx_sub_time(String wx_sub_time) {
            this.wx_sub_time = wx_sub_time;
        }

        public void setWx_unionid(String wx_unionid) {
            this.wx_unionid = wx_unionid;
        }
    }
}
