/*
 * Binds the fragment_kl_message_center layout: a RelativeLayout root whose children include two
 * RecyclerViews, a SmartRefreshLayout, a MaterialHeader, buttons, a CardView, text views and one
 * included sub-layout. bind searches for each child by id in declaration order, stops at the first
 * one missing, and reports it as a NullPointerException carrying that view's resource name. The
 * included sub-layout is found as a plain View and then handed to
 * LayoutMessageConversationListStateBinding.bind, so this binding holds a nested binding for it
 * rather than the view. inflate only builds the tree and optionally attaches it before calling
 * bind.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentKlMessageCenterBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageButton btnClearMessages;

  public final Button btnLogin;

  public final CardView cvNotificationTips;

  public final FrameLayout flContent;

  public final MaterialHeader header;

  /**
   * Nested binding for the included sub-layout; its views are reached through this object's own
   * fields.
   */
  public final LayoutMessageConversationListStateBinding layoutMessageConversationListState;

  public final LinearLayout llMessageLoginParent;

  public final SmartRefreshLayout refreshLayout;

  public final RelativeLayout rlMessageTitle;

  /**
   * Same object as rootView and getRoot; bind casts the root instead of looking it up.
   */
  public final RelativeLayout rlRoot;

  public final RecyclerView rvConversation;

  public final RecyclerView rvMessageTab;

  public final TextView tvNotificationContent;

  public final TextView tvTitle;

  private FragmentKlMessageCenterBinding(RelativeLayout rootView,
      ImageButton btnClearMessages, Button btnLogin, CardView cvNotificationTips,
      FrameLayout flContent, MaterialHeader header,
      LayoutMessageConversationListStateBinding layoutMessageConversationListState,
      LinearLayout llMessageLoginParent, SmartRefreshLayout refreshLayout,
      RelativeLayout rlMessageTitle, RelativeLayout rlRoot, RecyclerView rvConversation,
      RecyclerView rvMessageTab, TextView tvNotificationContent, TextView tvTitle) {
    this.rootView = rootView;
    this.btnClearMessages = btnClearMessages;
    this.btnLogin = btnLogin;
    this.cvNotificationTips = cvNotificationTips;
    this.flContent = flContent;
    this.header = header;
    this.layoutMessageConversationListState = layoutMessageConversationListState;
    this.llMessageLoginParent = llMessageLoginParent;
    this.refreshLayout = refreshLayout;
    this.rlMessageTitle = rlMessageTitle;
    this.rlRoot = rlRoot;
    this.rvConversation = rvConversation;
    this.rvMessageTab = rvMessageTab;
    this.tvNotificationContent = tvNotificationContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentKlMessageCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentKlMessageCenterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_kl_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentKlMessageCenterBinding bind(View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // naming the missing child.
    missingId: {
      id = R.id.btn_clear_messages;
      ImageButton btnClearMessages = ViewBindings.findChildViewById(rootView, id);
      if (btnClearMessages == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cv_notification_tips;
      CardView cvNotificationTips = ViewBindings.findChildViewById(rootView, id);
      if (cvNotificationTips == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout_message_conversation_list_state;
      // Looked up as a plain View because it is the root of an included layout; only its presence
      // is checked here.
      View layoutMessageConversationListState = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageConversationListState == null) {
        break missingId;
      }
      // An exception from this nested bind propagates straight out of this method and does not
      // pass through the missing-id throw below; id is left unchanged.
      LayoutMessageConversationListStateBinding binding_layoutMessageConversationListState = LayoutMessageConversationListStateBinding.bind(layoutMessageConversationListState);

      id = R.id.ll_message_login_parent;
      LinearLayout llMessageLoginParent = ViewBindings.findChildViewById(rootView, id);
      if (llMessageLoginParent == null) {
        break missingId;
      }

      // The refresh layout and the header are separate lookups, and both must be present for bind
      // to succeed.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_message_title;
      RelativeLayout rlMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageTitle == null) {
        break missingId;
      }

      // No lookup and no id update, because the root itself serves as rlRoot and so can never be
      // reported as missing.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rv_conversation;
      RecyclerView rvConversation = ViewBindings.findChildViewById(rootView, id);
      if (rvConversation == null) {
        break missingId;
      }

      id = R.id.rv_message_tab;
      RecyclerView rvMessageTab = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageTab == null) {
        break missingId;
      }

      id = R.id.tv_notification_content;
      TextView tvNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen child lookups succeed.
      return new FragmentKlMessageCenterBinding((RelativeLayout) rootView, btnClearMessages,
          btnLogin, cvNotificationTips, flContent, header,
          binding_layoutMessageConversationListState, llMessageLoginParent, refreshLayout,
          rlMessageTitle, rlRoot, rvConversation, rvMessageTab, tvNotificationContent, tvTitle);
    }
    // Example: with only tv_title absent, the first twelve lookups pass, id ends as R.id.tv_title,
    // and getResourceName yields that id's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
