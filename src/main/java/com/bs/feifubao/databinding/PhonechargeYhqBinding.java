/*
 * Binds the phonecharge_yhq layout, exposing its base_title_tv title text and its lv_content
 * ListView alongside the root LinearLayout. bind looks the two IDs up in that order and stops at
 * the first miss. A caller gets either a holder whose every field is non-null or a
 * NullPointerException naming the missing ID. The ListView still needs an adapter from the caller;
 * this class only locates it.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class PhonechargeYhqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseTitleTv;

  @NonNull
  public final ListView lvContent;

  private PhonechargeYhqBinding(@NonNull LinearLayout rootView, @NonNull TextView baseTitleTv,
      @NonNull ListView lvContent) {
    this.rootView = rootView;
    this.baseTitleTv = baseTitleTv;
    this.lvContent = lvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhonechargeYhqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhonechargeYhqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach off keeps the returned View as the layout root.
    View root = inflater.inflate(R.layout.phonecharge_yhq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhonechargeYhqBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // base_title_tv is checked first, so if both IDs are missing the error names base_title_tv
      // and lv_content is never looked up.
      id = R.id.base_title_tv;
      TextView baseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleTv == null) {
        break missingId;
      }

      id = R.id.lv_content;
      ListView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      return new PhonechargeYhqBinding((LinearLayout) rootView, baseTitleTv, lvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
