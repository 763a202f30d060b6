/*
 * Shows the signed-in user's own same-city posts as a paged list with pull-to-refresh and
 * load-more, and plays a post's video in an overlay that grows out of the tapped thumbnail.
 * pageInfo is the shared page cursor: refresh resets it, and each request reads it to choose
 * between replacing the list and appending to it. The zoom-in animation stores the thumbnail's
 * rectangle and scale, and the zoom-out animation reuses them to shrink the player back to the
 * same spot. mCurrentAnimator lets only one zoom animation run at a time. A notice icon in the
 * title bar reflects the unread notice count, which is reloaded on every resume.
 */
package com.bs.feifubao.activity.city;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.user.ChatMessageCenterActivity;
import com.bs.feifubao.adapter.CityShareAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityPublishedGossipBinding;
import com.bs.feifubao.entity.MessageCountResp;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.model.SameCityListResponse;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.CustomDecoration;
import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.HashMap;

public class PublishedGossipActivity extends NewBaseActivity<ActivityPublishedGossipBinding> {

    /**
     * The loading, empty and error views are swapped in as the adapter's empty view, so each shows
     * only while the list has no items.
     */
    private View mErrorView;
    private View mLoadingView;
    private CityShareAdapter mAdapter;
    /**
     * Page cursor. refresh() resets it, a successful non-null response advances it, and
     * isFirstPage() decides whether results replace the list or are appended.
     */
    private PageInfo pageInfo = new PageInfo();
    private OrientationUtils mOrientationUtils;
    /**
     * Thumbnail the user tapped. The adapter callback sets it and zoom-out clears it; both zoom
     * methods do nothing while it is null.
     */
    private View mSmallVideoView;
    /**
     * Both are saved by zoom-in so that zoom-out returns the player to the thumbnail's rectangle
     * and scale.
     */
    private Rect mStartBounds;
    private float mStartScale;
    /**
     * The zoom animation now running. It is cancelled before another starts, and its listeners
     * reset it to null when it ends or is cancelled.
     */
    private AnimatorSet mCurrentAnimator;
    /**
     * Duration in milliseconds, shared by the overlay fades and the zoom animations.
     */
    private long mShortAnimationDuration = 400;
    private View mEmptyView;


    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(mBinding.layoutTitle.flTitle).statusBarDarkFont(false).init();
        mBinding.layoutTitle.tvTitle.setText("发布的八卦");
        Drawable drawable = getResources().getDrawable(R.mipmap.home_menu_notice);
        // setCompoundDrawables draws a drawable only within bounds already set on it, so the
        // bounds are set to the drawable's minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBinding.layoutTitle.tvRight.setCompoundDrawables(drawable, null, null, null);


        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The zoom runs first: it records the thumbnail rectangle and makes the overlay and player
        // visible. Playback is then prepared and started in that player.
        mAdapter = new CityShareAdapter(new CityShareAdapter.OnClickVideoListener() {
            @Override
            public void onVideos(View view, String videoPath, String image) {
                mSmallVideoView = view;
                //放大显示播放区域
                zoomImageFromThumb();
                //视频播放
                setUpVideo(videoPath, image);
            }
        });
        mBinding.recycler.setAdapter(mAdapter);
        // Passing the recycler as parent with attachToRoot false gives these views correct layout
        // params without adding them; the adapter shows them later through setEmptyView.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mBinding.recycler, false);
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.recycler, false);
        CustomDecoration decor = new CustomDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider, 10);
        mBinding.recycler.addItemDecoration(decor);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.layoutTitle.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
        mBinding.layoutTitle.tvRight.setOnClickListener(v -> {
            // With no user id, the login screen opens instead of the message center.
            if(TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())){
                UIHelper.openCodeLoginActivity(mContext);
            }else{
                ChatMessageCenterActivity.startActivity(mContext);
            }
        });
        mBinding.refreshLayout.setOnRefreshListener(v -> {
            refresh();
        });

        mBinding.refreshLayout.setEnableFooterTranslationContent(false);
        // Load-more calls request() without resetting, so it fetches whatever page pageInfo
        // currently points to.
        mAdapter.setOnLoadMoreListener(() -> {
            request();
        }, mBinding.recycler);


        // Tapping the error view retries from the first page.
        mErrorView.setOnClickListener(v -> {
            refresh();
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SameCityDetailActivity.start(mContext, mAdapter.getItem(position), "3");
        });
    }

    /**
     * The loading view is set before the cursor is reset, so an empty list shows a spinner while
     * page one loads.
     */
    private void refresh() {
        mAdapter.setEmptyView(mLoadingView);
        pageInfo.reset();
        request();
    }

    @Override
    public void loadData() {
        super.loadData();
        // The first load goes through the same path as pull-to-refresh.
        refresh();
    }

    /**
     * Posts an empty body. The alert icon is used only when notice_counts is non-empty and parses
     * above zero; any other response restores the plain icon. Errors leave the icon unchanged.
     */
    private void loadMessageCount() {
        HashMap<String, Object> map = new HashMap<>();
        NewHttpUtils.post(mContext, "/api/Message/getCounts", map, MessageCountResp.class, new Callback<MessageCountResp>() {
            @Override
            public void onSuccess(MessageCountResp response) {
                if (response.data != null) {
                    if (!TextUtils.isEmpty(response.data.notice_counts)
                            && Integer.parseInt(response.data.notice_counts) > 0) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.notic_has_msg);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        mBinding.layoutTitle.tvRight.setCompoundDrawables(drawable, null, null, null);
                    } else {
                        Drawable drawable = getResources().getDrawable(R.mipmap.home_menu_notice);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        mBinding.layoutTitle.tvRight.setCompoundDrawables(drawable, null, null, null);
                    }
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.home_menu_notice);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mBinding.layoutTitle.tvRight.setCompoundDrawables(drawable, null, null, null);
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * Asks for 20 of the user's posts on pageInfo's page. After refresh() this is page one, and
     * each success moves the cursor on, so a later load-more asks for the next page.
     */
    private void request() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("page", pageInfo.getPage());
        body.put("pageSize", 20);
        body.put("type", "user");
        NewHttpUtils.post(mContext, "/api/same_city/shareList",
                body, SameCityListResponse.class, new Callback<SameCityListResponse>() {
                    @Override
                    public void onSuccess(SameCityListResponse response) {
                        // A null response, data or list ends paging. On page one it clears the
                        // list and shows the empty view; on a later page it ends load-more.
                        if (response != null && response.data != null && response.data.data != null) {
                            if (pageInfo.isFirstPage()) {
                                if (response.data.data.size() == 0) {
                                    // The empty view is set before setNewData so that an empty
                                    // first page shows it instead of the loading view.
                                    mAdapter.setEmptyView(mEmptyView);
                                }
                                mAdapter.setNewData(response.data.data);
                                mBinding.refreshLayout.finishRefresh();
                            } else {
                                mAdapter.addData(response.data.data);
                                mBinding.refreshLayout.finishLoadMore();
                            }

                            // Only an empty page stops load-more. A short page, for example 7
                            // items, still allows one more request, and that request returns
                            // empty.
                            if (response.data.data.size() == 0) {
                                mAdapter.loadMoreEnd(true);
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                            // The cursor moves only here, so an error or an empty response leaves
                            // it in place and the next attempt asks for the same page.
                            pageInfo.nextPage();
                        } else {
                            if (pageInfo.isFirstPage()) {
                                mAdapter.setEmptyView(mEmptyView);
                                mAdapter.setNewData(null);
                                mBinding.refreshLayout.finishRefresh();
                            } else {
                                mAdapter.loadMoreEnd(true);
                            }
                        }
                    }

                    @Override
                    public void onEmpty() {
                        super.onEmpty();
                        if (pageInfo.isFirstPage()) {
                            mAdapter.setEmptyView(mEmptyView);
                            mAdapter.setNewData(null);
                            mBinding.refreshLayout.finishRefresh();
                        } else {
                            mBinding.refreshLayout.finishLoadMore();
                        }
                        // This runs on both branches, so an empty response always disables further
                        // loading.
                        mAdapter.loadMoreEnd(true);
                    }

                    @Override
                    public void onError(String message) {
                        // On page one the error view replaces the list, and tapping it retries. On
                        // a later page loadMoreFail lets the user retry the same page.
                        if (pageInfo.isFirstPage()) {
                            mAdapter.setEmptyView(mErrorView);
                            mAdapter.setNewData(null);
                            mBinding.refreshLayout.finishRefresh();
                        } else {
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }


    private void zoomImageFromThumb() {
        // If there's an animation in progress, cancel it
        // immediately and proceed with this one.
        if (mCurrentAnimator != null) {
            mCurrentAnimator.cancel();
        }
        // Both views must exist; the early return keeps any zoom from starting without them.
        if (mSmallVideoView == null || mBinding.videoView == null) {
            return;
        }

        // The start bounds are the global visible rectangle of the thumbnail,
        // and the final bounds are the global visible rectangle of the container
        // view. Also set the container view's offset as the origin for the
        // bounds, since that's the origin for the positioning animation
        // properties (X, Y).
        mStartBounds = new Rect();
        final Rect finalBounds = new Rect();
        final Point globalOffset = new Point();

        mSmallVideoView.getGlobalVisibleRect(mStartBounds);
        // The overlay is made visible before its rectangle is read, because the final bounds are
        // taken from it.
        mBinding.rlVideos.setVisibility(View.VISIBLE);
        mBinding.rlVideos.getGlobalVisibleRect(finalBounds,
                globalOffset);
        mStartBounds.offset(-globalOffset.x, -globalOffset.y);
        finalBounds.offset(-globalOffset.x, -globalOffset.y);

        // Calculate the start scaling factor from the aspect ratios of the
        // start and final bounds (the end scaling factor is always 1.0).
        float startScale;
        // Picks the scale that fits the thumbnail inside the overlay. For example, a 1080x1920
        // overlay (ratio 0.5625) is not wider than a 300x200 thumbnail (ratio 1.5), so the width
        // sets the scale: 300/1080 ≈ 0.278.
        if ((float) finalBounds.width() / finalBounds.height()
                > (float) mStartBounds.width() / mStartBounds.height()) {
            startScale = (float) mStartBounds.height() / finalBounds.height();
        } else {
            startScale = (float) mStartBounds.width() / finalBounds.width();
        }
        // Kept so that zoom-out can shrink back to the same scale.
        mStartScale = startScale;


        // Set the initial value of the pivot point for the scaling operation.
        mBinding.videoView.setVisibility(View.VISIBLE);
        // A top-left pivot keeps X and Y as the scaled view's top-left corner, so the position
        // animation lines up with the rectangles' left and top.
        mBinding.videoView.setPivotX(0f);
        mBinding.videoView.setPivotY(0f);

        // Construct and run the parallel animation of the four translation
        // and scale properties (X, Y, SCALE_X, and SCALE_Y).
        AnimatorSet set = new AnimatorSet();
        // The overlay fade runs on its own, outside the AnimatorSet, so cancelling
        // mCurrentAnimator does not stop it.
        YoYo.with(Techniques.FadeIn)
                .duration(mShortAnimationDuration)
                .repeatMode(YoYo.INFINITE)
                .playOn(mBinding.rlVideos);
        set
                .play(ObjectAnimator.ofFloat(mBinding.videoView, View.X, mStartBounds.left,
                        finalBounds.left))
                .with(ObjectAnimator.ofFloat(mBinding.videoView, View.Y, mStartBounds.top,
                        (finalBounds.bottom - getResources().getDimensionPixelSize(R.dimen.video_height)) / 2))
                .with(ObjectAnimator.ofFloat(mBinding.videoView, View.SCALE_X, startScale, 1f))
                .with(ObjectAnimator.ofFloat(mBinding.videoView, View.SCALE_Y, startScale, 1f));
        set.setDuration(mShortAnimationDuration);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mCurrentAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mCurrentAnimator = null;
            }
        });
        set.start();
        mCurrentAnimator = set;

        // Upon clicking the zoomed-in video, it should zoom back down
        // to the original bounds.
        mBinding.rlVideos.setOnClickListener(view -> {
            zoomLargeVideoView();
        });

    }


    /**
     * 缩小播放区域
     */
    private void zoomLargeVideoView() {
        // Cancelling runs the old set's cancel listener, which resets mCurrentAnimator, before the
        // new set is assigned below.
        if (mCurrentAnimator != null) {
            mCurrentAnimator.cancel();
        }
        if (mSmallVideoView == null || mBinding.videoView == null) {
            return;
        }
        AnimatorSet set = new AnimatorSet();
        YoYo.with(Techniques.FadeOut)
                .duration(mShortAnimationDuration)
                .repeatMode(YoYo.INFINITE)
                .playOn(mBinding.rlVideos);
        // Each animator gets only an end value, so it starts from the player's current X, Y and
        // scale, even midway through a zoom-in.
        set.play(ObjectAnimator
                .ofFloat(mBinding.videoView, View.X, mStartBounds.left))
                .with(ObjectAnimator.ofFloat(mBinding.videoView,
                        View.Y, mStartBounds.top))
                .with(ObjectAnimator.ofFloat(mBinding.videoView,
                        View.SCALE_X, mStartScale))
                .with(ObjectAnimator.ofFloat(mBinding.videoView,
                        View.SCALE_Y, mStartScale));
        set.setDuration(mShortAnimationDuration);
        set.setInterpolator(new DecelerateInterpolator());
        // End and cancel hide and pause alike, so the player is always hidden once a shrink stops.
        // zoomImageFromThumb cancels before it makes the views visible, so this hiding cannot undo
        // a new zoom-in.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mBinding.videoView.setVisibility(View.GONE);
                mBinding.videoView.onVideoPause();
                mBinding.rlVideos.setVisibility(View.GONE);
                mCurrentAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mBinding.videoView.setVisibility(View.GONE);
                mBinding.videoView.onVideoPause();
                mBinding.rlVideos.setVisibility(View.GONE);
                mCurrentAnimator = null;
            }
        });
        set.start();
        mCurrentAnimator = set;
        // Clearing the thumbnail makes a repeated call, such as a second back press during the
        // shrink, cancel the running set (which hides the player) and then return at the guard.
        mSmallVideoView = null;
    }


    private void setUpVideo(String videoPath, String image) {
        mBinding.videoView.setUp(videoPath, true, "");
        //增加封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(image).into(imageView);
        mBinding.videoView.setThumbImageView(imageView);

        //隐藏标题
        mBinding.videoView.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回按键
        mBinding.videoView.getBackButton().setVisibility(View.GONE);

        //关闭自动旋转
        mOrientationUtils = new OrientationUtils(this, mBinding.videoView);
        mOrientationUtils.setEnable(false);

        //隐藏全屏按键
        mBinding.videoView.getFullscreenButton().setVisibility(View.GONE);
        mBinding.videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        //是否可以滑动调整
        mBinding.videoView.setIsTouchWiget(true);
        //自动开始播放
        mBinding.videoView.startPlayLogic();
    }


    @Override
    public void onBackPressed() {
        // While the player is visible, back shrinks it instead of leaving the screen.
        if (mBinding.videoView.getVisibility() == View.VISIBLE) {
            zoomLargeVideoView();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume updates the notice icon after returning from the message
        // center.
        loadMessageCount();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused and the player and its overlay hidden whenever the screen leaves the
        // foreground.
        mBinding.videoView.onVideoPause();
        mBinding.videoView.setVisibility(View.GONE);
        mBinding.rlVideos.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the players held by GSYVideoManager along with this screen.
        GSYVideoManager.releaseAllVideos();
        if (mOrientationUtils != null)
            mOrientationUtils.releaseListener();
    }
}
