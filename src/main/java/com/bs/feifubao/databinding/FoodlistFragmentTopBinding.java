/*
 * Binds the foodlist_fragment_top layout, whose root is a RelativeLayout, to three typed child
 * views. The inflate overloads create the root and pass it to bind, which checks the three ids in
 * order and throws on the first one missing. Only a fully found set reaches the private
 * constructor.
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

public final class FoodlistFragmentTopBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind's cast fails if the given root is any other layout class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView horizontalRecyclerview;

  @NonNull
  public final TextView sjTv;

  @NonNull
  public final LinearLayout ttt;

  private FoodlistFragmentTopBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView horizontalRecyclerview, @NonNull TextView sjTv,
      @NonNull LinearLayout ttt) {
    this.rootView = rootView;
    this.horizontalRecyclerview = horizontalRecyclerview;
    this.sjTv = sjTv;
    this.ttt = ttt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodlistFragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodlistFragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually with addView, so attachToParent set to true with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.foodlist_fragment_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodlistFragmentTopBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in this order, so with both sj_tv and ttt absent, the exception names sj_tv.
    missingId: {
      id = R.id.horizontal_recyclerview;
      RecyclerView horizontalRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRecyclerview == null) {
        break missingId;
      }

      id = R.id.sj_tv;
      TextView sjTv = ViewBindings.findChildViewById(rootView, id);
      if (sjTv == null) {
        break missingId;
      }

      id = R.id.ttt;
      LinearLayout ttt = ViewBindings.findChildViewById(rootView, id);
      if (ttt == null) {
        break missingId;
      }

      return new FoodlistFragmentTopBinding((RelativeLayout) rootView, horizontalRecyclerview,
          sjTv, ttt);
    }
    // The saved id is converted to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
