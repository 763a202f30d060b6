/*
 * Pairs a goods item's is_bargain flag with its BargainGoods data.
 */
package com.bs.feifubao.model;

import com.bs.feifubao.entity.BargainGoods;

import java.io.Serializable;

public class MallGoodsBargainInfo implements Serializable {
    public boolean is_bargain;
    public BargainGoods bargain_data;
}
