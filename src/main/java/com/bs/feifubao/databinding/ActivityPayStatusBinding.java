/*
 * Turns the activity_pay_status layout into a typed holder of twenty-one child views plus its
 * ReboundScrollView root. inflate builds the tree from the layout and passes the root to bind.
 * bind checks each required id in a fixed order and builds the holder through the private
 * constructor only when all are found; otherwise it throws, naming the first id that was missing.
 * The fields are final and set once, so callers reach the views only through these references.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ReboundScrollView;

public final class ActivityPayStatusBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ReboundScrollView so
   * callers get the scroll view without a cast.
   */
  @NonNull
  private final ReboundScrollView rootView;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final LinearLayout layout01;

  @NonNull
  public final LinearLayout layout02;

  @NonNull
  public final LinearLayout layout03;

  @NonNull
  public final LinearLayout layout04;

  @NonNull
  public final LinearLayout layout05;

  @NonNull
  public final LinearLayout layout06;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView payStatusTv;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tvValue01;

  @NonNull
  public final TextView tvValue02;

  @NonNull
  public final TextView tvValue03;

  @NonNull
  public final TextView tvValue04;

  @NonNull
  public final TextView tvValue05;

  @NonNull
  public final TextView tvValue06;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a non-null view.
   */
  private ActivityPayStatusBinding(@NonNull ReboundScrollView rootView, @NonNull TextView cancleTv,
      @NonNull LinearLayout layout01, @NonNull LinearLayout layout02, @NonNull LinearLayout layout03,
      @NonNull LinearLayout layout04, @NonNull LinearLayout layout05, @NonNull LinearLayout layout06,
      @NonNull TextView okTv, @NonNull TextView payStatusTv, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView tv03, @NonNull TextView tv04,
      @NonNull TextView tv05, @NonNull TextView tv06, @NonNull TextView tvValue01,
      @NonNull TextView tvValue02, @NonNull TextView tvValue03, @NonNull TextView tvValue04,
      @NonNull TextView tvValue05, @NonNull TextView tvValue06) {
    this.rootView = rootView;
    this.cancleTv = cancleTv;
    this.layout01 = layout01;
    this.layout02 = layout02;
    this.layout03 = layout03;
    this.layout04 = layout04;
    this.layout05 = layout05;
    this.layout06 = layout06;
    this.okTv = okTv;
    this.payStatusTv = payStatusTv;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
    this.tvValue01 = tvValue01;
    this.tvValue02 = tvValue02;
    this.tvValue03 = tvValue03;
    this.tvValue04 = tvValue04;
    this.tvValue05 = tvValue05;
    this.tvValue06 = tvValue06;
  }

  @Override
  @NonNull
  public ReboundScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent: the root gets no layout parameters from a
   * parent and is not attached anywhere, so the caller must place it somewhere itself.
   */
  @NonNull
  public static ActivityPayStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true, so parent only supplies
    // layout parameters here. addView below does the attaching and needs a non-null parent in that
    // case.
    View root = inflater.inflate(R.layout.activity_pay_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayStatusBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves the block by this label, skipping the return; id then still holds
    // the id that was being looked up, which the code after the block turns into the error text.
    missingId: {
      id = R.id.cancle_tv;
      // findChildViewById is generic, so its result is cast to the declared type at each
      // assignment; a view with this id but a different class would throw ClassCastException here
      // rather than reach the missing-id branch.
      TextView cancleTv = ViewBindings.findChildViewById(rootView, id);
      if (cancleTv == null) {
        break missingId;
      }

      id = R.id.layout_01;
      LinearLayout layout01 = ViewBindings.findChildViewById(rootView, id);
      if (layout01 == null) {
        break missingId;
      }

      id = R.id.layout_02;
      LinearLayout layout02 = ViewBindings.findChildViewById(rootView, id);
      if (layout02 == null) {
        break missingId;
      }

      id = R.id.layout_03;
      LinearLayout layout03 = ViewBindings.findChildViewById(rootView, id);
      if (layout03 == null) {
        break missingId;
      }

      id = R.id.layout_04;
      LinearLayout layout04 = ViewBindings.findChildViewById(rootView, id);
      if (layout04 == null) {
        break missingId;
      }

      id = R.id.layout_05;
      LinearLayout layout05 = ViewBindings.findChildViewById(rootView, id);
      if (layout05 == null) {
        break missingId;
      }

      id = R.id.layout_06;
      LinearLayout layout06 = ViewBindings.findChildViewById(rootView, id);
      if (layout06 == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.pay_status_tv;
      TextView payStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (payStatusTv == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_03;
      TextView tv03 = ViewBindings.findChildViewById(rootView, id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv_04;
      TextView tv04 = ViewBindings.findChildViewById(rootView, id);
      if (tv04 == null) {
        break missingId;
      }

      id = R.id.tv_05;
      TextView tv05 = ViewBindings.findChildViewById(rootView, id);
      if (tv05 == null) {
        break missingId;
      }

      id = R.id.tv_06;
      TextView tv06 = ViewBindings.findChildViewById(rootView, id);
      if (tv06 == null) {
        break missingId;
      }

      id = R.id.tv_value_01;
      TextView tvValue01 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue01 == null) {
        break missingId;
      }

      id = R.id.tv_value_02;
      TextView tvValue02 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue02 == null) {
        break missingId;
      }

      id = R.id.tv_value_03;
      TextView tvValue03 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue03 == null) {
        break missingId;
      }

      id = R.id.tv_value_04;
      TextView tvValue04 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue04 == null) {
        break missingId;
      }

      id = R.id.tv_value_05;
      TextView tvValue05 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue05 == null) {
        break missingId;
      }

      id = R.id.tv_value_06;
      TextView tvValue06 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue06 == null) {
        break missingId;
      }

      return new ActivityPayStatusBinding((ReboundScrollView) rootView, cancleTv, layout01, layout02,
          layout03, layout04, layout05, layout06, okTv, payStatusTv, tv01, tv02, tv03, tv04, tv05,
          tv06, tvValue01, tvValue02, tvValue03, tvValue04, tvValue05, tvValue06);
    }
    // getResourceName yields the full package:id/entry name, so a missing tv_value_03, for
    // example, produces a message ending in ":id/tv_value_03"; views later in the order are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
