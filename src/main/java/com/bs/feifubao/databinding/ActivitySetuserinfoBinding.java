/*
 * Connects the views of the activity_setuserinfo layout to typed, non-null fields, with a
 * ReboundScrollView as the root. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each required child by ID in a fixed order, and the private constructor
 * stores the results. The first child that cannot be found stops the lookups, and its resource
 * name is reported in a NullPointerException. A binding object therefore exists only when every
 * field refers to a real view.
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

import com.bs.feifubao.R;
import com.bs.feifubao.view.ReboundScrollView;

public final class ActivitySetuserinfoBinding implements ViewBinding {
  /**
   * Holds the view that bind received, and getRoot returns it. It is the same object as
   * scrollView, because both come from the same cast of the root.
   */
  @NonNull
  private final ReboundScrollView rootView;

  @NonNull
  public final Button btYzmCancle;

  @NonNull
  public final Button btYzmGo;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final EditText et00;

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
  public final LinearLayout llRigist;

  @NonNull
  public final LinearLayout llRigist1;

  @NonNull
  public final TextView okTv;

  /**
   * Unlike the other fields, this one is not found by ID. bind fills it with the root view itself.
   */
  @NonNull
  public final ReboundScrollView scrollView;

  @NonNull
  public final TextView tvPhoneSection;

  @NonNull
  public final TextView tvSayShoujih;

  @NonNull
  public final TextView tvZo;

  /**
   * The constructor is private, so only bind creates instances, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private ActivitySetuserinfoBinding(@NonNull ReboundScrollView rootView,
      @NonNull Button btYzmCancle, @NonNull Button btYzmGo, @NonNull TextView codeTv,
      @NonNull EditText et00, @NonNull EditText et01, @NonNull EditText et02,
      @NonNull EditText etYzmGet, @NonNull ImageView ivYzmGet, @NonNull LinearLayout llPhotoYzm,
      @NonNull LinearLayout llRigist, @NonNull LinearLayout llRigist1, @NonNull TextView okTv,
      @NonNull ReboundScrollView scrollView, @NonNull TextView tvPhoneSection,
      @NonNull TextView tvSayShoujih, @NonNull TextView tvZo) {
    this.rootView = rootView;
    this.btYzmCancle = btYzmCancle;
    this.btYzmGo = btYzmGo;
    this.codeTv = codeTv;
    this.et00 = et00;
    this.et01 = et01;
    this.et02 = et02;
    this.etYzmGet = etYzmGet;
    this.ivYzmGet = ivYzmGet;
    this.llPhotoYzm = llPhotoYzm;
    this.llRigist = llRigist;
    this.llRigist1 = llRigist1;
    this.okTv = okTv;
    this.scrollView = scrollView;
    this.tvPhoneSection = tvPhoneSection;
    this.tvSayShoujih = tvSayShoujih;
    this.tvZo = tvZo;
  }

  @Override
  @NonNull
  public ReboundScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetuserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated on its own and stays detached until the caller
    // adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetuserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false, even when attaching is requested, so the returned
    // View is the layout's own root and not the parent. The parent is still used to build the
    // root's layout params, and the attach step follows separately.
    View root = inflater.inflate(R.layout.activity_setuserinfo, parent, false);
    // Attaching calls addView on the parent, so a null parent with attachToParent set to true
    // fails here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetuserinfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the throw below.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the ID that failed.
    // Only the first missing view in this order is reported, even if others are also absent.
    missingId: {
      id = R.id.bt_yzm_cancle;
      Button btYzmCancle = rootView.findViewById(id);
      if (btYzmCancle == null) {
        break missingId;
      }

      id = R.id.bt_yzm_go;
      Button btYzmGo = rootView.findViewById(id);
      if (btYzmGo == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.et_00;
      EditText et00 = rootView.findViewById(id);
      if (et00 == null) {
        break missingId;
      }

      id = R.id.et_01;
      EditText et01 = rootView.findViewById(id);
      if (et01 == null) {
        break missingId;
      }

      id = R.id.et_02;
      EditText et02 = rootView.findViewById(id);
      if (et02 == null) {
        break missingId;
      }

      id = R.id.et_yzm_get;
      EditText etYzmGet = rootView.findViewById(id);
      if (etYzmGet == null) {
        break missingId;
      }

      id = R.id.iv_yzm_get;
      ImageView ivYzmGet = rootView.findViewById(id);
      if (ivYzmGet == null) {
        break missingId;
      }

      id = R.id.ll_photo_yzm;
      LinearLayout llPhotoYzm = rootView.findViewById(id);
      if (llPhotoYzm == null) {
        break missingId;
      }

      id = R.id.ll_rigist;
      LinearLayout llRigist = rootView.findViewById(id);
      if (llRigist == null) {
        break missingId;
      }

      id = R.id.ll_rigist1;
      LinearLayout llRigist1 = rootView.findViewById(id);
      if (llRigist1 == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = rootView.findViewById(id);
      if (okTv == null) {
        break missingId;
      }

      // Reuses the root for the scrollView field instead of searching for a child. A root of any
      // other type throws ClassCastException here, before tv_phone_section is checked.
      ReboundScrollView scrollView = (ReboundScrollView) rootView;

      id = R.id.tv_phone_section;
      TextView tvPhoneSection = rootView.findViewById(id);
      if (tvPhoneSection == null) {
        break missingId;
      }

      id = R.id.tv_say_shoujih;
      TextView tvSayShoujih = rootView.findViewById(id);
      if (tvSayShoujih == null) {
        break missingId;
      }

      id = R.id.tv_zo;
      TextView tvZo = rootView.findViewById(id);
      if (tvZo == null) {
        break missingId;
      }

      return new ActivitySetuserinfoBinding((ReboundScrollView) rootView, btYzmCancle, btYzmGo,
          codeTv, et00, et01, et02, etYzmGet, ivYzmGet, llPhotoYzm, llRigist, llRigist1, okTv,
          scrollView, tvPhoneSection, tvSayShoujih, tvZo);
    }
    // Turns the numeric ID into its full name in package:type/entry form. For example, if et_01 is
    // absent, the first four lookups succeed, id is left at R.id.et_01, and the exception message
    // ends with that ID's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
