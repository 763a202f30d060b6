/*
 * Gives typed access to the views of the activity_setting_password layout: two EditText fields,
 * two CheckBoxes, three ImageViews, one TextView and the root LinearLayout. inflate inflates
 * R.layout.activity_setting_password and passes its root to bind, which looks up each id in a
 * fixed order and either returns a fully populated binding or throws NullPointerException naming
 * the first id it could not find.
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

public final class ActivitySettingPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPassword2Clear;

  @NonNull
  public final CheckBox btnPassword2Show;

  @NonNull
  public final ImageView btnPasswordClear;

  @NonNull
  public final CheckBox btnPasswordShow;

  @NonNull
  public final EditText et03;

  @NonNull
  public final EditText et04;

  @NonNull
  public final ImageView loginCancel;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final LinearLayout root;

  /**
   * Private; reached only from bind once every lookup has succeeded, so no field is ever null.
   */
  private ActivitySettingPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnPassword2Clear, @NonNull CheckBox btnPassword2Show,
      @NonNull ImageView btnPasswordClear, @NonNull CheckBox btnPasswordShow,
      @NonNull EditText et03, @NonNull EditText et04, @NonNull ImageView loginCancel,
      @NonNull TextView okTv, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.btnPassword2Clear = btnPassword2Clear;
    this.btnPassword2Show = btnPassword2Show;
    this.btnPasswordClear = btnPasswordClear;
    this.btnPasswordShow = btnPasswordShow;
    this.et03 = et03;
    this.et04 = et04;
    this.loginCancel = loginCancel;
    this.okTv = okTv;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root rather than parent; parent must be
    // non-null when attachToParent is true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_setting_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPasswordBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is named in the exception below.
    int id;
    // Lookup order decides the reported id: if both et_03 and ok_tv are absent, id is R.id.et_03
    // at the break, so only that name appears in the message.
    missingId: {
      id = R.id.btn_password2_clear;
      ImageView btnPassword2Clear = ViewBindings.findChildViewById(rootView, id);
      if (btnPassword2Clear == null) {
        break missingId;
      }

      id = R.id.btn_password2_show;
      // The declared CheckBox type means a view of another class under this id throws
      // ClassCastException on assignment instead of breaking out as missing.
      CheckBox btnPassword2Show = ViewBindings.findChildViewById(rootView, id);
      if (btnPassword2Show == null) {
        break missingId;
      }

      id = R.id.btn_password_clear;
      ImageView btnPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordClear == null) {
        break missingId;
      }

      id = R.id.btn_password_show;
      CheckBox btnPasswordShow = ViewBindings.findChildViewById(rootView, id);
      if (btnPasswordShow == null) {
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

      // Taken from the view passed in, not looked up; the cast throws ClassCastException if it is
      // not a LinearLayout, and is only reached after all eight lookups pass.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivitySettingPasswordBinding((LinearLayout) rootView, btnPassword2Clear,
          btnPassword2Show, btnPasswordClear, btnPasswordShow, et03, et04, loginCancel, okTv,
          root);
    }
    // Full package:type/entry name of the failing id, taken from rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
