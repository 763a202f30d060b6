/*
 * Binds one item_same_city_share row: a circular user icon, a BGANinePhotoLayout image grid, and
 * TextViews for comment, like, help tag, top tag, time, title and user, under a LinearLayout root.
 * The inflate overloads build the views from the layout resource and delegate to bind. bind can
 * also be used on a row view that already exists. It checks the nine children in a fixed order and
 * either builds the holder or throws with the name of the first one missing. The instance's fields
 * are final.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.bgninephoto.BGANinePhotoLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSameCityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSameCityComment;

  @NonNull
  public final CircleImageView itemSameCityIcon;

  /**
   * The image area is a BGANinePhotoLayout rather than a plain ImageView, so images are supplied
   * through that layout's own API.
   */
  @NonNull
  public final BGANinePhotoLayout itemSameCityImageContainer;

  @NonNull
  public final TextView itemSameCityLike;

  @NonNull
  public final TextView itemSameCityTagHelp;

  @NonNull
  public final TextView itemSameCityTagTop;

  @NonNull
  public final TextView itemSameCityTime;

  @NonNull
  public final TextView itemSameCityTitle;

  @NonNull
  public final TextView itemSameCityUser;

  private ItemSameCityShareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSameCityComment, @NonNull CircleImageView itemSameCityIcon,
      @NonNull BGANinePhotoLayout itemSameCityImageContainer, @NonNull TextView itemSameCityLike,
      @NonNull TextView itemSameCityTagHelp, @NonNull TextView itemSameCityTagTop,
      @NonNull TextView itemSameCityTime, @NonNull TextView itemSameCityTitle,
      @NonNull TextView itemSameCityUser) {
    this.rootView = rootView;
    this.itemSameCityComment = itemSameCityComment;
    this.itemSameCityIcon = itemSameCityIcon;
    this.itemSameCityImageContainer = itemSameCityImageContainer;
    this.itemSameCityLike = itemSameCityLike;
    this.itemSameCityTagHelp = itemSameCityTagHelp;
    this.itemSameCityTagTop = itemSameCityTagTop;
    this.itemSameCityTime = itemSameCityTime;
    this.itemSameCityTitle = itemSameCityTitle;
    this.itemSameCityUser = itemSameCityUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSameCityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so nothing is attached and no parent-derived layout params
    // are built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSameCityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, so the inflater returns the row root instead of the
    // parent. The optional addView below does the attaching, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_same_city_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSameCityShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // Lookups go from item_same_city_comment to item_same_city_user, and id is reassigned before
    // each one. If, say, item_same_city_like is the first view that cannot be found, the break
    // leaves id equal to it, the five later lookups are skipped, and the message names
    // item_same_city_like.
    missingId: {
      id = R.id.item_same_city_comment;
      TextView itemSameCityComment = ViewBindings.findChildViewById(rootView, id);
      if (itemSameCityComment == null) {
        break missingId;
      }

      id = R.id.item_same_city_icon;
      CircleImageView itemSameCityIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSameCityIcon == null) {
        break missingId;
      }

      id = R.id.item_same_city_image_container;
      // The grid is found by id like the TextViews. A view with this id of another class throws
      // ClassCastException at this assignment rather than breaking out.
      BGANinePhotoLayout itemSameCityImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemSameCityImageContainer == null) {
        break missingId;
      }

      id = R.id.item_same_city_like;
      TextView itemSameCityLike = ViewBindings.findChildViewById(rootView, id);
      if (itemSameCityLike == null) {
        break missingId;
      }

      id = R.id.item_same_city_tag_help;
      TextView itemSameCityTagHelp = ViewBindings.findChildViewById(rootView, id);
      if (itemSameCityTagHelp == null) {
        break missingId;
      }

      id = R.id.item_same_city_tag_top;
      TextView itemSameCityTagTop = ViewBindings.findChildViewById(rootView, id);
      if (itemSameCityTagTop == null) {
        break missingId;
      }

      id = R.id.item_same_city_time;
      TextView itemSameCityTime = ViewBindings.findChildViewById(rootView, id);
      if (itemSameCityTime == null) {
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

      // Only reached when all nine children were found. The cast requires the layout root to be a
      // LinearLayout.
      return new ItemSameCityShareBinding((LinearLayout) rootView, itemSameCityComment,
          itemSameCityIcon, itemSameCityImageContainer, itemSameCityLike, itemSameCityTagHelp,
          itemSameCityTagTop, itemSameCityTime, itemSameCityTitle, itemSameCityUser);
    }
    // Looks up the readable name of the failed id so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
