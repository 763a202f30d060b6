/*
 * Binds a layout whose LinearLayout root is exposed twice: once through getRoot and once as the
 * public field llLayoutErrorNew. The only child that needs a lookup is tvTip. Both inflate
 * overloads funnel into bind, which casts the root, then searches for the tip view. bind throws a
 * NullPointerException naming the ID if the tip view is missing.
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

public final class LayoutErrorNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object that getRoot returns, because bind fills it from the root itself
   * rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout llLayoutErrorNew;

  @NonNull
  public final TextView tvTip;

  private LayoutErrorNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLayoutErrorNew, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.llLayoutErrorNew = llLayoutErrorNew;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind always receives the layout root; attaching is done manually
    // below.
    View root = inflater.inflate(R.layout.layout_error_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorNewBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup. A root that is not a LinearLayout therefore fails with
    // ClassCastException before the tip view is searched for.
    LinearLayout llLayoutErrorNew = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new LayoutErrorNewBinding((LinearLayout) rootView, llLayoutErrorNew, tvTip);
    }
    // Reached only when the lookup broke out of the block. id still holds the tip view's ID, so
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
