/*
 * Binds the views of the activity_shipping_lf_registration_result layout into final typed fields
 * so an activity can use them directly. The inflate overloads create the view tree and delegate to
 * bind, which resolves the required children one after another and builds the object only when
 * none is missing. A missing child ends the lookups at once and becomes a NullPointerException
 * naming that ID, so the layout and this class must carry the same IDs.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityShippingLfRegistrationResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.back_home and typed as LinearLayout; if the layout gives that ID to another kind
   * of widget, bind fails with ClassCastException rather than returning.
   */
  @NonNull
  public final LinearLayout backHome;

  @NonNull
  public final TextView btnMyPackage;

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

  private ActivityShippingLfRegistrationResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backHome, @NonNull TextView btnMyPackage, @NonNull View homeView,
      @NonNull ImageView ivBack, @NonNull ImageView ivRight, @NonNull LinearLayout layoutLeft,
      @NonNull LinearLayout layoutRight, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout root, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backHome = backHome;
    this.btnMyPackage = btnMyPackage;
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
  public static ActivityShippingLfRegistrationResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the caller must put
    // getRoot() on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShippingLfRegistrationResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root itself; the optional
    // parent only supplies layout params until it is added below.
    View root = inflater.inflate(R.layout.activity_shipping_lf_registration_result, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShippingLfRegistrationResultBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id first, so leaving this block by break carries the ID of
    // the first absent view to the error path after it; lookups listed later are never tried.
    missingId: {
      id = R.id.back_home;
      LinearLayout backHome = ViewBindings.findChildViewById(rootView, id);
      if (backHome == null) {
        break missingId;
      }

      id = R.id.btn_my_package;
      TextView btnMyPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnMyPackage == null) {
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

      // Cast of the root itself, taken after the eight child lookups above and before tv_right and
      // tv_title; a non-LinearLayout root throws ClassCastException here.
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

      // All eleven lookups succeeded; rootView is passed twice, as the private root and as the
      // public root field.
      return new ActivityShippingLfRegistrationResultBinding((LinearLayout) rootView, backHome,
          btnMyPackage, homeView, ivBack, ivRight, layoutLeft, layoutRight, layoutTop, root, tvRight,
          tvTitle);
    }
    // Resolves the numeric ID to its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
