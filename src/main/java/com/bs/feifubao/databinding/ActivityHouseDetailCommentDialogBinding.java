/*
 * Binds the activity_house_detail_comment_dialog layout. inflate inflates it, optionally adds it
 * to a parent, and hands the root to bind. bind finds the seven required children in declaration
 * order and stores them in final fields. The first id whose lookup returns null stops the search
 * and is reported by resource name in a NullPointerException, and the root must be a
 * RelativeLayout.
 */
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHouseDetailCommentDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogBack;

  @NonNull
  public final RelativeLayout dialogTopLayout;

  /**
   * Typed as plain View, so the layout may declare any view class under this id, and this lookup
   * can never fail its cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout helpTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same id, trefresh_hourse_left_message, is bound as a TwinklingRefreshLayout in
   * ActivityHouseLeftMessageBinding, so each layout must declare the class its own binding
   * expects.
   */
  @NonNull
  public final SmartRefreshLayout trefreshHourseLeftMessage;

  @NonNull
  public final TextView tvLeftMessageTitle;

  private ActivityHouseDetailCommentDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogBack, @NonNull RelativeLayout dialogTopLayout, @NonNull View divider,
      @NonNull LinearLayout helpTv, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout trefreshHourseLeftMessage, @NonNull TextView tvLeftMessageTitle) {
    this.rootView = rootView;
    this.dialogBack = dialogBack;
    this.dialogTopLayout = dialogTopLayout;
    this.divider = divider;
    this.helpTv = helpTv;
    this.recyclerView = recyclerView;
    this.trefreshHourseLeftMessage = trefreshHourseLeftMessage;
    this.tvLeftMessageTitle = tvLeftMessageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseDetailCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseDetailCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the attach is done by addView. A true
    // attachToParent with a null parent throws a NullPointerException at that call.
    View root = inflater.inflate(R.layout.activity_house_detail_comment_dialog, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseDetailCommentDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the throw. For example, a missing recycler_view leaves id
    // at R.id.recycler_view, and trefresh_hourse_left_message and tv_left_message_title are never
    // searched.
    missingId: {
      id = R.id.dialog_back;
      ImageView dialogBack = ViewBindings.findChildViewById(rootView, id);
      if (dialogBack == null) {
        break missingId;
      }

      id = R.id.dialog_top_layout;
      RelativeLayout dialogTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogTopLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.help_tv;
      LinearLayout helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.trefresh_hourse_left_message;
      SmartRefreshLayout trefreshHourseLeftMessage = ViewBindings.findChildViewById(rootView, id);
      if (trefreshHourseLeftMessage == null) {
        break missingId;
      }

      id = R.id.tv_left_message_title;
      TextView tvLeftMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftMessageTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found. A root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new ActivityHouseDetailCommentDialogBinding((RelativeLayout) rootView, dialogBack,
          dialogTopLayout, divider, helpTv, recyclerView, trefreshHourseLeftMessage,
          tvLeftMessageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
