/*
 * Gives typed access to the food_choisetype_item layout: a RelativeLayout root with one required
 * TextView. inflate passes the new root to bind; bind finds the text view or throws with its
 * resource name.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class FoodChoisetypeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView choisetypeTv;

  private FoodChoisetypeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView choisetypeTv) {
    this.rootView = rootView;
    this.choisetypeTv = choisetypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodChoisetypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodChoisetypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned rather than the parent because attach is false, so bind receives the
    // right view.
    View root = inflater.inflate(R.layout.food_choisetype_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodChoisetypeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    missingId: {
      // The lookup searches beneath the root; a view with this id but of another class than
      // TextView throws ClassCastException at this assignment.
      id = R.id.choisetype_tv;
      TextView choisetypeTv = ViewBindings.findChildViewById(rootView, id);
      if (choisetypeTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to pass.
      return new FoodChoisetypeItemBinding((RelativeLayout) rootView, choisetypeTv);
    }
    // The message carries the readable id name instead of the integer, so the missing view in the
    // layout is easy to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
