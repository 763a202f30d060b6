/*
 * Binds the pop_show_internet layout with the same shape as the pop_show binding: the root
 * LinearLayout exposed both as getRoot() and as llGoMx, plus the tv_content TextView found inside
 * it. bind is the one place fields are filled. inflate only produces a view tree, adds it to
 * parent when asked, and then calls bind.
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

public final class PopShowInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGoMx;

  @NonNull
  public final TextView tvContent;

  private PopShowInternetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGoMx,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llGoMx = llGoMx;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShowInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShowInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_show_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShowInternetBinding bind(@NonNull View rootView) {
    // This cast precedes the tv_content check, so a non-LinearLayout root throws
    // ClassCastException even if tv_content is also missing.
    LinearLayout llGoMx = (LinearLayout) rootView;

    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new PopShowInternetBinding((LinearLayout) rootView, llGoMx, tvContent);
    }
    // The resource name, in package:type/entry form, gives the exception a readable ID, such as
    // one ending in id/tv_content, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
