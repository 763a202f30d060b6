/*
 * Shows a five-column grid of menu icons, which come in through the fragment arguments. A tap
 * records a click event with the item's 1-based position, then opens either a category search
 * (jump_type "1") or a keyword search (jump_type "2"). Items with any other jump_type are only
 * recorded.
 */
package com.bs.feifubao.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bs.feifubao.activity.food.FoodSearchActivity;
import com.bs.feifubao.activity.food.NewFoodSearchActivity;
import com.bs.feifubao.adapter.FoodTopSecondMenuAdapter;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentFoodTopMenuBinding;
import com.bs.feifubao.entity.FoodIndexResp;
import com.bs.feifubao.utils.UMUtil;

import java.util.ArrayList;

public class FoodTopMenuFragment extends NewBaseFragment<FragmentFoodTopMenuBinding> {

  public ArrayList<FoodIndexResp.Menu> menus;

  /**
   * The menus travel as a Parcelable list in the arguments, so initView can read them back after
   * the fragment is rebuilt.
   */
  public static FoodTopMenuFragment newInstance(ArrayList<FoodIndexResp.Menu> menu) {
    FoodTopMenuFragment fragment = new FoodTopMenuFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelableArrayList("menu",menu);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    menus = getArguments().getParcelableArrayList("menu");
    mBinding.rvMenu.setLayoutManager(new GridLayoutManager(mContext, 5));
    FoodTopSecondMenuAdapter adapter = new FoodTopSecondMenuAdapter();
    mBinding.rvMenu.setAdapter(adapter);
    adapter.setNewData(menus);
    adapter.setOnItemClickListener((adapter1, view, position) -> {
      FoodIndexResp.Menu menu = adapter.getItem(position);
      // Positions are reported starting at 1, so the first icon is sent as 1.
      UMUtil.onClickWaiMaiMainIconEvent(mContext, menu.id, menu.title, position + 1);
      switch (menu.jump_type) {
        case "1":
          Intent intent = new Intent(getActivity(), FoodSearchActivity.class);
          intent.putExtra("id",menu.class_id);
          intent.putExtra("name",menu.title);
          // Category search opens NewFoodSearchActivity with the menu's class_id and title.
          NewFoodSearchActivity.Companion.start(mContext,menu.class_id,menu.title);
          break;
        case "2":
          // Keyword search starts FoodSearchActivity with the menu keywords plus the formActivity
          // 1 and searchType 2 extras.
          Bundle bundle = new Bundle();
          bundle.putString("keyword", menu.keywords);
          bundle.putInt("formActivity", 1);
          bundle.putInt("searchType", 2);
          Intent searchIntent = new Intent(mContext, com.bs.feifubao.activity.food.FoodSearchActivity.class);
          searchIntent.putExtras(bundle);
          startActivity(searchIntent);
          break;
      }
    });
  }

 
}
