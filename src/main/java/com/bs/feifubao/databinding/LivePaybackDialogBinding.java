/*
 * Wraps the live_payback_dialog layout: a LinearLayout root holding cancel and confirm text views,
 * a title view and a message view, each exposed as a typed field. inflate builds the tree from the
 * layout and passes it to bind. bind resolves the four children by ID in a fixed order and throws
 * a NullPointerException carrying the first missing ID's resource name.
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

public final class LivePaybackDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView dialogtitle;

  @NonNull
  public final TextView showmsg;

  private LivePaybackDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView dialogtitle, @NonNull TextView showmsg) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.dialogtitle = dialogtitle;
    this.showmsg = showmsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePaybackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce layout params,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePaybackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; when attachToParent is true it must be non-null, since
    // addView is called on it below.
    View root = inflater.inflate(R.layout.live_payback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePaybackDialogBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out to report the missing view's ID.
    int id;
    // The order cancel, confirm, dialogtitle, showmsg decides which ID is named when several are
    // missing.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dialogtitle;
      TextView dialogtitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogtitle == null) {
        break missingId;
      }

      id = R.id.showmsg;
      TextView showmsg = ViewBindings.findChildViewById(rootView, id);
      if (showmsg == null) {
        break missingId;
      }

      return new LivePaybackDialogBinding((LinearLayout) rootView, cancel, confirm, dialogtitle,
          showmsg);
    }
    // If only showmsg is absent, id still holds R.id.showmsg and the message reads "Missing
    // required view with ID: " followed by a name of the form <package>:id/showmsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
