/*
 * Binds the item_small_card_info layout, whose LinearLayout root itself also serves as
 * layoutContain, plus four child views found by id, one of them a CircleImageView from the
 * imported library. inflate creates the layout and passes its root to bind, which fills the fields
 * through the private constructor or throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * layoutContain and getRoot return the same view, so a change made through either is the same
 * change.
 */
public final class ItemSmallCardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView ivArrowRight1;

  @NonNull
  public final ImageView ivArrowRight2;

  @NonNull
  public final LinearLayout layoutContain;

  @NonNull
  public final TextView tvStatusText;

  private ItemSmallCardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHead, @NonNull ImageView ivArrowRight1,
      @NonNull ImageView ivArrowRight2, @NonNull LinearLayout layoutContain,
      @NonNull TextView tvStatusText) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.ivArrowRight1 = ivArrowRight1;
    this.ivArrowRight2 = ivArrowRight2;
    this.layoutContain = layoutContain;
    this.tvStatusText = tvStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result the inflated root, which bind needs; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_small_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallCardInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_1;
      ImageView ivArrowRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_2;
      ImageView ivArrowRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight2 == null) {
        break missingId;
      }

      // layoutContain is the root itself, so it is taken by cast rather than by id lookup and can
      // never be reported missing; a root that holds the first three views but is not a
      // LinearLayout throws ClassCastException here, before tv_status_text is checked.
      LinearLayout layoutContain = (LinearLayout) rootView;

      id = R.id.tv_status_text;
      TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      return new ItemSmallCardInfoBinding((LinearLayout) rootView, civHead, ivArrowRight1,
          ivArrowRight2, layoutContain, tvStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
