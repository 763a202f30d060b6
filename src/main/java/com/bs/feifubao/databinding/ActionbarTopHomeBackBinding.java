/*
 * Binds the actionbar_top_home_back layout. inflate inflates it and passes the root to bind, which
 * finds the four required children by ID, reuses the root LinearLayout itself as titleLayout, and
 * returns them in one instance. If any child is not found, binding ends with a
 * NullPointerException that names its ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActionbarTopHomeBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final ImageView messageImg;

  @NonNull
  public final TextView searchLayout;

  /**
   * Refers to the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout titleLayout;

  private ActionbarTopHomeBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout layoutMessage, @NonNull ImageView messageImg,
      @NonNull TextView searchLayout, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.back = back;
    this.layoutMessage = layoutMessage;
    this.messageImg = messageImg;
    this.searchLayout = searchLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarTopHomeBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarTopHomeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout parameters. The
    // view is added below only when attachToParent is set, and then parent must be non-null.
    View root = inflater.inflate(R.layout.actionbar_top_home_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarTopHomeBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so the failure path below can name whichever view was
      // missing first in this order.
      id = R.id.back;
      // findChildViewById searches below rootView, not rootView itself. The typed assignment casts
      // the result, so a view with this ID but another class throws ClassCastException.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layout_message;
      LinearLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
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

      // The cast needs the layout's root to be a LinearLayout; otherwise a ClassCastException is
      // thrown here.
      LinearLayout titleLayout = (LinearLayout) rootView;

      return new ActionbarTopHomeBackBinding((LinearLayout) rootView, back, layoutMessage,
          messageImg, searchLayout, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
