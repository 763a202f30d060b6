/*
 * Binds the coupons layout: a FrameLayout root holding an included title view, a MagicIndicator
 * and a ViewPager. inflate creates the tree from the layout resource and passes it to bind. bind
 * finds the three children in order, wraps the title view in a LayoutTitleWhiteBinding and casts
 * the root. The first child it cannot find is named in the exception it throws.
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

public final class ActivityCouponsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Same FrameLayout as rootView; it is exposed publicly while rootView stays private behind
   * getRoot.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCouponsBinding(@NonNull FrameLayout rootView,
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
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. addView attaches the root when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      // Reached only after the title view was found and bound. A missing indicator leaves id at
      // R.id.magicIndicator for the message.
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The root comes from a cast, since the lookups search only its descendants. A
      // non-FrameLayout root fails with ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityCouponsBinding((FrameLayout) rootView, binding_layoutTitle, magicIndicator,
          root, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
