/*
 * Applies a city picked in the recruitment city popup: it stores the City on the fragment, shows
 * its name on the first recruitment filter button, then reloads through refreshUI(true).
 */
package com.bs.feifubao.fragment.tab;

import com.bs.feifubao.entity.CityRecruitIndexResp;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.List;

class RecruitCitySelectListener implements OnSelectListener {
    final RecruitCallback outer;
    final List cityList;

    RecruitCitySelectListener(RecruitCallback outer, List cityList) {
        this.outer = outer;
        this.cityList = cityList;
    }

    @Override
    public void onSelect(int position, String text) {
        // The cast holds because position indexes the same city list the popup labels were built
        // from.
        outer.fragment.recruitCity = (CityRecruitIndexResp.City) cityList.get(position);
        outer.fragment.mBinding.tvRecruitFilter1.setText(outer.fragment.recruitCity.city_name);
        outer.fragment.refreshUI(true);
    }
}
