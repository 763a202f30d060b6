/*
 * Binds the R.layout.item_kl_home_feed_news layout for a news feed item, giving callers non-null
 * references to its ImageView, TopRoundImageView, LinearLayout and TagTextView title. Both inflate
 * overloads end in bind, which looks up four children by id and throws a NullPointerException
 * naming the first one absent. Only then does bind call the private constructor. The
 * RelativeLayout root is both rootView and rlItemParent.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.TopRoundImageView;
import com.view.text.view.TagTextView;

public final class ItemKlHomeFeedNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHomeNewsFav;

  @NonNull
  public final TopRoundImageView ivIconNews;

  @NonNull
  public final LinearLayout llNews;

  /**
   * Not looked up by id; bind passes the root here, so it is the same view getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlItemParent;

  @NonNull
  public final TagTextView tvNewsTitle;

  private ItemKlHomeFeedNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHomeNewsFav, @NonNull TopRoundImageView ivIconNews,
      @NonNull LinearLayout llNews, @NonNull RelativeLayout rlItemParent,
      @NonNull TagTextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivHomeNewsFav = ivHomeNewsFav;
    this.ivIconNews = ivIconNews;
    this.llNews = llNews;
    this.rlItemParent = rlItemParent;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKlHomeFeedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlHomeFeedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as the layout root. The parent only lends layout
    // params, and attaching happens below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_kl_home_feed_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKlHomeFeedNewsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves the failing id in place. With
      // iv_home_news_fav present and iv_icon_news absent, the exception names iv_icon_news.
      id = R.id.iv_home_news_fav;
      ImageView ivHomeNewsFav = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeNewsFav == null) {
        break missingId;
      }

      id = R.id.iv_icon_news;
      TopRoundImageView ivIconNews = ViewBindings.findChildViewById(rootView, id);
      if (ivIconNews == null) {
        break missingId;
      }

      id = R.id.ll_news;
      LinearLayout llNews = ViewBindings.findChildViewById(rootView, id);
      if (llNews == null) {
        break missingId;
      }

      // Cast after three lookups; a wrong root type throws ClassCastException only if those three
      // views were found.
      RelativeLayout rlItemParent = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      TagTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new ItemKlHomeFeedNewsBinding((RelativeLayout) rootView, ivHomeNewsFav, ivIconNews,
          llNews, rlItemParent, tvNewsTitle);
    }
    // Converts the failing integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
