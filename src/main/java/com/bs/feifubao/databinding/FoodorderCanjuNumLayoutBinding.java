/*
 * Binds the foodorder_canju_num_layout views to typed fields: two text views, a RecyclerView and a
 * plain view. The inflate overloads create the layout and delegate to bind, which looks up the
 * four ids in order and either returns a binding with all fields set or throws a
 * NullPointerException naming the first id it could not find.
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

public final class FoodorderCanjuNumLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView canjuCancel;

  @NonNull
  public final RecyclerView canjuRecyclerview;

  @NonNull
  public final TextView canjuTv;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View view09;

  private FoodorderCanjuNumLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView canjuCancel, @NonNull RecyclerView canjuRecyclerview,
      @NonNull TextView canjuTv, @NonNull View view09) {
    this.rootView = rootView;
    this.canjuCancel = canjuCancel;
    this.canjuRecyclerview = canjuRecyclerview;
    this.canjuTv = canjuTv;
    this.view09 = view09;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodorderCanjuNumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodorderCanjuNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so a true attachToParent needs a non-null parent or it
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.foodorder_canju_num_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodorderCanjuNumLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checked in this order: with canju_tv and view09 both absent, the message reports canju_tv.
    missingId: {
      id = R.id.canju_cancel;
      TextView canjuCancel = ViewBindings.findChildViewById(rootView, id);
      if (canjuCancel == null) {
        break missingId;
      }

      id = R.id.canju_recyclerview;
      RecyclerView canjuRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (canjuRecyclerview == null) {
        break missingId;
      }

      id = R.id.canju_tv;
      TextView canjuTv = ViewBindings.findChildViewById(rootView, id);
      if (canjuTv == null) {
        break missingId;
      }

      id = R.id.view09;
      View view09 = ViewBindings.findChildViewById(rootView, id);
      if (view09 == null) {
        break missingId;
      }

      // Reached only when all four views exist; rootView must also be a LinearLayout for the cast
      // to succeed.
      return new FoodorderCanjuNumLayoutBinding((LinearLayout) rootView, canjuCancel,
          canjuRecyclerview, canjuTv, view09);
    }
    // Turns the id saved before the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
