/*
 * Holds typed references to the views of the item_bargain_activities layout: a LinearLayout root
 * and ten required descendants. An instance comes either from an inflate method, which builds the
 * view tree and passes its root to bind, or from calling bind directly on a view that is already
 * inflated. bind looks up each child ID in a fixed order and builds the object only when all of
 * them are found. Otherwise it throws a NullPointerException naming the first ID it could not
 * find. The fields are final, so the references never change after construction.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.view.RoundImageView;
import com.liys.view.LineCentreProView;

public final class ItemBargainActivitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final LineCentreProView lineProView;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RadiusTextView tvOperation;

  @NonNull
  public final TextView tvOperationLeft;

  @NonNull
  public final TextView tvOperationRight;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRetailPrice;

  @NonNull
  public final TextView tvStock;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private ItemBargainActivitiesBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivImage, @NonNull LineCentreProView lineProView,
      @NonNull LinearLayout progressLayout, @NonNull TextView tvName,
      @NonNull RadiusTextView tvOperation, @NonNull TextView tvOperationLeft,
      @NonNull TextView tvOperationRight, @NonNull TextView tvPrice,
      @NonNull TextView tvRetailPrice, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.lineProView = lineProView;
    this.progressLayout = progressLayout;
    this.tvName = tvName;
    this.tvOperation = tvOperation;
    this.tvOperationLeft = tvOperationLeft;
    this.tvOperationRight = tvOperationRight;
    this.tvPrice = tvPrice;
    this.tvRetailPrice = tvRetailPrice;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBargainActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the root in XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBargainActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent while
    // leaving attachment to the next step. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_bargain_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBargainActivitiesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // When a lookup fails, break jumps straight to the error code after this block, and id still
    // holds the ID that failed.
    missingId: {
      id = R.id.iv_image;
      // findChildViewById searches the root's descendants and skips the root itself.
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lineProView;
      LineCentreProView lineProView = ViewBindings.findChildViewById(rootView, id);
      if (lineProView == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      RadiusTextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_operation_left;
      TextView tvOperationLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationLeft == null) {
        break missingId;
      }

      id = R.id.tv_operation_right;
      TextView tvOperationRight = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationRight == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_retail_price;
      TextView tvRetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a LinearLayout. It
      // runs only after all ten lookups have succeeded.
      return new ItemBargainActivitiesBinding((LinearLayout) rootView, ivImage, lineProView,
          progressLayout, tvName, tvOperation, tvOperationLeft, tvOperationRight, tvPrice,
          tvRetailPrice, tvStock);
    }
    // getResourceName gives the package:type/entry form. For example, a missing tv_price produces
    // a message ending in id/tv_price. For an ID unknown to the resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
