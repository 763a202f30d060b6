/*
 * Binds the item_takeout_top_chanel_rl layout, whose root is itself a RecyclerView and is exposed
 * both through getRoot() and as rvVal. bind looks up no child views, so its only checks are that
 * the view is non-null and is a RecyclerView.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class ItemTakeoutTopChanelRlBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvVal;

  private ItemTakeoutTopChanelRlBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvVal) {
    this.rootView = rootView;
    this.rvVal = rvVal;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeoutTopChanelRlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeoutTopChanelRlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the RecyclerView root is returned and attaching is left to
    // addView.
    View root = inflater.inflate(R.layout.item_takeout_top_chanel_rl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeoutTopChanelRlBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null rootView would produce a binding whose
    // root and rvVal are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvVal is the root itself; the cast throws ClassCastException if the view is not a
    // RecyclerView.
    RecyclerView rvVal = (RecyclerView) rootView;

    return new ItemTakeoutTopChanelRlBinding((RecyclerView) rootView, rvVal);
  }
}
