/*
 * Holds typed references to the views of the map-based location picker layout: a LinearLayout root
 * with a map view, a search field, a result list and a nested title bar. inflate creates the
 * layout and hands it to bind. bind finds each required child by id and throws if any is missing,
 * so every returned binding has all its fields filled. The root view is exposed twice, through
 * getRoot() and through the root field.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.mapbox.maps.MapView;

public final class ActivitySelectLocationByMapBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMyLocation;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivLocalIconMove;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Nested binding for the included title layout, created from the child found under the
   * layoutTitle id.
   */
  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The root view again, cast to LinearLayout in bind; no child lookup is made for it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View vLine;

  private ActivitySelectLocationByMapBoxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnMyLocation, @NonNull ImageView ivClear,
      @NonNull ImageView ivLocalIconMove, @NonNull ImageView ivSearch,
      @NonNull LayoutTitleWhiteBinding layoutTitle, @NonNull LinearLayout llSearch,
      @NonNull MapView mapView, @NonNull RecyclerView recycler, @NonNull LinearLayout root,
      @NonNull EditText searchEt, @NonNull TextView tvComplete, @NonNull TextView tvSearch,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnMyLocation = btnMyLocation;
    this.ivClear = ivClear;
    this.ivLocalIconMove = ivLocalIconMove;
    this.ivSearch = ivSearch;
    this.layoutTitle = layoutTitle;
    this.llSearch = llSearch;
    this.mapView = mapView;
    this.recycler = recycler;
    this.root = root;
    this.searchEt = searchEt;
    this.tvComplete = tvComplete;
    this.tvSearch = tvSearch;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLocationByMapBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root is neither attached nor measured against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLocationByMapBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and, when requested, added below through addView, so it
    // is attached only once.
    View root = inflater.inflate(R.layout.activity_select_location_by_map_box, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLocationByMapBoxBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_my_location;
      // ViewBindings.findChildViewById searches the view tree under rootView for the id.
      ImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivLocalIconMove;
      ImageView ivLocalIconMove = ViewBindings.findChildViewById(rootView, id);
      if (ivLocalIconMove == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included title layout is bound at once, before the remaining lookups run.
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root needs no lookup and is cast directly; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded.
      return new ActivitySelectLocationByMapBoxBinding((LinearLayout) rootView, btnMyLocation,
          ivClear, ivLocalIconMove, ivSearch, binding_layoutTitle, llSearch, mapView, recycler,
          root, searchEt, tvComplete, tvSearch, vLine);
    }
    // id still holds the id tried last, which is the missing one; getResourceName turns it into
    // the resource's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a plain NullPointerException when a layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
