/*
 * Binds the address-editing layout to typed fields for its clear buttons, input boxes, labels and
 * save control. inflate loads R.layout.activity_address_add and passes the root to bind. bind
 * resolves the ids one by one in a fixed order and builds the binding only when every view exists;
 * the first missing one stops the search and is reported by resource name. Callers then read the
 * public final fields, which never change after construction.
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

public final class ActivityAddressAddBinding implements ViewBinding {
  /**
   * The inflated top view; getRoot returns it, and root below refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnConsignerClear;

  @NonNull
  public final ImageView btnDoorNoClear;

  @NonNull
  public final ImageView btnPhoneClear;

  @NonNull
  public final ImageView btnTelegramClear;

  @NonNull
  public final ImageView btnWechatClear;

  @NonNull
  public final EditText etConsigner;

  @NonNull
  public final EditText etDoorNo;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTelegram;

  @NonNull
  public final EditText etWechat;

  @NonNull
  public final ImageView ivPic;

  /**
   * Holds the title bar's own binding, made from the view under R.id.layoutTitle, so its children
   * are reached through this object rather than as a plain View.
   */
  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final LinearLayout llAddressContainer;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final RadiusTextView tvCopyAddress;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvNoticeType1;

  @NonNull
  public final TextView tvNoticeType2;

  @NonNull
  public final RadiusTextView tvSave;

  /**
   * Many parameters share a type, with six ImageViews, five EditTexts and six plain TextViews, so
   * the compiler cannot catch two of them passed in swapped order; the call in bind must match
   * this order exactly.
   */
  private ActivityAddressAddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnConsignerClear, @NonNull ImageView btnDoorNoClear,
      @NonNull ImageView btnPhoneClear, @NonNull ImageView btnTelegramClear,
      @NonNull ImageView btnWechatClear, @NonNull EditText etConsigner, @NonNull EditText etDoorNo,
      @NonNull EditText etPhone, @NonNull EditText etTelegram, @NonNull EditText etWechat,
      @NonNull ImageView ivPic, @NonNull LayoutTitleWhiteBinding layoutTitle,
      @NonNull LinearLayout llAddressContainer, @NonNull LinearLayout root,
      @NonNull TextView tvAddress, @NonNull RadiusTextView tvCopyAddress,
      @NonNull TextView tvFemale, @NonNull TextView tvMale, @NonNull TextView tvNoticeType1,
      @NonNull TextView tvNoticeType2, @NonNull RadiusTextView tvSave) {
    this.rootView = rootView;
    this.btnConsignerClear = btnConsignerClear;
    this.btnDoorNoClear = btnDoorNoClear;
    this.btnPhoneClear = btnPhoneClear;
    this.btnTelegramClear = btnTelegramClear;
    this.btnWechatClear = btnWechatClear;
    this.etConsigner = etConsigner;
    this.etDoorNo = etDoorNo;
    this.etPhone = etPhone;
    this.etTelegram = etTelegram;
    this.etWechat = etWechat;
    this.ivPic = ivPic;
    this.layoutTitle = layoutTitle;
    this.llAddressContainer = llAddressContainer;
    this.root = root;
    this.tvAddress = tvAddress;
    this.tvCopyAddress = tvCopyAddress;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvNoticeType1 = tvNoticeType1;
    this.tvNoticeType2 = tvNoticeType2;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; when attachToParent is true the view is added
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_address_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order decides which absent view is named: if both et_phone and tv_save were
      // missing, et_phone is reported, because its check runs first and the break skips the rest.
      id = R.id.btn_consigner_clear;
      ImageView btnConsignerClear = ViewBindings.findChildViewById(rootView, id);
      if (btnConsignerClear == null) {
        break missingId;
      }

      id = R.id.btn_door_no_clear;
      ImageView btnDoorNoClear = ViewBindings.findChildViewById(rootView, id);
      if (btnDoorNoClear == null) {
        break missingId;
      }

      id = R.id.btn_phone_clear;
      ImageView btnPhoneClear = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneClear == null) {
        break missingId;
      }

      id = R.id.btn_telegram_clear;
      ImageView btnTelegramClear = ViewBindings.findChildViewById(rootView, id);
      if (btnTelegramClear == null) {
        break missingId;
      }

      id = R.id.btn_wechat_clear;
      ImageView btnWechatClear = ViewBindings.findChildViewById(rootView, id);
      if (btnWechatClear == null) {
        break missingId;
      }

      id = R.id.et_consigner;
      EditText etConsigner = ViewBindings.findChildViewById(rootView, id);
      if (etConsigner == null) {
        break missingId;
      }

      id = R.id.et_door_no;
      EditText etDoorNo = ViewBindings.findChildViewById(rootView, id);
      if (etDoorNo == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_telegram;
      EditText etTelegram = ViewBindings.findChildViewById(rootView, id);
      if (etTelegram == null) {
        break missingId;
      }

      id = R.id.et_wechat;
      EditText etWechat = ViewBindings.findChildViewById(rootView, id);
      if (etWechat == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested title binding is made right after its view is confirmed, before the remaining
      // lookups run.
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      id = R.id.ll_address_container;
      LinearLayout llAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAddressContainer == null) {
        break missingId;
      }

      // The cast runs after twelve successful lookups, so a root that is not a LinearLayout fails
      // here only when none of those views is missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_copy_address;
      RadiusTextView tvCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyAddress == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_notice_type_1;
      TextView tvNoticeType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeType1 == null) {
        break missingId;
      }

      id = R.id.tv_notice_type_2;
      TextView tvNoticeType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeType2 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      RadiusTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Each argument is placed to line up with the constructor's parameter order; rootView is
      // passed twice in effect, once cast for the private root and once as the root field.
      return new ActivityAddressAddBinding((LinearLayout) rootView, btnConsignerClear,
          btnDoorNoClear, btnPhoneClear, btnTelegramClear, btnWechatClear, etConsigner, etDoorNo,
          etPhone, etTelegram, etWechat, ivPic, binding_layoutTitle, llAddressContainer, root,
          tvAddress, tvCopyAddress, tvFemale, tvMale, tvNoticeType1, tvNoticeType2, tvSave);
    }
    // Only reached via a break; id still holds the id of the lookup that failed, and
    // getResourceName turns it into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
