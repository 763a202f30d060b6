/*
 * Binds the views of the item_btn_order_detail_btn layout to typed fields. Either inflate creates
 * the view tree and hands it to bind, or a caller passes an existing tree to bind directly. bind
 * looks up each required child by id in a fixed order. The first lookup that comes back null ends
 * the labeled block, so the exception names that id. The root LinearLayout is held twice: as
 * rootView, which getRoot returns, and as the public llBtn.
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

public final class ItemBtnOrderDetailBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBtnImg;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvOnlinePayTopRebateTips;

  private ItemBtnOrderDetailBtnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBtnImg, @NonNull LinearLayout llBtn, @NonNull TextView tvBtn,
      @NonNull TextView tvOnlinePayTopRebateTips) {
    this.rootView = rootView;
    this.ivBtnImg = ivBtnImg;
    this.llBtn = llBtn;
    this.tvBtn = tvBtn;
    this.tvOnlinePayTopRebateTips = tvOnlinePayTopRebateTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBtnOrderDetailBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBtnOrderDetailBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params from parent and
    // leaves attaching to the next step. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_btn_order_detail_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBtnOrderDetailBtnBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_btn_img;
      ImageView ivBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnImg == null) {
        break missingId;
      }

      // This is a cast, not a lookup, and it runs only after iv_btn_img was found. If the layout
      // root is not a LinearLayout it throws ClassCastException, and llBtn ends up as the same
      // object as the root.
      LinearLayout llBtn = (LinearLayout) rootView;

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_online_pay_top_rebate_tips;
      TextView tvOnlinePayTopRebateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlinePayTopRebateTips == null) {
        break missingId;
      }

      return new ItemBtnOrderDetailBtnBinding((LinearLayout) rootView, ivBtnImg, llBtn, tvBtn,
          tvOnlinePayTopRebateTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
