/*
 * Binds activity_food_home to seventeen public view fields so screen code can reach its image
 * views, linear and relative containers, MagicIndicator, ScrollableLayout and ViewPager without
 * repeated lookups. inflate builds the tree and always delegates to bind. bind treats the
 * RelativeLayout root itself as allLayout1 and finds the other sixteen by id, in the order the
 * fields are declared. The first id not found aborts binding with a NullPointerException naming
 * its resource, so any binding returned has every field non-null.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.cpoopc.scrollablelayoutlib.ScrollableLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityFoodHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, assigned by a cast in bind rather than by findViewById.
   */
  @NonNull
  public final RelativeLayout allLayout1;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backNodata;

  @NonNull
  public final ImageView foodCollection;

  @NonNull
  public final ImageView foodSearch;

  @NonNull
  public final ImageView foodShare;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llFoodDetail;

  @NonNull
  public final LinearLayout llFoodSearch;

  @NonNull
  public final LinearLayout llShadow;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView noNetTv;

  @NonNull
  public final RelativeLayout noRr;

  @NonNull
  public final LinearLayout nodataLayout;

  @NonNull
  public final ScrollableLayout scrolllayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityFoodHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allLayout1, @NonNull ImageView back, @NonNull ImageView backNodata,
      @NonNull ImageView foodCollection, @NonNull ImageView foodSearch,
      @NonNull ImageView foodShare, @NonNull MagicIndicator indicator,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llFoodDetail,
      @NonNull LinearLayout llFoodSearch, @NonNull LinearLayout llShadow,
      @NonNull LinearLayout llTitle, @NonNull TextView noNetTv, @NonNull RelativeLayout noRr,
      @NonNull LinearLayout nodataLayout, @NonNull ScrollableLayout scrolllayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.allLayout1 = allLayout1;
    this.back = back;
    this.backNodata = backNodata;
    this.foodCollection = foodCollection;
    this.foodSearch = foodSearch;
    this.foodShare = foodShare;
    this.indicator = indicator;
    this.llEmpty = llEmpty;
    this.llFoodDetail = llFoodDetail;
    this.llFoodSearch = llFoodSearch;
    this.llShadow = llShadow;
    this.llTitle = llTitle;
    this.noNetTv = noNetTv;
    this.noRr = noRr;
    this.nodataLayout = nodataLayout;
    this.scrolllayout = scrolllayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given but attachToParent false, the inflater still builds layout params from
    // that parent. addView below then attaches root with them, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_food_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodHomeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names the view that was
    // missing rather than the last one found.
    int id;
    missingId: {
      // The root is taken as allLayout1 without a search. If the root is not a RelativeLayout,
      // this throws ClassCastException before any id is checked.
      RelativeLayout allLayout1 = (RelativeLayout) rootView;

      id = R.id.back;
      // findViewById searches rootView and its descendants. A null result means the tree has no
      // view with this id.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_nodata;
      ImageView backNodata = rootView.findViewById(id);
      if (backNodata == null) {
        break missingId;
      }

      id = R.id.food_collection;
      ImageView foodCollection = rootView.findViewById(id);
      if (foodCollection == null) {
        break missingId;
      }

      id = R.id.food_search;
      ImageView foodSearch = rootView.findViewById(id);
      if (foodSearch == null) {
        break missingId;
      }

      id = R.id.food_share;
      ImageView foodShare = rootView.findViewById(id);
      if (foodShare == null) {
        break missingId;
      }

      // MagicIndicator comes from a third-party library but is found the same way as the platform
      // widgets. A view with this id of another type would fail at the assignment cast.
      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_food_detail;
      LinearLayout llFoodDetail = rootView.findViewById(id);
      if (llFoodDetail == null) {
        break missingId;
      }

      id = R.id.ll_food_search;
      LinearLayout llFoodSearch = rootView.findViewById(id);
      if (llFoodSearch == null) {
        break missingId;
      }

      id = R.id.ll_shadow;
      LinearLayout llShadow = rootView.findViewById(id);
      if (llShadow == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.no_net_tv;
      TextView noNetTv = rootView.findViewById(id);
      if (noNetTv == null) {
        break missingId;
      }

      id = R.id.no_rr;
      RelativeLayout noRr = rootView.findViewById(id);
      if (noRr == null) {
        break missingId;
      }

      id = R.id.nodata_layout;
      LinearLayout nodataLayout = rootView.findViewById(id);
      if (nodataLayout == null) {
        break missingId;
      }

      // ScrollableLayout and ViewPager are the last two checks. For example, if view_pager alone
      // is absent, all fifteen earlier lookups succeed and the message names view_pager's
      // resource.
      id = R.id.scrolllayout;
      ScrollableLayout scrolllayout = rootView.findViewById(id);
      if (scrolllayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityFoodHomeBinding((RelativeLayout) rootView, allLayout1, back, backNodata,
          foodCollection, foodSearch, foodShare, indicator, llEmpty, llFoodDetail, llFoodSearch,
          llShadow, llTitle, noNetTv, noRr, nodataLayout, scrolllayout, viewPager);
    }
    // Reached only through a break. getResources().getResourceName turns the failing int id into
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
