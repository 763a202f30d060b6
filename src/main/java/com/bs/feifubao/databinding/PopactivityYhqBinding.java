/*
 * Binds the views of the popactivity_yhq layout: a LinearLayout root holding a title TextView and
 * a ListView. Either inflate overload builds the view tree and hands its root to bind. bind looks
 * up each required child and throws if one is absent, so every public field is non-null once an
 * instance exists.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class PopactivityYhqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseTitleTv;

  @NonNull
  public final ListView lvContent;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private PopactivityYhqBinding(@NonNull LinearLayout rootView, @NonNull TextView baseTitleTv,
      @NonNull ListView lvContent) {
    this.rootView = rootView;
    this.baseTitleTv = baseTitleTv;
    this.lvContent = lvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopactivityYhqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopactivityYhqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout parameters while the caller
    // decides whether to add the view. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.popactivity_yhq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopactivityYhqBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.base_title_tv;
      TextView baseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleTv == null) {
        break missingId;
      }

      id = R.id.lv_content;
      ListView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a ViewGroup root of another type
      // throws ClassCastException here.
      return new PopactivityYhqBinding((LinearLayout) rootView, baseTitleTv, lvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
