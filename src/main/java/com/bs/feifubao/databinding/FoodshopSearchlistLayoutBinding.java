/*
 * Binds the views of the foodshop_searchlist_layout layout, whose root is a RelativeLayout, to
 * four public final fields. The inflate overloads create the layout and pass its root to bind.
 * bind finds a RecyclerView, a SmartRefreshLayout, a RelativeLayout and a TextView by ID, then
 * gives them with the cast root to the private constructor. A failed lookup ends in a
 * NullPointerException naming the missing ID, so no binding is built with a null field.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding for {@link RelativeLayout}-rooted layouts.
 */
@UiThread
public final class FoodshopSearchlistLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView foodshopRecyclerview;

  @NonNull
  public final SmartRefreshLayout foodshopSmartRefreshLayout;

  @NonNull
  public final RelativeLayout noContentLayout;

  @NonNull
  public final TextView noContentTv;

  private FoodshopSearchlistLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView foodshopRecyclerview,
      @NonNull SmartRefreshLayout foodshopSmartRefreshLayout,
      @NonNull RelativeLayout noContentLayout, @NonNull TextView noContentTv) {
    this.rootView = rootView;
    this.foodshopRecyclerview = foodshopRecyclerview;
    this.foodshopSmartRefreshLayout = foodshopSmartRefreshLayout;
    this.noContentLayout = noContentLayout;
    this.noContentTv = noContentTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodshopSearchlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the result is detached and its root has no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodshopSearchlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards keeps a single path into
    // bind for both cases; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.foodshop_searchlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodshopSearchlistLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched, so after a break it names the view that was not
    // found. For example, if the first two lookups succeed and no_content_layout returns null, id
    // is left as R.id.no_content_layout.
    int id;
    missingId: {
      id = R.id.foodshop_recyclerview;
      RecyclerView foodshopRecyclerview = rootView.findViewById(id);
      if (foodshopRecyclerview == null) {
        break missingId;
      }

      id = R.id.foodshop_smartRefreshLayout;
      SmartRefreshLayout foodshopSmartRefreshLayout = rootView.findViewById(id);
      if (foodshopSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.no_content_layout;
      RelativeLayout noContentLayout = rootView.findViewById(id);
      if (noContentLayout == null) {
        break missingId;
      }

      id = R.id.no_content_tv;
      TextView noContentTv = rootView.findViewById(id);
      if (noContentTv == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout.
      return new FoodshopSearchlistLayoutBinding((RelativeLayout) rootView, foodshopRecyclerview,
          foodshopSmartRefreshLayout, noContentLayout, noContentTv);
    }
    // Only reached through a break; the resource name of the missing ID is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
