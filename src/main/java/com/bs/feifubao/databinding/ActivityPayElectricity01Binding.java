/*
 * Binds the activity_pay_electricity01 layout, whose root is a ReboundScrollView. It exposes
 * twelve views: four EditTexts, two ImageViews, two RelativeLayouts and four TextViews. inflate
 * builds the tree and passes it to bind, which resolves each id in order under the root. bind
 * throws on the first id it cannot find, so an instance only exists when all twelve views are
 * present.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ReboundScrollView;

public final class ActivityPayElectricity01Binding implements ViewBinding {
  @NonNull
  private final ReboundScrollView rootView;

  @NonNull
  public final EditText et01;

  @NonNull
  public final EditText et02;

  @NonNull
  public final EditText et03;

  @NonNull
  public final EditText et04;

  @NonNull
  public final ImageView ivOpenScanBillNo;

  @NonNull
  public final ImageView ivOpenScanHouseNo;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final RelativeLayout rlOpenScanBillNo;

  @NonNull
  public final RelativeLayout rlOpenScanHouseNo;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tvMoneyP;

  @NonNull
  public final TextView tvMoneyRmb;

  /**
   * Private and only called by bind after every lookup succeeded, so each public field holds a
   * non-null view from the same tree.
   */
  private ActivityPayElectricity01Binding(@NonNull ReboundScrollView rootView,
      @NonNull EditText et01, @NonNull EditText et02, @NonNull EditText et03,
      @NonNull EditText et04, @NonNull ImageView ivOpenScanBillNo,
      @NonNull ImageView ivOpenScanHouseNo, @NonNull TextView okTv,
      @NonNull RelativeLayout rlOpenScanBillNo, @NonNull RelativeLayout rlOpenScanHouseNo,
      @NonNull TextView tv05, @NonNull TextView tvMoneyP, @NonNull TextView tvMoneyRmb) {
    this.rootView = rootView;
    this.et01 = et01;
    this.et02 = et02;
    this.et03 = et03;
    this.et04 = et04;
    this.ivOpenScanBillNo = ivOpenScanBillNo;
    this.ivOpenScanHouseNo = ivOpenScanHouseNo;
    this.okTv = okTv;
    this.rlOpenScanBillNo = rlOpenScanBillNo;
    this.rlOpenScanHouseNo = rlOpenScanHouseNo;
    this.tv05 = tv05;
    this.tvMoneyP = tvMoneyP;
    this.tvMoneyRmb = tvMoneyRmb;
  }

  @Override
  @NonNull
  public ReboundScrollView getRoot() {
    // Typed ReboundScrollView because bind casts the given root to that class.
    return rootView;
  }

  @NonNull
  public static ActivityPayElectricity01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayElectricity01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching, when requested, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_electricity01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayElectricity01Binding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Breaking out of this labelled block skips the constructor and leaves id set to the first
    // missing view, which the code after the block reports.
    missingId: {
      id = R.id.et_01;
      // If a view with this id is not an EditText, the assignment fails with ClassCastException
      // instead of taking the null branch.
      EditText et01 = rootView.findViewById(id);
      if (et01 == null) {
        break missingId;
      }

      id = R.id.et_02;
      EditText et02 = rootView.findViewById(id);
      if (et02 == null) {
        break missingId;
      }

      id = R.id.et_03;
      EditText et03 = rootView.findViewById(id);
      if (et03 == null) {
        break missingId;
      }

      id = R.id.et_04;
      EditText et04 = rootView.findViewById(id);
      if (et04 == null) {
        break missingId;
      }

      // The scan icons and their RelativeLayout containers are separate ids. Both must exist in
      // the layout even if only one of them is used by callers.
      id = R.id.iv_open_scan_bill_no;
      ImageView ivOpenScanBillNo = rootView.findViewById(id);
      if (ivOpenScanBillNo == null) {
        break missingId;
      }

      id = R.id.iv_open_scan_house_no;
      ImageView ivOpenScanHouseNo = rootView.findViewById(id);
      if (ivOpenScanHouseNo == null) {
        break missingId;
      }

      // ok_tv also appears in activity_login11. Ids are shared across layouts in R, but the search
      // only covers this root's tree.
      id = R.id.ok_tv;
      TextView okTv = rootView.findViewById(id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.rl_open_scan_bill_no;
      RelativeLayout rlOpenScanBillNo = rootView.findViewById(id);
      if (rlOpenScanBillNo == null) {
        break missingId;
      }

      id = R.id.rl_open_scan_house_no;
      RelativeLayout rlOpenScanHouseNo = rootView.findViewById(id);
      if (rlOpenScanHouseNo == null) {
        break missingId;
      }

      id = R.id.tv_05;
      TextView tv05 = rootView.findViewById(id);
      if (tv05 == null) {
        break missingId;
      }

      id = R.id.tv_money_p;
      TextView tvMoneyP = rootView.findViewById(id);
      if (tvMoneyP == null) {
        break missingId;
      }

      id = R.id.tv_money_rmb;
      TextView tvMoneyRmb = rootView.findViewById(id);
      if (tvMoneyRmb == null) {
        break missingId;
      }

      // The cast requires the root to be a ReboundScrollView, and it only runs after all twelve
      // lookups succeed.
      return new ActivityPayElectricity01Binding((ReboundScrollView) rootView, et01, et02, et03, et04,
          ivOpenScanBillNo, ivOpenScanHouseNo, okTv, rlOpenScanBillNo, rlOpenScanHouseNo, tv05,
          tvMoneyP, tvMoneyRmb);
    }
    // The failure is reported as NullPointerException with the missing view's resource name
    // appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
