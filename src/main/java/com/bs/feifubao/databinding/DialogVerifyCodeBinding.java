/*
 * Exposes the dialog_verify_code layout's four required children (two TextViews, an EditText and
 * an ImageView) as typed fields under a LinearLayout root. inflate builds the tree and passes its
 * root to bind. bind checks each id in turn and throws at the first one missing, so a returned
 * holder is complete.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class DialogVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleTv;

  /**
   * Declared as EditText, so the view at et_code must be an EditText or a subclass of it, or
   * assigning the lookup result fails with ClassCastException.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final ImageView yzmGetIv;

  private DialogVerifyCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleTv,
      @NonNull EditText etCode, @NonNull TextView okTv, @NonNull ImageView yzmGetIv) {
    this.rootView = rootView;
    this.cancleTv = cancleTv;
    this.etCode = etCode;
    this.okTv = okTv;
    this.yzmGetIv = yzmGetIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_verify_code, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the one that was not found.
    int id;
    // Lookups run cancle_tv, et_code, ok_tv, yzm_get_iv; the first null stops the rest, so at most
    // one missing id is reported per call.
    missingId: {
      id = R.id.cancle_tv;
      TextView cancleTv = ViewBindings.findChildViewById(rootView, id);
      if (cancleTv == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.yzm_get_iv;
      ImageView yzmGetIv = ViewBindings.findChildViewById(rootView, id);
      if (yzmGetIv == null) {
        break missingId;
      }

      // Builds the holder only when all four children were found; the root must be a LinearLayout
      // for the cast to succeed.
      return new DialogVerifyCodeBinding((LinearLayout) rootView, cancleTv, etCode, okTv, yzmGetIv);
    }
    // The resource name, not the integer id, goes into the exception text, which makes a missing
    // et_code readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
