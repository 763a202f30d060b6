/*
 * Binds an empty-state layout that adds a Button to the tip text: a LinearLayout root with btn and
 * tv_tip. inflate loads R.layout.layout_empty_btn and calls bind, which finds btn first and tv_tip
 * second and builds the binding only if both exist. No listener is set on the button here.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class LayoutEmptyBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.btn. It must be a Button or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button btn;

  @NonNull
  public final TextView tvTip;

  private LayoutEmptyBtnBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btn = btn;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so bind always gets the layout root. A true attachToParent requires
   * a non-null parent.
   */
  @NonNull
  public static LayoutEmptyBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBtnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btn is checked before tv_tip, so when both are missing the error names btn.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new LayoutEmptyBtnBinding((LinearLayout) rootView, btn, tvTip);
    }
    // Produces a message such as "Missing required view with ID:" followed by a name of the form
    // package:id/btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
