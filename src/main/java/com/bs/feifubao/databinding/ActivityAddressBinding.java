/*
 * Binds the address list screen, exposing an add button, the title bar binding, a RecyclerView and
 * the SmartRefreshLayout around it. inflate loads R.layout.activity_address and passes the view to
 * bind. bind checks four required children in order and either returns a binding holding them or
 * throws, naming the first missing id.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAdd;

  /**
   * A nested binding made from the view under R.id.layoutTitle, not a View itself.
   */
  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The same object as rootView, exposed publicly, while getRoot returns the private copy.
   */
  @NonNull
  public final LinearLayout root;

  private ActivityAddressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAdd,
      @NonNull LayoutTitleWhiteBinding layoutTitle, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.layoutTitle = layoutTitle;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_add;
      LinearLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Built only once the title view is known to exist; the recycler and refresh lookups run
      // afterwards.
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Every lookup has already passed, so a root that is not a LinearLayout shows up as a
      // ClassCastException rather than the missing-view message.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityAddressBinding((LinearLayout) rootView, btnAdd, binding_layoutTitle,
          recycler, refreshLayout, root);
    }
    // id holds whichever of the four ids was being checked when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
