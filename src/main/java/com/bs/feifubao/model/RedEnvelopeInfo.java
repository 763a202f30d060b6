/*
 * Red envelope details as plain public fields: amounts, dates and status codes are all Strings, so
 * any arithmetic or ordering needs parsing by the caller.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class RedEnvelopeInfo  implements Serializable {

    public String envelope_no;
    public String user_name;
    public String user_photo;
    public String type;
    public String type_text;
    public String status;
    public String status_text;
    public String money;
    public String expiration_date;
    public String expiration_time;
    public String send_text;
    public String chat_id;
    public String bottom_tip;
    public String note;
    public String log_tip;
    /**
     * Holds a single LogListData object, not a collection.
     */
    public LogListData log_list;

    public TIMCustomElemData tIMCustomElemData;

    public static class LogListData  implements Serializable  {
        public String user_photo;
        public String user_name;
        public String money;
        public String receive_date;
        public String receive_time;
    }
}
