/*
 * Binds the views of home_type04_item_layout, a LinearLayout root holding a card, an image and two
 * text views, to typed fields. inflate builds the tree and hands it to bind. bind checks four
 * required children in order and throws, naming the first one that is absent; it also stores the
 * root itself in type04Layout.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class HomeType04ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView houseImg;

  @NonNull
  public final TextView housePrice;

  @NonNull
  public final TextView houseTitlename;

  /**
   * bind fills this with the root itself, so it and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout type04Layout;

  private HomeType04ItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView houseImg, @NonNull TextView housePrice, @NonNull TextView houseTitlename,
      @NonNull LinearLayout type04Layout) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.houseImg = houseImg;
    this.housePrice = housePrice;
    this.houseTitlename = houseTitlename;
    this.type04Layout = type04Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeType04ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root is free-standing and has default
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeType04ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The root is attached below, and only when
    // attachToParent is true; that case needs parent to be non-null.
    View root = inflater.inflate(R.layout.home_type04_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeType04ItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the exception after this block names the view that
    // failed. The checks run in the order cardview, house_img, house_price, house_titlename, and
    // the first absent one stops the rest.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.house_img;
      ImageView houseImg = ViewBindings.findChildViewById(rootView, id);
      if (houseImg == null) {
        break missingId;
      }

      id = R.id.house_price;
      TextView housePrice = ViewBindings.findChildViewById(rootView, id);
      if (housePrice == null) {
        break missingId;
      }

      id = R.id.house_titlename;
      TextView houseTitlename = ViewBindings.findChildViewById(rootView, id);
      if (houseTitlename == null) {
        break missingId;
      }

      // No lookup or null check here. The root is cast, so a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout type04Layout = (LinearLayout) rootView;

      return new HomeType04ItemLayoutBinding((LinearLayout) rootView, cardview, houseImg,
          housePrice, houseTitlename, type04Layout);
    }
    // Reached only through a break. getResourceName converts the int id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
