/*
 * Binds food_type05_item_layout: a heading image and name plus a RecyclerView, under a
 * LinearLayout root that doubles as type05ItemLayout. inflate hands the inflated root to bind.
 * bind finds three children by id in order and either builds the binding or throws with the name
 * of the first absent one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class FoodType05ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView type05Img01;

  /**
   * Same object as the root view, taken by cast rather than by lookup.
   */
  @NonNull
  public final LinearLayout type05ItemLayout;

  /**
   * The binding only holds this RecyclerView; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView type05ItemRecyclerview;

  @NonNull
  public final TextView type05Name;

  private FoodType05ItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView type05Img01, @NonNull LinearLayout type05ItemLayout,
      @NonNull RecyclerView type05ItemRecyclerview, @NonNull TextView type05Name) {
    this.rootView = rootView;
    this.type05Img01 = type05Img01;
    this.type05ItemLayout = type05ItemLayout;
    this.type05ItemRecyclerview = type05ItemRecyclerview;
    this.type05Name = type05Name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodType05ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodType05ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.food_type05_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodType05ItemLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.type05_img01;
      ImageView type05Img01 = rootView.findViewById(id);
      if (type05Img01 == null) {
        break missingId;
      }

      // The cast runs after type05_img01 is found but before the other lookups, so a wrong root
      // type raises ClassCastException ahead of any missing-id error for the later views.
      LinearLayout type05ItemLayout = (LinearLayout) rootView;

      id = R.id.type05_item_recyclerview;
      RecyclerView type05ItemRecyclerview = rootView.findViewById(id);
      if (type05ItemRecyclerview == null) {
        break missingId;
      }

      id = R.id.type05_name;
      TextView type05Name = rootView.findViewById(id);
      if (type05Name == null) {
        break missingId;
      }

      return new FoodType05ItemLayoutBinding((LinearLayout) rootView, type05Img01, type05ItemLayout,
          type05ItemRecyclerview, type05Name);
    }
    // id is whichever of the three lookups last ran and returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
