/*
 * Binds custom_house_help_dialog_layout, a LinearLayout root with an EditText nickNameTv and a
 * TextView okTv. Both inflate overloads end in bind, which looks up nick_name_tv and then ok_tv
 * and throws, naming the first one that is absent.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class CustomHouseHelpDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText nickNameTv;

  @NonNull
  public final TextView okTv;

  private CustomHouseHelpDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText nickNameTv, @NonNull TextView okTv) {
    this.rootView = rootView;
    this.nickNameTv = nickNameTv;
    this.okTv = okTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHouseHelpDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is not attached anywhere and carries no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHouseHelpDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_house_help_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHouseHelpDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their subtrees, not the root itself, so
      // this ID must belong to a descendant.
      id = R.id.nick_name_tv;
      EditText nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      return new CustomHouseHelpDialogLayoutBinding((LinearLayout) rootView, nickNameTv, okTv);
    }
    // id is the value last assigned before the break. If nick_name_tv is missing, ok_tv is never
    // looked up and the message names nick_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
