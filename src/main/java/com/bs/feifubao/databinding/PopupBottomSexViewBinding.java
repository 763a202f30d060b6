/*
 * Binds the popup_bottom_sex_view layout to typed fields: the LinearLayout root, also exposed as
 * attachPopupView, and three text views found by tv_cancel, tv_female and tv_male. The inflate
 * overloads create the root and hand it to bind, which resolves each child in turn before calling
 * the private constructor. If any child is absent, no binding is returned and a
 * NullPointerException names the first missing ID.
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

public final class PopupBottomSexViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so getRoot() and this field always refer to one view.
   */
  @NonNull
  public final LinearLayout attachPopupView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  private PopupBottomSexViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachPopupView, @NonNull TextView tvCancel,
      @NonNull TextView tvFemale, @NonNull TextView tvMale) {
    this.rootView = rootView;
    this.attachPopupView = attachPopupView;
    this.tvCancel = tvCancel;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBottomSexViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBottomSexViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout params for parent, while the explicit
    // addView below decides attachment; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.popup_bottom_sex_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBottomSexViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and ends in an exception naming its ID.
    int id;
    missingId: {
      // A cast of the root, not a lookup, because findChildViewById searches only the descendants
      // of rootView; a root of another type throws ClassCastException before the children are
      // checked.
      LinearLayout attachPopupView = (LinearLayout) rootView;

      // Lookups run in the order tv_cancel, tv_female, tv_male, so if tv_female and tv_male are
      // both absent, only tv_female is reported.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      // Every lookup succeeded, so all constructor arguments are non-null.
      return new PopupBottomSexViewBinding((LinearLayout) rootView, attachPopupView, tvCancel,
          tvFemale, tvMale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
