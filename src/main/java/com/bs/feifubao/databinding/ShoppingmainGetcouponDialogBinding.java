/*
 * Binds the dialog layout R.layout.shoppingmain_getcoupon_dialog, with a LinearLayout root, to
 * four required children: a RelativeLayout header, an ImageView, a RecyclerView and a TextView.
 * inflate builds the tree and passes its root to bind. bind checks the four IDs in order and
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ShoppingmainGetcouponDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout choiseTopLayout;

  @NonNull
  public final ImageView colseImg01;

  @NonNull
  public final RecyclerView dialogCouponRecycler;

  @NonNull
  public final TextView okTv01;

  private ShoppingmainGetcouponDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout choiseTopLayout, @NonNull ImageView colseImg01,
      @NonNull RecyclerView dialogCouponRecycler, @NonNull TextView okTv01) {
    this.rootView = rootView;
    this.choiseTopLayout = choiseTopLayout;
    this.colseImg01 = colseImg01;
    this.dialogCouponRecycler = dialogCouponRecycler;
    this.okTv01 = okTv01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingmainGetcouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingmainGetcouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The root is added to the parent afterwards only when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.shoppingmain_getcoupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingmainGetcouponDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Order of checks: header layout, image, recycler, then text; id is set before each lookup so
    // that a break leaves it on the view that was not found.
    missingId: {
      id = R.id.choise_top_layout;
      // The view under choise_top_layout must be a RelativeLayout or a subclass, or the typed
      // assignment throws ClassCastException.
      RelativeLayout choiseTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (choiseTopLayout == null) {
        break missingId;
      }

      id = R.id.colse_img01;
      ImageView colseImg01 = ViewBindings.findChildViewById(rootView, id);
      if (colseImg01 == null) {
        break missingId;
      }

      id = R.id.dialog_coupon_recycler;
      RecyclerView dialogCouponRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponRecycler == null) {
        break missingId;
      }

      id = R.id.ok_tv01;
      TextView okTv01 = ViewBindings.findChildViewById(rootView, id);
      if (okTv01 == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The root must be a LinearLayout for the
      // cast to succeed.
      return new ShoppingmainGetcouponDialogBinding((LinearLayout) rootView, choiseTopLayout,
          colseImg01, dialogCouponRecycler, okTv01);
    }
    // The break left id on the missing view, and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
