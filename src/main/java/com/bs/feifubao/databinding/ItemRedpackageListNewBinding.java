/*
 * Holds direct references to the LinearLayout root and five TextViews of the
 * item_redpackage_list_new layout, so a list row can be filled without repeated id lookups. Either
 * inflate overload builds the view tree and passes it to bind. bind resolves each child by id and
 * builds the holder through the private constructor. bind can also be called on a row that is
 * already inflated. Each field is final and set once.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemRedpackageListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final TextView useCount;

  @NonNull
  public final TextView useRedmoney;

  @NonNull
  public final TextView useTime;

  @NonNull
  public final TextView useType;

  private ItemRedpackageListNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponDesc, @NonNull TextView useCount, @NonNull TextView useRedmoney,
      @NonNull TextView useTime, @NonNull TextView useType) {
    this.rootView = rootView;
    this.couponDesc = couponDesc;
    this.useCount = useCount;
    this.useRedmoney = useRedmoney;
    this.useTime = useTime;
    this.useType = useType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedpackageListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container until something adds it
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedpackageListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the returned View is the layout's
    // own root, which bind needs; inflating with attach true would return the parent. Attaching
    // happens separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_redpackage_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedpackageListNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed.
    // For example, if coupon_desc is found but use_count is not, the break at use_count skips the
    // remaining lookups and the error names use_count.
    missingId: {
      id = R.id.coupon_desc;
      TextView couponDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.use_count;
      TextView useCount = ViewBindings.findChildViewById(rootView, id);
      if (useCount == null) {
        break missingId;
      }

      id = R.id.use_redmoney;
      TextView useRedmoney = ViewBindings.findChildViewById(rootView, id);
      if (useRedmoney == null) {
        break missingId;
      }

      id = R.id.use_time;
      TextView useTime = ViewBindings.findChildViewById(rootView, id);
      if (useTime == null) {
        break missingId;
      }

      id = R.id.use_type;
      TextView useType = ViewBindings.findChildViewById(rootView, id);
      if (useType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ItemRedpackageListNewBinding((LinearLayout) rootView, couponDesc, useCount,
          useRedmoney, useTime, useType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
