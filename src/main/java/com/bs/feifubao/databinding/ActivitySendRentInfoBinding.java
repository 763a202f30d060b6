/*
 * Binds the views of the activity_send_rent_info layout to typed final fields held under a
 * ReboundScrollView root. Both inflate overloads build the tree from that layout and pass its root
 * to bind. bind looks up twenty-three child views by id in a fixed order and gives them with the
 * root to the private constructor. If any lookup comes back null, bind stops and throws a
 * NullPointerException carrying that id's resource name, so a returned binding always has every
 * field set. Most inputs here are numbered params fields, paired as Tv for TextView and Et for an
 * edit text.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bs.feifubao.view.ClearableEditText;
import com.bs.feifubao.view.ReboundScrollView;
import com.bs.feifubao.view.bgninephoto.BGASortableNinePhotoLayout;

/**
 * Final and built only through bind, so each instance holds references fixed at binding time and
 * never changes them.
 */
public final class ActivitySendRentInfoBinding implements ViewBinding {
  @NonNull
  private final ReboundScrollView rootView;

  @NonNull
  public final ClearableEditText etWechat;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView params10Tv;

  @NonNull
  public final TextView params11Tv;

  @NonNull
  public final TextView params12Tv;

  @NonNull
  public final TextView params13Tv;

  @NonNull
  public final ClearableEditText params14Et;

  /**
   * The only plain EditText among the edit fields; every other Et field is declared as
   * ClearableEditText.
   */
  @NonNull
  public final EditText params15Et;

  @NonNull
  public final ClearableEditText params1Et;

  @NonNull
  public final TextView params2Tv;

  @NonNull
  public final ClearableEditText params3Et;

  @NonNull
  public final TextView params4Tv;

  @NonNull
  public final ClearableEditText params5Et;

  @NonNull
  public final TextView params6Tv;

  @NonNull
  public final TextView params7Tv;

  @NonNull
  public final ClearableEditText params8Et;

  @NonNull
  public final TextView params9Tv;

  @NonNull
  public final BGASortableNinePhotoLayout phoneLayout;

  @NonNull
  public final TextView tvSendPerson;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopRight;

  /**
   * Private so that instances come only from bind, once all twenty-three lookups have succeeded;
   * each argument is stored as passed.
   */
  private ActivitySendRentInfoBinding(@NonNull ReboundScrollView rootView,
      @NonNull ClearableEditText etWechat, @NonNull FrameLayout flTitle, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBack, @NonNull TextView params10Tv, @NonNull TextView params11Tv,
      @NonNull TextView params12Tv, @NonNull TextView params13Tv,
      @NonNull ClearableEditText params14Et, @NonNull EditText params15Et,
      @NonNull ClearableEditText params1Et, @NonNull TextView params2Tv,
      @NonNull ClearableEditText params3Et, @NonNull TextView params4Tv,
      @NonNull ClearableEditText params5Et, @NonNull TextView params6Tv,
      @NonNull TextView params7Tv, @NonNull ClearableEditText params8Et,
      @NonNull TextView params9Tv, @NonNull BGASortableNinePhotoLayout phoneLayout,
      @NonNull TextView tvSendPerson, @NonNull TextView tvTitle, @NonNull TextView tvTopRight) {
    this.rootView = rootView;
    this.etWechat = etWechat;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.llBack = llBack;
    this.params10Tv = params10Tv;
    this.params11Tv = params11Tv;
    this.params12Tv = params12Tv;
    this.params13Tv = params13Tv;
    this.params14Et = params14Et;
    this.params15Et = params15Et;
    this.params1Et = params1Et;
    this.params2Tv = params2Tv;
    this.params3Et = params3Et;
    this.params4Tv = params4Tv;
    this.params5Et = params5Et;
    this.params6Tv = params6Tv;
    this.params7Tv = params7Tv;
    this.params8Et = params8Et;
    this.params9Tv = params9Tv;
    this.phoneLayout = phoneLayout;
    this.tvSendPerson = tvSendPerson;
    this.tvTitle = tvTitle;
    this.tvTopRight = tvTopRight;
  }

  @Override
  @NonNull
  public ReboundScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and takes no layout params from a
   * container.
   */
  @NonNull
  public static ActivitySendRentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Handing the parent to the inflater with attach false lets the root's layout attributes be
   * resolved against it, while attaching is left to the addView call below.
   */
  @NonNull
  public static ActivitySendRentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_send_rent_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in id-name order and end at the first one that returns null, so only that id is
   * reported and later ones are not checked.
   */
  @NonNull
  public static ActivitySendRentInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name below.
    int id;
    missingId: {
      // Each step sets id before the lookup, so on a break id names the view just missed; e.g.
      // with fl_title absent, et_wechat passes, id holds R.id.fl_title, and the message ends in
      // id/fl_title.
      id = R.id.et_wechat;
      ClearableEditText etWechat = ViewBindings.findChildViewById(rootView, id);
      if (etWechat == null) {
        break missingId;
      }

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

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // params10 through params15 are checked before params1 because the ids are in name order:
      // after the shared params1, the character 0 sorts before the underscore in params1_et.
      id = R.id.params10_tv;
      TextView params10Tv = ViewBindings.findChildViewById(rootView, id);
      if (params10Tv == null) {
        break missingId;
      }

      id = R.id.params11_tv;
      TextView params11Tv = ViewBindings.findChildViewById(rootView, id);
      if (params11Tv == null) {
        break missingId;
      }

      id = R.id.params12_tv;
      TextView params12Tv = ViewBindings.findChildViewById(rootView, id);
      if (params12Tv == null) {
        break missingId;
      }

      id = R.id.params13_tv;
      TextView params13Tv = ViewBindings.findChildViewById(rootView, id);
      if (params13Tv == null) {
        break missingId;
      }

      id = R.id.params14_et;
      ClearableEditText params14Et = ViewBindings.findChildViewById(rootView, id);
      if (params14Et == null) {
        break missingId;
      }

      id = R.id.params15_et;
      EditText params15Et = ViewBindings.findChildViewById(rootView, id);
      if (params15Et == null) {
        break missingId;
      }

      id = R.id.params1_et;
      ClearableEditText params1Et = ViewBindings.findChildViewById(rootView, id);
      if (params1Et == null) {
        break missingId;
      }

      id = R.id.params2_tv;
      TextView params2Tv = ViewBindings.findChildViewById(rootView, id);
      if (params2Tv == null) {
        break missingId;
      }

      id = R.id.params3_et;
      ClearableEditText params3Et = ViewBindings.findChildViewById(rootView, id);
      if (params3Et == null) {
        break missingId;
      }

      id = R.id.params4_tv;
      TextView params4Tv = ViewBindings.findChildViewById(rootView, id);
      if (params4Tv == null) {
        break missingId;
      }

      id = R.id.params5_et;
      ClearableEditText params5Et = ViewBindings.findChildViewById(rootView, id);
      if (params5Et == null) {
        break missingId;
      }

      id = R.id.params6_tv;
      TextView params6Tv = ViewBindings.findChildViewById(rootView, id);
      if (params6Tv == null) {
        break missingId;
      }

      id = R.id.params7_tv;
      TextView params7Tv = ViewBindings.findChildViewById(rootView, id);
      if (params7Tv == null) {
        break missingId;
      }

      id = R.id.params8_et;
      ClearableEditText params8Et = ViewBindings.findChildViewById(rootView, id);
      if (params8Et == null) {
        break missingId;
      }

      id = R.id.params9_tv;
      TextView params9Tv = ViewBindings.findChildViewById(rootView, id);
      if (params9Tv == null) {
        break missingId;
      }

      // phoneLayout is typed as the nine-photo layout, so a view with this id of any other class
      // would fail when the generic lookup result is assigned here.
      id = R.id.phone_layout;
      BGASortableNinePhotoLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.tv_send_person;
      TextView tvSendPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPerson == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_right;
      TextView tvTopRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRight == null) {
        break missingId;
      }

      // Reached only when all twenty-three views were found; the cast throws ClassCastException if
      // the root is not a ReboundScrollView.
      return new ActivitySendRentInfoBinding((ReboundScrollView) rootView, etWechat, flTitle,
          ivBack, llBack, params10Tv, params11Tv, params12Tv, params13Tv, params14Et, params15Et,
          params1Et, params2Tv, params3Et, params4Tv, params5Et, params6Tv, params7Tv, params8Et,
          params9Tv, phoneLayout, tvSendPerson, tvTitle, tvTopRight);
    }
    // getResourceName maps the failed numeric id to its package:type/entry name, so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
