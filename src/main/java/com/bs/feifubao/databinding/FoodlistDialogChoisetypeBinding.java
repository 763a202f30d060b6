/*
 * Binds the views of the foodlist_dialog_choisetype layout to sixteen typed fields, including two
 * RecyclerViews and a ScrollviewNestedRecyclerview. The two inflate overloads create the layout
 * and hand the root to bind; bind can also be called on a root inflated elsewhere. bind checks
 * each required id in declaration order and either builds the binding with every field set or
 * throws a NullPointerException naming the first missing id. The instance holds references only
 * and does no further lookups after construction.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ScrollviewNestedRecyclerview;

public final class FoodlistDialogChoisetypeBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received, returned unchanged by getRoot; it is the view a dialog or
   * container should display.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout action;

  @NonNull
  public final RecyclerView attrRecyclerview01;

  @NonNull
  public final TextView detailAddCart;

  @NonNull
  public final RelativeLayout dialogBottomContainer;

  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final TextView dialogGuige;

  @NonNull
  public final TextView dialogPrice;

  @NonNull
  public final ScrollviewNestedRecyclerview dialogScrollView;

  @NonNull
  public final TextView dialogStock;

  @NonNull
  public final RelativeLayout dialogTopContainer;

  @NonNull
  public final TextView dialogValues;

  @NonNull
  public final TextView diaologTitle;

  @NonNull
  public final RecyclerView guigerecyclerview;

  @NonNull
  public final ImageView increase;

  @NonNull
  public final ImageView reduce;

  @NonNull
  public final TextView shoppingNum;

  /**
   * Private, so instances come only from bind, which passes sixteen views it has already checked
   * for null.
   */
  private FoodlistDialogChoisetypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout action, @NonNull RecyclerView attrRecyclerview01,
      @NonNull TextView detailAddCart, @NonNull RelativeLayout dialogBottomContainer,
      @NonNull ImageView dialogCancel, @NonNull TextView dialogGuige, @NonNull TextView dialogPrice,
      @NonNull ScrollviewNestedRecyclerview dialogScrollView, @NonNull TextView dialogStock,
      @NonNull RelativeLayout dialogTopContainer, @NonNull TextView dialogValues,
      @NonNull TextView diaologTitle, @NonNull RecyclerView guigerecyclerview,
      @NonNull ImageView increase, @NonNull ImageView reduce, @NonNull TextView shoppingNum) {
    this.rootView = rootView;
    this.action = action;
    this.attrRecyclerview01 = attrRecyclerview01;
    this.detailAddCart = detailAddCart;
    this.dialogBottomContainer = dialogBottomContainer;
    this.dialogCancel = dialogCancel;
    this.dialogGuige = dialogGuige;
    this.dialogPrice = dialogPrice;
    this.dialogScrollView = dialogScrollView;
    this.dialogStock = dialogStock;
    this.dialogTopContainer = dialogTopContainer;
    this.dialogValues = dialogValues;
    this.diaologTitle = diaologTitle;
    this.guigerecyclerview = guigerecyclerview;
    this.increase = increase;
    this.reduce = reduce;
    this.shoppingNum = shoppingNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodlistDialogChoisetypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attachment; the caller decides later where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodlistDialogChoisetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true the root is added by
    // parent.addView, which needs a non-null parent or throws a NullPointerException.
    View root = inflater.inflate(R.layout.foodlist_dialog_choisetype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing, the root has already been
    // added to parent before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FoodlistDialogChoisetypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The checks run in field order, so when several views are absent, the reported one is
    // whichever comes first here: a layout lacking both dialog_price and increase reports
    // dialog_price.
    missingId: {
      id = R.id.action;
      LinearLayout action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.attr_recyclerview01;
      RecyclerView attrRecyclerview01 = ViewBindings.findChildViewById(rootView, id);
      if (attrRecyclerview01 == null) {
        break missingId;
      }

      id = R.id.detail_add_cart;
      TextView detailAddCart = ViewBindings.findChildViewById(rootView, id);
      if (detailAddCart == null) {
        break missingId;
      }

      id = R.id.dialog_bottom_container;
      RelativeLayout dialogBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomContainer == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      ImageView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_guige;
      TextView dialogGuige = ViewBindings.findChildViewById(rootView, id);
      if (dialogGuige == null) {
        break missingId;
      }

      id = R.id.dialog_price;
      TextView dialogPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrice == null) {
        break missingId;
      }

      id = R.id.dialog_scroll_view;
      // findChildViewById is generic and returns the type of the assigned variable. A view with
      // this id but of a different class causes a ClassCastException here rather than the
      // missing-view error below.
      ScrollviewNestedRecyclerview dialogScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dialogScrollView == null) {
        break missingId;
      }

      id = R.id.dialog_stock;
      TextView dialogStock = ViewBindings.findChildViewById(rootView, id);
      if (dialogStock == null) {
        break missingId;
      }

      id = R.id.dialog_top_container;
      RelativeLayout dialogTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogTopContainer == null) {
        break missingId;
      }

      id = R.id.dialog_values;
      TextView dialogValues = ViewBindings.findChildViewById(rootView, id);
      if (dialogValues == null) {
        break missingId;
      }

      id = R.id.diaolog_title;
      TextView diaologTitle = ViewBindings.findChildViewById(rootView, id);
      if (diaologTitle == null) {
        break missingId;
      }

      id = R.id.guigerecyclerview;
      RecyclerView guigerecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (guigerecyclerview == null) {
        break missingId;
      }

      id = R.id.increase;
      ImageView increase = ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.reduce;
      ImageView reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the others, and the field uses the same spelling.
      id = R.id.shoppingNum;
      TextView shoppingNum = ViewBindings.findChildViewById(rootView, id);
      if (shoppingNum == null) {
        break missingId;
      }

      // Only reachable after all sixteen checks pass; rootView is cast to LinearLayout at this
      // point.
      return new FoodlistDialogChoisetypeBinding((LinearLayout) rootView, action, attrRecyclerview01,
          detailAddCart, dialogBottomContainer, dialogCancel, dialogGuige, dialogPrice,
          dialogScrollView, dialogStock, dialogTopContainer, dialogValues, diaologTitle,
          guigerecyclerview, increase, reduce, shoppingNum);
    }
    // Converts the saved id into its resource name for the message, so the exception identifies
    // the view by its layout name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
