/*
 * Binds the dialog_keyboard layout to two required views under a ConstraintLayout root: a nested
 * ConstraintLayout and a MyKeyBoardView. Both inflate overloads end in bind, which finds the two
 * views by ID and is the only path to the private constructor. A missing view aborts with a
 * NullPointerException naming its ID.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.keyboard.MyKeyBoardView;

public final class DialogKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * keyboardChooser is a ConstraintLayout in its own right, separate from the root, and is found
   * by ID.
   */
  @NonNull
  public final ConstraintLayout keyboardChooser;

  @NonNull
  public final MyKeyBoardView keyboardView;

  private DialogKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout keyboardChooser, @NonNull MyKeyBoardView keyboardView) {
    this.rootView = rootView;
    this.keyboardChooser = keyboardChooser;
    this.keyboardView = keyboardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. attachToParent true requires a non-null parent for the addView
    // call.
    View root = inflater.inflate(R.layout.dialog_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeyboardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.keyboard_chooser;
      // keyboard_chooser is checked before keyboard_view, so it is the one reported if both are
      // absent.
      ConstraintLayout keyboardChooser = ViewBindings.findChildViewById(rootView, id);
      if (keyboardChooser == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      MyKeyBoardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new DialogKeyboardBinding((ConstraintLayout) rootView, keyboardChooser, keyboardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
