/*
 * Binds the fragment_input_accessory_panel2 layout and exposes only its RelativeLayout root,
 * because the binding holds no child views. inflate builds the tree and passes it to bind, which
 * rejects null and casts the root; a caller that asks to attach must also supply a parent.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class FragmentInputAccessoryPanel2Binding implements ViewBinding {
  private final RelativeLayout rootView;

  private FragmentInputAccessoryPanel2Binding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentInputAccessoryPanel2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentInputAccessoryPanel2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_input_accessory_panel2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentInputAccessoryPanel2Binding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here, so any RelativeLayout root binds, and any other root type
    // throws ClassCastException.
    return new FragmentInputAccessoryPanel2Binding((RelativeLayout) rootView);
  }
}
