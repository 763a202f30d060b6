/*
 * Gives typed access to a nested LinearLayout and a RadiusTextView inside the item_quick_message
 * layout, whose root is also a LinearLayout. The inflate overloads create and optionally attach
 * the view, then bind resolves both children in order and throws naming the first one missing.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;

public final class ItemQuickMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID among the root's descendants, so it is a LinearLayout separate from rootView.
   */
  @NonNull
  public final LinearLayout llQuickMessageItem;

  /**
   * The view at tv_data must be a RadiusTextView or subclass, otherwise the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final RadiusTextView tvData;

  private ItemQuickMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQuickMessageItem, @NonNull RadiusTextView tvData) {
    this.rootView = rootView;
    this.llQuickMessageItem = llQuickMessageItem;
    this.tvData = tvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. A requested attach is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quick_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickMessageBinding bind(@NonNull View rootView) {
    int id;
    // If ll_quick_message_item is found but tv_data is not, id holds R.id.tv_data when the block
    // exits, and that name is reported.
    missingId: {
      id = R.id.ll_quick_message_item;
      LinearLayout llQuickMessageItem = ViewBindings.findChildViewById(rootView, id);
      if (llQuickMessageItem == null) {
        break missingId;
      }

      id = R.id.tv_data;
      RadiusTextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a root of another type throws a
      // ClassCastException here.
      return new ItemQuickMessageBinding((LinearLayout) rootView, llQuickMessageItem, tvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
