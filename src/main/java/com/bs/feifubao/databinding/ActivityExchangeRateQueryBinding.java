/*
 * Gives typed access to activity_exchange_rate_query's root ReboundScrollView, a LuRecyclerView
 * and two TextViews. Callers either inflate the layout, which always delegates to bind, or call
 * bind on a tree they already hold. bind requires each of the three ids to resolve under the given
 * root.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ReboundScrollView;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;

public final class ActivityExchangeRateQueryBinding implements ViewBinding {
  @NonNull
  private final ReboundScrollView rootView;

  @NonNull
  public final LuRecyclerView recyclerView;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  private ActivityExchangeRateQueryBinding(@NonNull ReboundScrollView rootView,
      @NonNull LuRecyclerView recyclerView, @NonNull TextView title1, @NonNull TextView title2) {
    this.rootView = rootView;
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
  public static ActivityExchangeRateQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeRateQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exchange_rate_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeRateQueryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run recycler_view, title1, title2. The first missing one breaks out with id still
    // set to it, so only that one is reported.
    missingId: {
      id = R.id.recycler_view;
      LuRecyclerView recyclerView = rootView.findViewById(id);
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

      // Constructor arguments follow the lookup order. The root is cast, not looked up, so it must
      // itself be a ReboundScrollView.
      return new ActivityExchangeRateQueryBinding((ReboundScrollView) rootView, recyclerView,
          title1, title2);
    }
    // getResourceName renders the numeric id as its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
