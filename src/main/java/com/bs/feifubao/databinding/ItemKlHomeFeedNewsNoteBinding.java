/*
 * Gives typed access to the eight views of a layout with a RelativeLayout root: a
 * TopRoundImageView, a ShineButton, a CircleImageView, a LinearLayout and three TextViews. The two
 * inflate overloads inflate the layout and pass its root to bind. bind can also take a root
 * inflated elsewhere. bind checks the children one at a time, in field-name order, and builds an
 * instance only when all are present. Otherwise it throws an exception naming the first id it
 * failed to find. Callers then read the public final fields, which never change after
 * construction.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemKlHomeFeedNewsNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TopRoundImageView ivIconCoverImage;

  /**
   * Typed as ShineButton, so callers use that view class's own API on it directly.
   */
  @NonNull
  public final ShineButton ivNoteLike;

  @NonNull
  public final CircleImageView ivPublisherHead;

  @NonNull
  public final LinearLayout llNote;

  /**
   * Always the same object as rootView; bind obtains it by casting the root.
   */
  @NonNull
  public final RelativeLayout rlItemParent;

  @NonNull
  public final TextView tvNoteLike;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvPublisherName;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored as given.
   */
  private ItemKlHomeFeedNewsNoteBinding(@NonNull RelativeLayout rootView,
      @NonNull TopRoundImageView ivIconCoverImage, @NonNull ShineButton ivNoteLike,
      @NonNull CircleImageView ivPublisherHead, @NonNull LinearLayout llNote,
      @NonNull RelativeLayout rlItemParent, @NonNull TextView tvNoteLike,
      @NonNull TextView tvNoteTitle, @NonNull TextView tvPublisherName) {
    this.rootView = rootView;
    this.ivIconCoverImage = ivIconCoverImage;
    this.ivNoteLike = ivNoteLike;
    this.ivPublisherHead = ivPublisherHead;
    this.llNote = llNote;
    this.rlItemParent = rlItemParent;
    this.tvNoteLike = tvNoteLike;
    this.tvNoteTitle = tvNoteTitle;
    this.tvPublisherName = tvPublisherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKlHomeFeedNewsNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlHomeFeedNewsNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the returned root is always the inflated layout,
    // not the parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_kl_home_feed_news_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKlHomeFeedNewsNoteBinding bind(@NonNull View rootView) {
    int id;
    // Each branch assigns id before its lookup. If, say, iv_icon_cover_image and iv_note_like are
    // found but iv_publisher_head is not, the break leaves id set to iv_publisher_head, and that
    // name is reported.
    missingId: {
      id = R.id.iv_icon_cover_image;
      TopRoundImageView ivIconCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCoverImage == null) {
        break missingId;
      }

      id = R.id.iv_note_like;
      ShineButton ivNoteLike = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteLike == null) {
        break missingId;
      }

      id = R.id.iv_publisher_head;
      CircleImageView ivPublisherHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPublisherHead == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      // The root itself is this view; the cast throws ClassCastException if the root is not a
      // RelativeLayout, and this check runs after the four earlier lookups.
      RelativeLayout rlItemParent = (RelativeLayout) rootView;

      id = R.id.tv_note_like;
      TextView tvNoteLike = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteLike == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_publisher_name;
      TextView tvPublisherName = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisherName == null) {
        break missingId;
      }

      return new ItemKlHomeFeedNewsNoteBinding((RelativeLayout) rootView, ivIconCoverImage,
          ivNoteLike, ivPublisherHead, llNote, rlItemParent, tvNoteLike, tvNoteTitle,
          tvPublisherName);
    }
    // getResourceName turns the stored numeric id into a readable name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
