/*
 * Binds one inflated item_takeout_shop_evaluate view tree to typed fields so callers reach its
 * child views without repeated lookups. Either inflate overload builds the tree and hands it to
 * bind, or a caller passes an existing tree straight to bind. bind finds every required child,
 * fails on the first absent one, and only then calls the private constructor. The resulting object
 * just holds final references to those views.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTakeoutShopEvaluateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final RatingBar rbSatisfaction;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvRiderType;

  @NonNull
  public final TextView tvSatisfaction;

  private ItemTakeoutShopEvaluateBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civHead, @NonNull LinearLayout llReply,
      @NonNull RatingBar rbSatisfaction, @NonNull RecyclerView rvImages,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvNickname,
      @NonNull TextView tvReply, @NonNull TextView tvRiderType, @NonNull TextView tvSatisfaction) {
    // Only bind calls this, and only after every lookup has returned non-null, so none of these
    // fields can hold null.
    this.rootView = rootView;
    this.civHead = civHead;
    this.llReply = llReply;
    this.rbSatisfaction = rbSatisfaction;
    this.rvImages = rvImages;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvNickname = tvNickname;
    this.tvReply = tvReply;
    this.tvRiderType = tvRiderType;
    this.tvSatisfaction = tvSatisfaction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeoutShopEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout size attributes have no parent to turn into LayoutParams,
    // so a later addView falls back to default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeoutShopEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns the new root rather
    // than parent while still building LayoutParams from a non-null parent; the root is then added
    // by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_takeout_shop_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeoutShopEvaluateBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.rb_satisfaction;
      RatingBar rbSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (rbSatisfaction == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_rider_type;
      TextView tvRiderType = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderType == null) {
        break missingId;
      }

      id = R.id.tv_satisfaction;
      TextView tvSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (tvSatisfaction == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new ItemTakeoutShopEvaluateBinding((RelativeLayout) rootView, civHead, llReply,
          rbSatisfaction, rvImages, tvContent, tvDate, tvNickname, tvReply, tvRiderType,
          tvSatisfaction);
    }
    // id still holds the value tried last, so this names the first absent view in lookup order;
    // with tv_date and tv_reply both absent, only tv_date is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
