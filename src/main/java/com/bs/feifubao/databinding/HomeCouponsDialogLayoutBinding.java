/*
 * Wraps the coupons dialog layout, a RelativeLayout root holding three images, a linear section, a
 * count text and an inner relative layout, as typed fields so callers need no repeated
 * findViewById calls. The class can only be built from inside itself: both inflate overloads end
 * in bind, which looks up each child by id once and passes them all to the private constructor.
 * bind stops at the first id it cannot find, in field order, and throws a NullPointerException
 * naming that id instead of returning a partial binding. Every field is final, so a binding always
 * reflects the views of the one root it was built from.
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

public final class HomeCouponsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeChaiImg;

  @NonNull
  public final ImageView homeCouponsCancel;

  @NonNull
  public final ImageView homeCouponsIcon;

  @NonNull
  public final LinearLayout homeCouponsLayout01;

  @NonNull
  public final TextView homeCouponsNum;

  @NonNull
  public final RelativeLayout homeCouyponLayout;

  private HomeCouponsDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeChaiImg, @NonNull ImageView homeCouponsCancel,
      @NonNull ImageView homeCouponsIcon, @NonNull LinearLayout homeCouponsLayout01,
      @NonNull TextView homeCouponsNum, @NonNull RelativeLayout homeCouyponLayout) {
    this.rootView = rootView;
    this.homeChaiImg = homeChaiImg;
    this.homeCouponsCancel = homeCouponsCancel;
    this.homeCouponsIcon = homeCouponsIcon;
    this.homeCouponsLayout01 = homeCouponsLayout01;
    this.homeCouponsNum = homeCouponsNum;
    this.homeCouyponLayout = homeCouyponLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCouponsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params against, so the
    // XML width and height of the root are not applied, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCouponsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater uses parent only to build layout
    // params. The addView below does the attaching, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_coupons_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCouponsDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Each step sets id before its search. A null result breaks out of this block and skips the
    // constructor, while success falls through to the return, so the code after the block runs
    // only when a view is missing.
    missingId: {
      id = R.id.home_chai_img;
      ImageView homeChaiImg = ViewBindings.findChildViewById(rootView, id);
      if (homeChaiImg == null) {
        break missingId;
      }

      id = R.id.home_coupons_cancel;
      ImageView homeCouponsCancel = ViewBindings.findChildViewById(rootView, id);
      if (homeCouponsCancel == null) {
        break missingId;
      }

      id = R.id.home_coupons_icon;
      ImageView homeCouponsIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeCouponsIcon == null) {
        break missingId;
      }

      id = R.id.home_coupons_layout01;
      LinearLayout homeCouponsLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (homeCouponsLayout01 == null) {
        break missingId;
      }

      id = R.id.home_coupons_num;
      TextView homeCouponsNum = ViewBindings.findChildViewById(rootView, id);
      if (homeCouponsNum == null) {
        break missingId;
      }

      id = R.id.home_couypon_layout;
      RelativeLayout homeCouyponLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCouyponLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root type throws ClassCastException
      // here, after all six children were found.
      return new HomeCouponsDialogLayoutBinding((RelativeLayout) rootView, homeChaiImg,
          homeCouponsCancel, homeCouponsIcon, homeCouponsLayout01, homeCouponsNum,
          homeCouyponLayout);
    }
    // getResourceName turns the int id into its full resource name for the message. For example,
    // if home_coupons_cancel is the first id not found, the message ends in a name for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
