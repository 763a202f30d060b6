/*
 * Applies a type picked in the taotao type popup: it stores the Type on the fragment, shows its
 * name on the filter button, then reloads through refreshUI(true).
 */
package com.bs.feifubao.fragment.tab;

import com.bs.feifubao.entity.CityTaotaoIndexResp;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.List;

class TaotaoTypeSelectListener implements OnSelectListener {
    final TaotaoCallback outer;
    final List typeList;

    TaotaoTypeSelectListener(TaotaoCallback outer, List typeList) {
        this.outer = outer;
        this.typeList = typeList;
    }

    @Override
    public void onSelect(int position, String text) {
        // The cast holds because position indexes the same type list the popup labels were built
        // from.
        outer.fragment.taotaoType = (CityTaotaoIndexResp.Type) typeList.get(position);
        outer.fragment.mBinding.tvTaotaoFilter1.setText(outer.fragment.taotaoType.type_name);
        outer.fragment.refreshUI(true);
    }
}
