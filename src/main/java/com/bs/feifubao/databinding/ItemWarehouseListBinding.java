/*
 * Binds the item_warehouse_list layout. inflate builds the view tree from that layout resource and
 * passes its root to bind. bind finds eleven required child views by id and stores them, with the
 * root, in final fields. Callers keep the returned object and reach each child through its public
 * fields instead of searching the tree again. Every inflate or bind call does fresh lookups on the
 * tree it is given. bind throws an exception naming the first id it cannot find, so the layout
 * must keep every id listed here.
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
import com.bs.feifubao.view.CustomRoundAngleImageView;

/**
 * Holds references to the root LinearLayout and its child views, fixed at construction. The
 * constructor is private, so instances come only from the static inflate and bind methods.
 */
public final class ItemWarehouseListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a root of any other type
   * fails with ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemWarehouseAddressTag;

  @NonNull
  public final LinearLayout itemWarehouseDeliveryTag;

  /**
   * An app-defined view type. The generic lookup result is cast to this type on assignment, so a
   * view with this id of another class fails with ClassCastException.
   */
  @NonNull
  public final CustomRoundAngleImageView itemWarehouseInfoBackground;

  @NonNull
  public final ImageView itemWarehouseListIcon;

  /**
   * A nested RecyclerView that this class only finds by id; no adapter or layout manager is set
   * here.
   */
  @NonNull
  public final RecyclerView itemWarehouseListList;

  @NonNull
  public final TextView itemWarehouseListName;

  @NonNull
  public final TextView itemWarehouseListReview;

  @NonNull
  public final TextView itemWarehouseListScore;

  @NonNull
  public final TextView itemWarehouseListTime;

  @NonNull
  public final TextView tvCashOnDeliveryInfo;

  @NonNull
  public final ImageView zipeisong;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field holds a view as
   * the annotations state.
   */
  private ItemWarehouseListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemWarehouseAddressTag,
      @NonNull LinearLayout itemWarehouseDeliveryTag,
      @NonNull CustomRoundAngleImageView itemWarehouseInfoBackground,
      @NonNull ImageView itemWarehouseListIcon, @NonNull RecyclerView itemWarehouseListList,
      @NonNull TextView itemWarehouseListName, @NonNull TextView itemWarehouseListReview,
      @NonNull TextView itemWarehouseListScore, @NonNull TextView itemWarehouseListTime,
      @NonNull TextView tvCashOnDeliveryInfo, @NonNull ImageView zipeisong) {
    this.rootView = rootView;
    this.itemWarehouseAddressTag = itemWarehouseAddressTag;
    this.itemWarehouseDeliveryTag = itemWarehouseDeliveryTag;
    this.itemWarehouseInfoBackground = itemWarehouseInfoBackground;
    this.itemWarehouseListIcon = itemWarehouseListIcon;
    this.itemWarehouseListList = itemWarehouseListList;
    this.itemWarehouseListName = itemWarehouseListName;
    this.itemWarehouseListReview = itemWarehouseListReview;
    this.itemWarehouseListScore = itemWarehouseListScore;
    this.itemWarehouseListTime = itemWarehouseListTime;
    this.tvCashOnDeliveryInfo = tvCashOnDeliveryInfo;
    this.zipeisong = zipeisong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarehouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater take layout params from the parent,
    // while adding the view is left to the step below. When attachToParent is true, parent.addView
    // is called, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_warehouse_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound the same way whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ItemWarehouseListBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding the id that was not found.
    int id;
    missingId: {
      id = R.id.item_warehouse_address_tag;
      ImageView itemWarehouseAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (itemWarehouseAddressTag == null) {
        break missingId;
      }

      id = R.id.item_warehouse_delivery_tag;
      LinearLayout itemWarehouseDeliveryTag = ViewBindings.findChildViewById(rootView, id);
      if (itemWarehouseDeliveryTag == null) {
        break missingId;
      }

      id = R.id.item_warehouse_info_background;
      CustomRoundAngleImageView itemWarehouseInfoBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemWarehouseInfoBackground == null) {
        break missingId;
      }

      id = R.id.item_warehouse_list_icon;
      ImageView itemWarehouseListIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemWarehouseListIcon == null) {
        break missingId;
      }

      id = R.id.item_warehouse_list_list;
      RecyclerView itemWarehouseListList = ViewBindings.findChildViewById(rootView, id);
      if (itemWarehouseListList == null) {
        break missingId;
      }

      id = R.id.item_warehouse_list_name;
      TextView itemWarehouseListName = ViewBindings.findChildViewById(rootView, id);
      if (itemWarehouseListName == null) {
        break missingId;
      }

      id = R.id.item_warehouse_list_review;
      TextView itemWarehouseListReview = ViewBindings.findChildViewById(rootView, id);
      if (itemWarehouseListReview == null) {
        break missingId;
      }

      id = R.id.item_warehouse_list_score;
      TextView itemWarehouseListScore = ViewBindings.findChildViewById(rootView, id);
      if (itemWarehouseListScore == null) {
        break missingId;
      }

      id = R.id.item_warehouse_list_time;
      TextView itemWarehouseListTime = ViewBindings.findChildViewById(rootView, id);
      if (itemWarehouseListTime == null) {
        break missingId;
      }

      id = R.id.tv_cash_on_delivery_info;
      TextView tvCashOnDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOnDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.zipeisong;
      ImageView zipeisong = ViewBindings.findChildViewById(rootView, id);
      if (zipeisong == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root cast happens here, after the child
      // checks, so a missing child is reported before a wrong root type.
      return new ItemWarehouseListBinding((LinearLayout) rootView, itemWarehouseAddressTag,
          itemWarehouseDeliveryTag, itemWarehouseInfoBackground, itemWarehouseListIcon,
          itemWarehouseListList, itemWarehouseListName, itemWarehouseListReview,
          itemWarehouseListScore, itemWarehouseListTime, tvCashOnDeliveryInfo, zipeisong);
    }
    // Runs only after a break, when id still holds the id that failed. It turns the numeric id
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException whichever view is missing, so callers see one exception type
    // for any layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
