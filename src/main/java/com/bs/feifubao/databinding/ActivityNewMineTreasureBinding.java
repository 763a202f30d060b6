/*
 * Wraps the activity_new_mine_treasure layout in typed view references. inflate builds the view
 * tree from that layout and passes its root to bind. bind looks up each required child by id,
 * wraps the included title bar in its own binding, and hands everything to the private
 * constructor. Callers then reach the frame, title bar, indicator and pager through the public
 * fields, and getRoot returns the top FrameLayout.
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

public final class ActivityNewMineTreasureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFist;

  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Holds the same object as rootView, because bind casts the one root view for both fields.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ViewPager viewPager;

  private ActivityNewMineTreasureBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFist,
      @NonNull LayoutTitleWhiteBinding layoutTitle, @NonNull MagicIndicator magicIndicator,
      @NonNull FrameLayout root, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flFist = flFist;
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
  public static ActivityNewMineTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view tree with no parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMineTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view while still letting a non-null
    // parent supply layout parameters. The view is added by hand only on request, and passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_new_mine_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMineTreasureBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first absent
    // view for the error below.
    missingId: {
      id = R.id.fl_fist;
      FrameLayout flFist = ViewBindings.findChildViewById(rootView, id);
      if (flFist == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included title bar gets its own binding, built from the view found under layoutTitle.
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      FrameLayout root = (FrameLayout) rootView;

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityNewMineTreasureBinding((FrameLayout) rootView, flFist, binding_layoutTitle,
          magicIndicator, root, viewPager);
    }
    // Reached only through a break: the missing id's resource name becomes a NullPointerException
    // rather than a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
