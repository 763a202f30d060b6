/*
 * Gives code typed access to the views of the activity_change_pwd_new layout: three EditText
 * inputs with their clear icons, the top bar's back and right-side items, and several TextView
 * labels. Both inflate overloads end in bind, which resolves every view once and null-checks each
 * one before it calls the private constructor. The object holds final references to the tree it
 * was bound to, so a newly inflated tree needs a new binding object.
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

/**
 * Once an instance exists, every public field is non-null, because bind never reaches the
 * constructor unless each lookup found its view.
 */
public final class ActivityChangePwdNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCodeClear;

  @NonNull
  public final ImageView btnPwd2Clear;

  @NonNull
  public final ImageView btnPwdClear;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeReceiveTips;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneSection;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   * References are stored as given.
   */
  private ActivityChangePwdNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCodeClear, @NonNull ImageView btnPwd2Clear,
      @NonNull ImageView btnPwdClear, @NonNull EditText etCode, @NonNull EditText etPwd,
      @NonNull EditText etPwd2, @NonNull ImageView ivBack, @NonNull ImageView ivRight,
      @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutRight,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout root, @NonNull TextView tvCode,
      @NonNull TextView tvCodeReceiveTips, @NonNull TextView tvNext, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneSection, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCodeClear = btnCodeClear;
    this.btnPwd2Clear = btnPwd2Clear;
    this.btnPwdClear = btnPwdClear;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutTop = layoutTop;
    this.root = root;
    this.tvCode = tvCode;
    this.tvCodeReceiveTips = tvCodeReceiveTips;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.tvPhoneSection = tvPhoneSection;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root is neither attached nor given
   * layout parameters from a container.
   */
  @NonNull
  public static ActivityChangePwdNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. When a parent is given, it only supplies layout
   * parameters for the root, and the explicit addView below does the attaching. Passing
   * attachToParent true with a null parent therefore throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityChangePwdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_pwd_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The shared id variable is set before each lookup, so when a lookup returns null, the break
   * leaves the block with exactly that id. Lookups run in the listed order, and only the first
   * missing view is reported. For example, if et_pwd is absent, the four earlier lookups succeed,
   * id becomes R.id.et_pwd, and the message ends with that id's resource name, such as
   * com.bs.feifubao:id/et_pwd.
   */
  @NonNull
  public static ActivityChangePwdNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_code_clear;
      // findChildViewById searches the children of rootView and their subtrees and returns null if
      // none has the id. Its generic result is cast to the assigned type, so a view of another
      // class carrying this id throws ClassCastException.
      ImageView btnCodeClear = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeClear == null) {
        break missingId;
      }

      id = R.id.btn_pwd2_clear;
      ImageView btnPwd2Clear = ViewBindings.findChildViewById(rootView, id);
      if (btnPwd2Clear == null) {
        break missingId;
      }

      id = R.id.btn_pwd_clear;
      ImageView btnPwdClear = ViewBindings.findChildViewById(rootView, id);
      if (btnPwdClear == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd2;
      EditText etPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // root is not looked up: it is rootView cast to LinearLayout, which throws
      // ClassCastException for any other root type. id still holds R.id.layout_top here, but that
      // value is never used because id is reassigned before the next break.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_receive_tips;
      TextView tvCodeReceiveTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeReceiveTips == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_section;
      TextView tvPhoneSection = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneSection == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityChangePwdNewBinding((LinearLayout) rootView, btnCodeClear, btnPwd2Clear,
          btnPwdClear, etCode, etPwd, etPwd2, ivBack, ivRight, layoutLeft, layoutRight, layoutTop,
          root, tvCode, tvCodeReceiveTips, tvNext, tvPhone, tvPhoneSection, tvRight, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
