/*
 * Binds the system_message_item layout to one object holding a CheckBox, two TextViews and an
 * ImageView beside their LinearLayout root. Callers get an instance through either inflate
 * overload or by passing an inflated root to bind. bind looks up cb_select, content_tv, system_img
 * and time_tv in turn. It stops at the first absent view and throws with that view's resource
 * name.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class SystemMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView systemImg;

  @NonNull
  public final TextView timeTv;

  /**
   * Only bind calls this, after confirming that all four children are non-null.
   */
  private SystemMessageItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull TextView contentTv, @NonNull ImageView systemImg, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.contentTv = contentTv;
    this.systemImg = systemImg;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params without attaching, so bind gets the inflated root;
    // attachToParent set to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.system_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemMessageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // With cb_select and content_tv present but system_img missing, the block exits with id set
      // to system_img, and time_tv is not searched.
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.system_img;
      ImageView systemImg = ViewBindings.findChildViewById(rootView, id);
      if (systemImg == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new SystemMessageItemBinding((LinearLayout) rootView, cbSelect, contentTv, systemImg,
          timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
