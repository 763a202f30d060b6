/*
 * Gives typed access to the item_recharge_bank layout: a LinearLayout root holding a logo image
 * and two text views. The inflate overloads load the layout and hand the root to bind. bind looks
 * up each child by id and throws as soon as one is absent, so a returned binding always has every
 * field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemRechargeBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final TextView tvBankTitle;

  @NonNull
  public final TextView tvStatus;

  private ItemRechargeBankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBankLogo,
      @NonNull TextView tvBankTitle, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivBankLogo = ivBankLogo;
    this.tvBankTitle = tvBankTitle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // addView then attaches it only when asked, and that step requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_recharge_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBankBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Checks run in the order listed, so when several views are absent only the first of them,
    // iv_bank_logo before tv_bank_title before tv_status, is named.
    missingId: {
      id = R.id.iv_bank_logo;
      ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.tv_bank_title;
      TextView tvBankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemRechargeBankBinding((LinearLayout) rootView, ivBankLogo, tvBankTitle,
          tvStatus);
    }
    // getResourceName turns the numeric id into package:id/name form; a missing status view, for
    // example, gives a message ending in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
