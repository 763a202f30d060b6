/*
 * Binds the one-view layout R.layout.shoppingmain_dialog_tag_layout: a LinearLayout root holding a
 * single required TextView. inflate builds the tree and passes it to bind. bind either returns a
 * binding whose text field is non-null or throws a NullPointerException naming that view.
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

public final class ShoppingmainDialogTagLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shoppingmainDetailTagTv;

  private ShoppingmainDialogTagLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shoppingmainDetailTagTv) {
    this.rootView = rootView;
    this.shoppingmainDetailTagTv = shoppingmainDetailTagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingmainDialogTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingmainDialogTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shoppingmain_dialog_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one required view, the only ID this can report as missing is
   * R.id.shoppingmain_detail_tag_tv, and only when no descendant of rootView carries it.
   */
  @NonNull
  public static ShoppingmainDialogTagLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.shoppingmain_detail_tag_tv;
      TextView shoppingmainDetailTagTv = ViewBindings.findChildViewById(rootView, id);
      if (shoppingmainDetailTagTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; the root itself is not searched for the
      // tag text ID, only its descendants.
      return new ShoppingmainDialogTagLayoutBinding((LinearLayout) rootView,
          shoppingmainDetailTagTv);
    }
    // The break leaves id set to the tag text ID, so the message always names that view when this
    // line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
