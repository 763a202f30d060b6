/*
 * Gives typed access to the item_recharge_money layout, a RelativeLayout root holding an image, an
 * inner RelativeLayout and four text views. Inflating goes through bind, which resolves all six
 * children by id in a fixed order. bind either returns a binding with each field non-null or
 * throws, naming the first id it could not find.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemRechargeMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView moneyContent;

  @NonNull
  public final TextView moneyContentInvisible;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView moneyTvInvisible;

  private ItemRechargeMoneyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImg,
      @NonNull RelativeLayout itemLayout, @NonNull TextView moneyContent,
      @NonNull TextView moneyContentInvisible, @NonNull TextView moneyTv,
      @NonNull TextView moneyTvInvisible) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemLayout = itemLayout;
    this.moneyContent = moneyContent;
    this.moneyContentInvisible = moneyContentInvisible;
    this.moneyTv = moneyTv;
    this.moneyTvInvisible = moneyTvInvisible;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the root's layout params. The addView below
    // attaches the view only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_recharge_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeMoneyBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Lookups run item_img, item_layout, money_content, money_content_invisible, money_tv,
    // money_tv_invisible. If both money_tv views are absent, for example, id stops at money_tv and
    // that is the name reported.
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.money_content;
      TextView moneyContent = ViewBindings.findChildViewById(rootView, id);
      if (moneyContent == null) {
        break missingId;
      }

      id = R.id.money_content_invisible;
      TextView moneyContentInvisible = ViewBindings.findChildViewById(rootView, id);
      if (moneyContentInvisible == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.money_tv_invisible;
      TextView moneyTvInvisible = ViewBindings.findChildViewById(rootView, id);
      if (moneyTvInvisible == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // RelativeLayout; the child lookups above never check the root's type.
      return new ItemRechargeMoneyBinding((RelativeLayout) rootView, itemImg, itemLayout,
          moneyContent, moneyContentInvisible, moneyTv, moneyTvInvisible);
    }
    // getResourceName yields package:id/name, so the message ends in, for example,
    // id/money_content when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
