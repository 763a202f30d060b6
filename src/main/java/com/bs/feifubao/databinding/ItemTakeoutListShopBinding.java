/*
 * Binds the item_takeout_list_shop layout to typed fields. inflate builds the view tree from the
 * layout resource and hands it to bind. bind finds five required children by id and passes them,
 * with the root, to the private constructor. The root must be a RelativeLayout, and if any child
 * is missing, binding stops with a NullPointerException that names its resource.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.RoundedStrokeImageView;

public final class ItemTakeoutListShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedStrokeImageView image;

  @NonNull
  public final FrameLayout imageFl;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvActivities;

  @NonNull
  public final TextView tvTitle;

  private ItemTakeoutListShopBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedStrokeImageView image, @NonNull FrameLayout imageFl,
      @NonNull LinearLayout llTitle, @NonNull TextView tvActivities, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.imageFl = imageFl;
    this.llTitle = llTitle;
    this.tvActivities = tvActivities;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed from View to RelativeLayout, so callers get the concrete root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ItemTakeoutListShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's own layout attributes have nothing to build
    // LayoutParams from, so the caller supplies them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeoutListShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout's root instead of parent, and
    // bind needs that root. When a parent is given, it only supplies LayoutParams here. Attaching
    // happens on the next line, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_takeout_list_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeoutListShopBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this block, id still holds the view
    // that was not found. For example, if image is found but image_fl is not, the message names
    // image_fl and the last three ids are never searched.
    missingId: {
      id = R.id.image;
      RoundedStrokeImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_fl;
      FrameLayout imageFl = ViewBindings.findChildViewById(rootView, id);
      if (imageFl == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_activities;
      TextView tvActivities = ViewBindings.findChildViewById(rootView, id);
      if (tvActivities == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ItemTakeoutListShopBinding((RelativeLayout) rootView, image, imageFl, llTitle,
          tvActivities, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
