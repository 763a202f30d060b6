/*
 * Holds typed references to the five required children of a LinearLayout row: cb, ivIcon, ivRb,
 * tvTitle and vLine. Callers either inflate the layout, which passes the new root to bind, or call
 * bind on a view that is already inflated. bind looks up each child by ID and stops at the first
 * one that is absent, so a constructed binding never holds a null view.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemTakeoutFilterOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cb;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRb;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private ItemTakeoutFilterOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cb, @NonNull ImageView ivIcon, @NonNull ImageView ivRb,
      @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.cb = cb;
    this.ivIcon = ivIcon;
    this.ivRb = ivRb;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeoutFilterOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeoutFilterOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching by hand afterwards keeps the return
    // value as the row root, and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_takeout_filter_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeoutFilterOptionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. The checks
    // run in field order, so with cb present and iv_icon absent the error names iv_icon.
    missingId: {
      id = R.id.cb;
      AppCompatCheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_rb;
      ImageView ivRb = ViewBindings.findChildViewById(rootView, id);
      if (ivRb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemTakeoutFilterOptionItemBinding((LinearLayout) rootView, cb, ivIcon, ivRb,
          tvTitle, vLine);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in something
    // like id/v_line and points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
