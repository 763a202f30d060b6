/*
 * Binds the card_layout layout, whose FrameLayout root is exposed both through getRoot and as
 * cardLayout. bind requires three more views by id: bg_layout, cardShopLayout and defaultText. It
 * also requires the RecyclerView with id shopproductListView. The first missing id ends binding
 * with a NullPointerException naming it.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class CardLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout; identical to cardLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final FrameLayout cardLayout;

  @NonNull
  public final LinearLayout cardShopLayout;

  @NonNull
  public final TextView defaultText;

  @NonNull
  public final RecyclerView shopproductListView;

  private CardLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bgLayout,
      @NonNull FrameLayout cardLayout, @NonNull LinearLayout cardShopLayout,
      @NonNull TextView defaultText, @NonNull RecyclerView shopproductListView) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.cardLayout = cardLayout;
    this.cardShopLayout = cardShopLayout;
    this.defaultText = defaultText;
    this.shopproductListView = shopproductListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_layout, parent, false);
    // When attaching, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bg_layout is checked first, before the root's type is looked at.
      id = R.id.bg_layout;
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      // cardLayout is the root itself, so it needs no lookup. Because this cast comes after the
      // bg_layout lookup, a missing bg_layout is reported before a wrong root type would be.
      FrameLayout cardLayout = (FrameLayout) rootView;

      id = R.id.cardShopLayout;
      LinearLayout cardShopLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardShopLayout == null) {
        break missingId;
      }

      id = R.id.defaultText;
      TextView defaultText = ViewBindings.findChildViewById(rootView, id);
      if (defaultText == null) {
        break missingId;
      }

      id = R.id.shopproductListView;
      // Must resolve to a RecyclerView or a subclass; any other class with this id fails the
      // assignment with ClassCastException.
      RecyclerView shopproductListView = ViewBindings.findChildViewById(rootView, id);
      if (shopproductListView == null) {
        break missingId;
      }

      return new CardLayoutBinding((FrameLayout) rootView, bgLayout, cardLayout, cardShopLayout,
          defaultText, shopproductListView);
    }
    // If bg_layout and cardShopLayout are found but defaultText is not, id is R.id.defaultText
    // here, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
