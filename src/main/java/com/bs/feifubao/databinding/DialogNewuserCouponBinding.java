/*
 * Binds the dialog_newuser_coupon layout to typed fields; here the list is a MaxHeightRecyclerView
 * and the bottom control is a plain View. Both inflate overloads pass the new tree to bind, which
 * finds btn_bottom, iv_cancel, ll_content and red_recyclerview in order and throws
 * NullPointerException for the first one missing.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.MaxHeightRecyclerView;

public final class DialogNewuserCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View btnBottom;

  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final MaxHeightRecyclerView redRecyclerview;

  private DialogNewuserCouponBinding(@NonNull RelativeLayout rootView, @NonNull View btnBottom,
      @NonNull RelativeLayout dialogLayout, @NonNull ImageView ivCancel,
      @NonNull RelativeLayout llContent, @NonNull MaxHeightRecyclerView redRecyclerview) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.dialogLayout = dialogLayout;
    this.ivCancel = ivCancel;
    this.llContent = llContent;
    this.redRecyclerview = redRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewuserCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewuserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot false
    // keeps the returned view as that root. addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_newuser_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewuserCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup is mandatory: any null breaks to the throw below, and id then names the missing
    // view, for example red_recyclerview if only that one is absent.
    missingId: {
      id = R.id.btn_bottom;
      View btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      // The root doubles as dialogLayout; the cast fails with ClassCastException if the layout
      // root is not a RelativeLayout.
      RelativeLayout dialogLayout = (RelativeLayout) rootView;

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.red_recyclerview;
      MaxHeightRecyclerView redRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (redRecyclerview == null) {
        break missingId;
      }

      return new DialogNewuserCouponBinding((RelativeLayout) rootView, btnBottom, dialogLayout,
          ivCancel, llContent, redRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
