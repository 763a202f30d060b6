package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

/**
 * The type Food redmoney fragmnet layout binding.
 */
public final class FoodRedmoneyFragmnetLayoutBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout, so the layout's top-level tag must stay a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Iv noinfo.
   */
  @NonNull
  public final TextView ivNoinfo;

  /**
   * The Lv mai.
   */
  @NonNull
  public final RecyclerView lvMai;

  private FoodRedmoneyFragmnetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivNoinfo, @NonNull RecyclerView lvMai) {
    this.rootView = rootView;
    this.ivNoinfo = ivNoinfo;
    this.lvMai = lvMai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate food redmoney fragmnet layout binding.
   *
   * @param inflater the inflater
   * @return the food redmoney fragmnet layout binding
   */
  @NonNull
  public static FoodRedmoneyFragmnetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate food redmoney fragmnet layout binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the food redmoney fragmnet layout binding
   */
  @NonNull
  public static FoodRedmoneyFragmnetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets this layout's root rather than the parent. Attaching with
    // a null parent throws NullPointerException at the next line.
    View root = inflater.inflate(R.layout.food_redmoney_fragmnet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind food redmoney fragmnet layout binding.
   *
   * @param rootView the root view
   * @return the food redmoney fragmnet layout binding
   */
  @NonNull
  public static FoodRedmoneyFragmnetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // iv_noinfo is checked first. If both views are missing, only iv_noinfo appears in the
    // message.
    missingId: {
      id = R.id.iv_noinfo;
      // The view under iv_noinfo must be a TextView or subclass. Any other type throws
      // ClassCastException here rather than reaching the missing-view path.
      TextView ivNoinfo = ViewBindings.findChildViewById(rootView, id);
      if (ivNoinfo == null) {
        break missingId;
      }

      id = R.id.lv_mai;
      RecyclerView lvMai = ViewBindings.findChildViewById(rootView, id);
      if (lvMai == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new FoodRedmoneyFragmnetLayoutBinding((LinearLayout) rootView, ivNoinfo, lvMai);
    }
    // id holds the lookup that failed, so the thrown message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
