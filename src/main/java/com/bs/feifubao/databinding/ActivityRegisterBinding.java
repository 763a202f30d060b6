/*
 * Binds the activity_register layout, with a LinearLayout root, to twenty typed view fields: edit
 * fields, check boxes, image views, text views and nested LinearLayouts. Callers either inflate
 * through one of the two overloads or call bind on an existing view. bind looks up nineteen
 * children by id in a fixed order and uses the root itself as the twentieth field. A binding is
 * built only when every lookup succeeds; otherwise a NullPointerException names the first missing
 * id.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout as llContainerParent, because both come from casting the one
   * rootView in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPasswordClear;

  /**
   * Typed as CheckBox, so the view under btn_password_show must be a CheckBox or a subclass;
   * anything else fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CheckBox btnPasswordShow;

  @NonNull
  public final CheckBox cbSelector;

  @NonNull
  public final EditText et01;

  @NonNull
  public final EditText et03;

  @NonNull
  public final EditText et04;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final ImageView google;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutLogin;

  /**
   * Not found by lookup: bind assigns the root view itself, so every other field of this binding
   * lies inside this container.
   */
  @NonNull
  public final LinearLayout llContainerParent;

  @NonNull
  public final LinearLayout llOtherLogin;

  @NonNull
  public final LinearLayout llRegistInfo;

  @NonNull
  public final ImageView loginCancel;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final ImageView qq;

  @NonNull
  public final TextView tvCodeReceiveTips;

  @NonNull
  public final TextView tvPhoneSection;

  @NonNull
  public final TextView tvPrivacyProtocol;

  @NonNull
  public final ImageView wx;

  /**
   * Private; only bind calls it, after checking that all nineteen looked-up views are non-null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnPasswordClear, @NonNull CheckBox btnPasswordShow,
      @NonNull CheckBox cbSelector, @NonNull EditText et01, @NonNull EditText et03,
      @NonNull EditText et04, @NonNull ImageView facebook, @NonNull ImageView google,
      @NonNull ImageView ivClose, @NonNull LinearLayout layoutLogin,
      @NonNull LinearLayout llContainerParent, @NonNull LinearLayout llOtherLogin,
      @NonNull LinearLayout llRegistInfo, @NonNull ImageView loginCancel, @NonNull TextView okTv,
      @NonNull ImageView qq, @NonNull TextView tvCodeReceiveTips, @NonNull TextView tvPhoneSection,
      @NonNull TextView tvPrivacyProtocol, @NonNull ImageView wx) {
    this.rootView = rootView;
    this.btnPasswordClear = btnPasswordClear;
    this.btnPasswordShow = btnPasswordShow;
    this.cbSelector = cbSelector;
    this.et01 = et01;
    this.et03 = et03;
    this.et04 = et04;
    this.facebook = facebook;
    this.google = google;
    this.ivClose = ivClose;
    this.layoutLogin = layoutLogin;
    this.llContainerParent = llContainerParent;
    this.llOtherLogin = llOtherLogin;
    this.llRegistInfo = llRegistInfo;
    this.loginCancel = loginCancel;
    this.okTv = okTv;
    this.qq = qq;
    this.tvCodeReceiveTips = tvCodeReceiveTips;
    this.tvPhoneSection = tvPhoneSection;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.wx = wx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the new root instead of the parent; attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    // Ids are checked from top to bottom. For example, if cb_selector and wx are both absent, only
    // cb_selector is named, because the block exits at the first failure.
    missingId: {
      id = R.id.btn_password_clear;
      // findChildViewById returns null for a root that is not a ViewGroup, so in that case the
      // first id, btn_password_clear, is the one reported.
      ImageView btnPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordClear == null) {
        break missingId;
      }

      id = R.id.btn_password_show;
      CheckBox btnPasswordShow = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordShow == null) {
        break missingId;
      }

      id = R.id.cb_selector;
      CheckBox cbSelector = ViewBindings.findChildViewById(rootView, id);
      if (cbSelector == null) {
        break missingId;
      }

      id = R.id.et_01;
      EditText et01 = ViewBindings.findChildViewById(rootView, id);
      if (et01 == null) {
        break missingId;
      }

      id = R.id.et_03;
      EditText et03 = ViewBindings.findChildViewById(rootView, id);
      if (et03 == null) {
        break missingId;
      }

      id = R.id.et_04;
      EditText et04 = ViewBindings.findChildViewById(rootView, id);
      if (et04 == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.google;
      ImageView google = ViewBindings.findChildViewById(rootView, id);
      if (google == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_login;
      LinearLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      // Cast instead of looked up, because the search covers only descendants. The cast sits
      // between lookups, so a root that is not a LinearLayout but has all earlier children throws
      // ClassCastException here instead of the missing-id error.
      LinearLayout llContainerParent = (LinearLayout) rootView;

      id = R.id.ll_other_login;
      LinearLayout llOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (llOtherLogin == null) {
        break missingId;
      }

      id = R.id.ll_regist_info;
      LinearLayout llRegistInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRegistInfo == null) {
        break missingId;
      }

      id = R.id.login_cancel;
      ImageView loginCancel = ViewBindings.findChildViewById(rootView, id);
      if (loginCancel == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.qq;
      ImageView qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.tv_code_receive_tips;
      TextView tvCodeReceiveTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeReceiveTips == null) {
        break missingId;
      }

      id = R.id.tv_phone_section;
      TextView tvPhoneSection = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneSection == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocol;
      TextView tvPrivacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.wx;
      ImageView wx = ViewBindings.findChildViewById(rootView, id);
      if (wx == null) {
        break missingId;
      }

      // This cast repeats the one made for llContainerParent, so rootView and llContainerParent
      // reference the same view.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnPasswordClear, btnPasswordShow,
          cbSelector, et01, et03, et04, facebook, google, ivClose, layoutLogin, llContainerParent,
          llOtherLogin, llRegistInfo, loginCancel, okTv, qq, tvCodeReceiveTips, tvPhoneSection,
          tvPrivacyProtocol, wx);
    }
    // Uses the id left by the failing lookup; getResourceName gives a name of the form
    // package:id/entry, such as one ending in id/et_03, instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
