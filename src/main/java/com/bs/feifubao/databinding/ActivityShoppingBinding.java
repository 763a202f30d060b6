/*
 * Connects the activity_shopping layout to a binding whose root is a LinearLayout, and which holds
 * a cart TextView, a cart LinearLayout and a ListView. inflate builds the tree and hands its root
 * to bind, which finds the three children by ID. If any of them is missing, bind throws a
 * NullPointerException naming the first absent ID.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class ActivityShoppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cartBtn;

  @NonNull
  public final LinearLayout cartLayout;

  @NonNull
  public final ListView listView;

  private ActivityShoppingBinding(@NonNull LinearLayout rootView, @NonNull TextView cartBtn,
      @NonNull LinearLayout cartLayout, @NonNull ListView listView) {
    this.rootView = rootView;
    this.cartBtn = cartBtn;
    this.cartLayout = cartLayout;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, so bind receives the layout's root. If attachToParent
    // is true, the separate addView step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the throw below.
    int id;
    missingId: {
      // The order of lookups sets which ID is reported: if both cart_btn and listView are missing,
      // only cart_btn appears in the exception.
      id = R.id.cart_btn;
      TextView cartBtn = rootView.findViewById(id);
      if (cartBtn == null) {
        break missingId;
      }

      id = R.id.cart_layout;
      LinearLayout cartLayout = rootView.findViewById(id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a root of
      // another type throws ClassCastException here, not at an earlier step.
      return new ActivityShoppingBinding((LinearLayout) rootView, cartBtn, cartLayout, listView);
    }
    // Example: if only listView is missing, id still holds R.id.listView after the break, and the
    // message ends with that ID's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
