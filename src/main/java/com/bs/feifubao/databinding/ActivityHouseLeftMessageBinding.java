/*
 * Binds the activity_house_left_message layout, whose root must be a LinearLayout and which needs
 * one child: a TwinklingRefreshLayout under trefresh_hourse_left_message. inflate creates the
 * layout and calls bind, and bind throws a NullPointerException naming that id when the child is
 * absent.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityHouseLeftMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TwinklingRefreshLayout trefreshHourseLeftMessage;

  private ActivityHouseLeftMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TwinklingRefreshLayout trefreshHourseLeftMessage) {
    this.rootView = rootView;
    this.trefreshHourseLeftMessage = trefreshHourseLeftMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseLeftMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseLeftMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_house_left_message, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseLeftMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.trefresh_hourse_left_message;
      // findChildViewById searches only below the root, so this id set on the root view itself
      // would not be found.
      TwinklingRefreshLayout trefreshHourseLeftMessage = ViewBindings.findChildViewById(rootView, id);
      if (trefreshHourseLeftMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityHouseLeftMessageBinding((LinearLayout) rootView,
          trefreshHourseLeftMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
