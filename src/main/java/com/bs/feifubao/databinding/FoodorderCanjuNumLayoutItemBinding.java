/*
 * Wraps the foodorder_canju_num_layout_item view tree in typed fields. inflate builds the tree
 * from that layout and hands its root to bind. bind looks up the TextView and the ImageView by ID,
 * and it calls the private constructor only after both are found, so every instance holds non-null
 * views. A missing child makes bind throw a NullPointerException that names its ID.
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

public final class FoodorderCanjuNumLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCanjuTv;

  @NonNull
  public final ImageView ivSelectTime;

  private FoodorderCanjuNumLayoutItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCanjuTv, @NonNull ImageView ivSelectTime) {
    this.rootView = rootView;
    this.itemCanjuTv = itemCanjuTv;
    this.ivSelectTime = ivSelectTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodorderCanjuNumLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodorderCanjuNumLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. Attaching is done
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.foodorder_canju_num_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodorderCanjuNumLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding that view's ID. For example,
    // if item_canju_tv is found but iv_select_time is not, the exception names iv_select_time.
    missingId: {
      id = R.id.item_canju_tv;
      TextView itemCanjuTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCanjuTv == null) {
        break missingId;
      }

      id = R.id.iv_select_time;
      ImageView ivSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTime == null) {
        break missingId;
      }

      return new FoodorderCanjuNumLayoutItemBinding((LinearLayout) rootView, itemCanjuTv,
          ivSelectTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
