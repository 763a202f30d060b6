/*
 * Binds the search bar layout. Its root LinearLayout is exposed both through getRoot and as
 * foodSearchLayout, and its single child, searchEt, is found by ID. bind throws a
 * NullPointerException naming search_et if that child is absent.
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

public final class ShoppingmainSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout foodSearchLayout;

  /**
   * Typed as TextView, so any TextView subclass with the ID search_et fits, but only TextView
   * methods are available through this field.
   */
  @NonNull
  public final TextView searchEt;

  private ShoppingmainSearchLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ShoppingmainSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingmainSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.shoppingmain_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingmainSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting the root, because the child search cannot return the root itself. This
      // step cannot reach the missing-ID exit.
      LinearLayout foodSearchLayout = (LinearLayout) rootView;

      id = R.id.search_et;
      TextView searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      return new ShoppingmainSearchLayoutBinding((LinearLayout) rootView, foodSearchLayout,
          searchEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
