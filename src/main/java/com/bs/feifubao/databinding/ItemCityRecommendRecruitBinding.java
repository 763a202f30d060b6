/*
 * Holds direct references to the ten child views of one list item rooted in a LinearLayout: an
 * avatar image, a RadiusTextView top tag, a TagTextView title, and text views for name, content,
 * price, time, like, comment and share. inflate builds the view from item_city_recommend_recruit
 * and hands it to bind, which finds every view once. After that the final fields stay fixed to
 * those views.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.xiaozhiguang.views.TagTextView;

/**
 * 同城推荐-招聘
 */
public final class ItemCityRecommendRecruitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RadiusTextView tagTop;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TagTextView tvTitle;

  private ItemCityRecommendRecruitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHead, @NonNull RadiusTextView tagTop, @NonNull TextView tvComment,
      @NonNull TextView tvContent, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvShare, @NonNull TextView tvTime,
      @NonNull TagTextView tvTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tagTop = tagTop;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityRecommendRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityRecommendRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attaching is deferred. With
    // attachToRoot true, LayoutInflater would return the parent instead of the new item, and bind
    // needs the item root.
    View root = inflater.inflate(R.layout.item_city_recommend_recruit, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityRecommendRecruitBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still names the view that was not found,
    // and the error below reports that view.
    int id;
    // Lookups run in field order, iv_head first and tv_title last. The first miss jumps past the
    // return to the throw, so only one missing ID is reported even when several are absent.
    missingId: {
      id = R.id.iv_head;
      // findViewById searches the root and its descendants. A view found under this ID but of
      // another type fails here with ClassCastException, not with the missing-view error.
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tag_top;
      RadiusTextView tagTop = (RadiusTextView) rootView.findViewById(id);
      if (tagTop == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = (TextView) rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TagTextView tvTitle = (TagTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException,
      // even though all ten lookups have passed.
      return new ItemCityRecommendRecruitBinding((LinearLayout) rootView, ivHead, tagTop, tvComment,
          tvContent, tvLike, tvName, tvPrice, tvShare, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
