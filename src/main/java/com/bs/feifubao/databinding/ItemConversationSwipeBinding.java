/*
 * Binds the swipeable conversation row, whose SwipeMenuLayout root contains a content view and a
 * right menu view. Each of the two is wrapped in its own binding rather than exposed as a raw
 * view. bind finds the two views by id and then delegates to ItemConversationBinding.bind and
 * ItemConversationHideMenuBinding.bind. One call here therefore validates the whole nested tree.
 * Exceptions from those nested binds propagate unchanged and name the inner missing id.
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

public final class ItemConversationSwipeBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ItemConversationBinding smContentView;

  @NonNull
  public final ItemConversationHideMenuBinding smMenuViewRight;

  /**
   * This is the same object as rootView, exposed under a second name.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  private ItemConversationSwipeBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ItemConversationBinding smContentView, @NonNull ItemConversationHideMenuBinding smMenuViewRight,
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
  public static ItemConversationSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_conversation_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationSwipeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.smContentView;
      View smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }
      // The content view is bound before the menu is looked up. A content row with a missing child
      // therefore fails here even when smMenuViewRight is also absent. This nested bind also
      // requires smContentView itself to be a LinearLayout.
      ItemConversationBinding binding_smContentView = ItemConversationBinding.bind(smContentView);

      id = R.id.smMenuViewRight;
      View smMenuViewRight = ViewBindings.findChildViewById(rootView, id);
      if (smMenuViewRight == null) {
        break missingId;
      }
      // The right menu is bound as ItemConversationHideMenuBinding, so that binding's checks apply to this
      // view.
      ItemConversationHideMenuBinding binding_smMenuViewRight = ItemConversationHideMenuBinding.bind(smMenuViewRight);

      // This is the same object as the root. A root that is not a SwipeMenuLayout fails with
      // ClassCastException here, after both nested binds have succeeded.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      return new ItemConversationSwipeBinding((SwipeMenuLayout) rootView, binding_smContentView,
          binding_smMenuViewRight, swipeMenuLayout);
    }
    // Only the ids smContentView and smMenuViewRight can reach this point; a missing view inside
    // either nested layout throws from that nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
