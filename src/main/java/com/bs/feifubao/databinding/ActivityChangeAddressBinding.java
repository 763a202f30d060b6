/*
 * Connects the activity_change_address layout to typed view references. inflate builds the view
 * tree, optionally adds it to a parent, and passes it to bind. bind finds each required child by
 * id and gives them all to the private constructor, so a binding object only exists with every
 * field set. A failed lookup stops bind at once with a NullPointerException naming the missing id.
 * The title bar is held as its own LayoutTitleWhiteBinding rather than a bare view.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;

public final class ActivityChangeAddressBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind passes the same object here and to the
   * public root field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Title bar wrapped in its own binding object, so its inner views are reached through this field
   * and not through fields of this class.
   */
  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final LinearLayout llNewAddress;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final RecyclerView rvNewImgs;

  @NonNull
  public final TextView tvAddress;

  /**
   * Typed as RadiusTextView, so the view with id tv_change must be that widget for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final RadiusTextView tvChange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewAddress;

  @NonNull
  public final TextView tvNewName;

  @NonNull
  public final TextView tvNewNotify;

  @NonNull
  public final TextView tvNewPhone;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOtherAddress;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null; the constructor only stores the references.
   */
  private ActivityChangeAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleWhiteBinding layoutTitle, @NonNull LinearLayout llNewAddress,
      @NonNull LinearLayout llPay, @NonNull LinearLayout root, @NonNull RecyclerView rvImgs,
      @NonNull RecyclerView rvNewImgs, @NonNull TextView tvAddress,
      @NonNull RadiusTextView tvChange, @NonNull TextView tvName, @NonNull TextView tvNewAddress,
      @NonNull TextView tvNewName, @NonNull TextView tvNewNotify, @NonNull TextView tvNewPhone,
      @NonNull TextView tvNotify, @NonNull TextView tvNum, @NonNull TextView tvOtherAddress,
      @NonNull TextView tvPhone, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llNewAddress = llNewAddress;
    this.llPay = llPay;
    this.root = root;
    this.rvImgs = rvImgs;
    this.rvNewImgs = rvNewImgs;
    this.tvAddress = tvAddress;
    this.tvChange = tvChange;
    this.tvName = tvName;
    this.tvNewAddress = tvNewAddress;
    this.tvNewName = tvNewName;
    this.tvNewNotify = tvNewNotify;
    this.tvNewPhone = tvNewPhone;
    this.tvNotify = tvNotify;
    this.tvNum = tvNum;
    this.tvOtherAddress = tvOtherAddress;
    this.tvPhone = tvPhone;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and
    // bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_change_address, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeAddressBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it and skips the
    // remaining lookups, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The found title view is wrapped in the title bar's binding before the next lookup runs.
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      id = R.id.ll_new_address;
      LinearLayout llNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (llNewAddress == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      // The root needs no lookup; it is rootView cast to LinearLayout, so a layout whose root is
      // another type fails here with a ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv_imgs;
      RecyclerView rvImgs = ViewBindings.findChildViewById(rootView, id);
      if (rvImgs == null) {
        break missingId;
      }

      id = R.id.rv_new_imgs;
      RecyclerView rvNewImgs = ViewBindings.findChildViewById(rootView, id);
      if (rvNewImgs == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_change;
      RadiusTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_address;
      TextView tvNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAddress == null) {
        break missingId;
      }

      id = R.id.tv_new_name;
      TextView tvNewName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewName == null) {
        break missingId;
      }

      id = R.id.tv_new_notify;
      TextView tvNewNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNewNotify == null) {
        break missingId;
      }

      id = R.id.tv_new_phone;
      TextView tvNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPhone == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_other_address;
      TextView tvOtherAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherAddress == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when every lookup found a view.
      return new ActivityChangeAddressBinding((LinearLayout) rootView, binding_layoutTitle,
          llNewAddress, llPay, root, rvImgs, rvNewImgs, tvAddress, tvChange, tvName, tvNewAddress,
          tvNewName, tvNewNotify, tvNewPhone, tvNotify, tvNum, tvOtherAddress, tvPhone, tvTip);
    }
    // Turns the id left in id into its resource name for the message. For example, if tv_change is
    // absent, the lookups through ll_pay, rv_imgs and tv_address succeed, id still holds
    // R.id.tv_change at the break, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
