/*
 * Gives typed access to the item_taotao_search layout. inflate builds the tree and hands its root
 * to bind. bind looks up seven required children: three ImageViews, three TextViews and a
 * MoneyTextView for the price. It stores them with the root LinearLayout in final public fields.
 * Lookups run in a fixed order and stop at the first missing id, which is named in the thrown
 * NullPointerException.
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

import org.fabiomsr.moneytextview.MoneyTextView;

public final class ItemTaotaoSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoverImage;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivUserChat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  /**
   * Typed as the library's MoneyTextView rather than a plain TextView, so this is the declared
   * type the layout must use for tv_price; any other view class fails the assignment in bind.
   */
  @NonNull
  public final MoneyTextView tvPrice;

  @NonNull
  public final TextView tvUserName;

  private ItemTaotaoSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCoverImage, @NonNull ImageView ivHead, @NonNull ImageView ivUserChat,
      @NonNull TextView tvName, @NonNull TextView tvOldPrice, @NonNull MoneyTextView tvPrice,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivCoverImage = ivCoverImage;
    this.ivHead = ivHead;
    this.ivUserChat = ivUserChat;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaotaoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaotaoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so parent only shapes the root's layout params; the view is added
    // manually afterwards, and attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_taotao_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaotaoSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: each null result breaks out past the return, leaving id set to the lookup
    // that failed, for example the id of iv_user_chat if only that view is absent.
    missingId: {
      id = R.id.iv_cover_image;
      ImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_user_chat;
      ImageView ivUserChat = ViewBindings.findChildViewById(rootView, id);
      if (ivUserChat == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      MoneyTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException after all
      // seven lookups succeeded.
      return new ItemTaotaoSearchBinding((LinearLayout) rootView, ivCoverImage, ivHead, ivUserChat,
          tvName, tvOldPrice, tvPrice, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
