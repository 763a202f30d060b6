/*
 * Wraps the item_taotao_detail_image layout, whose root is itself the only bound view: bind casts
 * the root to ImageView and stores it both as rootView and as iv.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class ItemTaotaoDetailImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView iv;

  private ItemTaotaoDetailImageBinding(@NonNull ImageView rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaotaoDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaotaoDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_taotao_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaotaoDetailImageBinding bind(@NonNull View rootView) {
    // This null check takes the place of the failing lookups other bindings use; a root that is
    // not an ImageView throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: iv is the root itself, so getRoot() and iv return the same object and a
    // change made through one shows through the other.
    ImageView iv = (ImageView) rootView;

    return new ItemTaotaoDetailImageBinding((ImageView) rootView, iv);
  }
}
