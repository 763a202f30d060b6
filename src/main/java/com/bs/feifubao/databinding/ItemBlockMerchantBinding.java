/*
 * Binds the item_block_merchant layout to twenty typed fields, one of which, foodlistLayout, is
 * the FrameLayout root itself. inflate builds the view tree and passes its root to bind. bind
 * checks the other nineteen required descendants in declaration order, stops at the first one that
 * is absent, and throws with that view's resource name. The root's own field is taken from the
 * argument rather than searched for. A root of another type therefore fails with
 * ClassCastException partway through the checks. All fields are final and assigned once in the
 * private constructor.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.RadioGroupEx;

public final class ItemBlockMerchantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView deliviryTag;

  @NonNull
  public final TextView foodContent;

  @NonNull
  public final ImageView foodImg;

  @NonNull
  public final ImageView foodItemTopImg;

  @NonNull
  public final TextView foodPeisong;

  @NonNull
  public final TextView foodQuan;

  @NonNull
  public final RatingBar foodRatingbar;

  @NonNull
  public final RadioGroupEx foodTagLayout;

  @NonNull
  public final FrameLayout foodlistLayout;

  @NonNull
  public final ImageView ivDayang;

  @NonNull
  public final LinearLayout layout02;

  @NonNull
  public final LinearLayout llRevokeUnlike;

  @NonNull
  public final RelativeLayout noTv;

  @NonNull
  public final TextView ratingNum;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView scoreNum;

  @NonNull
  public final TextView startTv;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final View view22;

  /**
   * Receives the root twice, as rootView and as foodlistLayout, so both fields of a bound instance
   * point at one FrameLayout.
   */
  private ItemBlockMerchantBinding(@NonNull FrameLayout rootView, @NonNull CardView cardview,
      @NonNull TextView deliviryTag, @NonNull TextView foodContent, @NonNull ImageView foodImg,
      @NonNull ImageView foodItemTopImg, @NonNull TextView foodPeisong, @NonNull TextView foodQuan,
      @NonNull RatingBar foodRatingbar, @NonNull RadioGroupEx foodTagLayout,
      @NonNull FrameLayout foodlistLayout, @NonNull ImageView ivDayang,
      @NonNull LinearLayout layout02, @NonNull LinearLayout llRevokeUnlike,
      @NonNull RelativeLayout noTv, @NonNull TextView ratingNum, @NonNull RelativeLayout rlContent,
      @NonNull TextView scoreNum, @NonNull TextView startTv, @NonNull TextView tvMerchantName,
      @NonNull View view22) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.deliviryTag = deliviryTag;
    this.foodContent = foodContent;
    this.foodImg = foodImg;
    this.foodItemTopImg = foodItemTopImg;
    this.foodPeisong = foodPeisong;
    this.foodQuan = foodQuan;
    this.foodRatingbar = foodRatingbar;
    this.foodTagLayout = foodTagLayout;
    this.foodlistLayout = foodlistLayout;
    this.ivDayang = ivDayang;
    this.layout02 = layout02;
    this.llRevokeUnlike = llRevokeUnlike;
    this.noTv = noTv;
    this.ratingNum = ratingNum;
    this.rlContent = rlContent;
    this.scoreNum = scoreNum;
    this.startTv = startTv;
    this.tvMerchantName = tvMerchantName;
    this.view22 = view22;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the root in XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout parameters, and attaching happens on the next
    // line. With attachToParent true and parent null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_block_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockMerchantBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, leaving id set to the ID that was missing, so the
    // code after the block can name it.
    missingId: {
      id = R.id.cardview;
      // Lookups follow the field order. If both cardview and deliviry_tag are missing, only
      // cardview is reported, because the search stops at the first failure.
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.deliviry_tag;
      TextView deliviryTag = ViewBindings.findChildViewById(rootView, id);
      if (deliviryTag == null) {
        break missingId;
      }

      id = R.id.food_content;
      TextView foodContent = ViewBindings.findChildViewById(rootView, id);
      if (foodContent == null) {
        break missingId;
      }

      id = R.id.food_img;
      ImageView foodImg = ViewBindings.findChildViewById(rootView, id);
      if (foodImg == null) {
        break missingId;
      }

      id = R.id.food_item_top_img;
      ImageView foodItemTopImg = ViewBindings.findChildViewById(rootView, id);
      if (foodItemTopImg == null) {
        break missingId;
      }

      id = R.id.food_peisong;
      TextView foodPeisong = ViewBindings.findChildViewById(rootView, id);
      if (foodPeisong == null) {
        break missingId;
      }

      id = R.id.food_quan;
      TextView foodQuan = ViewBindings.findChildViewById(rootView, id);
      if (foodQuan == null) {
        break missingId;
      }

      id = R.id.food_ratingbar;
      RatingBar foodRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (foodRatingbar == null) {
        break missingId;
      }

      id = R.id.food_tag_layout;
      RadioGroupEx foodTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodTagLayout == null) {
        break missingId;
      }

      // There is no lookup here, because findChildViewById skips the view it is called on, so the
      // root's own ID would never match. This cast runs before iv_dayang and the later IDs are
      // checked. A root that is not a FrameLayout therefore throws ClassCastException even if one
      // of those later IDs is also missing.
      FrameLayout foodlistLayout = (FrameLayout) rootView;

      id = R.id.iv_dayang;
      ImageView ivDayang = ViewBindings.findChildViewById(rootView, id);
      if (ivDayang == null) {
        break missingId;
      }

      id = R.id.layout02;
      LinearLayout layout02 = ViewBindings.findChildViewById(rootView, id);
      if (layout02 == null) {
        break missingId;
      }

      id = R.id.ll_revoke_unlike;
      LinearLayout llRevokeUnlike = ViewBindings.findChildViewById(rootView, id);
      if (llRevokeUnlike == null) {
        break missingId;
      }

      id = R.id.no_tv;
      RelativeLayout noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.rating_num;
      TextView ratingNum = ViewBindings.findChildViewById(rootView, id);
      if (ratingNum == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.score_num;
      TextView scoreNum = ViewBindings.findChildViewById(rootView, id);
      if (scoreNum == null) {
        break missingId;
      }

      id = R.id.start_tv;
      TextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.view22;
      // Any view type is accepted for view22, because the field is declared as View.
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. It already passed the same cast above,
      // so this one cannot fail.
      return new ItemBlockMerchantBinding((FrameLayout) rootView, cardview, deliviryTag,
          foodContent, foodImg, foodItemTopImg, foodPeisong, foodQuan, foodRatingbar, foodTagLayout,
          foodlistLayout, ivDayang, layout02, llRevokeUnlike, noTv, ratingNum, rlContent, scoreNum,
          startTv, tvMerchantName, view22);
    }
    // The message uses the package:type/entry name, for example one ending in id/no_tv when that
    // view is absent. getResourceName throws Resources.NotFoundException for an ID the resources
    // do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
