/*
 * Binds the fragmnet_layout layout's image, list and refresh container to typed fields. inflate
 * builds the tree detached, optionally adds it to parent, and calls bind. bind requires all three
 * ids and stops at the first one that is absent, throwing with its resource name. Otherwise it
 * constructs the instance with the root cast to LinearLayout.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmnetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoinfo;

  @NonNull
  public final RecyclerView jnRecyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private FragmnetLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoinfo,
      @NonNull RecyclerView jnRecyclerview, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ivNoinfo = ivNoinfo;
    this.jnRecyclerview = jnRecyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmnetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmnetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below so that the returned view is the layout root. When
    // the flag is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragmnet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmnetLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: iv_noinfo, then jn_recyclerview, then
      // refreshLayout.
      id = R.id.iv_noinfo;
      ImageView ivNoinfo = rootView.findViewById(id);
      if (ivNoinfo == null) {
        break missingId;
      }

      id = R.id.jn_recyclerview;
      RecyclerView jnRecyclerview = rootView.findViewById(id);
      if (jnRecyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only with all three views found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmnetLayoutBinding((LinearLayout) rootView, ivNoinfo, jnRecyclerview,
          refreshLayout);
    }
    // If only refreshLayout is missing, id equals R.id.refreshLayout here and the message ends in
    // :id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
