/*
 * Binds the views of the shoppingmain_choisetype_list layout to typed final fields, so callers
 * reach them without their own lookups. Both inflate overloads end in bind, which resolves eight
 * required child IDs in a fixed order and builds the object only when every one is found.
 * Otherwise it throws, naming the first absent ID. The root must be a LinearLayout, and the
 * binding holds the views with no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ShoppingmainChoisetypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final View diver;

  @NonNull
  public final RecyclerView goodsRecyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView type01Tv;

  @NonNull
  public final TextView type02Tv;

  @NonNull
  public final TextView type03Tv;

  private ShoppingmainChoisetypeListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView contentTv, @NonNull View diver,
      @NonNull RecyclerView goodsRecyclerview, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView type01Tv, @NonNull TextView type02Tv, @NonNull TextView type03Tv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.contentTv = contentTv;
    this.diver = diver;
    this.goodsRecyclerview = goodsRecyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.type01Tv = type01Tv;
    this.type02Tv = type02Tv;
    this.type03Tv = type03Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingmainChoisetypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingmainChoisetypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false matters here: with attachToRoot true, LayoutInflater returns the parent
    // instead of the inflated view, and bind would then search the wrong tree. The parent still
    // supplies layout params, and attachment is done on the next line instead.
    View root = inflater.inflate(R.layout.shoppingmain_choisetype_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the one-argument overload passes
      // null with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingmainChoisetypeListBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so the exception names its ID.
    int id;
    // Lookup order decides which ID the error reports: if both back_img and type03_tv are absent,
    // the block is left at back_img and that is the name in the message.
    missingId: {
      id = R.id.back_img;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when
      // rootView is not a ViewGroup, so such a root fails at this first lookup.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.diver;
      View diver = ViewBindings.findChildViewById(rootView, id);
      if (diver == null) {
        break missingId;
      }

      id = R.id.goods_recyclerview;
      RecyclerView goodsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerview == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.type01_tv;
      TextView type01Tv = ViewBindings.findChildViewById(rootView, id);
      if (type01Tv == null) {
        break missingId;
      }

      id = R.id.type02_tv;
      TextView type02Tv = ViewBindings.findChildViewById(rootView, id);
      if (type02Tv == null) {
        break missingId;
      }

      id = R.id.type03_tv;
      TextView type03Tv = ViewBindings.findChildViewById(rootView, id);
      if (type03Tv == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eight views are found, so a root of another type
      // passes every lookup and then fails here with ClassCastException.
      return new ShoppingmainChoisetypeListBinding((LinearLayout) rootView, backImg, contentTv,
          diver, goodsRecyclerview, smartRefreshLayout, type01Tv, type02Tv, type03Tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
