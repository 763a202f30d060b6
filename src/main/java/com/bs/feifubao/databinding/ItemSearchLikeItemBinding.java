/*
 * Wraps the item_search_like_item layout, a LinearLayout root with a nested LinearLayout and two
 * TextViews, in typed final fields. Inflation always ends in bind, which resolves the three
 * children in field order and constructs the binding only when all exist, otherwise throwing with
 * the first missing id.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemSearchLikeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ll_item_ch strictly below the root, so it is a different view from rootView even
   * though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llItemCh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalTxt;

  private ItemSearchLikeItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemCh, @NonNull TextView tvName, @NonNull TextView tvTotalTxt) {
    this.rootView = rootView;
    this.llItemCh = llItemCh;
    this.tvName = tvName;
    this.tvTotalTxt = tvTotalTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root unattached; a non-null parent only lends its layout params.
    View root = inflater.inflate(R.layout.item_search_like_item, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLikeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ll_item_ch;
      LinearLayout llItemCh = ViewBindings.findChildViewById(rootView, id);
      if (llItemCh == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_total_txt;
      TextView tvTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTxt == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another ViewGroup root gets past the lookups and
      // throws ClassCastException here.
      return new ItemSearchLikeItemBinding((LinearLayout) rootView, llItemCh, tvName, tvTotalTxt);
    }
    // With tv_name missing, tv_total_txt is never tried and the message ends with id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
