/*
 * Binds the food tag layout, a LinearLayout root with one TextView, so callers get the tag text
 * view without a manual lookup. Both inflate overloads funnel into bind, which finds that one
 * child by id and throws a NullPointerException naming the id if it is absent.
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

public final class HomeFoodTagLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView xyDetailTagTv;

  private HomeFoodTagLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView xyDetailTagTv) {
    this.rootView = rootView;
    this.xyDetailTagTv = xyDetailTagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFoodTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFoodTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here. Attaching is done by addView below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_food_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFoodTagLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.xy_detail_tag_tv;
      TextView xyDetailTagTv = ViewBindings.findChildViewById(rootView, id);
      if (xyDetailTagTv == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type ends in ClassCastException.
      return new HomeFoodTagLayoutBinding((LinearLayout) rootView, xyDetailTagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
