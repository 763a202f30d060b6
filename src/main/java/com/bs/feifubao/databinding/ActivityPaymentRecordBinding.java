/*
 * Turns the activity_payment_record layout into a typed holder of eighteen child views and a
 * LinearLayout root, covering widgets such as RadioButton, RadioGroup, LuRecyclerView and
 * AutoSwipeRefreshLayout. inflate builds the tree and passes its root to bind. bind looks up each
 * required id in a fixed order and either builds the holder through the private constructor or
 * throws, naming the first absent id. Every field is final and set once, so any later change goes
 * through the referenced views, not through this holder.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.AutoSwipeRefreshLayout;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;

public final class ActivityPaymentRecordBinding implements ViewBinding {
  /**
   * Private, so getRoot, typed as LinearLayout, is the only way to reach the root; every public
   * field refers to a view found below this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkControlContainer;

  @NonNull
  public final ImageView cursor;

  @NonNull
  public final RadioButton electriBtn;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView imageCheckAll;

  @NonNull
  public final RadioButton intentBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout noContent;

  @NonNull
  public final RadioButton phoneBtn;

  @NonNull
  public final RadioButton photoBtn;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final LuRecyclerView recyclerView;

  @NonNull
  public final AutoSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textCheckAll;

  @NonNull
  public final TextView textCheckDelete;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final RadioButton waterBtn;

  /**
   * Reached only from bind, after all eighteen lookups have succeeded, so none of these arguments
   * is null when it runs.
   */
  private ActivityPaymentRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkControlContainer, @NonNull ImageView cursor,
      @NonNull RadioButton electriBtn, @NonNull FrameLayout flTitle,
      @NonNull ImageView imageCheckAll, @NonNull RadioButton intentBtn, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBack, @NonNull RelativeLayout noContent,
      @NonNull RadioButton phoneBtn, @NonNull RadioButton photoBtn, @NonNull RadioGroup radiogroup,
      @NonNull LuRecyclerView recyclerView, @NonNull AutoSwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textCheckAll, @NonNull TextView textCheckDelete,
      @NonNull TextView tvRight, @NonNull RadioButton waterBtn) {
    this.rootView = rootView;
    this.checkControlContainer = checkControlContainer;
    this.cursor = cursor;
    this.electriBtn = electriBtn;
    this.flTitle = flTitle;
    this.imageCheckAll = imageCheckAll;
    this.intentBtn = intentBtn;
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.noContent = noContent;
    this.phoneBtn = phoneBtn;
    this.photoBtn = photoBtn;
    this.radiogroup = radiogroup;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textCheckAll = textCheckAll;
    this.textCheckDelete = textCheckDelete;
    this.tvRight = tvRight;
    this.waterBtn = waterBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is neither attached nor given parent layout parameters, so the
   * layout parameters written on the XML root are not applied, since LayoutInflater only generates
   * them when a parent is given.
   */
  @NonNull
  public static ActivityPaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even if attachToParent is true, so parent only supplies layout parameters;
    // addView below attaches the root and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_payment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentRecordBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps out of this labeled block, skipping the return, with id still
    // set to the id just searched; the code after the block reports that id.
    missingId: {
      id = R.id.check_control_container;
      LinearLayout checkControlContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkControlContainer == null) {
        break missingId;
      }

      id = R.id.cursor;
      ImageView cursor = ViewBindings.findChildViewById(rootView, id);
      if (cursor == null) {
        break missingId;
      }

      id = R.id.electri_btn;
      RadioButton electriBtn = ViewBindings.findChildViewById(rootView, id);
      if (electriBtn == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.image_check_all;
      ImageView imageCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckAll == null) {
        break missingId;
      }

      id = R.id.intent_btn;
      RadioButton intentBtn = ViewBindings.findChildViewById(rootView, id);
      if (intentBtn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.no_content;
      RelativeLayout noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      id = R.id.phone_btn;
      RadioButton phoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneBtn == null) {
        break missingId;
      }

      id = R.id.photo_btn;
      RadioButton photoBtn = ViewBindings.findChildViewById(rootView, id);
      if (photoBtn == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The generic lookup is cast to LuRecyclerView at this assignment, so a view with this id
      // but of another class throws ClassCastException instead of reaching the missing-id branch;
      // the same holds for every typed lookup here.
      LuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      AutoSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_check_all;
      TextView textCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (textCheckAll == null) {
        break missingId;
      }

      id = R.id.text_check_delete;
      TextView textCheckDelete = ViewBindings.findChildViewById(rootView, id);
      if (textCheckDelete == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.water_btn;
      RadioButton waterBtn = ViewBindings.findChildViewById(rootView, id);
      if (waterBtn == null) {
        break missingId;
      }

      // All eighteen lookups have found their views, so only now is the holder created; the fields
      // are passed in the same order in which they were looked up.
      return new ActivityPaymentRecordBinding((LinearLayout) rootView, checkControlContainer,
          cursor, electriBtn, flTitle, imageCheckAll, intentBtn, ivBack, llBack, noContent,
          phoneBtn, photoBtn, radiogroup, recyclerView, swipeRefreshLayout, textCheckAll,
          textCheckDelete, tvRight, waterBtn);
    }
    // For example, if swipe_refresh_layout is absent, the message ends in
    // ":id/swipe_refresh_layout" and the four ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
