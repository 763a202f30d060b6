/*
 * Applies a city picked in the house city popup: it stores the City on the fragment, shows its
 * name on the second filter button, then reloads through refreshUI(true).
 */
package com.bs.feifubao.fragment.tab;

import com.bs.feifubao.entity.CityHouseIndexResp;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.List;

class HouseCitySelectListener implements OnSelectListener {
    final HouseCallback outer;
    final List cityList;

    HouseCitySelectListener(HouseCallback outer, List cityList) {
        this.outer = outer;
        this.cityList = cityList;
    }

    @Override
    public void onSelect(int position, String text) {
        // The cast holds because position indexes the same city list the popup labels were built
        // from.
        outer.fragment.houseCity = (CityHouseIndexResp.City) cityList.get(position);
        outer.fragment.mBinding.tvHouseFilter2.setText(outer.fragment.houseCity.city_name);
        outer.fragment.refreshUI(true);
    }
}
