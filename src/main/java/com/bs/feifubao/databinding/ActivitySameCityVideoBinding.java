/*
 * Binds the activity_same_city_video layout: the same back, ll_title, same_city_detail_container,
 * share, smartRefreshLayout and title ids as the common same-city layout, plus a
 * StandardGSYVideoPlayer, all under a root LinearLayout. Both inflate overloads delegate to bind,
 * which finds each required id beneath the root in order and throws a NullPointerException naming
 * the first absent one. A returned binding has all seven public view fields set and never
 * reassigns them.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivitySameCityVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout sameCityDetailContainer;

  @NonNull
  public final ImageView share;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView title;

  /**
   * Typed as StandardGSYVideoPlayer, so the video_view element must be that player or a subclass;
   * otherwise its lookup throws ClassCastException.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoView;

  private ActivitySameCityVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout sameCityDetailContainer,
      @NonNull ImageView share, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView title, @NonNull StandardGSYVideoPlayer videoView) {
    this.rootView = rootView;
    this.back = back;
    this.llTitle = llTitle;
    this.sameCityDetailContainer = sameCityDetailContainer;
    this.share = share;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySameCityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySameCityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the new root as the value passed to bind. Attaching is done below
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_same_city_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySameCityVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view; if back exists but
    // ll_title does not, the exception names ll_title.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.same_city_detail_container;
      LinearLayout sameCityDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (sameCityDetailContainer == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The player is checked last, so a layout missing both title and video_view reports title.
      id = R.id.video_view;
      StandardGSYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivitySameCityVideoBinding((LinearLayout) rootView, back, llTitle,
          sameCityDetailContainer, share, smartRefreshLayout, title, videoView);
    }
    // Reached only by a break; the stored id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
