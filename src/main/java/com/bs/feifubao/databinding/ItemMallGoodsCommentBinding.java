/*
 * Binds the item_mall_goods_comment layout. Its LinearLayout root holds an ImageView ivHead, a
 * BaseRatingBar, a RecyclerView rvPic, and text views for attributes, content, reply, time and
 * user. bind looks up eight children in a fixed order, from iv_head to tv_user, and builds the
 * binding only after all are found. The inflate overloads inflate the layout and delegate to bind.
 * Callers reach the views through the public final fields and the root through getRoot.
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
import com.willy.ratingbar.BaseRatingBar;

public final class ItemMallGoodsCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final BaseRatingBar rating;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvAttributes;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  /**
   * Private, and only bind calls it, with every argument already checked non-null.
   */
  private ItemMallGoodsCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull BaseRatingBar rating, @NonNull RecyclerView rvPic, @NonNull TextView tvAttributes,
      @NonNull TextView tvContent, @NonNull TextView tvReply, @NonNull TextView tvTime,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rating = rating;
    this.rvPic = rvPic;
    this.tvAttributes = tvAttributes;
    this.tvContent = tvContent;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallGoodsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallGoodsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root. The root is added by hand when
    // attachToParent is true, so parent must then be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_mall_goods_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallGoodsCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookup order decides the message. If both rating and tv_time are absent, id is R.id.rating
    // when the block breaks, so only rating is reported and the later six lookups never run.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rating;
      // findChildViewById is generic, so its result is cast to BaseRatingBar on assignment. A view
      // with this ID of another type would throw ClassCastException here rather than break out.
      BaseRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_attributes;
      TextView tvAttributes = ViewBindings.findChildViewById(rootView, id);
      if (tvAttributes == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemMallGoodsCommentBinding((LinearLayout) rootView, ivHead, rating, rvPic,
          tvAttributes, tvContent, tvReply, tvTime, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
