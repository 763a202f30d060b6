/*
 * Binds the search screen layout to ten typed child views. inflate loads
 * R.layout.shoppingmain_searchactivity_layout and passes its LinearLayout root to bind. bind looks
 * each view up by ID in a fixed order and builds the instance only after all are found. The two
 * list fields are FlowLayout from com.yang.flowlayoutlibrary, so the views with those IDs must be
 * of that class, or the assignment throws ClassCastException. A missing ID stops bind with a
 * NullPointerException that names it.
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
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.yang.flowlayoutlibrary.FlowLayout;

public final class ShoppingmainSearchactivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView clearTv;

  @NonNull
  public final LinearLayout search01Layout;

  @NonNull
  public final LinearLayout search02Layout;

  /**
   * An EditText, unlike searchEt in the search bar binding, which is typed only as TextView.
   */
  @NonNull
  public final EditText searchEttext;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * Both lists share one class but have distinct IDs, search_list01 and search_list02, and each is
   * looked up and required on its own.
   */
  @NonNull
  public final FlowLayout searchList01;

  @NonNull
  public final FlowLayout searchList02;

  @NonNull
  public final TextView searchSubmit;

  @NonNull
  public final ImageView searchType;

  /**
   * Private, so the only way to get an instance is bind, after all ten lookups have succeeded.
   */
  private ShoppingmainSearchactivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull ImageView clearTv, @NonNull LinearLayout search01Layout,
      @NonNull LinearLayout search02Layout, @NonNull EditText searchEttext,
      @NonNull RelativeLayout searchLayout, @NonNull FlowLayout searchList01,
      @NonNull FlowLayout searchList02, @NonNull TextView searchSubmit,
      @NonNull ImageView searchType) {
    this.rootView = rootView;
    this.back = back;
    this.clearTv = clearTv;
    this.search01Layout = search01Layout;
    this.search02Layout = search02Layout;
    this.searchEttext = searchEttext;
    this.searchLayout = searchLayout;
    this.searchList01 = searchList01;
    this.searchList02 = searchList02;
    this.searchSubmit = searchSubmit;
    this.searchType = searchType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingmainSearchactivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingmainSearchactivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that bind receives the layout's own root. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.shoppingmain_searchactivity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingmainSearchactivityLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the exception names exactly the first view that failed.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clear_tv;
      ImageView clearTv = ViewBindings.findChildViewById(rootView, id);
      if (clearTv == null) {
        break missingId;
      }

      id = R.id.search01_layout;
      LinearLayout search01Layout = ViewBindings.findChildViewById(rootView, id);
      if (search01Layout == null) {
        break missingId;
      }

      id = R.id.search02_layout;
      LinearLayout search02Layout = ViewBindings.findChildViewById(rootView, id);
      if (search02Layout == null) {
        break missingId;
      }

      id = R.id.search_ettext;
      // The view with ID search_ettext must be an EditText or a subclass; a plain TextView there
      // throws ClassCastException at this assignment.
      EditText searchEttext = ViewBindings.findChildViewById(rootView, id);
      if (searchEttext == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_list01;
      FlowLayout searchList01 = ViewBindings.findChildViewById(rootView, id);
      if (searchList01 == null) {
        break missingId;
      }

      id = R.id.search_list02;
      FlowLayout searchList02 = ViewBindings.findChildViewById(rootView, id);
      if (searchList02 == null) {
        break missingId;
      }

      id = R.id.search_submit;
      TextView searchSubmit = ViewBindings.findChildViewById(rootView, id);
      if (searchSubmit == null) {
        break missingId;
      }

      id = R.id.search_type;
      ImageView searchType = ViewBindings.findChildViewById(rootView, id);
      if (searchType == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ShoppingmainSearchactivityLayoutBinding((LinearLayout) rootView, back, clearTv,
          search01Layout, search02Layout, searchEttext, searchLayout, searchList01, searchList02,
          searchSubmit, searchType);
    }
    // For example, a missing search_type gives a resource name ending in id/search_type in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
