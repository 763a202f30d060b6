/*
 * Binds the custom marker layout: a LinearLayout root wrapping a single RadiusTextView from an
 * external UI library. inflate loads R.layout.layout_custom_marker and routes the root through
 * bind. bind looks up show_txt beneath the root and throws a NullPointerException naming it when
 * it is absent.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;

public final class LayoutCustomMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RadiusTextView, so the view under show_txt must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadiusTextView showTxt;

  private LayoutCustomMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView showTxt) {
    this.rootView = rootView;
    this.showTxt = showTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so bind receives the layout's own root. Attaching, if requested,
   * follows through parent.addView and needs a non-null parent.
   */
  @NonNull
  public static LayoutCustomMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomMarkerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.show_txt;
      RadiusTextView showTxt = ViewBindings.findChildViewById(rootView, id);
      if (showTxt == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the top of the layout must be a LinearLayout.
      return new LayoutCustomMarkerBinding((LinearLayout) rootView, showTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
