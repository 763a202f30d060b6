/*
 * Wraps main_choiseshop_layout: a RelativeLayout root containing a CardView with the ID
 * cardLayout, a shop image and a shop name text view. Both inflate overloads end in bind, which
 * resolves the three children by ID in that order and throws a NullPointerException naming the
 * first that is missing. The fields are final and set once, so later changes to the tree, such as
 * a replaced child, are not reflected in the binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class MainChoiseshopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ImageView shopImg;

  @NonNull
  public final TextView shopName;

  private MainChoiseshopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardLayout, @NonNull ImageView shopImg, @NonNull TextView shopName) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.shopImg = shopImg;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainChoiseshopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainChoiseshopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; when attachToParent is true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.main_choiseshop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainChoiseshopLayoutBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out to report the missing view's ID.
    int id;
    missingId: {
      // The ID here is cardLayout in camel case, unlike the snake_case shop IDs, and the layout
      // must keep that exact ID for this lookup to succeed.
      id = R.id.cardLayout;
      CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.shop_img;
      ImageView shopImg = ViewBindings.findChildViewById(rootView, id);
      if (shopImg == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root is of another type, even
      // when all three children were found.
      return new MainChoiseshopLayoutBinding((RelativeLayout) rootView, cardLayout, shopImg,
          shopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
