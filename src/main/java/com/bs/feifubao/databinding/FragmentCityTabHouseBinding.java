/*
 * Binds the single RecyclerView of the fragment_city_tab_house layout, found by ID under a
 * NestedScrollView root. inflate reaches it after creating the layout. If the ID is absent, bind
 * throws a NullPointerException with its resource name.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

/**
 * A view binding for {@link NestedScrollView}-rooted layouts.
 */
@UiThread
public final class FragmentCityTabHouseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recycler;

  private FragmentCityTabHouseBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityTabHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityTabHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent, which must then
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_city_tab_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityTabHouseBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labelled block only separates success from the single failure case, and
    // id is always R.id.recycler when it breaks.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a NestedScrollView.
      return new FragmentCityTabHouseBinding((NestedScrollView) rootView, recycler);
    }
    // Builds the exception text from the resource name of recycler, the only ID this binding
    // checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
