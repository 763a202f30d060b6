/*
 * Binds activity_city_share_list, whose root must be a LinearLayout, to typed references for a
 * title bar, a publish area, a tab indicator, a video container, a video player and a ViewPager.
 * inflate inflates the layout detached, attaches it to a parent only on request, and passes the
 * result to bind. bind searches for eight children by id in a fixed order, casts the root midway,
 * and builds the binding only after every lookup succeeds. The first missing id stops the search
 * and is named in the thrown exception.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCityShareListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPublish;

  /**
   * MagicIndicator comes from an external indicator library; a view with this id of another class
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlVideos;

  /**
   * Same LinearLayout as rootView, so this field and getRoot give one object.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTitle;

  /**
   * StandardGSYVideoPlayer comes from an external video player library; the binding only holds the
   * reference and does no player setup.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCityShareListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivBack, @NonNull LinearLayout llPublish,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout rlVideos,
      @NonNull LinearLayout root, @NonNull TextView tvTitle,
      @NonNull StandardGSYVideoPlayer videoView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.llPublish = llPublish;
    this.magicIndicator = magicIndicator;
    this.rlVideos = rlVideos;
    this.root = root;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityShareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params while keeping it
    // unattached; if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_city_share_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityShareListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the lookup in progress, so a break leaves it naming the first missing child.
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_publish;
      LinearLayout llPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_videos;
      RelativeLayout rlVideos = ViewBindings.findChildViewById(rootView, id);
      if (rlVideos == null) {
        break missingId;
      }

      // The root cast runs after five lookups and before three, so a non-LinearLayout root throws
      // ClassCastException before tv_title, video_view and viewPager are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      StandardGSYVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view, so every field passed in is non-null.
      return new ActivityCityShareListBinding((LinearLayout) rootView, flTitle, ivBack, llPublish,
          magicIndicator, rlVideos, root, tvTitle, videoView, viewPager);
    }
    // For example, with the first seven children present but no viewPager, id is R.id.viewPager
    // and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
