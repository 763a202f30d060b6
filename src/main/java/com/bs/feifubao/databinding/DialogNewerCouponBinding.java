/*
 * Binds the dialog_newer_coupon layout, whose root is a RelativeLayout, to typed fields. The
 * inflate overloads create the tree, and bind checks bonus_btn, iv_cancel, ll_content and
 * red_recyclerview in that order, throwing for the first one that is absent. On success it returns
 * one object holding final references to the root and its four looked-up children.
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

public final class DialogNewerCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bonusBtn;

  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView redRecyclerview;

  private DialogNewerCouponBinding(@NonNull RelativeLayout rootView, @NonNull TextView bonusBtn,
      @NonNull RelativeLayout dialogLayout, @NonNull ImageView ivCancel,
      @NonNull LinearLayout llContent, @NonNull RecyclerView redRecyclerview) {
    this.rootView = rootView;
    this.bonusBtn = bonusBtn;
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
  public static DialogNewerCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewerCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, and any attaching is done
    // separately by addView. A null parent with attachToParent true throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.dialog_newer_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewerCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the constructor and falls through to the throw, with id still holding the
    // lookup that failed. For example, a layout missing ll_content reports that name, because
    // bonus_btn and iv_cancel were already found.
    missingId: {
      id = R.id.bonus_btn;
      TextView bonusBtn = ViewBindings.findChildViewById(rootView, id);
      if (bonusBtn == null) {
        break missingId;
      }

      RelativeLayout dialogLayout = (RelativeLayout) rootView;

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.red_recyclerview;
      RecyclerView redRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (redRecyclerview == null) {
        break missingId;
      }

      return new DialogNewerCouponBinding((RelativeLayout) rootView, bonusBtn, dialogLayout,
          ivCancel, llContent, redRecyclerview);
    }
    // Resources.getResourceName converts the numeric id into a package:type/entry name, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
