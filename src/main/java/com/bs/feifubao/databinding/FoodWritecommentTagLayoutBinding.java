/*
 * Binds a layout with a single required TextView under a LinearLayout root, so code can inflate
 * the layout and set that text without its own lookup. inflate feeds the new tree to bind, and
 * bind either returns the binding or throws naming the missing id.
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

public final class FoodWritecommentTagLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView writeDetailTagTv;

  private FoodWritecommentTagLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView writeDetailTagTv) {
    this.rootView = rootView;
    this.writeDetailTagTv = writeDetailTagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodWritecommentTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodWritecommentTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's own root, which bind later casts
    // to LinearLayout; attachment is done separately through addView.
    View root = inflater.inflate(R.layout.food_writecomment_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodWritecommentTagLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.write_detail_tag_tv;
      TextView writeDetailTagTv = ViewBindings.findChildViewById(rootView, id);
      if (writeDetailTagTv == null) {
        break missingId;
      }

      // Only write_detail_tag_tv is checked, so any root containing it gets this far; a root that
      // is not a LinearLayout fails at this cast instead.
      return new FoodWritecommentTagLayoutBinding((LinearLayout) rootView, writeDetailTagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
