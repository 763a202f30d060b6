/*
 * Binds the item_user_chat_contact_list layout to typed fields under a LinearLayout root. The
 * fields are a CheckBox, an inner LinearLayout, a SquareImageView, two TextViews and a
 * RadiusTextView from an external UI library. The inflate overloads produce the view tree and
 * delegate to bind, which also serves callers that already hold an inflated row view. bind
 * resolves six children in turn and throws on the first one absent, so every public field is
 * non-null once construction succeeds.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.view.SquareImageView;

/**
 * 通讯录列表·项
 */
public final class ItemUserChatContactListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final SquareImageView ivPhoto;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RadiusTextView tvSend;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ItemUserChatContactListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbCheck, @NonNull LinearLayout contactLayout,
      @NonNull SquareImageView ivPhoto, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull RadiusTextView tvSend) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.contactLayout = contactLayout;
    this.ivPhoto = ivPhoto;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserChatContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root receives no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserChatContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; attachment, if requested, happens through the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_chat_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserChatContactListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is cb_check, contact_layout, iv_photo, tv_mobile, tv_name, tv_send. If both tv_mobile
    // and tv_send are absent, only tv_mobile is reported, because the first null ends the block.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      SquareImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      // The generic lookup result is cast to RadiusTextView on assignment. A tv_send of any other
      // class throws ClassCastException here instead of returning null.
      RadiusTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level element must be one.
      return new ItemUserChatContactListBinding((LinearLayout) rootView, cbCheck, contactLayout,
          ivPhoto, tvMobile, tvName, tvSend);
    }
    // The missing id is resolved to its resource name only on failure, so the success path never
    // touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
