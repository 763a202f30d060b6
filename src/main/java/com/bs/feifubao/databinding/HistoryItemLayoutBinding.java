/*
 * Binds the history_item_layout layout, a cancel image and two text views under a LinearLayout
 * root, to typed fields. inflate builds the tree from the resource and passes it to bind, which
 * looks each child up by id in turn. If all three exist, bind returns a binding with every field
 * set. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class HistoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final TextView phoneTv;

  /**
   * Bound from phone_tv1, a separate id from the phone_tv behind phoneTv.
   */
  @NonNull
  public final TextView phoneTv1;

  private HistoryItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelImg,
      @NonNull TextView phoneTv, @NonNull TextView phoneTv1) {
    this.rootView = rootView;
    this.cancelImg = cancelImg;
    this.phoneTv = phoneTv;
    this.phoneTv1 = phoneTv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; the view is attached only by the explicit addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.history_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still held in `id`.
    int id;
    // Order is cancel_img, phone_tv, phone_tv1. For example, with phone_tv missing, id holds
    // phone_tv's id when the block exits and phone_tv1 is never looked up.
    missingId: {
      id = R.id.cancel_img;
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.phone_tv1;
      TextView phoneTv1 = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv1 == null) {
        break missingId;
      }

      return new HistoryItemLayoutBinding((LinearLayout) rootView, cancelImg, phoneTv, phoneTv1);
    }
    // Turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
