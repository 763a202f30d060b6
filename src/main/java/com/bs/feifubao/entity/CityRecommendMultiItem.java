/*
 * Wraps one of four content kinds as a MultiItemEntity for a multi-type list adapter. Each
 * constructor stores its single payload and sets the matching type code, which getItemType returns
 * so the adapter can pick a layout.
 */
package com.bs.feifubao.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CityRecommendMultiItem implements MultiItemEntity {

    public static final int TYPE_GOSSIP = 1;
    public static final int TYPE_TAOTAO = 2;
    public static final int TYPE_HOUSE = 3;
    public static final int TYPE_RECRUIT = 4;

    /**
     * Set only in the constructors and never changed afterwards; the three payload fields that
     * don't match it stay null.
     */
    private int type;

    public CityIndexResp.Gossip gossip;
    public TaotaoList taotaoList;
    public CityIndexResp.Recruit recruit;
    public HouseList houseList;

    public CityRecommendMultiItem(CityIndexResp.Gossip gossip) {
        this.gossip = gossip;
        this.type = TYPE_GOSSIP;
    }

    public CityRecommendMultiItem(TaotaoList taotaoList) {
        this.taotaoList = taotaoList;
        this.type = TYPE_TAOTAO;

    }

    public CityRecommendMultiItem(HouseList houseList) {
        this.houseList = houseList;
        this.type = TYPE_HOUSE;
    }

    public CityRecommendMultiItem(CityIndexResp.Recruit recruit) {
        this.recruit = recruit;
        this.type = TYPE_RECRUIT;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
