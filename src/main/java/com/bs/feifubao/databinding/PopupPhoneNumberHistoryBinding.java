/*
 * Binds the popup_phone_number_history layout, whose root is a RelativeLayout exposed through
 * getRoot and again through historyLayout, plus a TextView, a ListView and a plain View among its
 * children. The inflate overloads inflate the layout and call bind. bind resolves the children in
 * order and throws a NullPointerException naming the first missing id.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class PopupPhoneNumberHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clearHistoryTv;

  @NonNull
  public final RelativeLayout historyLayout;

  /**
   * Typed as ListView, so it takes a ListAdapter.
   */
  @NonNull
  public final ListView phoneRecyclerview;

  /**
   * Typed only as View, so whatever widget class carries this id in the layout binds here.
   */
  @NonNull
  public final View view1;

  private PopupPhoneNumberHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clearHistoryTv, @NonNull RelativeLayout historyLayout,
      @NonNull ListView phoneRecyclerview, @NonNull View view1) {
    this.rootView = rootView;
    this.clearHistoryTv = clearHistoryTv;
    this.historyLayout = historyLayout;
    this.phoneRecyclerview = phoneRecyclerview;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPhoneNumberHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPhoneNumberHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachment happens through the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_phone_number_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPhoneNumberHistoryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.clear_history_tv;
      TextView clearHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (clearHistoryTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this field cannot be missing; a root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout historyLayout = (RelativeLayout) rootView;

      id = R.id.phone_recyclerview;
      ListView phoneRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (phoneRecyclerview == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new PopupPhoneNumberHistoryBinding((RelativeLayout) rootView, clearHistoryTv,
          historyLayout, phoneRecyclerview, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
