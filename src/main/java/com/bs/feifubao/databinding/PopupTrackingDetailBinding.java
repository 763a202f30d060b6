/*
 * Exposes the views of the popup_tracking_detail layout: an ImageView, a RecyclerView and two
 * TextViews under a LinearLayout root. inflate inflates that layout without attaching it,
 * optionally adds it to the parent, and delegates to bind. bind resolves the four ids in order. It
 * either builds the binding from all of them or throws a NullPointerException naming the first id
 * not found, so no field of a returned instance is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class PopupTrackingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Bound as a plain RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTrackingDetail;

  @NonNull
  public final TextView tvContactRider;

  @NonNull
  public final TextView tvRider;

  private PopupTrackingDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvTrackingDetail, @NonNull TextView tvContactRider,
      @NonNull TextView tvRider) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvTrackingDetail = rvTrackingDetail;
    this.tvContactRider = tvContactRider;
    this.tvRider = tvRider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTrackingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attach, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTrackingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_tracking_detail, parent, false);
    // Attaching happens only here, after inflation; parent must be non-null when attachToParent is
    // true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTrackingDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_tracking_detail;
      // The lookup searches the descendants of rootView, so the RecyclerView may sit at any depth
      // below the root.
      RecyclerView rvTrackingDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvTrackingDetail == null) {
        break missingId;
      }

      id = R.id.tv_contact_rider;
      TextView tvContactRider = ViewBindings.findChildViewById(rootView, id);
      if (tvContactRider == null) {
        break missingId;
      }

      id = R.id.tv_rider;
      TextView tvRider = ViewBindings.findChildViewById(rootView, id);
      if (tvRider == null) {
        break missingId;
      }

      return new PopupTrackingDetailBinding((LinearLayout) rootView, ivClose, rvTrackingDetail,
          tvContactRider, tvRider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
