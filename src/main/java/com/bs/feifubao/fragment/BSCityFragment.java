/*
 * Shows a same-city listing screen: a header of banners, icons and category tiles, a horizontal
 * tab strip, and a paged list whose layout and adapter depend on the selected tab's type. getData
 * sends the banner request (id 1001) and the category request (id 1002). The category success
 * rebuilds the tabs and then calls getListData, whose response (id 1004) onSuccess routes to one
 * of two adapters. Pull-to-refresh resets currentPage to 1 and restarts this chain, load-more
 * bumps the page and refetches only the list, and onFailed rolls the page back. A publish panel is
 * toggled with fade animations, and a PlayVideoEvent zooms a player overlay out of the tapped
 * thumbnail.
 */
package com.bs.feifubao.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.activity.samecity.CreateSameCityActivity;
import com.bs.feifubao.activity.user.MessageTabActivity;
import com.bs.feifubao.adapter.CateGridAdapter;
import com.bs.feifubao.adapter.GridIconAdapter;
import com.bs.feifubao.adapter.HomeTitleAdapter;
import com.bs.feifubao.adapter.SameCityListAdapter2;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.base.BSBaseFragment;
import com.bs.feifubao.base.SearchActivity;
import com.bs.feifubao.http.HttpUtils;
import com.bs.feifubao.interfaces.PostCallback2;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.CategoryReponse;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.HomeTitle;
import com.bs.feifubao.model.PlayVideoEvent;
import com.bs.feifubao.model.SCBannerReponse;
import com.bs.feifubao.model.SameCityItem;
import com.bs.feifubao.model.SameCityListResponse;
import com.bs.feifubao.utils.DividerUtil;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.DividerDecoration;
import com.bs.feifubao.view.ImageCycleView;
import com.bs.feifubao.view.MyGridView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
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
 * Receives network results through PostCallback2, icon-grid clicks through BaseQuickAdapter and
 * category-grid clicks through AdapterView; the two onItemClick overloads serve the two grids.
 */
public class BSCityFragment extends BSBaseFragment implements PostCallback2, BaseQuickAdapter.OnItemClickListener, AdapterView.OnItemClickListener {
    @BindView(R.id.recyclerIcon)
    RecyclerView recyclerIcon;
    @BindView(R.id.recyclerTitle)
    RecyclerView recyclerTitle;
    @BindView(R.id.recycler_content)
    RecyclerView recyclerContent;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.layout_no_data)
    View emptyView;
    @BindView(R.id.home_view)
    View homeView;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.root_background)
    ImageView rootBackground;
    private GridIconAdapter mIconAdapter;
    /**
     * Two list adapters, one per list type ("2" and "3"); neither is attached in initView, and
     * onSuccess attaches one to recyclerContent when page 1 of a list arrives.
     */
    private SameCityListAdapter2 mIdleAdapter;
    private SameCityListAdapter2 mShareAdapter;
    /**
     * Backs the tab adapter and is rebuilt on every category response; mCurrentPosition indexes
     * into it, and its entry's type and id choose the list endpoint and category.
     */
    private List<HomeTitle> mHomeTitles = new ArrayList<>();
    private HomeTitleAdapter mHomeTitleAdapter;
    /**
     * Kept so the divider can be removed before another is added or before switching to the grid
     * layout.
     */
    private DividerDecoration mDivider;
    private int mCurrentPosition;
    /**
     * One-based list page: reset to 1 on refresh and tab change, incremented on load-more,
     * decremented when that load fails.
     */
    private int currentPage = 1;
    @BindView(R.id.video_view)
    StandardGSYVideoPlayer videoView;
    private OrientationUtils mOrientationUtils;
    @BindView(R.id.video_view_container)
    ViewGroup root;
    /**
     * The zoom animation in flight, or null when idle; each new zoom or close cancels it first so
     * two sets never drive the player at once.
     */
    private AnimatorSet mCurrentAnimator;
    private long mShortAnimationDuration = 400;
    @BindView(R.id.publish_city_create_close)
    ImageView publishCityCreateClose;
    @BindView(R.id.publish_city_create_container)
    View publishCityCreateContainer;
    @BindView(R.id.publish_create)
    ImageView publishCreate;
    @BindView(R.id.shadow)
    View shadow;
    @BindView(R.id.city_publish_create_idle)
    TextView cityPublishCreateIdle;
    @BindView(R.id.city_publish_create_share)
    TextView cityPublishCreateShare;
    @BindView(R.id.imageCycleView)
    ImageCycleView imageCycleView;
    @BindView(R.id.recycler_category)
    MyGridView recyclerCategory;
    @BindView(R.id.layout_message)
    LinearLayout layoutMessage;
    @BindView(R.id.message_img)
    ImageView messageImg;
    @BindView(R.id.search_layout)
    TextView searchLayout;
    /**
     * Duration in milliseconds of each fade used by the publish panel's show and hide.
     */
    private static final long ANIAMTION_DURATION = 600;
    private CateGridAdapter mCategoryAdapter;

    @Override
    protected int getContentView() {
        return R.layout.fragment_city_list;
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

        // Icon grid uses four columns.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        recyclerIcon.setLayoutManager(manager);
        recyclerIcon.setAdapter(mIconAdapter = new GridIconAdapter(R.layout.item_grid_icon));
        mIconAdapter.setOnItemClickListener(this);

        mCategoryAdapter = new CateGridAdapter(getActivity());
        recyclerCategory.setOnItemClickListener(this);
        recyclerCategory.setAdapter(mCategoryAdapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(RecyclerView.HORIZONTAL);
        recyclerTitle.setLayoutManager(manager1);
        // Acts only when a different tab is tapped, so tapping the current tab does not refetch.
        recyclerTitle.setAdapter(mHomeTitleAdapter = new HomeTitleAdapter(getActivity(), mHomeTitles, (view, position) -> {
            if (mCurrentPosition != position) {
                mHomeTitleAdapter.setPos(position);
                onItemTitleSelected(position);
            }
        }));

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // Refresh reloads the whole chain (banner, categories, then the list) from page 1.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                getData();
            }
        });
        // Load-more fetches only the next page of the current tab; onFailed undoes the increment
        // if that request fails.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                currentPage++;
                getListData();
            }
        });

        // Type "2" and "3" match the values passed to CreateSameCityActivity for the idle and
        // share publish buttons.
        mIdleAdapter = new SameCityListAdapter2(getContext());
        mIdleAdapter.setType("2");
        mShareAdapter = new SameCityListAdapter2(getContext());
        mShareAdapter.setType("3");
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected void initListener() {

    }

    /**
     * Re-enables load-more because the previous tab may have turned it off after reaching its last
     * page; page 1 then makes onSuccess swap the layout and adapter.
     */
    private void onItemTitleSelected(int position) {
        mCurrentPosition = position;
        currentPage = 1;
        mHomeTitleAdapter.setPos(mCurrentPosition);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);

        getListData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the publish panel and stops any video when the fragment leaves the foreground;
        // dismissPublishDialog does nothing if the panel is already closed.
        dismissPublishDialog();
        if (getActivity() instanceof BSBaseActivity) {
            // Flag and float-ball visibility change only under a BSBaseActivity host, the same
            // condition under which opening the panel set them.
            isPopShowed = false;
            ((BSBaseActivity) getActivity()).floatViewBall.setVisibility(View.VISIBLE);
        }
        videoView.onVideoPause();
        GSYVideoManager.onPause();
        videoView.setVisibility(View.GONE);
        root.setVisibility(View.GONE);
    }

    /**
     * Runs the same video teardown as onPause when the fragment is hidden; the publish panel is
     * left as it is here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {
            videoView.onVideoPause();
            GSYVideoManager.onPause();
            videoView.setVisibility(View.GONE);
            root.setVisibility(View.GONE);
        }
    }

    /**
     * True while the publish panel is open, read through getPopStatus.
     */
    private boolean isPopShowed = false;

    public boolean getPopStatus() {
        return isPopShowed;
    }

    @OnClick({R.id.city_publish_create_idle, R.id.city_publish_create_share, R.id.space, R.id.publish_city_create_close, R.id.publish_create,
            R.id.message_img, R.id.search_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.city_publish_create_idle: {
                // Both create buttons and the publish button require a logged-in user (non-null
                // user info) and otherwise open the login screen.
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    openActivity(LoginActivity.class);
                    return;
                }
                CreateSameCityActivity.start(getActivity(), "2");
            }
            break;
            case R.id.city_publish_create_share: {
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    openActivity(LoginActivity.class);
                    return;
                }
                CreateSameCityActivity.start(getActivity(), "3");
            }
            break;
            // The space view and the close button both dismiss the panel.
            case R.id.space:
            case R.id.publish_city_create_close: {
                dismissPublishDialog();
                if (getActivity() instanceof BSBaseActivity) {
                    isPopShowed = false;
                    ((BSBaseActivity) getActivity()).floatViewBall.setVisibility(View.VISIBLE);
                }
            }
            break;
            case R.id.publish_create: {
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    openActivity(LoginActivity.class);
                    return;
                }
                showPublishDialog();
                if (getActivity() instanceof BSBaseActivity) {
                    isPopShowed = true;
                    ((BSBaseActivity) getActivity()).floatViewBall.setVisibility(View.GONE);
                }
            }
            break;
            case R.id.message_img:
                openActivity(MessageTabActivity.class);
                break;
            case R.id.search_layout:
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                // Search screen is opened with type 5.
                intent.putExtra("type", 5);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void dismissPublishDialog() {
        // Uses the publish button's visibility as panel state: a hidden button means the panel is
        // open. The shadow fades out and the button fades back in, while the panel slides down.
        // Panel and shadow become GONE only when the slide ends, so they stay drawn while
        // animating.
        if (publishCreate.getVisibility() != View.VISIBLE) {
            publishCreate.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.FadeOut)
                    .duration(ANIAMTION_DURATION)
                    .repeat(0)
                    .playOn(shadow);
            YoYo.with(Techniques.FadeInUp)
                    .duration(ANIAMTION_DURATION)
                    .repeat(0)
                    .playOn(publishCreate);
            YoYo.with(Techniques.FadeOutDown)
                    .duration(ANIAMTION_DURATION)
                    .repeat(0)
                    .withListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            publishCityCreateContainer.setVisibility(View.GONE);
                            shadow.setVisibility(View.GONE);
                        }
                    })
                    .playOn(publishCityCreateContainer);
        }
    }

    private void showPublishDialog() {
        // Mirror of dismissPublishDialog, run only while the button is visible. Container and
        // shadow are made VISIBLE first so their fade-ins are seen, and the button is set GONE
        // only after its fade-out ends.
        if (publishCreate.getVisibility() == View.VISIBLE) {
            publishCityCreateContainer.setVisibility(View.VISIBLE);
            shadow.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.FadeIn)
                    .duration(ANIAMTION_DURATION)
                    .repeat(0)
                    .playOn(shadow);
            YoYo.with(Techniques.FadeOutDown)
                    .duration(ANIAMTION_DURATION)
                    .repeat(0)
                    .withListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            publishCreate.setVisibility(View.GONE);
                        }
                    })
                    .playOn(publishCreate);
            YoYo.with(Techniques.FadeInUp)
                    .duration(ANIAMTION_DURATION)
                    .repeat(0)
                    .playOn(publishCityCreateContainer);
        }
    }

    @Override
    public void onSuccess(int id, final BaseVO baseVO) {
        // Dispatches on request id and response type together; a null or mismatched response is
        // ignored.
        if (baseVO != null) {
            if (id == 1001 && baseVO instanceof SCBannerReponse) {
                SCBannerReponse reponse = (SCBannerReponse) baseVO;
                if (reponse.getData() != null) {
                    SCBannerReponse.SCBannerModel model = reponse.getData();
                    if (model != null) {
                        // One banner response feeds three views: the cycle banner (with the title
                        // bar, background and refresh layout handed to UIHelper), the icon grid
                        // and the category grid.
                        UIHelper.HomeCycleView(this, model.getBanner_list(), imageCycleView, titleLayout, homeView, null, rootBackground, smartRefreshLayout);
                        mIconAdapter.setNewData(model.getTab_list());
                        mCategoryAdapter.refreshData(model.getWrap_list());
                    }
                }
            } else if (id == 1002 && baseVO instanceof CategoryReponse) {
                CategoryReponse reponse = (CategoryReponse) baseVO;
                if (reponse.getData() != null) {
                    // Tabs are rebuilt with a fixed first tab of type "1" and an empty category
                    // id, followed by one tab per category. mCurrentPosition is not reset, so the
                    // same index stays selected; getListData guards the case where it is now out
                    // of range.
                    mHomeTitles.clear();
                    mHomeTitles.add(new HomeTitle("热淘好物", "1", ""));
                    for (CategoryReponse.Category category : reponse.getData()) {
                        mHomeTitles.add(new HomeTitle(category.getName(), category.getType(), category.getCategory_id()));
                    }
                    mHomeTitleAdapter.notifyDataSetChanged();

                    // The list request is sent only after the tabs exist, because getListData
                    // reads the selected tab's type and id.
                    getListData();
                }
            } else if (id == 1004 && baseVO instanceof SameCityListResponse) {
                // Both indicators are finished because a 1004 response can answer either a refresh
                // or a load-more.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();

                SameCityListResponse response = (SameCityListResponse) baseVO;
                if (response.getData() != null && response.getData().getData() != null) {
                    // The layout is chosen from the tab selected when the response arrives. Type
                    // "3" gets a vertical list with a 1dp divider; every other type gets a
                    // two-column staggered grid.
                    if ("3".equals(mHomeTitles.get(mCurrentPosition).getType())) {
                        // Layout manager, decoration and adapter are swapped only on page 1; later
                        // pages only append through refreshData.
                        if (currentPage == 1) {
                            recyclerContent.setLayoutManager(new LinearLayoutManager(getContext()));
                            // drop the previous divider so repeated refreshes do not stack them
                            if (mDivider != null) {
                                recyclerContent.removeItemDecoration(mDivider);
                            }
                            recyclerContent.addItemDecoration(mDivider = DividerUtil.linnerDivider(getContext(), R.dimen.dp_1, R.color.gray_EEEEEE));
                            recyclerContent.setAdapter(mShareAdapter);
                        }
                        // The second argument is true only for page 1.
                        mShareAdapter.refreshData(response.getData().getData(), currentPage == 1);
                        // The empty view and the list swap visibility on the item count after the
                        // update.
                        emptyView.setVisibility(mShareAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                        recyclerContent.setVisibility(mShareAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                        // Load-more stops when the count, written as a decimal string, equals the
                        // total string, or when nothing is loaded. Example: pages of 10, 10 and 5
                        // give a count of 25, and a total of "25" disables it; a total sent in
                        // another text form would never match.
                        if (Integer.toString(mShareAdapter.getItemCount()).equals(response.getData().getTotal()) || mShareAdapter.getItemCount() == 0) {
                            smartRefreshLayout.setEnableLoadMore(false);
                        } else {
                            smartRefreshLayout.setEnableLoadMore(true);
                        }
                    } else {
                        if (currentPage == 1) {
                            recyclerContent.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                            // Drops the share list's divider so it does not draw inside the grid.
                            recyclerContent.removeItemDecoration(mDivider);
                            recyclerContent.setAdapter(mIdleAdapter);
                        }
                        mIdleAdapter.refreshData(response.getData().getData(), currentPage == 1);
                        emptyView.setVisibility(mIdleAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                        recyclerContent.setVisibility(mIdleAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                        if (Integer.toString(mIdleAdapter.getItemCount()).equals(response.getData().getTotal()) || mIdleAdapter.getItemCount() == 0) {
                            smartRefreshLayout.setEnableLoadMore(false);
                        } else {
                            smartRefreshLayout.setEnableLoadMore(true);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onFailed(int id, BaseVO baseVO, Throwable error) {
        // Failures always end the spinners so the refresh layout is never stuck.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Only a failed list page past the first is rolled back. Example: load-more moves the page
        // from 2 to 3, the request fails and the page returns to 2, so the next load-more asks for
        // 3 again.
        if (id == 1004 && currentPage > 1) {
            currentPage--;
        }
    }

    private void getData() {
        // With no network nothing is sent; the refresh is finished and a toast shown.
        if (isNetWorkConnected(getActivity())) {
            showProgressDialog();
            Map<String, Object> map = new HashMap<String, Object>();
            // Banner and category requests run independently; only the list waits, on the category
            // response.
            HttpUtils.Post02(this, "index.php/api/same_city/bannerList", map, SCBannerReponse.class, 1001, this);
            getCategoryList();
        } else {
            smartRefreshLayout.finishRefresh();
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    /**
     * Requests category type "1"; its response becomes the tab strip in onSuccess.
     */
    public void getCategoryList() {
        showProgressDialog();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("type", "1");
        HttpUtils.Post02(this, "index.php/api/same_city/categoryList", map, CategoryReponse.class, 1002, this);
    }

    public void getListData() {
        // Guards a list request before the tabs are loaded or after they shrink. Example: an empty
        // tab list with position 0 gives 0 >= 0, so it returns. The page is reset because
        // load-more had already incremented it.
        if (mCurrentPosition >= mHomeTitles.size()) {
            smartRefreshLayout.finishLoadMore();
            currentPage = 1;
            return;
        }
        showProgressDialog();
        HomeTitle title = mHomeTitles.get(mCurrentPosition);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("page", currentPage);
        // Ten items per page, so a page shorter than ten is the last one.
        map.put("pageSize", 10);
        map.put("categoryId", title.getId());
        // Both endpoints report id 1004, so onSuccess tells the lists apart by the selected tab's
        // type, not by the endpoint.
        if ("3".equals(title.getType())) {
            HttpUtils.Post02(this, "index.php/api/same_city/shareList", map, SameCityListResponse.class, 1004, this);
        } else {
            HttpUtils.Post02(this, "index.php/api/same_city/secondHandList", map, SameCityListResponse.class, 1004, this);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the target of the tapped icon, passing its adv_id as "id" and choosing the screen
        // from adv_class.
        Bundle bundle = new Bundle();
        bundle.putString("id", mIconAdapter.getItem(position).getAdv_id());
        UIHelper.showActivity(getActivity(), bundle, mIconAdapter.getItem(position).getAdv_class());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Same navigation as the icon grid, for the category tiles.
        Bundle bundle = new Bundle();
        bundle.putString("id", mCategoryAdapter.getItem(position).getAdv_id());
        UIHelper.showActivity(getActivity(), bundle, mCategoryAdapter.getItem(position).getAdv_class());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel event) {
        switch (event.getCode()) {
            case "refresh_same_city_list":
                // autoRefresh fires the onRefresh listener, so this event reloads banner, tabs and
                // list from page 1.
                smartRefreshLayout.autoRefresh();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayVideoEvent event) {

        if (event != null) {
            // Playback starts only while the fragment is running, resumed and not hidden, so an
            // event sent while it is in the background is dropped.
            if (isSafeRunning() && isResumed() && !isHidden()) {
                zoomImageFromThumb(event.getView(), videoView);
                setUpVideo(event.getModel());
            }
        }
    }

    private void setUpVideo(SameCityItem item) {
        // Sets the video source with an empty title and loads the cover into a centre-cropped
        // thumbnail through Glide.
        videoView.setUp(item.getVideo(), true, "");
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(item.getCover()).into(imageView);
        videoView.setThumbImageView(imageView);

        // Title, back and fullscreen controls are hidden; auto-rotation is disabled, and the
        // fullscreen listener only acts if the button is shown again.
        videoView.getTitleTextView().setVisibility(View.GONE);
        videoView.getBackButton().setVisibility(View.GONE);
        mOrientationUtils = new OrientationUtils(getActivity(), videoView);
        mOrientationUtils.setEnable(false);
        videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrientationUtils.resolveByClick();
            }
        });
        videoView.getFullscreenButton().setVisibility(View.GONE);
        videoView.setIsTouchWiget(true);
        videoView.startPlayLogic();
    }

    @Override
    public void onDestroy() {
        // Releases every GSY player and the orientation listener of the last video set up.
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        if (mOrientationUtils != null)
            mOrientationUtils.releaseListener();
    }

    private void zoomImageFromThumb(View thumbView, View largeView) {
        // Cancels a zoom still running so its end values do not fight the new one.
        if (mCurrentAnimator != null) {
            mCurrentAnimator.cancel();
        }

        final Rect startBounds = new Rect();
        final Rect finalBounds = new Rect();
        Point globalOffset = new Point();

        // Root is made visible before it is measured, because getGlobalVisibleRect reports nothing
        // useful for a GONE view. Both rects are then shifted by the root's global origin so they
        // are relative to the container.
        thumbView.getGlobalVisibleRect(startBounds);
        root.setVisibility(View.VISIBLE);
        root.getGlobalVisibleRect(finalBounds, globalOffset);
        startBounds.offset(-globalOffset.x, -globalOffset.y);
        finalBounds.offset(-globalOffset.x, -globalOffset.y);

        final float startScaleFinal;
        // Picks the start scale on the side that keeps the thumbnail's shape. Example: container
        // 1080x1920 (ratio 0.56) and thumbnail 540x300 (ratio 1.8); the container is not wider, so
        // the scale is 540/1080 = 0.5.
        if ((float) finalBounds.width() / finalBounds.height()
                > (float) startBounds.width() / startBounds.height()) {
            startScaleFinal = (float) startBounds.height() / finalBounds.height();
        } else {
            startScaleFinal = (float) startBounds.width() / finalBounds.width();
        }

        largeView.setVisibility(View.VISIBLE);

        // Pivot at the top-left so scaling stays in line with the X/Y animation of the left and
        // top edges.
        largeView.setPivotX(0f);
        largeView.setPivotY(0f);

        AnimatorSet set = new AnimatorSet();
        YoYo.with(Techniques.FadeIn)
                .duration(mShortAnimationDuration)
                .repeatMode(YoYo.INFINITE)
                .playOn(root);
        // Moves and scales the player from the thumbnail's rect to full size. With the container's
        // top at 0 after the offset, its bottom is its height, so the Y target centres a view of
        // video_height.
        set.play(ObjectAnimator.ofFloat(largeView, View.X,
                startBounds.left, finalBounds.left))
                .with(ObjectAnimator.ofFloat(largeView, View.Y,
                        startBounds.top,
                        (finalBounds.bottom - getResources().getDimensionPixelSize(R.dimen.video_height)) / 2))
                .with(ObjectAnimator.ofFloat(largeView, View.SCALE_X,
                        startScaleFinal, 1f))
                .with(ObjectAnimator.ofFloat(largeView, View.SCALE_Y,
                        startScaleFinal, 1f));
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
        // Stored so a later zoom or a tap on the overlay can cancel it.
        mCurrentAnimator = set;

        final float finalStartScaleFinal = startScaleFinal;
        // A tap on the overlay reverses the zoom back to this call's thumbnail rect and start
        // scale. Both views are set GONE on end or cancel, so an interrupted close still removes
        // the overlay.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops an unfinished open so the close starts from the player's current position.
                if (mCurrentAnimator != null) {
                    mCurrentAnimator.cancel();
                }

                AnimatorSet set = new AnimatorSet();
                YoYo.with(Techniques.FadeOut)
                        .duration(mShortAnimationDuration)
                        .repeatMode(YoYo.INFINITE)
                        .playOn(root);
                set.play(ObjectAnimator
                        .ofFloat(largeView, View.X, startBounds.left))
                        .with(ObjectAnimator
                                .ofFloat(largeView,
                                        View.Y, startBounds.top))
                        .with(ObjectAnimator
                                .ofFloat(largeView,
                                        View.SCALE_X, finalStartScaleFinal))
                        .with(ObjectAnimator
                                .ofFloat(largeView,
                                        View.SCALE_Y, finalStartScaleFinal));
                set.setDuration(mShortAnimationDuration);
                set.setInterpolator(new DecelerateInterpolator());
                set.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        largeView.setVisibility(View.GONE);
                        root.setVisibility(View.GONE);
                        mCurrentAnimator = null;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        largeView.setVisibility(View.GONE);
                        root.setVisibility(View.GONE);
                        mCurrentAnimator = null;
                    }
                });
                set.start();
                mCurrentAnimator = set;
            }
        });
    }

}
