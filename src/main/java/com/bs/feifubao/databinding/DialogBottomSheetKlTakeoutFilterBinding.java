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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

/**
 * Binds nine required views of dialog_bottom_sheet_kl_takeout_filter under a RelativeLayout root.
 * Every public field is non-null after bind.
 */
public final class DialogBottomSheetKlTakeoutFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBtnParent;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvTabFilter;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vFlag;

  @NonNull
  public final View vLine;

  private DialogBottomSheetKlTakeoutFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBtnParent,
      @NonNull RecyclerView rvFilter, @NonNull RecyclerView rvTabFilter, @NonNull TextView tvOk,
      @NonNull TextView tvReset, @NonNull TextView tvTitle, @NonNull View vFlag,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBtnParent = llBtnParent;
    this.rvFilter = rvFilter;
    this.rvTabFilter = rvTabFilter;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
    this.vFlag = vFlag;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetKlTakeoutFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetKlTakeoutFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is returned and bound. The
    // parent is used only to build layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_kl_takeout_filter, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetKlTakeoutFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return with id still set. Later lookups are not attempted,
    // so only the first missing view is reported even when several are absent.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_btn_parent;
      LinearLayout llBtnParent = ViewBindings.findChildViewById(rootView, id);
      if (llBtnParent == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.rv_tab_filter;
      RecyclerView rvTabFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvTabFilter == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The layout must declare this view with the id tvTitle; a view with the id tv_title would
      // not be found here.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_flag;
      View vFlag = ViewBindings.findChildViewById(rootView, id);
      if (vFlag == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogBottomSheetKlTakeoutFilterBinding((RelativeLayout) rootView, ivClose,
          llBtnParent, rvFilter, rvTabFilter, tvOk, tvReset, tvTitle, vFlag, vLine);
    }
    // A layout mismatch surfaces as NullPointerException, with the missing resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
