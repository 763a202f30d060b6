/*
 * Binds the views of the layout_food_top layout to typed fields so callers reach them without
 * repeated lookups. A binding comes from either inflate overload, both of which end in bind, or
 * from passing an already inflated root straight to bind. bind looks for twenty-one required ids
 * below the root in a fixed order and builds the binding only when every one is found. The first
 * id that is missing stops the search and raises a NullPointerException that names it. The
 * finished object holds only final references, so it has no state to manage and no required call
 * order.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.MyGridView;
import com.bs.feifubao.view.RoundImageCycleView;
import com.bs.feifubao.view.RoundImageView;

/**
 * Immutable holder: every field is final and is assigned once by the private constructor, and only
 * bind calls that constructor.
 */
public final class LayoutFoodTopBinding implements ViewBinding {
  /**
   * This is the same object that bind received; getRoot hands it back typed as the LinearLayout
   * the whole layout hangs from.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is non-null once bind returns, because bind throws rather than
   * pass a null to the constructor.
   */
  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final MyGridView gridView2;

  @NonNull
  public final RoundImageCycleView imageCycleView;

  @NonNull
  public final RoundImageView ivFor;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final LinearLayout layoutForYou;

  @NonNull
  public final RecyclerView recyclerBusiness;

  @NonNull
  public final RecyclerView recyclerYou;

  @NonNull
  public final RecyclerView rvTopMenu;

  @NonNull
  public final TextView tvCoupon1;

  @NonNull
  public final TextView tvCoupon2;

  @NonNull
  public final TextView tvCoupon3;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvGrid;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvYouInfo;

  @NonNull
  public final TextView tvYouName;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private LayoutFoodTopBinding(@NonNull LinearLayout rootView, @NonNull MyGridView gridView,
      @NonNull MyGridView gridView2, @NonNull RoundImageCycleView imageCycleView,
      @NonNull RoundImageView ivFor, @NonNull LinearLayout layoutCoupon,
      @NonNull LinearLayout layoutForYou, @NonNull RecyclerView recyclerBusiness,
      @NonNull RecyclerView recyclerYou, @NonNull RecyclerView rvTopMenu,
      @NonNull TextView tvCoupon1, @NonNull TextView tvCoupon2, @NonNull TextView tvCoupon3,
      @NonNull TextView tvDiscount, @NonNull TextView tvFour, @NonNull TextView tvGrid,
      @NonNull TextView tvMore, @NonNull TextView tvOne, @NonNull TextView tvThree,
      @NonNull TextView tvTwo, @NonNull TextView tvYouInfo, @NonNull TextView tvYouName) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.gridView2 = gridView2;
    this.imageCycleView = imageCycleView;
    this.ivFor = ivFor;
    this.layoutCoupon = layoutCoupon;
    this.layoutForYou = layoutForYou;
    this.recyclerBusiness = recyclerBusiness;
    this.recyclerYou = recyclerYou;
    this.rvTopMenu = rvTopMenu;
    this.tvCoupon1 = tvCoupon1;
    this.tvCoupon2 = tvCoupon2;
    this.tvCoupon3 = tvCoupon3;
    this.tvDiscount = tvDiscount;
    this.tvFour = tvFour;
    this.tvGrid = tvGrid;
    this.tvMore = tvMore;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvYouInfo = tvYouInfo;
    this.tvYouName = tvYouName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes from the XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoodTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies matching LayoutParams;
    // attaching by hand below keeps the returned view the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_food_top, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the root is already in the parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches only the root's descendants, never the root itself, so
   * each id must sit on a child view.
   */
  @NonNull
  public static LayoutFoodTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // This labelled block is left only by the return or by a break on a failed lookup, so code
    // after it runs only when id holds the id that was not found.
    missingId: {
      // Example: if gridView and gridView2 are found but imageCycleView is not, id equals
      // R.id.imageCycleView at the break, and the later ids are never looked up.
      id = R.id.gridView;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.gridView2;
      MyGridView gridView2 = ViewBindings.findChildViewById(rootView, id);
      if (gridView2 == null) {
        break missingId;
      }

      id = R.id.imageCycleView;
      RoundImageCycleView imageCycleView = ViewBindings.findChildViewById(rootView, id);
      if (imageCycleView == null) {
        break missingId;
      }

      id = R.id.iv_for;
      RoundImageView ivFor = ViewBindings.findChildViewById(rootView, id);
      if (ivFor == null) {
        break missingId;
      }

      id = R.id.layout_coupon;
      LinearLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layout_for_you;
      LinearLayout layoutForYou = ViewBindings.findChildViewById(rootView, id);
      if (layoutForYou == null) {
        break missingId;
      }

      id = R.id.recyclerBusiness;
      RecyclerView recyclerBusiness = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBusiness == null) {
        break missingId;
      }

      id = R.id.recyclerYou;
      RecyclerView recyclerYou = ViewBindings.findChildViewById(rootView, id);
      if (recyclerYou == null) {
        break missingId;
      }

      id = R.id.rv_top_menu;
      RecyclerView rvTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvTopMenu == null) {
        break missingId;
      }

      id = R.id.tv_coupon1;
      TextView tvCoupon1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon1 == null) {
        break missingId;
      }

      id = R.id.tv_coupon2;
      TextView tvCoupon2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon2 == null) {
        break missingId;
      }

      id = R.id.tv_coupon3;
      TextView tvCoupon3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon3 == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_grid;
      TextView tvGrid = ViewBindings.findChildViewById(rootView, id);
      if (tvGrid == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_you_info;
      TextView tvYouInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvYouInfo == null) {
        break missingId;
      }

      id = R.id.tv_you_name;
      TextView tvYouName = ViewBindings.findChildViewById(rootView, id);
      if (tvYouName == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty-one lookups have passed; a top element that
      // is not a LinearLayout causes a ClassCastException at this point.
      return new LayoutFoodTopBinding((LinearLayout) rootView, gridView, gridView2, imageCycleView,
          ivFor, layoutCoupon, layoutForYou, recyclerBusiness, recyclerYou, rvTopMenu, tvCoupon1,
          tvCoupon2, tvCoupon3, tvDiscount, tvFour, tvGrid, tvMore, tvOne, tvThree, tvTwo,
          tvYouInfo, tvYouName);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // which is easier to read in the message than the number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate declare nothing; only the first
    // missing view is named, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
