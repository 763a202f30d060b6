/*
 * Describes one advert entry with an image, a jump_type, a multi_id, an int type and a list of
 * MallGoodsDetail items; type is 0 when not filled.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class AdvertItem implements Serializable {
    private List<MallGoodsDetail> goods_list;
    private String image;
    private String jump_type;
    private String multi_id;
    private int type;
    /**
     * Public with no getter, unlike the other fields, so callers read it directly.
     */
    public String _FDCTM_;

    public List<MallGoodsDetail> getGoods_list() {
        return goods_list;
    }

    public String getImage() {
        return image;
    }

    public String getJump_type() {
        return jump_type;
    }

    public String getMulti_id() {
        return multi_id;
    }

    public int getType() {
        return type;
    }
}
