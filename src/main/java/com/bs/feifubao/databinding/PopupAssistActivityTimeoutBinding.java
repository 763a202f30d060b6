/*
 * Binds the popup_assist_activity_timeout layout to typed references: a LinearLayout root holding
 * quit and team buttons, a close image, a team head image and name, three numbered assist slots
 * (each a container, head image and name) and two text views. Both inflate overloads build the
 * view tree and pass it to bind. bind finds every child by id and only then calls the private
 * constructor, so an instance exists only when all sixteen children were found. Callers read the
 * public final fields and getRoot, and nothing is reassigned after construction.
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

public final class PopupAssistActivityTimeoutBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. The cast in bind requires the layout's top element to
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnQuit;

  @NonNull
  public final Button btnTeam;

  /**
   * The image, container and name for each assist number are separate lookups, so any one of them
   * can be present or missing on its own.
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

  @NonNull
  public final LinearLayout llAssist1;

  @NonNull
  public final LinearLayout llAssist2;

  @NonNull
  public final LinearLayout llAssist3;

  @NonNull
  public final TextView tvActivityRecord;

  @NonNull
  public final TextView tvActivityRules;

  @NonNull
  public final TextView tvAssistName1;

  @NonNull
  public final TextView tvAssistName2;

  @NonNull
  public final TextView tvAssistName3;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Private, so bind is the only caller, and it passes only non-null views found under the same
   * root.
   */
  private PopupAssistActivityTimeoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnQuit,
      @NonNull Button btnTeam, @NonNull ImageView ivAssistHeadImage1,
      @NonNull ImageView ivAssistHeadImage2, @NonNull ImageView ivAssistHeadImage3,
      @NonNull ImageView ivClose, @NonNull ImageView ivTeamHeadImage,
      @NonNull LinearLayout llAssist1, @NonNull LinearLayout llAssist2,
      @NonNull LinearLayout llAssist3, @NonNull TextView tvActivityRecord,
      @NonNull TextView tvActivityRules, @NonNull TextView tvAssistName1,
      @NonNull TextView tvAssistName2, @NonNull TextView tvAssistName3,
      @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.btnQuit = btnQuit;
    this.btnTeam = btnTeam;
    this.ivAssistHeadImage1 = ivAssistHeadImage1;
    this.ivAssistHeadImage2 = ivAssistHeadImage2;
    this.ivAssistHeadImage3 = ivAssistHeadImage3;
    this.ivClose = ivClose;
    this.ivTeamHeadImage = ivTeamHeadImage;
    this.llAssist1 = llAssist1;
    this.llAssist2 = llAssist2;
    this.llAssist3 = llAssist3;
    this.tvActivityRecord = tvActivityRecord;
    this.tvActivityRules = tvActivityRules;
    this.tvAssistName1 = tvAssistName1;
    this.tvAssistName2 = tvAssistName2;
    this.tvAssistName3 = tvAssistName3;
    this.tvTeamName = tvTeamName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static PopupAssistActivityTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAssistActivityTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false. Here parent only supplies layout params for the
    // root, and attaching is left to addView below, so the value passed on to bind is always the
    // layout root and never the parent.
    View root = inflater.inflate(R.layout.popup_assist_activity_timeout, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout that lacks one of the ids fails at inflation time
    // rather than later.
    return bind(root);
  }

  @NonNull
  public static PopupAssistActivityTimeoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id named in the exception.
    int id;
    // Each failed lookup breaks out of the labeled block straight to the error code below. The
    // block is otherwise left only through its return, so the code after it runs only on a miss.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If btn_quit exists but btn_team
      // does not, id is R.id.btn_team when the break fires, and the later ids are never checked.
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

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is given a view from another layout.
      return new PopupAssistActivityTimeoutBinding((LinearLayout) rootView, btnQuit, btnTeam,
          ivAssistHeadImage1, ivAssistHeadImage2, ivAssistHeadImage3, ivClose, ivTeamHeadImage,
          llAssist1, llAssist2, llAssist3, tvActivityRecord, tvActivityRules, tvAssistName1,
          tvAssistName2, tvAssistName3, tvTeamName);
    }
    // getResourceName turns the numeric id into its readable resource name; if only the last view
    // is missing, that name ends in id/tv_team_name.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never see a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
