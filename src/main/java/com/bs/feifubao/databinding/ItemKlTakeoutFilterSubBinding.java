/*
 * Inflates or wraps the item_kl_takeout_filter_sub layout and exposes its list and title views as
 * typed fields. Both inflate overloads end in bind, which looks up rv_val and then tv_title. bind
 * builds the instance only when both exist, and otherwise throws naming the first missing ID. The
 * root must be a LinearLayout and is reached through getRoot().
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

public final class ItemKlTakeoutFilterSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVal;

  @NonNull
  public final TextView tvTitle;

  private ItemKlTakeoutFilterSubBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvVal, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvVal = rvVal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKlTakeoutFilterSubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlTakeoutFilterSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams. It must be non-null when attachToParent is true,
    // because the add below calls it directly.
    View root = inflater.inflate(R.layout.item_kl_takeout_filter_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKlTakeoutFilterSubBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the failed ID. If rv_val is missing, the message names rv_val
    // and tv_title is never searched.
    missingId: {
      id = R.id.rv_val;
      // The lookup is generic, so a view with this ID that is not a RecyclerView throws
      // ClassCastException rather than returning null.
      RecyclerView rvVal = ViewBindings.findChildViewById(rootView, id);
      if (rvVal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root of another class throws
      // ClassCastException here.
      return new ItemKlTakeoutFilterSubBinding((LinearLayout) rootView, rvVal, tvTitle);
    }
    // Reached only through a break. It turns the numeric ID into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
