/*
 * Gives typed access to the activity_charge_template layout, whose root is a NestedScrollView
 * holding a Button, a RecyclerView and a TextView. The inflate overloads lead into bind, which
 * checks bt_submit, recycler and tv_rebate_tips in that order and throws on the first one missing.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityChargeTemplateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvRebateTips;

  private ActivityChargeTemplateBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btSubmit, @NonNull RecyclerView recycler, @NonNull TextView tvRebateTips) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.recycler = recycler;
    this.tvRebateTips = tvRebateTips;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to NestedScrollView, so callers can use
   * its scrolling methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given. The root is attached only by the
    // explicit addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_charge_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_rebate_tips;
      TextView tvRebateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateTips == null) {
        break missingId;
      }

      // The cast happens after all three lookups. A root that is not a NestedScrollView therefore
      // throws ClassCastException only when every required child was found.
      return new ActivityChargeTemplateBinding((NestedScrollView) rootView, btSubmit, recycler,
          tvRebateTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
