/*
 * Holds typed references to the views of the popup_taotao_ship layout, built either by inflating
 * that layout or by binding a view already inflated from it. Both inflate overloads end in bind,
 * which looks up six child views by id in field order. If one is absent, bind fails with a
 * NullPointerException naming the first absent view. The root must be a LinearLayout, because bind
 * casts it. Every field is final and set once in the private constructor, so a binding reflects
 * the views found when bind ran.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;

public final class PopupTaotaoShipBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is private, so callers reach it only through the ViewBinding
   * interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOrderSn;

  @NonNull
  public final EditText etPlatform;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGoto;

  @NonNull
  public final RadiusTextView tvSubmit;

  private PopupTaotaoShipBinding(@NonNull LinearLayout rootView, @NonNull EditText etOrderSn,
      @NonNull EditText etPlatform, @NonNull EditText etRemark, @NonNull ImageView ivClose,
      @NonNull TextView tvGoto, @NonNull RadiusTextView tvSubmit) {
    this.rootView = rootView;
    this.etOrderSn = etOrderSn;
    this.etPlatform = etPlatform;
    this.etRemark = etRemark;
    this.ivClose = ivClose;
    this.tvGoto = tvGoto;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTaotaoShipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // resolved against any container and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTaotaoShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout parameters are built for it, but never attaches
    // here. Attaching is done below by addView when requested, so parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.popup_taotao_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaotaoShipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.et_order_sn;
      EditText etOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (etOrderSn == null) {
        break missingId;
      }

      id = R.id.et_platform;
      EditText etPlatform = ViewBindings.findChildViewById(rootView, id);
      if (etPlatform == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_goto;
      TextView tvGoto = ViewBindings.findChildViewById(rootView, id);
      if (tvGoto == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RadiusTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws a ClassCastException if
      // rootView is not a LinearLayout.
      return new PopupTaotaoShipBinding((LinearLayout) rootView, etOrderSn, etPlatform, etRemark,
          ivClose, tvGoto, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
