/*
 * Binds the foodorder_canju_num_layout_item2 layout, a LinearLayout holding one required text
 * view. Both inflate overloads delegate to bind, which either returns the binding or throws a
 * NullPointerException naming the missing id.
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

public final class FoodorderCanjuNumLayoutItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCanjuTv;

  private FoodorderCanjuNumLayoutItem2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCanjuTv) {
    this.rootView = rootView;
    this.itemCanjuTv = itemCanjuTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodorderCanjuNumLayoutItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodorderCanjuNumLayoutItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the root with addView and so requires a non-null parent.
    View root = inflater.inflate(R.layout.foodorder_canju_num_layout_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodorderCanjuNumLayoutItem2Binding bind(@NonNull View rootView) {
    // id is assigned before the lookup so that, after the break, the message can name exactly
    // which view was absent.
    int id;
    missingId: {
      id = R.id.item_canju_tv;
      TextView itemCanjuTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCanjuTv == null) {
        break missingId;
      }

      return new FoodorderCanjuNumLayoutItem2Binding((LinearLayout) rootView, itemCanjuTv);
    }
    // Converts the saved id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
