package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class TaoSearchResp extends BaseResp {
    public List<TaoSearch> data;

    /**
     * One search hit. The type, sale status, time status and guarantee codes are ints.
     */
    public static class TaoSearch implements Serializable {
        /**
         * id and user.id are ints here, unlike the string ids of most other entities.
         */
        public int id;
        public int type;//淘物类型：1 租、2 沽、3 借
        public String address;//地址，
        public String title;//标题，
        public String desc;//描述，
        public String price;//价格，
        public String consigner;//收货人，
        public String contact_form;//联系方式
        public String chat_id;//信息ID，
        public String pic;//封面
        public String title_en;
        public int sale_status;//出售状态 0未售 1已售
        public int status;//时效状态 0过期 1在效 2未生效
        public String _FDCTM_;
        public int gua_status; //是否交易担保（0：无，1担保进行中，2担保完成，3担保手动延迟）
        public User user;

    }


    public static class User implements Serializable {
        public String name; //发布人
        public int id;  //发布人id
        public String avatar; //发布人头像
        public String _FDCTM_;
    }

}
