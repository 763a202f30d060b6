/*
 * Gives typed access to the activity_chat_message_center layout: a search EditText, a FrameLayout,
 * a ConstraintLayout, several ImageViews and LinearLayouts, a RecyclerView, a SmartRefreshLayout
 * and three included sub-layouts. Plain views are exposed directly, while each included layout is
 * exposed as its own binding object, built inside bind. bind resolves all twenty-one ids in a
 * fixed order and constructs the object only when every child was found. Otherwise it throws with
 * the first missing id's resource name.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityChatMessageCenterBinding implements ViewBinding {
  /**
   * Same object as the public root field; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConsumeMessage;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final AppCompatImageView ivIconWarning;

  @NonNull
  public final ImageView ivLeaveMessage;

  @NonNull
  public final ImageView ivSystemMessage;

  /**
   * Holds a binding object rather than a View, so the included layout's views are reached through
   * this field. It is built in bind from the view found under the layout_network_status_error id.
   */
  @NonNull
  public final LayoutNetworkStatusErrorBinding layoutNetworkStatusError;

  /**
   * Built the same way from the view with id layoutTitle.
   */
  @NonNull
  public final LayoutTitleMessageNewBinding layoutTitle;

  @NonNull
  public final LinearLayout llConsumeMessage;

  @NonNull
  public final LinearLayout llLeaveMessage;

  @NonNull
  public final LinearLayout llSystemMessage;

  @NonNull
  public final ImNetworkWarningLayoutBinding networkLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCheckNotifySettingTips;

  @NonNull
  public final TextView tvViewStep;

  private ActivityChatMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bannerLayout, @NonNull EditText etSearch,
      @NonNull FrameLayout flContent, @NonNull ImageView ivCancel, @NonNull ImageView ivClose,
      @NonNull ImageView ivConsumeMessage, @NonNull ImageView ivContacts,
      @NonNull AppCompatImageView ivIconWarning, @NonNull ImageView ivLeaveMessage,
      @NonNull ImageView ivSystemMessage,
      @NonNull LayoutNetworkStatusErrorBinding layoutNetworkStatusError,
      @NonNull LayoutTitleMessageNewBinding layoutTitle, @NonNull LinearLayout llConsumeMessage,
      @NonNull LinearLayout llLeaveMessage, @NonNull LinearLayout llSystemMessage,
      @NonNull ImNetworkWarningLayoutBinding networkLayout, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout root,
      @NonNull TextView tvCancel, @NonNull TextView tvCheckNotifySettingTips,
      @NonNull TextView tvViewStep) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.etSearch = etSearch;
    this.flContent = flContent;
    this.ivCancel = ivCancel;
    this.ivClose = ivClose;
    this.ivConsumeMessage = ivConsumeMessage;
    this.ivContacts = ivContacts;
    this.ivIconWarning = ivIconWarning;
    this.ivLeaveMessage = ivLeaveMessage;
    this.ivSystemMessage = ivSystemMessage;
    this.layoutNetworkStatusError = layoutNetworkStatusError;
    this.layoutTitle = layoutTitle;
    this.llConsumeMessage = llConsumeMessage;
    this.llLeaveMessage = llLeaveMessage;
    this.llSystemMessage = llSystemMessage;
    this.networkLayout = networkLayout;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvCheckNotifySettingTips = tvCheckNotifySettingTips;
    this.tvViewStep = tvViewStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, then binds.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When parent is present, it only provides layout parameters, and
    // addView attaches when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup, so a break reports exactly the view that failed. For
   * example, if ll_leave_message is missing, thirteen lookups succeed, the fourteenth returns
   * null, and the exception names that id. Any included layouts already wrapped by then are
   * discarded with the throw.
   */
  @NonNull
  public static ActivityChatMessageCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.banner_layout;
      ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_consume_message;
      ImageView ivConsumeMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivConsumeMessage == null) {
        break missingId;
      }

      id = R.id.iv_contacts;
      ImageView ivContacts = ViewBindings.findChildViewById(rootView, id);
      if (ivContacts == null) {
        break missingId;
      }

      id = R.id.iv_icon_warning;
      AppCompatImageView ivIconWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivIconWarning == null) {
        break missingId;
      }

      id = R.id.iv_leave_message;
      ImageView ivLeaveMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaveMessage == null) {
        break missingId;
      }

      id = R.id.iv_system_message;
      ImageView ivSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemMessage == null) {
        break missingId;
      }

      id = R.id.layout_network_status_error;
      // The included layout is typed as a plain View, and only its presence is checked before it
      // is wrapped.
      View layoutNetworkStatusError = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetworkStatusError == null) {
        break missingId;
      }
      // Wrapping happens right after the null check. Any exception raised while binding the
      // included layout therefore comes out of this call, before the lookups that follow.
      LayoutNetworkStatusErrorBinding binding_layoutNetworkStatusError = LayoutNetworkStatusErrorBinding.bind(layoutNetworkStatusError);

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Same pattern for the include with id layoutTitle.
      LayoutTitleMessageNewBinding binding_layoutTitle = LayoutTitleMessageNewBinding.bind(layoutTitle);

      id = R.id.ll_consume_message;
      LinearLayout llConsumeMessage = ViewBindings.findChildViewById(rootView, id);
      if (llConsumeMessage == null) {
        break missingId;
      }

      id = R.id.ll_leave_message;
      LinearLayout llLeaveMessage = ViewBindings.findChildViewById(rootView, id);
      if (llLeaveMessage == null) {
        break missingId;
      }

      id = R.id.ll_system_message;
      LinearLayout llSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (llSystemMessage == null) {
        break missingId;
      }

      id = R.id.network_layout;
      View networkLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkLayout == null) {
        break missingId;
      }
      // Third included layout, bound the same way. The field holds this binding, not the view.
      ImNetworkWarningLayoutBinding binding_networkLayout = ImNetworkWarningLayoutBinding.bind(networkLayout);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // root is rootView cast, not a lookup. id still holds R.id.refreshLayout at this point, but
      // that value is never used because id is reassigned before the next break.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_check_notify_setting_tips;
      TextView tvCheckNotifySettingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNotifySettingTips == null) {
        break missingId;
      }

      id = R.id.tv_view_step;
      TextView tvViewStep = ViewBindings.findChildViewById(rootView, id);
      if (tvViewStep == null) {
        break missingId;
      }

      // The three included layouts are passed as their binding objects, mixed among the plain
      // views in the constructor's parameter order.
      return new ActivityChatMessageCenterBinding((LinearLayout) rootView, bannerLayout, etSearch,
          flContent, ivCancel, ivClose, ivConsumeMessage, ivContacts, ivIconWarning, ivLeaveMessage,
          ivSystemMessage, binding_layoutNetworkStatusError, binding_layoutTitle, llConsumeMessage,
          llLeaveMessage, llSystemMessage, binding_networkLayout, recycler, refreshLayout, root,
          tvCancel, tvCheckNotifySettingTips, tvViewStep);
    }
    // Only reached by a break. id holds the failed lookup's id and never the root's, since root
    // has no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
