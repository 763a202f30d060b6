/*
 * Binds the item_new_mine_treasure layout. Its FrameLayout root holds twelve required children: a
 * check box, three images, two linear containers, a RadiusTextView from an external UI library,
 * four text views and a plain View. inflate builds the tree and passes its root to bind, which
 * resolves each child by ID in a fixed order. The binding is constructed only when every child is
 * found. Any absent child stops binding with a NullPointerException naming its resource, so a
 * partially filled instance never exists.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;

public final class ItemNewMineTreasureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llTips;

  /**
   * Typed as the library's RadiusTextView, so the view at this ID must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadiusTextView tvEdit;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  /**
   * Declared as a plain View, so any widget type at this ID is accepted.
   */
  @NonNull
  public final View viewMask;

  private ItemNewMineTreasureBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull ImageView ivIcon, @NonNull ImageView ivRefresh, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llMember, @NonNull LinearLayout llTips,
      @NonNull RadiusTextView tvEdit, @NonNull TextView tvMember, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvTips, @NonNull View viewMask) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.ivIcon = ivIcon;
    this.ivRefresh = ivRefresh;
    this.ivStatus = ivStatus;
    this.llMember = llMember;
    this.llTips = llTips;
    this.tvEdit = tvEdit;
    this.tvMember = tvMember;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMineTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMineTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflation. The parent only lends layout params, and the
    // optional attach below keeps bind working on the inflated root.
    View root = inflater.inflate(R.layout.item_new_mine_treasure, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMineTreasureBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each lookup, so after a break it names the child that was missing.
    missingId: {
      id = R.id.cb_check;
      // The generic result is cast on assignment, so a view of another type at this ID throws
      // ClassCastException rather than counting as missing.
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_member;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      RadiusTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The FrameLayout cast fails if the layout's
      // root is of another type.
      return new ItemNewMineTreasureBinding((FrameLayout) rootView, cbCheck, ivIcon, ivRefresh,
          ivStatus, llMember, llTips, tvEdit, tvMember, tvName, tvPrice, tvTips, viewMask);
    }
    // This is the single failure path for every break above; it converts the remembered ID to its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
