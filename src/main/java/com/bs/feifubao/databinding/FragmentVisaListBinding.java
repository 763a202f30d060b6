/*
 * Binds the fragment_visa_list layout's list and its pull-to-refresh container to typed fields.
 * inflate creates the tree and hands the root to bind. bind requires both ids and constructs the
 * object only if both are found; otherwise it throws with the missing id's resource name.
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

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentVisaListBinding implements ViewBinding {
  /**
   * LinearLayout root; bind casts to it only after both lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentVisaListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerContent,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerContent = recyclerContent;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the layout root rather than parent reaches bind.
    // Attaching happens next and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_visa_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisaListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // recyclerContent is checked first, so if both views are missing the error names
      // recyclerContent.
      id = R.id.recyclerContent;
      RecyclerView recyclerContent = rootView.findViewById(id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentVisaListBinding((LinearLayout) rootView, recyclerContent,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
