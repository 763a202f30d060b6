/*
 * Holds typed references to the takeout top layout's RelativeLayout root and four of its children:
 * an XBanner, a LinearLayout, an auto-polling merchant list and a menu RecyclerView. The inflate
 * overloads build the view tree and pass it to bind. bind looks up the four children in order and
 * throws a NullPointerException that names the first ID it cannot find.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.AutoPollMerchantsRecyclerView;
import com.stx.xhb.androidx.XBanner;

public final class LayoutKlTakeoutTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XBanner bannerAdvShop;

  @NonNull
  public final LinearLayout llShowAll;

  @NonNull
  public final AutoPollMerchantsRecyclerView rvAdvMerchants;

  @NonNull
  public final RecyclerView rvMenu;

  /**
   * Private; bind is the only caller, and it passes only views it has already found to be
   * non-null.
   */
  private LayoutKlTakeoutTopBinding(@NonNull RelativeLayout rootView,
      @NonNull XBanner bannerAdvShop, @NonNull LinearLayout llShowAll,
      @NonNull AutoPollMerchantsRecyclerView rvAdvMerchants, @NonNull RecyclerView rvMenu) {
    this.rootView = rootView;
    this.bannerAdvShop = bannerAdvShop;
    this.llShowAll = llShowAll;
    this.rvAdvMerchants = rvAdvMerchants;
    this.rvMenu = rvMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKlTakeoutTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKlTakeoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_kl_takeout_top, parent, false);
    // The inflate call above never attaches, so attaching happens only here, and a null parent
    // with attachToParent true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKlTakeoutTopBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out before the constructor call, leaving id set to the failing ID,
    // which the code after the block turns into the message.
    missingId: {
      // This ID is camelCase while the others use underscores, so the layout must declare it
      // exactly as bannerAdvShop.
      id = R.id.bannerAdvShop;
      XBanner bannerAdvShop = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdvShop == null) {
        break missingId;
      }

      id = R.id.ll_show_all;
      LinearLayout llShowAll = ViewBindings.findChildViewById(rootView, id);
      if (llShowAll == null) {
        break missingId;
      }

      id = R.id.rv_adv_merchants;
      AutoPollMerchantsRecyclerView rvAdvMerchants = ViewBindings.findChildViewById(rootView, id);
      if (rvAdvMerchants == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's outermost element is not a
      // RelativeLayout.
      return new LayoutKlTakeoutTopBinding((RelativeLayout) rootView, bannerAdvShop, llShowAll,
          rvAdvMerchants, rvMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
