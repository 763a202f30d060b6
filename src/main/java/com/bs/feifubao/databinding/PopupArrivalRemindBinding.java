/*
 * Binds the popup_arrival_remind layout: a LinearLayout root with a close image, a content
 * TextView and two RadiusTextView buttons. Inflation always goes through bind, which resolves the
 * four children in order and builds the binding only if all exist. The first missing child ends
 * the search and is reported in a NullPointerException. The fields are final and set once, so the
 * binding stays tied to the views found at bind time.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;

public final class PopupArrivalRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The layout element must be a RadiusTextView or a subclass, because findChildViewById's result
   * is cast to the declared type.
   */
  @NonNull
  public final RadiusTextView tvLeftBtn;

  @NonNull
  public final TextView tvPopContent;

  @NonNull
  public final RadiusTextView tvRightBtn;

  /**
   * Private, so a binding is made only by bind after all four lookups succeed.
   */
  private PopupArrivalRemindBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RadiusTextView tvLeftBtn, @NonNull TextView tvPopContent,
      @NonNull RadiusTextView tvRightBtn) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvLeftBtn = tvLeftBtn;
    this.tvPopContent = tvPopContent;
    this.tvRightBtn = tvRightBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupArrivalRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupArrivalRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means inflate returns the layout root rather than parent, which is what
    // bind must receive; the root is then added by hand when requested.
    View root = inflater.inflate(R.layout.popup_arrival_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupArrivalRemindBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_left_btn;
      RadiusTextView tvLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tv_pop_content;
      TextView tvPopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopContent == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      RadiusTextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      return new PopupArrivalRemindBinding((LinearLayout) rootView, ivClose, tvLeftBtn,
          tvPopContent, tvRightBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
