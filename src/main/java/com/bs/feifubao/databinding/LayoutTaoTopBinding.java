/*
 * Holds typed references to the views of the layout_tao_top layout, so callers can use them
 * without their own findViewById calls. Both inflate overloads build the tree from
 * R.layout.layout_tao_top and hand the root to bind. bind looks up twelve child views by ID and
 * passes them to the private constructor, together with the root cast to LinearLayout. The search
 * box subtree is wrapped in its own LayoutSearchBinding rather than held as a plain view. Every
 * field is final and set once in the constructor, and bind throws rather than returning a partly
 * filled object.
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

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.bs.feifubao.R;
import com.youth.banner.Banner;

public final class LayoutTaoTopBinding implements ViewBinding {
  /**
   * The root view itself, exposed only through getRoot; the public fields below are views found
   * inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivTopMenu1;

  @NonNull
  public final ImageView ivTopMenu2;

  @NonNull
  public final ImageView ivTopMenuPublish;

  @NonNull
  public final LinearLayout layoutTopMenu1;

  @NonNull
  public final LinearLayout layoutTopMenu2;

  /**
   * Nested binding for the subtree found under R.id.layout_top_search, built in bind instead of
   * storing that view directly.
   */
  @NonNull
  public final LayoutSearchBinding layoutTopSearch;

  @NonNull
  public final RadiusLinearLayout llTaotaoTopMenu;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvTaotaoTopMenu;

  @NonNull
  public final TextView tvTopMenu1;

  @NonNull
  public final TextView tvTopMenu2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores references.
   */
  private LayoutTaoTopBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivTopMenu1, @NonNull ImageView ivTopMenu2,
      @NonNull ImageView ivTopMenuPublish, @NonNull LinearLayout layoutTopMenu1,
      @NonNull LinearLayout layoutTopMenu2, @NonNull LayoutSearchBinding layoutTopSearch,
      @NonNull RadiusLinearLayout llTaotaoTopMenu, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvTaotaoTopMenu, @NonNull TextView tvTopMenu1,
      @NonNull TextView tvTopMenu2) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivTopMenu1 = ivTopMenu1;
    this.ivTopMenu2 = ivTopMenu2;
    this.ivTopMenuPublish = ivTopMenuPublish;
    this.layoutTopMenu1 = layoutTopMenu1;
    this.layoutTopMenu2 = layoutTopMenu2;
    this.layoutTopSearch = layoutTopSearch;
    this.llTaotaoTopMenu = llTaotaoTopMenu;
    this.llTop = llTop;
    this.rvTaotaoTopMenu = rvTaotaoTopMenu;
    this.tvTopMenu1 = tvTopMenu1;
    this.tvTopMenu2 = tvTopMenu2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaoTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root the parent's layout
    // params while still returning the root itself, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_tao_top, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaoTopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it with id still
    // holding the view that was not found, and reaching the return means all twelve were found.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_top_menu_1;
      ImageView ivTopMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopMenu1 == null) {
        break missingId;
      }

      id = R.id.iv_top_menu_2;
      ImageView ivTopMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopMenu2 == null) {
        break missingId;
      }

      id = R.id.iv_top_menu_publish;
      ImageView ivTopMenuPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivTopMenuPublish == null) {
        break missingId;
      }

      id = R.id.layout_top_menu_1;
      LinearLayout layoutTopMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopMenu1 == null) {
        break missingId;
      }

      id = R.id.layout_top_menu_2;
      LinearLayout layoutTopMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopMenu2 == null) {
        break missingId;
      }

      id = R.id.layout_top_search;
      View layoutTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopSearch == null) {
        break missingId;
      }
      // Reached only after layoutTopSearch is known to be non-null; the nested binding's own
      // lookups run inside that subtree.
      LayoutSearchBinding binding_layoutTopSearch = LayoutSearchBinding.bind(layoutTopSearch);

      id = R.id.ll_taotao_top_menu;
      RadiusLinearLayout llTaotaoTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (llTaotaoTopMenu == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_taotao_top_menu;
      RecyclerView rvTaotaoTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvTaotaoTopMenu == null) {
        break missingId;
      }

      id = R.id.tv_top_menu_1;
      TextView tvTopMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMenu1 == null) {
        break missingId;
      }

      id = R.id.tv_top_menu_2;
      TextView tvTopMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMenu2 == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so bind fails with a ClassCastException on a root of
      // another type even when every child was found.
      return new LayoutTaoTopBinding((LinearLayout) rootView, banner, ivTopMenu1, ivTopMenu2,
          ivTopMenuPublish, layoutTopMenu1, layoutTopMenu2, binding_layoutTopSearch,
          llTaotaoTopMenu, llTop, rvTaotaoTopMenu, tvTopMenu1, tvTopMenu2);
    }
    // Example: if banner and iv_top_menu_1 are found but iv_top_menu_2 is not, id is
    // R.id.iv_top_menu_2 here and getResourceName gives a package:id/iv_top_menu_2 style name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
