/*
 * Binds a comment-item layout: a round avatar image and text views for the content, the time and
 * the user name. inflate loads the layout and passes its root to bind, which finds the four
 * children in order and throws, naming the id, at the first one missing.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ThreeHousepjCommentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  /**
   * Uses CircleImageView from the de.hdodenhof library, so the layout must declare that class for
   * the cast to succeed.
   */
  @NonNull
  public final CircleImageView foodPjItemImg;

  @NonNull
  public final TextView pjTimeTv;

  @NonNull
  public final TextView userNameTv;

  private ThreeHousepjCommentItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull CircleImageView foodPjItemImg,
      @NonNull TextView pjTimeTv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.foodPjItemImg = foodPjItemImg;
    this.pjTimeTv = pjTimeTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeHousepjCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the item root is returned, then adds it by hand. This
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ThreeHousepjCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.three_housepj_comment_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four lookups in field order. If content_tv and user_name_tv are both absent, only content_tv
   * is named in the exception.
   */
  @NonNull
  public static ThreeHousepjCommentItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.food_pj_item_img;
      CircleImageView foodPjItemImg = ViewBindings.findChildViewById(rootView, id);
      if (foodPjItemImg == null) {
        break missingId;
      }

      id = R.id.pj_time_tv;
      TextView pjTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (pjTimeTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      return new ThreeHousepjCommentItemLayoutBinding((LinearLayout) rootView, contentTv,
          foodPjItemImg, pjTimeTv, userNameTv);
    }
    // For a missing pj_time_tv the message reads "Missing required view with ID:
    // <package>:id/pj_time_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
