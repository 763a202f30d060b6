/*
 * Holds the settings for one chat screen as a private IMChatInfo in data: the linked order and its
 * status texts, both parties' ids, names and photos, withdraw and delete time limits, and several
 * flags. Private fields go through plain getters and setters, except is_muted and muted_msg, which
 * are public and have no accessors. Boolean getters use the isIs_ form, so each property name
 * matches its field. Ints default to 0 and booleans to false when not set.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class IMChatInfoVO extends BaseVO {

    /**
     * Private; reached only through getData and setData at the bottom of the class.
     */
    private IMChatInfo data;

    public static class IMChatInfo implements Serializable {

        private int id;
        private String order_id;
        private String order_status_text;
        private String order_est_time_text;
        private String order_send_msg;
        private String order_type;
        /**
         * Int, so it reads 0 when not set; check for 0 before treating it as a time limit.
         */
        private int msg_withdraw_time;
        /**
         * Also an int defaulting to 0; any time unit is set by the sender, not checked here.
         */
        private int msg_delete_time;
        /**
         * Sender's IM id kept as text; the receive_ fields below hold the other party's id, name
         * and photo the same way.
         */
        private String send_im_uid;
        private String send_name;
        private String send_photo;
        private String receive_im_uid;
        private String receive_name;
        private String receive_photo;
        private String to_type;
        /**
         * Defaults to false, so a missing value reads as no popup.
         */
        private boolean is_need_pop;
        /**
         * Defaults to false like the other flags; read through isIs_service_score.
         */
        private boolean is_service_score;
        /**
         * Read through isIs_input; false when never set.
         */
        private boolean is_input;
        private String online_time;
        /**
         * Public with no getter or setter, so code reads and writes it directly; false by default.
         */
        public boolean is_muted;
        /**
         * Text shown with is_muted; public and null unless assigned.
         */
        public String muted_msg;


        /**
         * The accessors below only read or write their own field; none adds a default, copy or
         * check.
         */
        public int getId() {
            return id;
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

        public String getOrder_est_time_text() {
            return order_est_time_text;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_send_msg() {
            return order_send_msg;
        }

        public String getOrder_status_text() {
            return order_status_text;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getReceive_im_uid() {
            return receive_im_uid;
        }

        public String getReceive_name() {
            return receive_name;
        }

        public String getReceive_photo() {
            return receive_photo;
        }

        public String getSend_im_uid() {
            return send_im_uid;
        }

        public String getSend_name() {
            return send_name;
        }

        public String getSend_photo() {
            return send_photo;
        }

        public String getTo_type() {
            return to_type;
        }

        /**
         * The isIs_ form maps back to the is_input field; renaming the getter changes the property
         * name.
         */
        public boolean isIs_input() {
            return is_input;
        }

        public boolean isIs_need_pop() {
            return is_need_pop;
        }

        public boolean isIs_service_score() {
            return is_service_score;
        }

        /**
         * Accepts any int; nothing checks the value.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setIs_input(boolean is_input) {
            this.is_input = is_input;
        }

        public void setIs_need_pop(boolean is_need_pop) {
            this.is_need_pop = is_need_pop;
        }

        public void setIs_service_score(boolean is_service_score) {
            this.is_service_score = is_service_score;
        }

        /**
         * Takes the value as given, without checking the range.
         */
        public void setMsg_delete_time(int msg_delete_time) {
            this.msg_delete_time = msg_delete_time;
        }

        public void setMsg_withdraw_time(int msg_withdraw_time) {
            this.msg_withdraw_time = msg_withdraw_time;
        }

        public void setOnline_time(String online_time) {
            this.online_time = online_time;
        }

        public void setOrder_est_time_text(String order_est_time_text) {
            this.order_est_time_text = order_est_time_text;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setOrder_send_msg(String order_send_msg) {
            this.order_send_msg = order_send_msg;
        }

        public void setOrder_status_text(String order_status_text) {
            this.order_status_text = order_status_text;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public void setReceive_im_uid(String receive_im_uid) {
            this.receive_im_uid = receive_im_uid;
        }

        public void setReceive_name(String receive_name) {
            this.receive_name = receive_name;
        }

        public void setReceive_photo(String receive_photo) {
            this.receive_photo = receive_photo;
        }

        public void setSend_im_uid(String send_im_uid) {
            this.send_im_uid = send_im_uid;
        }

        public void setSend_name(String send_name) {
            this.send_name = send_name;
        }

        public void setSend_photo(String send_photo) {
            this.send_photo = send_photo;
        }

        public void setTo_type(String to_type) {
            this.to_type = to_type;
        }
    }

    /**
     * Returns null until setData has been called.
     */
    public IMChatInfo getData() {
        return data;
    }

    public void setData(IMChatInfo data) {
        this.data = data;
    }
}
