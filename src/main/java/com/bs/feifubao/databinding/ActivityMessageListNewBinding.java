/*
 * Binds the activity_message_list_new layout to typed, non-null fields so callers reach its twelve
 * child views without doing their own lookups. Callers either inflate the layout through inflate,
 * which funnels into bind, or pass an already inflated root straight to bind. bind looks up each
 * view by id in a fixed order. At the first absent view it throws with that id's resource name
 * rather than building a partial object. Every field is final, so the binding keeps the views that
 * existed when bind ran.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityMessageListNewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The constructor is private, so only bind sets it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelectedAll;

  @NonNull
  public final ConstraintLayout clSelectedMode;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ConstraintLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvSelectCancel;

  @NonNull
  public final TextView tvSelectDelete;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvSelectedInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way in, and bind has already checked every argument for null.
   */
  private ActivityMessageListNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelectedAll, @NonNull ConstraintLayout clSelectedMode,
      @NonNull FrameLayout flContent, @NonNull ConstraintLayout flTitle, @NonNull ImageView ivBack,
      @NonNull TextView tvRight, @NonNull TextView tvRight2, @NonNull TextView tvSelectCancel,
      @NonNull TextView tvSelectDelete, @NonNull TextView tvSelected,
      @NonNull TextView tvSelectedInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelectedAll = cbSelectedAll;
    this.clSelectedMode = clSelectedMode;
    this.flContent = flContent;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.tvRight = tvRight;
    this.tvRight2 = tvRight2;
    this.tvSelectCancel = tvSelectCancel;
    this.tvSelectDelete = tvSelectDelete;
    this.tvSelected = tvSelected;
    this.tvSelectedInfo = tvSelectedInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have nothing to resolve against. The view
    // stays detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent. When parent is given, it still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.activity_message_list_new, parent, false);
    // With attachToParent true, parent must be non-null. The view is added by hand so that bind
    // still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step overwrites id before searching, so after a break id names the view that was not
    // found. For example, if fl_content is absent, cbSelectedAll and cl_selected_mode pass and id
    // is left at R.id.fl_content.
    missingId: {
      id = R.id.cbSelectedAll;
      CheckBox cbSelectedAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectedAll == null) {
        break missingId;
      }

      id = R.id.cl_selected_mode;
      ConstraintLayout clSelectedMode = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedMode == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_title;
      ConstraintLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right2;
      TextView tvRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight2 == null) {
        break missingId;
      }

      id = R.id.tvSelectCancel;
      TextView tvSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCancel == null) {
        break missingId;
      }

      id = R.id.tvSelectDelete;
      TextView tvSelectDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDelete == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tvSelectedInfo;
      TextView tvSelectedInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout; otherwise a ClassCastException escapes instead of the missing-view
      // error.
      return new ActivityMessageListNewBinding((ConstraintLayout) rootView, cbSelectedAll,
          clSelectedMode, flContent, flTitle, ivBack, tvRight, tvRight2, tvSelectCancel,
          tvSelectDelete, tvSelected, tvSelectedInfo, tvTitle);
    }
    // getResourceName yields the full package:type/entry name, so the message shows exactly which
    // layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
