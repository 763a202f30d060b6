/*
 * Applies a type picked in the recruitment type popup: it stores the Type on the fragment, shows
 * its name on the second recruitment filter button, then reloads through refreshUI(true).
 */
package com.bs.feifubao.fragment.tab;

import com.bs.feifubao.entity.CityRecruitIndexResp;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.List;

class RecruitTypeSelectListener implements OnSelectListener {
    final RecruitCallback outer;
    final List typeList;

    RecruitTypeSelectListener(RecruitCallback outer, List typeList) {
        this.outer = outer;
        this.typeList = typeList;
    }

    @Override
    public void onSelect(int position, String text) {
        // The cast holds because position indexes the same type list the popup labels were built
        // from.
        outer.fragment.recruitType = (CityRecruitIndexResp.Type) typeList.get(position);
        outer.fragment.mBinding.tvRecruitFilter2.setText(outer.fragment.recruitType.type_name);
        outer.fragment.refreshUI(true);
    }
}
