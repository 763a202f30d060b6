/*
 * Gives typed access to the popup_note_info_confirm layout: a list, a confirm button and a title
 * under a RadiusRelativeLayout root. Both inflate methods inflate the layout and then call bind.
 * bind finds the three children by ID, in order, and throws on the first one absent. getRoot
 * returns the root as RadiusRelativeLayout, so callers can use that type's own methods without a
 * cast.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.bs.feifubao.R;

public final class PopupNoteInfoConfirmBinding implements ViewBinding {
  /**
   * The inflated root; it is typed as the library's RadiusRelativeLayout rather than a platform
   * layout.
   */
  @NonNull
  private final RadiusRelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as Button even though its name starts with tv; the type is what bind looks it up as.
   */
  @NonNull
  public final Button tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private PopupNoteInfoConfirmBinding(@NonNull RadiusRelativeLayout rootView,
                                      @NonNull RecyclerView recyclerView, @NonNull Button tvConfirm,
                                      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RadiusRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNoteInfoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNoteInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated layout, not the parent.
    View root = inflater.inflate(R.layout.popup_note_info_confirm, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNoteInfoConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      Button tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RadiusRelativeLayout; any other type throws
      // ClassCastException.
      return new PopupNoteInfoConfirmBinding((RadiusRelativeLayout) rootView, recyclerView,
          tvConfirm, tvTitle);
    }
    // For example, a missing tv_confirm gives a message ending in id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
