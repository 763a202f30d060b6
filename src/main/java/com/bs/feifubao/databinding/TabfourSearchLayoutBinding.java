/*
 * Binds the tabfour_search_layout layout, whose LinearLayout root is exposed both as the root and
 * as foodSearchLayout, together with its searchEt child. inflate builds the view tree and hands it
 * to bind. bind needs only one lookup, search_et, and throws with that id's name if the lookup
 * fails.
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

public final class TabfourSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind passes the root cast to LinearLayout for both.
   */
  @NonNull
  public final LinearLayout foodSearchLayout;

  @NonNull
  public final TextView searchEt;

  private TabfourSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout foodSearchLayout, @NonNull TextView searchEt) {
    this.rootView = rootView;
    this.foodSearchLayout = foodSearchLayout;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabfourSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabfourSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's root even when a parent is given; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.tabfour_search_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabfourSearchLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // No lookup is needed because the root itself is this view, so it can never be the missing
      // one. A root that is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout foodSearchLayout = (LinearLayout) rootView;

      id = R.id.search_et;
      // search_et is typed as a TextView; only this child is required.
      TextView searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      return new TabfourSearchLayoutBinding((LinearLayout) rootView, foodSearchLayout, searchEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
