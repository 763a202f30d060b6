/*
 * Applies a type picked in the house type popup: it stores the Type on the fragment, shows its
 * name on the first filter button, then reloads through refreshUI(true).
 */
package com.bs.feifubao.fragment.tab;

import com.bs.feifubao.entity.CityHouseIndexResp;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.List;

class HouseTypeSelectListener implements OnSelectListener {
    final HouseCallback outer;
    final List typeList;

    HouseTypeSelectListener(HouseCallback outer, List typeList) {
        this.outer = outer;
        this.typeList = typeList;
    }

    @Override
    public void onSelect(int position, String text) {
        // The cast holds because position indexes the same type list the popup labels were built
        // from.
        outer.fragment.houseType = (CityHouseIndexResp.Type) typeList.get(position);
        outer.fragment.mBinding.tvHouseFilter1.setText(outer.fragment.houseType.type_name);
        outer.fragment.refreshUI(true);
    }
}
