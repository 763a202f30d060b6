/*
 * Displays a three-column grid of Taotao items handed in at creation, and opens the detail screen
 * for a tapped item. newInstance stores the list in the arguments bundle under "taotaoList", and
 * initView reads it back under the same key. The fragment must therefore be built through
 * newInstance, or getArguments() returns null.
 */
package com.bs.feifubao.fragment.city;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bs.feifubao.activity.taotao.TaotaoDetailActivity;
import com.bs.feifubao.adapter.CityRecommendTaotaoAdapter;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentCityRecommendTaotaoPageBinding;
import com.bs.feifubao.entity.CityIndexResp;
import com.bs.feifubao.view.GridSpaceItemDecoration;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CityRecommendTaotaoPageFragment extends NewBaseFragment<FragmentCityRecommendTaotaoPageBinding> {
    /**
     * Filled from the arguments in initView, not in newInstance.
     */
    public ArrayList<CityIndexResp.Taotao> taotaoList;

    public static CityRecommendTaotaoPageFragment newInstance(ArrayList<CityIndexResp.Taotao> taotaoList) {
        CityRecommendTaotaoPageFragment fragment = new CityRecommendTaotaoPageFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("taotaoList", taotaoList);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        taotaoList = getArguments().getParcelableArrayList("taotaoList");

        mBinding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        CityRecommendTaotaoAdapter adapter = new CityRecommendTaotaoAdapter();
        mBinding.recycler.setAdapter(adapter);
        // The column count 3 must match the GridLayoutManager span, and the spacing is 10 dp
        // converted to pixels for this screen.
        mBinding.recycler.addItemDecoration(new GridSpaceItemDecoration(3, 0, AutoSizeUtils.dp2px(mContext, 10)));

        adapter.setNewData(taotaoList);
        adapter.setOnItemClickListener(((adapter1, view, position) -> startActivity(TaotaoDetailActivity.actionToActivity(mContext, adapter.getItem(position).id))));
    }
}
