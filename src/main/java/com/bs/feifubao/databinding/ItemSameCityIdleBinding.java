/*
 * Binds one item_same_city_idle row. The row holds a circular user icon, a rounded main image and
 * a mask ImageView over it, a MoneyTextView price, a tag text, a top-tag image, a title, a user
 * name text and a chat image, under a LinearLayout root. inflate turns the layout resource into
 * views and hands the root to bind. bind looks up all nine children in order and passes them, with
 * the root, to the private constructor. A binding is therefore either complete or never returned:
 * the first missing id ends binding with an exception.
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
import com.bs.feifubao.view.CustomRoundAngleImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.fabiomsr.moneytextview.MoneyTextView;

public final class ItemSameCityIdleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemSameCityIcon;

  @NonNull
  public final CustomRoundAngleImageView itemSameCityImage;

  @NonNull
  public final ImageView itemSameCityImageMask;

  /**
   * The price uses MoneyTextView from an external library instead of a plain TextView, so callers
   * set its amount through that class's own setters.
   */
  @NonNull
  public final MoneyTextView itemSameCityPrice;

  @NonNull
  public final TextView itemSameCityTag;

  @NonNull
  public final ImageView itemSameCityTagTop;

  @NonNull
  public final TextView itemSameCityTitle;

  @NonNull
  public final TextView itemSameCityUser;

  @NonNull
  public final ImageView itemSameCityUserChat;

  private ItemSameCityIdleBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemSameCityIcon,
      @NonNull CustomRoundAngleImageView itemSameCityImage,
      @NonNull ImageView itemSameCityImageMask, @NonNull MoneyTextView itemSameCityPrice,
      @NonNull TextView itemSameCityTag, @NonNull ImageView itemSameCityTagTop,
      @NonNull TextView itemSameCityTitle, @NonNull TextView itemSameCityUser,
      @NonNull ImageView itemSameCityUserChat) {
    this.rootView = rootView;
    this.itemSameCityIcon = itemSameCityIcon;
    this.itemSameCityImage = itemSameCityImage;
    this.itemSameCityImageMask = itemSameCityImageMask;
    this.itemSameCityPrice = itemSameCityPrice;
    this.itemSameCityTag = itemSameCityTag;
    this.itemSameCityTagTop = itemSameCityTagTop;
    this.itemSameCityTitle = itemSameCityTitle;
    this.itemSameCityUser = itemSameCityUser;
    this.itemSameCityUserChat = itemSameCityUserChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSameCityIdleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root wherever it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSameCityIdleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned View as the layout's own root, which bind
    // needs. A parent only takes part here for layout params, and it must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_same_city_idle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSameCityIdleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // The block runs nine lookups from item_same_city_icon to item_same_city_user_chat. id is
    // overwritten before each one, so at a break it holds exactly the id that failed. For example,
    // if all views up to item_same_city_tag_top exist but item_same_city_title does not, the
    // thrown message names item_same_city_title.
    missingId: {
      id = R.id.item_same_city_icon;
      CircleImageView itemSameCityIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSameCityIcon == null) {
        break missingId;
      }

      id = R.id.item_same_city_image;
      // Like each lookup here, the result is cast to this variable's type. A view with this id but
      // a different class throws ClassCastException instead of breaking to the missing-view error.
      CustomRoundAngleImageView itemSameCityImage = ViewBindings.findChildViewById(rootView, id);
      if (itemSameCityImage == null) {
        break missingId;
      }

      id = R.id.item_same_city_image_mask;
      ImageView itemSameCityImageMask = ViewBindings.findChildViewById(rootView, id);
      if (itemSameCityImageMask == null) {
        break missingId;
      }

      id = R.id.item_same_city_price;
      MoneyTextView itemSameCityPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemSameCityPrice == null) {
        break missingId;
      }

      id = R.id.item_same_city_tag;
      TextView itemSameCityTag = ViewBindings.findChildViewById(rootView, id);
      if (itemSameCityTag == null) {
        break missingId;
      }

      id = R.id.item_same_city_tag_top;
      ImageView itemSameCityTagTop = ViewBindings.findChildViewById(rootView, id);
      if (itemSameCityTagTop == null) {
        break missingId;
      }

      id = R.id.item_same_city_title;
      TextView itemSameCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSameCityTitle == null) {
        break missingId;
      }

      id = R.id.item_same_city_user;
      TextView itemSameCityUser = ViewBindings.findChildViewById(rootView, id);
      if (itemSameCityUser == null) {
        break missingId;
      }

      id = R.id.item_same_city_user_chat;
      ImageView itemSameCityUserChat = ViewBindings.findChildViewById(rootView, id);
      if (itemSameCityUserChat == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null. The root itself must be a
      // LinearLayout for this cast to succeed.
      return new ItemSameCityIdleBinding((LinearLayout) rootView, itemSameCityIcon,
          itemSameCityImage, itemSameCityImageMask, itemSameCityPrice, itemSameCityTag,
          itemSameCityTagTop, itemSameCityTitle, itemSameCityUser, itemSameCityUserChat);
    }
    // The id is resolved to its package:id/entry name so the NullPointerException says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
