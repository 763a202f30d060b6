/*
 * Wraps the inflated fragment_tab_city layout, whose root is a RelativeLayout, and exposes its
 * child views as final fields so callers do not repeat lookups. Callers either use an inflate
 * overload, which inflates the layout and passes the root to bind, or call bind directly on a root
 * that is already inflated. bind resolves every required ID under the root in a fixed order. It
 * either returns a fully populated binding or throws naming the first ID it could not find. An
 * instance holds only these references, and they never change after construction.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.bs.feifubao.utils.FloatViewBall;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class FragmentTabCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind stores the root itself here instead of searching for a child, so
   * both references point to one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout bsCityListFragmentRoot;

  @NonNull
  public final ImageView customService;

  @NonNull
  public final FloatViewBall floatView;

  @NonNull
  public final View homeView;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final RecyclerView recyclerTitle;

  @NonNull
  public final ImageView rootBackground;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StandardGSYVideoPlayer videoView;

  @NonNull
  public final RelativeLayout videoViewContainer;

  /**
   * Private so that instances come only from bind, which checks every argument for null before
   * calling this.
   */
  private FragmentTabCityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bsCityListFragmentRoot, @NonNull ImageView customService,
      @NonNull FloatViewBall floatView, @NonNull View homeView, @NonNull ImageView ivPublish,
      @NonNull LinearLayout layoutNoData, @NonNull RecyclerView recyclerContent,
      @NonNull RecyclerView recyclerTitle, @NonNull ImageView rootBackground,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull StandardGSYVideoPlayer videoView,
      @NonNull RelativeLayout videoViewContainer) {
    this.rootView = rootView;
    this.bsCityListFragmentRoot = bsCityListFragmentRoot;
    this.customService = customService;
    this.floatView = floatView;
    this.homeView = homeView;
    this.ivPublish = ivPublish;
    this.layoutNoData = layoutNoData;
    this.recyclerContent = recyclerContent;
    this.recyclerTitle = recyclerTitle;
    this.rootBackground = rootBackground;
    this.smartRefreshLayout = smartRefreshLayout;
    this.videoView = videoView;
    this.videoViewContainer = videoViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentTabCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // for the root, and attaching is done by hand below, so attachToParent true needs a non-null
    // parent or addView fails.
    View root = inflater.inflate(R.layout.fragment_tab_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means a layout missing any required ID fails here rather than
    // at first use of a field.
    return bind(root);
  }

  @NonNull
  public static FragmentTabCityBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the lookup that
    // returned null, and that is the ID the error reports.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-ID error.
      RelativeLayout bsCityListFragmentRoot = (RelativeLayout) rootView;

      id = R.id.custom_service;
      ImageView customService = rootView.findViewById(id);
      // Each null check jumps past the return to the throw. Checks run in the order written, so
      // with both custom_service and video_view absent only custom_service is reported.
      if (customService == null) {
        break missingId;
      }

      id = R.id.float_view;
      FloatViewBall floatView = rootView.findViewById(id);
      if (floatView == null) {
        break missingId;
      }

      id = R.id.home_view;
      View homeView = rootView.findViewById(id);
      if (homeView == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = rootView.findViewById(id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      LinearLayout layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      RecyclerView recyclerContent = rootView.findViewById(id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.recyclerTitle;
      RecyclerView recyclerTitle = rootView.findViewById(id);
      if (recyclerTitle == null) {
        break missingId;
      }

      id = R.id.root_background;
      ImageView rootBackground = rootView.findViewById(id);
      if (rootBackground == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.video_view;
      StandardGSYVideoPlayer videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_view_container;
      RelativeLayout videoViewContainer = rootView.findViewById(id);
      if (videoViewContainer == null) {
        break missingId;
      }

      return new FragmentTabCityBinding((RelativeLayout) rootView, bsCityListFragmentRoot,
          customService, floatView, homeView, ivPublish, layoutNoData, recyclerContent,
          recyclerTitle, rootBackground, smartRefreshLayout, videoView, videoViewContainer);
    }
    // getResourceName gives the full name in package:type/entry form; a missing video_view, for
    // example, yields a message ending in id/video_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
