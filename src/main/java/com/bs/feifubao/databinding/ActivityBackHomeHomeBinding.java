/*
 * Binds the activity_back_home_home layout to typed references. It covers left, center and right
 * LinearLayouts, each with title and subtitle TextViews, plus a MagicIndicator, a ViewPager, a tip
 * TextView, and an included title bar exposed as its own LayoutTitleWhiteBinding. inflate builds
 * the tree and hands it to bind, which checks each child in order and builds the instance only
 * when all are present. getRoot returns the top LinearLayout.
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
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityBackHomeHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included title bar is held as a nested binding rather than a raw View, so its own views
   * are reached through this field.
   */
  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTwoBotton;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvCenterSubTitle;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvLeftSubTitle;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightSubTitle;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvValidTip;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to get an instance; every argument has been checked for null
   * before this runs.
   */
  private ActivityBackHomeHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleWhiteBinding layoutTitle, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llTwoBotton, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvCenterSubTitle, @NonNull TextView tvCenterTitle,
      @NonNull TextView tvLeftSubTitle, @NonNull TextView tvLeftTitle,
      @NonNull TextView tvRightSubTitle, @NonNull TextView tvRightTitle, @NonNull TextView tvValidTip,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llBottom = llBottom;
    this.llCenter = llCenter;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.llTwoBotton = llTwoBotton;
    this.magicIndicator = magicIndicator;
    this.tvCenterSubTitle = tvCenterSubTitle;
    this.tvCenterTitle = tvCenterTitle;
    this.tvLeftSubTitle = tvLeftSubTitle;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightSubTitle = tvRightSubTitle;
    this.tvRightTitle = tvRightTitle;
    this.tvValidTip = tvValidTip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackHomeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackHomeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off, so the call returns the layout root that bind needs; the
    // parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_back_home_home, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackHomeHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out and is reported by ID.
    int id;
    missingId: {
      // The include's ID is looked up on this layout. The view found is the root of the included
      // title bar, which is then wrapped by LayoutTitleWhiteBinding.bind.
      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title bar is bound before the remaining lookups, so this runs even when a later view
      // such as ll_bottom turns out to be missing.
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_two_botton;
      LinearLayout llTwoBotton = ViewBindings.findChildViewById(rootView, id);
      if (llTwoBotton == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      // MagicIndicator comes from an external library but is found the same way as framework
      // views. A view with this ID of another class fails with ClassCastException.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_center_sub_title;
      TextView tvCenterSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_left_sub_title;
      TextView tvLeftSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_sub_title;
      TextView tvRightSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_valid_tip;
      TextView tvValidTip = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups have succeeded. rootView is cast here, and this
      // class keeps no separate root field, so getRoot is the only handle on the top LinearLayout.
      return new ActivityBackHomeHomeBinding((LinearLayout) rootView, binding_layoutTitle, llBottom,
          llCenter, llLeft, llRight, llTwoBotton, magicIndicator, tvCenterSubTitle, tvCenterTitle,
          tvLeftSubTitle, tvLeftTitle, tvRightSubTitle, tvRightTitle, tvValidTip, viewPager);
    }
    // Worked case: if tv_valid_tip is absent, id holds R.id.tv_valid_tip at the break, and the
    // message ends with its resource name, id/tv_valid_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
