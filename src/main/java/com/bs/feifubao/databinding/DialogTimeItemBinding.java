/*
 * Wraps the dialog_time_item layout: a LinearLayout root holding one required TextView. inflate
 * creates the tree and calls bind. bind finds that single child by id and either returns the
 * holder or throws with the child's resource name.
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

public final class DialogTimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCanjuTv;

  private DialogTimeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCanjuTv) {
    this.rootView = rootView;
    this.itemCanjuTv = itemCanjuTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, comes back for bind;
    // attaching with a null parent would fail in addView.
    View root = inflater.inflate(R.layout.dialog_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.item_canju_tv;
      TextView itemCanjuTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCanjuTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this layout's top element must be one or the cast
      // throws.
      return new DialogTimeItemBinding((LinearLayout) rootView, itemCanjuTv);
    }
    // With only one lookup, reaching here always means item_canju_tv was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
