/*
 * Wraps the my_over_adapter_type1 layout in a binding with typed fields: a LinearLayout root with
 * description, money, over and type TextViews. Both inflate overloads inflate the layout and pass
 * its root to bind. bind finds the four views by id in that order and throws a
 * NullPointerException naming the first one absent.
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

public final class MyOverAdapterType1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView overTv;

  @NonNull
  public final TextView typeTv;

  private MyOverAdapterType1Binding(@NonNull LinearLayout rootView, @NonNull TextView descTv,
      @NonNull TextView moneyTv, @NonNull TextView overTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.moneyTv = moneyTv;
    this.overTv = overTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOverAdapterType1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOverAdapterType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is done separately below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.my_over_adapter_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOverAdapterType1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    // Each step writes id before searching, so at a break id names exactly the view that was not
    // found.
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.over_tv;
      TextView overTv = ViewBindings.findChildViewById(rootView, id);
      if (overTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Otherwise this throws
      // ClassCastException even after all four lookups pass.
      return new MyOverAdapterType1Binding((LinearLayout) rootView, descTv, moneyTv, overTv,
          typeTv);
    }
    // Example: with desc_tv and money_tv present but over_tv absent, the message ends in
    // com.bs.feifubao:id/over_tv and type_tv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
