/*
 * Binds the popup_cancel_order layout to typed fields: an EditText, a FrameLayout, an ImageView, a
 * RecyclerView and three TextViews, all found by ID under a LinearLayout root. The inflate
 * overloads create the root and hand it to bind; bind can also take a root inflated elsewhere.
 * bind resolves all seven children before the private constructor runs, so no instance ever holds
 * a null view. The binding stores only references, so any text typed into etSay stays in the view
 * and is not copied into this object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class PopupCancelOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSay;

  @NonNull
  public final FrameLayout flEdit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rlB;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only from bind, after each of the seven lookups has returned a non-null
   * view.
   */
  private PopupCancelOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText etSay,
      @NonNull FrameLayout flEdit, @NonNull ImageView ivClose, @NonNull RecyclerView rlB,
      @NonNull TextView tvConfirm, @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSay = etSay;
    this.flEdit = flEdit;
    this.ivClose = ivClose;
    this.rlB = rlB;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout params match parent; the addView below attaches it
    // only on request, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCancelOrderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and ends in an exception naming its ID.
    int id;
    missingId: {
      // The first lookup; since et_say is checked first, a missing et_say is reported even if
      // later views are also absent.
      id = R.id.et_say;
      EditText etSay = ViewBindings.findChildViewById(rootView, id);
      if (etSay == null) {
        break missingId;
      }

      id = R.id.fl_edit;
      FrameLayout flEdit = ViewBindings.findChildViewById(rootView, id);
      if (flEdit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_b;
      RecyclerView rlB = ViewBindings.findChildViewById(rootView, id);
      if (rlB == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, not a missing-view error.
      return new PopupCancelOrderBinding((LinearLayout) rootView, etSay, flEdit, ivClose, rlB,
          tvConfirm, tvCount, tvTitle);
    }
    // Builds the message from the resource name of the ID that failed; getResourceName throws
    // Resources.NotFoundException if that ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
