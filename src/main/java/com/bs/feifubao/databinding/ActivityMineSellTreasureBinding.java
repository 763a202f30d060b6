/*
 * Binds the activity_mine_sell_treasure layout, which holds a MagicIndicator, a ViewPager and a
 * white title bar, to typed fields. inflate builds the tree and passes its root to bind. bind
 * checks four ids in order, wraps the title view in a LayoutTitleWhiteBinding, and throws on the
 * first missing id. The root field is the layout root itself, not a looked-up child.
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

public final class ActivityMineSellTreasureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFist;

  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMineSellTreasureBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFist, @NonNull LayoutTitleWhiteBinding layoutTitle,
      @NonNull MagicIndicator magicIndicator, @NonNull FrameLayout root,
      @NonNull ViewPager viewPager) {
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
  public static ActivityMineSellTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSellTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. When attaching is requested,
    // addView does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_sell_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSellTreasureBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // If magicIndicator is absent, fl_fist and layoutTitle pass, id is left at
    // R.id.magicIndicator, and that name goes into the exception message.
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
      // Built only after the null check, so LayoutTitleWhiteBinding.bind never receives null.
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // Cast rather than looked up. A root that is not a FrameLayout throws ClassCastException
      // here, before viewPager is checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMineSellTreasureBinding((FrameLayout) rootView, flFist,
          binding_layoutTitle, magicIndicator, root, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
