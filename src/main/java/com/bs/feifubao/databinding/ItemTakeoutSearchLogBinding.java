/*
 * Binds item_takeout_search_log, whose layout root is the TextView itself. bind casts the root
 * rather than searching for a child, so tvTitle and getRoot() return the same view.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class ItemTakeoutSearchLogBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemTakeoutSearchLogBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeoutSearchLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeoutSearchLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the TextView root. The parent is given it
    // afterwards only when attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.item_takeout_search_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeoutSearchLogBinding bind(@NonNull View rootView) {
    // Nothing else here would reject a null view, since no child lookup takes place.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException unless the layout root stays a TextView.
    TextView tvTitle = (TextView) rootView;

    return new ItemTakeoutSearchLogBinding((TextView) rootView, tvTitle);
  }
}
