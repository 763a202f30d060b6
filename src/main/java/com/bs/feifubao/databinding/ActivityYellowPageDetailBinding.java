/*
 * Binds the activity_yellow_page_detail layout: a RelativeLayout root with a title, text fields
 * for phone, location, time and other details, an image pager with a count label, a read count and
 * a divider. inflate builds the tree and hands it to bind; bind resolves the eleven child ids in a
 * fixed order and builds the object only when each one is found, so no field of a finished
 * instance is null. The first missing id stops the lookups and is reported by resource name in a
 * NullPointerException.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;

public final class ActivityYellowPageDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Typed as plain View, so any widget carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView readNum;

  @NonNull
  public final TextView yellowPageDetailLocation;

  @NonNull
  public final TextView yellowPageDetailOther;

  @NonNull
  public final TextView yellowPageDetailPhone;

  @NonNull
  public final TextView yellowPageDetailTime;

  /**
   * Required in its own right: finding yellow_page_detail_time does not stand in for this
   * container, and the reverse holds as well.
   */
  @NonNull
  public final LinearLayout yellowPageDetailTimeContainer;

  @NonNull
  public final ViewPager yellowPageDetailViewpager;

  @NonNull
  public final TextView yellowPageImageCount;

  @NonNull
  public final TextView yellowPageTitle;

  /**
   * Private; the only caller is bind, after each argument has been checked for null.
   */
  private ActivityYellowPageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView content, @NonNull View divider, @NonNull TextView readNum,
      @NonNull TextView yellowPageDetailLocation, @NonNull TextView yellowPageDetailOther,
      @NonNull TextView yellowPageDetailPhone, @NonNull TextView yellowPageDetailTime,
      @NonNull LinearLayout yellowPageDetailTimeContainer,
      @NonNull ViewPager yellowPageDetailViewpager, @NonNull TextView yellowPageImageCount,
      @NonNull TextView yellowPageTitle) {
    this.rootView = rootView;
    this.content = content;
    this.divider = divider;
    this.readNum = readNum;
    this.yellowPageDetailLocation = yellowPageDetailLocation;
    this.yellowPageDetailOther = yellowPageDetailOther;
    this.yellowPageDetailPhone = yellowPageDetailPhone;
    this.yellowPageDetailTime = yellowPageDetailTime;
    this.yellowPageDetailTimeContainer = yellowPageDetailTimeContainer;
    this.yellowPageDetailViewpager = yellowPageDetailViewpager;
    this.yellowPageImageCount = yellowPageImageCount;
    this.yellowPageTitle = yellowPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYellowPageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; when attachToParent is true the root is added to parent
   * afterwards, which requires a non-null parent. Passing a parent with false still lets the root
   * take layout params from it.
   */
  @NonNull
  public static ActivityYellowPageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yellow_page_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYellowPageDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // Lookup order decides which id is reported: if both read_num and yellow_page_title are
    // absent, the error names read_num because it is checked first.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as View, so the lookup accepts whatever widget type carries this id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.read_num;
      TextView readNum = ViewBindings.findChildViewById(rootView, id);
      if (readNum == null) {
        break missingId;
      }

      id = R.id.yellow_page_detail_location;
      TextView yellowPageDetailLocation = ViewBindings.findChildViewById(rootView, id);
      if (yellowPageDetailLocation == null) {
        break missingId;
      }

      id = R.id.yellow_page_detail_other;
      TextView yellowPageDetailOther = ViewBindings.findChildViewById(rootView, id);
      if (yellowPageDetailOther == null) {
        break missingId;
      }

      id = R.id.yellow_page_detail_phone;
      TextView yellowPageDetailPhone = ViewBindings.findChildViewById(rootView, id);
      if (yellowPageDetailPhone == null) {
        break missingId;
      }

      id = R.id.yellow_page_detail_time;
      TextView yellowPageDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (yellowPageDetailTime == null) {
        break missingId;
      }

      id = R.id.yellow_page_detail_time_container;
      LinearLayout yellowPageDetailTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (yellowPageDetailTimeContainer == null) {
        break missingId;
      }

      id = R.id.yellow_page_detail_viewpager;
      ViewPager yellowPageDetailViewpager = ViewBindings.findChildViewById(rootView, id);
      if (yellowPageDetailViewpager == null) {
        break missingId;
      }

      id = R.id.yellow_page_image_count;
      TextView yellowPageImageCount = ViewBindings.findChildViewById(rootView, id);
      if (yellowPageImageCount == null) {
        break missingId;
      }

      id = R.id.yellow_page_title;
      TextView yellowPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (yellowPageTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout is done only after all eleven lookups; a root of another type
      // throws ClassCastException here rather than a missing-view error.
      return new ActivityYellowPageDetailBinding((RelativeLayout) rootView, content, divider,
          readNum, yellowPageDetailLocation, yellowPageDetailOther, yellowPageDetailPhone,
          yellowPageDetailTime, yellowPageDetailTimeContainer, yellowPageDetailViewpager,
          yellowPageImageCount, yellowPageTitle);
    }
    // Reached only by a break, so id is the one lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
