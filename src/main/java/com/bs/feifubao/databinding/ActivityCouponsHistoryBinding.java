/*
 * Binds the coupon history layout: a FrameLayout root with an included title view, a
 * MagicIndicator and a ViewPager. inflate builds the tree and delegates to bind. bind resolves the
 * title into a nested LayoutTitleWhiteBinding, finds the indicator, casts the root and finds the
 * pager. It returns all of them in one binding or throws with the first missing view's resource
 * name.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCouponsHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Built by LayoutTitleWhiteBinding.bind from the view under R.id.layoutTitle; only this nested
   * binding is kept.
   */
  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCouponsHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutTitleWhiteBinding layoutTitle, @NonNull MagicIndicator magicIndicator,
      @NonNull FrameLayout root, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.magicIndicator = magicIndicator;
    this.root = root;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coupons_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if the ViewPager is absent, the title and indicator checks pass and the root cast
    // succeeds. id is R.id.viewPager when the block breaks, so the thrown message names viewPager.
    missingId: {
      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // Cast instead of a lookup, because findChildViewById never matches rootView itself. The
      // root field and rootView end up as one object.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityCouponsHistoryBinding((FrameLayout) rootView, binding_layoutTitle,
          magicIndicator, root, viewPager);
    }
    // Only a break reaches here. getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
