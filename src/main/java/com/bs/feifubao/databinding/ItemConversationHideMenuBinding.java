/*
 * Binds the hidden menu layout of a conversation row: a LinearLayout root holding a RelativeLayout
 * and a TextView. bind requires both, rl_hide first and then tv_hide. ItemConversationSwipeBinding
 * also calls bind on its right-hand menu view, so a missing child there surfaces as this class's
 * exception.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemConversationHideMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlHide;

  @NonNull
  public final TextView tvHide;

  private ItemConversationHideMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlHide, @NonNull TextView tvHide) {
    this.rootView = rootView;
    this.rlHide = rlHide;
    this.tvHide = tvHide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationHideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationHideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so bind sees the menu root; a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_conversation_hide_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationHideMenuBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rl_hide;
      // rl_hide is checked first; if both children are absent, the message names rl_hide.
      RelativeLayout rlHide = ViewBindings.findChildViewById(rootView, id);
      if (rlHide == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a nested menu view of another class fails here during the
      // swipe binding's bind.
      return new ItemConversationHideMenuBinding((LinearLayout) rootView, rlHide, tvHide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
