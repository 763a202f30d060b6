/*
 * Inflates the activity_new_bond layout, whose top view is a ReboundScrollView, and exposes it
 * together with sixteen views found beneath it: two Buttons, four ImageViews, six TextViews, three
 * EditTexts and a LinearLayout. Both inflate overloads hand the tree to bind, which is the only
 * route to the private constructor. bind checks those sixteen ids one at a time in a fixed order
 * and stops at the first one it cannot find, throwing with that id's resource name. The
 * seventeenth public field, scrollView, is not looked up but taken from the root by cast.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ReboundScrollView;

public final class ActivityNewBondBinding implements ViewBinding {
  /**
   * Same object as scrollView; getRoot returns it typed as ReboundScrollView.
   */
  @NonNull
  private final ReboundScrollView rootView;

  @NonNull
  public final Button btYzmCancle;

  @NonNull
  public final Button btYzmGo;

  @NonNull
  public final ImageView btnEt01Clear;

  @NonNull
  public final ImageView btnEt02Clear;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final EditText et01;

  @NonNull
  public final EditText et02;

  @NonNull
  public final EditText etYzmGet;

  @NonNull
  public final ImageView ivYzmGet;

  @NonNull
  public final LinearLayout llPhotoYzm;

  @NonNull
  public final ImageView loginCancel;

  @NonNull
  public final TextView okTv;

  /**
   * Not a child lookup: bind fills it by casting the root, so it and rootView always refer to one
   * view.
   */
  @NonNull
  public final ReboundScrollView scrollView;

  @NonNull
  public final TextView tvCodeReceiveTips;

  @NonNull
  public final TextView tvPhoneSection;

  @NonNull
  public final TextView tvThirdBindTips;

  @NonNull
  public final TextView tvUserOther;

  private ActivityNewBondBinding(@NonNull ReboundScrollView rootView, @NonNull Button btYzmCancle,
      @NonNull Button btYzmGo, @NonNull ImageView btnEt01Clear, @NonNull ImageView btnEt02Clear,
      @NonNull TextView codeTv, @NonNull EditText et01, @NonNull EditText et02,
      @NonNull EditText etYzmGet, @NonNull ImageView ivYzmGet, @NonNull LinearLayout llPhotoYzm,
      @NonNull ImageView loginCancel, @NonNull TextView okTv, @NonNull ReboundScrollView scrollView,
      @NonNull TextView tvCodeReceiveTips, @NonNull TextView tvPhoneSection,
      @NonNull TextView tvThirdBindTips, @NonNull TextView tvUserOther) {
    this.rootView = rootView;
    this.btYzmCancle = btYzmCancle;
    this.btYzmGo = btYzmGo;
    this.btnEt01Clear = btnEt01Clear;
    this.btnEt02Clear = btnEt02Clear;
    this.codeTv = codeTv;
    this.et01 = et01;
    this.et02 = et02;
    this.etYzmGet = etYzmGet;
    this.ivYzmGet = ivYzmGet;
    this.llPhotoYzm = llPhotoYzm;
    this.loginCancel = loginCancel;
    this.okTv = okTv;
    this.scrollView = scrollView;
    this.tvCodeReceiveTips = tvCodeReceiveTips;
    this.tvPhoneSection = tvPhoneSection;
    this.tvThirdBindTips = tvThirdBindTips;
    this.tvUserOther = tvUserOther;
  }

  @Override
  @NonNull
  public ReboundScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBondBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, giving a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater is always off; the addView below does it instead, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_bond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBondBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, when et_02 is missing, the lookups of bt_yzm_cancle through et_01 succeed, the
    // break leaves id at R.id.et_02, and nothing after it, including the root cast, runs.
    missingId: {
      id = R.id.bt_yzm_cancle;
      Button btYzmCancle = ViewBindings.findChildViewById(rootView, id);
      if (btYzmCancle == null) {
        break missingId;
      }

      id = R.id.bt_yzm_go;
      Button btYzmGo = ViewBindings.findChildViewById(rootView, id);
      if (btYzmGo == null) {
        break missingId;
      }

      id = R.id.btn_et_01_clear;
      ImageView btnEt01Clear = ViewBindings.findChildViewById(rootView, id);
      if (btnEt01Clear == null) {
        break missingId;
      }

      id = R.id.btn_et_02_clear;
      ImageView btnEt02Clear = ViewBindings.findChildViewById(rootView, id);
      if (btnEt02Clear == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.et_01;
      EditText et01 = ViewBindings.findChildViewById(rootView, id);
      if (et01 == null) {
        break missingId;
      }

      id = R.id.et_02;
      EditText et02 = ViewBindings.findChildViewById(rootView, id);
      if (et02 == null) {
        break missingId;
      }

      id = R.id.et_yzm_get;
      EditText etYzmGet = ViewBindings.findChildViewById(rootView, id);
      if (etYzmGet == null) {
        break missingId;
      }

      id = R.id.iv_yzm_get;
      ImageView ivYzmGet = ViewBindings.findChildViewById(rootView, id);
      if (ivYzmGet == null) {
        break missingId;
      }

      id = R.id.ll_photo_yzm;
      LinearLayout llPhotoYzm = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoYzm == null) {
        break missingId;
      }

      id = R.id.login_cancel;
      ImageView loginCancel = ViewBindings.findChildViewById(rootView, id);
      if (loginCancel == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups, so a wrong root type throws
      // ClassCastException only after the twelve ids above are found, while a missing one among
      // them is reported first.
      ReboundScrollView scrollView = (ReboundScrollView) rootView;

      id = R.id.tv_code_receive_tips;
      TextView tvCodeReceiveTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeReceiveTips == null) {
        break missingId;
      }

      id = R.id.tv_phone_section;
      TextView tvPhoneSection = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneSection == null) {
        break missingId;
      }

      id = R.id.tv_third_bind_tips;
      TextView tvThirdBindTips = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdBindTips == null) {
        break missingId;
      }

      id = R.id.tv_user_other;
      TextView tvUserOther = ViewBindings.findChildViewById(rootView, id);
      if (tvUserOther == null) {
        break missingId;
      }

      // This cast repeats the one done for scrollView and cannot fail here, so the rootView and
      // scrollView arguments are the same object.
      return new ActivityNewBondBinding((ReboundScrollView) rootView, btYzmCancle, btYzmGo,
          btnEt01Clear, btnEt02Clear, codeTv, et01, et02, etYzmGet, ivYzmGet, llPhotoYzm,
          loginCancel, okTv, scrollView, tvCodeReceiveTips, tvPhoneSection, tvThirdBindTips,
          tvUserOther);
    }
    // Only reached through a break, with id naming the first failed lookup in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
