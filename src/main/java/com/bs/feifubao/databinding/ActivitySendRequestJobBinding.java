/*
 * Binds the views of the activity_send_request_job layout to typed final fields under a
 * LinearLayout root. Both inflate overloads build the tree from that layout and pass its root to
 * bind. bind looks up thirteen child views by id in a fixed order and passes them with the root to
 * the private constructor. If any of them is missing, bind throws a NullPointerException naming
 * that id instead of returning a binding with a null field.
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
import com.bs.feifubao.view.ClearableEditText;
import com.bs.feifubao.view.bgninephoto.BGASortableNinePhotoLayout;

/**
 * Final and built only through bind, so each instance holds references fixed at binding time and
 * never changes them.
 */
public final class ActivitySendRequestJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only plain EditText among the text inputs; the other four are declared as
   * ClearableEditText.
   */
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final ClearableEditText etJobSalary;

  @NonNull
  public final ClearableEditText etJobTitle;

  @NonNull
  public final ClearableEditText etPhone;

  @NonNull
  public final ClearableEditText etWechat;

  @NonNull
  public final LinearLayout llJobArea;

  @NonNull
  public final LinearLayout llJobSalary;

  @NonNull
  public final LinearLayout llJobType;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final BGASortableNinePhotoLayout phoneLayout;

  @NonNull
  public final TextView tvJobArea;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvSex;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores
   * each reference as passed.
   */
  private ActivitySendRequestJobBinding(@NonNull LinearLayout rootView, @NonNull EditText etDesc,
      @NonNull ClearableEditText etJobSalary, @NonNull ClearableEditText etJobTitle,
      @NonNull ClearableEditText etPhone, @NonNull ClearableEditText etWechat,
      @NonNull LinearLayout llJobArea, @NonNull LinearLayout llJobSalary,
      @NonNull LinearLayout llJobType, @NonNull LinearLayout llSex,
      @NonNull BGASortableNinePhotoLayout phoneLayout, @NonNull TextView tvJobArea,
      @NonNull TextView tvJobType, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.etJobSalary = etJobSalary;
    this.etJobTitle = etJobTitle;
    this.etPhone = etPhone;
    this.etWechat = etWechat;
    this.llJobArea = llJobArea;
    this.llJobSalary = llJobSalary;
    this.llJobType = llJobType;
    this.llSex = llSex;
    this.phoneLayout = phoneLayout;
    this.tvJobArea = tvJobArea;
    this.tvJobType = tvJobType;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root unattached and without layout params from any
   * container.
   */
  @NonNull
  public static ActivitySendRequestJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach false so layout attributes resolve against
   * it; attaching happens only through addView below.
   */
  @NonNull
  public static ActivitySendRequestJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_send_request_job, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in id-name order and stop at the first miss, so only that id ends up in the error.
   */
  @NonNull
  public static ActivitySendRequestJobBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name below.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it still holds the failing id; e.g.
      // with ll_sex absent, the first eight lookups pass and the message ends in id/ll_sex.
      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_job_salary;
      ClearableEditText etJobSalary = ViewBindings.findChildViewById(rootView, id);
      if (etJobSalary == null) {
        break missingId;
      }

      id = R.id.et_job_title;
      ClearableEditText etJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (etJobTitle == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearableEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_wechat;
      ClearableEditText etWechat = ViewBindings.findChildViewById(rootView, id);
      if (etWechat == null) {
        break missingId;
      }

      id = R.id.ll_job_area;
      LinearLayout llJobArea = ViewBindings.findChildViewById(rootView, id);
      if (llJobArea == null) {
        break missingId;
      }

      id = R.id.ll_job_salary;
      LinearLayout llJobSalary = ViewBindings.findChildViewById(rootView, id);
      if (llJobSalary == null) {
        break missingId;
      }

      id = R.id.ll_job_type;
      LinearLayout llJobType = ViewBindings.findChildViewById(rootView, id);
      if (llJobType == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      BGASortableNinePhotoLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.tv_job_area;
      TextView tvJobArea = ViewBindings.findChildViewById(rootView, id);
      if (tvJobArea == null) {
        break missingId;
      }

      id = R.id.tv_job_type;
      TextView tvJobType = ViewBindings.findChildViewById(rootView, id);
      if (tvJobType == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivitySendRequestJobBinding((LinearLayout) rootView, etDesc, etJobSalary,
          etJobTitle, etPhone, etWechat, llJobArea, llJobSalary, llJobType, llSex, phoneLayout,
          tvJobArea, tvJobType, tvSex);
    }
    // getResourceName turns the failed numeric id into its package:type/entry form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
