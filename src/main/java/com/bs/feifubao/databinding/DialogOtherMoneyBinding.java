/*
 * Binds the dialog_other_money layout, a LinearLayout holding an EditText, a close icon and four
 * TextViews, to typed fields. The inflate overloads create the tree and pass its root to bind,
 * which resolves the six children in a fixed order and throws on the first one missing. None of
 * the public fields is the root itself.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class DialogOtherMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMaxAmount;

  @NonNull
  public final TextView tvMaxAmount1;

  @NonNull
  public final TextView tvMinAmount;

  @NonNull
  public final TextView tvNext;

  private DialogOtherMoneyBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull ImageView ivClose, @NonNull TextView tvMaxAmount, @NonNull TextView tvMaxAmount1,
      @NonNull TextView tvMinAmount, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivClose = ivClose;
    this.tvMaxAmount = tvMaxAmount;
    this.tvMaxAmount1 = tvMaxAmount1;
    this.tvMinAmount = tvMinAmount;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtherMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view whose root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtherMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root. If attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_other_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtherMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in the order editText, iv_close, tv_max_amount, tv_max_amount1,
    // tv_min_amount, tv_next. A break keeps id at the failing one, so a layout lacking
    // tv_max_amount1 reports that name even though tv_max_amount was found.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_max_amount;
      TextView tvMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_max_amount1;
      TextView tvMaxAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmount1 == null) {
        break missingId;
      }

      id = R.id.tv_min_amount;
      TextView tvMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAmount == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; otherwise ClassCastException is thrown
      // after all the lookups have succeeded.
      return new DialogOtherMoneyBinding((LinearLayout) rootView, editText, ivClose, tvMaxAmount,
          tvMaxAmount1, tvMinAmount, tvNext);
    }
    // Reached only by a break, so id always holds a value assigned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
