/*
 * Gives typed access to the views of the item_order_evaluation_food layout: an editable comment
 * field, an image and three text views. Both inflate overloads load the layout and pass its root
 * to bind. bind looks up the five children by ID in a fixed order and throws at the first one
 * missing, naming its resource. Otherwise it returns an instance whose final fields all hold
 * non-null views.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemOrderEvaluationFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the view with ID et_comment must be an EditText or one of its
   * subclasses, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivFood;

  @NonNull
  public final TextView tvFoodName;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvUnlike;

  private ItemOrderEvaluationFoodBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etComment, @NonNull ImageView ivFood, @NonNull TextView tvFoodName,
      @NonNull TextView tvLike, @NonNull TextView tvUnlike) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivFood = ivFood;
    this.tvFoodName = tvFoodName;
    this.tvLike = tvLike;
    this.tvUnlike = tvUnlike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderEvaluationFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no LayoutParams come from the root's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderEvaluationFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind gets the inflated root rather than the parent; a
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_order_evaluation_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderEvaluationFoodBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the ID that was not found; with et_comment present and iv_food
    // absent, the message names iv_food.
    missingId: {
      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_food;
      ImageView ivFood = ViewBindings.findChildViewById(rootView, id);
      if (ivFood == null) {
        break missingId;
      }

      id = R.id.tv_food_name;
      TextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodName == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_unlike;
      TextView tvUnlike = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlike == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemOrderEvaluationFoodBinding((LinearLayout) rootView, etComment, ivFood,
          tvFoodName, tvLike, tvUnlike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
