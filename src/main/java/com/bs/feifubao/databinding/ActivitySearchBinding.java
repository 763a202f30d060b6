/*
 * Gives typed access to the search layout under a LinearLayout root: an ImageView, a LinearLayout
 * container, a ListView, five RadioButtons and two WarpLinearLayout views. Both inflate overloads
 * build the view from R.layout.activity_search and pass it to bind. Bind checks each required
 * child in declaration order and constructs the binding only when all ten are present; otherwise
 * it throws with the missing view's resource name. Unlike the other bindings here, it exposes no
 * separate root field, only getRoot.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.WarpLinearLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout layoutCache;

  @NonNull
  public final ListView listView;

  /**
   * The five radio buttons are separate fields that bind looks up one by one, so any single one
   * missing fails the whole bind.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  /**
   * bind assigns the found view to this app view type, so a view of another type under the
   * warpLayout ID throws ClassCastException at that assignment.
   */
  @NonNull
  public final WarpLinearLayout warpLayout;

  @NonNull
  public final WarpLinearLayout warpLayout2;

  /**
   * Reached only from bind once all ten lookups succeed.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull LinearLayout layoutCache, @NonNull ListView listView,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButton3, @NonNull RadioButton radioButton4,
      @NonNull RadioButton radioButton5, @NonNull WarpLinearLayout warpLayout,
      @NonNull WarpLinearLayout warpLayout2) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.layoutCache = layoutCache;
    this.listView = listView;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.warpLayout = warpLayout;
    this.warpLayout2 = warpLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so nothing is attached and the root's XML layout params are
    // not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below attaches only when attachToParent
    // is true and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order from iv_delete to warpLayout2. id is updated before each one,
    // so a break reports the first absent view.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.layout_cache;
      LinearLayout layoutCache = ViewBindings.findChildViewById(rootView, id);
      if (layoutCache == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioButton4;
      RadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.radioButton5;
      RadioButton radioButton5 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton5 == null) {
        break missingId;
      }

      id = R.id.warpLayout;
      WarpLinearLayout warpLayout = ViewBindings.findChildViewById(rootView, id);
      if (warpLayout == null) {
        break missingId;
      }

      id = R.id.warpLayout2;
      WarpLinearLayout warpLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (warpLayout2 == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // only after all lookups have passed.
      return new ActivitySearchBinding((LinearLayout) rootView, ivDelete, layoutCache, listView,
          radioButton1, radioButton2, radioButton3, radioButton4, radioButton5, warpLayout,
          warpLayout2);
    }
    // Example: with radioButton3 absent, id is R.id.radioButton3 and its resource name ends the
    // message; radioButton4 and later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
