/*
 * Binds a LinearLayout-rooted layout to three required children: a nested LinearLayout and two
 * TextViews. inflate creates the tree, adds it to a parent only when asked, and passes it to bind.
 * bind resolves each child in a fixed order and throws on the first one absent, so a returned
 * binding always has every field set.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class FoodYouhuiListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogMjLayout;

  @NonNull
  public final TextView dialogMjName;

  @NonNull
  public final TextView youhuiTitle;

  private FoodYouhuiListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogMjLayout, @NonNull TextView dialogMjName,
      @NonNull TextView youhuiTitle) {
    this.rootView = rootView;
    this.dialogMjLayout = dialogMjLayout;
    this.dialogMjName = dialogMjName;
    this.youhuiTitle = youhuiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodYouhuiListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodYouhuiListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root rather than the parent, which is
    // what bind expects to receive and cast.
    View root = inflater.inflate(R.layout.food_youhui_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodYouhuiListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // dialog_mj_layout is tried first, so if it and youhui_title were both missing the exception
      // would name only dialog_mj_layout.
      id = R.id.dialog_mj_layout;
      LinearLayout dialogMjLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogMjLayout == null) {
        break missingId;
      }

      id = R.id.dialog_mj_name;
      TextView dialogMjName = ViewBindings.findChildViewById(rootView, id);
      if (dialogMjName == null) {
        break missingId;
      }

      id = R.id.youhui_title;
      TextView youhuiTitle = ViewBindings.findChildViewById(rootView, id);
      if (youhuiTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; the cast requires the layout's root to be
      // a LinearLayout.
      return new FoodYouhuiListLayoutBinding((LinearLayout) rootView, dialogMjLayout, dialogMjName,
          youhuiTitle);
    }
    // getResourceName maps the id left by the failed lookup to its package:type/entry name, so a
    // missing dialog_mj_name gives a message ending in id/dialog_mj_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
