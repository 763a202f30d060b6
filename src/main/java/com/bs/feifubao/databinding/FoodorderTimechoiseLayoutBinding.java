/*
 * Binds the foodorder_timechoise_layout tree, which carries both a ListView and a RecyclerView
 * along with a TextView, an ImageView and a plain View under a LinearLayout root. inflate builds
 * the views and passes the root to bind. bind resolves the five children in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class FoodorderTimechoiseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView canjuTv;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ImageView timeCancel;

  /**
   * Returned exactly as found: bind sets no layout manager or adapter on it, so the caller has to
   * set them before it can show items.
   */
  @NonNull
  public final RecyclerView timeRecyclerview;

  @NonNull
  public final View view09;

  private FoodorderTimechoiseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView canjuTv, @NonNull ListView listView, @NonNull ImageView timeCancel,
      @NonNull RecyclerView timeRecyclerview, @NonNull View view09) {
    this.rootView = rootView;
    this.canjuTv = canjuTv;
    this.listView = listView;
    this.timeCancel = timeCancel;
    this.timeRecyclerview = timeRecyclerview;
    this.view09 = view09;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodorderTimechoiseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodorderTimechoiseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but not attached by the inflater. addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.foodorder_timechoise_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodorderTimechoiseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup exits with id holding the failed ID. For example, if canju_tv and listView
    // resolve but time_cancel does not, the exception names time_cancel and the RecyclerView is
    // never looked up.
    missingId: {
      id = R.id.canju_tv;
      TextView canjuTv = ViewBindings.findChildViewById(rootView, id);
      if (canjuTv == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.time_cancel;
      ImageView timeCancel = ViewBindings.findChildViewById(rootView, id);
      if (timeCancel == null) {
        break missingId;
      }

      id = R.id.time_recyclerview;
      RecyclerView timeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (timeRecyclerview == null) {
        break missingId;
      }

      id = R.id.view09;
      View view09 = ViewBindings.findChildViewById(rootView, id);
      if (view09 == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a LinearLayout.
      return new FoodorderTimechoiseLayoutBinding((LinearLayout) rootView, canjuTv, listView,
          timeCancel, timeRecyclerview, view09);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
