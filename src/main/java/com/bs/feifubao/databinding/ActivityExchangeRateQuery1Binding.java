/*
 * Holds typed references to the seven views of activity_exchange_rate_query1, whose root is a
 * ReboundScrollView. inflate builds the tree from the layout and hands it to bind. bind finds each
 * view by id in a fixed order, stops at the first one not found and throws a NullPointerException
 * carrying that id's resource name. On success every field is final and non-null for the binding's
 * lifetime.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ReboundScrollView;

public final class ActivityExchangeRateQuery1Binding implements ViewBinding {
  @NonNull
  private final ReboundScrollView rootView;

  @NonNull
  public final ImageView cursor;

  @NonNull
  public final RadioButton radiobtn01;

  @NonNull
  public final RadioButton radiobtn02;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  private ActivityExchangeRateQuery1Binding(@NonNull ReboundScrollView rootView,
      @NonNull ImageView cursor, @NonNull RadioButton radiobtn01, @NonNull RadioButton radiobtn02,
      @NonNull RadioGroup radiogroup, @NonNull RecyclerView recyclerView,
      @NonNull TextView title1, @NonNull TextView title2) {
    this.rootView = rootView;
    this.cursor = cursor;
    this.radiobtn01 = radiobtn01;
    this.radiobtn02 = radiobtn02;
    this.radiogroup = radiogroup;
    this.recyclerView = recyclerView;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ReboundScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeRateQuery1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeRateQuery1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens separately so it can
    // be skipped.
    View root = inflater.inflate(R.layout.activity_exchange_rate_query1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeRateQuery1Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it still holds the id that was not
    // found. For example, if title1 is absent, the checks pass through recycler_view, break at
    // title1, and the message names title1's resource.
    missingId: {
      id = R.id.cursor;
      ImageView cursor = rootView.findViewById(id);
      if (cursor == null) {
        break missingId;
      }

      id = R.id.radiobtn01;
      RadioButton radiobtn01 = rootView.findViewById(id);
      if (radiobtn01 == null) {
        break missingId;
      }

      id = R.id.radiobtn02;
      RadioButton radiobtn02 = rootView.findViewById(id);
      if (radiobtn02 == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = rootView.findViewById(id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ReboundScrollView. A root of another type raises
      // ClassCastException here rather than a NullPointerException.
      return new ActivityExchangeRateQuery1Binding((ReboundScrollView) rootView, cursor,
          radiobtn01, radiobtn02, radiogroup, recyclerView, title1, title2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
