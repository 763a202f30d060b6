/*
 * Binds dialog_address, a LinearLayout root carrying a LinearLayout addressAdd, a TextView
 * increase, an AVLoadingIndicatorView, a RecyclerView and a TextView tvCancel. The two inflate
 * overloads create the view and delegate to bind, which resolves the five IDs in order and builds
 * the binding once all of them exist. The binding holds references only; it sets no adapter,
 * listener or visibility on these views.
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

import com.bs.feifubao.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class DialogAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressAdd;

  @NonNull
  public final TextView increase;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCancel;

  private DialogAddressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressAdd,
      @NonNull TextView increase, @NonNull AVLoadingIndicatorView loadingView,
      @NonNull RecyclerView recycler, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.addressAdd = addressAdd;
    this.increase = increase;
    this.loadingView = loadingView;
    this.recycler = recycler;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is returned unattached and its own layout_ sizes are
    // not applied as parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.address_add;
      LinearLayout addressAdd = ViewBindings.findChildViewById(rootView, id);
      if (addressAdd == null) {
        break missingId;
      }

      id = R.id.increase;
      TextView increase = ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // The AVLoadingIndicatorView type comes from the field declaration. If the view at
      // loading_view is some other class, the inferred cast in this assignment throws
      // ClassCastException.
      AVLoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogAddressBinding((LinearLayout) rootView, addressAdd, increase, loadingView,
          recycler, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resolved resource name rather than the raw integer. For example, a
    // missing recycler yields the package:type/entry name of R.id.recycler.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
