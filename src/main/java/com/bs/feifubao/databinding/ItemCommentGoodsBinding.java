/*
 * Binds the goods-comment row layout into one object of final fields. Its LinearLayout root holds
 * an EditText, two ImageViews, a BaseRatingBar, a RecyclerView and two TextViews. inflate creates
 * the tree from R.layout.item_comment_goods and passes the root to bind. bind alone looks up the
 * seven children by id and constructs the instance. The class sets no text, listeners or adapters;
 * it only holds references for callers to use.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.willy.ratingbar.BaseRatingBar;

public final class ItemCommentGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivAddPic;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final BaseRatingBar rating;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvAttributes;

  @NonNull
  public final TextView tvTitle;

  private ItemCommentGoodsBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull ImageView ivAddPic, @NonNull ImageView ivIcon, @NonNull BaseRatingBar rating,
      @NonNull RecyclerView rvPic, @NonNull TextView tvAttributes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivAddPic = ivAddPic;
    this.ivIcon = ivIcon;
    this.rating = rating;
    this.rvPic = rvPic;
    this.tvAttributes = tvAttributes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below because an attaching inflate would return the parent, not
    // the root that bind needs. A true flag therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentGoodsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups go et_comment, iv_add_pic, iv_icon, rating, rv_pic, tv_attributes, tv_title and
      // stop at the first absent id. With only tv_title absent, six lookups succeed and the
      // message names tv_title.
      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_add_pic;
      ImageView ivAddPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPic == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rating;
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all seven lookups returned non-null. The root cast can still
      // throw ClassCastException if the layout's root is not a LinearLayout.
      return new ItemCommentGoodsBinding((LinearLayout) rootView, etComment, ivAddPic, ivIcon,
          rating, rvPic, tvAttributes, tvTitle);
    }
    // id still holds the last value assigned, which is the one whose lookup returned null.
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
