/*
 * Binds the address-list layout to typed final fields: a RelativeLayout root holding a
 * LinearLayout, three TextViews, a RecyclerView and two plain Views. Either inflate overload
 * inflates R.layout.layout_foodorder_address_list and hands the new root to bind. bind looks up
 * all seven children by ID and builds the object through the private constructor. getRoot returns
 * that same RelativeLayout, and callers that already have an inflated view can call bind directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class LayoutFoodorderAddressListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addressAdd;

  @NonNull
  public final TextView addressCancel;

  @NonNull
  public final RecyclerView addressRecyclerview;

  @NonNull
  public final TextView addressTitleTv;

  @NonNull
  public final TextView increase;

  @NonNull
  public final View view09;

  @NonNull
  public final View view10;

  private LayoutFoodorderAddressListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressAdd, @NonNull TextView addressCancel,
      @NonNull RecyclerView addressRecyclerview, @NonNull TextView addressTitleTv,
      @NonNull TextView increase, @NonNull View view09, @NonNull View view10) {
    this.rootView = rootView;
    this.addressAdd = addressAdd;
    this.addressCancel = addressCancel;
    this.addressRecyclerview = addressRecyclerview;
    this.addressTitleTv = addressTitleTv;
    this.increase = increase;
    this.view09 = view09;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodorderAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoodorderAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so parent only supplies
    // layout params. The attach happens just below, and parent must then be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_foodorder_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFoodorderAddressListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id at the first
    // missing view. With several missing, the one checked earliest is reported, starting with
    // address_add.
    missingId: {
      id = R.id.address_add;
      LinearLayout addressAdd = ViewBindings.findChildViewById(rootView, id);
      if (addressAdd == null) {
        break missingId;
      }

      id = R.id.address_cancel;
      TextView addressCancel = ViewBindings.findChildViewById(rootView, id);
      if (addressCancel == null) {
        break missingId;
      }

      id = R.id.address_recyclerview;
      RecyclerView addressRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (addressRecyclerview == null) {
        break missingId;
      }

      id = R.id.address_title_tv;
      TextView addressTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleTv == null) {
        break missingId;
      }

      id = R.id.increase;
      TextView increase = ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.view09;
      View view09 = ViewBindings.findChildViewById(rootView, id);
      if (view09 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException, and only after all child checks have passed.
      return new LayoutFoodorderAddressListBinding((RelativeLayout) rootView, addressAdd,
          addressCancel, addressRecyclerview, addressTitleTv, increase, view09, view10);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing
    // address_recyclerview is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
