/*
 * Binds popup_attach_btn_list_view, whose root LinearLayout also serves as attachPopupView and
 * holds the RecyclerView rvBtn. bind takes the root as attachPopupView without any lookup, so
 * rv_btn is the only view that can be reported missing.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class PopupAttachBtnListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final LinearLayout attachPopupView;

  @NonNull
  public final RecyclerView rvBtn;

  private PopupAttachBtnListViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachPopupView, @NonNull RecyclerView rvBtn) {
    this.rootView = rootView;
    this.attachPopupView = attachPopupView;
    this.rvBtn = rvBtn;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAttachBtnListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAttachBtnListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_attach_btn_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAttachBtnListViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id named in the exception.
    int id;
    missingId: {
      // Taken straight from the root by a cast, not looked up by id. A root of another type throws
      // ClassCastException here, before rv_btn is checked.
      LinearLayout attachPopupView = (LinearLayout) rootView;

      id = R.id.rv_btn;
      RecyclerView rvBtn = ViewBindings.findChildViewById(rootView, id);
      if (rvBtn == null) {
        break missingId;
      }

      return new PopupAttachBtnListViewBinding((LinearLayout) rootView, attachPopupView, rvBtn);
    }
    // id can only be R.id.rv_btn here, since that is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
