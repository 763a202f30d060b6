/*
 * Binds the popup_purchase_tip layout, whose root is a CardView, together with a RecyclerView, two
 * RadiusTextView and two TextView children. Callers get an instance from inflate, which inflates
 * and delegates to bind, or from bind on an existing view. bind finds all five children in order
 * and throws a NullPointerException naming the first id not found.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;

public final class PopupPurchaseTipBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot gives callers the card directly without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RadiusTextView tvGiveup;

  @NonNull
  public final RadiusTextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private PopupPurchaseTipBinding(@NonNull CardView rootView, @NonNull RecyclerView recycler,
      @NonNull RadiusTextView tvGiveup, @NonNull RadiusTextView tvSubmit, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvGiveup = tvGiveup;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPurchaseTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPurchaseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the CardView root rather than parent; the
    // addView below attaches it on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.popup_purchase_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPurchaseTipBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // Every lookup, this one included, searches only the root's descendants, so the card itself
      // never matches these ids.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_giveup;
      RadiusTextView tvGiveup = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveup == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RadiusTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException, after all five lookups
      // have succeeded.
      return new PopupPurchaseTipBinding((CardView) rootView, recycler, tvGiveup, tvSubmit, tvTip,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
