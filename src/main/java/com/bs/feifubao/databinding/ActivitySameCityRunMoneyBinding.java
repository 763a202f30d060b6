/*
 * Binds the activity_same_city_run_money layout, which exposes no child views. The binding only
 * wraps the root ConstraintLayout returned by getRoot, and both inflate overloads delegate to
 * bind.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class ActivitySameCityRunMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySameCityRunMoneyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySameCityRunMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySameCityRunMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_same_city_run_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySameCityRunMoneyBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null rootView is the only failure this method checks before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivitySameCityRunMoneyBinding((ConstraintLayout) rootView);
  }
}
