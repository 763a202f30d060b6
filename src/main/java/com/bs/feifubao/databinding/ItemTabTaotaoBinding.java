/*
 * Binds the item_tab_taotao layout, rooted at a CardView, to typed fields for ten required child
 * views drawn from the platform, AndroidX and third-party widget libraries. Both inflate overloads
 * build the view tree and delegate to bind. bind looks each id up in a fixed order and builds the
 * instance only after all ten are found. A missing id stops the lookups at once and surfaces as a
 * NullPointerException naming that id, so a layout change that drops or renames one of these views
 * breaks every caller of bind.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.bs.feifubao.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.fabiomsr.moneytextview.MoneyTextView;

public final class ItemTabTaotaoBinding implements ViewBinding {
  /**
   * Root view, typed as CardView; getRoot returns it with that type, so callers can use card
   * methods without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TagFlowLayout flowTag;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPlayvideo;

  @NonNull
  public final ImageView ivUserChat;

  @NonNull
  public final RadiusLinearLayout layoutSold;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * Typed as MoneyTextView rather than TextView. The lookup for tv_price casts to this type, so
   * the layout must use that widget for this id.
   */
  @NonNull
  public final MoneyTextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  private ItemTabTaotaoBinding(@NonNull CardView rootView, @NonNull TagFlowLayout flowTag,
      @NonNull ImageView ivHead, @NonNull ImageView ivIcon, @NonNull ImageView ivPlayvideo,
      @NonNull ImageView ivUserChat, @NonNull RadiusLinearLayout layoutSold,
      @NonNull TextView tvOriginalPrice, @NonNull MoneyTextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.flowTag = flowTag;
    this.ivHead = ivHead;
    this.ivIcon = ivIcon;
    this.ivPlayvideo = ivPlayvideo;
    this.ivUserChat = ivUserChat;
    this.layoutSold = layoutSold;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabTaotaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabTaotaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, and adding is done separately so the attach
    // step can be skipped. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab_taotao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabTaotaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ten lookups run in this order, and id holds the one being tried. For example, if
      // iv_playvideo is absent, flow_tag, iv_head and iv_icon are found, the fourth lookup returns
      // null, and the exception names iv_playvideo.
      id = R.id.flow_tag;
      TagFlowLayout flowTag = ViewBindings.findChildViewById(rootView, id);
      if (flowTag == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_playvideo;
      ImageView ivPlayvideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayvideo == null) {
        break missingId;
      }

      id = R.id.iv_user_chat;
      ImageView ivUserChat = ViewBindings.findChildViewById(rootView, id);
      if (ivUserChat == null) {
        break missingId;
      }

      id = R.id.layout_sold;
      RadiusLinearLayout layoutSold = ViewBindings.findChildViewById(rootView, id);
      if (layoutSold == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      MoneyTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Casting rootView to CardView assumes the layout's root element is a CardView; another root
      // type throws ClassCastException at this point.
      return new ItemTabTaotaoBinding((CardView) rootView, flowTag, ivHead, ivIcon, ivPlayvideo,
          ivUserChat, layoutSold, tvOriginalPrice, tvPrice, tvTitle, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
