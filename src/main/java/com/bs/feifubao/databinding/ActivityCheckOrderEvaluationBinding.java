/*
 * Binds the activity_check_order_evaluation layout to typed fields. inflate builds the view tree
 * from that layout, can add it to a parent, and hands it to bind. bind looks up each required
 * child by ID and passes them all to the private constructor. bind checks the IDs in a fixed order
 * and stops at the first absent one, throwing a NullPointerException that names it, so a returned
 * binding never holds a null view. The included title layout is wrapped in its own
 * LayoutTitleWhiteBinding. The root view is exposed twice, through getRoot and through the root
 * field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.StarView;

/**
 * Instances come only from bind, since the constructor is private. Every field is final and set
 * once, so a binding keeps pointing at the same view objects for its whole lifetime.
 */
public final class ActivityCheckOrderEvaluationBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and handed out through getRoot to satisfy
   * ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMerchantHead;

  @NonNull
  public final ImageView ivRiderHead;

  @NonNull
  public final ImageView ivShow;

  /**
   * A nested binding for the included title layout rather than a raw view; the title's own
   * children are reached through it.
   */
  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final LinearLayout llCommentReply;

  @NonNull
  public final LinearLayout llFoodEvaluation;

  @NonNull
  public final LinearLayout llMerchant;

  @NonNull
  public final LinearLayout llRider;

  @NonNull
  public final LinearLayout llRiderLay;

  @NonNull
  public final StarView rbSatisfaction;

  /**
   * The same object as rootView, obtained by casting rather than by ID lookup, so this field and
   * getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvFoodEvaluation;

  @NonNull
  public final RecyclerView rvImgGood;

  @NonNull
  public final RecyclerView rvImgRider;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final StarView svPackage;

  @NonNull
  public final StarView svRider;

  @NonNull
  public final StarView svTaste;

  @NonNull
  public final TextView tvIsOnTime;

  @NonNull
  public final TextView tvMerchant;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMerchantV;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvRider;

  @NonNull
  public final TextView tvRiderDate;

  @NonNull
  public final TextView tvRiderName;

  @NonNull
  public final TextView tvRiderTag;

  @NonNull
  public final TextView tvRiderV;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTaste;

  /**
   * Receives every view after bind has checked it for null. The argument order must match the call
   * in bind exactly: many parameters share a type, so a swap would still compile but would bind
   * fields to the wrong views.
   */
  private ActivityCheckOrderEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMerchantHead, @NonNull ImageView ivRiderHead, @NonNull ImageView ivShow,
      @NonNull LayoutTitleWhiteBinding layoutTitle, @NonNull LinearLayout llCommentReply,
      @NonNull LinearLayout llFoodEvaluation, @NonNull LinearLayout llMerchant,
      @NonNull LinearLayout llRider, @NonNull LinearLayout llRiderLay,
      @NonNull StarView rbSatisfaction, @NonNull LinearLayout root,
      @NonNull RecyclerView rvFoodEvaluation, @NonNull RecyclerView rvImgGood,
      @NonNull RecyclerView rvImgRider, @NonNull RecyclerView rvTab, @NonNull StarView svPackage,
      @NonNull StarView svRider, @NonNull StarView svTaste, @NonNull TextView tvIsOnTime,
      @NonNull TextView tvMerchant, @NonNull TextView tvMerchantName, @NonNull TextView tvMerchantV,
      @NonNull TextView tvPackage, @NonNull TextView tvReply, @NonNull TextView tvRider,
      @NonNull TextView tvRiderDate, @NonNull TextView tvRiderName, @NonNull TextView tvRiderTag,
      @NonNull TextView tvRiderV, @NonNull TextView tvShow, @NonNull TextView tvTaste) {
    this.rootView = rootView;
    this.ivMerchantHead = ivMerchantHead;
    this.ivRiderHead = ivRiderHead;
    this.ivShow = ivShow;
    this.layoutTitle = layoutTitle;
    this.llCommentReply = llCommentReply;
    this.llFoodEvaluation = llFoodEvaluation;
    this.llMerchant = llMerchant;
    this.llRider = llRider;
    this.llRiderLay = llRiderLay;
    this.rbSatisfaction = rbSatisfaction;
    this.root = root;
    this.rvFoodEvaluation = rvFoodEvaluation;
    this.rvImgGood = rvImgGood;
    this.rvImgRider = rvImgRider;
    this.rvTab = rvTab;
    this.svPackage = svPackage;
    this.svRider = svRider;
    this.svTaste = svTaste;
    this.tvIsOnTime = tvIsOnTime;
    this.tvMerchant = tvMerchant;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantV = tvMerchantV;
    this.tvPackage = tvPackage;
    this.tvReply = tvReply;
    this.tvRider = tvRider;
    this.tvRiderDate = tvRiderDate;
    this.tvRiderName = tvRiderName;
    this.tvRiderTag = tvRiderTag;
    this.tvRiderV = tvRiderV;
    this.tvShow = tvShow;
    this.tvTaste = tvTaste;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that fit the
    // parent without adding the view yet. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_check_order_evaluation, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach. bind only searches the tree under root, so its
    // result does not depend on the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCheckOrderEvaluationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported after the block.
    int id;
    // Any lookup that finds nothing breaks out of this labelled block. Reaching the return inside
    // means all 30 looked-up views were found.
    missingId: {
      id = R.id.iv_merchant_head;
      // The found view is assigned to the declared type. A view with the right ID but a different
      // class fails here with a ClassCastException, not with the missing-view error.
      ImageView ivMerchantHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantHead == null) {
        break missingId;
      }

      id = R.id.iv_rider_head;
      ImageView ivRiderHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRiderHead == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      // Looked up as a plain View because it is only wrapped below and never stored directly.
      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the nested bind runs against a view known
      // to exist.
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      id = R.id.ll_comment_reply;
      LinearLayout llCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (llCommentReply == null) {
        break missingId;
      }

      id = R.id.ll_food_evaluation;
      LinearLayout llFoodEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (llFoodEvaluation == null) {
        break missingId;
      }

      id = R.id.ll_merchant;
      LinearLayout llMerchant = ViewBindings.findChildViewById(rootView, id);
      if (llMerchant == null) {
        break missingId;
      }

      id = R.id.ll_rider;
      LinearLayout llRider = ViewBindings.findChildViewById(rootView, id);
      if (llRider == null) {
        break missingId;
      }

      id = R.id.ll_rider_lay;
      LinearLayout llRiderLay = ViewBindings.findChildViewById(rootView, id);
      if (llRiderLay == null) {
        break missingId;
      }

      id = R.id.rb_satisfaction;
      StarView rbSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (rbSatisfaction == null) {
        break missingId;
      }

      // The root is taken by casting rootView, not by ID, so it cannot be missing. A rootView that
      // is not a LinearLayout throws a ClassCastException here instead. The cast leaves id
      // untouched.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv_food_evaluation;
      RecyclerView rvFoodEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (rvFoodEvaluation == null) {
        break missingId;
      }

      id = R.id.rv_img_good;
      RecyclerView rvImgGood = ViewBindings.findChildViewById(rootView, id);
      if (rvImgGood == null) {
        break missingId;
      }

      id = R.id.rv_img_rider;
      RecyclerView rvImgRider = ViewBindings.findChildViewById(rootView, id);
      if (rvImgRider == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.sv_package;
      StarView svPackage = ViewBindings.findChildViewById(rootView, id);
      if (svPackage == null) {
        break missingId;
      }

      id = R.id.sv_rider;
      StarView svRider = ViewBindings.findChildViewById(rootView, id);
      if (svRider == null) {
        break missingId;
      }

      id = R.id.sv_taste;
      StarView svTaste = ViewBindings.findChildViewById(rootView, id);
      if (svTaste == null) {
        break missingId;
      }

      id = R.id.tv_is_on_time;
      TextView tvIsOnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIsOnTime == null) {
        break missingId;
      }

      id = R.id.tv_merchant;
      TextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_merchant_v;
      TextView tvMerchantV = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantV == null) {
        break missingId;
      }

      id = R.id.tv_package;
      TextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_rider;
      TextView tvRider = ViewBindings.findChildViewById(rootView, id);
      if (tvRider == null) {
        break missingId;
      }

      id = R.id.tv_rider_date;
      TextView tvRiderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderDate == null) {
        break missingId;
      }

      id = R.id.tv_rider_name;
      TextView tvRiderName = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderName == null) {
        break missingId;
      }

      id = R.id.tv_rider_tag;
      TextView tvRiderTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderTag == null) {
        break missingId;
      }

      id = R.id.tv_rider_v;
      TextView tvRiderV = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderV == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_taste;
      TextView tvTaste = ViewBindings.findChildViewById(rootView, id);
      if (tvTaste == null) {
        break missingId;
      }

      // rootView is cast again for the private field; it is the same object as root.
      return new ActivityCheckOrderEvaluationBinding((LinearLayout) rootView, ivMerchantHead,
          ivRiderHead, ivShow, binding_layoutTitle, llCommentReply, llFoodEvaluation, llMerchant,
          llRider, llRiderLay, rbSatisfaction, root, rvFoodEvaluation, rvImgGood, rvImgRider, rvTab,
          svPackage, svRider, svTaste, tvIsOnTime, tvMerchant, tvMerchantName, tvMerchantV,
          tvPackage, tvReply, tvRider, tvRiderDate, tvRiderName, tvRiderTag, tvRiderV, tvShow,
          tvTaste);
    }
    // Reached only through a break, with id still holding the first absent view's ID, because each
    // step sets id before its lookup. Example: if tv_merchant is missing, the 19 earlier steps
    // pass, the break leaves id = R.id.tv_merchant, and getResourceName yields a name of the form
    // package:id/tv_merchant.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning means callers get either a complete binding or an exception,
    // never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
