/*
 * Binds the views of the item_home_menu_cate_sub layout. inflate turns the layout into a view tree
 * and hands its root to bind, which finds the title row, title text and list by ID and keeps them
 * in final fields. The root doubles as the layout field, so rootView and layout point to one
 * RelativeLayout.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemHomeMenuCateSubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout llItemTitle;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final TextView tvItemTitle;

  private ItemHomeMenuCateSubBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull LinearLayout llItemTitle,
      @NonNull RecyclerView rvItemList, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.llItemTitle = llItemTitle;
    this.rvItemList = rvItemList;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMenuCateSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMenuCateSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_menu_cate_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMenuCateSubBinding bind(@NonNull View rootView) {
    // The root is both the binding's root and its layout field. A root that is not a
    // RelativeLayout fails this cast with ClassCastException before any lookup runs.
    RelativeLayout layout = (RelativeLayout) rootView;

    int id;
    // Each lookup first stores its ID in id. Breaking out of this block therefore leaves id naming
    // the first child not found, and all later lookups are skipped.
    missingId: {
      id = R.id.ll_item_title;
      LinearLayout llItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (llItemTitle == null) {
        break missingId;
      }

      id = R.id.rv_item_list;
      RecyclerView rvItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvItemList == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemHomeMenuCateSubBinding((RelativeLayout) rootView, layout, llItemTitle,
          rvItemList, tvItemTitle);
    }
    // getResourceName gives a name such as com.bs.feifubao:id/rv_item_list, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
