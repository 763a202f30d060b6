/*
 * Binds item_user_chat_list_swipe, whose SwipeMenuLayout root holds two child views that each have
 * their own binding class. bind finds the content child and the right-hand menu child by id. It
 * then delegates to ItemUserChatListBinding.bind and ItemConversationHideMenuBinding.bind, so
 * callers reach inner row views through fields such as smContentView.tvName. A nested bind that
 * fails throws its own exception before this binding is constructed.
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

/**
 * 会话列表·项
 */
public final class ItemUserChatListSwipeBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * A nested binding rather than a view. Its root is the child with id smContentView, which
   * ItemUserChatListBinding.bind casts to LinearLayout.
   */
  @NonNull
  public final ItemUserChatListBinding smContentView;

  @NonNull
  public final ItemConversationHideMenuBinding smMenuViewRight;

  /**
   * The same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  private ItemUserChatListSwipeBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ItemUserChatListBinding smContentView, @NonNull ItemConversationHideMenuBinding smMenuViewRight,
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
  public static ItemUserChatListSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserChatListSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_chat_list_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserChatListSwipeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.smContentView;
      View smContentView = ViewBindings.findChildViewById(rootView, id);
      if (smContentView == null) {
        break missingId;
      }
      // The content binding is built before the menu child is looked up. A fault inside the
      // content layout is therefore reported even when the menu child is also missing, and its
      // message comes from the nested bind.
      ItemUserChatListBinding binding_smContentView = ItemUserChatListBinding.bind(smContentView);

      id = R.id.smMenuViewRight;
      View smMenuViewRight = ViewBindings.findChildViewById(rootView, id);
      if (smMenuViewRight == null) {
        break missingId;
      }
      ItemConversationHideMenuBinding binding_smMenuViewRight = ItemConversationHideMenuBinding.bind(smMenuViewRight);

      // Casting the root requires the layout's top-level element to be a SwipeMenuLayout or a
      // subclass; otherwise ClassCastException is thrown.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      return new ItemUserChatListSwipeBinding((SwipeMenuLayout) rootView, binding_smContentView,
          binding_smMenuViewRight, swipeMenuLayout);
    }
    // Reached only when one of the two direct children is missing. id then names smContentView or
    // smMenuViewRight, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
