/*
 * Connects the activity_change_mobile layout to typed fields: the phone and code EditTexts with
 * their clear buttons, the top bar pieces, the old-phone row, the new-phone ConstraintLayout and
 * several text views. inflate creates the tree and passes it to bind, which finds each child by id
 * in a fixed order and builds the object through the private constructor. If any view is absent,
 * bind throws a NullPointerException naming the first missing id instead of returning a partly
 * filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityChangeMobileBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind passes the same object as the public root field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPasswordClear;

  @NonNull
  public final ImageView btnPhoneClear;

  /**
   * Typed as ConstraintLayout, so the view with id cl_phone_new must be one for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final ConstraintLayout clPhoneNew;

  /**
   * Looked up as R.id.etCode, in camel case unlike most ids here, as is etPhone; the field and the
   * id reference must change together.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  /**
   * The top bar is bound view by view in this class (iv_back, iv_right, layout_left, layout_right,
   * layout_top, tv_right, tv_title), not as a nested binding like layoutTitle in the other
   * bindings.
   */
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
  public final LinearLayout llOldPhone;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeReceiveMsg;

  @NonNull
  public final TextView tvCodeReceiveTips;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneSection;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, once every argument has been found; it only stores
   * the references.
   */
  private ActivityChangeMobileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnPasswordClear, @NonNull ImageView btnPhoneClear,
      @NonNull ConstraintLayout clPhoneNew, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull ImageView ivBack, @NonNull ImageView ivRight, @NonNull LinearLayout layoutLeft,
      @NonNull LinearLayout layoutRight, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout llOldPhone, @NonNull LinearLayout root, @NonNull TextView tvCode,
      @NonNull TextView tvCodeReceiveMsg, @NonNull TextView tvCodeReceiveTips,
      @NonNull TextView tvNext, @NonNull TextView tvPhone, @NonNull TextView tvPhoneSection,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPasswordClear = btnPasswordClear;
    this.btnPhoneClear = btnPhoneClear;
    this.clPhoneNew = clPhoneNew;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutTop = layoutTop;
    this.llOldPhone = llOldPhone;
    this.root = root;
    this.tvCode = tvCode;
    this.tvCodeReceiveMsg = tvCodeReceiveMsg;
    this.tvCodeReceiveTips = tvCodeReceiveTips;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.tvPhoneSection = tvPhoneSection;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; the explicit addView below
    // attaches, and bind is always given the layout's own root.
    View root = inflater.inflate(R.layout.activity_change_mobile, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeMobileBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the exception.
    int id;
    // Any null lookup breaks out of this labeled block to the throw after it, skipping every later
    // lookup.
    missingId: {
      id = R.id.btn_password_clear;
      ImageView btnPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordClear == null) {
        break missingId;
      }

      id = R.id.btn_phone_clear;
      ImageView btnPhoneClear = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneClear == null) {
        break missingId;
      }

      id = R.id.cl_phone_new;
      ConstraintLayout clPhoneNew = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneNew == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      id = R.id.ll_old_phone;
      LinearLayout llOldPhone = ViewBindings.findChildViewById(rootView, id);
      if (llOldPhone == null) {
        break missingId;
      }

      // The root is not looked up but cast from rootView, so a root that is not a LinearLayout
      // fails here with a ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_receive_msg;
      TextView tvCodeReceiveMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeReceiveMsg == null) {
        break missingId;
      }

      id = R.id.tv_code_receive_tips;
      TextView tvCodeReceiveTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeReceiveTips == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_section;
      TextView tvPhoneSection = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneSection == null) {
        break missingId;
      }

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

      // Reached only if all lookups succeeded; argument order must match the constructor, as many
      // arguments share the same type and a swap would still compile.
      return new ActivityChangeMobileBinding((LinearLayout) rootView, btnPasswordClear,
          btnPhoneClear, clPhoneNew, etCode, etPhone, ivBack, ivRight, layoutLeft, layoutRight,
          layoutTop, llOldPhone, root, tvCode, tvCodeReceiveMsg, tvCodeReceiveTips, tvNext, tvPhone,
          tvPhoneSection, tvRight, tvTitle);
    }
    // Names the id left in id at the break. For example, if tv_next is missing, every lookup
    // before it succeeds, id holds R.id.tv_next, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
