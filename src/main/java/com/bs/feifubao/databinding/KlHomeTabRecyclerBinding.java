/*
 * Wraps the kl_home_tab_recycler layout, whose root is itself the RecyclerView. The binding
 * therefore needs no child lookups and exposes that same view as rvTab.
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

public final class KlHomeTabRecyclerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvTab;

  private KlHomeTabRecyclerBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvTab) {
    this.rootView = rootView;
    this.rvTab = rvTab;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static KlHomeTabRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlHomeTabRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kl_home_tab_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlHomeTabRecyclerBinding bind(@NonNull View rootView) {
    // This check is needed because the cast below accepts null. Without it, a null root would
    // yield a binding holding null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvTab and rootView are the same object. A root of any other type throws ClassCastException
    // here.
    RecyclerView rvTab = (RecyclerView) rootView;

    return new KlHomeTabRecyclerBinding((RecyclerView) rootView, rvTab);
  }
}
