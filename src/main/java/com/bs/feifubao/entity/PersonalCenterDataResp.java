/*
 * Response extending BaseResp whose data holds personal-center display values: a balance title, an
 * invite slogan, team red packet settings, an is_in_china flag, a PersonNoteEntity list and a
 * UnionOrderConfig.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class PersonalCenterDataResp extends BaseResp {

    public DataBean data;

    /**
     * DataBean is a non-static inner class, so each instance needs an enclosing
     * PersonalCenterDataResp and cannot be created on its own.
     */
    public class DataBean implements Serializable {

        public String balance_entrance_title;
        public String invite_act_slogan;
        public boolean is_open_team_red_packet;
        public String team_red_packet_banner;
        public boolean is_in_china;
        public List<PersonNoteEntity> top_num_info;
        public UnionOrderConfig union_order_config;
    }
}
