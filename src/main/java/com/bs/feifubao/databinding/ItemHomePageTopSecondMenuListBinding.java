/*
 * Binds the item_home_page_top_second_menu_list layout, a LinearLayout root around a RecyclerView.
 * inflate builds the tree, and bind checks for the list by ID. llItemMenuSecond is the root
 * itself, so it and rootView are one view.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

/**
 * Home首页顶部 二级菜单列表
 */
public final class ItemHomePageTopSecondMenuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemMenuSecond;

  @NonNull
  public final RecyclerView rvItemMenuSecond;

  private ItemHomePageTopSecondMenuListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemMenuSecond, @NonNull RecyclerView rvItemMenuSecond) {
    this.rootView = rootView;
    this.llItemMenuSecond = llItemMenuSecond;
    this.rvItemMenuSecond = rvItemMenuSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageTopSecondMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageTopSecondMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root. The manual addView attaches it
    // only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_page_top_second_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageTopSecondMenuListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is set. That is allowed because the only break below comes after
      // an assignment to id. A root of another type throws ClassCastException here.
      LinearLayout llItemMenuSecond = (LinearLayout) rootView;

      // The list is the only child looked up, so a break always leaves id as
      // R.id.rv_item_menu_second.
      id = R.id.rv_item_menu_second;
      RecyclerView rvItemMenuSecond = ViewBindings.findChildViewById(rootView, id);
      if (rvItemMenuSecond == null) {
        break missingId;
      }

      return new ItemHomePageTopSecondMenuListBinding((LinearLayout) rootView, llItemMenuSecond,
          rvItemMenuSecond);
    }
    // Reached only when the RecyclerView is absent, so the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
