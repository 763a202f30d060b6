/*
 * Gives typed access to the popup_merchant_red_packet layout: two buttons, a close image and six
 * text views under a LinearLayout root. Callers use inflate, which inflates the layout and then
 * passes it to bind, or call bind directly on a root that is already inflated. bind searches for
 * each child in a fixed order and throws on the first ID it cannot find. Once bind has returned,
 * every field refers to a non-null view of that one inflated tree.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class PopupMerchantRedPacketBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; the child fields all come from within this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUse;

  @NonNull
  public final Button btnView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvActivityRules;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvLeast;

  @NonNull
  public final TextView tvRedPacketMoney;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private so that the only way to build an instance is through bind, which has already checked
   * each argument for null.
   */
  private PopupMerchantRedPacketBinding(@NonNull LinearLayout rootView, @NonNull Button btnUse,
                                        @NonNull Button btnView, @NonNull ImageView ivClose,
                                        @NonNull TextView tvActivityRules, @NonNull TextView tvExp,
                                        @NonNull TextView tvLeast,
                                        @NonNull TextView tvRedPacketMoney,
                                        @NonNull TextView tvTips, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.btnView = btnView;
    this.ivClose = ivClose;
    this.tvActivityRules = tvActivityRules;
    this.tvExp = tvExp;
    this.tvLeast = tvLeast;
    this.tvRedPacketMoney = tvRedPacketMoney;
    this.tvTips = tvTips;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMerchantRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMerchantRedPacketBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets its layout params apply to the root while
    // still returning the inflated layout itself.
    View root = inflater.inflate(R.layout.popup_merchant_red_packet, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMerchantRedPacketBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The lookups run in this order, so when several views are missing, the ID reported is the
    // earliest of them in the list below.
    missingId: {
      id = R.id.btn_use;
      Button btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.btn_view;
      Button btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_activity_rules;
      TextView tvActivityRules = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityRules == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_least;
      TextView tvLeast = ViewBindings.findChildViewById(rootView, id);
      if (tvLeast == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_money;
      TextView tvRedPacketMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketMoney == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new PopupMerchantRedPacketBinding((LinearLayout) rootView, btnUse, btnView, ivClose,
          tvActivityRules, tvExp, tvLeast, tvRedPacketMoney, tvTips, tvUnit);
    }
    // id still holds the ID from the failed lookup. getResourceName expands it to
    // package:type/entry; for example, a missing tv_unit gives a message ending in id/tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
