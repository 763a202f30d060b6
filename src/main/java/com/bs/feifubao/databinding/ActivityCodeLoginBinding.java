/*
 * Binds activity_code_login, whose root must be a LinearLayout, to thirteen typed child views,
 * among them an editable phone field, several text views and a set of image views. inflate
 * inflates the layout detached, attaches it to a parent when requested, and always returns bind's
 * result. bind looks the children up one by one in a fixed order and constructs the binding only
 * if every lookup succeeds. The first absent id aborts the search, and its resource name is put
 * into the thrown exception. No field repeats the root, so getRoot is the only way to reach it.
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

public final class ActivityCodeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountTv;

  @NonNull
  public final ImageView btnPhoneClear;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final ImageView google;

  @NonNull
  public final LinearLayout llRegistInfo;

  @NonNull
  public final ImageView loginCancel;

  @NonNull
  public final TextView okTv;

  /**
   * Declared as EditText, so the view with id phone_tv must be an EditText or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final EditText phoneTv;

  @NonNull
  public final ImageView qq;

  @NonNull
  public final TextView tvPhoneSection;

  @NonNull
  public final TextView tvPrivacyProtocol;

  @NonNull
  public final ImageView wx;

  /**
   * Only bind calls this, after all thirteen lookups succeed, so every field it sets is non-null.
   */
  private ActivityCodeLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView accountTv,
      @NonNull ImageView btnPhoneClear, @NonNull ImageView check, @NonNull ImageView facebook,
      @NonNull ImageView google, @NonNull LinearLayout llRegistInfo, @NonNull ImageView loginCancel,
      @NonNull TextView okTv, @NonNull EditText phoneTv, @NonNull ImageView qq,
      @NonNull TextView tvPhoneSection, @NonNull TextView tvPrivacyProtocol, @NonNull ImageView wx) {
    this.rootView = rootView;
    this.accountTv = accountTv;
    this.btnPhoneClear = btnPhoneClear;
    this.check = check;
    this.facebook = facebook;
    this.google = google;
    this.llRegistInfo = llRegistInfo;
    this.loginCancel = loginCancel;
    this.okTv = okTv;
    this.phoneTv = phoneTv;
    this.qq = qq;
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
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told false and the view is added by hand, so the value handed to bind is
    // always the inflated root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so when a lookup returns null and breaks out, id still
    // identifies that view for the message below.
    missingId: {
      id = R.id.account_tv;
      TextView accountTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.btn_phone_clear;
      ImageView btnPhoneClear = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneClear == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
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

      id = R.id.phone_tv;
      EditText phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.qq;
      ImageView qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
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

      // The root cast happens only after all thirteen children are found, so a non-LinearLayout
      // root throws ClassCastException here rather than the missing-view exception.
      return new ActivityCodeLoginBinding((LinearLayout) rootView, accountTv, btnPhoneClear, check,
          facebook, google, llRegistInfo, loginCancel, okTv, phoneTv, qq, tvPhoneSection,
          tvPrivacyProtocol, wx);
    }
    // For example, if check is missing, account_tv and btn_phone_clear were found, the search
    // stops at R.id.check, and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
