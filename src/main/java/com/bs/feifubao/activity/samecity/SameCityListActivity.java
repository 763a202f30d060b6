/*
 * Shows posts page by page for one category, with a horizontal strip of category titles above the
 * list and a video overlay that zooms out from a tapped thumbnail. The type in the launch intent
 * picks the title, the list layout and which list endpoint is called, and an optional id
 * preselects a category. Startup asks for the categories under request code 1001. That success
 * handler fills the title strip and then requests page 1 of the selected category, and list
 * replies arrive under 1002 or 1003. Refresh, load-more, title taps and failures all change
 * currentPage and mCurrentPosition, which every list request reads. Video events start playback
 * and the zoom animations, which share the saved start bounds and scale.
 */
package com.bs.feifubao.activity.samecity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.adapter.HomeTitleAdapter;
import com.bs.feifubao.adapter.SameCityListAdapter2;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.http.HttpUtils;
import com.bs.feifubao.interfaces.PostCallback2;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.CategoryReponse;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.HomeTitle;
import com.bs.feifubao.model.PlayVideoEvent;
import com.bs.feifubao.model.SameCityItem;
import com.bs.feifubao.model.SameCityListResponse;
import com.bs.feifubao.utils.DividerUtil;
import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 同城分享/二手列表页
 */
public class SameCityListActivity extends BSBaseActivity implements PostCallback2, HomeTitleAdapter.MyItemClickListener {
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recyclerTitle)
    RecyclerView recyclerTitle;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.recyclerContent)
    RecyclerView recyclerContent;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.layout_no_data)
    View noData;
    @BindView(R.id.video_view_container)
    ViewGroup root;
    @BindView(R.id.video_view)
    StandardGSYVideoPlayer videoView;

    /**
     * Items asked for per page, sent as pageSize by getList.
     */
    private final static int PAGE_SIZE = 20;
    private HomeTitleAdapter mHomeTitleAdapter;
    /**
     * Backs the title strip adapter. It is cleared and refilled in place, so the adapter keeps the
     * same list object, and mCurrentPosition indexes into it.
     */
    private List<HomeTitle> mHomeTitles = new ArrayList<>();
    /**
     * Launch type from KEY_TYPE. "3" selects the share endpoint and a linear list. Anything else,
     * null included, selects the second-hand endpoint and a two-column grid.
     */
    private String mType;
    /**
     * Optional category id from KEY_ID, matched against category ids when they arrive. A title tap
     * clears it, so a later category reload keeps the tapped title instead of jumping back to this
     * one.
     */
    private String mID;
    /**
     * Page number sent with each list request, starting at 1 for a fresh load. It stays 0 until
     * the category reply sets it to 1.
     */
    private int currentPage;
    private SameCityListAdapter2 mAdapter;
    /**
     * Index of the selected title in mHomeTitles. A category reload resets it to 0 when it falls
     * outside the new list.
     */
    private int mCurrentPosition;

    /**
     * Launches without KEY_ID, so the first title is loaded on first start.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, SameCityListActivity.class);
        intent.putExtra("KEY_TYPE", type);
        context.startActivity(intent);
    }

    /**
     * Launches with a category id to preselect. If no category with that id arrives, the first
     * title is used.
     */
    public static void start(Context context, String type, String id) {
        Intent intent = new Intent(context, SameCityListActivity.class);
        intent.putExtra("KEY_TYPE", type);
        intent.putExtra("KEY_ID", id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // The floating ball inherited from the base activity is hidden on this screen.
        floatViewBall.setVisibility(View.GONE);

        mType = getIntent().getStringExtra("KEY_TYPE");
        mID = getIntent().getStringExtra("KEY_ID");
        // Type "3" picks one title resource, and any other type picks the other.
        titleTextView().setText("3".equals(mType) ? R.string.title_same_city_share : R.string.title_same_city_idle);
        ivRight.setImageResource(R.mipmap.publish_white);

        recyclerTitle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The activity is the title strip's click listener, so taps arrive in onItemClick.
        recyclerTitle.setAdapter(mHomeTitleAdapter = new HomeTitleAdapter(this, mHomeTitles, this));
        // Type "3" gets a single-column list with dividers. Other types get a two-column vertical
        // staggered grid.
        if ("3".equals(mType)) {
            recyclerContent.setLayoutManager(new LinearLayoutManager(this));
            recyclerContent.addItemDecoration(DividerUtil.linnerDivider(this, R.dimen.dp_1, R.color.gray_EEEEEE));
        } else {
            recyclerContent.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        }
        recyclerContent.setAdapter(mAdapter = new SameCityListAdapter2(this));
        mAdapter.setType(mType);
    }

    /**
     * Also run by pull-to-refresh, and by load-more when there are no titles. It always restarts
     * from the category list, whose success handler then loads page 1.
     */
    @Override
    protected void initData() {
        getCategoryList();
    }

    /**
     * The reply reaches onSuccess or onFailed with request code 1001, because this activity is
     * passed as the callback.
     */
    public void getCategoryList() {
        showProgressDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("type", mType);
        HttpUtils.Post02(SameCityListActivity.this, "index.php/api/same_city/categoryList", map, CategoryReponse.class, 1001, SameCityListActivity.this);
    }

    /**
     * Sends currentPage as it stands, so callers must set it first. The share endpoint replies
     * under 1003 and the second-hand endpoint under 1002. Both codes are handled alike on success,
     * but only 1002 has a fallback on failure.
     */
    private void getList(String categoryId) {
        showProgressDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("page", currentPage);
        map.put("pageSize", PAGE_SIZE);
        map.put("categoryId", categoryId);
        if ("3".equals(mType)) {
            HttpUtils.Post02(SameCityListActivity.this, "index.php/api/same_city/shareList", map, SameCityListResponse.class, 1003, SameCityListActivity.this);
        } else {
            HttpUtils.Post02(SameCityListActivity.this, "index.php/api/same_city/secondHandList", map, SameCityListResponse.class, 1002, SameCityListActivity.this);
        }
    }

    @Override
    protected void initListener() {
        // The behavior is read inside post() so it runs after layout, when the CoordinatorLayout
        // params hold the AppBarLayout behavior. canDrag returning true lets the app bar always be
        // dragged.
        appbar.post(new Runnable() {
            @Override
            public void run() {
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appbar.getLayoutParams())
                        .getBehavior();
                behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(AppBarLayout appBarLayout) {
                        return true;
                    }
                });
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh also reloads the categories, so a changed category list is picked up.
                // The current title is kept if it is still in range.
                currentPage = 1;
                initData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent, and onFailed steps it back if
                // the list request fails.
                currentPage = currentPage + 1;
                // Load the next page of the selected category; reloading the categories would reset to page 1
                if (mHomeTitles.isEmpty()) {
                    initData();
                } else {
                    getList(mHomeTitles.get(mCurrentPosition).getId());
                }
            }
        });
    }

    @OnClick({R.id.layout_left, R.id.layout_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;

            case R.id.layout_right:
                // Publishing needs a signed-in user. Without one, the login screen opens instead.
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    openActivity(LoginActivity.class);
                    return;
                }
                // The new post is created for the same type as this list.
                CreateSameCityActivity.start(this, mType);
                break;

            default:
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, BaseVO baseVO) {
        switch (requestCode) {
            case 1001:
                try {
                    CategoryReponse categoryReponse = (CategoryReponse) baseVO;
                    // Titles are rebuilt from the reply. A category whose id equals mID becomes
                    // the selected position and is scrolled into view, and with several matches
                    // the last one wins.
                    mHomeTitles.clear();
                    for (int i = 0; i < categoryReponse.getData().size(); i++) {
                        CategoryReponse.Category category = categoryReponse.getData().get(i);
                        mHomeTitles.add(new HomeTitle(category.getName(), category.getType(), category.getCategory_id()));
                        if (!TextUtils.isEmpty(mID) && mID.equals(category.getCategory_id())) {
                            mCurrentPosition = i;
                            recyclerTitle.scrollToPosition(mCurrentPosition);
                        }
                    }
                    // Whatever title is selected, loading starts again at page 1.
                    currentPage = 1;
                    // A reload can return fewer categories than before, so an out-of-range
                    // position falls back to the first title. Example: position 4 with 3
                    // categories becomes 0.
                    if (mCurrentPosition >= mHomeTitles.size()) {
                        mCurrentPosition = 0;
                        mHomeTitleAdapter.setPos(mCurrentPosition);
                    }
                    // Position 0 takes the else branch, which loads page 1 of the first title
                    // without going through the selection path. With an empty category list, no
                    // list request is sent and the empty view shows.
                    if (mCurrentPosition > 0) {
                        mHomeTitleAdapter.setPos(mCurrentPosition);
                        onItemTitleSelected(mCurrentPosition, mHomeTitles.get(mCurrentPosition));
                    } else {
                        mHomeTitleAdapter.notifyDataSetChanged();
                        if (!mHomeTitles.isEmpty()) {
                            getList(mHomeTitles.get(mCurrentPosition).getId());
                        } else {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            recyclerContent.setVisibility(View.GONE);
                            noData.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    // Errors while reading the reply, such as a null data list, are only printed.
                    e.printStackTrace();
                }
                break;

            case 1002:
            case 1003:
                try {
                    SameCityListResponse response = (SameCityListResponse) baseVO;
                    if (response.getData() != null && response.getData() != null) {
                        // Passes whether this is page 1, so the adapter can tell a fresh load from
                        // a further page.
                        mAdapter.refreshData(response.getData().getData(), currentPage == 1);
                    }
                    // Both spinners are finished, whichever of refresh or load-more started the
                    // request.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The empty view follows the adapter's item count after the update, not the size
                // of this page.
                if (mAdapter.getItemCount() > 0) {
                    recyclerContent.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                } else {
                    recyclerContent.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onFailed(int requestCode, BaseVO vo, Throwable error) {
        // Every failure finishes the spinners, and a failed list request gives back its page.
        // A failed second-hand list request, unless it was already for the single entry with an
        // empty id, replaces the categories with that entry and asks for page 1 of it.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Example: a load-more that moved currentPage from 2 to 3 and then failed goes back to 2,
        // so the next load-more asks for 3 again. Page 1 is never decremented.
        if ((requestCode == 1002 || requestCode == 1003) && currentPage > 1) {
            currentPage--;
        }
        // The single-entry, empty-id check stops the fallback from repeating: if the fallback's
        // own request also fails, nothing more is sent.
        if (requestCode == 1002 && !(mHomeTitles.size() == 1 && TextUtils.isEmpty(mHomeTitles.get(0).getId()))) {
            currentPage = 1;
            mHomeTitles.clear();
            mHomeTitles.add(new HomeTitle("全部", "1", ""));
            mHomeTitleAdapter.notifyDataSetChanged();
            mCurrentPosition = 0;
            getList(mHomeTitles.get(mCurrentPosition).getId());
        }
    }

    /**
     * Tapping the title that is already selected does nothing.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (mCurrentPosition != position) {
            mID = null;
            mHomeTitleAdapter.setPos(position);
            onItemTitleSelected(position, mHomeTitles.get(position));
        }
    }

    /**
     * Collapses the app bar without animation and reloads from page 1. It is also reached from the
     * 1001 handler when the preselected category is not the first.
     */
    private void onItemTitleSelected(int position, HomeTitle model) {
        mCurrentPosition = position;
        mHomeTitleAdapter.setPos(mCurrentPosition);
        appbar.setExpanded(false, false);
        currentPage = 1;
        showProgressDialog();
        getList(model.getId());
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    /**
     * autoRefresh shows the refresh header and fires the onRefresh listener, so the list restarts
     * from the categories at page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel mainModel) {
        switch (mainModel.getCode()) {
            case "refresh_same_city_list":
                smartRefreshLayout.autoRefresh();
                break;

            default:
                break;
        }
    }

    /**
     * The small view is stored first because zoomImageFromThumb measures it. Playback is set up
     * after the zoom has begun.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayVideoEvent event) {
        if (event != null) {
            mSmallVideoView = event.getView();
            zoomImageFromThumb();
            setUpVideo(event.getModel());
        }
    }

    /**
     * Thumbnail view that the overlay zooms from and back to. It is cleared once the zoom-back
     * starts, so a second zoom-back returns early.
     */
    private View mSmallVideoView;
    /**
     * Running zoom animation, if any. Each new zoom cancels it first, and its listener resets this
     * to null when it ends or is cancelled.
     */
    private AnimatorSet mCurrentAnimator;
    private long mShortAnimationDuration = 400;
    /**
     * Scale and bounds of the thumbnail relative to the overlay, saved by the zoom-in for the
     * zoom-back to reuse.
     */
    private float mStartScale;
    private Rect mStartBounds;

    @Override
    public void onPause() {
        super.onPause();
        // Pausing hides the player and its container, so a later back press leaves the screen
        // instead of shrinking the video.
        videoView.onVideoPause();
        videoView.setVisibility(View.GONE);
        root.setVisibility(View.GONE);
    }

    private OrientationUtils mOrientationUtils;

    /**
     * Autoplays the item's video with its cover loaded by Glide as the thumbnail, and hides the
     * player's title and back button.
     */
    private void setUpVideo(SameCityItem item) {
        videoView.setUp(item.getVideo(), true, "");

        ImageView thumb = new ImageView(this);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(item.getCover()).into(thumb);
        videoView.setThumbImageView(thumb);
        videoView.getTitleTextView().setVisibility(View.GONE);
        videoView.getBackButton().setVisibility(View.GONE);
        // A fresh orientation helper is created for each video; the fullscreen button rotates
        // through it. The previous helper's listener is released first.
        if (null != mOrientationUtils) {
            mOrientationUtils.releaseListener();
        }
        mOrientationUtils = new OrientationUtils(this, videoView);
        videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrientationUtils.resolveByClick();
            }
        });
        videoView.setIsTouchWiget(true);
        videoView.startPlayLogic();
    }

    /**
     * GSYVideoManager is process-wide, so its videos are released when this screen goes away.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        GSYVideoManager.releaseAllVideos();
        if (null != mOrientationUtils) {
            mOrientationUtils.releaseListener();
        }
    }

    /**
     * Both rectangles are taken in screen coordinates, then shifted by the overlay's offset so
     * they share the overlay's origin.
     */
    private void zoomImageFromThumb() {
        if (mCurrentAnimator != null) {
            mCurrentAnimator.cancel();
        }

        if (mSmallVideoView == null || videoView == null) {
            return;
        }

        mStartBounds = new Rect();
        final Rect finalBounds = new Rect();
        final Point globalOffset = new Point();
        mSmallVideoView.getGlobalVisibleRect(mStartBounds);
        // The overlay is made visible before its rectangle is read, because a gone view has no
        // visible rectangle.
        root.setVisibility(View.VISIBLE);
        root.getGlobalVisibleRect(finalBounds, globalOffset);
        mStartBounds.offset(-globalOffset.x, -globalOffset.y);
        finalBounds.offset(-globalOffset.x, -globalOffset.y);
        float startScale;
        // The start scale keeps the aspect ratio, and the comparison of the two shapes decides
        // which side is matched. Example: a 300x200 thumbnail in a 1080x1920 overlay compares
        // 0.5625 with 1.5, so the widths are matched and the scale is 300/1080, about 0.278.
        if ((float) finalBounds.width() / finalBounds.height()
                > (float) mStartBounds.width() / mStartBounds.height()) {
            startScale = (float) mStartBounds.height() / finalBounds.height();
            mStartScale = startScale;
        } else {
            startScale = (float) mStartBounds.width() / finalBounds.width();
            mStartScale = startScale;
        }

        videoView.setVisibility(View.VISIBLE);
        // Pivot at the top-left corner, so scaling grows the view from the same X and Y that the
        // position animators set.
        videoView.setPivotX(0f);
        videoView.setPivotY(0f);

        AnimatorSet set = new AnimatorSet();
        YoYo.with(Techniques.FadeIn)
                .duration(mShortAnimationDuration)
                .repeatMode(ValueAnimator.INFINITE)
                .playOn(root);

        // Moves to the overlay's left edge and to half of the overlay bottom minus the
        // video_height dimension, growing to full size. Example: bottom 1920 and height 600 put
        // the top at 660.
        set.play(ObjectAnimator.ofFloat(videoView, View.X, mStartBounds.left, finalBounds.left))
                .with(ObjectAnimator.ofFloat(videoView, View.Y, mStartBounds.top, (finalBounds.bottom - getResources().getDimensionPixelSize(R.dimen.video_height)) / 2))
                .with(ObjectAnimator.ofFloat(videoView, View.SCALE_X, startScale, 1f))
                .with(ObjectAnimator.ofFloat(videoView, View.SCALE_Y, startScale, 1f));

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

        // A tap anywhere on the overlay runs the zoom-back.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zoomLargeVideoView();
            }
        });
    }

    /**
     * 大图返回小图
     */
    private void zoomLargeVideoView() {
        if (mCurrentAnimator != null) {
            mCurrentAnimator.cancel();
        }

        if (mSmallVideoView == null || videoView == null) {
            return;
        }

        AnimatorSet set = new AnimatorSet();
        YoYo.with(Techniques.FadeOut)
                .duration(mShortAnimationDuration)
                .repeatMode(ValueAnimator.INFINITE)
                .playOn(root);

        // Each animator has only an end value, so it starts from wherever the player is now. This
        // lets the zoom-back begin partway through a cancelled zoom-in.
        set.play(ObjectAnimator.ofFloat(videoView, View.X, mStartBounds.left))
                .with(ObjectAnimator.ofFloat(videoView, View.Y, mStartBounds.top))
                .with(ObjectAnimator.ofFloat(videoView, View.SCALE_X, mStartScale))
                .with(ObjectAnimator.ofFloat(videoView, View.SCALE_Y, mStartScale));

        set.setDuration(mShortAnimationDuration);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // End and cancel both hide the player and the overlay. A zoom-in that cancels this
                // animation shows them again after the cancel.
                videoView.setVisibility(View.GONE);
                root.setVisibility(View.GONE);
                mCurrentAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                videoView.setVisibility(View.GONE);
                root.setVisibility(View.GONE);
                mCurrentAnimator = null;
            }
        });
        set.start();
        mCurrentAnimator = set;
        // A second call still cancels the running zoom-back, which hides the overlay at once, and
        // then returns early because this is null.
        mSmallVideoView = null;
    }

    /**
     * While the player is visible, back shrinks it instead of leaving the screen.
     */
    @Override
    public void onBackPressed() {
        if (videoView.getVisibility() == View.VISIBLE) {
            zoomLargeVideoView();
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_same_city_list;
    }

    @Override
    protected boolean requestButterKnife() {
        return true;
    }
}
