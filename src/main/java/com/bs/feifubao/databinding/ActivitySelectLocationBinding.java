/*
 * Binds the views of the activity_select_location layout to typed fields. inflate inflates the
 * layout and passes the result to bind, and callers holding an existing root can call bind
 * directly. bind searches for each required child ID in a fixed order. It constructs the binding
 * only if all are present, and otherwise throws naming the first absent ID. getRoot gives back the
 * LinearLayout root that was bound.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

/**
 * The fields are public, final and non-null because the private constructor is called only from
 * bind, after every view has been found.
 */
public final class ActivitySelectLocationBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitleMine;

  @NonNull
  public final LinearLayout llTitleNearby;

  @NonNull
  public final TextView localAddressName;

  @NonNull
  public final TextView localCityName;

  @NonNull
  public final TextView localRepositioning;

  @NonNull
  public final LinearLayout nearLayout;

  @NonNull
  public final RecyclerView rvMine;

  @NonNull
  public final RecyclerView rvNearby;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView tvTitle;

  private ActivitySelectLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull EditText etSearch, @NonNull FrameLayout flTitle, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull LinearLayout llTitleMine,
      @NonNull LinearLayout llTitleNearby, @NonNull TextView localAddressName,
      @NonNull TextView localCityName, @NonNull TextView localRepositioning,
      @NonNull LinearLayout nearLayout, @NonNull RecyclerView rvMine,
      @NonNull RecyclerView rvNearby, @NonNull RecyclerView rvSearch,
      @NonNull LinearLayout searchLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.etSearch = etSearch;
    this.flTitle = flTitle;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.llTitleMine = llTitleMine;
    this.llTitleNearby = llTitleNearby;
    this.localAddressName = localAddressName;
    this.localCityName = localCityName;
    this.localRepositioning = localRepositioning;
    this.nearLayout = nearLayout;
    this.rvMine = rvMine;
    this.rvNearby = rvNearby;
    this.rvSearch = rvSearch;
    this.searchLayout = searchLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is left detached and without layout parameters
   * from a container.
   */
  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, but passing parent lets the inflater create
    // matching LayoutParams. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be a LinearLayout, because the constructor call casts it. Lookups search
   * rootView's descendants, so the IDs below must belong to children and not to the root itself.
   */
  @NonNull
  public static ActivitySelectLocationBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's ID.
    int id;
    // id is reassigned before every lookup, so breaking out leaves it holding the ID of the view
    // just found missing. If iv_add is absent, for instance, id ends as R.id.iv_add and the checks
    // from iv_back onward never run.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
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

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 16 lookups returned non-null; the root is stored separately and is
      // not one of them.
      return new ActivitySelectLocationBinding((LinearLayout) rootView, cancel, etSearch, flTitle,
          ivAdd, ivBack, llTitleMine, llTitleNearby, localAddressName, localCityName,
          localRepositioning, nearLayout, rvMine, rvNearby, rvSearch, searchLayout, tvTitle);
    }
    // Only a break reaches here. getResourceName converts the ID to a readable resource name, and
    // throws Resources.NotFoundException for an ID that these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
