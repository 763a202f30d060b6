/*
 * Exposes the Banner, the ll_top LinearLayout and the RecyclerView of the fragment_city_tab_news
 * layout through final fields, with a NestedScrollView as root. inflate creates the layout and
 * calls bind. bind looks the three views up by ID and constructs the binding only when all exist;
 * the first absent one stops the lookups and is reported by name in a NullPointerException.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.youth.banner.Banner;

/**
 * A view binding for {@link NestedScrollView}-rooted layouts.
 */
@UiThread
public final class FragmentCityTabNewsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recycler;

  private FragmentCityTabNewsBinding(@NonNull NestedScrollView rootView, @NonNull Banner banner,
      @NonNull LinearLayout llTop, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.banner = banner;
    this.llTop = llTop;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityTabNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is unattached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityTabNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView then runs only on request; a null parent
    // with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.fragment_city_tab_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityTabNewsBinding bind(@NonNull View rootView) {
    // Remembers which ID is being searched. The order is banner, ll_top, recycler, so with both
    // banner and recycler missing only banner is reported.
    int id;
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

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new FragmentCityTabNewsBinding((NestedScrollView) rootView, banner, llTop, recycler);
    }
    // Turns the remembered ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
