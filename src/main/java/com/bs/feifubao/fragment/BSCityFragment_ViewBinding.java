/*
 * Binds views of BSCityFragment's layout to 21 of its fields and routes clicks on seven views to
 * the fragment's onClick, using ButterKnife helpers. The constructor looks up every view in the
 * given root once and attaches the listeners. unbind later clears the same fields and detaches
 * those listeners. The two calls are paired: unbind may run only once per binding, and only after
 * the constructor has set everything.
 */
package com.bs.feifubao.fragment;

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
import com.bs.feifubao.view.ImageCycleView;
import com.bs.feifubao.view.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class BSCityFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the bindings. unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private BSCityFragment target;

    /**
     * Views that carry a click listener are kept here so that unbind can remove each listener
     * again.
     */
    private View viewPublishCreate;
    private View viewCityPublishCreateIdle;
    private View viewCityPublishCreateShare;
    private View viewPublishCityCreateClose;
    private View viewSearchLayout;
    private View viewMessageImg;
    /**
     * The space view is looked up only for its click listener and is never assigned to a fragment
     * field, so this is its only reference.
     */
    private View viewSpace;

    /**
     * source is the root view to search. Each required lookup fails with an exception naming the
     * field from its description string when the id is absent. The cast variants also fail when
     * the view is of another type, so a layout change that drops or retypes one of these ids
     * breaks binding at once.
     */
    public BSCityFragment_ViewBinding(final BSCityFragment target, View source) {
        this.target = target;

        target.rootBackground = Utils.findRequiredViewAsType(source, R.id.root_background, "field 'rootBackground'", ImageView.class);
        View view;
        // Views with a click handler are found once as a plain View and then cast for the field,
        // so the same instance gets both the field and the listener.
        view = Utils.findRequiredView(source, R.id.publish_create, "field 'publishCreate' and method 'onClick'");
        target.publishCreate = Utils.castView(view, R.id.publish_create, "field 'publishCreate'", ImageView.class);
        viewPublishCreate = view;
        // The debouncing listener drops clicks that follow one another in quick succession. It
        // then passes the clicked view itself to onClick, so one handler serves all seven views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.city_publish_create_idle, "field 'cityPublishCreateIdle' and method 'onClick'");
        target.cityPublishCreateIdle = Utils.castView(view, R.id.city_publish_create_idle, "field 'cityPublishCreateIdle'", TextView.class);
        viewCityPublishCreateIdle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.city_publish_create_share, "field 'cityPublishCreateShare' and method 'onClick'");
        target.cityPublishCreateShare = Utils.castView(view, R.id.city_publish_create_share, "field 'cityPublishCreateShare'", TextView.class);
        viewCityPublishCreateShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.publish_city_create_close, "field 'publishCityCreateClose' and method 'onClick'");
        target.publishCityCreateClose = Utils.castView(view, R.id.publish_city_create_close, "field 'publishCityCreateClose'", ImageView.class);
        viewPublishCityCreateClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The container and shadow are bound as plain View without a cast, so any view type under
        // these ids is accepted.
        target.publishCityCreateContainer = Utils.findRequiredView(source, R.id.publish_city_create_container, "field 'publishCityCreateContainer'");
        target.shadow = Utils.findRequiredView(source, R.id.shadow, "field 'shadow'");
        view = Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout' and method 'onClick'");
        target.searchLayout = Utils.castView(view, R.id.search_layout, "field 'searchLayout'", TextView.class);
        viewSearchLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.message_img, "field 'messageImg' and method 'onClick'");
        target.messageImg = Utils.castView(view, R.id.message_img, "field 'messageImg'", ImageView.class);
        viewMessageImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.layoutMessage = Utils.findRequiredViewAsType(source, R.id.layout_message, "field 'layoutMessage'", LinearLayout.class);
        target.homeView = Utils.findRequiredView(source, R.id.home_view, "field 'homeView'");
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
        target.imageCycleView = Utils.findRequiredViewAsType(source, R.id.imageCycleView, "field 'imageCycleView'", ImageCycleView.class);
        target.recyclerIcon = Utils.findRequiredViewAsType(source, R.id.recyclerIcon, "field 'recyclerIcon'", RecyclerView.class);
        target.recyclerCategory = Utils.findRequiredViewAsType(source, R.id.recycler_category, "field 'recyclerCategory'", MyGridView.class);
        target.recyclerTitle = Utils.findRequiredViewAsType(source, R.id.recyclerTitle, "field 'recyclerTitle'", RecyclerView.class);
        target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.layout_no_data, "field 'emptyView'");
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", StandardGSYVideoPlayer.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // The root field is bound to the video_view_container id, not to an id named root.
        target.root = Utils.findRequiredViewAsType(source, R.id.video_view_container, "field 'root'", ViewGroup.class);
        // Only a listener is attached here, but a missing space id still fails binding because the
        // lookup is required.
        view = Utils.findRequiredView(source, R.id.space, "method 'onClick'");
        viewSpace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local before nulling the field. The clears below still reach the
        // fragment, while a repeat call sees null and throws.
        BSCityFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the views be collected once the fragment's view hierarchy
        // is gone. The fragment must not use these fields after unbind.
        target.rootBackground = null;
        target.publishCreate = null;
        target.cityPublishCreateIdle = null;
        target.cityPublishCreateShare = null;
        target.publishCityCreateClose = null;
        target.publishCityCreateContainer = null;
        target.shadow = null;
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
        target.smartRefreshLayout = null;
        target.root = null;

        // Removing each listener breaks the link from the views back to the fragment, which the
        // anonymous listeners capture.
        viewPublishCreate.setOnClickListener(null);
        viewPublishCreate = null;
        viewCityPublishCreateIdle.setOnClickListener(null);
        viewCityPublishCreateIdle = null;
        viewCityPublishCreateShare.setOnClickListener(null);
        viewCityPublishCreateShare = null;
        viewPublishCityCreateClose.setOnClickListener(null);
        viewPublishCityCreateClose = null;
        viewSearchLayout.setOnClickListener(null);
        viewSearchLayout = null;
        viewMessageImg.setOnClickListener(null);
        viewMessageImg = null;
        viewSpace.setOnClickListener(null);
        viewSpace = null;
    }
}
