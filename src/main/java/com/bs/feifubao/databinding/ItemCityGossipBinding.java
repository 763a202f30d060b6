/*
 * Binds the item_city_gossip row layout, a LinearLayout root holding a head ImageView, a
 * BGANinePhotoLayout and six TextViews, into one holder of final fields. Callers either inflate a
 * new row, optionally attaching it to a parent, or call bind on a row view they already have. bind
 * checks the children one at a time in declaration order and fails fast with a
 * NullPointerException on the first id that the tree lacks, so a holder never holds a null view.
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

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.bs.feifubao.R;

public final class ItemCityGossipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final BGANinePhotoLayout photoLayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  private ItemCityGossipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserHead,
      @NonNull BGANinePhotoLayout photoLayout, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull TextView tvLike, @NonNull TextView tvShare,
      @NonNull TextView tvTime, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.photoLayout = photoLayout;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityGossipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row. With a null parent, no parent layout params are applied at
    // inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityGossipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params. Attaching is
    // done by the branch below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_city_gossip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityGossipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches rootView and its descendants. Each null result jumps past the return,
    // with id still set to the view that was not found.
    missingId: {
      id = R.id.iv_user_head;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      BGANinePhotoLayout photoLayout = rootView.findViewById(id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast assumes the row's root is a
      // LinearLayout.
      return new ItemCityGossipBinding((LinearLayout) rootView, ivUserHead, photoLayout, tvComment,
          tvContent, tvLike, tvShare, tvTime, tvUsername);
    }
    // Turns the failing id into its resource name for the message, for example one ending in
    // id/tv_share when the share view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
