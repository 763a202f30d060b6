/*
 * Binds the dialog_bottom_sheet_home_feed layout, a LinearLayout root with two ImageViews, three
 * LinearLayouts and a TextView, to public final fields. Both inflate overloads end in bind, which
 * looks up the six children in a fixed order and either builds the binding or throws naming the
 * first missing id. The one-argument inflate passes a null parent, so the root gets no
 * parent-derived layout params.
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

public final class DialogBottomSheetHomeFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFavor;

  @NonNull
  public final LinearLayout llDislikeParent;

  @NonNull
  public final LinearLayout llFavorParent;

  @NonNull
  public final LinearLayout llTipOffParent;

  @NonNull
  public final TextView tvFavor;

  private DialogBottomSheetHomeFeedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivFavor,
      @NonNull LinearLayout llDislikeParent, @NonNull LinearLayout llFavorParent,
      @NonNull LinearLayout llTipOffParent, @NonNull TextView tvFavor) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFavor = ivFavor;
    this.llDislikeParent = llDislikeParent;
    this.llFavorParent = llFavorParent;
    this.llTipOffParent = llTipOffParent;
    this.tvFavor = tvFavor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetHomeFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetHomeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attachment under this method's control; a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_home_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetHomeFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in field order, so when several ids are absent only the earliest, starting
    // with iv_close, is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_favor;
      ImageView ivFavor = ViewBindings.findChildViewById(rootView, id);
      if (ivFavor == null) {
        break missingId;
      }

      id = R.id.ll_dislike_parent;
      LinearLayout llDislikeParent = ViewBindings.findChildViewById(rootView, id);
      if (llDislikeParent == null) {
        break missingId;
      }

      id = R.id.ll_favor_parent;
      LinearLayout llFavorParent = ViewBindings.findChildViewById(rootView, id);
      if (llFavorParent == null) {
        break missingId;
      }

      id = R.id.ll_tip_off_parent;
      LinearLayout llTipOffParent = ViewBindings.findChildViewById(rootView, id);
      if (llTipOffParent == null) {
        break missingId;
      }

      id = R.id.tv_favor;
      TextView tvFavor = ViewBindings.findChildViewById(rootView, id);
      if (tvFavor == null) {
        break missingId;
      }

      return new DialogBottomSheetHomeFeedBinding((LinearLayout) rootView, ivClose, ivFavor,
          llDislikeParent, llFavorParent, llTipOffParent, tvFavor);
    }
    // E.g. if iv_close, iv_favor, ll_dislike_parent and ll_favor_parent resolve but
    // ll_tip_off_parent does not, id still holds ll_tip_off_parent and the exception names it;
    // tv_favor is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
