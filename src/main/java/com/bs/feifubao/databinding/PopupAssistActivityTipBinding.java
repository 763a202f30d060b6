/*
 * Binds popup_assist_activity_tip, a LinearLayout with quit and team buttons, a close image and
 * three text views, to typed fields. inflate builds the view tree and hands it to bind. bind looks
 * up all six children by id and calls the private constructor only once every lookup has
 * succeeded, throwing on the first child that is missing.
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

public final class PopupAssistActivityTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnQuit;

  @NonNull
  public final Button btnTeam;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvActivityRecord;

  @NonNull
  public final TextView tvActivityRules;

  @NonNull
  public final TextView tvTip;

  private PopupAssistActivityTipBinding(@NonNull LinearLayout rootView, @NonNull Button btnQuit,
      @NonNull Button btnTeam, @NonNull ImageView ivClose, @NonNull TextView tvActivityRecord,
      @NonNull TextView tvActivityRules, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnQuit = btnQuit;
    this.btnTeam = btnTeam;
    this.ivClose = ivClose;
    this.tvActivityRecord = tvActivityRecord;
    this.tvActivityRules = tvActivityRules;
    this.tvTip = tvTip;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAssistActivityTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAssistActivityTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so addView below is the only attach step. The method returns the
    // binding whichever flag is passed.
    View root = inflater.inflate(R.layout.popup_assist_activity_tip, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAssistActivityTipBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id named in the exception.
    int id;
    missingId: {
      // The order of checks decides which id is reported: with both btn_quit and tv_tip missing,
      // only btn_quit is named.
      id = R.id.btn_quit;
      Button btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.btn_team;
      Button btnTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnTeam == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_activity_record;
      TextView tvActivityRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityRecord == null) {
        break missingId;
      }

      id = R.id.tv_activity_rules;
      TextView tvActivityRules = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityRules == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new PopupAssistActivityTipBinding((LinearLayout) rootView, btnQuit, btnTeam, ivClose,
          tvActivityRecord, tvActivityRules, tvTip);
    }
    // Reached only after a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
