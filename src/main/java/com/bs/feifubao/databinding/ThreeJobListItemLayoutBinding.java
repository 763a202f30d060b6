/*
 * Gives typed access to the views of a list-item layout: company, description, salary, time and
 * title text views, three images, a RelativeLayout container and a delete label. The inflate
 * methods load the layout and hand its root to bind, and callers may call bind on a view directly.
 * bind finds ten children in a fixed order and builds the object only when all exist. Otherwise it
 * throws with the name of the first missing id.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ThreeJobListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivState;

  /**
   * A RelativeLayout child found by id, distinct from the LinearLayout root returned by getRoot().
   */
  @NonNull
  public final RelativeLayout jobLayout;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvDelete;

  /**
   * The constructor is private; bind is the only caller and passes ten non-null children.
   */
  private ThreeJobListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyTv, @NonNull TextView descTv, @NonNull ImageView ivCenter,
      @NonNull ImageView ivIcon, @NonNull ImageView ivState, @NonNull RelativeLayout jobLayout,
      @NonNull TextView moneyTv, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.companyTv = companyTv;
    this.descTv = descTv;
    this.ivCenter = ivCenter;
    this.ivIcon = ivIcon;
    this.ivState = ivState;
    this.jobLayout = jobLayout;
    this.moneyTv = moneyTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeJobListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot false keeps the returned view as the item root rather than the parent. Attaching
   * happens through addView, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ThreeJobListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.three_job_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups stop at the first null. A layout lacking both iv_icon and time_tv reports only
   * iv_icon.
   */
  @NonNull
  public static ThreeJobListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.company_tv;
      TextView companyTv = ViewBindings.findChildViewById(rootView, id);
      if (companyTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.job_layout;
      // The result is cast to RelativeLayout. A view with this id of another type throws
      // ClassCastException rather than reaching the missing-id message.
      RelativeLayout jobLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobLayout == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ThreeJobListItemLayoutBinding((LinearLayout) rootView, companyTv, descTv,
          ivCenter, ivIcon, ivState, jobLayout, moneyTv, timeTv, titleTv, tvDelete);
    }
    // For a missing company_tv the message reads "Missing required view with ID:
    // <package>:id/company_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
