/*
 * Gives typed access to every required view of the activity_shipping_lf_search_result layout.
 * Callers inflate through either inflate overload or pass an existing tree to bind; bind checks
 * five IDs prefixed activity_shipping_lf_search_result first and then the same header IDs the two
 * registration bindings check, from home_view through tv_title. Only a tree that contains all of
 * them yields an instance, whose final fields never change afterwards. A tree lacking any of them
 * raises a NullPointerException naming the first absent ID in that order.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityShippingLfSearchResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object stored in the public root field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.activity_shipping_lf_search_result_emptyData; being the first lookup in bind, it
   * is the ID reported when the whole screen-specific block is absent.
   */
  @NonNull
  public final TextView activityShippingLfSearchResultEmptyData;

  @NonNull
  public final LinearLayout activityShippingLfSearchResultLlContent;

  /**
   * A plain androidx RecyclerView; bind only finds it, so adapter and layout manager must be set
   * by the caller.
   */
  @NonNull
  public final RecyclerView activityShippingLfSearchResultRvContent;

  @NonNull
  public final TextView activityShippingLfSearchResultTvNumber;

  @NonNull
  public final TextView activityShippingLfSearchResultTvToClaim;

  @NonNull
  public final View homeView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor taking fifteen views in the same order bind passes them; adding a view to
   * the layout means adding a field, a parameter here and a lookup in bind.
   */
  private ActivityShippingLfSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityShippingLfSearchResultEmptyData,
      @NonNull LinearLayout activityShippingLfSearchResultLlContent,
      @NonNull RecyclerView activityShippingLfSearchResultRvContent,
      @NonNull TextView activityShippingLfSearchResultTvNumber,
      @NonNull TextView activityShippingLfSearchResultTvToClaim, @NonNull View homeView,
      @NonNull ImageView ivBack, @NonNull ImageView ivRight, @NonNull LinearLayout layoutLeft,
      @NonNull LinearLayout layoutRight, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout root, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityShippingLfSearchResultEmptyData = activityShippingLfSearchResultEmptyData;
    this.activityShippingLfSearchResultLlContent = activityShippingLfSearchResultLlContent;
    this.activityShippingLfSearchResultRvContent = activityShippingLfSearchResultRvContent;
    this.activityShippingLfSearchResultTvNumber = activityShippingLfSearchResultTvNumber;
    this.activityShippingLfSearchResultTvToClaim = activityShippingLfSearchResultTvToClaim;
    this.homeView = homeView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutTop = layoutTop;
    this.root = root;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShippingLfSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself; the layout's root
    // layout_ attributes are not applied to any container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShippingLfSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root, which is what bind expects;
    // attaching, when requested, happens next.
    View root = inflater.inflate(R.layout.activity_shipping_lf_search_result, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShippingLfSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so on break id holds the first missing ID. For
    // example, if tvNumber and tv_right are both absent, bind stops at tvNumber, never reaches the
    // header lookups, and reports tvNumber.
    missingId: {
      id = R.id.activity_shipping_lf_search_result_emptyData;
      // findChildViewById searches below rootView and returns null when no descendant has the ID;
      // the result is cast to the declared type, so a wrong widget type throws ClassCastException
      // instead.
      TextView activityShippingLfSearchResultEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (activityShippingLfSearchResultEmptyData == null) {
        break missingId;
      }

      id = R.id.activity_shipping_lf_search_result_llContent;
      LinearLayout activityShippingLfSearchResultLlContent = ViewBindings.findChildViewById(rootView, id);
      if (activityShippingLfSearchResultLlContent == null) {
        break missingId;
      }

      id = R.id.activity_shipping_lf_search_result_rvContent;
      RecyclerView activityShippingLfSearchResultRvContent = ViewBindings.findChildViewById(rootView, id);
      if (activityShippingLfSearchResultRvContent == null) {
        break missingId;
      }

      id = R.id.activity_shipping_lf_search_result_tvNumber;
      TextView activityShippingLfSearchResultTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (activityShippingLfSearchResultTvNumber == null) {
        break missingId;
      }

      id = R.id.activity_shipping_lf_search_result_tvToClaim;
      TextView activityShippingLfSearchResultTvToClaim = ViewBindings.findChildViewById(rootView, id);
      if (activityShippingLfSearchResultTvToClaim == null) {
        break missingId;
      }

      id = R.id.home_view;
      View homeView = ViewBindings.findChildViewById(rootView, id);
      if (homeView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // Cast of rootView itself, needing no lookup; it throws ClassCastException for a
      // non-LinearLayout root and, coming before tv_right and tv_title, would be raised ahead of a
      // missing title view.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all fourteen lookups succeed; rootView is passed both as the private
      // root and as the public root field.
      return new ActivityShippingLfSearchResultBinding((LinearLayout) rootView,
          activityShippingLfSearchResultEmptyData, activityShippingLfSearchResultLlContent,
          activityShippingLfSearchResultRvContent, activityShippingLfSearchResultTvNumber,
          activityShippingLfSearchResultTvToClaim, homeView, ivBack, ivRight, layoutLeft,
          layoutRight, layoutTop, root, tvRight, tvTitle);
    }
    // getResourceName converts the int ID into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
