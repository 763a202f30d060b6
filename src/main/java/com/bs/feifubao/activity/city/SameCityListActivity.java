/*
 * Shows a tabbed, paged list of same-city posts and plays a post's video in an overlay that zooms
 * out of its thumbnail. The launch type decides which endpoint, layout, title and publish screen
 * are used: "3" means the share list, and any other value means the second-hand list. Loading runs
 * in two steps. The category request (code 1001) fills mHomeTitles and picks a tab. That tab's id
 * then drives a list request (1002 or 1003), whose response fills the adapter. currentPage and
 * mCurrentPosition are shared by refresh, load-more, tab taps and both callbacks, so each of these
 * sets the page before getList reads it. A PlayVideoEvent starts the zoom-in. Back or a tap on the
 * container reverses it, using the bounds and scale that the zoom-in saved.
 */
package com.bs.feifubao.activity.city;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.activity.taotao.PublishTaotaoActivity;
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
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SameCityListActivity extends BSBaseActivity implements PostCallback2, HomeTitleAdapter.MyItemClickListener {

    /**
     * Sent as pageSize with every list request, for both the share and second-hand lists.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    /**
     * "3" selects the share list, one-column layout, share title and CityPublishActivity. Any
     * other value, null included, selects the second-hand grid and PublishTaotaoActivity.
     */
    private String mType;
    /**
     * Optional category id from the launch intent. The category whose id equals it becomes the
     * selected tab. It is set to null once the user taps another tab, so later reloads no longer
     * jump back to it.
     */
    private String mID;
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

    private List<HomeTitle> mHomeTitles = new ArrayList<>();
    private SameCityListAdapter2 mAdapter;
    /**
     * currentPage is the page sent with each list request. Page 1 replaces the adapter content and
     * later pages append. mCurrentPosition is the index of the selected category in mHomeTitles.
     * It starts at 0 and keeps its value across refreshes while it is still a valid index.
     */
    private int currentPage, mCurrentPosition;
    private HomeTitleAdapter mHomeTitleAdapter;
    /**
     * Thumbnail view from the latest PlayVideoEvent. zoomLargeVideoView does nothing while it is
     * null, and sets it to null itself once a zoom-out starts.
     */
    private View mSmallVideoView;
    /**
     * The zoom animation now running, or null. Both zoom methods cancel it before building their
     * own.
     */
    private AnimatorSet mCurrentAnimator;
    /**
     * Written by zoomImageFromThumb and read by zoomLargeVideoView to send the player back to the
     * thumbnail's place and size.
     */
    private Rect mStartBounds;
    private float mStartScale;
    private long mShortAnimationDuration = 400;
    private OrientationUtils mOrientationUtils;
    private String mUid = "";
    private int mCurrentPage = 1;

    /**
     * Launches with no preselected category, so the first tab is used.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, SameCityListActivity.class);
        intent.putExtra("KEY_TYPE", type);
        context.startActivity(intent);
    }

    /**
     * id is matched against each category's category_id when the categories arrive, to open on
     * that tab.
     */
    public static void start(Context context, String type, String id) {
        Intent intent = new Intent(context, SameCityListActivity.class);
        intent.putExtra("KEY_TYPE", type);
        intent.putExtra("KEY_ID", id);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_same_city_list;
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected boolean requestButterKnife() {
        return true;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_FF7828)
                .titleBar(R.id.layout_top)
                .init();
        floatViewBall.setVisibility(View.GONE);
        mType = getIntent().getStringExtra("KEY_TYPE");
        mID = getIntent().getStringExtra("KEY_ID");
        // Only "3" gets the share title. Every other type, null included, shows the idle-goods
        // title.
        titleTextView().setText("3".equals(mType) ?  R.string.title_same_city_share: R.string.title_same_city_idle);
        ivRight.setImageResource(R.mipmap.ic_menu_publish);
        tvRight.setText("发布");

        recyclerTitle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The tab adapter holds the same mHomeTitles list and this activity as its click listener.
        // Later clear and add calls only appear after a notify or setPos call.
        recyclerTitle.setAdapter(mHomeTitleAdapter = new HomeTitleAdapter(this, mHomeTitles, this));

        // The share list uses one column with a 1-unit divider. The other type uses a two-column
        // staggered grid, which has no divider.
        if ("3".equals(mType)) {
            recyclerContent.setLayoutManager(new LinearLayoutManager(this));
            recyclerContent.addItemDecoration(DividerUtil.linnerDivider(this, R.dimen.dp_1, R.color.gray_EEEEEE));
        } else {
            recyclerContent.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        }
        recyclerContent.setAdapter(mAdapter = new SameCityListAdapter2(this));
        mAdapter.setType(mType);
    }

    @Override
    protected void initData() {
        // Only the categories are requested here. The list request is made from the category
        // response, once a tab is known.
        getCategoryList();
    }

    public void getCategoryList() {
        showProgressDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", mType);
        HttpUtils.Post02(this, "index.php/api/same_city/categoryList", map, CategoryReponse.class, 1001, this);
    }

    private void getList(String categoryId) {
        showProgressDialog();
        Map<String, Object> map = new HashMap<>();
        // Reads currentPage as the caller left it: 1 after a refresh, a category load or a tab
        // tap, and one more than before on load-more.
        map.put("page", currentPage);
        map.put("pageSize", PAGE_SIZE);
        map.put("categoryId", categoryId);
        // The request code tells onSuccess and onFailed which list answered. Only 1002 gets the
        // fallback in onFailed.
        if ("3".equals(mType)) {
            HttpUtils.Post02(this, "index.php/api/same_city/shareList", map, SameCityListResponse.class, 1003, this);
        } else {
            HttpUtils.Post02(this, "index.php/api/same_city/secondHandList", map, SameCityListResponse.class, 1002, this);
        }
    }

    @Override
    protected void initListener() {
        // Deferred with post so it runs after layout, when the CoordinatorLayout has given the app
        // bar the behavior cast here. The callback lets the app bar be dragged by touching it
        // directly.
        appbar.post(() -> {
            ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appbar.getLayoutParams()).getBehavior()).setDragCallback(
                    new AppBarLayout.Behavior.DragCallback() {
                        @Override
                        public boolean canDrag(AppBarLayout appBarLayout) {
                            return true;
                        }
                    });
        });
        // A pull-to-refresh reloads the categories as well as the list, so tabs added or removed
        // on the server show up.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            initData();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request. onFailed lowers it again, so a failed page 3
            // is asked for again on the next load-more.
            currentPage++;
            // Load the next page of the selected category; reloading the categories would reset the page
            if (mCurrentPosition >= 0 && mCurrentPosition < mHomeTitles.size()) {
                getList(mHomeTitles.get(mCurrentPosition).getId());
            } else {
                initData();
            }
        });
    }

    @OnClick({R.id.layout_left, R.id.layout_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_right:
                // Publishing needs a logged-in user. Without one, the login screen opens and no
                // publish screen is started.
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    openActivity(LoginActivity.class);
                    return;
                } else {
                    if ("3".equals(mType)) {
                        CityPublishActivity.start(this, mType);
                    } else {
                        startActivity(new Intent(this, PublishTaotaoActivity.class));
                    }
                }
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, BaseVO baseVO) {
        switch (requestCode) {
            case 1001:
                try {
                    CategoryReponse reponse = (CategoryReponse) baseVO;
                    mHomeTitles.clear();
                    for (int i = 0; i < reponse.getData().size(); i++) {
                        CategoryReponse.Category item = reponse.getData().get(i);
                        mHomeTitles.add(new HomeTitle(item.getName(), item.getType(), item.getCategory_id()));
                        // If several categories match mID, the last one wins. The tab strip is
                        // scrolled so the preselected tab is visible.
                        if (!TextUtils.isEmpty(mID) && mID.equals(item.getCategory_id())) {
                            mCurrentPosition = i;
                            recyclerTitle.scrollToPosition(i);
                        }
                    }
                    currentPage = 1;
                    // Example: tab 5 is selected and a refresh returns 3 categories, so 5 >= 3 and
                    // the selection falls back to the first tab.
                    if (mCurrentPosition >= mHomeTitles.size()) {
                        mCurrentPosition = 0;
                        mHomeTitleAdapter.setPos(mCurrentPosition);
                    }
                    // A position above 0 goes through onItemTitleSelected, which also collapses
                    // the app bar. Position 0 only redraws the tabs and loads the first category.
                    // With an empty category list, no list request is sent and the empty view shows.
                    if (mCurrentPosition > 0) {
                        // onItemTitleSelected sets the same position again and resets the page to
                        // 1 before requesting the list.
                        mHomeTitleAdapter.setPos(mCurrentPosition);
                        onItemTitleSelected(mCurrentPosition, mHomeTitles.get(mCurrentPosition));
                    } else {
                        mHomeTitleAdapter.notifyDataSetChanged();
                        if (!mHomeTitles.isEmpty()) {
                            // Asks for page 1 of the first category, because currentPage was just
                            // set to 1.
                            getList(mHomeTitles.get(mCurrentPosition).getId());
                        } else {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            recyclerContent.setVisibility(View.GONE);
                            noData.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1002:
            case 1003:
                try {
                    SameCityListResponse response = (SameCityListResponse) baseVO;
                    if (response.getData() != null) {
                        if (response.getData() != null) {
                            // The second argument is true only for page 1. A load-more page is
                            // therefore added after the rows already shown.
                            mAdapter.refreshData(response.getData().getData(), currentPage == 1);
                        }
                    }
                    // The spinners are stopped for both pull-to-refresh and load-more, since
                    // either one may have started this request.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This runs even when parsing throws. It looks at the total number of rows, not at
                // this page. Example: page 2 comes back empty after 20 rows, so the list stays
                // visible.
                if (mAdapter.getItemCount() > 0) {
                    recyclerContent.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                } else {
                    recyclerContent.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onFailed(int requestCode, BaseVO baseVO, Throwable throwable) {
        // Every failure finishes the spinners, and a failed list request gives back its page.
        // A failed second-hand list request, unless it was already for the single entry with an
        // empty id, replaces the categories with that entry and asks for page 1 of it.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if ((requestCode == 1002 || requestCode == 1003) && currentPage > 1) {
            currentPage--;
        }
        // If the list already holds only the empty-id entry, nothing more is sent. Without this
        // check, a failing fallback request would keep starting itself again.
        if (requestCode == 1002 && !(mHomeTitles.size() == 1 && TextUtils.isEmpty(mHomeTitles.get(0).getId()))) {
            currentPage = 1;
            mHomeTitles.clear();
            // The single fallback tab has type "1" and an empty id. Its request is sent with an
            // empty categoryId.
            mHomeTitles.add(new HomeTitle("全部", "1", ""));
            mHomeTitleAdapter.notifyDataSetChanged();
            mCurrentPosition = 0;
            getList(mHomeTitles.get(mCurrentPosition).getId());
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Tapping the tab that is already selected does nothing, so no request is repeated.
        if (mCurrentPosition != position) {
            mID = null;
            mHomeTitleAdapter.setPos(position);
            onItemTitleSelected(position, mHomeTitles.get(position));
        }
    }

    private void onItemTitleSelected(int position, HomeTitle item) {
        mCurrentPosition = position;
        mHomeTitleAdapter.setPos(mCurrentPosition);
        // The app bar collapses without animation, so the new list starts right under the tab
        // strip.
        appbar.setExpanded(false, false);
        currentPage = 1;
        showProgressDialog();
        getList(item.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel event) {
        String code = event.getCode();
        switch (code) {
            // autoRefresh runs the refresh listener, which resets to page 1 and reloads the
            // categories and the list.
            case "refresh_same_city_list":// 刷新同城列表
                smartRefreshLayout.autoRefresh();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayVideoEvent event) {
        if (event != null) {
            // The thumbnail must be stored before zoomImageFromThumb runs, since that method
            // returns early while it is null.
            mSmallVideoView = event.getView();
            zoomImageFromThumb();
            setUpVideo(event.getModel());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses and hides the player and container at once, with no zoom-out.
        // mSmallVideoView and the saved bounds are left as they are.
        videoView.onVideoPause();
        videoView.setVisibility(View.GONE);
        root.setVisibility(View.GONE);
    }

    private void setUpVideo(SameCityItem model) {
        // Each event sets up the same player again with the new post's video, and sets a new cover
        // image as its thumbnail.
        videoView.setUp(model.getVideo(), true, "");
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(model.getCover()).into(imageView);
        videoView.setThumbImageView(imageView);
        videoView.getTitleTextView().setVisibility(View.GONE);
        videoView.getBackButton().setVisibility(View.GONE);
        // A new OrientationUtils is made for each video and disabled, so rotating the device does
        // not change orientation. onDestroy releases only the last one.
        mOrientationUtils = new OrientationUtils(this, videoView);
        mOrientationUtils.setEnable(false);
        videoView.getFullscreenButton().setVisibility(View.GONE);
        videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // startPlayLogic begins playback right away, while the zoom-in animation is still running.
        videoView.setIsTouchWiget(true);
        videoView.startPlayLogic();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every GSY player, not only this screen's videoView.
        GSYVideoManager.releaseAllVideos();
        if (mOrientationUtils != null)
            mOrientationUtils.releaseListener();
    }

    private void zoomImageFromThumb() {
        // If there's an animation in progress, cancel it
        // immediately and proceed with this one.
        if (mCurrentAnimator != null) {
            // Cancelling a running zoom-out calls its cancel listener, which hides videoView and
            // root. The code below then makes them visible again, so this cancel has to come
            // first.
            mCurrentAnimator.cancel();
        }

        if (mSmallVideoView == null || videoView == null)
            return;

        // Calculate the starting and ending bounds for the zoomed-in video.
        mStartBounds = new Rect();
        final Rect finalBounds = new Rect();
        final Point globalOffset = new Point();

        // The start bounds are the global visible rectangle of the thumbnail,
        // and the final bounds are the global visible rectangle of the container
        // view. Also set the container view's offset as the origin for the
        // bounds, since that's the origin for the positioning animation
        // properties (X, Y).
        mSmallVideoView.getGlobalVisibleRect(mStartBounds);
        // The container is made visible before it is measured, because a hidden view has no
        // visible area to report.
        root.setVisibility(View.VISIBLE);
        root.getGlobalVisibleRect(finalBounds, globalOffset);
        // After both offsets the container's top-left is at 0,0. Example: a container at 0,200
        // with a thumbnail at 40,500 gives start bounds that begin at 40,300.
        mStartBounds.offset(-globalOffset.x, -globalOffset.y);
        finalBounds.offset(-globalOffset.x, -globalOffset.y);

        // Calculate the start scaling factor from the aspect ratios
        // (the end scaling factor is always 1.0).
        float startHandW = (float) mStartBounds.width() / mStartBounds.height();
        // Example: a 300x200 thumbnail (ratio 1.5) in a 1080x1920 container (ratio 0.5625) takes
        // the width branch, so the scale is 300/1080, about 0.28. A 200x400 thumbnail in a
        // 1080x1080 container takes the height branch, 400/1080, about 0.37.
        float finalHandW = (float) finalBounds.width() / finalBounds.height();
        if (finalHandW > startHandW) {
            mStartScale = (float) mStartBounds.height() / finalBounds.height();
        } else {
            mStartScale = (float) mStartBounds.width() / finalBounds.width();
        }

        // Set the pivot point for SCALE_X and SCALE_Y transformations
        // to the top-left corner of the zoomed-in view (the default
        // is the center of the view).
        videoView.setVisibility(View.VISIBLE);
        videoView.setPivotX(0f);
        videoView.setPivotY(0f);

        // Construct and run the parallel animation of the four translation and
        // scale properties (X, Y, SCALE_X, and SCALE_Y).
        AnimatorSet set = new AnimatorSet();
        // The container's fade-in runs alongside the player's movement and uses the same 400 ms
        // duration.
        YoYo.with(Techniques.FadeIn).duration(mShortAnimationDuration).repeatMode(YoYo.INFINITE).playOn(root);
        // The player ends at left 0 and is centred vertically by its video_height dimension.
        // Example: a container bottom of 1800 and a height of 600 end at y 600.
        set.play(ObjectAnimator.ofFloat(videoView, View.X, mStartBounds.left, finalBounds.left))
                .with(ObjectAnimator.ofFloat(videoView, View.Y, mStartBounds.top, (finalBounds.bottom - getResources().getDimensionPixelSize(R.dimen.video_height)) / 2))
                .with(ObjectAnimator.ofFloat(videoView, View.SCALE_X, mStartScale, 1f))
                .with(ObjectAnimator.ofFloat(videoView, View.SCALE_Y, mStartScale, 1f));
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
        // Stored after start so the next zoom in either direction can cancel this one.
        mCurrentAnimator = set;

        // Clicking the container zooms the video back down
        // to the thumbnail's bounds and hides it.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same zoom-out is reached from here and from onBackPressed.
                zoomLargeVideoView();
            }
        });
    }

    private void zoomLargeVideoView() {
        if (mCurrentAnimator != null) {
            mCurrentAnimator.cancel();
        }

        // mSmallVideoView is null once a zoom-out has started. A second back press during the
        // zoom-out cancels it, hiding the player at once, and then returns here.
        if (mSmallVideoView == null || videoView == null)
            return;

        // Animate the four positioning/sizing properties in parallel,
        // back to their original values.
        AnimatorSet set = new AnimatorSet();
        YoYo.with(Techniques.FadeOut).duration(mShortAnimationDuration).repeatMode(YoYo.INFINITE).playOn(root);
        // Each animator has only an end value, so it starts from where the player is now. This
        // also works when it interrupts a zoom-in halfway.
        set.play(ObjectAnimator.ofFloat(videoView, View.X, mStartBounds.left))
                .with(ObjectAnimator.ofFloat(videoView, View.Y, mStartBounds.top))
                .with(ObjectAnimator.ofFloat(videoView, View.SCALE_X, mStartScale))
                .with(ObjectAnimator.ofFloat(videoView, View.SCALE_Y, mStartScale));
        set.setDuration(mShortAnimationDuration);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Ending and cancelling both pause and hide the player and container, so an
                // interrupted zoom-out never leaves the overlay showing.
                videoView.setVisibility(View.GONE);
                videoView.onVideoPause();
                root.setVisibility(View.GONE);
                mCurrentAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                videoView.setVisibility(View.GONE);
                videoView.onVideoPause();
                root.setVisibility(View.GONE);
                mCurrentAnimator = null;
            }
        });
        set.start();
        mCurrentAnimator = set;
        mSmallVideoView = null;
    }

    @Override
    public void onBackPressed() {
        // While the player is showing, back only zooms it out. The screen closes on a later press.
        if (videoView.getVisibility() == View.VISIBLE) {
            zoomLargeVideoView();
        } else
            super.onBackPressed();
    }
}
