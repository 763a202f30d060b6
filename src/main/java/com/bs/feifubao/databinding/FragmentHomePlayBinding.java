/*
 * Binds the fragment_home_play layout, whose root is itself a RecyclerView, so getRoot and
 * recycler return the same object. Both inflate overloads end in bind, which checks for null and
 * then casts the root.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class FragmentHomePlayBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView recycler;

  private FragmentHomePlayBinding(RecyclerView rootView, RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static FragmentHomePlayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomePlayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent, or addView throws; inflating unattached keeps
    // bind on one path either way.
    View root = inflater.inflate(R.layout.fragment_home_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomePlayBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView recycler = (RecyclerView) rootView;

    return new FragmentHomePlayBinding((RecyclerView) rootView, recycler);
  }
}
