/*
 * Binds the activity_regist_phone layout, whose root is a ReboundScrollView, to typed fields for
 * two text views and four edit fields. inflate creates the root and hands it to bind. bind
 * resolves each child id in a fixed order and returns an immutable binding, or throws for the
 * first id it does not find.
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
import com.bs.feifubao.view.ReboundScrollView;

public final class ActivityRegistPhoneBinding implements ViewBinding {
  /**
   * The same object as the public scrollView field; getRoot returns this one, typed as
   * ReboundScrollView instead of View.
   */
  @NonNull
  private final ReboundScrollView rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final EditText et01;

  @NonNull
  public final EditText et02;

  @NonNull
  public final EditText et03;

  @NonNull
  public final EditText et04;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final ReboundScrollView scrollView;

  private ActivityRegistPhoneBinding(@NonNull ReboundScrollView rootView,
      @NonNull TextView codeTv, @NonNull EditText et01, @NonNull EditText et02,
      @NonNull EditText et03, @NonNull EditText et04, @NonNull TextView okTv,
      @NonNull ReboundScrollView scrollView) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.et01 = et01;
    this.et02 = et02;
    this.et03 = et03;
    this.et04 = et04;
    this.okTv = okTv;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ReboundScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when attachToParent is true, so the returned view is the
    // inflated root and not the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_regist_phone, parent, false);
    // A true flag with a null parent throws here, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistPhoneBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    // Six lookups run in the order below; the first absent id ends the block, and the ids after it
    // go unchecked.
    missingId: {
      id = R.id.code_tv;
      // The search runs only beneath the root, so the root's own id never matches here. A root
      // that is not a ViewGroup yields null and is reported as code_tv missing.
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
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

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because child lookups cannot return it. A root
      // of another class throws ClassCastException here, only after all six children were found.
      ReboundScrollView scrollView = (ReboundScrollView) rootView;

      return new ActivityRegistPhoneBinding((ReboundScrollView) rootView, codeTv, et01, et02, et03,
          et04, okTv, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
