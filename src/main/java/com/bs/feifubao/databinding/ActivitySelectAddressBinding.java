/*
 * Binds a view tree built from activity_select_address, exposing seven child views, including a
 * `ListView` and a refresh layout, as typed final fields. The `inflate` overloads inflate without
 * attaching and then call `bind`. `bind` builds the object only after every required id is found
 * under the root, and otherwise throws naming the first missing id.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySelectAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView NocontentTv;

  @NonNull
  public final ImageView baseBack;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvRight;

  /**
   * Called only from `bind` after all seven lookups succeed. Unlike the search bindings, there is
   * no public `root` field, so `getRoot` is the only way to reach the top view.
   */
  private ActivitySelectAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView NocontentTv, @NonNull ImageView baseBack, @NonNull EditText etTitle,
      @NonNull ListView listView, @NonNull LinearLayout llTitle,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.NocontentTv = NocontentTv;
    this.baseBack = baseBack;
    this.etTitle = etTitle;
    this.listView = listView;
    this.llTitle = llTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that `bind` receives the layout's own root rather than
    // `parent`. A true `attachToParent` with a null `parent` throws a `NullPointerException`.
    View root = inflater.inflate(R.layout.activity_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups start with _nocontent_tv. Since `id` is set before each lookup, a missing view
    // leaves its id in `id` for the error below, and later lookups are skipped.
    missingId: {
      id = R.id._nocontent_tv;
      TextView NocontentTv = ViewBindings.findChildViewById(rootView, id);
      if (NocontentTv == null) {
        break missingId;
      }

      id = R.id.base_back;
      ImageView baseBack = ViewBindings.findChildViewById(rootView, id);
      if (baseBack == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new ActivitySelectAddressBinding((LinearLayout) rootView, NocontentTv, baseBack,
          etTitle, listView, llTitle, smartRefreshLayout, tvRight);
    }
    // For example, a layout without tv_right passes the first six checks. The message then ends
    // with that id's package:id/tv_right name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
