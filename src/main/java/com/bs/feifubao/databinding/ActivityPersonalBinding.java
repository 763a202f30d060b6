/*
 * Wraps the views of the activity_personal layout in one object so callers can reach each required
 * child through a typed, non-null field. The layout is inflated by either inflate overload, and
 * both pass the inflated root to bind. bind looks up fifteen child ids in a fixed order and builds
 * the object only if every one is found. On the first missing id it throws, naming that id, so a
 * half-filled binding is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ClearableEditText;

public final class ActivityPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout layout02;

  @NonNull
  public final LinearLayout layout03;

  @NonNull
  public final LinearLayout layout05;

  @NonNull
  public final LinearLayout layout06;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final ClearableEditText tv02;

  @NonNull
  public final ClearableEditText tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final ClearableEditText tv05;

  @NonNull
  public final EditText tv06;

  /**
   * Private, so bind is the only caller, and every field it fills has already passed a non-null
   * check.
   */
  private ActivityPersonalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout layout02, @NonNull LinearLayout layout03, @NonNull LinearLayout layout05,
      @NonNull LinearLayout layout06, @NonNull LinearLayout llHead, @NonNull LinearLayout llSex,
      @NonNull TextView okTv, @NonNull TextView titleTv, @NonNull TextView tv01,
      @NonNull ClearableEditText tv02, @NonNull ClearableEditText tv03, @NonNull TextView tv04,
      @NonNull ClearableEditText tv05, @NonNull EditText tv06) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.layout02 = layout02;
    this.layout03 = layout03;
    this.layout05 = layout05;
    this.layout06 = layout06;
    this.llHead = llHead;
    this.llSex = llSex;
    this.okTv = okTv;
    this.titleTv = titleTv;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, then attaches by hand below, so that bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call below fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw, while id still holds the id that was just tried.
    missingId: {
      id = R.id.iv_head;
      // findChildViewById is generic, so the assignment casts the result. A view with the right id
      // but the wrong class throws ClassCastException here instead of taking the missing-id path.
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      ClearableEditText tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_03;
      ClearableEditText tv03 = ViewBindings.findChildViewById(rootView, id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv_04;
      TextView tv04 = ViewBindings.findChildViewById(rootView, id);
      if (tv04 == null) {
        break missingId;
      }

      id = R.id.tv_05;
      ClearableEditText tv05 = ViewBindings.findChildViewById(rootView, id);
      if (tv05 == null) {
        break missingId;
      }

      id = R.id.tv_06;
      EditText tv06 = ViewBindings.findChildViewById(rootView, id);
      if (tv06 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityPersonalBinding((LinearLayout) rootView, ivHead, layout02, layout03,
          layout05, layout06, llHead, llSex, okTv, titleTv, tv01, tv02, tv03, tv04, tv05, tv06);
    }
    // getResourceName returns the full package:type/entry name, so the message names the exact id
    // that was first found missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for a missing view, so callers see the same exception type as
    // any other failed non-null lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
