/*
 * Binds the item_takeout_filter_header layout, rooted at a RelativeLayout, to an image, its
 * LinearLayout parent and a count TextView. Callers inflate through either overload or pass an
 * existing tree to bind, which checks the three ids in order and only then builds the instance.
 * The first id not found under the root is reported by resource name in a NullPointerException, so
 * no partly filled binding is returned.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemTakeoutFilterHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivScreenMore;

  @NonNull
  public final LinearLayout llScreenMoreParent;

  @NonNull
  public final TextView tvFilterCount;

  private ItemTakeoutFilterHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivScreenMore, @NonNull LinearLayout llScreenMoreParent,
      @NonNull TextView tvFilterCount) {
    this.rootView = rootView;
    this.ivScreenMore = ivScreenMore;
    this.llScreenMoreParent = llScreenMoreParent;
    this.tvFilterCount = tvFilterCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeoutFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeoutFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a parent supplies layout params without the inflater adding
    // the view. The add below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_takeout_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeoutFilterHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks run iv_screen_more, ll_screen_more_parent, then tv_filter_count. If both of the
      // last two are absent, only ll_screen_more_parent is named, since the block is left at the
      // first failure.
      id = R.id.iv_screen_more;
      ImageView ivScreenMore = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenMore == null) {
        break missingId;
      }

      id = R.id.ll_screen_more_parent;
      LinearLayout llScreenMoreParent = ViewBindings.findChildViewById(rootView, id);
      if (llScreenMoreParent == null) {
        break missingId;
      }

      id = R.id.tv_filter_count;
      TextView tvFilterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCount == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups pass, so a missing child
      // is reported before a wrong root type would be.
      return new ItemTakeoutFilterHeaderBinding((RelativeLayout) rootView, ivScreenMore,
          llScreenMoreParent, tvFilterCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
