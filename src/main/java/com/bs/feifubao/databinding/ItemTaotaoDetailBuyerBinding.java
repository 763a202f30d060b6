/*
 * Gives typed access to the item_taotao_detail_buyer layout. inflate creates the view tree and
 * passes its root to bind. bind requires three children: an ImageView, a RadiusTextView and a
 * TextView. It stores them, with the root LinearLayout, in final fields. A missing id stops bind
 * with a NullPointerException naming that resource, and a root of another type fails the
 * LinearLayout cast.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;

public final class ItemTaotaoDetailBuyerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RadiusTextView tagSold;

  @NonNull
  public final TextView tvInfo;

  private ItemTaotaoDetailBuyerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull RadiusTextView tagSold, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tagSold = tagSold;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaotaoDetailBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaotaoDetailBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so parent only supplies layout params; the view is added by hand
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_taotao_detail_buyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaotaoDetailBuyerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookup order is iv_head, tag_sold, then tv_info; a break at any step skips the constructor,
    // and id still holds the failing lookup for the message below.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tag_sold;
      RadiusTextView tagSold = ViewBindings.findChildViewById(rootView, id);
      if (tagSold == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new ItemTaotaoDetailBuyerBinding((LinearLayout) rootView, ivHead, tagSold, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
