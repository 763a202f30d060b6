/*
 * Binds the actionbar_top_home layout, whose message area is a RelativeLayout holding an image and
 * a CircleTextView count. inflate produces the root, and bind locates layout_message, message_img,
 * search_layout and tv_message_count under it, takes the root LinearLayout as titleLayout, and
 * constructs the binding. If any lookup yields null, binding fails with a NullPointerException
 * carrying that view's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.CircleTextView;

public final class ActionbarTopHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutMessage;

  @NonNull
  public final ImageView messageImg;

  @NonNull
  public final TextView searchLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final CircleTextView tvMessageCount;

  private ActionbarTopHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutMessage, @NonNull ImageView messageImg,
      @NonNull TextView searchLayout, @NonNull LinearLayout titleLayout,
      @NonNull CircleTextView tvMessageCount) {
    this.rootView = rootView;
    this.layoutMessage = layoutMessage;
    this.messageImg = messageImg;
    this.searchLayout = searchLayout;
    this.titleLayout = titleLayout;
    this.tvMessageCount = tvMessageCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarTopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarTopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; the explicit addView below does that
    // instead, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.actionbar_top_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarTopHomeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw with id set to the
    // last ID tried.
    missingId: {
      id = R.id.layout_message;
      RelativeLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.message_img;
      ImageView messageImg = ViewBindings.findChildViewById(rootView, id);
      if (messageImg == null) {
        break missingId;
      }

      id = R.id.search_layout;
      TextView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // Taken before tv_message_count is checked, but used only if every lookup succeeds.
      LinearLayout titleLayout = (LinearLayout) rootView;

      id = R.id.tv_message_count;
      CircleTextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      return new ActionbarTopHomeBinding((LinearLayout) rootView, layoutMessage, messageImg,
          searchLayout, titleLayout, tvMessageCount);
    }
    // Resolves the numeric ID to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
