/*
 * Holds typed references to the views of the base_activity layout so callers can reach them
 * without repeated lookups. An instance comes from inflate, which builds the layout and hands its
 * top view to bind, or from bind called directly on a view the caller already has. bind checks 24
 * child ids in a fixed order and stops at the first that is not found, throwing with that id's
 * resource name. Otherwise it passes every found view to the private constructor, which stores
 * them in final fields. The root field and getRoot both refer to the top FrameLayout.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.utils.FloatViewBall;

/**
 * Instances cannot change after construction: every field is final and set once, and the static
 * factory methods are the only way to get one.
 */
public final class BaseActivityBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; it must be a FrameLayout or bind fails
   * on its cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView baseBackTv;

  @NonNull
  public final ImageView baseCollectionTv;

  @NonNull
  public final LinearLayout baseContentLayout;

  @NonNull
  public final FrameLayout baseFlFist;

  @NonNull
  public final RelativeLayout baseHeadLayout;

  @NonNull
  public final TextView baseOkTv;

  @NonNull
  public final TextView baseRightTv;

  @NonNull
  public final TextView baseTitleTv;

  @NonNull
  public final ImageView customService;

  /**
   * Typed as FloatViewBall, so the view under the float_view id must be that class or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FloatViewBall floatView;

  @NonNull
  public final ImageView ivFirst01;

  @NonNull
  public final ImageView ivFirst02;

  @NonNull
  public final ImageView ivFirst03;

  @NonNull
  public final ImageView ivFirst04;

  @NonNull
  public final ImageView ivFirstEnd;

  @NonNull
  public final ImageView ivFirstNext;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final TextView noContentTv;

  @NonNull
  public final TextView noNetTv;

  @NonNull
  public final RelativeLayout rlRight;

  /**
   * Same object as rootView: bind fills it by casting the top view, not by an id lookup, so it can
   * never be the cause of a missing-view error.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View statusbarView;

  @NonNull
  public final RelativeLayout toastConten;

  @NonNull
  public final TextView tvFirstSkip;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private BaseActivityBinding(@NonNull FrameLayout rootView, @NonNull TextView baseBackTv,
      @NonNull ImageView baseCollectionTv, @NonNull LinearLayout baseContentLayout,
      @NonNull FrameLayout baseFlFist, @NonNull RelativeLayout baseHeadLayout,
      @NonNull TextView baseOkTv, @NonNull TextView baseRightTv, @NonNull TextView baseTitleTv,
      @NonNull ImageView customService, @NonNull FloatViewBall floatView,
      @NonNull ImageView ivFirst01, @NonNull ImageView ivFirst02, @NonNull ImageView ivFirst03,
      @NonNull ImageView ivFirst04, @NonNull ImageView ivFirstEnd, @NonNull ImageView ivFirstNext,
      @NonNull ImageView ivRight, @NonNull ImageView ivRight2, @NonNull TextView noContentTv,
      @NonNull TextView noNetTv, @NonNull RelativeLayout rlRight, @NonNull FrameLayout root,
      @NonNull View statusbarView, @NonNull RelativeLayout toastConten,
      @NonNull TextView tvFirstSkip) {
    this.rootView = rootView;
    this.baseBackTv = baseBackTv;
    this.baseCollectionTv = baseCollectionTv;
    this.baseContentLayout = baseContentLayout;
    this.baseFlFist = baseFlFist;
    this.baseHeadLayout = baseHeadLayout;
    this.baseOkTv = baseOkTv;
    this.baseRightTv = baseRightTv;
    this.baseTitleTv = baseTitleTv;
    this.customService = customService;
    this.floatView = floatView;
    this.ivFirst01 = ivFirst01;
    this.ivFirst02 = ivFirst02;
    this.ivFirst03 = ivFirst03;
    this.ivFirst04 = ivFirst04;
    this.ivFirstEnd = ivFirstEnd;
    this.ivFirstNext = ivFirstNext;
    this.ivRight = ivRight;
    this.ivRight2 = ivRight2;
    this.noContentTv = noContentTv;
    this.noNetTv = noNetTv;
    this.rlRight = rlRight;
    this.root = root;
    this.statusbarView = statusbarView;
    this.toastConten = toastConten;
    this.tvFirstSkip = tvFirstSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a view with no parent: with a null parent, the inflater has no parent to build
    // layout params for the top view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new view rather than the parent; attaching, when
    // asked for, is done by hand below, so the same view reaches bind either way.
    View root = inflater.inflate(R.layout.base_activity, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView; a parent
    // with attachToParent false only supplies layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // Each step stores its id in the shared id variable before the lookup, so after a break the
    // variable names exactly the view that failed; views found before it are dropped.
    missingId: {
      // The lookup order decides which id is reported: if base_back_tv is present but
      // base_collection_tv is not, the second check breaks out with id equal to
      // R.id.base_collection_tv, and later ids are never checked.
      id = R.id.base_back_tv;
      TextView baseBackTv = ViewBindings.findChildViewById(rootView, id);
      if (baseBackTv == null) {
        break missingId;
      }

      id = R.id.base_collection_tv;
      ImageView baseCollectionTv = ViewBindings.findChildViewById(rootView, id);
      if (baseCollectionTv == null) {
        break missingId;
      }

      id = R.id.base_content_layout;
      LinearLayout baseContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseContentLayout == null) {
        break missingId;
      }

      id = R.id.base_fl_fist;
      FrameLayout baseFlFist = ViewBindings.findChildViewById(rootView, id);
      if (baseFlFist == null) {
        break missingId;
      }

      id = R.id.base_head_layout;
      RelativeLayout baseHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseHeadLayout == null) {
        break missingId;
      }

      id = R.id.base_ok_tv;
      TextView baseOkTv = ViewBindings.findChildViewById(rootView, id);
      if (baseOkTv == null) {
        break missingId;
      }

      id = R.id.base_right_tv;
      TextView baseRightTv = ViewBindings.findChildViewById(rootView, id);
      if (baseRightTv == null) {
        break missingId;
      }

      id = R.id.base_title_tv;
      TextView baseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleTv == null) {
        break missingId;
      }

      id = R.id.custom_service;
      ImageView customService = ViewBindings.findChildViewById(rootView, id);
      if (customService == null) {
        break missingId;
      }

      id = R.id.float_view;
      FloatViewBall floatView = ViewBindings.findChildViewById(rootView, id);
      if (floatView == null) {
        break missingId;
      }

      id = R.id.iv_first_01;
      ImageView ivFirst01 = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst01 == null) {
        break missingId;
      }

      id = R.id.iv_first_02;
      ImageView ivFirst02 = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst02 == null) {
        break missingId;
      }

      id = R.id.iv_first_03;
      ImageView ivFirst03 = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst03 == null) {
        break missingId;
      }

      id = R.id.iv_first_04;
      ImageView ivFirst04 = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst04 == null) {
        break missingId;
      }

      id = R.id.iv_first_end;
      ImageView ivFirstEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstEnd == null) {
        break missingId;
      }

      id = R.id.iv_first_next;
      ImageView ivFirstNext = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstNext == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_right2;
      ImageView ivRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.no_content_tv;
      TextView noContentTv = ViewBindings.findChildViewById(rootView, id);
      if (noContentTv == null) {
        break missingId;
      }

      id = R.id.no_net_tv;
      TextView noNetTv = ViewBindings.findChildViewById(rootView, id);
      if (noNetTv == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      // No lookup here: the top view itself is cast, so a top view that is not a FrameLayout
      // throws ClassCastException at this point, before the statusbar_view, toast_conten and
      // tv_first_skip checks run.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.statusbar_view;
      View statusbarView = ViewBindings.findChildViewById(rootView, id);
      if (statusbarView == null) {
        break missingId;
      }

      id = R.id.toast_conten;
      RelativeLayout toastConten = ViewBindings.findChildViewById(rootView, id);
      if (toastConten == null) {
        break missingId;
      }

      id = R.id.tv_first_skip;
      TextView tvFirstSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstSkip == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null views; the top view is cast again for
      // the rootView argument, so rootView and root end up as the same object.
      return new BaseActivityBinding((FrameLayout) rootView, baseBackTv, baseCollectionTv,
          baseContentLayout, baseFlFist, baseHeadLayout, baseOkTv, baseRightTv, baseTitleTv,
          customService, floatView, ivFirst01, ivFirst02, ivFirst03, ivFirst04, ivFirstEnd,
          ivFirstNext, ivRight, ivRight2, noContentTv, noNetTv, rlRight, root, statusbarView,
          toastConten, tvFirstSkip);
    }
    // Turns the numeric id left by the break into its full resource name, in package:type/entry
    // form, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null returned, so callers never receive a
    // binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
