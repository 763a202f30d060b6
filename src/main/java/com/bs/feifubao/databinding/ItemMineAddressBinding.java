/*
 * Binds the item_mine_address layout, which has four TextViews and a plain divider View under a
 * LinearLayout root. Both inflate overloads go through bind. bind resolves the five children in a
 * fixed order (tv_address, tv_address_def, tv_name, tv_phone, v_divider_mine) and builds the
 * holder once every one is found. If one is absent, the search stops there and the exception
 * reports that ID alone, so any later missing children stay unreported until it is added.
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

public final class ItemMineAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDef;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Typed as a plain View, so a child of any widget type with ID v_divider_mine satisfies bind.
   */
  @NonNull
  public final View vDividerMine;

  private ItemMineAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressDef, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull View vDividerMine) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvAddressDef = tvAddressDef;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.vDividerMine = vDividerMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so it gets no parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it only derives layout params from parent. Attachment happens on
    // the next lines and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_def;
      TextView tvAddressDef = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDef == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.v_divider_mine;
      View vDividerMine = ViewBindings.findChildViewById(rootView, id);
      if (vDividerMine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemMineAddressBinding((LinearLayout) rootView, tvAddress, tvAddressDef, tvName,
          tvPhone, vDividerMine);
    }
    // For example, if tv_address and tv_address_def are found but tv_name is not, id is
    // R.id.tv_name at the break, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
