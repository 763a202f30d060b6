/*
 * Inflates or wraps the item_kl_mall_top_banner layout, whose only required child is the banner
 * image. Both inflate overloads end in bind, which looks up iv_banner and throws, naming it, if it
 * is absent. The root must be a LinearLayout. llBannerItem is that root, so it and getRoot()
 * return the same view.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemKlMallTopBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final LinearLayout llBannerItem;

  private ItemKlMallTopBannerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBanner, @NonNull LinearLayout llBannerItem) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.llBannerItem = llBannerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKlMallTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlMallTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams here. It is added to only when attachToParent is
    // true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.item_kl_mall_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKlMallTopBannerBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so any break from this block means iv_banner was not found.
    missingId: {
      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // Aliases the root, with no lookup. A root of another class fails here with
      // ClassCastException.
      LinearLayout llBannerItem = (LinearLayout) rootView;

      return new ItemKlMallTopBannerBinding((LinearLayout) rootView, ivBanner, llBannerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
