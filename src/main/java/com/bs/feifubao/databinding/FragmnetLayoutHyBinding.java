/*
 * Gives typed, non-null access to the child views of the fragmnet_layout_hy layout, whose root is
 * a LinearLayout. Both inflate overloads build the view tree and hand it to bind. bind looks up
 * every child by id in a fixed order and builds the holder only if all of them are found.
 * Otherwise it throws, naming the first id it could not find.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmnetLayoutHyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivNoinfo;

  @NonNull
  public final RecyclerView jnRecyclerview;

  @NonNull
  public final ListView lvMai;

  @NonNull
  public final LuRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmnetLayoutHyBinding(@NonNull LinearLayout rootView, @NonNull TextView ivNoinfo,
      @NonNull RecyclerView jnRecyclerview, @NonNull ListView lvMai,
      @NonNull LuRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ivNoinfo = ivNoinfo;
    this.jnRecyclerview = jnRecyclerview;
    this.lvMai = lvMai;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmnetLayoutHyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container, so whoever
    // adds it later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmnetLayoutHyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while leaving the attaching to the explicit addView below. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragmnet_layout_hy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmnetLayoutHyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id looked up, so leaving this block on a null result makes the
    // exception report that view. Views after the first missing one are never checked.
    missingId: {
      id = R.id.iv_noinfo;
      TextView ivNoinfo = rootView.findViewById(id);
      if (ivNoinfo == null) {
        break missingId;
      }

      id = R.id.jn_recyclerview;
      RecyclerView jnRecyclerview = rootView.findViewById(id);
      if (jnRecyclerview == null) {
        break missingId;
      }

      id = R.id.lv_mai;
      ListView lvMai = rootView.findViewById(id);
      if (lvMai == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      LuRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException after all
      // five lookups have succeeded.
      return new FragmnetLayoutHyBinding((LinearLayout) rootView, ivNoinfo, jnRecyclerview, lvMai,
          recyclerView, refreshLayout);
    }
    // getResourceName turns the numeric id into a package:type/entry name. For example, a missing
    // lv_mai gives a message ending in id/lv_mai.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
