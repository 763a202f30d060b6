/*
 * Binds the guide_activity layout, a ViewPager with a CircleIndicator and two text views, to typed
 * fields. inflate creates the tree from the layout resource and delegates to bind. bind finds each
 * child by id and keeps it in a final field, or throws a NullPointerException naming the first id
 * that is absent. The indicator and the pager are only held side by side; this class does not
 * connect them.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;

import me.relex.circleindicator.CircleIndicator;

public final class GuideActivityBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it must be a LinearLayout or the cast in bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fastinTv;

  /**
   * Indicator view from the me.relex.circleindicator library.
   */
  @NonNull
  public final CircleIndicator galleryIndicator;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final ViewPager vpActivity;

  private GuideActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView fastinTv,
      @NonNull CircleIndicator galleryIndicator, @NonNull TextView loginTv,
      @NonNull ViewPager vpActivity) {
    this.rootView = rootView;
    this.fastinTv = fastinTv;
    this.galleryIndicator = galleryIndicator;
    this.loginTv = loginTv;
    this.vpActivity = vpActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets its layout params apply without the inflater
    // attaching the view; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.guide_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still held in `id`.
    int id;
    // Checks run fastin_tv, galleryIndicator, login_tv, vp_activity, and the block is left at the
    // first null.
    missingId: {
      id = R.id.fastin_tv;
      TextView fastinTv = ViewBindings.findChildViewById(rootView, id);
      if (fastinTv == null) {
        break missingId;
      }

      id = R.id.galleryIndicator;
      CircleIndicator galleryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (galleryIndicator == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.vp_activity;
      ViewPager vpActivity = ViewBindings.findChildViewById(rootView, id);
      if (vpActivity == null) {
        break missingId;
      }

      return new GuideActivityBinding((LinearLayout) rootView, fastinTv, galleryIndicator, loginTv,
          vpActivity);
    }
    // Converts the id left in id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
