/*
 * Inflates a layout's views straight into a caller-supplied parent, so that parent becomes the
 * binding's root, and exposes its dot LinearLayout and ViewPager. bind throws a
 * NullPointerException that names the first ID it cannot find.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;

public final class LayoutLibraryBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever parent was passed in, not an element of this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout scrollDot;

  @NonNull
  public final ViewPager scrollViewpager;

  private LayoutLibraryBinding(@NonNull View rootView, @NonNull LinearLayout scrollDot,
      @NonNull ViewPager scrollViewpager) {
    this.rootView = rootView;
    this.scrollDot = scrollDot;
    this.scrollViewpager = scrollViewpager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, because @NonNull alone does not stop a null argument at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, which is why no attach flag is
    // offered.
    inflater.inflate(R.layout.layout_library, parent);
    // Binds the parent rather than the inflated result, so lookups search all of parent's
    // descendants.
    return bind(parent);
  }

  @NonNull
  public static LayoutLibraryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scroll_dot;
      LinearLayout scrollDot = ViewBindings.findChildViewById(rootView, id);
      if (scrollDot == null) {
        break missingId;
      }

      id = R.id.scroll_viewpager;
      ViewPager scrollViewpager = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewpager == null) {
        break missingId;
      }

      // No cast here, so any View works as the root as long as both IDs are found beneath it.
      return new LayoutLibraryBinding(rootView, scrollDot, scrollViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
