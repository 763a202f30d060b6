/*
 * Holds the views of an item under a FrameLayout root: an icon, a status image, name and price
 * texts, a member row with its text, a mask view, and a menu of delete, edit and sold texts with a
 * divider. inflate creates item_mine_treasure and passes its root to bind. bind resolves twelve
 * children in declaration order and either constructs the holder or throws, naming the first id
 * that was not found. The divider and the mask are kept as plain View because bind does not cast
 * them.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class ItemMineTreasureBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout only at the end, after every child lookup has
   * succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llMenu;

  /**
   * Typed as plain View, so any widget class can carry menu_divider_1 without breaking the lookup.
   */
  @NonNull
  public final View menuDivider1;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMenuDel;

  @NonNull
  public final TextView tvMenuEdit;

  @NonNull
  public final TextView tvMenuSold;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Also plain View with no cast, so only a missing view_mask id can make its lookup fail.
   */
  @NonNull
  public final View viewMask;

  /**
   * Private; only bind calls it, passing thirteen non-null views including the root.
   */
  private ItemMineTreasureBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llMember, @NonNull LinearLayout llMenu,
      @NonNull View menuDivider1, @NonNull TextView tvMember, @NonNull TextView tvMenuDel,
      @NonNull TextView tvMenuEdit, @NonNull TextView tvMenuSold, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull View viewMask) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivStatus = ivStatus;
    this.llMember = llMember;
    this.llMenu = llMenu;
    this.menuDivider1 = menuDivider1;
    this.tvMember = tvMember;
    this.tvMenuDel = tvMenuDel;
    this.tvMenuEdit = tvMenuEdit;
    this.tvMenuSold = tvMenuSold;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and added by hand afterwards, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_mine_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTreasureBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id at the failing view. For example, if
    // tv_menu_edit is absent, the seven lookups before it succeed, the eighth breaks, and
    // tv_menu_sold through view_mask are never checked.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_member;
      LinearLayout llMember = (LinearLayout) rootView.findViewById(id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = (LinearLayout) rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.menu_divider_1;
      // Unlike most neighbouring lookups, this one has no cast, so only a missing id can fail this
      // step.
      View menuDivider1 = rootView.findViewById(id);
      if (menuDivider1 == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = (TextView) rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_menu_del;
      TextView tvMenuDel = (TextView) rootView.findViewById(id);
      if (tvMenuDel == null) {
        break missingId;
      }

      id = R.id.tv_menu_edit;
      TextView tvMenuEdit = (TextView) rootView.findViewById(id);
      if (tvMenuEdit == null) {
        break missingId;
      }

      id = R.id.tv_menu_sold;
      TextView tvMenuSold = (TextView) rootView.findViewById(id);
      if (tvMenuSold == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      return new ItemMineTreasureBinding((FrameLayout) rootView, ivIcon, ivStatus, llMember, llMenu,
          menuDivider1, tvMember, tvMenuDel, tvMenuEdit, tvMenuSold, tvName, tvPrice, viewMask);
    }
    // Converts the numeric id to its resource name so the NullPointerException message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
