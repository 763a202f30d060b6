/*
 * Binds layout_chat_red_envelope, a LinearLayout holding two text views, to typed fields. inflate
 * builds the view tree and passes its root to bind, and bind finds both children by id, throwing a
 * NullPointerException that names the first one absent.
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

public final class LayoutChatRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRedEnvelopeExpired;

  @NonNull
  public final TextView tvRedEnvelopeReceive;

  /**
   * Only bind calls this, and only after both lookups returned non-null views.
   */
  private LayoutChatRedEnvelopeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRedEnvelopeExpired, @NonNull TextView tvRedEnvelopeReceive) {
    this.rootView = rootView;
    this.tvRedEnvelopeExpired = tvRedEnvelopeExpired;
    this.tvRedEnvelopeReceive = tvRedEnvelopeReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; if attachToParent is true and parent is null, the
    // call fails at addView.
    View root = inflater.inflate(R.layout.layout_chat_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatRedEnvelopeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both views are missing, tv_red_envelope_expired is reported, since it is checked first
      // and the break skips the second lookup.
      id = R.id.tv_red_envelope_expired;
      TextView tvRedEnvelopeExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeExpired == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope_receive;
      TextView tvRedEnvelopeReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeReceive == null) {
        break missingId;
      }

      return new LayoutChatRedEnvelopeBinding((LinearLayout) rootView, tvRedEnvelopeExpired,
          tvRedEnvelopeReceive);
    }
    // Reached only via break, so id is the resource id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
