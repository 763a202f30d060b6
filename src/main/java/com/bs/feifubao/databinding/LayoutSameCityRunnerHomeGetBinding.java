/*
 * Binds the layout_same_city_runner_home_get layout to typed fields: three ClearableEditText
 * inputs, six TextViews, and the LinearLayout root, which is also exposed as layoutGet. Both
 * inflate methods inflate that layout and pass the root to bind. bind looks up the nine children
 * in a fixed order, stopping at the first missing one with a NullPointerException that names it.
 * An instance is created only when every lookup succeeds.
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
import com.bs.feifubao.view.ClearableEditText;

public final class LayoutSameCityRunnerHomeGetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with this id must be a ClearableEditText or a subclass. The generic lookup result is
   * checked on assignment, so a view of another type throws ClassCastException in bind.
   */
  @NonNull
  public final ClearableEditText etGetAddressDetail;

  @NonNull
  public final ClearableEditText etGetPhone;

  @NonNull
  public final ClearableEditText etGetUser;

  /**
   * The same object as rootView, since bind fills both from the root.
   */
  @NonNull
  public final LinearLayout layoutGet;

  @NonNull
  public final TextView tvGetAddress;

  @NonNull
  public final TextView tvGetFemale;

  @NonNull
  public final TextView tvGetMale;

  @NonNull
  public final TextView tvReceiveTips;

  @NonNull
  public final TextView tvSaveGetAddress;

  @NonNull
  public final TextView tvSelectGetAddress;

  /**
   * Private, so instances come only from bind after all lookups have passed.
   */
  private LayoutSameCityRunnerHomeGetBinding(@NonNull LinearLayout rootView,
      @NonNull ClearableEditText etGetAddressDetail, @NonNull ClearableEditText etGetPhone,
      @NonNull ClearableEditText etGetUser, @NonNull LinearLayout layoutGet,
      @NonNull TextView tvGetAddress, @NonNull TextView tvGetFemale, @NonNull TextView tvGetMale,
      @NonNull TextView tvReceiveTips, @NonNull TextView tvSaveGetAddress,
      @NonNull TextView tvSelectGetAddress) {
    this.rootView = rootView;
    this.etGetAddressDetail = etGetAddressDetail;
    this.etGetPhone = etGetPhone;
    this.etGetUser = etGetUser;
    this.layoutGet = layoutGet;
    this.tvGetAddress = tvGetAddress;
    this.tvGetFemale = tvGetFemale;
    this.tvGetMale = tvGetMale;
    this.tvReceiveTips = tvReceiveTips;
    this.tvSaveGetAddress = tvSaveGetAddress;
    this.tvSelectGetAddress = tvSelectGetAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSameCityRunnerHomeGetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSameCityRunnerHomeGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters, and attaching is the addView below.
    // parent must be non-null when attachToParent is true, or that call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_same_city_runner_home_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the root stays in parent when
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static LayoutSameCityRunnerHomeGetBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds its resource id for the error message.
    int id;
    // id is assigned before each lookup, so breaking out leaves it naming the first absent view,
    // and no later lookup runs.
    missingId: {
      id = R.id.et_get_address_detail;
      ClearableEditText etGetAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etGetAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_get_phone;
      ClearableEditText etGetPhone = ViewBindings.findChildViewById(rootView, id);
      if (etGetPhone == null) {
        break missingId;
      }

      id = R.id.et_get_user;
      ClearableEditText etGetUser = ViewBindings.findChildViewById(rootView, id);
      if (etGetUser == null) {
        break missingId;
      }

      // A cast, not a lookup, so there is no null check. A root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout layoutGet = (LinearLayout) rootView;

      id = R.id.tv_get_address;
      TextView tvGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAddress == null) {
        break missingId;
      }

      id = R.id.tv_get_female;
      TextView tvGetFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvGetFemale == null) {
        break missingId;
      }

      id = R.id.tv_get_male;
      TextView tvGetMale = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMale == null) {
        break missingId;
      }

      id = R.id.tv_receive_tips;
      TextView tvReceiveTips = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTips == null) {
        break missingId;
      }

      id = R.id.tv_save_get_address;
      TextView tvSaveGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveGetAddress == null) {
        break missingId;
      }

      id = R.id.tv_select_get_address;
      TextView tvSelectGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGetAddress == null) {
        break missingId;
      }

      // Reached only when all nine child lookups found their views.
      return new LayoutSameCityRunnerHomeGetBinding((LinearLayout) rootView, etGetAddressDetail,
          etGetPhone, etGetUser, layoutGet, tvGetAddress, tvGetFemale, tvGetMale, tvReceiveTips,
          tvSaveGetAddress, tvSelectGetAddress);
    }
    // Example: if every view up to tv_get_female is found but tv_get_male is missing, id is
    // R.id.tv_get_male, tv_receive_tips and later views are never looked up, and the message ends
    // with tv_get_male's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
