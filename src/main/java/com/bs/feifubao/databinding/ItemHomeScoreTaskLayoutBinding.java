/*
 * Binds the views of the item_home_score_task_layout layout to typed fields, so callers reach each
 * child without their own id lookups. The inflate overloads create the view tree from the layout
 * and hand its root to bind. bind looks up every required child by id, in a fixed order, and
 * builds the holder only when all are found. Otherwise it throws with the resource name of the
 * first id it could not find.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;

public final class ItemHomeScoreTaskLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the view it was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView btnGoOrder;

  /**
   * Always the same object as rootView, because bind casts the root view itself instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clScoreLayoutHome;

  @NonNull
  public final AppCompatImageView ivItemLogo;

  @NonNull
  public final LinearLayout llContentArea;

  @NonNull
  public final LinearLayout llTaskStepParent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvContent1;

  @NonNull
  public final AppCompatTextView tvContent2;

  @NonNull
  public final AppCompatTextView tvContent3;

  @NonNull
  public final AppCompatTextView tvProgressInfoText;

  @NonNull
  public final AppCompatTextView tvProgressStep1;

  @NonNull
  public final AppCompatTextView tvProgressStep2;

  @NonNull
  public final AppCompatTextView tvProgressStep3;

  @NonNull
  public final AppCompatTextView tvProgressText;

  @NonNull
  public final AppCompatTextView tvScoreReward;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives has already
   * been checked for null.
   */
  private ItemHomeScoreTaskLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView btnGoOrder, @NonNull ConstraintLayout clScoreLayoutHome,
      @NonNull AppCompatImageView ivItemLogo, @NonNull LinearLayout llContentArea,
      @NonNull LinearLayout llTaskStepParent, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvContent1, @NonNull AppCompatTextView tvContent2,
      @NonNull AppCompatTextView tvContent3, @NonNull AppCompatTextView tvProgressInfoText,
      @NonNull AppCompatTextView tvProgressStep1, @NonNull AppCompatTextView tvProgressStep2,
      @NonNull AppCompatTextView tvProgressStep3, @NonNull AppCompatTextView tvProgressText,
      @NonNull AppCompatTextView tvScoreReward) {
    this.rootView = rootView;
    this.btnGoOrder = btnGoOrder;
    this.clScoreLayoutHome = clScoreLayoutHome;
    this.ivItemLogo = ivItemLogo;
    this.llContentArea = llContentArea;
    this.llTaskStepParent = llTaskStepParent;
    this.progressBar = progressBar;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvProgressInfoText = tvProgressInfoText;
    this.tvProgressStep1 = tvProgressStep1;
    this.tvProgressStep2 = tvProgressStep2;
    this.tvProgressStep3 = tvProgressStep3;
    this.tvProgressText = tvProgressText;
    this.tvScoreReward = tvScoreReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeScoreTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated with no parent to resolve its
    // layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeScoreTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand afterwards, so root stays
    // the layout's own root view rather than the parent. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_home_score_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeScoreTaskLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // holding the one that failed, for the message built below.
    missingId: {
      id = R.id.btn_go_order;
      // Searches the children of rootView for the id and yields null when none matches, which ends
      // the block.
      RadiusTextView btnGoOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnGoOrder == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view error. This only happens once btn_go_order has been found.
      ConstraintLayout clScoreLayoutHome = (ConstraintLayout) rootView;

      id = R.id.iv_item_logo;
      AppCompatImageView ivItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLogo == null) {
        break missingId;
      }

      // Lookups run in this order and stop at the first miss. For example, if tv_content_2 and
      // tv_score_reward are both absent, only tv_content_2 is reported.
      id = R.id.ll_content_area;
      LinearLayout llContentArea = ViewBindings.findChildViewById(rootView, id);
      if (llContentArea == null) {
        break missingId;
      }

      id = R.id.ll_task_step_parent;
      LinearLayout llTaskStepParent = ViewBindings.findChildViewById(rootView, id);
      if (llTaskStepParent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      AppCompatTextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      AppCompatTextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content_3;
      AppCompatTextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_progress_info_text;
      AppCompatTextView tvProgressInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressInfoText == null) {
        break missingId;
      }

      id = R.id.tv_progress_step_1;
      AppCompatTextView tvProgressStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressStep1 == null) {
        break missingId;
      }

      id = R.id.tv_progress_step_2;
      AppCompatTextView tvProgressStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressStep2 == null) {
        break missingId;
      }

      id = R.id.tv_progress_step_3;
      AppCompatTextView tvProgressStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressStep3 == null) {
        break missingId;
      }

      id = R.id.tv_progress_text;
      AppCompatTextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      id = R.id.tv_score_reward;
      AppCompatTextView tvScoreReward = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreReward == null) {
        break missingId;
      }

      // rootView fills both the root and clScoreLayoutHome slots, so both fields point at one
      // ConstraintLayout.
      return new ItemHomeScoreTaskLayoutBinding((ConstraintLayout) rootView, btnGoOrder,
          clScoreLayoutHome, ivItemLogo, llContentArea, llTaskStepParent, progressBar, tvContent1,
          tvContent2, tvContent3, tvProgressInfoText, tvProgressStep1, tvProgressStep2,
          tvProgressStep3, tvProgressText, tvScoreReward);
    }
    // Turns the numeric id left by the failed lookup into its readable resource name, so the
    // exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers never receive a holder with
    // any field left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
