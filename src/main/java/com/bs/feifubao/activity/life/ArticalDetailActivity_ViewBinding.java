/*
 * Binds the article detail screen's widgets into the activity's fields and wires its click
 * handlers, then undoes both in unbind. The constructor looks up each view by resource id under
 * one root view and casts it to the field's type. Five tappable views (back image, and the bottom
 * zan, comment, collection and share layouts) also get a debouncing click listener that forwards
 * to the activity's single onViewClicked. Those five views are also kept in private fields, so
 * unbind can strip their listeners after the activity's own fields are nulled. Each instance binds
 * once and may be unbound only once.
 */
package com.bs.feifubao.activity.life;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ArticalDetialScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 文章详情
 */
public class ArticalDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private ArticalDetailActivity target;

    /**
     * Clickable views are held apart from the activity's fields so their listeners can still be
     * cleared in unbind, after the matching target fields have been nulled.
     */
    private View viewBackImg;
    private View viewBottomZanLayout;
    private View viewBottomCommentLayout;
    private View viewBottomCollectionLayout;
    private View viewBottomShareLayout;

    public ArticalDetailActivity_ViewBinding(ArticalDetailActivity target) {
        // Uses the window's decor view as the lookup root, so each id is searched across the whole
        // activity layout. The content view must already be set, or the required lookups find
        // nothing and fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * All lookups run eagerly. A missing id or a wrong widget type makes the ButterKnife helpers
     * throw, naming the field given in the quoted description string. A layout change that drops
     * any of these ids therefore fails at bind time rather than later.
     */
    public ArticalDetailActivity_ViewBinding(final ArticalDetailActivity target, View source) {
        this.target = target;

        // This one local is reused for each clickable view: it is looked up once, cast into the
        // activity field, remembered in a private field, then given a listener.
        View view;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollview, "field 'mScrollView'", ArticalDetialScrollView.class);
        target.mTopTabViewLayout = Utils.findRequiredViewAsType(source, R.id.ll_tabTopView, "field 'mTopTabViewLayout'", LinearLayout.class);
        target.comment_all_layout = Utils.findRequiredViewAsType(source, R.id.comment_all_layout, "field 'comment_all_layout'", LinearLayout.class);
        target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
        // Several field names differ from their ids: mTopView is top_head_layout, mTabViewLayout
        // is comment_layout, and articalContent is the WebView webView_content. When editing the
        // layout, search by id.
        target.mTopView = Utils.findRequiredViewAsType(source, R.id.top_head_layout, "field 'mTopView'", LinearLayout.class);
        target.mTabViewLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'mTabViewLayout'", LinearLayout.class);
        target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
        target.titlaname = Utils.findRequiredViewAsType(source, R.id.titlaname, "field 'titlaname'", TextView.class);
        target.titlaname01 = Utils.findRequiredViewAsType(source, R.id.titlaname01, "field 'titlaname01'", TextView.class);
        target.articalTime = Utils.findRequiredViewAsType(source, R.id.artical_time, "field 'articalTime'", TextView.class);
        target.articalContent = Utils.findRequiredViewAsType(source, R.id.webView_content, "field 'articalContent'", WebView.class);
        target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
        target.addMoreLayout = Utils.findRequiredViewAsType(source, R.id.add_more_layout, "field 'addMoreLayout'", LinearLayout.class);
        target.viewNum = Utils.findRequiredViewAsType(source, R.id.view_num, "field 'viewNum'", TextView.class);
        target.articalZan = Utils.findRequiredViewAsType(source, R.id.artical_zan, "field 'articalZan'", ImageView.class);
        target.articalZanNum = Utils.findRequiredViewAsType(source, R.id.artical_zan_num, "field 'articalZanNum'", TextView.class);
        target.zanLayout01 = Utils.findRequiredViewAsType(source, R.id.zan_layout01, "field 'zanLayout01'", RelativeLayout.class);
        target.zanList = Utils.findRequiredViewAsType(source, R.id.zanList, "field 'zanList'", LinearLayout.class);
        target.zanLayout02 = Utils.findRequiredViewAsType(source, R.id.zan_layout02, "field 'zanLayout02'", LinearLayout.class);
        target.moreZan = Utils.findRequiredViewAsType(source, R.id.more_zan, "field 'moreZan'", TextView.class);
        target.commentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNum'", TextView.class);
        target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", CircleImageView.class);
        target.userImg1 = Utils.findRequiredViewAsType(source, R.id.user_img1, "field 'userImg1'", CircleImageView.class);
        target.commentEdt = Utils.findRequiredViewAsType(source, R.id.comment_edt, "field 'commentEdt'", EditText.class);
        target.commentEdt1 = Utils.findRequiredViewAsType(source, R.id.comment_edt1, "field 'commentEdt1'", EditText.class);
        target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_recyclerView, "field 'commentRecyclerView'", RecyclerView.class);
        // The view is found uncast first, so the same View reference serves as the typed field,
        // the saved copy and the listener holder.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
        viewBackImg = view;
        // The debouncing listener suppresses rapid repeated clicks, so a quick double tap reaches
        // the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All five listeners call this same method with the clicked view, so onViewClicked
                // has to branch on the view's id. The anonymous class captures target, which keeps
                // the activity reachable from the view until unbind clears the listener.
                target.onViewClicked(clickedView);
            }
        });
        target.bottomZanNum = Utils.findRequiredViewAsType(source, R.id.bottom_zan_num, "field 'bottomZanNum'", TextView.class);
        target.bottomZanImg = Utils.findRequiredViewAsType(source, R.id.bottom_zan_img, "field 'bottomZanImg'", ImageView.class);
        target.bottomZanTv = Utils.findRequiredViewAsType(source, R.id.bottom_zan_tv, "field 'bottomZanTv'", TextView.class);
        // The bottom zan, comment, collection and share layouts follow the same four-step pattern
        // as the back image.
        view = Utils.findRequiredView(source, R.id.bottom_zan_layout, "field 'bottomZanLayout' and method 'onViewClicked'");
        target.bottomZanLayout = Utils.castView(view, R.id.bottom_zan_layout, "field 'bottomZanLayout'", RelativeLayout.class);
        viewBottomZanLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.bottomCommentNum = Utils.findRequiredViewAsType(source, R.id.bottom_comment_num, "field 'bottomCommentNum'", TextView.class);
        target.bottomCommentImg = Utils.findRequiredViewAsType(source, R.id.bottom_comment_img, "field 'bottomCommentImg'", ImageView.class);
        target.bottomCommentTv = Utils.findRequiredViewAsType(source, R.id.bottom_comment_tv, "field 'bottomCommentTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bottom_comment_layout, "field 'bottomCommentLayout' and method 'onViewClicked'");
        target.bottomCommentLayout = Utils.castView(view, R.id.bottom_comment_layout, "field 'bottomCommentLayout'", RelativeLayout.class);
        viewBottomCommentLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.bottomCollectionImg = Utils.findRequiredViewAsType(source, R.id.bottom_collection_img, "field 'bottomCollectionImg'", ImageView.class);
        target.bottomCollectionTv = Utils.findRequiredViewAsType(source, R.id.bottom_collection_tv, "field 'bottomCollectionTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bottom_collection_layout, "field 'bottomCollectionLayout' and method 'onViewClicked'");
        target.bottomCollectionLayout = Utils.castView(view, R.id.bottom_collection_layout, "field 'bottomCollectionLayout'", RelativeLayout.class);
        viewBottomCollectionLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.bottomShareNum = Utils.findRequiredViewAsType(source, R.id.bottom_share_num, "field 'bottomShareNum'", TextView.class);
        target.bottomShareImg = Utils.findRequiredViewAsType(source, R.id.bottom_share_img, "field 'bottomShareImg'", ImageView.class);
        target.bottomShareTv = Utils.findRequiredViewAsType(source, R.id.bottom_share_tv, "field 'bottomShareTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bottom_share_layout, "field 'bottomShareLayout' and method 'onViewClicked'");
        target.bottomShareLayout = Utils.castView(view, R.id.bottom_share_layout, "field 'bottomShareLayout'", RelativeLayout.class);
        viewBottomShareLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The last two views are plain lookups with no listener, so they have no private copy.
        target.mNoContent = Utils.findRequiredViewAsType(source, R.id.no_content, "field 'mNoContent'", RelativeLayout.class);
        target.bottom_layout_show = Utils.findRequiredViewAsType(source, R.id.bottom_layout_show, "field 'bottom_layout_show'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local before being nulled, so the rest of the method can still
        // reach the activity.
        ArticalDetailActivity target = this.target;
        // A second call throws here, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each bound field drops the activity's references to the views. The field list
        // must match the constructor's lookups one for one.
        target.refreshLayout = null;
        target.mScrollView = null;
        target.mTopTabViewLayout = null;
        target.comment_all_layout = null;
        target.flTitle = null;
        target.mTopView = null;
        target.mTabViewLayout = null;
        target.headImg = null;
        target.titlaname = null;
        target.titlaname01 = null;
        target.articalTime = null;
        target.articalContent = null;
        target.content_layout = null;
        target.addMoreLayout = null;
        target.viewNum = null;
        target.articalZan = null;
        target.articalZanNum = null;
        target.zanLayout01 = null;
        target.zanList = null;
        target.zanLayout02 = null;
        target.moreZan = null;
        target.commentNum = null;
        target.userImg = null;
        target.userImg1 = null;
        target.commentEdt = null;
        target.commentEdt1 = null;
        target.commentRecyclerView = null;
        target.backImg = null;
        target.bottomZanNum = null;
        target.bottomZanImg = null;
        target.bottomZanTv = null;
        target.bottomZanLayout = null;
        target.bottomCommentNum = null;
        target.bottomCommentImg = null;
        target.bottomCommentTv = null;
        target.bottomCommentLayout = null;
        target.bottomCollectionImg = null;
        target.bottomCollectionTv = null;
        target.bottomCollectionLayout = null;
        target.bottomShareNum = null;
        target.bottomShareImg = null;
        target.bottomShareTv = null;
        target.bottomShareLayout = null;
        target.mNoContent = null;
        target.bottom_layout_show = null;

        // Listeners are removed through the private copies because the target's fields are already
        // null at this point. Removing them breaks each listener's captured link back to the
        // activity.
        viewBackImg.setOnClickListener(null);
        viewBackImg = null;
        viewBottomZanLayout.setOnClickListener(null);
        viewBottomZanLayout = null;
        viewBottomCommentLayout.setOnClickListener(null);
        viewBottomCommentLayout = null;
        viewBottomCollectionLayout.setOnClickListener(null);
        viewBottomCollectionLayout = null;
        viewBottomShareLayout.setOnClickListener(null);
        viewBottomShareLayout = null;
    }
}
