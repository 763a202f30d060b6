/*
 * Serializable wrapper for a list of CityIndexResp.House, set once through the constructor and
 * exposed by a getter with no setter.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class HouseList implements Serializable {
    private List<CityIndexResp.House> houseList;

    /**
     * Stores the given reference as it is: the list is not copied, and null is accepted.
     */
    public HouseList(List<CityIndexResp.House> houseList) {
        this.houseList = houseList;
    }

    public List<CityIndexResp.House> getHouseList() {
        return houseList;
    }
}
