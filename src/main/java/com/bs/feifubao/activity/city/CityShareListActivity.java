/*
 * Shows the same-city share categories as tabs over a pager and plays a video by zooming a player
 * up from a tapped thumbnail. Loading posts a category request with type 3. On success it stores
 * the list and rebuilds the pager and its tab strip from it. A caller hands playVideo a thumbnail
 * view; zoom-in records that view's bounds and a start scale, which zoom-out later reuses to
 * shrink the player back and hide it. Every zoom cancels the animator held in mCurrentAnimator
 * first, and back press, a container tap and onPause collapse or hide the player.
 */
package com.bs.feifubao.activity.city;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseViewPagerAdapter;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityCityShareListBinding;
import com.bs.feifubao.entity.SCCategoryListResp;
import com.bs.feifubao.fragment.city.CityShareFragment;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.BoldColorTransitionPagerTitleView;
import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 同城分享
 */
public class CityShareListActivity extends NewBaseActivity<ActivityCityShareListBinding> {

    /**
     * Set only by a successful category response; refreshTab and the navigator adapter both read
     * it, so tabs exist only after it is non-null.
     */
    private List<SCCategoryListResp.Category> categoryList;
  // Animation
    private final long mShortAnimationDuration = 400;
    /**
     * The running zoom animation, if any; each zoom cancels it first, and its listeners clear it
     * on end or cancel.
     */
    private AnimatorSet mCurrentAnimator;
    /**
     * Scale the player starts from when zooming in and returns to when zooming out.
     */
    private float mStartScale;
    /**
     * Thumbnail bounds relative to the container's origin; zoom-out reads them, so a zoom-in must
     * have run first.
     */
    private Rect mStartBounds;
    /**
     * Thumbnail given to playVideo; cleared by zoom-out, so a later zoom-out only cancels the
     * running animator and returns.
     */
    private View mSmallVideoView;
    private OrientationUtils mOrientationUtils;


    @Override
    public void initView(Bundle savedInstanceState) {
        // Pads the title bar below the status bar and uses light status bar text.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.flTitle)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.llPublish.setOnClickListener(v -> {
            // Publishing needs a logged-in user; without user info the code-login screen opens
            // instead.
            if (AppApplication.getInstance().getUserInfoVO()==null){
                UIHelper.openCodeLoginActivity(mContext);
            }else {
                CityPublishActivity.start(this, "3");
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // Tabs are built only when this request succeeds.
        loadCategory();
    }

    @Override
    public void onPause() {
        super.onPause();
        // After this the video view and its container are GONE, so the next back press leaves the
        // activity instead of zooming out.
        mBinding.videoView.onVideoPause();
        mBinding.videoView.setVisibility(View.GONE);
        mBinding.rlVideos.setVisibility(View.GONE);
    }

    private void loadCategory() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 3);
        // The progress dialog shows on start and is dismissed in onCompleted whether the call
        // succeeded or failed.
        NewHttpUtils.post(mContext, "/api/same_city/categoryList", map, SCCategoryListResp.class, new Callback<SCCategoryListResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(SCCategoryListResp res) {
                // A null response or null data leaves the tabs unbuilt without any message.
                if (res != null) {
                  if (res.data!=null){
                      categoryList = res.data;
                      refreshTab();
                  }
                }
            }

            @Override
            public void onError(String err) {
                ToastUtils.show(err);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });
    }

    private void refreshTab() {
        // A fresh adapter holds one fragment per category in list order, so page index equals
        // category index, which the title clicks rely on.
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager());
        for (SCCategoryListResp.Category category : categoryList) {
            adapter.addFragment(CityShareFragment.newInstance(category));
        }
       mBinding.viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive.
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Must match the adapter's fragment count; both come from categoryList.
                return categoryList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                BoldColorTransitionPagerTitleView simplePagerTitleView = new BoldColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF7828"));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setText(categoryList.get(index).name);
                simplePagerTitleView.setOnClickListener(v -> mBinding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#FF7828"));
                indicator.setRoundRadius(AutoSizeUtils.dp2px(context, 1.5f));
                return indicator;
            }
        });
        mBinding.magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // A divider between titles gives a 10dp gap; the drawable only supplies its width.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return AutoSizeUtils.dp2px(mContext, 10);
            }
        });
        // Keeps indicator and pager in step in both directions.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);
    }

    /**
    * “Zooms” in on a thumbnail view by animating the bounds of the large view from the bounds of the thumbnail to
     * its final location and size.
     */
    private void zoomImageFromThumb() {
        // If there's an animation in progress, cancel it immediately and proceed with this one.
        if (mCurrentAnimator != null) {
            // Cancelling a running zoom-out fires its cancel listener, which hides the player and
            // container; the visibility calls below undo that.
            mCurrentAnimator.cancel();
        }
        // Calculate the starting and ending bounds for the zoomed-in image.
        if (mSmallVideoView==null || mBinding.videoView==null) return;
        // Recomputed on every zoom-in, so zoom-out returns to the latest thumbnail.
        mStartBounds = new Rect();
        final Rect finalBounds = new Rect();
        final Point globalOffset = new Point();
        // The start bounds are the global visible rectangle of the thumbnail, and the final bounds are the global visible
        // rectangle of the container view. Also set the container view's offset as the origin for the
        // bounds, since that's the origin for the positioning animation properties (X, Y).
        mSmallVideoView.getGlobalVisibleRect(mStartBounds); //cover Image
        // The container is hidden after each zoom-out and in onPause, so it is shown again before
        // its rectangle is read.
        mBinding.rlVideos.setVisibility(View.VISIBLE);
        mBinding.rlVideos.getGlobalVisibleRect(finalBounds, globalOffset); //video container
        // Shifts both rectangles to the container's origin, e.g. a thumbnail at global (100, 300)
        // with container offset (0, 80) starts at (100, 220).
        mStartBounds.offset(-globalOffset.x, -globalOffset.y);
        finalBounds.offset(-globalOffset.x, -globalOffset.y);
        // Calculate the start scaling factor from the aspect ratios (the end scaling factor is always 1.0).
        if ((float) finalBounds.width() / finalBounds.height()
                > (float) mStartBounds.width() / mStartBounds.height()) {
            mStartScale = (float) mStartBounds.height() / finalBounds.height();
        } else {
            mStartScale = (float) mStartBounds.width() / finalBounds.width();
        }
        mBinding.videoView.setVisibility(View.VISIBLE);
        // Set the pivot point for SCALE_X and SCALE_Y transformations
        mBinding.videoView.setPivotX(0f);
        mBinding.videoView.setPivotY(0f);
        // Construct and run the parallel animation of the four translation and scale properties (X, Y, SCALE_X, and SCALE_Y).
        AnimatorSet set = new AnimatorSet();
        // The fade runs beside the set but is not stored in mCurrentAnimator, so cancelling the
        // set does not stop it.
        YoYo.with(Techniques.FadeIn)
                .duration(mShortAnimationDuration)
                .repeatMode(YoYo.INFINITE)
                .playOn(mBinding.rlVideos);
        // Ends with Y at (finalBounds.bottom minus video_height)/2; e.g. bottom 1840 and height
        // 600 give 620.
        set
                .play(ObjectAnimator.ofFloat(mBinding.videoView, View.X,
                        mStartBounds.left, finalBounds.left))
                .with(ObjectAnimator.ofFloat(mBinding.videoView, View.Y,
                        mStartBounds.top,
                        (finalBounds.bottom - getResources().getDimensionPixelSize(R.dimen.video_height))/2))
                .with(ObjectAnimator.ofFloat(mBinding.videoView, View.SCALE_X, mStartScale, 1f))
                .with(ObjectAnimator.ofFloat(mBinding.videoView, View.SCALE_Y, mStartScale, 1f));
        set.setDuration(mShortAnimationDuration);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing the shared field tells the next zoom there is nothing to cancel.
                mCurrentAnimator = null;
            }
            @Override
            public void onAnimationCancel(Animator animation) {
                mCurrentAnimator = null;
            }
        });
        set.start();
        mCurrentAnimator = set;
        // Clicking the container zooms the video back down to the original bounds.
        mBinding.rlVideos.setOnClickListener(view -> {
            zoomLargeVideoView();
        });
    }

    /**
     * Zoom Out a smallVideo
     */
    private void zoomLargeVideoView() {
        // Cancelling a running zoom-in only clears the field through its listener.
        if (mCurrentAnimator != null) {
            mCurrentAnimator.cancel();
        }
        if (mSmallVideoView==null || mBinding.videoView==null) return;
        // Animate the four positioning/sizing properties in parallel, back to their original values.
        AnimatorSet set = new AnimatorSet();
        YoYo.with(Techniques.FadeOut)
                .duration(mShortAnimationDuration)
                .repeatMode(YoYo.INFINITE)
                .playOn(mBinding.rlVideos);
        // Single-value animators start from the view's current values, so collapsing mid zoom-in
        // starts from wherever the player is.
        set
                .play(ObjectAnimator.ofFloat(mBinding.videoView, View.X, mStartBounds.left))
                .with(ObjectAnimator.ofFloat(mBinding.videoView, View.Y,
                        mStartBounds.top))
                .with(ObjectAnimator.ofFloat(mBinding.videoView, View.SCALE_X, mStartScale))
                .with(ObjectAnimator.ofFloat(mBinding.videoView, View.SCALE_Y, mStartScale));
        set.setDuration(mShortAnimationDuration);
        set.setInterpolator(new DecelerateInterpolator());

        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The player is paused and both views hidden on end and on cancel alike, so an
                // interrupted collapse never leaves the player showing.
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
        // Cleared at once, while the animation still runs; its listeners do not use it.
        mSmallVideoView = null;
    }
    private void setUpVideo(String videoUrl,String cover) {
        // Sets the source with an empty title, which is hidden below anyway.
        mBinding.videoView.setUp(videoUrl, true, "");
        //增加封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The cover loads into the thumbnail image the player shows before playback starts.
        Glide.with(this)
                .load(cover)
                .into(imageView);
        mBinding.videoView.setThumbImageView(imageView);
        //隐藏title
        mBinding.videoView.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        mBinding.videoView.getBackButton().setVisibility(View.GONE);
        //设置旋转
        mOrientationUtils = new OrientationUtils(this, mBinding.videoView);
        //禁用旋转
        mOrientationUtils.setEnable(false);
        // The fullscreen button is hidden and its click does nothing.
        mBinding.videoView.getFullscreenButton().setVisibility(View.GONE);
        //设置全屏按键功能
        mBinding.videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //是否可以滑动调整
        mBinding.videoView.setIsTouchWiget(true);
        //开始播放
        mBinding.videoView.startPlayLogic();
    }

    @Override
    public void onBackPressed() {
        // While the player is showing, back collapses it instead of leaving.
        if (mBinding.videoView.getVisibility()==View.VISIBLE){
            zoomLargeVideoView();
        }else {
            super.onBackPressed();
        }
    }


    /**
     * The thumbnail's bounds are read at this moment, so the zoom starts from its current
     * on-screen position before playback is set up.
     */
    public void playVideo(View smallView, String videoUrl,String cover) {
        mSmallVideoView = smallView;
        zoomImageFromThumb();
        setUpVideo(videoUrl,cover);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player held by GSYVideoManager.
        GSYVideoManager.releaseAllVideos();
        if (mOrientationUtils != null)
            mOrientationUtils.releaseListener();

    }
    /**
     * Builds an intent for this screen with the given id stored under "id".
     */
    public static Intent actionToActivity(Context context , String id) {
        Intent intent = new Intent(context, CityShareListActivity.class);
        intent.putExtra("id", id);
        return intent;
    }


}
