/*
 * Binds the layout_send_good layout to typed fields: two ImageViews, one CustomRoundAngleImageView
 * and five TextViews beneath a LinearLayout root. The inflate overloads build the layout and hand
 * its root to bind, while bind alone serves a root inflated elsewhere. All eight lookups must
 * succeed before the binding, whose fields are all final, is built; the first missing one aborts
 * with a NullPointerException that names it.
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

public final class LayoutSendGoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodClose;

  @NonNull
  public final CustomRoundAngleImageView ivGoodImage;

  @NonNull
  public final ImageView ivGoodMode;

  @NonNull
  public final TextView tvGoodDesc;

  @NonNull
  public final TextView tvGoodOldPrice;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvGoodTitle;

  @NonNull
  public final TextView tvSendGood;

  /**
   * Private, so every instance comes from bind, which has already checked each view argument for
   * null.
   */
  private LayoutSendGoodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodClose,
      @NonNull CustomRoundAngleImageView ivGoodImage, @NonNull ImageView ivGoodMode,
      @NonNull TextView tvGoodDesc, @NonNull TextView tvGoodOldPrice,
      @NonNull TextView tvGoodPrice, @NonNull TextView tvGoodTitle, @NonNull TextView tvSendGood) {
    this.rootView = rootView;
    this.ivGoodClose = ivGoodClose;
    this.ivGoodImage = ivGoodImage;
    this.ivGoodMode = ivGoodMode;
    this.tvGoodDesc = tvGoodDesc;
    this.tvGoodOldPrice = tvGoodOldPrice;
    this.tvGoodPrice = tvGoodPrice;
    this.tvGoodTitle = tvGoodTitle;
    this.tvSendGood = tvSendGood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params for that
    // parent; addView below does the attaching, and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_send_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendGoodBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single error exit: each break leaves id holding the lookup that
    // failed, and checks run in the order shown, so with both tv_good_price and tv_send_good
    // absent only tv_good_price is reported.
    missingId: {
      id = R.id.iv_good_close;
      ImageView ivGoodClose = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodClose == null) {
        break missingId;
      }

      id = R.id.iv_good_image;
      CustomRoundAngleImageView ivGoodImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodImage == null) {
        break missingId;
      }

      id = R.id.iv_good_mode;
      ImageView ivGoodMode = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodMode == null) {
        break missingId;
      }

      id = R.id.tv_good_desc;
      TextView tvGoodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodDesc == null) {
        break missingId;
      }

      id = R.id.tv_good_old_price;
      TextView tvGoodOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_good_price;
      TextView tvGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPrice == null) {
        break missingId;
      }

      id = R.id.tv_good_title;
      TextView tvGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodTitle == null) {
        break missingId;
      }

      id = R.id.tv_send_good;
      TextView tvSendGood = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGood == null) {
        break missingId;
      }

      // Reaching this line means all eight views were found; the root cast requires
      // layout_send_good to have a LinearLayout as its top element.
      return new LayoutSendGoodBinding((LinearLayout) rootView, ivGoodClose, ivGoodImage,
          ivGoodMode, tvGoodDesc, tvGoodOldPrice, tvGoodPrice, tvGoodTitle, tvSendGood);
    }
    // Resolves the failed id to its resource name, so the message ends in something like
    // :id/tv_good_title rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
