/*
 * Binds the popup_withdraw_confirm layout, a LinearLayout root with three nested LinearLayouts and
 * sixteen TextViews, so callers can reach each view as a typed final field. inflate inflates the
 * layout without attaching it, adds it to the parent when asked, and passes the root to bind. bind
 * resolves nineteen ids in the same order as the fields and stops at the first one not found,
 * throwing a NullPointerException with that id's resource name. Only when all nineteen exist does
 * it call the private constructor. Fields ending in 1 and 2 are separate views with separate ids,
 * each checked on its own.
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

public final class PopupWithdrawConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested LinearLayout found by id; like layoutType1 and layoutType2, it is distinct from
   * rootView.
   */
  @NonNull
  public final LinearLayout bankNameLayout;

  /**
   * layoutType1 and layoutType2 are two separate containers, and both must be present in the
   * layout, since bind requires every id.
   */
  @NonNull
  public final LinearLayout layoutType1;

  @NonNull
  public final LinearLayout layoutType2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * tvRealityMoney1 and tvRealityMoney2 are independent views with ids tv_reality_money_1 and
   * tv_reality_money_2; setting one does not touch the other.
   */
  @NonNull
  public final TextView tvRealityMoney1;

  @NonNull
  public final TextView tvRealityMoney2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserAccount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWay1;

  @NonNull
  public final TextView tvWay2;

  @NonNull
  public final TextView tvWithdrawMoney1;

  @NonNull
  public final TextView tvWithdrawMoney2;

  /**
   * Takes the root plus nineteen views in field order; only bind calls it, after every lookup has
   * returned a non-null view.
   */
  private PopupWithdrawConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bankNameLayout, @NonNull LinearLayout layoutType1,
      @NonNull LinearLayout layoutType2, @NonNull TextView tvAddress, @NonNull TextView tvBankName,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvExplain,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvRealityMoney1,
      @NonNull TextView tvRealityMoney2, @NonNull TextView tvTitle, @NonNull TextView tvUserAccount,
      @NonNull TextView tvUserName, @NonNull TextView tvWay1, @NonNull TextView tvWay2,
      @NonNull TextView tvWithdrawMoney1, @NonNull TextView tvWithdrawMoney2) {
    this.rootView = rootView;
    this.bankNameLayout = bankNameLayout;
    this.layoutType1 = layoutType1;
    this.layoutType2 = layoutType2;
    this.tvAddress = tvAddress;
    this.tvBankName = tvBankName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvExplain = tvExplain;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRealityMoney1 = tvRealityMoney1;
    this.tvRealityMoney2 = tvRealityMoney2;
    this.tvTitle = tvTitle;
    this.tvUserAccount = tvUserAccount;
    this.tvUserName = tvUserName;
    this.tvWay1 = tvWay1;
    this.tvWay2 = tvWay2;
    this.tvWithdrawMoney1 = tvWithdrawMoney1;
    this.tvWithdrawMoney2 = tvWithdrawMoney2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A non-null parent only supplies layout parameters for the root,
    // and addView below attaches it when attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.popup_withdraw_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWithdrawConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // Lookups run in field order. For example, if bank_name_layout and layout_type_1 are found but
    // layout_type_2 is not, the block exits after three lookups with id set to R.id.layout_type_2,
    // and the sixteen TextView lookups never run.
    missingId: {
      id = R.id.bank_name_layout;
      LinearLayout bankNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankNameLayout == null) {
        break missingId;
      }

      id = R.id.layout_type_1;
      LinearLayout layoutType1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutType1 == null) {
        break missingId;
      }

      id = R.id.layout_type_2;
      LinearLayout layoutType2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutType2 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Each numbered id is checked separately, so a layout that has tv_reality_money_1 but not
      // tv_reality_money_2 passes this step and fails at the next.
      id = R.id.tv_reality_money_1;
      TextView tvRealityMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRealityMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_reality_money_2;
      TextView tvRealityMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRealityMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_account;
      TextView tvUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAccount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_way_1;
      TextView tvWay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWay1 == null) {
        break missingId;
      }

      id = R.id.tv_way_2;
      TextView tvWay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWay2 == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_money_1;
      TextView tvWithdrawMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_money_2;
      TextView tvWithdrawMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMoney2 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast throws a ClassCastException if
      // the root is not a LinearLayout.
      return new PopupWithdrawConfirmBinding((LinearLayout) rootView, bankNameLayout, layoutType1,
          layoutType2, tvAddress, tvBankName, tvCancel, tvConfirm, tvExplain, tvName, tvPhone,
          tvRealityMoney1, tvRealityMoney2, tvTitle, tvUserAccount, tvUserName, tvWay1, tvWay2,
          tvWithdrawMoney1, tvWithdrawMoney2);
    }
    // getResourceName yields the package:type/entry form, so the message names the layout id
    // rather than showing its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
