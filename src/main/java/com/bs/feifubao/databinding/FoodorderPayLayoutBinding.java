/*
 * Binds the foodorder_pay_layout screen, whose root is a RelativeLayout, to eleven typed child
 * views. Among them are three MyCheckBox instances and three LinearLayout groups. inflate builds
 * the tree from the layout and passes the root to bind. bind resolves each child by ID in
 * declaration order and constructs the binding only after every lookup succeeds. The first ID that
 * is not found ends binding with a NullPointerException naming it.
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
import com.bs.feifubao.view.MyCheckBox;

public final class FoodorderPayLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView okTv;

  /**
   * payCb0, payCb1 and payCb2 are independent fields. Nothing in this class groups them, so any
   * coordination between them is left to code outside this class.
   */
  @NonNull
  public final MyCheckBox payCb0;

  @NonNull
  public final MyCheckBox payCb1;

  @NonNull
  public final MyCheckBox payCb2;

  @NonNull
  public final LinearLayout payLayout0;

  @NonNull
  public final LinearLayout payLayout01;

  @NonNull
  public final LinearLayout payLayout02;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView tvWalletPrice;

  private FoodorderPayLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView moneyTv, @NonNull TextView okTv,
      @NonNull MyCheckBox payCb0, @NonNull MyCheckBox payCb1, @NonNull MyCheckBox payCb2,
      @NonNull LinearLayout payLayout0, @NonNull LinearLayout payLayout01,
      @NonNull LinearLayout payLayout02, @NonNull TextView payTime,
      @NonNull TextView tvWalletPrice) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.moneyTv = moneyTv;
    this.okTv = okTv;
    this.payCb0 = payCb0;
    this.payCb1 = payCb1;
    this.payCb2 = payCb2;
    this.payLayout0 = payLayout0;
    this.payLayout01 = payLayout01;
    this.payLayout02 = payLayout02;
    this.payTime = payTime;
    this.tvWalletPrice = tvWalletPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodorderPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone tree: no parent is used, so the root gets no layout params
    // from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodorderPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, and the parent
    // is used only for layout params. A true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.foodorder_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodorderPayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it holds the ID that failed. For example,
    // with pay_cb_1 absent, payCb0 is found, the pay_cb_1 lookup returns null, and the exception
    // names pay_cb_1 without checking pay_cb_2 onward.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.pay_cb_0;
      MyCheckBox payCb0 = ViewBindings.findChildViewById(rootView, id);
      if (payCb0 == null) {
        break missingId;
      }

      id = R.id.pay_cb_1;
      MyCheckBox payCb1 = ViewBindings.findChildViewById(rootView, id);
      if (payCb1 == null) {
        break missingId;
      }

      id = R.id.pay_cb_2;
      MyCheckBox payCb2 = ViewBindings.findChildViewById(rootView, id);
      if (payCb2 == null) {
        break missingId;
      }

      id = R.id.pay_layout_0;
      LinearLayout payLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (payLayout0 == null) {
        break missingId;
      }

      id = R.id.pay_layout_01;
      LinearLayout payLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (payLayout01 == null) {
        break missingId;
      }

      id = R.id.pay_layout_02;
      LinearLayout payLayout02 = ViewBindings.findChildViewById(rootView, id);
      if (payLayout02 == null) {
        break missingId;
      }

      id = R.id.pay_time;
      TextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.tv_wallet_price;
      TextView tvWalletPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletPrice == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast requires the view passed
      // to bind to be a RelativeLayout.
      return new FoodorderPayLayoutBinding((RelativeLayout) rootView, imageView, moneyTv, okTv,
          payCb0, payCb1, payCb2, payLayout0, payLayout01, payLayout02, payTime, tvWalletPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
