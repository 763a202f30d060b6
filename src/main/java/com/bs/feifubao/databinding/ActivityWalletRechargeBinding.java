/*
 * Wraps the activity_wallet_recharge layout so callers reach its fifteen named views through typed
 * final fields instead of repeated lookups. Callers either inflate, which builds the view tree
 * from the layout and hands it to bind, or call bind directly on a tree they already hold. bind
 * resolves each required id below the root in a fixed order and constructs the object only after
 * all of them are found, so a finished instance never holds a null field. The first id that cannot
 * be found stops the search and is reported by resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;

public final class ActivityWalletRechargeBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; bind stores the same object in the public
   * root field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imageOne;

  @NonNull
  public final TextView imageTwo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private ActivityWalletRechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView imageOne,
      @NonNull TextView imageTwo, @NonNull ImageView ivBack, @NonNull LinearLayout layout,
      @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutOne,
      @NonNull LinearLayout layoutRight, @NonNull LinearLayout layoutTwo,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout root, @NonNull TextView titleOne,
      @NonNull TextView titleTwo, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.ivBack = ivBack;
    this.layout = layout;
    this.layoutLeft = layoutLeft;
    this.layoutOne = layoutOne;
    this.layoutRight = layoutRight;
    this.layoutTwo = layoutTwo;
    this.llTitle = llTitle;
    this.root = root;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the tree is attached nowhere and its root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters here;
   * attaching happens afterwards through addView, which means attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, for example one inflated elsewhere; the root must be
   * a LinearLayout, or a ClassCastException follows once the lookups before the cast have
   * succeeded.
   */
  @NonNull
  public static ActivityWalletRechargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // id always holds the id of the latest lookup, so a break names exactly the view that was
    // missing; e.g. if image_one and image_two resolve but iv_back does not, the exception names
    // iv_back and no later id is examined.
    missingId: {
      id = R.id.image_one;
      TextView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_two;
      TextView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_one;
      LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_two;
      LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The root is taken by casting the passed view rather than by an id lookup, so root and
      // rootView end up as the same object.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title_one;
      TextView titleOne = ViewBindings.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.title_two;
      TextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityWalletRechargeBinding((LinearLayout) rootView, imageOne, imageTwo, ivBack,
          layout, layoutLeft, layoutOne, layoutRight, layoutTwo, llTitle, root, titleOne, titleTwo,
          tvRight, tvTitle, viewPager);
    }
    // Reached only through a break; the numeric id is turned into its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
