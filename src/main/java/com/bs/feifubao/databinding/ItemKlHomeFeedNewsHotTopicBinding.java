/*
 * Holds typed references to the views of one inflated layout whose root is a RelativeLayout
 * containing an ImageView, an AutoPollTopicView and a TextView. Callers either inflate the layout
 * through one of the two inflate overloads or pass an existing root to bind. Both paths end in
 * bind, which looks up each child by id and is the only caller of the private constructor. A
 * missing child stops construction with an exception naming the absent id, so any instance that
 * exists holds every view.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.AutoPollTopicView;

public final class ItemKlHomeFeedNewsHotTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AutoPollTopicView pollTopicView;

  /**
   * Same object as rootView: bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlItemParent;

  @NonNull
  public final TextView tvTopicTitle;

  private ItemKlHomeFeedNewsHotTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull AutoPollTopicView pollTopicView,
      @NonNull RelativeLayout rlItemParent, @NonNull TextView tvTopicTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.pollTopicView = pollTopicView;
    this.rlItemParent = rlItemParent;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKlHomeFeedNewsHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlHomeFeedNewsHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always left to the next lines; with attachToParent true the parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_kl_home_feed_news_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKlHomeFeedNewsHotTopicBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id holding the first id that was
    // not found. Lookups run in field-name order, which decides the id reported when several are
    // missing.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pollTopicView;
      AutoPollTopicView pollTopicView = ViewBindings.findChildViewById(rootView, id);
      if (pollTopicView == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root is cast instead; a root that
      // is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlItemParent = (RelativeLayout) rootView;

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      return new ItemKlHomeFeedNewsHotTopicBinding((RelativeLayout) rootView, ivIcon, pollTopicView,
          rlItemParent, tvTopicTitle);
    }
    // Reached only by a break. The numeric id becomes its resource name, so a missing
    // tv_topic_title yields a message ending in ":id/tv_topic_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
