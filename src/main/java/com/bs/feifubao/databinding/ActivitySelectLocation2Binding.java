/*
 * Binds the views of the activity_select_location_2 layout to typed, non-null fields so callers
 * can reach them without repeated lookups. An instance comes from inflate, which inflates the
 * layout and passes its root to bind, or from calling bind directly on a root already inflated.
 * bind looks up each required child by ID in a fixed order and builds the object only when every
 * one is found. Otherwise it throws with the resource name of the first missing ID. getRoot
 * returns the top-level LinearLayout so the caller can attach it.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

/**
 * Every public field is non-null because the only constructor is private and is reached only from
 * bind, after every lookup has succeeded.
 */
public final class ActivitySelectLocation2Binding implements ViewBinding {
  /**
   * The object passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout clLocationParent;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitleMine;

  @NonNull
  public final LinearLayout llTitleNearby;

  @NonNull
  public final RelativeLayout llTitleSelectCity;

  @NonNull
  public final TextView localAddressName;

  @NonNull
  public final TextView localCityName;

  @NonNull
  public final TextView localRepositioning;

  @NonNull
  public final LinearLayout nearLayout;

  /**
   * Same object as rootView: bind fills it by casting rootView rather than by an ID lookup, so it
   * can never be the view reported as missing.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvMine;

  @NonNull
  public final RecyclerView rvNearby;

  @NonNull
  public final RecyclerView rvSelectCity;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvLocationInfo;

  @NonNull
  public final TextView tvLocationTips;

  @NonNull
  public final TextView tvMoreCity;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vMineDivider;

  @NonNull
  public final View vSelectCityDivider;

  /**
   * Only stores references; all presence checks happen in bind before this runs.
   */
  private ActivitySelectLocation2Binding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ConstraintLayout clLocationParent, @NonNull EditText etSearch,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivBack, @NonNull LinearLayout llTitleMine,
      @NonNull LinearLayout llTitleNearby, @NonNull RelativeLayout llTitleSelectCity,
      @NonNull TextView localAddressName, @NonNull TextView localCityName,
      @NonNull TextView localRepositioning, @NonNull LinearLayout nearLayout,
      @NonNull LinearLayout root, @NonNull RecyclerView rvMine, @NonNull RecyclerView rvNearby,
      @NonNull RecyclerView rvSelectCity, @NonNull TextView tvAddAddress,
      @NonNull TextView tvLocationInfo, @NonNull TextView tvLocationTips,
      @NonNull TextView tvMoreCity, @NonNull TextView tvTitle, @NonNull View vMineDivider,
      @NonNull View vSelectCityDivider) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clLocationParent = clLocationParent;
    this.etSearch = etSearch;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.llTitleMine = llTitleMine;
    this.llTitleNearby = llTitleNearby;
    this.llTitleSelectCity = llTitleSelectCity;
    this.localAddressName = localAddressName;
    this.localCityName = localCityName;
    this.localRepositioning = localRepositioning;
    this.nearLayout = nearLayout;
    this.root = root;
    this.rvMine = rvMine;
    this.rvNearby = rvNearby;
    this.rvSelectCity = rvSelectCity;
    this.tvAddAddress = tvAddAddress;
    this.tvLocationInfo = tvLocationInfo;
    this.tvLocationTips = tvLocationTips;
    this.tvMoreCity = tvMoreCity;
    this.tvTitle = tvTitle;
    this.vMineDivider = vMineDivider;
    this.vSelectCityDivider = vSelectCityDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so any layout parameters the layout's root declares
   * are not applied until the caller adds the root to a container.
   */
  @NonNull
  public static ActivitySelectLocation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLocation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and done by hand below; passing parent still lets the
    // inflater build LayoutParams that fit it. When attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_select_location_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the casts for root and for the constructor argument throw
   * ClassCastException. Children are searched below rootView through
   * ViewBindings.findChildViewById.
   */
  @NonNull
  public static ActivitySelectLocation2Binding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's ID.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that failed. For example, if
    // cancel and cl_location_parent exist but et_search does not, id ends as R.id.et_search and
    // none of the later IDs are searched.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cl_location_parent;
      ConstraintLayout clLocationParent = ViewBindings.findChildViewById(rootView, id);
      if (clLocationParent == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title_mine;
      LinearLayout llTitleMine = ViewBindings.findChildViewById(rootView, id);
      if (llTitleMine == null) {
        break missingId;
      }

      id = R.id.ll_title_nearby;
      LinearLayout llTitleNearby = ViewBindings.findChildViewById(rootView, id);
      if (llTitleNearby == null) {
        break missingId;
      }

      id = R.id.ll_title_select_city;
      RelativeLayout llTitleSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (llTitleSelectCity == null) {
        break missingId;
      }

      id = R.id.local_address_name;
      TextView localAddressName = ViewBindings.findChildViewById(rootView, id);
      if (localAddressName == null) {
        break missingId;
      }

      id = R.id.local_city_name;
      TextView localCityName = ViewBindings.findChildViewById(rootView, id);
      if (localCityName == null) {
        break missingId;
      }

      id = R.id.local_repositioning;
      TextView localRepositioning = ViewBindings.findChildViewById(rootView, id);
      if (localRepositioning == null) {
        break missingId;
      }

      id = R.id.near_layout;
      LinearLayout nearLayout = ViewBindings.findChildViewById(rootView, id);
      if (nearLayout == null) {
        break missingId;
      }

      // Taken by casting the root itself, with no lookup or null check. This cast runs before
      // rv_mine is searched, so a root of another type fails here with ClassCastException rather
      // than with a missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv_mine;
      RecyclerView rvMine = ViewBindings.findChildViewById(rootView, id);
      if (rvMine == null) {
        break missingId;
      }

      id = R.id.rv_nearby;
      RecyclerView rvNearby = ViewBindings.findChildViewById(rootView, id);
      if (rvNearby == null) {
        break missingId;
      }

      id = R.id.rv_select_city;
      RecyclerView rvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectCity == null) {
        break missingId;
      }

      id = R.id.tvAddAddress;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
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

      id = R.id.tvMoreCity;
      TextView tvMoreCity = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_mine_divider;
      View vMineDivider = ViewBindings.findChildViewById(rootView, id);
      if (vMineDivider == null) {
        break missingId;
      }

      id = R.id.v_select_city_divider;
      View vSelectCityDivider = ViewBindings.findChildViewById(rootView, id);
      if (vSelectCityDivider == null) {
        break missingId;
      }

      // Reached only when all 22 looked-up views are non-null; rootView is passed both as the
      // stored root and, through the earlier cast, as the root field.
      return new ActivitySelectLocation2Binding((LinearLayout) rootView, cancel, clLocationParent,
          etSearch, flTitle, ivBack, llTitleMine, llTitleNearby, llTitleSelectCity,
          localAddressName, localCityName, localRepositioning, nearLayout, root, rvMine, rvNearby,
          rvSelectCity, tvAddAddress, tvLocationInfo, tvLocationTips, tvMoreCity, tvTitle,
          vMineDivider, vSelectCityDivider);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the message, and throws Resources.NotFoundException if these resources do not know the
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
