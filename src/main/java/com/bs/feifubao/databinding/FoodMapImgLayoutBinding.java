/*
 * Binds the food_map_img_layout layout, a RelativeLayout holding a title, a content text and an
 * image, to three typed fields. inflate builds the view tree and hands its root to bind. bind
 * resolves the three children in turn and throws on the first one that is missing.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class FoodMapImgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mapContent;

  @NonNull
  public final ImageView mapImg;

  @NonNull
  public final TextView mapTitle;

  private FoodMapImgLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView mapContent,
      @NonNull ImageView mapImg, @NonNull TextView mapTitle) {
    this.rootView = rootView;
    this.mapContent = mapContent;
    this.mapImg = mapImg;
    this.mapTitle = mapTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodMapImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodMapImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and attaching is done afterwards, so bind receives
    // the inflated root, not the parent.
    View root = inflater.inflate(R.layout.food_map_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodMapImgLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run map_content, map_img, then map_title. If two of them are absent, only the
    // earlier one is reported.
    missingId: {
      id = R.id.map_content;
      TextView mapContent = ViewBindings.findChildViewById(rootView, id);
      if (mapContent == null) {
        break missingId;
      }

      id = R.id.map_img;
      ImageView mapImg = ViewBindings.findChildViewById(rootView, id);
      if (mapImg == null) {
        break missingId;
      }

      id = R.id.map_title;
      TextView mapTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view is not a RelativeLayout.
      return new FoodMapImgLayoutBinding((RelativeLayout) rootView, mapContent, mapImg,
          mapTitle);
    }
    // id holds the ID of the lookup that returned null when control leaves the block through
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
