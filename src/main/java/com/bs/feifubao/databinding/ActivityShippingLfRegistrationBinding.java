/*
 * Holds typed references to the views of the activity_shipping_lf_registration layout so callers
 * can reach them without their own findViewById calls. Either inflate overload builds the view
 * tree and hands it to bind, which looks up each required child by ID, stops at the first one that
 * is absent and otherwise passes them all to the private constructor. The result is immutable:
 * every field is final and set once, and getRoot returns the same LinearLayout that bind received.
 * Callers normally install getRoot() as the screen's content and then work through the public
 * fields.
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

public final class ActivityShippingLfRegistrationBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; the public root field refers to this same object, since
   * bind passes the one cast rootView for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityShippingLfRegistrationLlContent;

  @NonNull
  public final RecyclerView activityShippingLfRegistrationRvContent;

  @NonNull
  public final TextView activityShippingLfRegistrationTvSubmit;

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
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null before this runs.
   */
  private ActivityShippingLfRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityShippingLfRegistrationLlContent,
      @NonNull RecyclerView activityShippingLfRegistrationRvContent,
      @NonNull TextView activityShippingLfRegistrationTvSubmit, @NonNull View homeView,
      @NonNull ImageView ivBack, @NonNull ImageView ivRight, @NonNull LinearLayout layoutLeft,
      @NonNull LinearLayout layoutRight, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout root, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityShippingLfRegistrationLlContent = activityShippingLfRegistrationLlContent;
    this.activityShippingLfRegistrationRvContent = activityShippingLfRegistrationRvContent;
    this.activityShippingLfRegistrationTvSubmit = activityShippingLfRegistrationTvSubmit;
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
  public static ActivityShippingLfRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is left unattached and its layout_ attributes are
    // not resolved against any container; the caller must place getRoot() in the window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShippingLfRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent, while a given parent still supplies layout params; attaching is done by hand below
    // so bind always receives that root.
    View root = inflater.inflate(R.layout.activity_shipping_lf_registration, parent, false);
    // Precondition: attachToParent true requires a non-null parent, otherwise parent.addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShippingLfRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as the single exit for every failed lookup: each step stores the ID in id
    // before searching, so a break leaves id naming the first missing view in this order. For
    // example, if both iv_back and tv_title are absent, the search stops at iv_back and only
    // iv_back is reported.
    missingId: {
      id = R.id.activity_shipping_lf_registration_llContent;
      // findChildViewById searches the views beneath rootView, so a child nested at any depth is
      // found; null means no descendant carries the ID.
      LinearLayout activityShippingLfRegistrationLlContent = ViewBindings.findChildViewById(rootView, id);
      if (activityShippingLfRegistrationLlContent == null) {
        break missingId;
      }

      id = R.id.activity_shipping_lf_registration_rvContent;
      RecyclerView activityShippingLfRegistrationRvContent = ViewBindings.findChildViewById(rootView, id);
      if (activityShippingLfRegistrationRvContent == null) {
        break missingId;
      }

      id = R.id.activity_shipping_lf_registration_tvSubmit;
      TextView activityShippingLfRegistrationTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (activityShippingLfRegistrationTvSubmit == null) {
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

      // The root needs no lookup, only a cast, which throws ClassCastException if the layout's top
      // view is not a LinearLayout; because it runs before the tv_right and tv_title lookups, that
      // failure would surface ahead of a missing title view.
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

      // Reached only when every lookup succeeded; the one cast rootView fills both the private
      // rootView and the public root field.
      return new ActivityShippingLfRegistrationBinding((LinearLayout) rootView,
          activityShippingLfRegistrationLlContent, activityShippingLfRegistrationRvContent,
          activityShippingLfRegistrationTvSubmit, homeView, ivBack, ivRight, layoutLeft, layoutRight,
          layoutTop, root, tvRight, tvTitle);
    }
    // getResourceName turns the failed int ID back into its full package:type/entry name, so the
    // exception message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
