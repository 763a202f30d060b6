/*
 * Binds the swipe row whose root is a SwipeMenuLayout holding a content child and a right-hand
 * menu child. bind does not expose these two children as plain views. It wraps each in its own
 * binding, ItemNewConversationBinding for the content and ItemConversationHideMenuBinding for the
 * menu, so callers reach the nested views through smContentView and smMenuViewRight. A missing
 * grandchild is reported by the nested bind call, not by this class.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.SwipeMenuLayout;

public final class ItemNewConversationSwipeBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ItemNewConversationBinding smContentView;

  @NonNull
  public final ItemConversationHideMenuBinding smMenuViewRight;

  /**
   * This is the same object as the private root, because bind assigns both from one cast of
   * rootView.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  private ItemNewConversationSwipeBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ItemNewConversationBinding smContentView,
      @NonNull ItemConversationHideMenuBinding smMenuViewRight,
      @NonNull SwipeMenuLayout swipeMenuLayout) {
    this.rootView = rootView;
    this.smContentView = smContentView;
    this.smMenuViewRight = smMenuViewRight;
    this.swipeMenuLayout = swipeMenuLayout;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewConversationSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewConversationSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_conversation_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewConversationSwipeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The child with this ID becomes the root of the nested conversation binding, which stores
      // it as its own smContentView.
      id = R.id.smContentView;
      View smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }
      // This runs before the menu lookup, so an error inside the content layout surfaces first
      // even if the menu is also absent.
      ItemNewConversationBinding binding_smContentView = ItemNewConversationBinding.bind(smContentView);

      id = R.id.smMenuViewRight;
      View smMenuViewRight = ViewBindings.findChildViewById(rootView, id);
      if (smMenuViewRight == null) {
        break missingId;
      }
      ItemConversationHideMenuBinding binding_smMenuViewRight = ItemConversationHideMenuBinding.bind(smMenuViewRight);

      // Throws ClassCastException if the inflated root is not a SwipeMenuLayout.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      return new ItemNewConversationSwipeBinding((SwipeMenuLayout) rootView, binding_smContentView,
          binding_smMenuViewRight, swipeMenuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
