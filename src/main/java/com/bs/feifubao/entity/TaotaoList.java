/*
 * Serializable holder that wraps a list of CityIndexResp.Taotao items, so the whole list can be
 * passed around as a single object.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class TaotaoList implements Serializable {

    private List<CityIndexResp.Taotao> taotaoList;

    /**
     * Stores the given list reference as it is, and null is accepted.
     */
    public TaotaoList(List<CityIndexResp.Taotao> taotaoList) {
        this.taotaoList = taotaoList;
    }

    public List<CityIndexResp.Taotao> getTaotaoList() {
        return taotaoList;
    }

    public void setTaotaoList(List<CityIndexResp.Taotao> taotaoList) {
        this.taotaoList = taotaoList;
    }
}
