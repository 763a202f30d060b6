/*
 * Binds the item_bottom_recommend layout, a LinearLayout root, to ten fields. Nine of the fields
 * are views, and one, tvPreSaleOut, is a nested binding built from a child view. inflate builds
 * the view tree and forwards its root to bind. bind checks each required descendant in order and
 * throws, naming the first one that is absent. For tvPreSaleOut, bind first finds the view by ID
 * and then hands it to ItemPreSaleTextViewBinding.bind, so the views under it are resolved in the
 * same call.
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

import com.bs.feifubao.R;

public final class ItemBottomRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCoverImage;

  @NonNull
  public final TextView ivIsBuyOften;

  @NonNull
  public final TextView ivIsSellBySelf;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final ItemPreSaleTextViewBinding tvPreSaleOut;

  @NonNull
  public final TextView tvPrice;

  private ItemBottomRecommendBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flImg,
      @NonNull ImageView ivAdd, @NonNull ImageView ivCoverImage,
      @NonNull TextView ivIsBuyOften, @NonNull TextView ivIsSellBySelf,
      @NonNull TextView tvDescribe, @NonNull TextView tvName, @NonNull TextView tvOldPrice,
      @NonNull ItemPreSaleTextViewBinding tvPreSaleOut, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.flImg = flImg;
    this.ivAdd = ivAdd;
    this.ivCoverImage = ivCoverImage;
    this.ivIsBuyOften = ivIsBuyOften;
    this.ivIsSellBySelf = ivIsSellBySelf;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPreSaleOut = tvPreSaleOut;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the root in XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout parameters, and attaching is done
    // separately. attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_bottom_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the error code after the block, with id holding the ID that was
    // not found.
    missingId: {
      id = R.id.fl_img;
      FrameLayout flImg = ViewBindings.findChildViewById(rootView, id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_cover_image;
      ImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.iv_is_buy_often;
      TextView ivIsBuyOften = ViewBindings.findChildViewById(rootView, id);
      if (ivIsBuyOften == null) {
        break missingId;
      }

      id = R.id.iv_is_sell_by_self;
      TextView ivIsSellBySelf = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSellBySelf == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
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

      id = R.id.tvPreSaleOut;
      // Found as a plain View, because it is used only as the input to the nested binding.
      View tvPreSaleOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSaleOut == null) {
        break missingId;
      }
      // This runs before tv_price is checked, so anything the nested bind throws surfaces first.
      // It also does not pass through the missingId path, so its message does not come from this
      // class.
      ItemPreSaleTextViewBinding binding_tvPreSaleOut = ItemPreSaleTextViewBinding.bind(tvPreSaleOut);

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout. It happens only
      // after every lookup, including the nested bind, has succeeded.
      return new ItemBottomRecommendBinding((LinearLayout) rootView, flImg, ivAdd, ivCoverImage,
          ivIsBuyOften, ivIsSellBySelf, tvDescribe, tvName, tvOldPrice, binding_tvPreSaleOut,
          tvPrice);
    }
    // Builds the message from the package:type/entry resource name of the first missing view, for
    // example one ending in id/iv_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
