/*
 * Binds the fragment_city_tab_taotao layout to a holder with the same four children as the other
 * city tab bindings: a banner, a top LinearLayout and two RecyclerViews. inflate builds the tree
 * and passes it to bind; bind looks up each child by id and stores them in final fields; getRoot
 * gives back the NestedScrollView that contains them. If any child is absent, bind throws instead
 * of returning a holder.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.youth.banner.Banner;

public final class FragmentCityTabTaotaoBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts to NestedScrollView, so this holds only when the layout
   * root has that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView rvTopMenu;

  private FragmentCityTabTaotaoBinding(@NonNull NestedScrollView rootView,
      @NonNull Banner banner, @NonNull LinearLayout llTop, @NonNull RecyclerView recycler,
      @NonNull RecyclerView rvTopMenu) {
    this.rootView = rootView;
    this.banner = banner;
    this.llTop = llTop;
    this.recycler = recycler;
    this.rvTopMenu = rvTopMenu;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityTabTaotaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root's layout_* attributes are not turned into
    // layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityTabTaotaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never attaches; parent only sizes the layout params.
    // When attachToParent is true the explicit addView attaches, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_city_tab_taotao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityTabTaotaoBinding bind(@NonNull View rootView) {
    // Tracks the id of the last looked-up view so a missing one can be reported by name.
    int id;
    // Each step overwrites id before its lookup, so at the break id names the view that was not
    // found. Example: banner, ll_top and recycler resolve, rv_top_menu does not, and the message
    // names rv_top_menu.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rv_top_menu;
      RecyclerView rvTopMenu = rootView.findViewById(id);
      if (rvTopMenu == null) {
        break missingId;
      }

      return new FragmentCityTabTaotaoBinding((NestedScrollView) rootView, banner, llTop, recycler,
          rvTopMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
