/*
 * Binds a one-child row, a LinearLayout root with a single TextView, through the same
 * inflate-then-bind path as the other row bindings; with one lookup, bind throws directly instead
 * of breaking out of a labeled block.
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

/**
 * A view binding for {@code item_delete_menu.xml} view.
 */
public final class ItemDeleteMenuBinding implements ViewBinding {
  /**
   * Private; returned only through getRoot and cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDelete;

  private ItemDeleteMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeleteMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeleteMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_delete_menu, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeleteMenuBinding bind(@NonNull View rootView) {
    // The single lookup is checked inline, so the error always names tv_delete.
    TextView tvDelete = ViewBindings.findChildViewById(rootView, R.id.tv_delete);
    if (tvDelete == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_delete);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemDeleteMenuBinding((LinearLayout) rootView, tvDelete);
  }
}
