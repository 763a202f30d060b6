/*
 * Binds the dialog_choose_time layout to typed references for five required views under a
 * LinearLayout root: two TextViews, two RecyclerViews and a plain View named view09. Both inflate
 * overloads funnel into bind, which finds the views in a fixed order and is the only caller of the
 * private constructor. A missing view aborts with a NullPointerException that names its resource
 * ID, so a returned binding always has all five references set.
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

public final class DialogChooseTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView canjuTv;

  @NonNull
  public final RecyclerView dateRecyclerview;

  @NonNull
  public final TextView timeCancel;

  @NonNull
  public final RecyclerView timeRecyclerview;

  /**
   * Typed only as View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View view09;

  private DialogChooseTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView canjuTv,
      @NonNull RecyclerView dateRecyclerview, @NonNull TextView timeCancel,
      @NonNull RecyclerView timeRecyclerview, @NonNull View view09) {
    this.rootView = rootView;
    this.canjuTv = canjuTv;
    this.dateRecyclerview = dateRecyclerview;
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
  public static DialogChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true the root is added by
    // hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_choose_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseTimeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.canju_tv;
      // Each lookup searches the root's descendants. The order here fixes which absent ID is named
      // in the exception.
      TextView canjuTv = ViewBindings.findChildViewById(rootView, id);
      if (canjuTv == null) {
        break missingId;
      }

      id = R.id.date_recyclerview;
      RecyclerView dateRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dateRecyclerview == null) {
        break missingId;
      }

      id = R.id.time_cancel;
      TextView timeCancel = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when every lookup found its view. The cast assumes the view given to bind is
      // a LinearLayout.
      return new DialogChooseTimeBinding((LinearLayout) rootView, canjuTv, dateRecyclerview,
          timeCancel, timeRecyclerview, view09);
    }
    // Example: if view09 alone is absent, the four earlier lookups pass, id holds R.id.view09, and
    // the exception text ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
