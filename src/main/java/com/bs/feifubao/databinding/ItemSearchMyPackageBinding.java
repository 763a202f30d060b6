/*
 * Gives typed access to the item_search_my_package layout, a LinearLayout root holding a
 * MyListView and a status TextView. Both inflate overloads end in bind, which requires both
 * children and throws a NullPointerException naming the first missing id.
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
import com.bs.feifubao.view.MyListView;

public final class ItemSearchMyPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyListView itemPackageDetailInfoList;

  @NonNull
  public final TextView tvStatus;

  private ItemSearchMyPackageBinding(@NonNull LinearLayout rootView,
      @NonNull MyListView itemPackageDetailInfoList, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.itemPackageDetailInfoList = itemPackageDetailInfoList;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMyPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the layout root, not the parent, while the parent's
    // layout params still apply. Attaching is done by hand, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_my_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMyPackageBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error thrown below.
    int id;
    missingId: {
      // The list is checked first. When both children are missing, the error names
      // item_package_detail_info_list.
      id = R.id.item_package_detail_info_list;
      MyListView itemPackageDetailInfoList = ViewBindings.findChildViewById(rootView, id);
      if (itemPackageDetailInfoList == null) {
        break missingId;
      }

      id = R.id.tv_status;
      // Reached only if the list was found.
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a non-LinearLayout root throws a
      // ClassCastException here.
      return new ItemSearchMyPackageBinding((LinearLayout) rootView, itemPackageDetailInfoList,
          tvStatus);
    }
    // getResourceName throws Resources.NotFoundException if the id is not known to the view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
