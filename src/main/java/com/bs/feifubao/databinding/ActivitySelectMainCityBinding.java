/*
 * Binds the activity_select_main_city layout, which has a ConstraintLayout root, to typed fields.
 * inflate inflates the layout and passes the root to bind, and bind can also be called directly on
 * an existing root. bind finds each child by ID in order, binds the included title through
 * LayoutTitleWhiteBinding, and takes the root field from the root itself. Construction happens
 * only when every lookup succeeds. Otherwise it throws with the resource name of the first missing
 * ID.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.MViewPager;

public final class ActivitySelectMainCityBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLocationParent;

  /**
   * A nested binding over the included title layout, built inside bind from the view with ID
   * layoutTitle.
   */
  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final LinearLayout llNetworkStatus;

  @NonNull
  public final TextView localAddressName;

  @NonNull
  public final TextView localRepositioning;

  /**
   * The same object as rootView, assigned by a cast in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvLocationInfo;

  @NonNull
  public final TextView tvLocationTips;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View vDividerFilter;

  @NonNull
  public final MViewPager viewPager;

  private ActivitySelectMainCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLocationParent, @NonNull LayoutTitleWhiteBinding layoutTitle,
      @NonNull LinearLayout llNetworkStatus, @NonNull TextView localAddressName,
      @NonNull TextView localRepositioning, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvTab, @NonNull TextView tvLocationInfo,
      @NonNull TextView tvLocationTips, @NonNull TextView tvTip, @NonNull View vDividerFilter,
      @NonNull MViewPager viewPager) {
    this.rootView = rootView;
    this.clLocationParent = clLocationParent;
    this.layoutTitle = layoutTitle;
    this.llNetworkStatus = llNetworkStatus;
    this.localAddressName = localAddressName;
    this.localRepositioning = localRepositioning;
    this.root = root;
    this.rvTab = rvTab;
    this.tvLocationInfo = tvLocationInfo;
    this.tvLocationTips = tvLocationTips;
    this.tvTip = tvTip;
    this.vDividerFilter = vDividerFilter;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMainCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMainCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually keeps LayoutParams sized for parent. When
    // attachToParent is true, parent must not be null for addView.
    View root = inflater.inflate(R.layout.activity_select_main_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root, because it is cast twice; any other type throws
   * ClassCastException.
   */
  @NonNull
  public static ActivitySelectMainCityBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's ID.
    int id;
    // Every lookup first stores its ID, so leaving the block early keeps the ID of the first
    // missing view. For example, a layout without tv_tip breaks with id equal to R.id.tv_tip, and
    // v_divider_filter and view_pager are never searched.
    missingId: {
      id = R.id.cl_location_parent;
      ConstraintLayout clLocationParent = ViewBindings.findChildViewById(rootView, id);
      if (clLocationParent == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title is found as a plain View and handed to LayoutTitleWhiteBinding.bind, which binds
      // the views within it.
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      id = R.id.ll_network_status;
      LinearLayout llNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkStatus == null) {
        break missingId;
      }

      id = R.id.local_address_name;
      TextView localAddressName = ViewBindings.findChildViewById(rootView, id);
      if (localAddressName == null) {
        break missingId;
      }

      id = R.id.local_repositioning;
      TextView localRepositioning = ViewBindings.findChildViewById(rootView, id);
      if (localRepositioning == null) {
        break missingId;
      }

      // No lookup or null check is needed, since the root is always present. The cast runs before
      // rv_tab is searched, so a wrong root type fails here first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tvLocationInfo;
      TextView tvLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationInfo == null) {
        break missingId;
      }

      id = R.id.tvLocationTips;
      TextView tvLocationTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTips == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_divider_filter;
      View vDividerFilter = ViewBindings.findChildViewById(rootView, id);
      if (vDividerFilter == null) {
        break missingId;
      }

      id = R.id.view_pager;
      MViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All eleven lookups succeeded by this point, so every constructor argument is non-null.
      return new ActivitySelectMainCityBinding((ConstraintLayout) rootView, clLocationParent,
          binding_layoutTitle, llNetworkStatus, localAddressName, localRepositioning, root, rvTab,
          tvLocationInfo, tvLocationTips, tvTip, vDividerFilter, viewPager);
    }
    // Reached only by a break. getResourceName maps the numeric ID to its resource name for the
    // message, and throws Resources.NotFoundException if the ID is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
