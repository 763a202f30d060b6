/*
 * Binds the key_wrod_activity layout, whose root is a ReboundScrollView, to fields for a
 * FlowLayout, an EditText and a LinearLayout. inflate produces the root and passes it to bind.
 * bind resolves the three children in order and fails on the first one that is missing, naming its
 * resource id.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ReboundScrollView;
import com.yang.flowlayoutlibrary.FlowLayout;

public final class KeyWrodActivityBinding implements ViewBinding {
  @NonNull
  private final ReboundScrollView rootView;

  @NonNull
  public final FlowLayout flKeyword;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchLayout;

  private KeyWrodActivityBinding(@NonNull ReboundScrollView rootView,
      @NonNull FlowLayout flKeyword, @NonNull EditText searchEt,
      @NonNull LinearLayout searchLayout) {
    this.rootView = rootView;
    this.flKeyword = flKeyword;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ReboundScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyWrodActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyWrodActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only informs its layout parameters.
    // addView attaches it when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.key_wrod_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyWrodActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    // Lookup order decides which id is reported. If both fl_keyword and search_et are missing, the
    // message names fl_keyword.
    missingId: {
      id = R.id.fl_keyword;
      FlowLayout flKeyword = ViewBindings.findChildViewById(rootView, id);
      if (flKeyword == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups. A missing child is therefore reported
      // before a wrong root type would surface as ClassCastException.
      return new KeyWrodActivityBinding((ReboundScrollView) rootView, flKeyword, searchEt,
          searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
