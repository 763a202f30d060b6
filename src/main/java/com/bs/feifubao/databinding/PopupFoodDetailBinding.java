/*
 * Binds the popup_food_detail layout, rooted in a FrameLayout, to a holder for an item's details,
 * its quantity controls and its add-to-cart button. Either inflate overload produces the view tree
 * and passes it to bind, which can also wrap a tree inflated elsewhere. bind resolves eleven
 * children in a fixed order and returns only when all are present. Otherwise it throws an
 * exception naming the first missing ID. All view fields are final and set once, so a binding
 * keeps pointing at the views it found when it was created.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.view.SquareImageView;

public final class PopupFoodDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * A SquareImageView from the app's own view package. The lookup below must find that class or a
   * subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final SquareImageView ivIcon;

  @NonNull
  public final ImageView ivIncrease;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout llNum;

  /**
   * RadiusTextView comes from an external UI library; like SquareImageView, its class in the
   * layout has to match this type.
   */
  @NonNull
  public final RadiusTextView tvAddCart;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMonthSale;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private so that instances come only from bind, once all eleven views have been found.
   */
  private PopupFoodDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull SquareImageView ivIcon, @NonNull ImageView ivIncrease, @NonNull ImageView ivReduce,
      @NonNull LinearLayout llNum, @NonNull RadiusTextView tvAddCart, @NonNull TextView tvContent,
      @NonNull TextView tvMonthSale, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivIncrease = ivIncrease;
    this.ivReduce = ivReduce;
    this.llNum = llNum;
    this.tvAddCart = tvAddCart;
    this.tvContent = tvContent;
    this.tvMonthSale = tvMonthSale;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root has no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself. When attachToParent is true, the tree is added
    // with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_food_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFoodDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss. For example, with ll_num absent, the
    // four image lookups succeed, the fifth breaks, and the error names ll_num.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      SquareImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_increase;
      ImageView ivIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivIncrease == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      RadiusTextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_month_sale;
      TextView tvMonthSale = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSale == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new PopupFoodDetailBinding((FrameLayout) rootView, ivBack, ivIcon, ivIncrease,
          ivReduce, llNum, tvAddCart, tvContent, tvMonthSale, tvName, tvNum, tvPrice);
    }
    // getResourceName converts the saved numeric ID into a readable name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
