/*
 * Binds activity_city_runner_home, whose root must be a LinearLayout, to nine typed child views: a
 * title frame, back controls, a right icon, three menu texts and two RadiusTextView buttons.
 * inflate inflates the layout detached, adds it to a parent only on request, and passes it to
 * bind. bind looks children up in a fixed order and constructs the binding only after every lookup
 * succeeds. The first absent id ends the search with an exception naming that id. Unlike several
 * sibling bindings, no public field repeats the root.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;

public final class ActivityCityRunnerHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightCur;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView tvMenuAddressManage;

  @NonNull
  public final TextView tvMenuOrder;

  @NonNull
  public final TextView tvMenuServiceInfo;

  /**
   * RadiusTextView comes from an external UI library; bind assigns the lookup result to this type,
   * so a tv_next view of another class fails with ClassCastException.
   */
  @NonNull
  public final RadiusTextView tvNext;

  @NonNull
  public final RadiusTextView tvPrev;

  /**
   * Only bind calls this, and only after all nine lookups succeed, so every public field is
   * non-null once constructed.
   */
  private ActivityCityRunnerHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivBack, @NonNull ImageView ivRightCur,
      @NonNull LinearLayout llBack, @NonNull TextView tvMenuAddressManage,
      @NonNull TextView tvMenuOrder, @NonNull TextView tvMenuServiceInfo,
      @NonNull RadiusTextView tvNext, @NonNull RadiusTextView tvPrev) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivRightCur = ivRightCur;
    this.llBack = llBack;
    this.tvMenuAddressManage = tvMenuAddressManage;
    this.tvMenuOrder = tvMenuOrder;
    this.tvMenuServiceInfo = tvMenuServiceInfo;
    this.tvNext = tvNext;
    this.tvPrev = tvPrev;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityRunnerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityRunnerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; the inflater is told false so the value
    // returned is the layout root, not parent.
    View root = inflater.inflate(R.layout.activity_city_runner_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityRunnerHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so after a break it holds the first id not found below
    // rootView.
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right_cur;
      ImageView ivRightCur = ViewBindings.findChildViewById(rootView, id);
      if (ivRightCur == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tv_menu_address_manage;
      TextView tvMenuAddressManage = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuAddressManage == null) {
        break missingId;
      }

      id = R.id.tv_menu_order;
      TextView tvMenuOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuOrder == null) {
        break missingId;
      }

      id = R.id.tv_menu_service_info;
      TextView tvMenuServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuServiceInfo == null) {
        break missingId;
      }

      id = R.id.tv_next;
      RadiusTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_prev;
      RadiusTextView tvPrev = ViewBindings.findChildViewById(rootView, id);
      if (tvPrev == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a LinearLayout is reported as
      // ClassCastException only once all nine children exist.
      return new ActivityCityRunnerHomeBinding((LinearLayout) rootView, flTitle, ivBack, ivRightCur,
          llBack, tvMenuAddressManage, tvMenuOrder, tvMenuServiceInfo, tvNext, tvPrev);
    }
    // For example, if only tv_prev is missing, all eight earlier lookups succeed, id equals
    // R.id.tv_prev, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
