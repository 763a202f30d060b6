/*
 * Gives typed access to the views of one item_same_city_collection_list row: a circular icon, an
 * image with a video mask overlay, name, price and title texts, a delete text and an inner
 * RelativeLayout container. The inflate overloads create the tree from the layout resource and
 * pass it to bind. bind finds all eight children and builds an instance whose fields never change.
 * A missing child stops binding with an exception instead of producing an instance with null
 * fields.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSameCityCollectionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final ImageView image;

  /**
   * The inner container is a RelativeLayout below the LinearLayout root; it is bound like any
   * other child, so code can reach it without knowing where it sits in the tree.
   */
  @NonNull
  public final RelativeLayout itemSameCityCollectionContainer;

  @NonNull
  public final ImageView maskVideo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDelete;

  private ItemSameCityCollectionListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView icon, @NonNull ImageView image,
      @NonNull RelativeLayout itemSameCityCollectionContainer, @NonNull ImageView maskVideo,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView title,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.icon = icon;
    this.image = image;
    this.itemSameCityCollectionContainer = itemSameCityCollectionContainer;
    this.maskVideo = maskVideo;
    this.name = name;
    this.price = price;
    this.title = title;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSameCityCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSameCityCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent still lets the inflater build layout params for the root. attach stays
    // false here so the returned View is the row itself, and addView below attaches it only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_same_city_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSameCityCollectionListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // The eight lookups run from icon to tv_delete, and each null result breaks to the code after
    // this block with id unchanged. For example, if icon, image and the container are found but
    // mask_video is not, the exception names mask_video and none of the later ids are checked.
    missingId: {
      id = R.id.icon;
      CircleImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_same_city_collection_container;
      RelativeLayout itemSameCityCollectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemSameCityCollectionContainer == null) {
        break missingId;
      }

      id = R.id.mask_video;
      ImageView maskVideo = ViewBindings.findChildViewById(rootView, id);
      if (maskVideo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemSameCityCollectionListBinding((LinearLayout) rootView, icon, image,
          itemSameCityCollectionContainer, maskVideo, name, price, title, tvDelete);
    }
    // Converts the failed id to its resource name, in package:id/entry form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
