/*
 * Gives typed access to the views of the dialog_newer_coupon2 layout. Both inflate overloads build
 * the view tree and pass its root to bind, which looks up each required child by id in a fixed
 * order and throws on the first one that is absent. The returned object holds only final
 * references, so it stays tied to the one tree it was bound to.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class DialogNewerCoupon2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bonusBtn;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView redRecyclerview;

  @NonNull
  public final AppCompatTextView tvCouponTitle;

  private DialogNewerCoupon2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView bonusBtn,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout dialogLayout,
      @NonNull ImageView ivCancel, @NonNull RecyclerView redRecyclerview,
      @NonNull AppCompatTextView tvCouponTitle) {
    this.rootView = rootView;
    this.bonusBtn = bonusBtn;
    this.clContent = clContent;
    this.dialogLayout = dialogLayout;
    this.ivCancel = ivCancel;
    this.redRecyclerview = redRecyclerview;
    this.tvCouponTitle = tvCouponTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewerCoupon2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewerCoupon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root rather than parent is returned and handed
    // to bind, while parent still supplies layout params. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_newer_coupon2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewerCoupon2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. For
    // example, if bonus_btn is found but cl_content is absent, the message names cl_content and
    // the later views are never searched.
    missingId: {
      id = R.id.bonus_btn;
      TextView bonusBtn = ViewBindings.findChildViewById(rootView, id);
      if (bonusBtn == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.red_recyclerview;
      RecyclerView redRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (redRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      AppCompatTextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      return new DialogNewerCoupon2Binding((ConstraintLayout) rootView, bonusBtn, clContent,
          dialogLayout, ivCancel, redRecyclerview, tvCouponTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
