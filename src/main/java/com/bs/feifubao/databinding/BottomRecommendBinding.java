/*
 * Binds the bottom_recommend layout, a LinearLayout holding one RecyclerView, rv_recommend. bind
 * checks that single id directly and throws a NullPointerException naming it when absent;
 * otherwise it stores both views. inflate builds the layout and routes it through bind.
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

public final class BottomRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as RecyclerView; a view of another class under rv_recommend makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView rvRecommend;

  private BottomRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecommend) {
    this.rootView = rootView;
    this.rvRecommend = rvRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.bottom_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomRecommendBinding bind(@NonNull View rootView) {
    RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, R.id.rv_recommend);
    if (rvRecommend == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rv_recommend);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Runs only after the lookup succeeded; the top view must be a LinearLayout.
    return new BottomRecommendBinding((LinearLayout) rootView, rvRecommend);
  }
}
