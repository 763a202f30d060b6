/*
 * Wraps the life_adapter layout, whose root is a LinearLayout, and exposes its title, description,
 * time and read-all text views and one image as typed fields. The inflate overloads build the tree
 * and pass its root to bind, which finds each child by ID and throws a NullPointerException naming
 * the first one that is missing.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class LifeAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView readAllTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private LifeAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView descTv,
      @NonNull ImageView img, @NonNull TextView readAllTv, @NonNull TextView timeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.img = img;
    this.readAllTv = readAllTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LifeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, while attaching is left to
    // the explicit addView below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.life_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeAdapterBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out to report the missing view's ID.
    int id;
    // Lookups run in the order desc_tv, img, read_all_tv, time_tv, title_tv; if both img and
    // time_tv are absent, only img is reported, because the block exits at the first null.
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.read_all_tv;
      TextView readAllTv = ViewBindings.findChildViewById(rootView, id);
      if (readAllTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a view of another
      // type, even when all five children were found.
      return new LifeAdapterBinding((LinearLayout) rootView, descTv, img, readAllTv, timeTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
