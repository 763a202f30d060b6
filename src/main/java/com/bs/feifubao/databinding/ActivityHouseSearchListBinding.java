/*
 * Binds the fifteen required views of the activity_house_search_list layout, whose root is a
 * LinearLayout. Each inflate method inflates that layout, optionally attaches the root to a
 * parent, and returns bind's result. bind looks the ids up in a fixed order and either builds the
 * binding from all of them or throws with the name of the first missing one. Many ids match those
 * of the house list binding, but the view types can differ between the two, as with tv_title_back.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityHouseSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView options1Tv;

  @NonNull
  public final TextView options2Tv;

  @NonNull
  public final TextView options3Tv;

  @NonNull
  public final LuRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final RelativeLayout rlWrite;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout titleView;

  /**
   * Same field name and id as in the house list binding; bind requires the view here to be a
   * TwinklingRefreshLayout.
   */
  @NonNull
  public final TwinklingRefreshLayout trefreshHourse;

  @NonNull
  public final TextView tvRentHouse;

  /**
   * A TextView here, while the house list binding types tv_title_back as ImageView. The view in
   * this layout must be a TextView, or bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final TextView tvTitleBack;

  @NonNull
  public final TextView tvTwoHandHouse;

  /**
   * Private and fed only by bind, which has already rejected every null, so each field is non-null
   * for the binding's lifetime.
   */
  private ActivityHouseSearchListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backTv, @NonNull View divider, @NonNull TextView options1Tv,
      @NonNull TextView options2Tv, @NonNull TextView options3Tv,
      @NonNull LuRecyclerView recyclerView, @NonNull RelativeLayout rlTopTitle,
      @NonNull RelativeLayout rlWrite, @NonNull EditText searchEt,
      @NonNull LinearLayout titleLayout, @NonNull LinearLayout titleView,
      @NonNull TwinklingRefreshLayout trefreshHourse, @NonNull TextView tvRentHouse,
      @NonNull TextView tvTitleBack, @NonNull TextView tvTwoHandHouse) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.divider = divider;
    this.options1Tv = options1Tv;
    this.options2Tv = options2Tv;
    this.options3Tv = options3Tv;
    this.recyclerView = recyclerView;
    this.rlTopTitle = rlTopTitle;
    this.rlWrite = rlWrite;
    this.searchEt = searchEt;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
    this.trefreshHourse = trefreshHourse;
    this.tvRentHouse = tvRentHouse;
    this.tvTitleBack = tvTitleBack;
    this.tvTwoHandHouse = tvTwoHandHouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes yield no layout params, and leaves
    // the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. Attachment happens only through addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_house_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a bind failure leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHouseSearchListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.back_tv;
      // Lookups start at rootView's children and never match rootView itself. A root that is not a
      // ViewGroup fails here, making back_tv the reported id.
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.options1_tv;
      TextView options1Tv = ViewBindings.findChildViewById(rootView, id);
      if (options1Tv == null) {
        break missingId;
      }

      id = R.id.options2_tv;
      TextView options2Tv = ViewBindings.findChildViewById(rootView, id);
      if (options2Tv == null) {
        break missingId;
      }

      id = R.id.options3_tv;
      TextView options3Tv = ViewBindings.findChildViewById(rootView, id);
      if (options3Tv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      LuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.rl_write;
      RelativeLayout rlWrite = ViewBindings.findChildViewById(rootView, id);
      if (rlWrite == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      LinearLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.trefresh_hourse;
      TwinklingRefreshLayout trefreshHourse = ViewBindings.findChildViewById(rootView, id);
      if (trefreshHourse == null) {
        break missingId;
      }

      id = R.id.tv_rent_house;
      TextView tvRentHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvRentHouse == null) {
        break missingId;
      }

      id = R.id.tv_title_back;
      TextView tvTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBack == null) {
        break missingId;
      }

      id = R.id.tv_two_hand_house;
      TextView tvTwoHandHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoHandHouse == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after all fifteen lookups; a root of another class
      // throws ClassCastException rather than the missing-view error.
      return new ActivityHouseSearchListBinding((LinearLayout) rootView, backTv, divider,
          options1Tv, options2Tv, options3Tv, recyclerView, rlTopTitle, rlWrite, searchEt,
          titleLayout, titleView, trefreshHourse, tvRentHouse, tvTitleBack, tvTwoHandHouse);
    }
    // The name has the full package:type/entry form. For example, if search_et is absent the
    // message ends in id/search_et, and a later missing id such as title_view is not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
