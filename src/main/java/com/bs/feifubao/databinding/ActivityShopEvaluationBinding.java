/*
 * Binds the activity_shop_evaluation layout to typed fields by the same path as the other bindings
 * here: inflate builds the tree from the layout resource, bind finds thirteen child views by id,
 * and the private constructor stores them with the LinearLayout root. Among them are four check
 * boxes, an EditText, a rating bar and a sortable photo grid, each reached through a final public
 * field. bind can also be called on a tree created elsewhere, as long as it contains every id and
 * its root is a LinearLayout. Otherwise it throws instead of returning a partial binding.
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
import com.bs.feifubao.view.bgninephoto.BGASortableNinePhotoLayout;
import com.rey.material.widget.CheckBox;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ActivityShopEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * These are com.rey.material.widget.CheckBox, not android.widget.CheckBox, so code that stores
   * or passes them on must use that type.
   */
  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CheckBox cb3;

  @NonNull
  public final CheckBox cb4;

  @NonNull
  public final EditText evaluationEt;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final BGASortableNinePhotoLayout photoLayout;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final ImageView shopImg;

  @NonNull
  public final TextView totalTv;

  private ActivityShopEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull CheckBox cb1, @NonNull CheckBox cb2,
      @NonNull CheckBox cb3, @NonNull CheckBox cb4, @NonNull EditText evaluationEt,
      @NonNull TextView moneyTv, @NonNull TextView nameTv, @NonNull TextView okTv,
      @NonNull BGASortableNinePhotoLayout photoLayout, @NonNull MaterialRatingBar ratingBar,
      @NonNull ImageView shopImg, @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.evaluationEt = evaluationEt;
    this.moneyTv = moneyTv;
    this.nameTv = nameTv;
    this.okTv = okTv;
    this.photoLayout = photoLayout;
    this.ratingBar = ratingBar;
    this.shopImg = shopImg;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and does not attach it; the caller must attach the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root itself
    // and parent only supplies its layout params.
    View root = inflater.inflate(R.layout.activity_shop_evaluation, parent, false);
    // attachToParent true needs a non-null parent, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopEvaluationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. For example, if cb_3 is missing, cb_4
    // and the rest are never searched and the exception names cb_3.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cb_1;
      CheckBox cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb_2;
      CheckBox cb2 = ViewBindings.findChildViewById(rootView, id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.cb_3;
      CheckBox cb3 = ViewBindings.findChildViewById(rootView, id);
      if (cb3 == null) {
        break missingId;
      }

      id = R.id.cb_4;
      CheckBox cb4 = ViewBindings.findChildViewById(rootView, id);
      if (cb4 == null) {
        break missingId;
      }

      id = R.id.evaluation_et;
      EditText evaluationEt = ViewBindings.findChildViewById(rootView, id);
      if (evaluationEt == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      // name_tv and rating_bar are also used by ActivityShopDetailBinding. Each binding searches
      // only below its own rootView, so the shared names do not collide.
      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      BGASortableNinePhotoLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.shop_img;
      ImageView shopImg = ViewBindings.findChildViewById(rootView, id);
      if (shopImg == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException here, after all thirteen lookups have passed.
      return new ActivityShopEvaluationBinding((LinearLayout) rootView, bottomLayout, cb1, cb2, cb3,
          cb4, evaluationEt, moneyTv, nameTv, okTv, photoLayout, ratingBar, shopImg, totalTv);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
