/*
 * Gives typed access to the four child views of the item_package_group layout: an arrow image and
 * three text views. Both inflate overloads load the layout and pass its root to bind. bind looks
 * up the children in the order arrow, count, name, tips and throws at the first missing one,
 * naming its resource. Otherwise it returns an instance whose final fields all hold non-null
 * views.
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

public final class ItemPackageGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView; bind throws ClassCastException if the view with ID status_arrow is another
   * class.
   */
  @NonNull
  public final ImageView statusArrow;

  @NonNull
  public final TextView statusCount;

  @NonNull
  public final TextView statusName;

  @NonNull
  public final TextView statusTips;

  private ItemPackageGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView statusArrow,
      @NonNull TextView statusCount, @NonNull TextView statusName, @NonNull TextView statusTips) {
    this.rootView = rootView;
    this.statusArrow = statusArrow;
    this.statusCount = statusCount;
    this.statusName = statusName;
    this.statusTips = statusTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root's layout_
    // attributes give no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams; attaching happens below so bind receives
    // the inflated root, and a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_package_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageGroupBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id naming the failed lookup; with status_count and status_tips both absent,
    // status_count is reported because it is checked first.
    missingId: {
      id = R.id.status_arrow;
      ImageView statusArrow = ViewBindings.findChildViewById(rootView, id);
      if (statusArrow == null) {
        break missingId;
      }

      id = R.id.status_count;
      TextView statusCount = ViewBindings.findChildViewById(rootView, id);
      if (statusCount == null) {
        break missingId;
      }

      id = R.id.status_name;
      TextView statusName = ViewBindings.findChildViewById(rootView, id);
      if (statusName == null) {
        break missingId;
      }

      id = R.id.status_tips;
      TextView statusTips = ViewBindings.findChildViewById(rootView, id);
      if (statusTips == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new ItemPackageGroupBinding((LinearLayout) rootView, statusArrow, statusCount,
          statusName, statusTips);
    }
    // The message carries the package:type/entry name, e.g. ending in id/status_tips when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
