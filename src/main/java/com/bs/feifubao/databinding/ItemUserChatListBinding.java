/*
 * Binds the item_user_chat_list row layout, a LinearLayout root with fourteen named views, to
 * public final fields. Thirteen of these are children found by id, and one is the root itself.
 * Either inflate overload inflates the layout and passes the root to bind. bind resolves the
 * children in a fixed order and builds the instance only when all are present. This binding is
 * also built as a nested part of ItemUserChatListSwipeBinding, whose bind passes it the child view
 * with id smContentView instead of a freshly inflated root.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.view.SquareImageView;

public final class ItemUserChatListBinding implements ViewBinding {
  /**
   * Backing view for getRoot; the same object is also stored in smContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final LinearLayout firstChatLayout;

  @NonNull
  public final FrameLayout flChatIcon;

  @NonNull
  public final SquareImageView ivPhoto;

  @NonNull
  public final ImageView ivRedEnvelope;

  @NonNull
  public final ImageView ivWarning;

  /**
   * Not a separate child. bind assigns the root LinearLayout here, so smContentView and getRoot
   * return the same view.
   */
  @NonNull
  public final LinearLayout smContentView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfficial;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final RadiusTextView tvSend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemUserChatListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatLayout, @NonNull LinearLayout firstChatLayout,
      @NonNull FrameLayout flChatIcon, @NonNull SquareImageView ivPhoto,
      @NonNull ImageView ivRedEnvelope, @NonNull ImageView ivWarning,
      @NonNull LinearLayout smContentView, @NonNull TextView tvMsg, @NonNull TextView tvName,
      @NonNull TextView tvOfficial, @NonNull TextView tvPhone, @NonNull RadiusTextView tvSend,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.firstChatLayout = firstChatLayout;
    this.flChatIcon = flChatIcon;
    this.ivPhoto = ivPhoto;
    this.ivRedEnvelope = ivRedEnvelope;
    this.ivWarning = ivWarning;
    this.smContentView = smContentView;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvOfficial = tvOfficial;
    this.tvPhone = tvPhone;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the returned root has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; a true attachToParent is honoured only by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserChatListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is chat_layout, first_chat_layout, fl_chat_icon, iv_photo, iv_red_envelope,
    // iv_warning, then tv_msg through tv_title. If iv_warning is missing, id still holds
    // R.id.iv_warning when control leaves the block, and no later view is checked.
    missingId: {
      id = R.id.chat_layout;
      LinearLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.first_chat_layout;
      LinearLayout firstChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstChatLayout == null) {
        break missingId;
      }

      id = R.id.fl_chat_icon;
      FrameLayout flChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (flChatIcon == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      SquareImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_red_envelope;
      ImageView ivRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (ivRedEnvelope == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      // This step does no lookup and never sets id, because it only casts the root. A failure
      // reported after this point therefore names a later child, never smContentView.
      LinearLayout smContentView = (LinearLayout) rootView;

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_official;
      TextView tvOfficial = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficial == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_send;
      RadiusTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again here; both this cast and the one above require the
      // layout's top-level element to be a LinearLayout.
      return new ItemUserChatListBinding((LinearLayout) rootView, chatLayout, firstChatLayout,
          flChatIcon, ivPhoto, ivRedEnvelope, ivWarning, smContentView, tvMsg, tvName, tvOfficial,
          tvPhone, tvSend, tvTime, tvTitle);
    }
    // Only reached through a break, so id always holds the first child whose lookup returned null;
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
