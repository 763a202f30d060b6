/*
 * Wires a fragment's layout to its fields and click handler with ButterKnife. The constructor
 * looks up each view in the given source by resource id, stores it in the matching field of the
 * target, and attaches debounced click listeners to three views that all call the target's single
 * onClick. The binding holds the target and those three clickable views until unbind, which must
 * be called at most once. unbind nulls every bound field and detaches the listeners.
 */
package com.bs.feifubao.fragment.tab;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.bs.feifubao.utils.FloatViewBall;
import com.bs.feifubao.view.ImageCycleView;
import com.bs.feifubao.view.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class TabCityFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null afterwards marks the binding as already cleared.
   */
  private TabCityFragment target;

  /**
   * These three view references are kept only so unbind can remove their click listeners.
   */
  private View searchLayoutView;

  private View layoutMessageView;

  private View publishView;

  public TabCityFragment_ViewBinding(final TabCityFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has the
    // wrong type. The quoted description is used in that message to name the field.
    target.rootBackground = Utils.findRequiredViewAsType(source, R.id.root_background, "field 'rootBackground'", ImageView.class);
    View view;
    // The lookup and the cast are split because this one view both fills a field and receives a
    // listener. The description mentions both uses for the error message.
    view = Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout' and method 'onClick'");
    target.searchLayout = Utils.castView(view, R.id.search_layout, "field 'searchLayout'", TextView.class);
    searchLayoutView = view;
    // DebouncingOnClickListener ignores rapid repeat taps. Each listener forwards to the same
    // target.onClick, which must tell its sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.messageImg = Utils.findRequiredViewAsType(source, R.id.message_img, "field 'messageImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_message, "field 'layoutMessage' and method 'onClick'");
    target.layoutMessage = Utils.castView(view, R.id.layout_message, "field 'layoutMessage'", RelativeLayout.class);
    layoutMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // homeView, emptyView and customView are bound as plain View with no type check beyond
    // presence.
    target.homeView = Utils.findRequiredView(source, R.id.home_view, "field 'homeView'");
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.imageCycleView = Utils.findRequiredViewAsType(source, R.id.imageCycleView, "field 'imageCycleView'", ImageCycleView.class);
    target.recyclerIcon = Utils.findRequiredViewAsType(source, R.id.recyclerIcon, "field 'recyclerIcon'", RecyclerView.class);
    target.recyclerCategory = Utils.findRequiredViewAsType(source, R.id.recycler_category, "field 'recyclerCategory'", MyGridView.class);
    target.recyclerTitle = Utils.findRequiredViewAsType(source, R.id.recyclerTitle, "field 'recyclerTitle'", RecyclerView.class);
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.layout_no_data, "field 'emptyView'");
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", StandardGSYVideoPlayer.class);
    // smsView is filled from the smartRefreshLayout id, so the field name and the id differ.
    target.smsView = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smsView'", SmartRefreshLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.video_view_container, "field 'root'", ViewGroup.class);
    target.floatViewBall = Utils.findRequiredViewAsType(source, R.id.float_view, "field 'floatViewBall'", FloatViewBall.class);
    target.customView = Utils.findRequiredView(source, R.id.custom_service, "field 'customView'");
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    // iv_publish gets only a listener and no field, so publishView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.iv_publish, "method 'onClick'");
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TabCityFragment target = this.target;
    // A second unbind fails loudly instead of doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind hits the check above.
    this.target = null;

    // Nulling each field drops the fragment's hold on the bound views. Any use of these fields
    // after unbind will see null.
    target.rootBackground = null;
    target.searchLayout = null;
    target.messageImg = null;
    target.layoutMessage = null;
    target.homeView = null;
    target.titleLayout = null;
    target.imageCycleView = null;
    target.recyclerIcon = null;
    target.recyclerCategory = null;
    target.recyclerTitle = null;
    target.recyclerContent = null;
    target.emptyView = null;
    target.videoView = null;
    target.smsView = null;
    target.root = null;
    target.floatViewBall = null;
    target.customView = null;
    target.tvMessageCount = null;

    // Removing the listeners stops the views from calling back into the fragment that the
    // anonymous listeners captured.
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    layoutMessageView.setOnClickListener(null);
    layoutMessageView = null;
    publishView.setOnClickListener(null);
    publishView = null;
  }
}
