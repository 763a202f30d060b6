/*
 * Wraps the item_screen_top_pop layout, a LinearLayout root holding a RecyclerView and a TextView,
 * in typed final fields so callers reach both children without repeated id lookups. Both inflate
 * overloads build the view tree and hand it to bind, which resolves the two children and only then
 * constructs the instance; bind can also wrap a view that was inflated elsewhere.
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

public final class ItemScreenTopPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVal;

  @NonNull
  public final TextView tvTitle;

  private ItemScreenTopPopBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvVal,
      @NonNull TextView tvTitle) {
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
  public static ItemScreenTopPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenTopPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself, while a non-null
    // parent still supplies its layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_screen_top_pop, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenTopPopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.rv_val;
      RecyclerView rvVal = ViewBindings.findChildViewById(rootView, id);
      if (rvVal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemScreenTopPopBinding((LinearLayout) rootView, rvVal, tvTitle);
    }
    // id still holds the last id tried, so if rv_val is present but tv_title is absent the message
    // ends with id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
