/*
 * Builds or wraps the popupdialog_layout view tree and exposes its RelativeLayout root plus three
 * LinearLayout rows as final fields. Both inflate overloads create the tree and hand it to bind,
 * which looks up each row by id and only then calls the private constructor, so every instance
 * holds non-null views. The object stores references only; it adds no listeners and keeps no other
 * state.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class PopupdialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout item01;

  @NonNull
  public final LinearLayout item02;

  @NonNull
  public final LinearLayout item03;

  private PopupdialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout item01, @NonNull LinearLayout item02, @NonNull LinearLayout item03) {
    this.rootView = rootView;
    this.item01 = item01;
    this.item02 = item02;
    this.item03 = item03;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupdialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupdialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can turn the root's layout
    // attributes into params for that parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.popupdialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupdialogLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in field order and the first null ends the block: with item02 and item03 both
    // absent, id still holds R.id.item02, so only that name reaches the message.
    missingId: {
      id = R.id.item01;
      LinearLayout item01 = ViewBindings.findChildViewById(rootView, id);
      if (item01 == null) {
        break missingId;
      }

      id = R.id.item02;
      LinearLayout item02 = ViewBindings.findChildViewById(rootView, id);
      if (item02 == null) {
        break missingId;
      }

      id = R.id.item03;
      LinearLayout item03 = ViewBindings.findChildViewById(rootView, id);
      if (item03 == null) {
        break missingId;
      }

      return new PopupdialogLayoutBinding((RelativeLayout) rootView, item01, item02, item03);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
