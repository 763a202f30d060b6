/*
 * Binds the popup_taotao_complaint layout, a LinearLayout root with a reason EditText, a close
 * icon, a picture RecyclerView and a submit RadiusTextView, to typed fields. inflate builds the
 * tree and hands it to bind, which finds all four children in order and passes them to the private
 * constructor. A missing child stops binding with a NullPointerException that names it.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;

public final class PopupTaotaoComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RadiusTextView tvSubmit;

  private PopupTaotaoComplaintBinding(@NonNull LinearLayout rootView, @NonNull EditText etReason,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvPic, @NonNull RadiusTextView tvSubmit) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.ivClose = ivClose;
    this.rvPic = rvPic;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTaotaoComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTaotaoComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params. The view is added below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_taotao_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaotaoComplaintBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order, and the first null breaks out. For example, with rv_pic
    // and tv_submit both absent, id is R.id.rv_pic when the exception is built.
    missingId: {
      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RadiusTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root with all children present fails here
      // with ClassCastException.
      return new PopupTaotaoComplaintBinding((LinearLayout) rootView, etReason, ivClose, rvPic,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
