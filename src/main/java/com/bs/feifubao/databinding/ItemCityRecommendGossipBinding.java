/*
 * Binds the item_city_recommend_gossip row. It uses the same child ids and widget types as the
 * plain gossip row: a user head image, a BGANinePhotoLayout and six TextViews under a
 * LinearLayout. inflate builds the tree and bind resolves each child in declaration order,
 * returning the holder only when none is missing. A failed lookup ends binding with a
 * NullPointerException that names the absent id.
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

public final class ItemCityRecommendGossipBinding implements ViewBinding {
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

  private ItemCityRecommendGossipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUserHead, @NonNull BGANinePhotoLayout photoLayout,
      @NonNull TextView tvComment, @NonNull TextView tvContent, @NonNull TextView tvLike,
      @NonNull TextView tvShare, @NonNull TextView tvTime, @NonNull TextView tvUsername) {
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
  public static ItemCityRecommendGossipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row. With no parent, the root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityRecommendGossipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to size layout params, and the addView below attaches the row.
    // attachToParent set to true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_city_recommend_gossip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityRecommendGossipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every assignment to id comes just before its lookup. After a break, id therefore identifies
    // exactly the view that was missing.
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

      // Runs only once all eight children are found. The root must be a LinearLayout, or the cast
      // throws.
      return new ItemCityRecommendGossipBinding((LinearLayout) rootView, ivUserHead, photoLayout,
          tvComment, tvContent, tvLike, tvShare, tvTime, tvUsername);
    }
    // For example, a layout lacking photoLayout produces a message ending in id/photoLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
