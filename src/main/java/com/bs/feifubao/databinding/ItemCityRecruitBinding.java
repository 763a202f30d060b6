/*
 * Gives typed access to the ten child views of the item_city_recruit list item, whose root is a
 * LinearLayout. These are an avatar ImageView, a RadiusTextView top tag, a TagTextView title, and
 * text views for name, content, price, time, like, comment and share. Both inflate variants end in
 * bind, which resolves every view once. It either returns the complete binding or throws, naming
 * the first ID it could not find.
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

public final class ItemCityRecruitBinding implements ViewBinding {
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

  private ItemCityRecruitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull RadiusTextView tagTop, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull TextView tvLike, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvShare, @NonNull TextView tvTime, @NonNull TagTextView tvTitle) {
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
  public static ItemCityRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created with no parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, not by the inflater. Inflating with attachToRoot true would
    // return the parent, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.item_city_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityRecruitBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when the block is left early it still holds the ID whose
    // view was not found.
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tag_top;
      // tag_top must be a RadiusTextView; a plain TextView under that ID throws ClassCastException
      // here instead of reaching the missing-view path.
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
      // tv_title likewise must be a TagTextView, not just any TextView.
      TagTextView tvTitle = (TagTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root cast requires the layout's top-level
      // view to be a LinearLayout.
      return new ItemCityRecruitBinding((LinearLayout) rootView, ivHead, tagTop, tvComment,
          tvContent, tvLike, tvName, tvPrice, tvShare, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the failing ID, for example one ending in
    // id/tv_share when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
