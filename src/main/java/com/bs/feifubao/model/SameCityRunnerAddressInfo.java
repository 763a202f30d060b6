/*
 * Pick-up and receive contact and address details as public fields with one NoteInfoBean;
 * coordinates are Strings while ids and times are ints.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class SameCityRunnerAddressInfo  implements Serializable  {

    /**
     * id, uid and the two time values are ints that default to 0 when absent; most other fields
     * are Strings that default to null.
     */
    public int id;
    public int uid;
    public String pick_up_name;
    public String pick_up_address;
    public String pick_up_lng;
    public String pick_up_lat;
    public String pick_up_phone;
    public String pick_up_wechat;
    /**
     * M=男，W=女
     */
    public String pick_up_sex;
    public String receive_name;
    public String receive_address;
    public String receive_lng;
    public String receive_lat;
    public String receive_phone;
    public String receive_wechat;
    /**
     * M=男，W=女
     */
    public String receive_sex;
    public String receive_tips;
    public String receive_time;
    public String receive_time_text;
    public String service_tencent_im_id;
    public int create_time;
    public int update_time;
    public String pick_up_door_no;
    /**
     * The save flags below are Strings compared as "0" or "1", while the completeness flags after
     * them are ints, so the two kinds are checked differently.
     */
    public String receive_door_no;
    /**
     * 收件人信息是否保存过 0：没有，1：保存过
     */
    public String receive_is_save;
    /**
     * 寄件人信息是否保存过 0：没有，1：保存过
     */
    public String pick_up_is_save;

    /**
     * 寄件人地址和信息是否填完全 0：没有填写完全，1：填写完全
     */
    public int pick_up_is_write;
    /**
     * 收件人地址和信息是否填完全 0：没有填写完全，1：填写完全
     */
    public int receive_is_write;


    /**
     * 是否标记了时间 0：否，1：是 立即下单为1
     */
    public String receive_time_is_asap;


    /**
     * A single nested object with a title and a url; null when absent.
     */
    public NoteInfoBean note_info;

    public static class NoteInfoBean  implements Serializable {
        public String title;
        public String url;
    }
}
