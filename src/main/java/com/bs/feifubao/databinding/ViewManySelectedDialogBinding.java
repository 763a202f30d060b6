/*
 * Binds the view_many_selected_dialog layout: a LinearLayout root holding a RecyclerView,
 * recyclerview_many_selected, and two TextViews, tv_rewards_cancel and tv_rewards_ok. The inflate
 * overloads feed the inflated tree to bind, which looks up the three views in that order and
 * constructs the binding only when all are present. The RecyclerView is exposed as is, with no
 * adapter or layout manager set here.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ViewManySelectedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewManySelected;

  @NonNull
  public final TextView tvRewardsCancel;

  @NonNull
  public final TextView tvRewardsOk;

  private ViewManySelectedDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewManySelected, @NonNull TextView tvRewardsCancel,
      @NonNull TextView tvRewardsOk) {
    this.rootView = rootView;
    this.recyclerviewManySelected = recyclerviewManySelected;
    this.tvRewardsCancel = tvRewardsCancel;
    this.tvRewardsOk = tvRewardsOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewManySelectedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: no layout params from a container and no
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewManySelectedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which bind
    // needs, instead of the parent.
    View root = inflater.inflate(R.layout.view_many_selected_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewManySelectedDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recyclerview_many_selected;
      // A null here means the id is absent from every child subtree of rootView. Control then
      // leaves the labeled block, and the throw names recyclerview_many_selected.
      RecyclerView recyclerviewManySelected = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewManySelected == null) {
        break missingId;
      }

      id = R.id.tv_rewards_cancel;
      TextView tvRewardsCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsCancel == null) {
        break missingId;
      }

      id = R.id.tv_rewards_ok;
      TextView tvRewardsOk = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsOk == null) {
        break missingId;
      }

      return new ViewManySelectedDialogBinding((LinearLayout) rootView, recyclerviewManySelected,
          tvRewardsCancel, tvRewardsOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
