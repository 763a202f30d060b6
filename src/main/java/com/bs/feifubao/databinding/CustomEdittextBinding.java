/*
 * Binds custom_edittext, a layout inflated straight into a caller's ViewGroup rather than under a
 * root of its own, and exposes a MyEditText and a TextView label. inflate requires a parent, adds
 * the layout's views to it and then binds against the parent itself, so getRoot returns that
 * parent.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

import net.anumbrella.customedittext.MyEditText;

public final class CustomEdittextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MyEditText editText;

  @NonNull
  public final TextView floatLabel;

  private CustomEdittextBinding(@NonNull View rootView, @NonNull MyEditText editText,
      @NonNull TextView floatLabel) {
    this.rootView = rootView;
    this.editText = editText;
    this.floatLabel = floatLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the inflated views are added directly to it. This check raises
    // the error, naming parent, before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_edittext, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomEdittextBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.edit_text;
      MyEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.float_label;
      TextView floatLabel = ViewBindings.findChildViewById(rootView, id);
      if (floatLabel == null) {
        break missingId;
      }

      // No cast is applied: the root stays a plain View, so any container the children were added
      // to can serve as the root.
      return new CustomEdittextBinding(rootView, editText, floatLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
