/*
 * Binds the activity's annotated view fields and its click handler against a source view, by
 * default the window's decor view. Each lookup is required: ButterKnife's Utils throws if an id is
 * missing or the view has the wrong type. Both the left and the right layout views forward clicks
 * to the activity's onClick through debouncing listeners. unbind clears every field and both
 * listeners, and works only once.
 */
package com.bs.feifubao.activity.samecity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class SameCityListActivity_ViewBinding implements Unbinder {
  private SameCityListActivity target;

  /**
   * Held so that unbind can remove the layout_left click listener.
   */
  private View view7f090494;

  /**
   * Held so that unbind can remove the layout_right click listener.
   */
  private View view7f0904a6;

  public SameCityListActivity_ViewBinding(SameCityListActivity target) {
    // Uses the decor view, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SameCityListActivity_ViewBinding(final SameCityListActivity target, View source) {
    this.target = target;

    View view;
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.recyclerTitle = Utils.findRequiredViewAsType(source, R.id.recyclerTitle, "field 'recyclerTitle'", RecyclerView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recyclerContent, "field 'recyclerContent'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'noData'");
    target.root = Utils.findRequiredViewAsType(source, R.id.video_view_container, "field 'root'", ViewGroup.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", StandardGSYVideoPlayer.class);
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    view7f090494 = view;
    // Debounced, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_right, "method 'onClick'");
    view7f0904a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SameCityListActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRight = null;
    target.tvRight = null;
    target.recyclerTitle = null;
    target.appbar = null;
    target.recyclerContent = null;
    target.smartRefreshLayout = null;
    target.noData = null;
    target.root = null;
    target.videoView = null;

    view7f090494.setOnClickListener(null);
    view7f090494 = null;
    view7f0904a6.setOnClickListener(null);
    view7f0904a6 = null;
  }
}
