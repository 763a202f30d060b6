/*
 * Binds the tag_house_language layout, whose root is a single TextView with no children to look
 * up. inflate builds the view and passes it to bind, which checks for null and wraps the view cast
 * to TextView.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class TagHouseLanguageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TagHouseLanguageBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagHouseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagHouseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the TextView itself; a parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.tag_house_language, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagHouseLanguageBinding bind(@NonNull View rootView) {
    // Casting null to TextView succeeds, so without this check a null root would give a binding
    // whose getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    return new TagHouseLanguageBinding((TextView) rootView);
  }
}
