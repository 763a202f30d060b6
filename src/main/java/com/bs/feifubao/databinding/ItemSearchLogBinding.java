/*
 * Wraps the item_search_log layout, whose root is itself a single RadiusTextView with nothing
 * below it to look up. As a result, bind only checks for null and casts, and it can never report a
 * missing child.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;

public final class ItemSearchLogBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  /**
   * Same object as the root: bind stores the one cast view in both fields.
   */
  @NonNull
  public final RadiusTextView tvRemark;

  private ItemSearchLogBinding(@NonNull RadiusTextView rootView,
      @NonNull RadiusTextView tvRemark) {
    this.rootView = rootView;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public RadiusTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLogBinding bind(@NonNull View rootView) {
    // A cast alone lets null through, so this check stops a binding that would hold null in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a RadiusTextView.
    RadiusTextView tvRemark = (RadiusTextView) rootView;

    return new ItemSearchLogBinding((RadiusTextView) rootView, tvRemark);
  }
}
