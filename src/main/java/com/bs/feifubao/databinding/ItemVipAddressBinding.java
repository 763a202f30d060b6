/*
 * Binds the item_vip_address layout, a LinearLayout root with an ImageView, a RecyclerView and two
 * TextViews, to public final fields. The two inflate overloads inflate the layout and delegate to
 * bind, which callers may also use on an existing view. bind looks up the four children in a fixed
 * order and either returns an instance with all fields set or throws naming the first absent view.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemVipAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDetail;

  /**
   * Private, so every instance passes through bind's null checks before its fields are set.
   */
  private ItemVipAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull RecyclerView rvImages, @NonNull TextView tvAddress, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.rvImages = rvImages;
    this.tvAddress = tvAddress;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root stays detached with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; passing parent only supplies layout params. The manual addView
    // below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is iv_photo, rv_images, tv_address, tv_detail. id is reassigned before each lookup, so
    // a missing rv_images leaves id at R.id.rv_images and tv_address is never searched.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a different root type throws
      // ClassCastException rather than the missing-view exception.
      return new ItemVipAddressBinding((LinearLayout) rootView, ivPhoto, rvImages, tvAddress,
          tvDetail);
    }
    // The numeric id becomes its full resource name, such as one ending in id/tv_detail, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
