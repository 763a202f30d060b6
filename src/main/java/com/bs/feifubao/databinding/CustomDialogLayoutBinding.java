/*
 * Binds the custom_dialog_layout layout: a LinearLayout root holding an EditText nickNameTv and
 * two TextViews, cancleTv and okTv. Inflation through either overload ends in bind, which searches
 * for cancle_tv, nick_name_tv and ok_tv in that order and throws for the first one absent. A
 * successful instance therefore always has all three views.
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

public final class CustomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final EditText nickNameTv;

  @NonNull
  public final TextView okTv;

  private CustomDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleTv,
      @NonNull EditText nickNameTv, @NonNull TextView okTv) {
    this.rootView = rootView;
    this.cancleTv = cancleTv;
    this.nickNameTv = nickNameTv;
    this.okTv = okTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cancle_tv;
      TextView cancleTv = ViewBindings.findChildViewById(rootView, id);
      if (cancleTv == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      // findChildViewById returns an inferred generic type, so if the view at nick_name_tv is not
      // an EditText, this assignment throws ClassCastException.
      EditText nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a root that is not a LinearLayout fails
      // only once every child has been found.
      return new CustomDialogLayoutBinding((LinearLayout) rootView, cancleTv, nickNameTv, okTv);
    }
    // This line is reached only via break. id still holds the last ID tried, which is the missing
    // one, and getResourceName turns it into the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
