/*
 * Binds the fragment_top_category layout, whose only required child is the category RecyclerView,
 * to typed fields. inflate builds the tree from the layout resource and passes it to bind. bind
 * looks up that one child and either returns the binding or throws a NullPointerException naming
 * its id.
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

public final class FragmentTopCategoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so the view given to bind
   * must be the layout's root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerCategory;

  private FragmentTopCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerCategory) {
    this.rootView = rootView;
    this.recyclerCategory = recyclerCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching happens only in the branch
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_top_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still held in `id`.
    int id;
    missingId: {
      id = R.id.recyclerCategory;
      RecyclerView recyclerCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategory == null) {
        break missingId;
      }

      return new FragmentTopCategoryBinding((LinearLayout) rootView, recyclerCategory);
    }
    // Only reached when the recyclerCategory lookup returned null; its id is turned into a
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
