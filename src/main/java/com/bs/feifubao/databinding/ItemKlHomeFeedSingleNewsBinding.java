/*
 * Holds typed references to a layout whose RelativeLayout root contains a TopRoundImageView, a
 * ShineButton, a LinearLayout and two TextViews. inflate, with or without a parent, inflates the
 * layout and forwards the root to bind. bind is also usable on a root inflated elsewhere. bind
 * verifies each child by id before calling the private constructor. If one is absent it throws an
 * exception naming it, so no partially filled instance is ever returned.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.TopRoundImageView;
import com.bs.feifubao.view.shinebutton.ShineButton;

public final class ItemKlHomeFeedSingleNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TopRoundImageView ivIconSingleNews;

  /**
   * Typed as ShineButton; bind's lookup throws ClassCastException if the view with this id is
   * another type.
   */
  @NonNull
  public final ShineButton ivSingleNewsLike;

  @NonNull
  public final LinearLayout llSingleNews;

  /**
   * Refers to the same object as rootView, since the root itself carries this id.
   */
  @NonNull
  public final RelativeLayout rlItemParent;

  @NonNull
  public final TextView tvSingleNewsLikeCount;

  @NonNull
  public final TextView tvSingleNewsTitle;

  /**
   * Reachable only from bind, which passes the root twice: once as rootView and once as
   * rlItemParent.
   */
  private ItemKlHomeFeedSingleNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull TopRoundImageView ivIconSingleNews, @NonNull ShineButton ivSingleNewsLike,
      @NonNull LinearLayout llSingleNews, @NonNull RelativeLayout rlItemParent,
      @NonNull TextView tvSingleNewsLikeCount, @NonNull TextView tvSingleNewsTitle) {
    this.rootView = rootView;
    this.ivIconSingleNews = ivIconSingleNews;
    this.ivSingleNewsLike = ivSingleNewsLike;
    this.llSingleNews = llSingleNews;
    this.rlItemParent = rlItemParent;
    this.tvSingleNewsLikeCount = tvSingleNewsLikeCount;
    this.tvSingleNewsTitle = tvSingleNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKlHomeFeedSingleNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent; the caller must attach getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlHomeFeedSingleNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout's own root; attaching happens
    // next, and only with a non-null parent.
    View root = inflater.inflate(R.layout.item_kl_home_feed_single_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKlHomeFeedSingleNewsBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup. If, for example, the like-count TextView is missing, the
    // break leaves id set to tv_single_news_like_count, and that name is reported.
    missingId: {
      id = R.id.iv_icon_single_news;
      TopRoundImageView ivIconSingleNews = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSingleNews == null) {
        break missingId;
      }

      id = R.id.iv_single_news_like;
      ShineButton ivSingleNewsLike = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleNewsLike == null) {
        break missingId;
      }

      id = R.id.ll_single_news;
      LinearLayout llSingleNews = ViewBindings.findChildViewById(rootView, id);
      if (llSingleNews == null) {
        break missingId;
      }

      // No lookup for the root: findChildViewById searches children only. A root of any other type
      // fails this cast with ClassCastException.
      RelativeLayout rlItemParent = (RelativeLayout) rootView;

      id = R.id.tv_single_news_like_count;
      TextView tvSingleNewsLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleNewsLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_single_news_title;
      TextView tvSingleNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleNewsTitle == null) {
        break missingId;
      }

      return new ItemKlHomeFeedSingleNewsBinding((RelativeLayout) rootView, ivIconSingleNews,
          ivSingleNewsLike, llSingleNews, rlItemParent, tvSingleNewsLikeCount, tvSingleNewsTitle);
    }
    // Converts the stored id into its resource name so the NullPointerException names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
