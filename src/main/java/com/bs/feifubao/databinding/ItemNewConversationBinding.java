/*
 * Binds the item_new_conversation layout to typed fields, so callers reach its views without
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by ID, builds the binding only when all eight are present, and
 * otherwise throws a NullPointerException naming the first absent ID. The root LinearLayout is
 * held twice, as the private root and as the public smContentView, so both refer to the same
 * object.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemNewConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivConversationFlag;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llTitleParent;

  /**
   * This is not a child lookup: bind stores the root itself here, so this field and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout smContentView;

  @NonNull
  public final TextView tvAt;

  @NonNull
  public final TextView tvConversationUnreadCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewMsg;

  @NonNull
  public final TextView tvTime;

  private ItemNewConversationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivConversationFlag, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llTitleParent, @NonNull LinearLayout smContentView,
      @NonNull TextView tvAt, @NonNull TextView tvConversationUnreadCount,
      @NonNull TextView tvName, @NonNull TextView tvNewMsg, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivConversationFlag = ivConversationFlag;
    this.ivIcon = ivIcon;
    this.llTitleParent = llTitleParent;
    this.smContentView = smContentView;
    this.tvAt = tvAt;
    this.tvConversationUnreadCount = tvConversationUnreadCount;
    this.tvName = tvName;
    this.tvNewMsg = tvNewMsg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_* attributes have no parent to be resolved
    // against; use the three-argument form when the row goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be generated, and attachment is
    // always false here. Attaching is done by addView below, so bind still receives the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.item_new_conversation, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewConversationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before every lookup, so when a break leaves this labeled block it still
    // holds the ID that was not found.
    missingId: {
      id = R.id.iv_conversation_flag;
      ImageView ivConversationFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivConversationFlag == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_title_parent;
      LinearLayout llTitleParent = ViewBindings.findChildViewById(rootView, id);
      if (llTitleParent == null) {
        break missingId;
      }

      // The root fills smContentView because findChildViewById searches only beneath rootView,
      // never rootView itself. The cast throws ClassCastException if the layout's root is not a
      // LinearLayout.
      LinearLayout smContentView = (LinearLayout) rootView;

      id = R.id.tv_at;
      TextView tvAt = ViewBindings.findChildViewById(rootView, id);
      if (tvAt == null) {
        break missingId;
      }

      id = R.id.tv_conversation_unread_count;
      TextView tvConversationUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvConversationUnreadCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_msg;
      TextView tvNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all eight child lookups succeed; a failing lookup never yields a partly
      // filled binding.
      return new ItemNewConversationBinding((LinearLayout) rootView, ivConversationFlag, ivIcon,
          llTitleParent, smContentView, tvAt, tvConversationUnreadCount, tvName, tvNewMsg, tvTime);
    }
    // getResourceName turns the numeric ID into its package:type/name form, such as
    // com.bs.feifubao:id/tv_time, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
