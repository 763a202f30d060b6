/*
 * Binds the arbitration screen, exposing the title bar binding, a MagicIndicator and a ViewPager
 * under a LinearLayout root. inflate loads R.layout.activity_arbitration and passes the view to
 * bind. bind checks the three required children in order and either returns a binding or throws,
 * naming the first absent id.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityArbitrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The title bar's own binding, created from the view with id layoutTitle, rather than the view
   * itself.
   */
  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The same object as the private rootView that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ViewPager viewPager;

  private ActivityArbitrationBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleWhiteBinding layoutTitle, @NonNull MagicIndicator magicIndicator,
      @NonNull LinearLayout root, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.magicIndicator = magicIndicator;
    this.root = root;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArbitrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArbitrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; the later addView does the attaching and
    // needs parent non-null.
    View root = inflater.inflate(R.layout.activity_arbitration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArbitrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Created once the title view is found, before the indicator lookup runs.
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // Placed between lookups, so with the title and indicator present, a non-LinearLayout root
      // fails here even before viewPager is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityArbitrationBinding((LinearLayout) rootView, binding_layoutTitle,
          magicIndicator, root, viewPager);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
