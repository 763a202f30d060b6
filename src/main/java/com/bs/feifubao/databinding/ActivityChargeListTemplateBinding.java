/*
 * Gives typed access to the activity_charge_list_template layout: a LinearLayout root with a
 * LinearLayout at ll_no_data and a RecyclerView at recyclerview_data_item. Both inflate overloads
 * go through bind, which must find both children before it constructs the object.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityChargeListTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerviewDataItem;

  private ActivityChargeListTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView recyclerviewDataItem) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.recyclerviewDataItem = recyclerviewDataItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeListTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeListTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, it only supplies layout parameters here. Attachment happens solely
    // in the addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_charge_list_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeListTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // This binding has no separate root field, so getRoot is the only way to reach the root view.
    missingId: {
      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.recyclerview_data_item;
      RecyclerView recyclerviewDataItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDataItem == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups succeed. A tree with the wrong root
      // type and a missing child therefore reports the missing id, not a ClassCastException.
      return new ActivityChargeListTemplateBinding((LinearLayout) rootView, llNoData,
          recyclerviewDataItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
