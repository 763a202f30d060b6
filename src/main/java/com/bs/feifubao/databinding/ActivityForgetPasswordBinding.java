/*
 * Exposes the views of the activity_forget_password layout as typed final fields, with a
 * LinearLayout at the top of the tree. inflate builds the tree from the layout resource and passes
 * it to bind. bind searches for twenty-nine child views by id in a fixed order, then calls the
 * private constructor with all of them plus the root. If any search comes back empty, bind throws
 * a NullPointerException naming that id, so a returned instance never holds a null field.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Top of the tree and what getRoot returns; the public scrollView field refers to this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btYzmCancle;

  @NonNull
  public final Button btYzmGo;

  /**
   * The five btnEt0xClear buttons and the et fields are separate lookups; this class stores each
   * view on its own and connects none of them to another.
   */
  @NonNull
  public final ImageView btnEt00Clear;

  @NonNull
  public final ImageView btnEt01Clear;

  @NonNull
  public final ImageView btnEt02Clear;

  @NonNull
  public final ImageView btnEt03Clear;

  @NonNull
  public final ImageView btnEt04Clear;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final EditText et00;

  @NonNull
  public final EditText et000;

  @NonNull
  public final EditText et01;

  @NonNull
  public final EditText et02;

  @NonNull
  public final EditText et03;

  @NonNull
  public final EditText et04;

  @NonNull
  public final EditText etYzmGet;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivYzmGet;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llPhotoYzm;

  @NonNull
  public final LinearLayout llRigist;

  @NonNull
  public final LinearLayout llRigist1;

  @NonNull
  public final TextView okTv;

  /**
   * Typed LinearLayout but not found by id: bind assigns it the root LinearLayout, so it is the
   * same object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final TextView tvCodeReceiveTips;

  @NonNull
  public final TextView tvPhoneSection;

  @NonNull
  public final TextView tvSayShoujih;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZo;

  @NonNull
  public final View viewGone;

  @NonNull
  public final View viewGone1;

  /**
   * bind is the only caller and passes arguments in the declared field order. Adding or removing a
   * view means changing this parameter list, the assignments and the call in bind together.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btYzmCancle, @NonNull Button btYzmGo, @NonNull ImageView btnEt00Clear,
      @NonNull ImageView btnEt01Clear, @NonNull ImageView btnEt02Clear,
      @NonNull ImageView btnEt03Clear, @NonNull ImageView btnEt04Clear, @NonNull TextView codeTv,
      @NonNull EditText et00, @NonNull EditText et000, @NonNull EditText et01,
      @NonNull EditText et02, @NonNull EditText et03, @NonNull EditText et04,
      @NonNull EditText etYzmGet, @NonNull FrameLayout flTitle, @NonNull ImageView ivYzmGet,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llPhotoYzm, @NonNull LinearLayout llRigist,
      @NonNull LinearLayout llRigist1, @NonNull TextView okTv, @NonNull LinearLayout scrollView,
      @NonNull TextView tvCodeReceiveTips, @NonNull TextView tvPhoneSection,
      @NonNull TextView tvSayShoujih, @NonNull TextView tvTitle, @NonNull TextView tvZo,
      @NonNull View viewGone, @NonNull View viewGone1) {
    this.rootView = rootView;
    this.btYzmCancle = btYzmCancle;
    this.btYzmGo = btYzmGo;
    this.btnEt00Clear = btnEt00Clear;
    this.btnEt01Clear = btnEt01Clear;
    this.btnEt02Clear = btnEt02Clear;
    this.btnEt03Clear = btnEt03Clear;
    this.btnEt04Clear = btnEt04Clear;
    this.codeTv = codeTv;
    this.et00 = et00;
    this.et000 = et000;
    this.et01 = et01;
    this.et02 = et02;
    this.et03 = et03;
    this.et04 = et04;
    this.etYzmGet = etYzmGet;
    this.flTitle = flTitle;
    this.ivYzmGet = ivYzmGet;
    this.llBack = llBack;
    this.llPhotoYzm = llPhotoYzm;
    this.llRigist = llRigist;
    this.llRigist1 = llRigist1;
    this.okTv = okTv;
    this.scrollView = scrollView;
    this.tvCodeReceiveTips = tvCodeReceiveTips;
    this.tvPhoneSection = tvPhoneSection;
    this.tvSayShoujih = tvSayShoujih;
    this.tvTitle = tvTitle;
    this.tvZo = tvZo;
    this.viewGone = viewGone;
    this.viewGone1 = viewGone1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed into bind, for use with setContentView or for adding to
    // another container.
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only informs layout
    // parameters, and the explicit addView below does the attaching once.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block works as a forward jump: every break lands after the block with id holding
    // the last id tried, which is the missing one. For example, if et_00 is present but et_000 is
    // absent, the break happens with id equal to R.id.et_000, and none of the lookups from et_01
    // onward run.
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

      id = R.id.btn_et_00_clear;
      ImageView btnEt00Clear = ViewBindings.findChildViewById(rootView, id);
      if (btnEt00Clear == null) {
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

      id = R.id.btn_et_03_clear;
      ImageView btnEt03Clear = ViewBindings.findChildViewById(rootView, id);
      if (btnEt03Clear == null) {
        break missingId;
      }

      id = R.id.btn_et_04_clear;
      ImageView btnEt04Clear = ViewBindings.findChildViewById(rootView, id);
      if (btnEt04Clear == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.et_00;
      EditText et00 = ViewBindings.findChildViewById(rootView, id);
      if (et00 == null) {
        break missingId;
      }

      id = R.id.et_000;
      EditText et000 = ViewBindings.findChildViewById(rootView, id);
      if (et000 == null) {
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

      id = R.id.et_03;
      EditText et03 = ViewBindings.findChildViewById(rootView, id);
      if (et03 == null) {
        break missingId;
      }

      id = R.id.et_04;
      EditText et04 = ViewBindings.findChildViewById(rootView, id);
      if (et04 == null) {
        break missingId;
      }

      id = R.id.et_yzm_get;
      EditText etYzmGet = ViewBindings.findChildViewById(rootView, id);
      if (etYzmGet == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_yzm_get;
      ImageView ivYzmGet = ViewBindings.findChildViewById(rootView, id);
      if (ivYzmGet == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_photo_yzm;
      LinearLayout llPhotoYzm = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoYzm == null) {
        break missingId;
      }

      id = R.id.ll_rigist;
      LinearLayout llRigist = ViewBindings.findChildViewById(rootView, id);
      if (llRigist == null) {
        break missingId;
      }

      id = R.id.ll_rigist1;
      LinearLayout llRigist1 = ViewBindings.findChildViewById(rootView, id);
      if (llRigist1 == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      // No lookup and no null check: the given view is reused as scrollView, between the ok_tv and
      // tv_code_receive_tips lookups. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout scrollView = (LinearLayout) rootView;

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

      id = R.id.tv_say_shoujih;
      TextView tvSayShoujih = ViewBindings.findChildViewById(rootView, id);
      if (tvSayShoujih == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zo;
      TextView tvZo = ViewBindings.findChildViewById(rootView, id);
      if (tvZo == null) {
        break missingId;
      }

      id = R.id.view_gone;
      View viewGone = ViewBindings.findChildViewById(rootView, id);
      if (viewGone == null) {
        break missingId;
      }

      id = R.id.view_gone1;
      View viewGone1 = ViewBindings.findChildViewById(rootView, id);
      if (viewGone1 == null) {
        break missingId;
      }

      // All twenty-nine lookups succeeded. The root is cast again for the rootView parameter, so
      // rootView and scrollView receive the same object.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, btYzmCancle, btYzmGo,
          btnEt00Clear, btnEt01Clear, btnEt02Clear, btnEt03Clear, btnEt04Clear, codeTv, et00, et000,
          et01, et02, et03, et04, etYzmGet, flTitle, ivYzmGet, llBack, llPhotoYzm, llRigist,
          llRigist1, okTv, scrollView, tvCodeReceiveTips, tvPhoneSection, tvSayShoujih, tvTitle,
          tvZo, viewGone, viewGone1);
    }
    // Converts the stored id into its resource name, for example com.bs.feifubao:id/et_000, so the
    // NullPointerException message identifies which required view the inflated tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
