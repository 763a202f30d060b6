/*
 * Binds the ad_cycle_img layout, a RelativeLayout root holding an image pager and a LinearLayout
 * named circles. bind takes the root itself as adRl and looks up only the two children, building
 * the object when both exist and otherwise throwing a NullPointerException naming the missing id.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;

public final class AdCycleImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; it is obtained by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout adRl;

  @NonNull
  public final ViewPager advPager;

  @NonNull
  public final LinearLayout circles;

  private AdCycleImgBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adRl,
      @NonNull ViewPager advPager, @NonNull LinearLayout circles) {
    this.rootView = rootView;
    this.adRl = adRl;
    this.advPager = advPager;
    this.circles = circles;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdCycleImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdCycleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; addView runs afterwards when attachToParent is true, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.ad_cycle_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdCycleImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      // The cast comes first here, so a root that is not a RelativeLayout fails with
      // ClassCastException before any child lookup runs.
      RelativeLayout adRl = (RelativeLayout) rootView;

      id = R.id.adv_pager;
      ViewPager advPager = ViewBindings.findChildViewById(rootView, id);
      if (advPager == null) {
        break missingId;
      }

      id = R.id.circles;
      LinearLayout circles = ViewBindings.findChildViewById(rootView, id);
      if (circles == null) {
        break missingId;
      }

      return new AdCycleImgBinding((RelativeLayout) rootView, adRl, advPager, circles);
    }
    // id is adv_pager or circles, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
