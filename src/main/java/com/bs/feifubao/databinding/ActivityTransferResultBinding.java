/*
 * Gives typed access to the views of the activity_transfer_result layout: a LinearLayout root,
 * five TextViews and an included title layout held as its own LayoutTitleWhiteBinding. inflate
 * inflates the layout without attaching it, optionally adds it to the parent, then calls bind.
 * bind finds each required child by ID and either returns a new instance or throws, naming the
 * first missing ID.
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

public final class ActivityTransferResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built by LayoutTitleWhiteBinding.bind from the view with ID
   * layoutTitle, not that view itself.
   */
  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvGetMoneyTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvToUser;

  @NonNull
  public final TextView tvTransferTime;

  private ActivityTransferResultBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleWhiteBinding layoutTitle,
      @NonNull TextView tvFinish,
      @NonNull TextView tvGetMoneyTime,
      @NonNull TextView tvMoney,
      @NonNull TextView tvToUser,
      @NonNull TextView tvTransferTime) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvFinish = tvFinish;
    this.tvGetMoneyTime = tvGetMoneyTime;
    this.tvMoney = tvMoney;
    this.tvToUser = tvToUser;
    this.tvTransferTime = tvTransferTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfer_result, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the one-argument overload passes null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, title first; id is set before each one so a break reports the
    // view that failed, e.g. a missing tv_money stops the search before tv_to_user and
    // tv_transfer_time.
    missingId: {
      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is created only after the included view is found, so
      // LayoutTitleWhiteBinding.bind never receives null from this method.
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_get_money_time;
      TextView tvGetMoneyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoneyTime == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_to_user;
      TextView tvToUser = ViewBindings.findChildViewById(rootView, id);
      if (tvToUser == null) {
        break missingId;
      }

      id = R.id.tv_transfer_time;
      TextView tvTransferTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTime == null) {
        break missingId;
      }

      return new ActivityTransferResultBinding((LinearLayout) rootView, binding_layoutTitle, tvFinish, tvGetMoneyTime, tvMoney,
           tvToUser, tvTransferTime);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
