/*
 * Holds typed references to the views of the phone recharge layout. inflate inflates
 * R.layout.activity_recharge_phone and passes the root to bind. bind checks seven required ids in
 * order and stops at the first absent one with an exception naming it; otherwise it builds an
 * instance whose root is rootView cast to LinearLayout.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityRechargePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain EditText here, unlike the FormattedEditText bound to the same id name in the recharge
   * center binding.
   */
  @NonNull
  public final EditText phoneTv;

  @NonNull
  public final LinearLayout rechargeMoneyLayout;

  /**
   * Bound as RelativeLayout; if the layout's rl_select_contact is of another class, bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlSelectContact;

  @NonNull
  public final TextView tvMoneyP;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TextView typeTv;

  private ActivityRechargePhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText phoneTv,
      @NonNull LinearLayout rechargeMoneyLayout, @NonNull RelativeLayout rlSelectContact,
      @NonNull TextView tvMoneyP, @NonNull TextView tvSubmit, @NonNull LinearLayout typeLayout,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.phoneTv = phoneTv;
    this.rechargeMoneyLayout = rechargeMoneyLayout;
    this.rlSelectContact = rlSelectContact;
    this.tvMoneyP = tvMoneyP;
    this.tvSubmit = tvSubmit;
    this.typeLayout = typeLayout;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the addView below is the only way the view is attached;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_recharge_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargePhoneBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return; for example, a missing type_layout leaves id at
    // R.id.type_layout for the message below.
    missingId: {
      id = R.id.phone_tv;
      EditText phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.recharge_money_layout;
      LinearLayout rechargeMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeMoneyLayout == null) {
        break missingId;
      }

      id = R.id.rl_select_contact;
      RelativeLayout rlSelectContact = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectContact == null) {
        break missingId;
      }

      id = R.id.tv_money_p;
      TextView tvMoneyP = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyP == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.type_layout;
      LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new ActivityRechargePhoneBinding((LinearLayout) rootView, phoneTv, rechargeMoneyLayout,
          rlSelectContact, tvMoneyP, tvSubmit, typeLayout, typeTv);
    }
    // Converts the failing numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
