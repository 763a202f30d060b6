/*
 * Binds the views of the activity_food_evaluation layout, whose root is a LinearLayout, into typed
 * final fields. inflate creates the tree and passes it to bind. bind finds each required child by
 * id and wraps the included title section in its own LayoutTitleWhiteBinding. It then either
 * constructs the binding or throws with the name of the first id it did not find.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.RadioGroupEx;
import com.bs.feifubao.view.bgninephoto.BGASortableNinePhotoLayout;

public final class ActivityFoodEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMerchantEvaluation;

  @NonNull
  public final ImageView ivAnonymous;

  /**
   * A nested binding rather than a View: bind locates the include's root by id and hands it to
   * LayoutTitleWhiteBinding.bind, so the title's own child views are reached through this object.
   */
  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final LinearLayout llRiderEvaluation;

  @NonNull
  public final BGASortableNinePhotoLayout photoLayout;

  @NonNull
  public final RatingBar ratingMerchant;

  @NonNull
  public final RatingBar ratingRider;

  @NonNull
  public final RadioGroupEx rgRiderTag;

  @NonNull
  public final LinearLayout root;

  private ActivityFoodEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMerchantEvaluation, @NonNull ImageView ivAnonymous,
      @NonNull LayoutTitleWhiteBinding layoutTitle, @NonNull LinearLayout llRiderEvaluation,
      @NonNull BGASortableNinePhotoLayout photoLayout, @NonNull RatingBar ratingMerchant,
      @NonNull RatingBar ratingRider, @NonNull RadioGroupEx rgRiderTag,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.etMerchantEvaluation = etMerchantEvaluation;
    this.ivAnonymous = ivAnonymous;
    this.layoutTitle = layoutTitle;
    this.llRiderEvaluation = llRiderEvaluation;
    this.photoLayout = photoLayout;
    this.ratingMerchant = ratingMerchant;
    this.ratingRider = ratingRider;
    this.rgRiderTag = rgRiderTag;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is left to the addView call that
    // follows, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_food_evaluation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodEvaluationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before every search so that, on a break, it names the missing view. For example,
    // if et_merchant_evaluation and iv_anonymous exist but layoutTitle does not, control leaves
    // with id equal to R.id.layoutTitle.
    missingId: {
      id = R.id.et_merchant_evaluation;
      EditText etMerchantEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (etMerchantEvaluation == null) {
        break missingId;
      }

      id = R.id.iv_anonymous;
      ImageView ivAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (ivAnonymous == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs only after the include's root was found; anything LayoutTitleWhiteBinding.bind throws
      // is not caught here and propagates out of this bind.
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      id = R.id.ll_rider_evaluation;
      LinearLayout llRiderEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (llRiderEvaluation == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      BGASortableNinePhotoLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.rating_merchant;
      RatingBar ratingMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ratingMerchant == null) {
        break missingId;
      }

      id = R.id.rating_rider;
      RatingBar ratingRider = ViewBindings.findChildViewById(rootView, id);
      if (ratingRider == null) {
        break missingId;
      }

      id = R.id.rg_rider_tag;
      RadioGroupEx rgRiderTag = ViewBindings.findChildViewById(rootView, id);
      if (rgRiderTag == null) {
        break missingId;
      }

      // The public root field is the given view itself, cast without a lookup, so it can never be
      // reported missing. The cast fails with ClassCastException if the view is not a
      // LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityFoodEvaluationBinding((LinearLayout) rootView, etMerchantEvaluation,
          ivAnonymous, binding_layoutTitle, llRiderEvaluation, photoLayout, ratingMerchant,
          ratingRider, rgRiderTag, root);
    }
    // Reached only through a break; getResourceName gives the readable resource name for the
    // stored id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
