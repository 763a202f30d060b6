/*
 * Binds the activity_message_center layout to typed references. There are three ImageViews, three
 * LinearLayouts and two TextViews, plus a RecyclerView and a SmartRefreshLayout from the refresh
 * library. inflate creates the tree and always passes it to bind. bind resolves each id in a fixed
 * order and fails on the first one that is absent. Only a fully resolved set reaches the private
 * constructor, so every public field of an instance refers to a live view.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivConsumeMessage;

  @NonNull
  public final ImageView ivLeaveMessage;

  @NonNull
  public final ImageView ivSystemMessage;

  @NonNull
  public final LinearLayout llConsumeMessage;

  @NonNull
  public final LinearLayout llLeaveMessage;

  @NonNull
  public final LinearLayout llSystemMessage;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvClearUnread;

  @NonNull
  public final TextView tvUnreadCount;

  /**
   * Stores the references unchanged. Being private, it can only receive views that bind has
   * already found under the same root.
   */
  private ActivityMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivConsumeMessage, @NonNull ImageView ivLeaveMessage,
      @NonNull ImageView ivSystemMessage, @NonNull LinearLayout llConsumeMessage,
      @NonNull LinearLayout llLeaveMessage, @NonNull LinearLayout llSystemMessage,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvClearUnread, @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.ivConsumeMessage = ivConsumeMessage;
    this.ivLeaveMessage = ivLeaveMessage;
    this.ivSystemMessage = ivSystemMessage;
    this.llConsumeMessage = llConsumeMessage;
    this.llLeaveMessage = llLeaveMessage;
    this.llSystemMessage = llSystemMessage;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvClearUnread = tvClearUnread;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root view handed to bind, kept as a LinearLayout because bind casts it to that type.
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment. The root then has no
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params without attaching.
    // Attaching happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor call and
    // falling through to the error path with id still set to the view that was missing.
    missingId: {
      id = R.id.iv_consume_message;
      // The result is assigned to an ImageView, so a view with this id of another type fails with
      // ClassCastException rather than being reported as missing.
      ImageView ivConsumeMessage = rootView.findViewById(id);
      if (ivConsumeMessage == null) {
        break missingId;
      }

      id = R.id.iv_leave_message;
      ImageView ivLeaveMessage = rootView.findViewById(id);
      if (ivLeaveMessage == null) {
        break missingId;
      }

      id = R.id.iv_system_message;
      ImageView ivSystemMessage = rootView.findViewById(id);
      if (ivSystemMessage == null) {
        break missingId;
      }

      id = R.id.ll_consume_message;
      LinearLayout llConsumeMessage = rootView.findViewById(id);
      if (llConsumeMessage == null) {
        break missingId;
      }

      id = R.id.ll_leave_message;
      LinearLayout llLeaveMessage = rootView.findViewById(id);
      if (llLeaveMessage == null) {
        break missingId;
      }

      id = R.id.ll_system_message;
      LinearLayout llSystemMessage = rootView.findViewById(id);
      if (llSystemMessage == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Typed as the library's refresh container. The layout must declare this id on that class,
      // or on a subclass of it, for the assignment to succeed.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_clear_unread;
      TextView tvClearUnread = rootView.findViewById(id);
      if (tvClearUnread == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = rootView.findViewById(id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // Runs only after all ten references are non-null. rootView must itself be a LinearLayout,
      // or the cast throws.
      return new ActivityMessageCenterBinding((LinearLayout) rootView, ivConsumeMessage,
          ivLeaveMessage, ivSystemMessage, llConsumeMessage, llLeaveMessage, llSystemMessage,
          recyclerview, refreshLayout, tvClearUnread, tvUnreadCount);
    }
    // A missing view raises NullPointerException instead of returning null, so callers never hold
    // a partly bound object. The message is the fixed prefix followed by the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
