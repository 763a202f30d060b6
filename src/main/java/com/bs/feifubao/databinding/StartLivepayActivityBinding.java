/*
 * Maps the start_livepay_activity layout to typed fields: a RecyclerView, two TextViews and a
 * RelativeLayout under a LinearLayout root. The inflate overloads create the tree and pass its
 * root to bind. bind looks up LiveRecyclerview, base_back_tv, base_head_layout and base_ok_tv in
 * that order, and constructs the object only when all four exist. The fields are final, so one
 * instance refers to one inflated tree.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class StartLivepayActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView LiveRecyclerview;

  @NonNull
  public final TextView baseBackTv;

  @NonNull
  public final RelativeLayout baseHeadLayout;

  @NonNull
  public final TextView baseOkTv;

  /**
   * Private; bind is its only caller and has already rejected any nulls.
   */
  private StartLivepayActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView LiveRecyclerview, @NonNull TextView baseBackTv,
      @NonNull RelativeLayout baseHeadLayout, @NonNull TextView baseOkTv) {
    this.rootView = rootView;
    this.LiveRecyclerview = LiveRecyclerview;
    this.baseBackTv = baseBackTv;
    this.baseHeadLayout = baseHeadLayout;
    this.baseOkTv = baseOkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartLivepayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartLivepayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params, but returns the new root by not attaching. The
    // addView below attaches when asked and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.start_livepay_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartLivepayActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // If LiveRecyclerview is found but base_back_tv is not, id holds base_back_tv when the block
      // exits, and the last two lookups never run.
      id = R.id.LiveRecyclerview;
      RecyclerView LiveRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (LiveRecyclerview == null) {
        break missingId;
      }

      id = R.id.base_back_tv;
      TextView baseBackTv = ViewBindings.findChildViewById(rootView, id);
      if (baseBackTv == null) {
        break missingId;
      }

      id = R.id.base_head_layout;
      RelativeLayout baseHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseHeadLayout == null) {
        break missingId;
      }

      id = R.id.base_ok_tv;
      TextView baseOkTv = ViewBindings.findChildViewById(rootView, id);
      if (baseOkTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new StartLivepayActivityBinding((LinearLayout) rootView, LiveRecyclerview, baseBackTv,
          baseHeadLayout, baseOkTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
