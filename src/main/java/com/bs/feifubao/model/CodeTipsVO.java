/*
 * Response with verification-code help text: a title, separate tips and int statuses for logged-in
 * and logged-out users, WeChat and Telegram contact lists, and an up_sms flag. All fields are
 * private and read through getters and setters.
 */
package com.bs.feifubao.model;

import java.util.List;

public class CodeTipsVO extends BaseVO {



    /**
     * Private; read it through getData.
     */
    private CodeTipsData data;

    public CodeTipsData getData() {
        return data;
    }

    public void setData(CodeTipsData data) {
        this.data = data;
    }

    public static class CodeTipsData {
        private String title;
        private String un_login_tips;
        private int login_status;
        private int un_login_status;
        private String login_tips;

        /**
         * Contact lists, one per channel; each Contact holds a name and a number.
         */
        private List<Contact> wechat;
        private List<Contact> telegram;

        private boolean up_sms;

        /**
         * Boolean getter named with the is prefix, matching the up_sms field.
         */
        public boolean isUp_sms() {
            return up_sms;
        }

        public void setUp_sms(boolean up_sms) {
            this.up_sms = up_sms;
        }

        public List<Contact> getWechat() {
            return wechat;
        }

        public void setWechat(List<Contact> wechat) {
            this.wechat = wechat;
        }

        public List<Contact> getTelegram() {
            return telegram;
        }

        public void setTelegram(List<Contact> telegram) {
            this.telegram = telegram;
        }

        public int getLogin_status() {
            return login_status;
        }

        public void setLogin_status(int login_status) {
            this.login_status = login_status;
        }

        public int getUn_login_status() {
            return un_login_status;
        }

        public void setUn_login_status(int un_login_status) {
            this.un_login_status = un_login_status;
        }

        public String getLogin_tips() {
            return login_tips;
        }

        public void setLogin_tips(String login_tips) {
            this.login_tips = login_tips;
        }

        public String getUn_login_tips() {
            return un_login_tips;
        }

        public void setUn_login_tips(String un_login_tips) {
            this.un_login_tips = un_login_tips;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


    /**
     * Non-static inner class, so each Contact instance is tied to an enclosing CodeTipsVO instance
     * and cannot be created without one.
     */
    public class Contact {
        private String name;
        private String number;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
