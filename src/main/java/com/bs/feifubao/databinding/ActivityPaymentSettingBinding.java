/*
 * Turns the activity_payment_setting layout into a typed holder of its views, including a nested
 * LayoutTitleWhiteBinding built over the view with id layoutTitle. inflate builds the tree and
 * hands the root to bind. bind checks six ids in order, binds the title view through
 * LayoutTitleWhiteBinding.bind, and exposes the root both through getRoot and the public root
 * field.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.suke.widget.SwitchButton;

public final class ActivityPaymentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final LinearLayout llCancellation;

  @NonNull
  public final LinearLayout llChangePaymentPwd;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final View vDividerAuthorizationSettings;

  @NonNull
  public final View vDividerAuthorizationSettings2;

  private ActivityPaymentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleWhiteBinding layoutTitle, @NonNull LinearLayout llCancellation,
      @NonNull LinearLayout llChangePaymentPwd, @NonNull LinearLayout root,
      @NonNull SwitchButton switchButton, @NonNull View vDividerAuthorizationSettings,
      @NonNull View vDividerAuthorizationSettings2) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llCancellation = llCancellation;
    this.llChangePaymentPwd = llChangePaymentPwd;
    this.root = root;
    this.switchButton = switchButton;
    this.vDividerAuthorizationSettings = vDividerAuthorizationSettings;
    this.vDividerAuthorizationSettings2 = vDividerAuthorizationSettings2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout parameters; with attachToParent true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title view is looked up as a plain View and then wrapped by
      // LayoutTitleWhiteBinding.bind. That nested holder is built before the remaining ids are
      // checked, so it is discarded if a later lookup fails.
      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      id = R.id.ll_cancellation;
      LinearLayout llCancellation = ViewBindings.findChildViewById(rootView, id);
      if (llCancellation == null) {
        break missingId;
      }

      id = R.id.ll_change_payment_pwd;
      LinearLayout llChangePaymentPwd = ViewBindings.findChildViewById(rootView, id);
      if (llChangePaymentPwd == null) {
        break missingId;
      }

      // root needs no lookup: it is rootView itself, so the public root field and getRoot return
      // the same LinearLayout, and this cast fails with ClassCastException if rootView is another
      // type.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.v_divider_authorization_settings;
      // The two dividers are typed only as View, so a view of any class with these ids satisfies
      // the lookup.
      View vDividerAuthorizationSettings = ViewBindings.findChildViewById(rootView, id);
      if (vDividerAuthorizationSettings == null) {
        break missingId;
      }

      id = R.id.v_divider_authorization_settings2;
      View vDividerAuthorizationSettings2 = ViewBindings.findChildViewById(rootView, id);
      if (vDividerAuthorizationSettings2 == null) {
        break missingId;
      }

      return new ActivityPaymentSettingBinding((LinearLayout) rootView, binding_layoutTitle,
          llCancellation, llChangePaymentPwd, root, switchButton, vDividerAuthorizationSettings,
          vDividerAuthorizationSettings2);
    }
    // id holds the last id searched when the block was left, so a missing switch_button gives a
    // message ending in ":id/switch_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
