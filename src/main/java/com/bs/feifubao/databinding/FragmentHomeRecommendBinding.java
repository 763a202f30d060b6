/*
 * Wraps the fragment_home_recommend layout, a lone RecyclerView root, and gives typed access to it
 * both as recycler and through getRoot. The one-argument inflate forwards with a null parent and
 * no attach, and every path finishes in bind.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class FragmentHomeRecommendBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView recycler;

  private FragmentHomeRecommendBinding(RecyclerView rootView, RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static FragmentHomeRecommendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeRecommendBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeRecommendBinding bind(View rootView) {
    // Null is rejected before the cast, so the error names rootView rather than failing inside the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a RecyclerView.
    RecyclerView recycler = (RecyclerView) rootView;

    return new FragmentHomeRecommendBinding((RecyclerView) rootView, recycler);
  }
}
