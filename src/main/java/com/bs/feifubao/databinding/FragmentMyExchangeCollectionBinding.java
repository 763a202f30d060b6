/*
 * Binds fragment_my_exchange_collection to a LinearLayout root that holds a WebView and the
 * layoutEmpty view, which is wrapped as LayoutDataEmptyBinding. inflate builds the tree and hands
 * its root to bind, which builds an instance only when both children exist.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class FragmentMyExchangeCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutDataEmptyBinding layoutEmpty;

  @NonNull
  public final WebView webview;

  private FragmentMyExchangeCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDataEmptyBinding layoutEmpty, @NonNull WebView webview) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyExchangeCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyExchangeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root. Attaching then happens through
    // addView, which throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_my_exchange_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyExchangeCollectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // This binding is built before the WebView lookup, so a failure inside the nested bind
      // surfaces before a missing webview would be reported.
      LayoutDataEmptyBinding binding_layoutEmpty = LayoutDataEmptyBinding.bind(layoutEmpty);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentMyExchangeCollectionBinding((LinearLayout) rootView, binding_layoutEmpty,
          webview);
    }
    // For example, if webview is absent, id is R.id.webview and the message ends in id/webview.
    // getResourceName throws Resources.NotFoundException for an ID that has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
