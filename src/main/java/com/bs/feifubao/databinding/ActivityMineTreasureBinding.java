/*
 * Binds the activity_mine_treasure layout. It has a FrameLayout root, an inner FrameLayout, a
 * MagicIndicator, a ViewPager and an included title layout that is exposed as its own nested
 * binding. inflate creates the tree and delegates to bind, which checks the four ids in order. The
 * first id that is absent aborts binding with an exception naming it.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMineTreasureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFist;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMineTreasureBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFist,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flFist = flFist;
    this.layoutTitle = layoutTitle;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is deferred. With attachToParent true,
    // parent has to be non-null for addView.
    View root = inflater.inflate(R.layout.activity_mine_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineTreasureBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_fist;
      FrameLayout flFist = rootView.findViewById(id);
      if (flFist == null) {
        break missingId;
      }

      // layoutTitle is fetched as a plain View because it is the root of an included layout, not a
      // widget this class uses directly.
      id = R.id.layoutTitle;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Wraps the included view in its own binding, so the field exposes the title layout's
      // children rather than the container. Anything thrown here surfaces before magicIndicator
      // and viewPager are looked up.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires rootView to be a FrameLayout. Otherwise the cast throws ClassCastException even
      // though every lookup succeeded.
      return new ActivityMineTreasureBinding((FrameLayout) rootView, flFist, binding_layoutTitle,
          magicIndicator, viewPager);
    }
    // Converts the id left by the failed lookup into its resource name, so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
