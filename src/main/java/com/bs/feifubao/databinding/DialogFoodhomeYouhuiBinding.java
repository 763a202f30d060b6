/*
 * Binds the dialog_foodhome_youhui layout to nine required views under a RelativeLayout root: five
 * TextViews, two ImageViews, a LinearLayout and a RecyclerView. Callers inflate through either
 * overload or pass an inflated view to bind. bind finds the views in a fixed order and is the only
 * caller of the private constructor. A missing view stops binding with a NullPointerException
 * naming the first absent ID, so a returned binding holds nine non-null references.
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

public final class DialogFoodhomeYouhuiBinding implements ViewBinding {
  /**
   * Kept private. getRoot exposes it typed as RelativeLayout, which differs from the LinearLayout
   * roots of most sibling bindings.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogNotice;

  @NonNull
  public final TextView dialogNoticeName;

  @NonNull
  public final ImageView dialogShopImg;

  @NonNull
  public final TextView dialogShopname;

  @NonNull
  public final TextView dialogYhTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final RecyclerView youhuiList;

  private DialogFoodhomeYouhuiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogMessage, @NonNull TextView dialogNotice,
      @NonNull TextView dialogNoticeName, @NonNull ImageView dialogShopImg,
      @NonNull TextView dialogShopname, @NonNull TextView dialogYhTv, @NonNull ImageView ivBack,
      @NonNull LinearLayout listLayout, @NonNull RecyclerView youhuiList) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogNotice = dialogNotice;
    this.dialogNoticeName = dialogNoticeName;
    this.dialogShopImg = dialogShopImg;
    this.dialogShopname = dialogShopname;
    this.dialogYhTv = dialogYhTv;
    this.ivBack = ivBack;
    this.listLayout = listLayout;
    this.youhuiList = youhuiList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFoodhomeYouhuiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFoodhomeYouhuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only supplies layout params until
    // addView runs below.
    View root = inflater.inflate(R.layout.dialog_foodhome_youhui, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFoodhomeYouhuiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.dialog_message;
      // Lookups search the root's descendants in this order. The order sets which ID is reported
      // when more than one view is missing.
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_notice;
      TextView dialogNotice = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotice == null) {
        break missingId;
      }

      id = R.id.dialog_notice_name;
      TextView dialogNoticeName = ViewBindings.findChildViewById(rootView, id);
      if (dialogNoticeName == null) {
        break missingId;
      }

      id = R.id.dialog_shop_img;
      ImageView dialogShopImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogShopImg == null) {
        break missingId;
      }

      id = R.id.dialog_shopname;
      TextView dialogShopname = ViewBindings.findChildViewById(rootView, id);
      if (dialogShopname == null) {
        break missingId;
      }

      id = R.id.dialog_yh_tv;
      TextView dialogYhTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogYhTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list_layout;
      // listLayout is a LinearLayout nested under the RelativeLayout root, and is found by ID like
      // the others.
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.youhui_list;
      RecyclerView youhuiList = ViewBindings.findChildViewById(rootView, id);
      if (youhuiList == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the view given to bind to
      // be a RelativeLayout.
      return new DialogFoodhomeYouhuiBinding((RelativeLayout) rootView, dialogMessage,
          dialogNotice, dialogNoticeName, dialogShopImg, dialogShopname, dialogYhTv, ivBack,
          listLayout, youhuiList);
    }
    // Example: if only youhui_list is missing, the first eight lookups pass, id holds
    // R.id.youhui_list, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
