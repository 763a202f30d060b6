/*
 * Wraps the views of the food advert item layout so callers reach a title, one large advert and
 * two small adverts through typed fields instead of repeated lookups. Each advert has an image, a
 * text and a container. The inflate overloads create the layout and hand its root to bind. bind
 * looks up each required child by id and either builds the holder or throws, naming the first id
 * it could not find. All fields are final and set once in the private constructor, so a holder
 * reflects the views found when bind ran.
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

import com.bs.feifubao.R;

public final class ItemFoodAdvertBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout only after every lookup
   * succeeds, so a root of another type fails with a ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBigAdvert;

  @NonNull
  public final ImageView ivSmallAdvert1;

  @NonNull
  public final ImageView ivSmallAdvert2;

  @NonNull
  public final LinearLayout llBigAdvert;

  @NonNull
  public final LinearLayout llSmallAdvert;

  @NonNull
  public final LinearLayout llSmallAdvert1;

  @NonNull
  public final LinearLayout llSmallAdvert2;

  @NonNull
  public final TextView tvBigAdvert;

  @NonNull
  public final TextView tvSmallAdvert1;

  @NonNull
  public final TextView tvSmallAdvert2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ItemFoodAdvertBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBigAdvert,
      @NonNull ImageView ivSmallAdvert1, @NonNull ImageView ivSmallAdvert2,
      @NonNull LinearLayout llBigAdvert, @NonNull LinearLayout llSmallAdvert,
      @NonNull LinearLayout llSmallAdvert1, @NonNull LinearLayout llSmallAdvert2,
      @NonNull TextView tvBigAdvert, @NonNull TextView tvSmallAdvert1,
      @NonNull TextView tvSmallAdvert2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBigAdvert = ivBigAdvert;
    this.ivSmallAdvert1 = ivSmallAdvert1;
    this.ivSmallAdvert2 = ivSmallAdvert2;
    this.llBigAdvert = llBigAdvert;
    this.llSmallAdvert = llSmallAdvert;
    this.llSmallAdvert1 = llSmallAdvert1;
    this.llSmallAdvert2 = llSmallAdvert2;
    this.tvBigAdvert = tvBigAdvert;
    this.tvSmallAdvert1 = tvSmallAdvert1;
    this.tvSmallAdvert2 = tvSmallAdvert2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ItemFoodAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards; passing parent still
    // lets the inflater build layout params for the root. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_food_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodAdvertBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names exactly the missing view.
    // For example, if iv_small_advert_2 is absent, the two earlier lookups succeed, the third
    // breaks, and the message names iv_small_advert_2.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the exception below. Views after the failing one are never checked.
    missingId: {
      id = R.id.iv_big_advert;
      ImageView ivBigAdvert = (ImageView) rootView.findViewById(id);
      if (ivBigAdvert == null) {
        break missingId;
      }

      id = R.id.iv_small_advert_1;
      ImageView ivSmallAdvert1 = (ImageView) rootView.findViewById(id);
      if (ivSmallAdvert1 == null) {
        break missingId;
      }

      id = R.id.iv_small_advert_2;
      ImageView ivSmallAdvert2 = (ImageView) rootView.findViewById(id);
      if (ivSmallAdvert2 == null) {
        break missingId;
      }

      id = R.id.ll_big_advert;
      LinearLayout llBigAdvert = (LinearLayout) rootView.findViewById(id);
      if (llBigAdvert == null) {
        break missingId;
      }

      id = R.id.ll_small_advert;
      LinearLayout llSmallAdvert = (LinearLayout) rootView.findViewById(id);
      if (llSmallAdvert == null) {
        break missingId;
      }

      id = R.id.ll_small_advert_1;
      LinearLayout llSmallAdvert1 = (LinearLayout) rootView.findViewById(id);
      if (llSmallAdvert1 == null) {
        break missingId;
      }

      id = R.id.ll_small_advert_2;
      LinearLayout llSmallAdvert2 = (LinearLayout) rootView.findViewById(id);
      if (llSmallAdvert2 == null) {
        break missingId;
      }

      id = R.id.tv_big_advert;
      TextView tvBigAdvert = (TextView) rootView.findViewById(id);
      if (tvBigAdvert == null) {
        break missingId;
      }

      id = R.id.tv_small_advert_1;
      TextView tvSmallAdvert1 = (TextView) rootView.findViewById(id);
      if (tvSmallAdvert1 == null) {
        break missingId;
      }

      id = R.id.tv_small_advert_2;
      TextView tvSmallAdvert2 = (TextView) rootView.findViewById(id);
      if (tvSmallAdvert2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFoodAdvertBinding((LinearLayout) rootView, ivBigAdvert, ivSmallAdvert1,
          ivSmallAdvert2, llBigAdvert, llSmallAdvert, llSmallAdvert1, llSmallAdvert2, tvBigAdvert,
          tvSmallAdvert1, tvSmallAdvert2, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name so the NullPointerException
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
