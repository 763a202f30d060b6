/*
 * Binds a row whose LinearLayout root must contain a TextView, attrName, and a nested
 * RecyclerView, rvAttrItem. Both inflate overloads inflate item_takeout_goods_attr and call bind.
 * bind resolves attr_name and then rv_attr_item, and builds the binding only when both are found.
 * Otherwise it throws with the name of the first missing one.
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

public final class ItemTakeoutGoodsAttrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attrName;

  @NonNull
  public final RecyclerView rvAttrItem;

  private ItemTakeoutGoodsAttrBinding(@NonNull LinearLayout rootView, @NonNull TextView attrName,
      @NonNull RecyclerView rvAttrItem) {
    this.rootView = rootView;
    this.attrName = attrName;
    this.rvAttrItem = rvAttrItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeoutGoodsAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeoutGoodsAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout parameters during inflation. Adding the view
    // afterwards keeps the returned root as the row itself, and a true attachToParent with a null
    // parent throws.
    View root = inflater.inflate(R.layout.item_takeout_goods_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeoutGoodsAttrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order only affects the message: if both children are absent, the exception names
    // attr_name.
    missingId: {
      id = R.id.attr_name;
      TextView attrName = ViewBindings.findChildViewById(rootView, id);
      if (attrName == null) {
        break missingId;
      }

      id = R.id.rv_attr_item;
      RecyclerView rvAttrItem = ViewBindings.findChildViewById(rootView, id);
      if (rvAttrItem == null) {
        break missingId;
      }

      return new ItemTakeoutGoodsAttrBinding((LinearLayout) rootView, attrName, rvAttrItem);
    }
    // getResourceName turns the int ID back into its package:id/name string for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
