/*
 * Binds the receive-address form layout to typed fields so callers can reach its views without
 * repeated findViewById calls. Either inflate overload reads the layout resource and passes its
 * root to bind. bind resolves each child by id in a fixed order and builds an immutable holder.
 * The root LinearLayout appears twice, through getRoot and as layoutReceive. If any child is
 * missing, binding stops with a NullPointerException that names the id, so the layout file and
 * this class must agree on ids and view types.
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

/**
 * Holds final references to three ClearableEditText inputs, six TextViews and the root; all of
 * them are set once in the constructor and never reassigned.
 */
public final class LayoutSameCityRunnerHomeReceiveBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is the same object stored in layoutReceive.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearableEditText etReceiveAddressDetail;

  @NonNull
  public final ClearableEditText etReceivePhone;

  @NonNull
  public final ClearableEditText etReceiveUser;

  /**
   * Not found by id: bind stores the root itself here, so this field and getRoot() return the same
   * view.
   */
  @NonNull
  public final LinearLayout layoutReceive;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvReceiveFemale;

  @NonNull
  public final TextView tvReceiveMale;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvSaveReceiveAddress;

  @NonNull
  public final TextView tvSelectReceiveAddress;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has passed
   * its null check.
   */
  private LayoutSameCityRunnerHomeReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull ClearableEditText etReceiveAddressDetail,
      @NonNull ClearableEditText etReceivePhone, @NonNull ClearableEditText etReceiveUser,
      @NonNull LinearLayout layoutReceive, @NonNull TextView tvReceiveAddress,
      @NonNull TextView tvReceiveFemale, @NonNull TextView tvReceiveMale,
      @NonNull TextView tvReceiveTime, @NonNull TextView tvSaveReceiveAddress,
      @NonNull TextView tvSelectReceiveAddress) {
    this.rootView = rootView;
    this.etReceiveAddressDetail = etReceiveAddressDetail;
    this.etReceivePhone = etReceivePhone;
    this.etReceiveUser = etReceiveUser;
    this.layoutReceive = layoutReceive;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvReceiveFemale = tvReceiveFemale;
    this.tvReceiveMale = tvReceiveMale;
    this.tvReceiveTime = tvReceiveTime;
    this.tvSaveReceiveAddress = tvSaveReceiveAddress;
    this.tvSelectReceiveAddress = tvSelectReceiveAddress;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static LayoutSameCityRunnerHomeReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSameCityRunnerHomeReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent. parent is still passed so the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.layout_same_city_runner_home_receive, parent, false);
    // Attaching is done by hand here; with attachToParent true, parent must be non-null or the
    // addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a LinearLayout root whose descendants carry the nine ids below; a root of another
   * ViewGroup type fails the cast further down with ClassCastException.
   */
  @NonNull
  public static LayoutSameCityRunnerHomeReceiveBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // Worked case: if et_receive_phone is absent, id still holds R.id.et_receive_phone when the
    // break fires, so et_receive_user and the later ids are never searched.
    missingId: {
      id = R.id.et_receive_address_detail;
      ClearableEditText etReceiveAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etReceiveAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_receive_phone;
      ClearableEditText etReceivePhone = ViewBindings.findChildViewById(rootView, id);
      if (etReceivePhone == null) {
        break missingId;
      }

      id = R.id.et_receive_user;
      ClearableEditText etReceiveUser = ViewBindings.findChildViewById(rootView, id);
      if (etReceiveUser == null) {
        break missingId;
      }

      // No lookup is made for this field, so this step cannot break out of the block; it only
      // casts the root.
      LinearLayout layoutReceive = (LinearLayout) rootView;

      id = R.id.tv_receive_address;
      TextView tvReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tv_receive_female;
      TextView tvReceiveFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveFemale == null) {
        break missingId;
      }

      id = R.id.tv_receive_male;
      TextView tvReceiveMale = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveMale == null) {
        break missingId;
      }

      id = R.id.tv_receive_time;
      TextView tvReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTime == null) {
        break missingId;
      }

      id = R.id.tv_save_receive_address;
      TextView tvSaveReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tv_select_receive_address;
      TextView tvSelectReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectReceiveAddress == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root is cast again for the rootView
      // field.
      return new LayoutSameCityRunnerHomeReceiveBinding((LinearLayout) rootView,
          etReceiveAddressDetail, etReceivePhone, etReceiveUser, layoutReceive, tvReceiveAddress,
          tvReceiveFemale, tvReceiveMale, tvReceiveTime, tvSaveReceiveAddress,
          tvSelectReceiveAddress);
    }
    // Runs only after a break, so id is the first id that was not found; getResourceName returns
    // the package:type/entry form, for example a name ending in id/et_receive_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
