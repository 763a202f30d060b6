/*
 * Binds the popup_address layout: a LinearLayout root with a loading indicator, an add-row
 * container, a RecyclerView, a button text, a cancel image and a title. The inflate overloads
 * build the view tree and give its root to bind, which resolves six children by id in order and
 * throws on the first one missing. rootLayout is not looked up like the others: it is the root
 * view itself, so rootView and rootLayout hold the same object.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class PopupAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avLoading;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Same instance as rootView, exposed as a public field alongside the getRoot accessor.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvBtn;

  /**
   * Typed as ImageView; findChildViewById casts its result to the declared type, so tv_cancel in
   * the layout must be an ImageView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private PopupAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avLoading, @NonNull LinearLayout llAdd,
      @NonNull RecyclerView recycler, @NonNull LinearLayout rootLayout, @NonNull TextView tvBtn,
      @NonNull ImageView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avLoading = avLoading;
    this.llAdd = llAdd;
    this.recycler = recycler;
    this.rootLayout = rootLayout;
    this.tvBtn = tvBtn;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_address, parent, false);
    // A true attachToParent with a null parent throws here, since the one-argument inflate is the
    // only path that safely passes null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddressBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.av_loading;
      AVLoadingIndicatorView avLoading = ViewBindings.findChildViewById(rootView, id);
      if (avLoading == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root is cast rather than searched because findChildViewById looks only among
      // rootView's descendants, never at rootView itself.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupAddressBinding((LinearLayout) rootView, avLoading, llAdd, recycler, rootLayout,
          tvBtn, tvCancel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
