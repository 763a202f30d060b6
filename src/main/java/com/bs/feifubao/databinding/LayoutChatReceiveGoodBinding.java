/*
 * Holds typed references to the six views of layout_chat_receive_good, the section included inside
 * a received chat row. It can be inflated on its own, but LayoutChatReceiveBinding.bind also calls
 * bind here on the included view it finds, so a missing child in this section fails the outer
 * binding too. bind checks the children in a fixed order, throws on the first absent one, and
 * otherwise returns an object whose final fields keep the found views.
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

public final class LayoutChatReceiveGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view found under this id must be a CustomRoundAngleImageView, or the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final CustomRoundAngleImageView ivReceiveGoodImage;

  @NonNull
  public final ImageView ivReceiveGoodMode;

  @NonNull
  public final TextView tvReceiveGoodDesc;

  @NonNull
  public final TextView tvReceiveGoodOldPrice;

  @NonNull
  public final TextView tvReceiveGoodPrice;

  @NonNull
  public final TextView tvReceiveGoodTitle;

  /**
   * Private constructor; bind is its only caller, so each field is set to a view that was actually
   * found.
   */
  private LayoutChatReceiveGoodBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundAngleImageView ivReceiveGoodImage,
      @NonNull ImageView ivReceiveGoodMode, @NonNull TextView tvReceiveGoodDesc,
      @NonNull TextView tvReceiveGoodOldPrice, @NonNull TextView tvReceiveGoodPrice,
      @NonNull TextView tvReceiveGoodTitle) {
    this.rootView = rootView;
    this.ivReceiveGoodImage = ivReceiveGoodImage;
    this.ivReceiveGoodMode = ivReceiveGoodMode;
    this.tvReceiveGoodDesc = tvReceiveGoodDesc;
    this.tvReceiveGoodOldPrice = tvReceiveGoodOldPrice;
    this.tvReceiveGoodPrice = tvReceiveGoodPrice;
    this.tvReceiveGoodTitle = tvReceiveGoodTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatReceiveGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatReceiveGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching is left to the addView call
    // below, which needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_receive_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of layout_chat_receive_good; because of the cast at the end, a root that is
   * not a LinearLayout fails with ClassCastException even when every child exists.
   */
  @NonNull
  public static LayoutChatReceiveGoodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, and this order decides which id is reported when
      // several are missing, e.g. iv_receive_good_mode is named before tv_receive_good_price.
      id = R.id.iv_receive_good_image;
      CustomRoundAngleImageView ivReceiveGoodImage = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveGoodImage == null) {
        break missingId;
      }

      id = R.id.iv_receive_good_mode;
      ImageView ivReceiveGoodMode = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveGoodMode == null) {
        break missingId;
      }

      id = R.id.tv_receive_good_desc;
      TextView tvReceiveGoodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveGoodDesc == null) {
        break missingId;
      }

      id = R.id.tv_receive_good_old_price;
      TextView tvReceiveGoodOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveGoodOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_receive_good_price;
      TextView tvReceiveGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveGoodPrice == null) {
        break missingId;
      }

      id = R.id.tv_receive_good_title;
      TextView tvReceiveGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveGoodTitle == null) {
        break missingId;
      }

      return new LayoutChatReceiveGoodBinding((LinearLayout) rootView, ivReceiveGoodImage,
          ivReceiveGoodMode, tvReceiveGoodDesc, tvReceiveGoodOldPrice, tvReceiveGoodPrice,
          tvReceiveGoodTitle);
    }
    // id still holds the value assigned just before the failed lookup, converted to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
