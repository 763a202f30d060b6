/*
 * Typed access to fragment_home_job, whose only view is a RecyclerView that is also the root;
 * rootView and recycler hold the same reference. The inflate overloads hand the freshly inflated,
 * unattached root to bind, adding it to parent first if asked.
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

public final class FragmentHomeJobBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycler;

  private FragmentHomeJobBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeJobBinding bind(@NonNull View rootView) {
    // An explicit check takes the place of an ID lookup and gives the message "rootView" for a
    // null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no search by ID: the passed view is taken as the list itself and must be a
    // RecyclerView.
    RecyclerView recycler = (RecyclerView) rootView;

    return new FragmentHomeJobBinding((RecyclerView) rootView, recycler);
  }
}
