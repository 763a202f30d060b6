/*
 * Wraps main_artical_layout, a LinearLayout root with one image view and one text view, as typed
 * fields. inflate builds the tree and bind looks up artical_img and then artical_tv, throwing a
 * NullPointerException naming the first absent ID. Otherwise it returns a binding whose fields are
 * all non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class MainArticalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView articalImg;

  @NonNull
  public final TextView articalTv;

  private MainArticalLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView articalImg,
      @NonNull TextView articalTv) {
    this.rootView = rootView;
    this.articalImg = articalImg;
    this.articalTv = articalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainArticalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainArticalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.main_artical_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainArticalLayoutBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out to report the missing view's ID.
    int id;
    missingId: {
      id = R.id.artical_img;
      ImageView articalImg = ViewBindings.findChildViewById(rootView, id);
      if (articalImg == null) {
        break missingId;
      }

      // Reached only when artical_img was found, so a missing artical_tv is reported only when the
      // image is present.
      id = R.id.artical_tv;
      TextView articalTv = ViewBindings.findChildViewById(rootView, id);
      if (articalTv == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is of another type, after
      // both lookups succeed.
      return new MainArticalLayoutBinding((LinearLayout) rootView, articalImg, articalTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
