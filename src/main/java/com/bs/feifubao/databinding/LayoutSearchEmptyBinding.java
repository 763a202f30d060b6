/*
 * Binds the empty-search layout, a LinearLayout root holding four TextViews and a nested
 * LinearLayout, to typed fields. inflate reads the layout resource and passes the root to bind,
 * which resolves five ids in order and fails on the first one that is missing. Unlike the other
 * layouts here, no field aliases the root; every public field is a descendant found by id.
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

public final class LayoutSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInviteSms;

  @NonNull
  public final TextView tvReminderMsg;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipsMsg;

  /**
   * Found by id among the root's descendants, so it is a separate view from getRoot(), not the
   * root itself.
   */
  @NonNull
  public final LinearLayout unregisteredLayout;

  /**
   * Private; instances come only from bind, after all five lookups have succeeded.
   */
  private LayoutSearchEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInviteSms,
      @NonNull TextView tvReminderMsg, @NonNull TextView tvTip, @NonNull TextView tvTipsMsg,
      @NonNull LinearLayout unregisteredLayout) {
    this.rootView = rootView;
    this.tvInviteSms = tvInviteSms;
    this.tvReminderMsg = tvReminderMsg;
    this.tvTip = tvTip;
    this.tvTipsMsg = tvTipsMsg;
    this.unregisteredLayout = unregisteredLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater, so the view returned is the layout root, which
    // bind requires.
    View root = inflater.inflate(R.layout.layout_search_empty, parent, false);
    // attachToParent true requires a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only in the final constructor call, so a missing id is
   * reported before a root of the wrong type would be.
   */
  @NonNull
  public static LayoutSearchEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // Order is tv_invite_sms, tv_reminder_msg, tv_tip, tv_tips_msg, unregistered_layout; if tv_tip
    // is absent, the first two have been found, id is R.id.tv_tip, and the last two are skipped.
    missingId: {
      id = R.id.tv_invite_sms;
      TextView tvInviteSms = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteSms == null) {
        break missingId;
      }

      id = R.id.tv_reminder_msg;
      TextView tvReminderMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderMsg == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tips_msg;
      TextView tvTipsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsMsg == null) {
        break missingId;
      }

      id = R.id.unregistered_layout;
      LinearLayout unregisteredLayout = ViewBindings.findChildViewById(rootView, id);
      if (unregisteredLayout == null) {
        break missingId;
      }

      return new LayoutSearchEmptyBinding((LinearLayout) rootView, tvInviteSms, tvReminderMsg,
          tvTip, tvTipsMsg, unregisteredLayout);
    }
    // id holds the failed id here, because every path into this line leaves through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
