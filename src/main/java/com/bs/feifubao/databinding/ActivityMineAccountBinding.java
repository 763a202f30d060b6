/*
 * Binds the activity_mine_account layout to typed fields, including a nested
 * LayoutTitleWhiteBinding for the title bar view. inflate creates the view tree and hands its root
 * to bind. bind walks the expected ids in a fixed order and wraps the title view in its own
 * binding as soon as it is found. It throws with the resource name of the first absent id. The
 * root field is not looked up but is the layout root itself, so root and getRoot() return the same
 * LinearLayout.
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

public final class ActivityMineAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFood;

  @NonNull
  public final LinearLayout layoutMall;

  @NonNull
  public final LinearLayout layoutRecharge;

  /**
   * A nested binding rather than a plain view, so the title bar's own children are reached through
   * it.
   */
  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final LinearLayout layoutVisa;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llMomey;

  /**
   * Same object as rootView, taken from the same cast in bind, so it needs no lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvWithdraw;

  private ActivityMineAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFood, @NonNull LinearLayout layoutMall,
      @NonNull LinearLayout layoutRecharge, @NonNull LayoutTitleWhiteBinding layoutTitle,
      @NonNull LinearLayout layoutVisa, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llMomey, @NonNull LinearLayout root, @NonNull TextView tvMoney,
      @NonNull TextView tvRecharge, @NonNull TextView tvTransfer, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.layoutFood = layoutFood;
    this.layoutMall = layoutMall;
    this.layoutRecharge = layoutRecharge;
    this.layoutTitle = layoutTitle;
    this.layoutVisa = layoutVisa;
    this.llDetail = llDetail;
    this.llMomey = llMomey;
    this.root = root;
    this.tvMoney = tvMoney;
    this.tvRecharge = tvRecharge;
    this.tvTransfer = tvTransfer;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not resolved and the view stays
    // detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    // Attaching is done below with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAccountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // For example, if ll_detail is absent, the earlier lookups and the title binding succeed, then
    // id is left at R.id.ll_detail and the break reports that name.
    missingId: {
      id = R.id.layout_food;
      LinearLayout layoutFood = ViewBindings.findChildViewById(rootView, id);
      if (layoutFood == null) {
        break missingId;
      }

      id = R.id.layout_mall;
      LinearLayout layoutMall = ViewBindings.findChildViewById(rootView, id);
      if (layoutMall == null) {
        break missingId;
      }

      id = R.id.layout_recharge;
      LinearLayout layoutRecharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecharge == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      // Held as a plain View and handed to LayoutTitleWhiteBinding.bind only after the null check,
      // so that call never receives null.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      id = R.id.layout_visa;
      LinearLayout layoutVisa = ViewBindings.findChildViewById(rootView, id);
      if (layoutVisa == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_momey;
      LinearLayout llMomey = ViewBindings.findChildViewById(rootView, id);
      if (llMomey == null) {
        break missingId;
      }

      // No lookup here; the root itself becomes the root field. If the layout root is not a
      // LinearLayout, the cast throws ClassCastException before the remaining lookups run.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // rootView is passed twice, once as rootView and once, already cast, as root.
      return new ActivityMineAccountBinding((LinearLayout) rootView, layoutFood, layoutMall,
          layoutRecharge, binding_layoutTitle, layoutVisa, llDetail, llMomey, root, tvMoney,
          tvRecharge, tvTransfer, tvWithdraw);
    }
    // On this path any title binding already built is discarded along with the views found so far.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
