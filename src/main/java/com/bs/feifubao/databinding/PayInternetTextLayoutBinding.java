/*
 * Binds pay_internet_text_layout to two TextViews, textname and titlename, under a LinearLayout
 * root. Both inflate methods inflate the layout, optionally add it to a parent, and pass the root
 * to bind. bind fetches the two children by id in that order and returns a binding only if both
 * are found.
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

public final class PayInternetTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textname;

  @NonNull
  public final TextView titlename;

  private PayInternetTextLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView textname,
      @NonNull TextView titlename) {
    this.rootView = rootView;
    this.textname = textname;
    this.titlename = titlename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayInternetTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayInternetTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout parameters to the root, and attaching is left to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pay_internet_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayInternetTextLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.textname;
      TextView textname = ViewBindings.findChildViewById(rootView, id);
      if (textname == null) {
        break missingId;
      }

      // titlename is looked up only after textname is found, so if both are absent the message
      // names only textname.
      id = R.id.titlename;
      TextView titlename = ViewBindings.findChildViewById(rootView, id);
      if (titlename == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new PayInternetTextLayoutBinding((LinearLayout) rootView, textname, titlename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a binding whose views are all non-null or this exception, never a null
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
