/*
 * Gives typed access to nine required views of the activity_life1 layout plus its LinearLayout
 * root. Among them are a ViewPager and two third-party widgets, a PagerSlidingTabStrip and a
 * LuRecyclerView. Callers obtain it through inflate or bind. bind checks each id in turn and
 * either constructs the binding or throws a NullPointerException naming the first missing view's
 * resource.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.gxz.PagerSlidingTabStrip;

public final class ActivityLife1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseTitleTv;

  /**
   * Typed as plain View, so only the presence of something under this id is checked.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager pager;

  /**
   * Declared as LuRecyclerView, so the layout must use that class or a subclass for recycler_view.
   */
  @NonNull
  public final LuRecyclerView recyclerView;

  @NonNull
  public final TextView searchEt;

  @NonNull
  public final TextView searchEt1;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout searchLayout1;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  /**
   * Private; the arguments arrive from bind already non-null. pager, tabs and recyclerView are
   * stored side by side, and nothing here connects them to each other.
   */
  private ActivityLife1Binding(@NonNull LinearLayout rootView, @NonNull TextView baseTitleTv,
      @NonNull View divider, @NonNull ViewPager pager, @NonNull LuRecyclerView recyclerView,
      @NonNull TextView searchEt, @NonNull TextView searchEt1, @NonNull LinearLayout searchLayout,
      @NonNull LinearLayout searchLayout1, @NonNull PagerSlidingTabStrip tabs) {
    this.rootView = rootView;
    this.baseTitleTv = baseTitleTv;
    this.divider = divider;
    this.pager = pager;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
    this.searchEt1 = searchEt1;
    this.searchLayout = searchLayout;
    this.searchLayout1 = searchLayout1;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLife1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLife1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned. Attaching happens below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_life1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLife1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters only for the error: with both search_et and tabs absent, the message names
    // search_et because it is checked first.
    missingId: {
      id = R.id.base_title_tv;
      TextView baseTitleTv = rootView.findViewById(id);
      if (baseTitleTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      LuRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_et;
      TextView searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_et1;
      TextView searchEt1 = rootView.findViewById(id);
      if (searchEt1 == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_layout1;
      LinearLayout searchLayout1 = rootView.findViewById(id);
      if (searchLayout1 == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though every
      // child lookup passed.
      return new ActivityLife1Binding((LinearLayout) rootView, baseTitleTv, divider, pager,
          recyclerView, searchEt, searchEt1, searchLayout, searchLayout1, tabs);
    }
    // Only reached through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
