/*
 * Binds the buy-house form layout, rooted at a ReboundScrollView, to typed fields: a run of
 * numbered text and edit inputs, a WeChat edit box, a sortable photo grid and a sender label. Both
 * inflate overloads funnel into bind, which looks up all eighteen children and stops at the first
 * absent one. Otherwise bind passes them all to the private constructor in one call. Because the
 * instance is built only after every lookup succeeds, no field is null once an object exists.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ClearableEditText;
import com.bs.feifubao.view.ReboundScrollView;
import com.bs.feifubao.view.bgninephoto.BGASortableNinePhotoLayout;

public final class ActivityBuyHouseInfoBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it typed as ReboundScrollView, so callers need no cast.
   */
  @NonNull
  private final ReboundScrollView rootView;

  @NonNull
  public final ClearableEditText etWechat;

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
   * Declared as a plain EditText, unlike the other Et inputs, so only EditText members are
   * reachable through it without a cast.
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

  private ActivityBuyHouseInfoBinding(@NonNull ReboundScrollView rootView,
      @NonNull ClearableEditText etWechat, @NonNull TextView params10Tv,
      @NonNull TextView params11Tv, @NonNull TextView params12Tv, @NonNull TextView params13Tv,
      @NonNull ClearableEditText params14Et, @NonNull EditText params15Et,
      @NonNull ClearableEditText params1Et, @NonNull TextView params2Tv,
      @NonNull ClearableEditText params3Et, @NonNull TextView params4Tv,
      @NonNull ClearableEditText params5Et, @NonNull TextView params6Tv,
      @NonNull TextView params7Tv, @NonNull ClearableEditText params8Et,
      @NonNull TextView params9Tv, @NonNull BGASortableNinePhotoLayout phoneLayout,
      @NonNull TextView tvSendPerson) {
    this.rootView = rootView;
    this.etWechat = etWechat;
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
  }

  @Override
  @NonNull
  public ReboundScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyHouseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the returned root is detached and carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyHouseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards, so the caller's flag alone decides
    // attachment; a null parent with attachToParent true fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_buy_house_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh view even after it was added to the parent, so a missing child throws
    // while the view remains attached.
    return bind(root);
  }

  @NonNull
  public static ActivityBuyHouseInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Labelled block: any break skips the final return and falls through to the throw below, with
    // id still holding the identifier of the view that was not found.
    missingId: {
      id = R.id.et_wechat;
      ClearableEditText etWechat = ViewBindings.findChildViewById(rootView, id);
      if (etWechat == null) {
        break missingId;
      }

      // Lookups run in the order params10 to params15, then params1 to params9; if params1_et and
      // params10_tv were both absent, params10_tv would be named because it is checked first.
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
      // The generic lookup takes its type from this variable, so a layout view of an unrelated
      // class would fail with a ClassCastException rather than the missing-view error.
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

      // Reached only when all eighteen lookups succeeded; the cast assumes the root view is a
      // ReboundScrollView and throws ClassCastException otherwise.
      return new ActivityBuyHouseInfoBinding((ReboundScrollView) rootView, etWechat, params10Tv,
          params11Tv, params12Tv, params13Tv, params14Et, params15Et, params1Et, params2Tv,
          params3Et, params4Tv, params5Et, params6Tv, params7Tv, params8Et, params9Tv, phoneLayout,
          tvSendPerson);
    }
    // The lookup id is turned into its package:type/name resource string so the message names the
    // failing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
