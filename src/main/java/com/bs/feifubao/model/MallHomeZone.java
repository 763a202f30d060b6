/*
 * Home page zone data: a discounts zone and a new-stores zone, each a MallHomeZoneItem with a
 * name, description, order and goods list. MallHomeZoneGoods holds each goods' summary, with id,
 * cooperation model, specs type and stock as ints.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class MallHomeZone implements Serializable {

    public MallHomeZoneItem discounts_zone;
    public MallHomeZoneItem new_stores;

    public static class MallHomeZoneGoods implements Serializable {

        public int id;
        public String goods_name;
        public int cooperation_model;
        public String cover_image;
        public String goods_desc;
        public String retail_price;
        public String discount_price;
        public int specs_type;
        public int stock;
        public String specs;
        public String _FDCTM_;
    }

    public static class MallHomeZoneItem implements Serializable {

        public String name;
        public String describe;
        public String order;
        public List<MallHomeZoneGoods> goods;
        public String _FDCTM_;
    }
}
