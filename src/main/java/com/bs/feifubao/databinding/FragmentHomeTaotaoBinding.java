/*
 * Gives typed access to the fragment_home_taotao layout, which is only a RecyclerView root,
 * exposed both as recycler and by getRoot. inflate creates the view tree and hands it to bind, and
 * bind can also wrap a view that a caller inflated itself.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class FragmentHomeTaotaoBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView recycler;

  private FragmentHomeTaotaoBinding(RecyclerView rootView, RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static FragmentHomeTaotaoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeTaotaoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_taotao, parent, false);
    // The root is added only after it is inflated unattached, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeTaotaoBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recycler = (RecyclerView) rootView;

    return new FragmentHomeTaotaoBinding((RecyclerView) rootView, recycler);
  }
}
