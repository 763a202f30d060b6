/*
 * Gives typed access to the item_tracking_detail layout. inflate builds the tree and passes its
 * root to bind. bind looks up thirteen required children: a nested LinearLayout, a
 * BGANinePhotoLayout, two RelativeLayouts and nine TextViews. It stores them with the root
 * LinearLayout in final public fields. Lookups run in the written order, and the first missing id
 * ends bind with a NullPointerException that names it. A root of another type fails the final
 * cast.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.bgninephoto.BGANinePhotoLayout;

public final class ItemTrackingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout found by id, distinct from the root even though both have the same type.
   */
  @NonNull
  public final LinearLayout llCenter;

  /**
   * Typed as the app's BGANinePhotoLayout, so the layout must declare that class for
   * npl_item_photos; any other view type fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final BGANinePhotoLayout nplItemPhotos;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RelativeLayout rlTimeLine;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvShippingTimeOut;

  @NonNull
  public final TextView tvShippingTimeTips;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopLine;

  private ItemTrackingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCenter, @NonNull BGANinePhotoLayout nplItemPhotos,
      @NonNull RelativeLayout rlCenter, @NonNull RelativeLayout rlTimeLine,
      @NonNull TextView tvAddressInfo, @NonNull TextView tvContent, @NonNull TextView tvDot,
      @NonNull TextView tvLine, @NonNull TextView tvShippingTimeOut,
      @NonNull TextView tvShippingTimeTips, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTopLine) {
    this.rootView = rootView;
    this.llCenter = llCenter;
    this.nplItemPhotos = nplItemPhotos;
    this.rlCenter = rlCenter;
    this.rlTimeLine = rlTimeLine;
    this.tvAddressInfo = tvAddressInfo;
    this.tvContent = tvContent;
    this.tvDot = tvDot;
    this.tvLine = tvLine;
    this.tvShippingTimeOut = tvShippingTimeOut;
    this.tvShippingTimeTips = tvShippingTimeTips;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopLine = tvTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params; the caller adds the
    // view and sets params later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout params; the view is added manually when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tracking_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackingDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: a null at any lookup breaks past the return, leaving id set to that lookup,
    // for example R.id.tv_dot if only the dot view is absent.
    missingId: {
      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.npl_item_photos;
      BGANinePhotoLayout nplItemPhotos = ViewBindings.findChildViewById(rootView, id);
      if (nplItemPhotos == null) {
        break missingId;
      }

      id = R.id.rl_center;
      RelativeLayout rlCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.rl_time_line;
      RelativeLayout rlTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeLine == null) {
        break missingId;
      }

      id = R.id.tv_address_info;
      TextView tvAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_shipping_time_out;
      TextView tvShippingTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingTimeOut == null) {
        break missingId;
      }

      id = R.id.tv_shipping_time_tips;
      TextView tvShippingTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingTimeTips == null) {
        break missingId;
      }

      // R.id.tv_time is also bound by the other bindings here; the lookup only searches under this
      // root, so each layout resolves its own view.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_line;
      TextView tvTopLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLine == null) {
        break missingId;
      }

      // Builds the binding only after all thirteen lookups are non-null; the cast requires the
      // layout's root to be a LinearLayout.
      return new ItemTrackingDetailBinding((LinearLayout) rootView, llCenter, nplItemPhotos,
          rlCenter, rlTimeLine, tvAddressInfo, tvContent, tvDot, tvLine, tvShippingTimeOut,
          tvShippingTimeTips, tvTime, tvTitle, tvTopLine);
    }
    // Converts the failing int id into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
