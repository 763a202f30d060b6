/*
 * Binds the samecity_activityes_layout tree, exposing a RecyclerView and a SmartRefreshLayout
 * found under a LinearLayout root. inflate creates the views and delegates to bind, which requires
 * both ids before constructing the holder and otherwise throws naming the missing one.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class SamecityActivityesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found anywhere below the root by id, so it need not be a direct child of the LinearLayout.
   */
  @NonNull
  public final RecyclerView acitivitesRecyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private SamecityActivityesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView acitivitesRecyclerview,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.acitivitesRecyclerview = acitivitesRecyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SamecityActivityesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the root to parent after inflation and needs a non-null parent; false
   * leaves it detached with parent-derived layout parameters.
   */
  @NonNull
  public static SamecityActivityesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.samecity_activityes_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SamecityActivityesLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The RecyclerView is checked first, so if both ids are missing the message names
    // acitivites_recyclerview.
    missingId: {
      id = R.id.acitivites_recyclerview;
      RecyclerView acitivitesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (acitivitesRecyclerview == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Only reached when both views exist; the root must be a LinearLayout or the cast throws.
      return new SamecityActivityesLayoutBinding((LinearLayout) rootView, acitivitesRecyclerview,
          smartRefreshLayout);
    }
    // Resolves id to its resource name, such as package:id/smartRefreshLayout when the second
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
