/*
 * Binds the item_takeout_top_chanel layout, a channel entry with a menu image and a title inside
 * an inner LinearLayout. The inflate methods lead into bind, which looks up the three child views
 * and pairs them with the root. If any lookup fails, bind throws instead of returning a partial
 * binding.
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

import com.bs.feifubao.R;

public final class ItemTakeoutTopChanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  /**
   * A LinearLayout found by id below the root, so it is not the same object as llRoot.
   */
  @NonNull
  public final LinearLayout llItem;

  /**
   * The root itself, held under a second name; llRoot and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvTitle;

  private ItemTakeoutTopChanelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu,
      @NonNull LinearLayout llItem, @NonNull LinearLayout llRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.llItem = llItem;
    this.llRoot = llRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeoutTopChanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeoutTopChanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only; attaching is done by the addView below so
    // that bind receives the root.
    View root = inflater.inflate(R.layout.item_takeout_top_chanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeoutTopChanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any null lookup skips the constructor and leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // Taken from the root with a cast rather than a lookup, so it cannot be absent, but a root
      // of another type throws ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTakeoutTopChanelBinding((LinearLayout) rootView, ivMenu, llItem, llRoot,
          tvTitle);
    }
    // An absent ll_item view, for example, gives a message ending in id/ll_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
