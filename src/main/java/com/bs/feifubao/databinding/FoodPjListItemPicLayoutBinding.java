package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

/**
 * The type Food pj list item pic layout binding.
 */
public final class FoodPjListItemPicLayoutBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout; any other top-level tag in the layout makes bind
   * throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Item img.
   */
  @NonNull
  public final ImageView itemImg;

  private FoodPjListItemPicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImg) {
    this.rootView = rootView;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate food pj list item pic layout binding.
   *
   * @param inflater the inflater
   * @return the food pj list item pic layout binding
   */
  @NonNull
  public static FoodPjListItemPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate food pj list item pic layout binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the food pj list item pic layout binding
   */
  @NonNull
  public static FoodPjListItemPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns this layout's root rather than the parent. A
    // requested attach happens below and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.food_pj_list_item_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind food pj list item pic layout binding.
   *
   * @param rootView the root view
   * @return the food pj list item pic layout binding
   */
  @NonNull
  public static FoodPjListItemPicLayoutBinding bind(@NonNull View rootView) {
    // The lookup stores its id so a missing view can be reported by name.
    int id;
    // There is only one required view. If item_img is absent, control leaves the block and the
    // message below names it.
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      return new FoodPjListItemPicLayoutBinding((LinearLayout) rootView, itemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
