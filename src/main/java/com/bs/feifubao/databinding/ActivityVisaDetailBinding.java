/*
 * Binds the activity_visa_detail layout, whose root is a RelativeLayout, to typed fields. They
 * include an image carousel, a web view, increase and reduce icons with count and money text, and
 * title-bar views. inflate always inflates the layout detached and passes the root to bind. bind
 * looks up 16 required children by ID, in the same order as the constructor's parameters. The
 * first null result is turned into a NullPointerException that names its ID, so a binding object
 * exists only when every field is set.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.bs.feifubao.view.NoScrollWebView;
import com.bs.feifubao.view.VisaImageCycleView;

public final class ActivityVisaDetailBinding implements ViewBinding {
  /**
   * The root that bind received, returned unchanged by getRoot. It is not searched for by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyNow;

  @NonNull
  public final LinearLayout choiceLayout;

  @NonNull
  public final FrameLayout flTitle;

  /**
   * Typed as the custom VisaImageCycleView, so the view at R.id.imageCycleView must be that class
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final VisaImageCycleView imageCycleView;

  @NonNull
  public final ImageView increase;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final TextView money;

  @NonNull
  public final ImageView reduce;

  @NonNull
  public final TextView shoppingCarNum;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvProportion;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView visaTitle;

  /**
   * Typed as the custom NoScrollWebView. Like imageCycleView, a view of the wrong type at this ID
   * fails the assignment in bind, not the null check.
   */
  @NonNull
  public final NoScrollWebView webView;

  /**
   * Private, so bind is the only way to build a binding, and bind calls it only after every lookup
   * has returned non-null.
   */
  private ActivityVisaDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView buyNow,
      @NonNull LinearLayout choiceLayout, @NonNull FrameLayout flTitle,
      @NonNull VisaImageCycleView imageCycleView, @NonNull ImageView increase,
      @NonNull ImageView ivBack, @NonNull ImageView ivRight, @NonNull LinearLayout layoutTag,
      @NonNull TextView money, @NonNull ImageView reduce, @NonNull TextView shoppingCarNum,
      @NonNull TextView tvDay, @NonNull TextView tvProportion, @NonNull TextView tvTitle,
      @NonNull TextView visaTitle, @NonNull NoScrollWebView webView) {
    this.rootView = rootView;
    this.buyNow = buyNow;
    this.choiceLayout = choiceLayout;
    this.flTitle = flTitle;
    this.imageCycleView = imageCycleView;
    this.increase = increase;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.layoutTag = layoutTag;
    this.money = money;
    this.reduce = reduce;
    this.shoppingCarNum = shoppingCarNum;
    this.tvDay = tvDay;
    this.tvProportion = tvProportion;
    this.tvTitle = tvTitle;
    this.visaTitle = visaTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout type instead of the View from ViewBinding, so callers can use
    // RelativeLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityVisaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false keeps the return value equal to this layout's root, not the
    // parent. Attaching, when requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_visa_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisaDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the throw below.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order. When more than one view is absent, only
      // the first in this sequence appears in the exception.
      id = R.id.buy_now;
      TextView buyNow = rootView.findViewById(id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.choiceLayout;
      LinearLayout choiceLayout = rootView.findViewById(id);
      if (choiceLayout == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.imageCycleView;
      VisaImageCycleView imageCycleView = rootView.findViewById(id);
      if (imageCycleView == null) {
        break missingId;
      }

      id = R.id.increase;
      ImageView increase = rootView.findViewById(id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      LinearLayout layoutTag = rootView.findViewById(id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.reduce;
      ImageView reduce = rootView.findViewById(id);
      if (reduce == null) {
        break missingId;
      }

      id = R.id.shopping_car_num;
      TextView shoppingCarNum = rootView.findViewById(id);
      if (shoppingCarNum == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_proportion;
      TextView tvProportion = rootView.findViewById(id);
      if (tvProportion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.visa_title;
      TextView visaTitle = rootView.findViewById(id);
      if (visaTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      NoScrollWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all 16 children are found, so a root of
      // another type throws ClassCastException at this point.
      return new ActivityVisaDetailBinding((RelativeLayout) rootView, buyNow, choiceLayout,
          flTitle, imageCycleView, increase, ivBack, ivRight, layoutTag, money, reduce,
          shoppingCarNum, tvDay, tvProportion, tvTitle, visaTitle, webView);
    }
    // Example: if buy_now and choiceLayout are present but fl_title is absent, id still holds
    // R.id.fl_title after the break, and getResourceName produces its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
