/*
 * Gives typed access to the views of food_searchlist_layout: a search EditText, two FlowLayout
 * containers with their wrapping LinearLayouts, and several text and image views. inflate builds
 * the view tree and delegates to bind. bind resolves ten children by id in a fixed order, then
 * builds the binding or throws naming the first absent id. Fields are final, so a binding stays
 * tied to one view tree.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.yang.flowlayoutlibrary.FlowLayout;

/**
 * Holds references only; it does not fill the FlowLayouts or read the EditText.
 */
public final class FoodSearchlistLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView clearTv;

  @NonNull
  public final LinearLayout search01Layout;

  @NonNull
  public final LinearLayout search02Layout;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final FlowLayout searchList01;

  @NonNull
  public final FlowLayout searchList02;

  @NonNull
  public final TextView searchSubmit;

  @NonNull
  public final ImageView searchType;

  /**
   * Reachable only through bind, which guarantees none of these arguments is null.
   */
  private FoodSearchlistLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView clearTv, @NonNull LinearLayout search01Layout,
      @NonNull LinearLayout search02Layout, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchLayout, @NonNull FlowLayout searchList01,
      @NonNull FlowLayout searchList02, @NonNull TextView searchSubmit,
      @NonNull ImageView searchType) {
    this.rootView = rootView;
    this.back = back;
    this.clearTv = clearTv;
    this.search01Layout = search01Layout;
    this.search02Layout = search02Layout;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.searchList01 = searchList01;
    this.searchList02 = searchList02;
    this.searchSubmit = searchSubmit;
    this.searchType = searchType;
  }

  /**
   * Returns the LinearLayout that bind received as its root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): no parent, and nothing attached.
   */
  @NonNull
  public static FoodSearchlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodSearchlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root, not parent; parent, when given,
    // only provides layout parameters for it.
    View root = inflater.inflate(R.layout.food_searchlist_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent and stays there.
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing id, and ClassCastException if the root is
   * not a LinearLayout.
   */
  @NonNull
  public static FoodSearchlistLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Order matters for the error: with back and search_type both absent, only back is named.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clear_tv;
      TextView clearTv = rootView.findViewById(id);
      if (clearTv == null) {
        break missingId;
      }

      id = R.id.search01_layout;
      LinearLayout search01Layout = rootView.findViewById(id);
      if (search01Layout == null) {
        break missingId;
      }

      id = R.id.search02_layout;
      LinearLayout search02Layout = rootView.findViewById(id);
      if (search02Layout == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_list01;
      FlowLayout searchList01 = rootView.findViewById(id);
      if (searchList01 == null) {
        break missingId;
      }

      id = R.id.search_list02;
      FlowLayout searchList02 = rootView.findViewById(id);
      if (searchList02 == null) {
        break missingId;
      }

      id = R.id.search_submit;
      TextView searchSubmit = rootView.findViewById(id);
      if (searchSubmit == null) {
        break missingId;
      }

      id = R.id.search_type;
      ImageView searchType = rootView.findViewById(id);
      if (searchType == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups succeed.
      return new FoodSearchlistLayoutBinding((LinearLayout) rootView, back, clearTv, search01Layout,
          search02Layout, searchEt, searchLayout, searchList01, searchList02, searchSubmit,
          searchType);
    }
    // Converts the failing numeric id to its resource name so the message shows a name rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
