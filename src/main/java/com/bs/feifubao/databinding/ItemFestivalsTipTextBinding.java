/*
 * Wraps the item_festivals_tip_text layout, whose only view is a single TextView that serves both
 * as the root and as tvTopTitle1; bind performs no child lookups and only checks and casts the
 * root.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class ItemFestivalsTipTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, exposed under its own name for callers.
   */
  @NonNull
  public final TextView tvTopTitle1;

  private ItemFestivalsTipTextBinding(@NonNull TextView rootView, @NonNull TextView tvTopTitle1) {
    this.rootView = rootView;
    this.tvTopTitle1 = tvTopTitle1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFestivalsTipTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFestivalsTipTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_festivals_tip_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFestivalsTipTextBinding bind(@NonNull View rootView) {
    // Explicit null check, because with no child lookup nothing else would fail first; the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView, so this binding only fits a layout
    // whose top element is one.
    TextView textView = (TextView) rootView;

    return new ItemFestivalsTipTextBinding((TextView) rootView, textView);
  }
}
