/*
 * Binds item_select_way, a LinearLayout root with one type text, to a typed field. The inflate
 * overloads inflate the layout and pass the root to bind, which finds the text and throws at once
 * if it is absent.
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

public final class ItemSelectWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvType;

  private ItemSelectWayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectWayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_select_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectWayBinding bind(@NonNull View rootView) {
    // With a single child no labelled block is needed; the check and the throw sit inline.
    int id = R.id.tv_type;
    TextView tvType = ViewBindings.findChildViewById(rootView, id);
    if (tvType == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast after the lookup, so a root of another class fails with ClassCastException only once
    // the text was found.
    return new ItemSelectWayBinding((LinearLayout) rootView, tvType);
  }
}
