/*
 * Gives typed access to the food_choisetype_attr_item layout: a LinearLayout root holding a
 * RecyclerView and a TextView, both required. inflate creates the tree and passes the root to
 * bind, which finds the two children in order and throws naming the first one absent.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class FoodChoisetypeAttrItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attrItemRecyclerview;

  @NonNull
  public final TextView attrName;

  private FoodChoisetypeAttrItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attrItemRecyclerview, @NonNull TextView attrName) {
    this.rootView = rootView;
    this.attrItemRecyclerview = attrItemRecyclerview;
    this.attrName = attrName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodChoisetypeAttrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodChoisetypeAttrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the root for bind; the parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.food_choisetype_attr_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodChoisetypeAttrItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both views are missing only attr_itemRecyclerview
      // is reported.
      id = R.id.attr_itemRecyclerview;
      RecyclerView attrItemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (attrItemRecyclerview == null) {
        break missingId;
      }

      id = R.id.attr_name;
      TextView attrName = ViewBindings.findChildViewById(rootView, id);
      if (attrName == null) {
        break missingId;
      }

      // The passed view must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new FoodChoisetypeAttrItemBinding((LinearLayout) rootView, attrItemRecyclerview,
          attrName);
    }
    // The failing id is turned into its resource name, for example one ending in id/attr_name, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
