/*
 * Gives typed access to the views of the activity_sub_visa layout under a LinearLayout root.
 * Callers get a binding from either inflate overload, or from bind on a root they already have.
 * bind looks up 21 required children in a fixed order, each ID being stored in id just before its
 * lookup. The first null result leaves that ID in place and ends the lookups with a
 * NullPointerException naming it. The private constructor then only copies the references into
 * public final fields, so every field is set once and never changes.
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

import com.bs.feifubao.R;
import com.bs.feifubao.view.MyListView;

public final class ActivitySubVisaBinding implements ViewBinding {
  /**
   * The root that bind received, returned unchanged by getRoot. Its children are held in the
   * fields below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etWechat;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPayRight;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutFee;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutPay;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout layoutWechat;

  /**
   * Typed as the custom MyListView, so a plain ListView or another view type at R.id.listView
   * makes bind fail with ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final MyListView listView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOriFee;

  @NonNull
  public final TextView tvPay;

  /**
   * Declared as EditText despite its prefix, which matches the lookup under R.id.tv_phone in bind.
   * A TextView that is not an EditText at that ID would fail the assignment there.
   */
  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held only as a plain View, so any view type at R.id.view_wechat is accepted, and callers get
   * just the View API for it.
   */
  @NonNull
  public final View viewWechat;

  /**
   * Reached only from bind, after every one of the 21 lookups has succeeded, so none of these
   * arguments can be null.
   */
  private ActivitySubVisaBinding(@NonNull LinearLayout rootView, @NonNull EditText etWechat,
      @NonNull ImageView ivBack, @NonNull ImageView ivPayRight, @NonNull LinearLayout layoutAddress,
      @NonNull LinearLayout layoutFee, @NonNull LinearLayout layoutInfo,
      @NonNull LinearLayout layoutPay, @NonNull LinearLayout layoutRight,
      @NonNull LinearLayout layoutTime, @NonNull LinearLayout layoutWechat,
      @NonNull MyListView listView, @NonNull LinearLayout llTitle, @NonNull TextView tvAddress,
      @NonNull TextView tvDeliveryFee, @NonNull TextView tvNext, @NonNull TextView tvOriFee,
      @NonNull TextView tvPay, @NonNull EditText tvPhone, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewWechat) {
    this.rootView = rootView;
    this.etWechat = etWechat;
    this.ivBack = ivBack;
    this.ivPayRight = ivPayRight;
    this.layoutAddress = layoutAddress;
    this.layoutFee = layoutFee;
    this.layoutInfo = layoutInfo;
    this.layoutPay = layoutPay;
    this.layoutRight = layoutRight;
    this.layoutTime = layoutTime;
    this.layoutWechat = layoutWechat;
    this.listView = listView;
    this.llTitle = llTitle;
    this.tvAddress = tvAddress;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvNext = tvNext;
    this.tvOriFee = tvOriFee;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewWechat = viewWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubVisaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which suits a caller that passes the root to
    // setContentView itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubVisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned View is this layout's root. When attachToParent is
    // true, the attach step below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sub_visa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubVisaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the throw below.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. findViewById searches the
      // root and all its descendants, so a matching ID anywhere in the tree satisfies a lookup.
      id = R.id.et_wechat;
      EditText etWechat = rootView.findViewById(id);
      if (etWechat == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pay_right;
      ImageView ivPayRight = rootView.findViewById(id);
      if (ivPayRight == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_fee;
      LinearLayout layoutFee = rootView.findViewById(id);
      if (layoutFee == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      LinearLayout layoutPay = rootView.findViewById(id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layout_wechat;
      LinearLayout layoutWechat = rootView.findViewById(id);
      if (layoutWechat == null) {
        break missingId;
      }

      id = R.id.listView;
      MyListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee;
      TextView tvDeliveryFee = rootView.findViewById(id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_ori_fee;
      TextView tvOriFee = rootView.findViewById(id);
      if (tvOriFee == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      // The result of findViewById is converted to the declared variable type at each assignment.
      // A view whose type does not match fails here with ClassCastException before the null check
      // runs.
      EditText tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_wechat;
      View viewWechat = rootView.findViewById(id);
      if (viewWechat == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed. A root of another type
      // throws ClassCastException here, after all the children have been found.
      return new ActivitySubVisaBinding((LinearLayout) rootView, etWechat, ivBack, ivPayRight,
          layoutAddress, layoutFee, layoutInfo, layoutPay, layoutRight, layoutTime, layoutWechat,
          listView, llTitle, tvAddress, tvDeliveryFee, tvNext, tvOriFee, tvPay, tvPhone, tvTime,
          tvTitle, viewWechat);
    }
    // Example: if the first 11 lookups succeed and ll_title is missing, id still holds
    // R.id.ll_title, and the message ends with that ID's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
