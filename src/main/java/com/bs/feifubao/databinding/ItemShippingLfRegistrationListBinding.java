/*
 * Binds item_shipping_lf_registration_list, a LinearLayout root holding an editable content field
 * and a number text. The inflate overloads inflate the layout and pass the root to bind, which can
 * also take a root inflated elsewhere. bind looks up the edit field, then the number text, and
 * stops at the first absent one with an exception naming its ID, so a returned binding always
 * holds both views.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemShippingLfRegistrationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed EditText, so the view under item_shipping_lf_registration_etContent must be an EditText
   * or subclass or bind throws ClassCastException.
   */
  @NonNull
  public final EditText itemShippingLfRegistrationEtContent;

  @NonNull
  public final TextView itemShippingLfRegistrationTvNumber;

  private ItemShippingLfRegistrationListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText itemShippingLfRegistrationEtContent,
      @NonNull TextView itemShippingLfRegistrationTvNumber) {
    this.rootView = rootView;
    this.itemShippingLfRegistrationEtContent = itemShippingLfRegistrationEtContent;
    this.itemShippingLfRegistrationTvNumber = itemShippingLfRegistrationTvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShippingLfRegistrationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShippingLfRegistrationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters; when attachToParent is true the view is added by hand
    // and parent must not be null.
    View root = inflater.inflate(R.layout.item_shipping_lf_registration_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShippingLfRegistrationListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out leaves id on the lookup that failed; with the edit field found and the number
    // text absent, the message names item_shipping_lf_registration_tvNumber.
    missingId: {
      id = R.id.item_shipping_lf_registration_etContent;
      EditText itemShippingLfRegistrationEtContent = ViewBindings.findChildViewById(rootView, id);
      if (itemShippingLfRegistrationEtContent == null) {
        break missingId;
      }

      id = R.id.item_shipping_lf_registration_tvNumber;
      TextView itemShippingLfRegistrationTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemShippingLfRegistrationTvNumber == null) {
        break missingId;
      }

      return new ItemShippingLfRegistrationListBinding((LinearLayout) rootView,
          itemShippingLfRegistrationEtContent, itemShippingLfRegistrationTvNumber);
    }
    // getResourceName converts the int ID into its resource name so the exception reads as a view
    // name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
