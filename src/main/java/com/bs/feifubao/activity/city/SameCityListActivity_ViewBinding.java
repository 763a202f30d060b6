package com.bs.feifubao.activity.city;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Connects SameCityListActivity's annotated fields to views found by id and sends clicks on the
 * left and right header areas to its onClick. unbind clears all of this again.
 */
public class SameCityListActivity_ViewBinding implements Unbinder {
  private SameCityListActivity target;

  private View layoutRightView;

  private View layoutLeftView;

  public SameCityListActivity_ViewBinding(SameCityListActivity target) {
    // Uses the window's decor view, so every id is looked up across the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public SameCityListActivity_ViewBinding(final SameCityListActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes findRequiredView fail at once, and the failure names the field and
    // method in the description.
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onClick'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    // The debouncing listener drops taps that come too close together, so a double tap cannot open
    // the publish screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.recyclerTitle = Utils.findRequiredViewAsType(source, R.id.recyclerTitle, "field 'recyclerTitle'", RecyclerView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recyclerContent, "field 'recyclerContent'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.noData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'noData'");
    target.root = Utils.findRequiredViewAsType(source, R.id.video_view_container, "field 'root'", ViewGroup.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", StandardGSYVideoPlayer.class);
    // The left area only needs a click handler, so its view is kept solely so the listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    layoutLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SameCityListActivity target = this.target;
    // A second unbind call throws, because the target reference was already cleared by the first
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRight = null;
    target.ivRight = null;
    target.tvRight = null;
    target.recyclerTitle = null;
    target.appbar = null;
    target.recyclerContent = null;
    target.smartRefreshLayout = null;
    target.noData = null;
    target.root = null;
    target.videoView = null;

    // Removing the listeners stops the kept views from pointing back to the released activity.
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    layoutLeftView.setOnClickListener(null);
    layoutLeftView = null;
  }
}
