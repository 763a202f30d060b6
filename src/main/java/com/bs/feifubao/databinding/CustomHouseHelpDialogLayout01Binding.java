/*
 * Binds the custom_house_help_dialog_layout01 layout, whose LinearLayout root holds the TextViews
 * cancleTv and okTv and the EditText nickNameTv. The inflate overloads create the view and pass it
 * to bind. bind resolves the three IDs in order and either returns a binding whose fields are all
 * non-null or throws for the first absent ID.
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

public final class CustomHouseHelpDialogLayout01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final EditText nickNameTv;

  @NonNull
  public final TextView okTv;

  private CustomHouseHelpDialogLayout01Binding(@NonNull LinearLayout rootView,
      @NonNull TextView cancleTv, @NonNull EditText nickNameTv, @NonNull TextView okTv) {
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
  public static CustomHouseHelpDialogLayout01Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view. With a null parent, the inflater cannot resolve the root's layout_
    // width and height into parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHouseHelpDialogLayout01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The steps run in a fixed order: build, optionally call addView, then bind. With
    // attachToParent true and a null parent, addView throws NullPointerException before any
    // binding is made.
    View root = inflater.inflate(R.layout.custom_house_help_dialog_layout01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHouseHelpDialogLayout01Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cancle_tv;
      TextView cancleTv = ViewBindings.findChildViewById(rootView, id);
      if (cancleTv == null) {
        break missingId;
      }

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

      // Example: a FrameLayout root with all three children passes every lookup and then fails
      // here with ClassCastException.
      return new CustomHouseHelpDialogLayout01Binding((LinearLayout) rootView, cancleTv,
          nickNameTv, okTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
