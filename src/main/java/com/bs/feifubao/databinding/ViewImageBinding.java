/*
 * Ties the view_image layout to typed fields. The inflate overloads build the view tree and pass
 * it to bind, which finds six required descendants by id and hands them, with the RelativeLayout
 * root, to the private constructor. A layout lacking any of those ids makes bind throw, naming the
 * first missing one, so an instance never holds a null view.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.bgninephoto.BGASortableNinePhotoLayout;

public final class ViewImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BGASortableNinePhotoLayout addImageLayout;

  @NonNull
  public final LinearLayout llImage2;

  @NonNull
  public final RecyclerView recyclerviewImages;

  @NonNull
  public final RelativeLayout rlImage1;

  @NonNull
  public final TextView tvImageTitle1;

  @NonNull
  public final TextView tvImageTitle2;

  private ViewImageBinding(@NonNull RelativeLayout rootView,
      @NonNull BGASortableNinePhotoLayout addImageLayout, @NonNull LinearLayout llImage2,
      @NonNull RecyclerView recyclerviewImages, @NonNull RelativeLayout rlImage1,
      @NonNull TextView tvImageTitle1, @NonNull TextView tvImageTitle2) {
    this.rootView = rootView;
    this.addImageLayout = addImageLayout;
    this.llImage2 = llImage2;
    this.recyclerviewImages = recyclerviewImages;
    this.rlImage1 = rlImage1;
    this.tvImageTitle1 = tvImageTitle1;
    this.tvImageTitle2 = tvImageTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets the parent supply layout params during
    // inflation, while the attach step stays under attachToParent. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several ids are absent the exception names the
      // earliest one, starting with add_image_layout.
      id = R.id.add_image_layout;
      BGASortableNinePhotoLayout addImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (addImageLayout == null) {
        break missingId;
      }

      id = R.id.ll_image2;
      LinearLayout llImage2 = ViewBindings.findChildViewById(rootView, id);
      if (llImage2 == null) {
        break missingId;
      }

      id = R.id.recyclerview_images;
      RecyclerView recyclerviewImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewImages == null) {
        break missingId;
      }

      id = R.id.rl_image1;
      RelativeLayout rlImage1 = ViewBindings.findChildViewById(rootView, id);
      if (rlImage1 == null) {
        break missingId;
      }

      id = R.id.tv_image_title1;
      TextView tvImageTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_image_title2;
      TextView tvImageTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTitle2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A root of another type throws
      // ClassCastException here even though every child was found.
      return new ViewImageBinding((RelativeLayout) rootView, addImageLayout, llImage2,
          recyclerviewImages, rlImage1, tvImageTitle1, tvImageTitle2);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
