/*
 * Binds the views of the activity_redeem_list layout to typed, final fields so callers can reach
 * them without their own lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind checks every required id under that root and either builds one immutable binding or
 * throws, naming the first id it could not find. The binding holds only these references, and it
 * exposes the included title section as its own LayoutTitleWhiteBinding instead of a raw view.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityRedeemListBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout as the public root field, because bind passes the one cast
   * rootView for both; getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final LinearLayout changePurchaseNumLayout;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivSortPrice;

  /**
   * Wraps the view found under R.id.layoutTitle, so its inner views are reached through this
   * nested binding instead of through a plain View.
   */
  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSortPrice;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvChangePurchaseNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSortPrice;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor only stores references and checks nothing itself.
   */
  private ActivityRedeemListBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull LinearLayout changePurchaseNumLayout, @NonNull ImageView ivAll,
      @NonNull ImageView ivSortPrice, @NonNull LayoutTitleWhiteBinding layoutTitle,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llBottom, @NonNull LinearLayout llSortPrice,
      @NonNull LinearLayout llType, @NonNull RecyclerView recycler, @NonNull LinearLayout root,
      @NonNull TextView tvChangePurchaseNum, @NonNull TextView tvPrice, @NonNull TextView tvSelect,
      @NonNull TextView tvSortPrice, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.changePurchaseNumLayout = changePurchaseNumLayout;
    this.ivAll = ivAll;
    this.ivSortPrice = ivSortPrice;
    this.layoutTitle = layoutTitle;
    this.llAll = llAll;
    this.llBottom = llBottom;
    this.llSortPrice = llSortPrice;
    this.llType = llType;
    this.recycler = recycler;
    this.root = root;
    this.tvChangePurchaseNum = tvChangePurchaseNum;
    this.tvPrice = tvPrice;
    this.tvSelect = tvSelect;
    this.tvSortPrice = tvSortPrice;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true inflate would return the parent instead
    // of the inflated root; the parent still supplies matching layout params, and attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.activity_redeem_list, parent, false);
    // A true flag requires a non-null parent; the one-argument overload passes false, so its null
    // parent is never dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemListBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    // The lookups run in this fixed order, so when several ids are absent the error names the
    // earliest one. For example, if both tv_price and tv_type are missing, only tv_price is
    // reported. The label shares its name with the String declared after the block, which Java
    // allows because labels live in a separate namespace.
    missingId: {
      id = R.id.btn_sure;
      // findChildViewById searches only the root's descendants, never the root itself, and returns
      // null when rootView is not a ViewGroup, so a non-container root fails here as btn_sure. Its
      // generic result is cast at assignment, so a view of another class under this id throws
      // ClassCastException instead of reaching the missing-id error.
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.change_purchase_num_layout;
      LinearLayout changePurchaseNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePurchaseNumLayout == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_sort_price;
      ImageView ivSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivSortPrice == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Only the outer title view is checked in this block; whatever LayoutTitleWhiteBinding.bind
      // does with the views inside it is handled by that class.
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_sort_price;
      LinearLayout llSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSortPrice == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because the child search cannot return the root;
      // this same object becomes both rootView and root.
      LinearLayout root2 = (LinearLayout) rootView;

      id = R.id.tv_change_purchase_num;
      TextView tvChangePurchaseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePurchaseNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_sort_price;
      TextView tvSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSortPrice == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded, so every field of the new binding is
      // non-null.
      return new ActivityRedeemListBinding((LinearLayout) rootView, btnSure, changePurchaseNumLayout,
          ivAll, ivSortPrice, binding_layoutTitle, llAll, llBottom, llSortPrice, llType, recycler,
          root2, tvChangePurchaseNum, tvPrice, tvSelect, tvSortPrice, tvType);
    }
    // Uses the id left by the failed lookup; getResourceName turns the integer into a name of the
    // form package:id/entry, such as one ending in id/btn_sure.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, and callers see a NullPointerException instead of a null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
