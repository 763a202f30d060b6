/*
 * One warehouse entry. It holds a name, a logo and images, contact and chat values, delivery and
 * cod texts, a score, a list of WareHouseModel goods, ShareParamsModel share values and an
 * is_collect flag. Every field is private and has a getter only, so nothing in this class changes
 * the values after they are filled.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class WareHouseListModel implements Serializable {
    private String bg_image;
    private String chat_id;
    private String chat_type;
    private String cod_str;
    private String delivery_note;
    private String delivery_time_text;
    private String detail_bg_image;
    private List<WareHouseModel> goods_list;
    private String id;
    /**
     * is_open_cod, is_platform and only_self_delivery are strings rather than booleans, so callers
     * must compare their text.
     */
    private String is_open_cod;
    private String is_platform;
    private String logo;
    private String name_alias;
    private String only_self_delivery;
    private String score;
    /**
     * Passing this value to the ShareModel(ShareParamsModel) constructor turns it into a
     * ShareModel, and the value must not be null for that.
     */
    private ShareParamsModel share_params;
    private String show_name;
    private String tel;
    private String warehouse_address;
    private String wechat;
    private boolean is_collect;

    public String getBg_image() {
        return bg_image;
    }

    public String getChat_id() {
        return chat_id;
    }

    public String getChat_type() {
        return chat_type;
    }

    public String getCod_str() {
        return cod_str;
    }

    public String getDelivery_note() {
        return delivery_note;
    }

    public String getDelivery_time_text() {
        return delivery_time_text;
    }

    public String getDetail_bg_image() {
        return detail_bg_image;
    }

    public List<WareHouseModel> getGoods_list() {
        return goods_list;
    }

    public String getId() {
        return id;
    }

    public String getIs_open_cod() {
        return is_open_cod;
    }

    public String getIs_platform() {
        return is_platform;
    }

    public String getLogo() {
        return logo;
    }

    public String getName_alias() {
        return name_alias;
    }

    public String getOnly_self_delivery() {
        return only_self_delivery;
    }

    public String getScore() {
        return score;
    }

    public ShareParamsModel getShare_params() {
        return share_params;
    }

    public String getShow_name() {
        return show_name;
    }

    public String getTel() {
        return tel;
    }

    public String getWarehouse_address() {
        return warehouse_address;
    }

    public String getWechat() {
        return wechat;
    }

    /**
     * The getter name repeats "is" because the field itself is named is_collect.
     */
    public boolean isIs_collect() {
        return is_collect;
    }
}
