/*
 * Binds the btn_mall_goods_list_filter layout, whose root is a single AppCompatTextView exposed
 * both as the root and as tvActivityFilter. There are no child lookups, so bind only null-checks
 * and casts the view it is given.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class BtnMallGoodsListFilterBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvActivityFilter;

  private BtnMallGoodsListFilterBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvActivityFilter) {
    this.rootView = rootView;
    this.tvActivityFilter = tvActivityFilter;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnMallGoodsListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the resulting view is not placed in any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnMallGoodsListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.btn_mall_goods_list_filter, parent, false);
    // Requires a non-null parent when attaching, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnMallGoodsListFilterBinding bind(@NonNull View rootView) {
    // With nothing to look up, a null argument is the only failure bind reports by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The filter view and the root are the same object; a root of any other class throws
    // ClassCastException here.
    AppCompatTextView tvActivityFilter = (AppCompatTextView) rootView;

    return new BtnMallGoodsListFilterBinding((AppCompatTextView) rootView, tvActivityFilter);
  }
}
