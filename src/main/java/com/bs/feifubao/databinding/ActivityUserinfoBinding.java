/*
 * Turns the activity_userinfo layout into an object with one typed field per required child view.
 * Both inflate overloads build the view tree and end in bind. bind looks up each child by id in a
 * fixed order and passes them to the private constructor, with the root cast to LinearLayout. If
 * any of the thirteen lookups returns null, bind throws a NullPointerException naming that id, so
 * an instance never carries a null view.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ClearableEditText;

/**
 * Every field is final and set once in the constructor, so the view references never change for
 * the life of an instance.
 */
public final class ActivityUserinfoBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind stores it after casting to LinearLayout, so a layout with
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearableEditText etAccount;

  @NonNull
  public final ClearableEditText etEmail;

  @NonNull
  public final ClearableEditText etMobile;

  @NonNull
  public final ClearableEditText etNickname;

  @NonNull
  public final FrameLayout flTopTitle;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout layout02;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView tvChangeMobile;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final ImageView tvTitleBack;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private ActivityUserinfoBinding(@NonNull LinearLayout rootView,
      @NonNull ClearableEditText etAccount, @NonNull ClearableEditText etEmail,
      @NonNull ClearableEditText etMobile, @NonNull ClearableEditText etNickname,
      @NonNull FrameLayout flTopTitle, @NonNull ImageView ivHead, @NonNull LinearLayout layout02,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llSex, @NonNull TextView okTv,
      @NonNull TextView tvChangeMobile, @NonNull TextView tvSex, @NonNull ImageView tvTitleBack) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etNickname = etNickname;
    this.flTopTitle = flTopTitle;
    this.ivHead = ivHead;
    this.layout02 = layout02;
    this.llHead = llHead;
    this.llSex = llSex;
    this.okTv = okTv;
    this.tvChangeMobile = tvChangeMobile;
    this.tvSex = tvSex;
    this.tvTitleBack = tvTitleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, so the parent only supplies
    // layout params and the view is added by hand below; a null parent with attachToParent true
    // makes addView throw.
    View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Checks run in declaration order and stop at the first null, so only one id is reported: if
    // both et_email and tv_sex are absent, the message names et_email.
    missingId: {
      id = R.id.et_account;
      ClearableEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_email;
      ClearableEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      ClearableEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      ClearableEditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.fl_top_title;
      FrameLayout flTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTopTitle == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layout_02;
      LinearLayout layout02 = ViewBindings.findChildViewById(rootView, id);
      if (layout02 == null) {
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

      id = R.id.tv_change_mobile;
      TextView tvChangeMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeMobile == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_title_back;
      ImageView tvTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBack == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found their view.
      return new ActivityUserinfoBinding((LinearLayout) rootView, etAccount, etEmail, etMobile,
          etNickname, flTopTitle, ivHead, layout02, llHead, llSex, okTv, tvChangeMobile, tvSex,
          tvTitleBack);
    }
    // id still holds the id whose lookup returned null, because each step assigns id before its
    // lookup; getResourceName turns it into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
