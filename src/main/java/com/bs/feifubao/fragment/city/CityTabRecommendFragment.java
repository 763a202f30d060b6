/*
 * Supplies only the binding type to NewBaseFragment; initView is empty, so this class adds no
 * views, data or listeners.
 */
package com.bs.feifubao.fragment.city;

import android.os.Bundle;

import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentCityTabRecommendBinding;

public class CityTabRecommendFragment extends NewBaseFragment<FragmentCityTabRecommendBinding> {

    @Override
    public void initView(Bundle savedInstanceState) {

    }
}
