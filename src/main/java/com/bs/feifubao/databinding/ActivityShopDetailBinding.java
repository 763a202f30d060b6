/*
 * Binds the activity_shop_detail layout to typed fields: inflate builds the view tree from the
 * layout resource and hands it to bind, which looks up twelve child views by id and passes them
 * with the root to the private constructor. Callers either call inflate or, when the tree already
 * exists, call bind directly. Either way the fields hold the very views found in the tree, so
 * changes made through them show on screen. A tree whose root is not a LinearLayout, or that lacks
 * any of the ids, makes bind throw instead of returning a partial binding.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ReboundScrollView;
import com.youth.banner.Banner;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ActivityShopDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addCartLayout;

  @NonNull
  public final TextView addCartTv;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final ReboundScrollView scrollView;

  @NonNull
  public final TextView shopTypeTv;

  @NonNull
  public final WebView webView;

  private ActivityShopDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addCartLayout, @NonNull TextView addCartTv, @NonNull Banner banner,
      @NonNull TextView buyTv, @NonNull TextView commentCountTv, @NonNull TextView commentTv,
      @NonNull TextView nameTv, @NonNull TextView priceTv, @NonNull MaterialRatingBar ratingBar,
      @NonNull ReboundScrollView scrollView, @NonNull TextView shopTypeTv,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.addCartLayout = addCartLayout;
    this.addCartTv = addCartTv;
    this.banner = banner;
    this.buyTv = buyTv;
    this.commentCountTv = commentCountTv;
    this.commentTv = commentTv;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.ratingBar = ratingBar;
    this.scrollView = scrollView;
    this.shopTypeTv = shopTypeTv;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and does not attach it, so the caller must attach the
    // returned root, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root itself and parent only supplies its layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_shop_detail, parent, false);
    // attachToParent true needs a non-null parent, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below while id still holds the
    // id being searched. The message therefore names the first missing view in lookup order: if
    // both name_tv and price_tv are absent, only name_tv is reported.
    missingId: {
      id = R.id.add_cart_layout;
      LinearLayout addCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCartLayout == null) {
        break missingId;
      }

      id = R.id.add_cart_tv;
      TextView addCartTv = ViewBindings.findChildViewById(rootView, id);
      if (addCartTv == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.buy_tv;
      TextView buyTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.comment_count_tv;
      TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ReboundScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shop_type_tv;
      TextView shopTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (shopTypeTv == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityShopDetailBinding((LinearLayout) rootView, addCartLayout, addCartTv,
          banner, buyTv, commentCountTv, commentTv, nameTv, priceTv, ratingBar, scrollView,
          shopTypeTv, webView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // local String can share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
