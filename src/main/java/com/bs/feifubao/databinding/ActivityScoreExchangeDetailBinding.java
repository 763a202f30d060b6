/*
 * Gives typed access to the views of the score-exchange detail layout under a LinearLayout root:
 * two LinearLayout containers, eight TextViews and a title area bound through
 * LayoutTitleWhiteBinding. inflate builds the view from R.layout.activity_score_exchange_detail
 * and passes it to bind. Bind checks every required child in turn and either constructs the
 * binding or throws, naming the first absent view. getRoot returns the root view the binding was
 * created from.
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

public final class ActivityScoreExchangeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llCoupon;

  /**
   * Same object as rootView: bind casts the passed view and stores it in both fields.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Nested binding over the title_layout child, so the title's own views are reached through it
   * rather than through this class.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExchangeDetailText;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTimeText;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUseLimitText;

  @NonNull
  public final TextView tvValueText;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field holds a real view as the
   * annotations promise.
   */
  private ActivityScoreExchangeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llConfirm, @NonNull LinearLayout llCoupon, @NonNull LinearLayout root,
      @NonNull LayoutTitleWhiteBinding titleLayout, @NonNull TextView tvConfirm,
      @NonNull TextView tvExchangeDetailText, @NonNull TextView tvMoney, @NonNull TextView tvScore,
      @NonNull TextView tvTimeText, @NonNull TextView tvUnit, @NonNull TextView tvUseLimitText,
      @NonNull TextView tvValueText) {
    this.rootView = rootView;
    this.llConfirm = llConfirm;
    this.llCoupon = llCoupon;
    this.root = root;
    this.titleLayout = titleLayout;
    this.tvConfirm = tvConfirm;
    this.tvExchangeDetailText = tvExchangeDetailText;
    this.tvMoney = tvMoney;
    this.tvScore = tvScore;
    this.tvTimeText = tvTimeText;
    this.tvUnit = tvUnit;
    this.tvUseLimitText = tvUseLimitText;
    this.tvValueText = tvValueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so nothing is attached and the root's XML layout params are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and never attaches here. addView runs only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_score_exchange_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreExchangeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to that view's ID,
    // skipping the constructor call.
    missingId: {
      id = R.id.ll_confirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      // root needs no lookup. The cast throws ClassCastException if the inflated root is not a
      // LinearLayout, and it runs only after the ll_confirm and ll_coupon checks pass.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title area is found as a plain View and handed to LayoutTitleWhiteBinding.bind, which
      // builds the nested binding from it.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_exchange_detail_text;
      TextView tvExchangeDetailText = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeDetailText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time_text;
      TextView tvTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeText == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_use_limit_text;
      TextView tvUseLimitText = ViewBindings.findChildViewById(rootView, id);
      if (tvUseLimitText == null) {
        break missingId;
      }

      id = R.id.tv_value_text;
      TextView tvValueText = ViewBindings.findChildViewById(rootView, id);
      if (tvValueText == null) {
        break missingId;
      }

      return new ActivityScoreExchangeDetailBinding((LinearLayout) rootView, llConfirm, llCoupon,
          root, binding_titleLayout, tvConfirm, tvExchangeDetailText, tvMoney, tvScore, tvTimeText,
          tvUnit, tvUseLimitText, tvValueText);
    }
    // Example: if tv_unit is absent but every earlier view is present, id equals R.id.tv_unit here
    // and the exception message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
