/*
 * Gives typed access to the eight child views of the item_package_child layout. These include a
 * MyListView, a RadiusTextView from the library it imports, a plain divider View and a nested
 * RelativeLayout. Both inflate overloads load the layout and hand its root to bind. bind looks up
 * each child by ID in a fixed order and throws at the first missing one, naming its resource.
 * Otherwise it returns an instance with every final field set to a non-null view.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.view.MyListView;

public final class ItemPackageChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final LinearLayout itemPackageDetailAllReservation;

  /**
   * Declared as a plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View itemPackageDetailAllReservationDivider;

  @NonNull
  public final RelativeLayout itemPackageDetailButtonLayout;

  /**
   * Typed as MyListView, so the layout's view with this ID must be that class or a subclass of it,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyListView itemPackageDetailInfoList;

  @NonNull
  public final TextView itemPackageDetailTitleCount;

  /**
   * Typed as RadiusTextView rather than TextView, so a plain TextView with ID tv_delivery_code
   * would make bind throw ClassCastException.
   */
  @NonNull
  public final RadiusTextView tvDeliveryCode;

  @NonNull
  public final TextView tvPackageCode;

  /**
   * Only bind calls this, after all eight lookups succeed, so no field is ever set to null.
   */
  private ItemPackageChildBinding(@NonNull LinearLayout rootView, @NonNull TextView button,
      @NonNull LinearLayout itemPackageDetailAllReservation,
      @NonNull View itemPackageDetailAllReservationDivider,
      @NonNull RelativeLayout itemPackageDetailButtonLayout,
      @NonNull MyListView itemPackageDetailInfoList,
      @NonNull TextView itemPackageDetailTitleCount, @NonNull RadiusTextView tvDeliveryCode,
      @NonNull TextView tvPackageCode) {
    this.rootView = rootView;
    this.button = button;
    this.itemPackageDetailAllReservation = itemPackageDetailAllReservation;
    this.itemPackageDetailAllReservationDivider = itemPackageDetailAllReservationDivider;
    this.itemPackageDetailButtonLayout = itemPackageDetailButtonLayout;
    this.itemPackageDetailInfoList = itemPackageDetailInfoList;
    this.itemPackageDetailTitleCount = itemPackageDetailTitleCount;
    this.tvDeliveryCode = tvDeliveryCode;
    this.tvPackageCode = tvPackageCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are made from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so bind always receives the layout's root and never the
    // parent; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_package_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageChildBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the lookup in progress, so a break leaves it naming the missing view. For
    // example, with button present and the divider absent, the message names
    // item_package_detail_all_reservation_divider.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.item_package_detail_all_reservation;
      LinearLayout itemPackageDetailAllReservation = ViewBindings.findChildViewById(rootView, id);
      if (itemPackageDetailAllReservation == null) {
        break missingId;
      }

      id = R.id.item_package_detail_all_reservation_divider;
      View itemPackageDetailAllReservationDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemPackageDetailAllReservationDivider == null) {
        break missingId;
      }

      id = R.id.item_package_detail_button_layout;
      RelativeLayout itemPackageDetailButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPackageDetailButtonLayout == null) {
        break missingId;
      }

      id = R.id.item_package_detail_info_list;
      MyListView itemPackageDetailInfoList = ViewBindings.findChildViewById(rootView, id);
      if (itemPackageDetailInfoList == null) {
        break missingId;
      }

      id = R.id.item_package_detail_title_count;
      TextView itemPackageDetailTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (itemPackageDetailTitleCount == null) {
        break missingId;
      }

      id = R.id.tv_delivery_code;
      RadiusTextView tvDeliveryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCode == null) {
        break missingId;
      }

      id = R.id.tv_package_code;
      TextView tvPackageCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCode == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ItemPackageChildBinding((LinearLayout) rootView, button,
          itemPackageDetailAllReservation, itemPackageDetailAllReservationDivider,
          itemPackageDetailButtonLayout, itemPackageDetailInfoList, itemPackageDetailTitleCount,
          tvDeliveryCode, tvPackageCode);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
