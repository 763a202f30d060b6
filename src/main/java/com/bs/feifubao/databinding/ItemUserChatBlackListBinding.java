/*
 * Binds the item_user_chat_black_list layout to public final fields: a LinearLayout root holding a
 * nested LinearLayout, a SquareImageView and three TextViews. Callers then reach each view without
 * repeated lookups. The inflate overloads inflate the layout and hand the root to bind. bind
 * checks the five children in a fixed order and either returns a fully populated instance or
 * throws, so a constructed binding never holds a null view.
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
import com.bs.feifubao.view.SquareImageView;

/**
 * 用于显示黑名单
 */
public final class ItemUserChatBlackListBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot as the view to place in a list or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final SquareImageView ivPhoto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  private ItemUserChatBlackListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatLayout, @NonNull SquareImageView ivPhoto, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserChatBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserChatBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets parent supply layout params without attaching. Because addView is
    // then called explicitly, parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_chat_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserChatBlackListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run chat_layout, iv_photo, tv_name, tv_phone, tv_time. The first one that returns
    // null breaks out with id still holding its value, and the later lookups are skipped.
    missingId: {
      id = R.id.chat_layout;
      LinearLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      SquareImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemUserChatBlackListBinding((LinearLayout) rootView, chatLayout, ivPhoto, tvName,
          tvPhone, tvTime);
    }
    // getResourceName turns the numeric id into its full name, package:id/entry. For example, a
    // layout missing tv_phone yields "Missing required view with ID: " followed by a name ending
    // in id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
