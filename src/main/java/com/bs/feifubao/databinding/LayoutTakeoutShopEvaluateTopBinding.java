/*
 * Binds the views of the layout_takeout_shop_evaluate_top layout, whose root is a LinearLayout,
 * into sixteen public final fields plus the private root. inflate creates the view tree and hands
 * the new root to bind. bind looks up each child by ID in a fixed sequence and calls the private
 * constructor only after all sixteen are found. Every child is required at once, including
 * llScoreNone, nodataLayout and noContentTv alongside llScore and its rows, so the layout must
 * declare each of them. The first lookup that returns null ends binding with a
 * NullPointerException carrying that view's resource name.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

/**
 * Unlike the cart bindings, no field here aliases the root; every public field is a separate
 * descendant found by ID.
 */
public final class LayoutTakeoutShopEvaluateTopBinding implements ViewBinding {
  /**
   * Reachable only through getRoot(); typed LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoDataTop;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llScoreComprehensive;

  @NonNull
  public final LinearLayout llScoreDelivery;

  @NonNull
  public final LinearLayout llScoreDish;

  @NonNull
  public final LinearLayout llScoreNone;

  @NonNull
  public final TextView noContentTv;

  @NonNull
  public final RelativeLayout nodataLayout;

  @NonNull
  public final RatingBar rbScoreComprehensive;

  @NonNull
  public final RecyclerView rvFilterOption;

  @NonNull
  public final TextView tvScoreComprehensive;

  @NonNull
  public final TextView tvScoreDelivery;

  @NonNull
  public final TextView tvScoreDish;

  @NonNull
  public final TextView tvScoreNoneTips1;

  @NonNull
  public final TextView tvScoreNoneTips2;

  @NonNull
  public final TextView tvTaste;

  private LayoutTakeoutShopEvaluateTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoDataTop, @NonNull LinearLayout llScore,
      @NonNull LinearLayout llScoreComprehensive, @NonNull LinearLayout llScoreDelivery,
      @NonNull LinearLayout llScoreDish, @NonNull LinearLayout llScoreNone,
      @NonNull TextView noContentTv, @NonNull RelativeLayout nodataLayout,
      @NonNull RatingBar rbScoreComprehensive, @NonNull RecyclerView rvFilterOption,
      @NonNull TextView tvScoreComprehensive, @NonNull TextView tvScoreDelivery,
      @NonNull TextView tvScoreDish, @NonNull TextView tvScoreNoneTips1,
      @NonNull TextView tvScoreNoneTips2, @NonNull TextView tvTaste) {
    this.rootView = rootView;
    this.llNoDataTop = llNoDataTop;
    this.llScore = llScore;
    this.llScoreComprehensive = llScoreComprehensive;
    this.llScoreDelivery = llScoreDelivery;
    this.llScoreDish = llScoreDish;
    this.llScoreNone = llScoreNone;
    this.noContentTv = noContentTv;
    this.nodataLayout = nodataLayout;
    this.rbScoreComprehensive = rbScoreComprehensive;
    this.rvFilterOption = rvFilterOption;
    this.tvScoreComprehensive = tvScoreComprehensive;
    this.tvScoreDelivery = tvScoreDelivery;
    this.tvScoreDish = tvScoreDish;
    this.tvScoreNoneTips1 = tvScoreNoneTips1;
    this.tvScoreNoneTips2 = tvScoreNoneTips2;
    this.tvTaste = tvTaste;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakeoutShopEvaluateTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes have no container to build params from,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeoutShopEvaluateTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always gets the inflated root and not the parent;
    // attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.layout_takeout_shop_evaluate_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakeoutShopEvaluateTopBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that the failing ID survives the break and can be named in
    // the exception.
    int id;
    missingId: {
      id = R.id.ll_no_data_top;
      // A view is found whatever its visibility, because ID lookup ignores it; only absence from
      // the tree makes a lookup return null.
      LinearLayout llNoDataTop = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataTop == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ll_score_comprehensive;
      LinearLayout llScoreComprehensive = ViewBindings.findChildViewById(rootView, id);
      if (llScoreComprehensive == null) {
        break missingId;
      }

      id = R.id.ll_score_delivery;
      LinearLayout llScoreDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llScoreDelivery == null) {
        break missingId;
      }

      id = R.id.ll_score_dish;
      LinearLayout llScoreDish = ViewBindings.findChildViewById(rootView, id);
      if (llScoreDish == null) {
        break missingId;
      }

      id = R.id.ll_score_none;
      LinearLayout llScoreNone = ViewBindings.findChildViewById(rootView, id);
      if (llScoreNone == null) {
        break missingId;
      }

      id = R.id.no_content_tv;
      TextView noContentTv = ViewBindings.findChildViewById(rootView, id);
      if (noContentTv == null) {
        break missingId;
      }

      id = R.id.nodata_layout;
      RelativeLayout nodataLayout = ViewBindings.findChildViewById(rootView, id);
      if (nodataLayout == null) {
        break missingId;
      }

      id = R.id.rb_score_comprehensive;
      RatingBar rbScoreComprehensive = ViewBindings.findChildViewById(rootView, id);
      if (rbScoreComprehensive == null) {
        break missingId;
      }

      id = R.id.rv_filter_option;
      RecyclerView rvFilterOption = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterOption == null) {
        break missingId;
      }

      id = R.id.tv_score_comprehensive;
      TextView tvScoreComprehensive = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreComprehensive == null) {
        break missingId;
      }

      id = R.id.tv_score_delivery;
      TextView tvScoreDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDelivery == null) {
        break missingId;
      }

      id = R.id.tv_score_dish;
      TextView tvScoreDish = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDish == null) {
        break missingId;
      }

      id = R.id.tv_score_none_tips1;
      TextView tvScoreNoneTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreNoneTips1 == null) {
        break missingId;
      }

      id = R.id.tv_score_none_tips2;
      TextView tvScoreNoneTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreNoneTips2 == null) {
        break missingId;
      }

      id = R.id.tv_taste;
      TextView tvTaste = ViewBindings.findChildViewById(rootView, id);
      if (tvTaste == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a LinearLayout but has
      // every child present fails at this point with ClassCastException.
      return new LayoutTakeoutShopEvaluateTopBinding((LinearLayout) rootView, llNoDataTop, llScore,
          llScoreComprehensive, llScoreDelivery, llScoreDish, llScoreNone, noContentTv,
          nodataLayout, rbScoreComprehensive, rvFilterOption, tvScoreComprehensive, tvScoreDelivery,
          tvScoreDish, tvScoreNoneTips1, tvScoreNoneTips2, tvTaste);
    }
    // For example, with tv_taste missing, the message is "Missing required view with ID: "
    // followed by the package-qualified name ending in id/tv_taste.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
