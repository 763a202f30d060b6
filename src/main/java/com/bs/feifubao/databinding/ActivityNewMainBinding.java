/*
 * Binds the activity_new_main layout, a LinearLayout root holding a fragment container and a
 * bottom bar of five home slots, to typed references. inflate produces the tree and hands it to
 * bind. bind resolves eleven ids one after another and stops at the first one that is absent. Only
 * when all eleven are present does it build an instance, whose public fields are then fixed for
 * its lifetime.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class ActivityNewMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final ImageView ivTabHomeSel;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutHome1;

  @NonNull
  public final LinearLayout layoutHome2;

  @NonNull
  public final LinearLayout layoutHome3;

  @NonNull
  public final LinearLayout layoutHome4;

  @NonNull
  public final RelativeLayout layoutHome5;

  @NonNull
  public final ImageView layoutHome5Icon;

  @NonNull
  public final TextView layoutHome5Message;

  @NonNull
  public final LinearLayout llTab1;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that none of the
   * eleven arguments is null.
   */
  private ActivityNewMainBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fragmentContainer, @NonNull ImageView ivTabHomeSel,
      @NonNull LinearLayout layoutBottom, @NonNull FrameLayout layoutHome1,
      @NonNull LinearLayout layoutHome2, @NonNull LinearLayout layoutHome3,
      @NonNull LinearLayout layoutHome4, @NonNull RelativeLayout layoutHome5,
      @NonNull ImageView layoutHome5Icon, @NonNull TextView layoutHome5Message,
      @NonNull LinearLayout llTab1) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivTabHomeSel = ivTabHomeSel;
    this.layoutBottom = layoutBottom;
    this.layoutHome1 = layoutHome1;
    this.layoutHome2 = layoutHome2;
    this.layoutHome3 = layoutHome3;
    this.layoutHome4 = layoutHome4;
    this.layoutHome5 = layoutHome5;
    this.layoutHome5Icon = layoutHome5Icon;
    this.layoutHome5Message = layoutHome5Message;
    this.llTab1 = llTab1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root cast to LinearLayout in bind, the view that holds every other reference in
    // this object.
    return rootView;
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent is used only to build layout params. When attachToParent is
    // true, the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_new_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMainBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Setting id before each search keeps it pointing at the view currently being resolved. A
    // break therefore reports exactly the first missing one, and later ids go unchecked.
    missingId: {
      id = R.id.fragment_container;
      RelativeLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_tab_home_sel;
      ImageView ivTabHomeSel = rootView.findViewById(id);
      if (ivTabHomeSel == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      // layout_home_1 is typed FrameLayout, while home_2 to home_4 are LinearLayout and home_5 is
      // RelativeLayout. Changing a container's type in the layout requires changing the matching
      // type here, or the assignment throws ClassCastException.
      id = R.id.layout_home_1;
      FrameLayout layoutHome1 = rootView.findViewById(id);
      if (layoutHome1 == null) {
        break missingId;
      }

      id = R.id.layout_home_2;
      LinearLayout layoutHome2 = rootView.findViewById(id);
      if (layoutHome2 == null) {
        break missingId;
      }

      id = R.id.layout_home_3;
      LinearLayout layoutHome3 = rootView.findViewById(id);
      if (layoutHome3 == null) {
        break missingId;
      }

      id = R.id.layout_home_4;
      LinearLayout layoutHome4 = rootView.findViewById(id);
      if (layoutHome4 == null) {
        break missingId;
      }

      id = R.id.layout_home_5;
      RelativeLayout layoutHome5 = rootView.findViewById(id);
      if (layoutHome5 == null) {
        break missingId;
      }

      // The icon and message are searched from rootView, not from layoutHome5. findViewById
      // returns the first match in the whole tree, so these ids should not be reused elsewhere in
      // the layout.
      id = R.id.layout_home_5_icon;
      ImageView layoutHome5Icon = rootView.findViewById(id);
      if (layoutHome5Icon == null) {
        break missingId;
      }

      id = R.id.layout_home_5_message;
      TextView layoutHome5Message = rootView.findViewById(id);
      if (layoutHome5Message == null) {
        break missingId;
      }

      id = R.id.ll_tab_1;
      LinearLayout llTab1 = rootView.findViewById(id);
      if (llTab1 == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. rootView must be a LinearLayout for the
      // cast to succeed.
      return new ActivityNewMainBinding((LinearLayout) rootView, fragmentContainer, ivTabHomeSel,
          layoutBottom, layoutHome1, layoutHome2, layoutHome3, layoutHome4, layoutHome5,
          layoutHome5Icon, layoutHome5Message, llTab1);
    }
    // The numeric id is mapped to its resource name so the exception message identifies the view.
    // A missing ll_tab_1, for example, yields a name ending in id/ll_tab_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
