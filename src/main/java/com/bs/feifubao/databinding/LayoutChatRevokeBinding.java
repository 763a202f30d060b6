/*
 * Binds layout_chat_revoke, whose LinearLayout root holds two inner LinearLayouts and three text
 * views, to typed fields. Callers either inflate the layout, which then goes through bind, or call
 * bind on an existing view. bind requires all five children and a LinearLayout root, and it names
 * the first missing child, in the order checked, in a NullPointerException. The resulting object
 * only keeps these references.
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

public final class LayoutChatRevokeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * No visibility is set in this class; both revoked layouts are simply held side by side.
   */
  @NonNull
  public final LinearLayout receiveRevokedLayout;

  @NonNull
  public final LinearLayout sendRevokedLayout;

  @NonNull
  public final TextView tvReEdit;

  @NonNull
  public final TextView tvReceiveRevoked;

  @NonNull
  public final TextView tvSendRevoked;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private LayoutChatRevokeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout receiveRevokedLayout, @NonNull LinearLayout sendRevokedLayout,
      @NonNull TextView tvReEdit, @NonNull TextView tvReceiveRevoked,
      @NonNull TextView tvSendRevoked) {
    this.rootView = rootView;
    this.receiveRevokedLayout = receiveRevokedLayout;
    this.sendRevokedLayout = sendRevokedLayout;
    this.tvReEdit = tvReEdit;
    this.tvReceiveRevoked = tvReceiveRevoked;
    this.tvSendRevoked = tvSendRevoked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatRevokeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, which leaves the root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatRevokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below rather than by the inflater, so parent
    // must be non-null whenever it is true.
    View root = inflater.inflate(R.layout.layout_chat_revoke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order receive_revoked_layout, send_revoked_layout, tv_re_edit,
   * tv_receive_revoked, tv_send_revoked, so with tv_re_edit and tv_send_revoked both missing, the
   * message names tv_re_edit.
   */
  @NonNull
  public static LayoutChatRevokeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.receive_revoked_layout;
      LinearLayout receiveRevokedLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveRevokedLayout == null) {
        break missingId;
      }

      id = R.id.send_revoked_layout;
      LinearLayout sendRevokedLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendRevokedLayout == null) {
        break missingId;
      }

      id = R.id.tv_re_edit;
      TextView tvReEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvReEdit == null) {
        break missingId;
      }

      id = R.id.tv_receive_revoked;
      TextView tvReceiveRevoked = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveRevoked == null) {
        break missingId;
      }

      id = R.id.tv_send_revoked;
      TextView tvSendRevoked = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRevoked == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new LayoutChatRevokeBinding((LinearLayout) rootView, receiveRevokedLayout,
          sendRevokedLayout, tvReEdit, tvReceiveRevoked, tvSendRevoked);
    }
    // id was set just before the failing lookup, so it names exactly the view that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
