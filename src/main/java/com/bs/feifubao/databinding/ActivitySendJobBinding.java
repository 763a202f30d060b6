/*
 * Binds the views of the activity_send_job layout to typed final fields, so callers can reach them
 * without looking each one up. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up sixteen child views by id, in a fixed order, and hands them
 * with the root to the private constructor. Binding either returns an object whose fields are all
 * non-null or throws a NullPointerException naming the first id it could not find, so a partly
 * filled binding is never returned.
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

/**
 * Final and built only through bind, so each instance holds references fixed at binding time and
 * never changes them.
 */
public final class ActivitySendJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only plain EditText among the five text inputs here; the other four are declared as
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
  public final LinearLayout llEducation;

  @NonNull
  public final LinearLayout llJobArea;

  @NonNull
  public final LinearLayout llJobFeature;

  @NonNull
  public final LinearLayout llJobSalary;

  @NonNull
  public final LinearLayout llJobTime;

  @NonNull
  public final LinearLayout llJobType;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvJobArea;

  @NonNull
  public final TextView tvJobFeature;

  @NonNull
  public final TextView tvJobTime;

  @NonNull
  public final TextView tvJobType;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores
   * each reference as passed.
   */
  private ActivitySendJobBinding(@NonNull LinearLayout rootView, @NonNull EditText etDesc,
      @NonNull ClearableEditText etJobSalary, @NonNull ClearableEditText etJobTitle,
      @NonNull ClearableEditText etPhone, @NonNull ClearableEditText etWechat,
      @NonNull LinearLayout llEducation, @NonNull LinearLayout llJobArea,
      @NonNull LinearLayout llJobFeature, @NonNull LinearLayout llJobSalary,
      @NonNull LinearLayout llJobTime, @NonNull LinearLayout llJobType,
      @NonNull TextView tvEducation, @NonNull TextView tvJobArea, @NonNull TextView tvJobFeature,
      @NonNull TextView tvJobTime, @NonNull TextView tvJobType) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.etJobSalary = etJobSalary;
    this.etJobTitle = etJobTitle;
    this.etPhone = etPhone;
    this.etWechat = etWechat;
    this.llEducation = llEducation;
    this.llJobArea = llJobArea;
    this.llJobFeature = llJobFeature;
    this.llJobSalary = llJobSalary;
    this.llJobTime = llJobTime;
    this.llJobType = llJobType;
    this.tvEducation = tvEducation;
    this.tvJobArea = tvJobArea;
    this.tvJobFeature = tvJobFeature;
    this.tvJobTime = tvJobTime;
    this.tvJobType = tvJobType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivitySendJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the root's layout attributes can
   * be resolved against that parent; the actual attach is done separately by addView and only when
   * asked.
   */
  @NonNull
  public static ActivitySendJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_send_job, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids under a LinearLayout root, not only one from
   * inflate; lookups run in id-name order and stop at the first miss, so later ids are not
   * checked.
   */
  @NonNull
  public static ActivitySendJobBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name below.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed;
      // e.g. with et_job_salary absent, the et_desc lookup passes, id is R.id.et_job_salary at the
      // break, and the message ends in id/et_job_salary.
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

      id = R.id.ll_education;
      LinearLayout llEducation = ViewBindings.findChildViewById(rootView, id);
      if (llEducation == null) {
        break missingId;
      }

      id = R.id.ll_job_area;
      LinearLayout llJobArea = ViewBindings.findChildViewById(rootView, id);
      if (llJobArea == null) {
        break missingId;
      }

      id = R.id.ll_job_feature;
      LinearLayout llJobFeature = ViewBindings.findChildViewById(rootView, id);
      if (llJobFeature == null) {
        break missingId;
      }

      id = R.id.ll_job_salary;
      LinearLayout llJobSalary = ViewBindings.findChildViewById(rootView, id);
      if (llJobSalary == null) {
        break missingId;
      }

      id = R.id.ll_job_time;
      LinearLayout llJobTime = ViewBindings.findChildViewById(rootView, id);
      if (llJobTime == null) {
        break missingId;
      }

      id = R.id.ll_job_type;
      LinearLayout llJobType = ViewBindings.findChildViewById(rootView, id);
      if (llJobType == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_job_area;
      TextView tvJobArea = ViewBindings.findChildViewById(rootView, id);
      if (tvJobArea == null) {
        break missingId;
      }

      id = R.id.tv_job_feature;
      TextView tvJobFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvJobFeature == null) {
        break missingId;
      }

      id = R.id.tv_job_time;
      TextView tvJobTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTime == null) {
        break missingId;
      }

      id = R.id.tv_job_type;
      TextView tvJobType = ViewBindings.findChildViewById(rootView, id);
      if (tvJobType == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivitySendJobBinding((LinearLayout) rootView, etDesc, etJobSalary, etJobTitle,
          etPhone, etWechat, llEducation, llJobArea, llJobFeature, llJobSalary, llJobTime,
          llJobType, tvEducation, tvJobArea, tvJobFeature, tvJobTime, tvJobType);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the thrown message
    // names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
