/*
 * Wraps the views of the activity_youdao layout in one object so callers reach them through typed
 * fields instead of repeated lookups. Control enters through either inflate overload, which
 * inflates the layout and hands its root to bind, or directly through bind for a root the caller
 * already has. bind looks up every child by id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. Because the constructor is private, any existing
 * binding holds only non-null views, fixed at construction.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

/**
 * Holds the root and its sixteen child views, with no other state.
 */
public final class ActivityYoudaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFrom;

  @NonNull
  public final ImageView fromandto;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView languageSelectFrom;

  @NonNull
  public final TextView languageSelectTo;

  @NonNull
  public final LinearLayout layoutCamera;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutTo;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTo;

  /**
   * Stores each argument unchanged; bind has already checked every one for null before this runs.
   */
  private ActivityYoudaoBinding(@NonNull LinearLayout rootView, @NonNull EditText etFrom,
      @NonNull ImageView fromandto, @NonNull ImageView imageView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivRight,
      @NonNull TextView languageSelectFrom, @NonNull TextView languageSelectTo,
      @NonNull LinearLayout layoutCamera, @NonNull LinearLayout layoutLeft,
      @NonNull LinearLayout layoutRight, @NonNull LinearLayout layoutTo,
      @NonNull LinearLayout layoutTop, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvRight, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.etFrom = etFrom;
    this.fromandto = fromandto;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivRight = ivRight;
    this.languageSelectFrom = languageSelectFrom;
    this.languageSelectTo = languageSelectTo;
    this.layoutCamera = layoutCamera;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutTo = layoutTo;
    this.layoutTop = layoutTop;
    this.titleBar = titleBar;
    this.tvRight = tvRight;
    this.tvTo = tvTo;
  }

  /**
   * Returns the top view of the layout, the same object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityYoudaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoudaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only supplies layout parameters,
    // and attaching is done by hand below, so bind still receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_youdao, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a lookup in bind fails, the exception comes after the root has already been added to
    // parent, leaving it attached.
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, but the root itself must be a LinearLayout;
   * that is checked only by the cast once all lookups succeed.
   */
  @NonNull
  public static ActivityYoudaoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: the
      // first absent one wins.
      id = R.id.et_from;
      EditText etFrom = rootView.findViewById(id);
      if (etFrom == null) {
        break missingId;
      }

      id = R.id.fromandto;
      ImageView fromandto = rootView.findViewById(id);
      if (fromandto == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.languageSelectFrom;
      TextView languageSelectFrom = rootView.findViewById(id);
      if (languageSelectFrom == null) {
        break missingId;
      }

      id = R.id.languageSelectTo;
      TextView languageSelectTo = rootView.findViewById(id);
      if (languageSelectTo == null) {
        break missingId;
      }

      id = R.id.layout_camera;
      LinearLayout layoutCamera = rootView.findViewById(id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = rootView.findViewById(id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_to;
      LinearLayout layoutTo = rootView.findViewById(id);
      if (layoutTo == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though every
      // child was found.
      return new ActivityYoudaoBinding((LinearLayout) rootView, etFrom, fromandto, imageView,
          ivBack, ivClose, ivRight, languageSelectFrom, languageSelectTo, layoutCamera, layoutLeft,
          layoutRight, layoutTo, layoutTop, titleBar, tvRight, tvTo);
    }
    // Reached only by a break, so id holds the id whose lookup returned null. getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException carrying the resource name, rather
    // than as a null field found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
