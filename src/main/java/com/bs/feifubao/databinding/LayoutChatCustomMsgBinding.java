/*
 * Binds the layout_chat_custom_msg layout, a LinearLayout root that holds one TextView,
 * tv_custom_msg. inflate creates the root and hands it to bind. bind finds that TextView and
 * throws a NullPointerException naming it when it is absent.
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

public final class LayoutChatCustomMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomMsg;

  private LayoutChatCustomMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCustomMsg) {
    this.rootView = rootView;
    this.tvCustomMsg = tvCustomMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. The root therefore gets no
   * parent-derived layout parameters.
   */
  @NonNull
  public static LayoutChatCustomMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatCustomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat_custom_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatCustomMsgBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_custom_msg;
      // Searches only the root's descendants, so the TextView must sit inside the LinearLayout and
      // cannot be the root itself.
      TextView tvCustomMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomMsg == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a wrong root type is detected only once
      // tv_custom_msg has been found.
      return new LayoutChatCustomMsgBinding((LinearLayout) rootView, tvCustomMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
