/*
 * Builds a typed holder for the views of layout item_festivals_goods_groups. This includes a
 * RecyclerView, a RadiusTextView and a nested LinearLayout, ivJumpLogo and some text and image
 * views. The inflate overloads create the layout and delegate to bind. bind resolves seven
 * children in a fixed order, throws at the first one that is absent, and otherwise builds an
 * instance whose fields are all non-null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;

public final class ItemFestivalsGoodsGroupsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivJumpLogo;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llJumpItem;

  /**
   * Only bound here: this class sets no adapter or layout manager, so the caller must set them up.
   */
  @NonNull
  public final RecyclerView rlGoodList;

  /**
   * A view type from an external library; bind still finds it by ID like the others, and the found
   * view must be of this type.
   */
  @NonNull
  public final RadiusTextView rtJump;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemFestivalsGoodsGroupsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivJumpLogo, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llJumpItem, @NonNull RecyclerView rlGoodList,
      @NonNull RadiusTextView rtJump, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivJumpLogo = ivJumpLogo;
    this.ivTitle = ivTitle;
    this.llJumpItem = llJumpItem;
    this.rlGoodList = rlGoodList;
    this.rtJump = rtJump;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFestivalsGoodsGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFestivalsGoodsGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach set to false even when attachToParent is true. The view
    // is then added to the parent here, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_festivals_goods_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFestivalsGoodsGroupsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID so it can be reported.
    int id;
    // Lookup order sets which ID is reported. If ll_jump_item and tv_title are both missing, the
    // error names ll_jump_item.
    missingId: {
      id = R.id.iv_jump_logo;
      AppCompatImageView ivJumpLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivJumpLogo == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_jump_item;
      // This container is a descendant that is found by ID, unlike the root, which is cast
      // directly.
      LinearLayout llJumpItem = ViewBindings.findChildViewById(rootView, id);
      if (llJumpItem == null) {
        break missingId;
      }

      id = R.id.rl_good_list;
      RecyclerView rlGoodList = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodList == null) {
        break missingId;
      }

      id = R.id.rt_jump;
      RadiusTextView rtJump = ViewBindings.findChildViewById(rootView, id);
      if (rtJump == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new ItemFestivalsGoodsGroupsBinding((LinearLayout) rootView, ivJumpLogo, ivTitle,
          llJumpItem, rlGoodList, rtJump, tvSubTitle, tvTitle);
    }
    // Builds the error text from the ID of the lookup that failed, using its resource name rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
