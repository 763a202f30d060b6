/*
 * Binds item_takeout_shop_discount: a LinearLayout root with an inner LinearLayout and two
 * TextViews. inflate builds the tree and passes it to bind. bind finds the three children by id
 * and builds the binding only when all are present. Otherwise it throws a NullPointerException
 * naming the first one not found.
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

public final class ItemTakeoutShopDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id below the root, so this is a separate LinearLayout from rootView, not the root
   * itself.
   */
  @NonNull
  public final LinearLayout dialogDiscountLayout;

  @NonNull
  public final TextView dialogDiscountName;

  @NonNull
  public final TextView discountTitle;

  private ItemTakeoutShopDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogDiscountLayout, @NonNull TextView dialogDiscountName,
      @NonNull TextView discountTitle) {
    this.rootView = rootView;
    this.dialogDiscountLayout = dialogDiscountLayout;
    this.dialogDiscountName = dialogDiscountName;
    this.discountTitle = discountTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the root type to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemTakeoutShopDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeoutShopDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false ensures inflate returns the layout root for bind. When attachToParent is true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_takeout_shop_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeoutShopDiscountBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break reports the view that failed. For example, with
    // dialog_discount_layout found but dialog_discount_name missing, the message names
    // dialog_discount_name and discount_title is not searched.
    missingId: {
      id = R.id.dialog_discount_layout;
      LinearLayout dialogDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogDiscountLayout == null) {
        break missingId;
      }

      id = R.id.dialog_discount_name;
      TextView dialogDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (dialogDiscountName == null) {
        break missingId;
      }

      id = R.id.discount_title;
      TextView discountTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemTakeoutShopDiscountBinding((LinearLayout) rootView, dialogDiscountLayout,
          dialogDiscountName, discountTitle);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
