/*
 * Holds the views of the item_message_tab layout: a RelativeLayout root, a nested RelativeLayout
 * and a TextView. The inflate overloads create the layout and pass it to bind. bind looks up both
 * children by ID and builds the holder only after finding them. A missing child ends in an
 * exception that names its ID.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemMessageTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTabParent;

  @NonNull
  public final TextView tvTab;

  private ItemMessageTabBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTabParent, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.rlTabParent = rlTabParent;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached below, only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.rl_tab_parent;
      // This view is searched for among the root's children, so rlTabParent and getRoot() are
      // different views.
      RelativeLayout rlTabParent = ViewBindings.findChildViewById(rootView, id);
      if (rlTabParent == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // The inflated root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemMessageTabBinding((RelativeLayout) rootView, rlTabParent, tvTab);
    }
    // If rl_tab_parent is found but tv_tab is not, id is R.id.tv_tab here and the message reports
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
