/*
 * Binds the dialog_edit_contact layout to six required views under a RadiusLinearLayout root: a
 * CheckBox, two RadioButtons, their RadioGroup and two RadiusTextViews. Inflating goes through
 * bind, which finds each view by ID and alone calls the private constructor. Any missing view
 * stops binding with a NullPointerException naming the first ID not found.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;

public final class DialogEditContactBinding implements ViewBinding {
  /**
   * Kept private. getRoot returns it typed as RadiusLinearLayout rather than a plain LinearLayout.
   */
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final CheckBox cbLimit;

  @NonNull
  public final RadioButton rbApp;

  @NonNull
  public final RadioButton rbPhone;

  @NonNull
  public final RadioGroup rgContact;

  @NonNull
  public final RadiusTextView tvCancel;

  @NonNull
  public final RadiusTextView tvSubmit;

  private DialogEditContactBinding(@NonNull RadiusLinearLayout rootView, @NonNull CheckBox cbLimit,
      @NonNull RadioButton rbApp, @NonNull RadioButton rbPhone, @NonNull RadioGroup rgContact,
      @NonNull RadiusTextView tvCancel, @NonNull RadiusTextView tvSubmit) {
    this.rootView = rootView;
    this.cbLimit = cbLimit;
    this.rbApp = rbApp;
    this.rbPhone = rbPhone;
    this.rgContact = rgContact;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. If attachToParent is true the root is added here
    // instead, and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_edit_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditContactBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.cb_limit;
      CheckBox cbLimit = ViewBindings.findChildViewById(rootView, id);
      if (cbLimit == null) {
        break missingId;
      }

      id = R.id.rb_app;
      // rbApp and rbPhone are found from the root by ID, not from within rgContact, so the binding
      // relies on their IDs alone.
      RadioButton rbApp = ViewBindings.findChildViewById(rootView, id);
      if (rbApp == null) {
        break missingId;
      }

      id = R.id.rb_phone;
      RadioButton rbPhone = ViewBindings.findChildViewById(rootView, id);
      if (rbPhone == null) {
        break missingId;
      }

      id = R.id.rg_contact;
      RadioGroup rgContact = ViewBindings.findChildViewById(rootView, id);
      if (rgContact == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RadiusTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RadiusTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all six lookups pass. The cast requires the view given to bind to be a
      // RadiusLinearLayout.
      return new DialogEditContactBinding((RadiusLinearLayout) rootView, cbLimit, rbApp, rbPhone,
          rgContact, tvCancel, tvSubmit);
    }
    // Example: if rg_contact is missing, cb_limit, rb_app and rb_phone were found, and the
    // exception names R.id.rg_contact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
