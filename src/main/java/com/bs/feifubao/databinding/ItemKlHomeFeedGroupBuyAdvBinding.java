/*
 * Binds the R.layout.item_kl_home_feed_group_buy_adv layout, whose RelativeLayout root holds an
 * ImageView and a MaterialCardView. Both inflate overloads end in bind, which finds the two
 * children by id and throws a NullPointerException naming the first one that is absent. Otherwise
 * bind builds the instance through the private constructor, and rlItemParent and getRoot() are the
 * same root view.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemKlHomeFeedGroupBuyAdvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGroupBuyAdvIcon;

  @NonNull
  public final MaterialCardView llGroupBuyAdv;

  @NonNull
  public final RelativeLayout rlItemParent;

  private ItemKlHomeFeedGroupBuyAdvBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGroupBuyAdvIcon, @NonNull MaterialCardView llGroupBuyAdv,
      @NonNull RelativeLayout rlItemParent) {
    this.rootView = rootView;
    this.ivGroupBuyAdvIcon = ivGroupBuyAdvIcon;
    this.llGroupBuyAdv = llGroupBuyAdv;
    this.rlItemParent = rlItemParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKlHomeFeedGroupBuyAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlHomeFeedGroupBuyAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the root, not the parent, is returned. The parent only lends layout
    // params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_kl_home_feed_group_buy_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKlHomeFeedGroupBuyAdvBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // If iv_group_buy_adv_icon is found but ll_group_buy_adv is not, id holds
      // R.id.ll_group_buy_adv at the break, and that name goes into the exception.
      id = R.id.iv_group_buy_adv_icon;
      ImageView ivGroupBuyAdvIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupBuyAdvIcon == null) {
        break missingId;
      }

      id = R.id.ll_group_buy_adv;
      MaterialCardView llGroupBuyAdv = ViewBindings.findChildViewById(rootView, id);
      if (llGroupBuyAdv == null) {
        break missingId;
      }

      // The root itself serves as rlItemParent. A root that is not a RelativeLayout throws
      // ClassCastException here, but only after both lookups succeed.
      RelativeLayout rlItemParent = (RelativeLayout) rootView;

      return new ItemKlHomeFeedGroupBuyAdvBinding((RelativeLayout) rootView, ivGroupBuyAdvIcon,
          llGroupBuyAdv, rlItemParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
