/*
 * Binds the popup_assist_activity layout: a LinearLayout root with two buttons, a close image, a
 * team avatar and name, a difference count, and three numbered assist slots, each made of a
 * container, an avatar image and a name. inflate builds the tree, and bind resolves all fifteen
 * children by id in the order the fields are declared, failing at the first absent one. The three
 * slots are separate fields rather than an array, so each slot is addressed by its own field name.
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

public final class PopupAssistActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons are plain android.widget.Button; no click handling is attached here.
   */
  @NonNull
  public final Button btnAssist;

  @NonNull
  public final Button btnTeam;

  /**
   * First of three assist slots: iv_assist_head_image_n, ll_assist_n and tv_assist_name_n share
   * the suffix n, running from 1 to 3.
   */
  @NonNull
  public final ImageView ivAssistHeadImage1;

  @NonNull
  public final ImageView ivAssistHeadImage2;

  @NonNull
  public final ImageView ivAssistHeadImage3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTeamHeadImage;

  /**
   * Containers for the three slots; each is typed LinearLayout, so the layout elements must match
   * that type.
   */
  @NonNull
  public final LinearLayout llAssist1;

  @NonNull
  public final LinearLayout llAssist2;

  @NonNull
  public final LinearLayout llAssist3;

  @NonNull
  public final TextView tvAssistName1;

  @NonNull
  public final TextView tvAssistName2;

  @NonNull
  public final TextView tvAssistName3;

  @NonNull
  public final TextView tvDiffNum;

  /**
   * Last field and last lookup, so tvTeamName is found only if all fourteen earlier ids resolved.
   */
  @NonNull
  public final TextView tvTeamName;

  /**
   * Takes the root plus fifteen child views in declaration order; bind is the only caller, so its
   * argument order must match this signature.
   */
  private PopupAssistActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnAssist,
      @NonNull Button btnTeam, @NonNull ImageView ivAssistHeadImage1,
      @NonNull ImageView ivAssistHeadImage2, @NonNull ImageView ivAssistHeadImage3,
      @NonNull ImageView ivClose, @NonNull ImageView ivTeamHeadImage,
      @NonNull LinearLayout llAssist1, @NonNull LinearLayout llAssist2,
      @NonNull LinearLayout llAssist3, @NonNull TextView tvAssistName1,
      @NonNull TextView tvAssistName2, @NonNull TextView tvAssistName3,
      @NonNull TextView tvDiffNum, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.btnAssist = btnAssist;
    this.btnTeam = btnTeam;
    this.ivAssistHeadImage1 = ivAssistHeadImage1;
    this.ivAssistHeadImage2 = ivAssistHeadImage2;
    this.ivAssistHeadImage3 = ivAssistHeadImage3;
    this.ivClose = ivClose;
    this.ivTeamHeadImage = ivTeamHeadImage;
    this.llAssist1 = llAssist1;
    this.llAssist2 = llAssist2;
    this.llAssist3 = llAssist3;
    this.tvAssistName1 = tvAssistName1;
    this.tvAssistName2 = tvAssistName2;
    this.tvAssistName3 = tvAssistName3;
    this.tvDiffNum = tvDiffNum;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAssistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAssistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that inflate returns the layout root, then attaches by hand only if
    // asked; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_assist_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAssistActivityBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_assist;
      Button btnAssist = ViewBindings.findChildViewById(rootView, id);
      if (btnAssist == null) {
        break missingId;
      }

      id = R.id.btn_team;
      Button btnTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnTeam == null) {
        break missingId;
      }

      // The suffixed ids are looked up 1, 2, 3 for the images, then the containers, then the
      // names. If slot 2 were wholly absent, iv_assist_head_image_2 would be reported, not its
      // container or name.
      id = R.id.iv_assist_head_image_1;
      ImageView ivAssistHeadImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAssistHeadImage1 == null) {
        break missingId;
      }

      id = R.id.iv_assist_head_image_2;
      ImageView ivAssistHeadImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAssistHeadImage2 == null) {
        break missingId;
      }

      id = R.id.iv_assist_head_image_3;
      ImageView ivAssistHeadImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAssistHeadImage3 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_team_head_image;
      ImageView ivTeamHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamHeadImage == null) {
        break missingId;
      }

      id = R.id.ll_assist_1;
      LinearLayout llAssist1 = ViewBindings.findChildViewById(rootView, id);
      if (llAssist1 == null) {
        break missingId;
      }

      id = R.id.ll_assist_2;
      LinearLayout llAssist2 = ViewBindings.findChildViewById(rootView, id);
      if (llAssist2 == null) {
        break missingId;
      }

      id = R.id.ll_assist_3;
      LinearLayout llAssist3 = ViewBindings.findChildViewById(rootView, id);
      if (llAssist3 == null) {
        break missingId;
      }

      id = R.id.tv_assist_name_1;
      TextView tvAssistName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistName1 == null) {
        break missingId;
      }

      id = R.id.tv_assist_name_2;
      TextView tvAssistName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistName2 == null) {
        break missingId;
      }

      id = R.id.tv_assist_name_3;
      TextView tvAssistName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistName3 == null) {
        break missingId;
      }

      id = R.id.tv_diff_num;
      TextView tvDiffNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiffNum == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // All fifteen lookups have succeeded by this point; the root cast needs a LinearLayout, or
      // it throws ClassCastException.
      return new PopupAssistActivityBinding((LinearLayout) rootView, btnAssist, btnTeam,
          ivAssistHeadImage1, ivAssistHeadImage2, ivAssistHeadImage3, ivClose, ivTeamHeadImage,
          llAssist1, llAssist2, llAssist3, tvAssistName1, tvAssistName2, tvAssistName3, tvDiffNum,
          tvTeamName);
    }
    // If tv_diff_num is the first missing id, the thirteen lookups before it succeed and the
    // message names tv_diff_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
