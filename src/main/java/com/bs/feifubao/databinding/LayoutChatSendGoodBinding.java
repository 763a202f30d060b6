/*
 * Binds the six views of the good-item layout: a LinearLayout root holding a
 * CustomRoundAngleImageView, an ImageView and four TextViews. It can be inflated on its own or
 * bound to a subtree that is already inflated, as LayoutChatSendBinding does. In that case the
 * lookups search under the view passed to bind. Every field is final and non-null once
 * construction finishes.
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
import com.bs.feifubao.view.CustomRoundAngleImageView;

public final class LayoutChatSendGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a custom view type, so a layout that declares a different, incompatible class under
   * this ID makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CustomRoundAngleImageView ivSendGoodImage;

  @NonNull
  public final ImageView ivSendGoodMode;

  @NonNull
  public final TextView tvSendGoodDesc;

  @NonNull
  public final TextView tvSendGoodOldPrice;

  @NonNull
  public final TextView tvSendGoodPrice;

  @NonNull
  public final TextView tvSendGoodTitle;

  private LayoutChatSendGoodBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundAngleImageView ivSendGoodImage, @NonNull ImageView ivSendGoodMode,
      @NonNull TextView tvSendGoodDesc, @NonNull TextView tvSendGoodOldPrice,
      @NonNull TextView tvSendGoodPrice, @NonNull TextView tvSendGoodTitle) {
    this.rootView = rootView;
    this.ivSendGoodImage = ivSendGoodImage;
    this.ivSendGoodMode = ivSendGoodMode;
    this.tvSendGoodDesc = tvSendGoodDesc;
    this.tvSendGoodOldPrice = tvSendGoodOldPrice;
    this.tvSendGoodPrice = tvSendGoodPrice;
    this.tvSendGoodTitle = tvSendGoodTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatSendGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches here. A true attachToParent adds the root afterwards and requires a
   * non-null parent, and bind always receives the layout's own root.
   */
  @NonNull
  public static LayoutChatSendGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_send_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatSendGoodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first missing ID, which the throw below
    // reports. With iv_send_good_mode absent, the image lookup succeeds first and the error names
    // iv_send_good_mode.
    missingId: {
      id = R.id.iv_send_good_image;
      CustomRoundAngleImageView ivSendGoodImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSendGoodImage == null) {
        break missingId;
      }

      id = R.id.iv_send_good_mode;
      ImageView ivSendGoodMode = ViewBindings.findChildViewById(rootView, id);
      if (ivSendGoodMode == null) {
        break missingId;
      }

      id = R.id.tv_send_good_desc;
      TextView tvSendGoodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGoodDesc == null) {
        break missingId;
      }

      id = R.id.tv_send_good_old_price;
      TextView tvSendGoodOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGoodOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_send_good_price;
      TextView tvSendGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGoodPrice == null) {
        break missingId;
      }

      id = R.id.tv_send_good_title;
      TextView tvSendGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGoodTitle == null) {
        break missingId;
      }

      // The cast succeeds only if the bound view is itself a LinearLayout. When called from
      // LayoutChatSendBinding, that is the view under R.id.layout_send_good.
      return new LayoutChatSendGoodBinding((LinearLayout) rootView, ivSendGoodImage, ivSendGoodMode,
          tvSendGoodDesc, tvSendGoodOldPrice, tvSendGoodPrice, tvSendGoodTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
