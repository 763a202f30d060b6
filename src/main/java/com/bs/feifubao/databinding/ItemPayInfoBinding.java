/*
 * Gives typed access to an ImageView and three TextViews inside the item_pay_info layout, whose
 * root is a LinearLayout. The inflate overloads create the view and optionally attach it. bind
 * then looks up the four children in order and throws naming the first one it cannot find.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemPayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  /**
   * R.id values are shared across layouts, so this ID is the same int constant used by other
   * bindings; what differs is only the tree in which it is searched.
   */
  @NonNull
  public final TextView tvOnlinePayTopRebateTips;

  @NonNull
  public final TextView tvTip;

  private ItemPayInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvName, @NonNull TextView tvOnlinePayTopRebateTips,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.tvOnlinePayTopRebateTips = tvOnlinePayTopRebateTips;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens in the next step and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup. If iv_logo and tv_name exist but
    // tv_online_pay_top_rebate_tips does not, the message names that third ID and tv_tip is
    // skipped.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online_pay_top_rebate_tips;
      TextView tvOnlinePayTopRebateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlinePayTopRebateTips == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws a ClassCastException after all
      // lookups succeed.
      return new ItemPayInfoBinding((LinearLayout) rootView, ivLogo, tvName,
          tvOnlinePayTopRebateTips, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
