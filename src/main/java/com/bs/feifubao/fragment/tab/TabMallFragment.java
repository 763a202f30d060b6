/*
 * Drives the mall tab: a scrolling header (banner, ads, seckill and new-goods strips, a paged
 * category grid and two zone panels), a horizontal strip of column titles, and a two-column paged
 * goods grid under it. All three network calls share one listener and are told apart by request
 * code: 1001 is the home payload, 1002 one page of goods for a column, and 1003 the cart badge
 * count. A home response rebuilds the column titles and then asks for the list of the selected
 * column. Refresh, load-more, title taps and EventBus messages all share the page and
 * mCurrentPosition fields, and most column switches go through onItemTitleSelected. Cart,
 * messages, coupons and orders send a user with an empty user id to the login screen.
 */
package com.bs.feifubao.fragment.tab;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.activity.food.FoodSearchActivity;
import com.bs.feifubao.activity.mall.MallCartActivity;
import com.bs.feifubao.activity.mall.MallCouponsActivity;
import com.bs.feifubao.activity.mall.MallZoneGoodsActivity;
import com.bs.feifubao.activity.user.ChatMessageCenterActivity;
import com.bs.feifubao.activity.user.OrderListActivity;
import com.bs.feifubao.adapter.HomeTitleAdapter;
import com.bs.feifubao.adapter.MallAdAdapter;
import com.bs.feifubao.adapter.MallAdItemAdapter;
import com.bs.feifubao.adapter.MallGridAdapter;
import com.bs.feifubao.adapter.MallHomeZoneGoodsAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.base.SearchActivity;
import com.bs.feifubao.databinding.FragmentTabMallBinding;
import com.bs.feifubao.event.GoToMallEvent;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.ShowMallTabEvent;
import com.bs.feifubao.fragment.MallCategoryPagerAdapter;
import com.bs.feifubao.fragment.MallTopCategoryFragment;
import com.bs.feifubao.http.MallDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.EventMall;
import com.bs.feifubao.model.HomeTitle;
import com.bs.feifubao.model.MallCartCountModel;
import com.bs.feifubao.model.MallGoodsDetail;
import com.bs.feifubao.model.MallHomeChannel;
import com.bs.feifubao.model.MallHomeListModel;
import com.bs.feifubao.model.HomeTabColumnModel;
import com.bs.feifubao.model.MallHomeModel;
import com.bs.feifubao.model.MallHomeZone;
import com.bs.feifubao.utils.DensityUtil;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.ViewUtil;
import com.bs.feifubao.view.ScrollLinearLayoutManager;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Mall
 */

public class TabMallFragment extends NewBaseFragment<FragmentTabMallBinding> {

    /**
     * Column-title strip adapter built over mHomeTitles; its highlighted position is kept equal to
     * mCurrentPosition through setPos.
     */
    private HomeTitleAdapter adapter;
    /**
     * Goods grid adapter: page 1 replaces its data, later pages append, and a footer view is
     * attached once the last page is reached.
     */
    private MallGridAdapter mGridAdapter;
    /**
     * One-based page sent to the goods-list request; set back to 1 on refresh, on new home data
     * and on column switch, raised by load-more and lowered again if that load fails.
     */
    private int page = 1;
    /**
     * Same list instance the title adapter was built with, so it is cleared and refilled in place
     * and never reassigned.
     */
    private List<HomeTitle> mHomeTitles = new ArrayList<>();
    /**
     * Index into mHomeTitles of the selected column; starts at 0 and is reused to reload the same
     * column after a refresh.
     */
    private int mCurrentPosition;
    /**
     * Shared callback for all three requests; requestCode picks the branch and the progress dialog
     * is closed at the end of every path.
     */
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int requestCode, String response) {
            // Any exception while parsing or binding is caught and printed, so a bad payload
            // leaves the screen as it was rather than crashing.
            try {
                switch (requestCode) {
                    case 1001:
                        // Kept in a field because the shop image click later reads takeout_info
                        // from it.
                        mallHomeModel = new Gson().fromJson(response, MallHomeModel.class);
                        // Only code "1" with a data block updates the header; any other response
                        // leaves the previous content in place.
                        if ("1".equals(mallHomeModel.getCode()) && mallHomeModel.data != null) {
                            // Titles are rebuilt only for a non-empty column list, so an empty one
                            // keeps the old tabs and does not trigger a list reload.
                            if (mallHomeModel.data.getColumns() != null && mallHomeModel.data.getColumns().size() > 0) {
                                mHomeTitles.clear();
                                for (HomeTabColumnModel itemModel : mallHomeModel.data.getColumns()) {
                                    mHomeTitles.add(new HomeTitle(itemModel.getName(), itemModel.getType(), itemModel.getId(), itemModel.getGoods_category_ids()));
                                }
                                adapter.notifyDataSetChanged();
                                // Reset so the list response below replaces the grid instead of
                                // appending to it.
                                page = 1;
                                // Keeps the selected column across a refresh when it still exists;
                                // for example, index 4 with only 3 new columns falls back to 0,
                                // while index 2 with 3 columns reloads column 2.
                                if (mCurrentPosition >= mHomeTitles.size()) {
                                    mCurrentPosition = 0;
                                    adapter.setPos(0);
                                }
                                getMallList(mHomeTitles.get(mCurrentPosition).getId());
                            }

                            //setView
                            UIHelper.mallCycleView(getActivity(), mallHomeModel.data.getBanners(), mBinding.layoutTop.cvTop);

                            // The ad list is shown only when the response carries at least one
                            // advert.
                            if (mallHomeModel.data.getAdverts() != null && mallHomeModel.data.getAdverts().size() > 0) {
                                mAdAdapter.refreshData(mallHomeModel.data.getAdverts());
                                mBinding.layoutTop.recyclerAds.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.layoutTop.recyclerAds.setVisibility(View.GONE);
                            }

                            // Either list may be null or empty; initSeckillNewGoods hides the
                            // whole strip when both are.
                            initSeckillNewGoods(mallHomeModel.data.getSeckill_goods(), mallHomeModel.data.getNew_goods());

                            // Each inner list is one page of category icons; the section is hidden
                            // below when there are none.
                            initPagerMall(mallHomeModel.data.getChannel());
                            mBinding.layoutTop.rlCategory.setVisibility(mallHomeModel.data.getChannel() != null && mallHomeModel.data.getChannel().size() > 0 ? View.VISIBLE : View.GONE);

                            // Read by the application-entry click; while null or empty that click
                            // does nothing.
                            cooperation_h5=mallHomeModel.data.cooperation_h5;

                            // Both halves start INVISIBLE, which keeps their space in the layout,
                            // and each zone item that is present then fills the left or right half
                            // by its order field.
                            MallHomeZone mallHomeZone = mallHomeModel.data.zone;
                            if (mallHomeZone != null) {
                                mBinding.layoutTop.llZone.setVisibility(View.VISIBLE);
                                mBinding.layoutTop.llZone1.setVisibility(View.INVISIBLE);
                                mBinding.layoutTop.llZone2.setVisibility(View.INVISIBLE);

                                // Discount zone uses zone type 2; order "left" fills half 1, and
                                // any other value, null included, fills half 2.
                                final MallHomeZone.MallHomeZoneItem discounts_zone = mallHomeZone.discounts_zone;
                                if (discounts_zone != null) {
                                    if ("left".equals(discounts_zone.order)) {
                                        mBinding.layoutTop.tvZone1Title.setText(discounts_zone.name);
                                        mBinding.layoutTop.tvZone1Subtitle.setText("/" + discounts_zone.describe);
                                        zoneGoodsAdapter1.setNewData(discounts_zone.goods);
                                        zoneGoodsAdapter1.setType(2);
                                        mBinding.layoutTop.llZone1.setVisibility(View.VISIBLE);
                                        // The panel and every goods cell open the same zone list,
                                        // so the item position is ignored.
                                        mBinding.layoutTop.llZone1.setOnClickListener(v -> {
                                            startActivity(MallZoneGoodsActivity.actionToActivity(getContext(), 2, discounts_zone.name));
                                        });
                                        zoneGoodsAdapter1.setOnItemClickListener((adapter, view, position) -> {
                                            startActivity(MallZoneGoodsActivity.actionToActivity(getContext(), 2, discounts_zone.name));
                                        });
                                    } else {
                                        mBinding.layoutTop.tvZone2Title.setText(discounts_zone.name);
                                        mBinding.layoutTop.tvZone2Subtitle.setText("/" + discounts_zone.describe);
                                        zoneGoodsAdapter2.setNewData(discounts_zone.goods);
                                        zoneGoodsAdapter2.setType(2);
                                        mBinding.layoutTop.llZone2.setVisibility(View.VISIBLE);
                                        mBinding.layoutTop.llZone2.setOnClickListener(v -> {
                                            startActivity(MallZoneGoodsActivity.actionToActivity(getContext(), 2, discounts_zone.name));
                                        });
                                        zoneGoodsAdapter2.setOnItemClickListener((adapter, view, position) -> {
                                            startActivity(MallZoneGoodsActivity.actionToActivity(getContext(), 2, discounts_zone.name));
                                        });
                                    }
                                }

                                // New-stores zone uses type 1 and is applied after the discount
                                // zone, so when both carry the same order this item's title, goods
                                // and click targets are the ones left on that half.
                                final MallHomeZone.MallHomeZoneItem new_stores = mallHomeZone.new_stores;
                                if (new_stores != null) {
                                    if ("left".equals(new_stores.order)) {
                                        mBinding.layoutTop.tvZone1Title.setText(new_stores.name);
                                        mBinding.layoutTop.tvZone1Subtitle.setText("/" + new_stores.describe);
                                        zoneGoodsAdapter1.setNewData(new_stores.goods);
                                        zoneGoodsAdapter1.setType(1);
                                        mBinding.layoutTop.llZone1.setVisibility(View.VISIBLE);
                                        mBinding.layoutTop.llZone1.setOnClickListener(v -> {
                                            startActivity(MallZoneGoodsActivity.actionToActivity(getContext(), 1, new_stores.name));
                                        });
                                        zoneGoodsAdapter1.setOnItemClickListener((adapter, view, position) -> {
                                            startActivity(MallZoneGoodsActivity.actionToActivity(getContext(), 1, new_stores.name));
                                        });
                                    } else {
                                        mBinding.layoutTop.tvZone2Title.setText(new_stores.name);
                                        mBinding.layoutTop.tvZone2Subtitle.setText("/" + new_stores.describe);
                                        zoneGoodsAdapter2.setNewData(new_stores.goods);
                                        zoneGoodsAdapter2.setType(1);
                                        mBinding.layoutTop.llZone2.setVisibility(View.VISIBLE);
                                        mBinding.layoutTop.llZone2.setOnClickListener(v -> {
                                            startActivity(MallZoneGoodsActivity.actionToActivity(getContext(), 1, new_stores.name));
                                        });
                                        zoneGoodsAdapter2.setOnItemClickListener((adapter, view, position) -> {
                                            startActivity(MallZoneGoodsActivity.actionToActivity(getContext(), 1, new_stores.name));
                                        });
                                    }
                                }
                            }else {
                                // No zone block at all removes the whole zone row instead of
                                // leaving empty halves.
                                mBinding.layoutTop.llZone.setVisibility(View.GONE);
                            }
                        }
                        break;
                    // Goods-list page; the coupon, application-entry and order buttons are made
                    // visible once any list response arrives.
                    case 1002:
                        mBinding.layoutTop.tvMallCoupons.setVisibility(View.VISIBLE);
                        mBinding.layoutTop.tvMallApplictionIn.setVisibility(View.VISIBLE);
                        mBinding.layoutTop.tvMallOrder.setVisibility(View.VISIBLE);
                        // Response code is not inspected here; initRecycler decides between grid
                        // and empty view from the total.
                        MallHomeListModel bean = new Gson().fromJson(response, MallHomeListModel.class);
                        if (bean != null) {
                            initRecycler(bean);
                        }
                        break;
                    case 1003:
                        // A null model or an empty count string hides the badge; any other string
                        // is shown as it comes.
                        MallCartCountModel mallCartCountModel = new Gson().fromJson(response, MallCartCountModel.class);
                        if (mallCartCountModel != null) {
                            String cartString = mallCartCountModel.getCartString();
                            if (!TextUtils.isEmpty(cartString)) {
                                mBinding.tvCartCount.setText(cartString);
                                mBinding.tvCartCount.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.tvCartCount.setVisibility(View.GONE);
                            }
                        } else {
                            mBinding.tvCartCount.setVisibility(View.GONE);
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs after every branch, including unknown codes and caught exceptions.
            dismissProgressDialog();
        }

        @Override
        public void onError(int requestCode, int errorCode, String strMsg) {
            // Load-more raises page before sending, so a failed later page is undone and the next
            // load-more asks for it again; for example, a failed page 3 sets page back to 2. Page
            // 1 is never lowered.
            if (requestCode == 1002 && page > 1) {
                page -= 1;
            }
            // Both are finished because either gesture may have started the failed request.
            mBinding.refreshLayout.finishRefresh();
            mBinding.refreshLayout.finishLoadMore();
            dismissProgressDialog();
        }
    };
    /**
     * Seckill and new-goods layout managers are kept so horizontal scrolling can be switched after
     * both strips are bound.
     */
    private ScrollLinearLayoutManager mSeckillLayoutManager;
    private ScrollLinearLayoutManager mNewgoodsLayoutManager;
    private MallAdAdapter mAdAdapter;
    /**
     * Created once on the first last-page response and reused; removed whenever more pages remain.
     */
    private TextView mFooterView;
    private MallHomeModel mallHomeModel;
    private String cooperation_h5;
    private MallHomeZoneGoodsAdapter zoneGoodsAdapter1;
    private MallHomeZoneGoodsAdapter zoneGoodsAdapter2;
    /**
     * Items per goods-list page, sent as pageSize.
     */
    private static final int PAGE_SIZE = 20;


    @Override
    public void initView(Bundle savedInstanceState) {
        // Pads the status bar through the view_title view so the header does not sit under it.
        ImmersionBar.with(this).statusBarView(R.id.view_title).init();
        ViewGroup.LayoutParams layoutParams = mBinding.layoutTop.ivShop.getLayoutParams();
        // Shop image spans the window minus 20dp and is 16% as tall, rounded; for example, a
        // 1080px window at density 3 gives width 1020 and height (int)(163.2+0.5) = 163.
        layoutParams.width = DensityUtil.getWindowWidth(getContext()) - DensityUtil.dip2px(getContext(), 20);
        layoutParams.height = (int) (layoutParams.width * 0.16 + 0.5f);
        mBinding.layoutTop.ivShop.setLayoutParams(layoutParams);
        mBinding.tvSearch.setText("一站式囤好物");
        // Search opens with type 4, which the search screen receives as an int extra.
        mBinding.tvSearch.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            intent.putExtra("type", 4);
            startActivity(intent);
        });

        mBinding.refreshLayout.setEnableLoadMore(true);
        mBinding.refreshLayout.setEnableRefresh(true);
        // Refresh reloads home and cart only; the goods list follows from the home response, which
        // resets page again.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getMallHome();
            getMallCartCount();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more is ignored until a valid column exists, and page is left unchanged in that
            // case.
            if (mHomeTitles != null && mCurrentPosition > -1 && mCurrentPosition < mHomeTitles.size()) {
                page += 1;
                getMallList(mHomeTitles.get(mCurrentPosition).getId());
            }
        });

        // Tapping the title that is already selected does nothing; any other tap moves the
        // highlight and reloads that column.
        adapter = new HomeTitleAdapter(getActivity(), mHomeTitles, (view, pos) -> {
            if (mCurrentPosition != pos) {
                adapter.setPos(pos);
                onItemTitleSelected(pos, mHomeTitles.get(pos));
            }
        });
        adapter.setMax(0);
        mBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvTab.setAdapter(adapter);

        // Goods are laid out two per row.
        mBinding.rvContent.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mGridAdapter = new MallGridAdapter(getActivity());
        mBinding.rvContent.setAdapter(mGridAdapter);

        // One-shot layout pass sets the banner height to 35% of screen width, for example 378px on
        // a 1080px screen, then removes itself so the relayout it causes does not call it again.
        mBinding.layoutTop.cvTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = mBinding.layoutTop.cvTop.getLayoutParams();
                layoutParams.height = (int) (ScreenUtils.getScreenWidth(getActivity()) * 0.35);
                mBinding.layoutTop.cvTop.setLayoutParams(layoutParams);
                mBinding.layoutTop.cvTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Adverts stack vertically.
        mBinding.layoutTop.recyclerAds.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdAdapter = new MallAdAdapter(getContext());
        mBinding.layoutTop.recyclerAds.setAdapter(mAdAdapter);

        //专区
        mBinding.layoutTop.rvZone1.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Two-column grids for the zone halves: adapter 1 serves the left half (llZone1) and
        // adapter 2 the right half (llZone2), matching the "left" order test in the home handler.
        mBinding.layoutTop.rvZone2.setLayoutManager(new GridLayoutManager(mContext, 2));
        zoneGoodsAdapter1 = new MallHomeZoneGoodsAdapter();
        zoneGoodsAdapter2 = new MallHomeZoneGoodsAdapter();
        mBinding.layoutTop.rvZone1.setAdapter(zoneGoodsAdapter1);
        mBinding.layoutTop.rvZone2.setAdapter(zoneGoodsAdapter2);
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // Cart, messages, coupons and orders all send a user with an empty user id to the login
        // screen instead.
        mBinding.rlCart.setOnClickListener(view -> {
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                startActivity(new Intent(mContext, LoginActivity.class));
            } else {
                Intent intent = new Intent(mContext, MallCartActivity.class);
                startActivity(intent);
            }
        });

        mBinding.rlMessage.setOnClickListener(view -> {
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                startActivity(new Intent(mContext, LoginActivity.class));
            } else {
                startActivity(new Intent(mContext, ChatMessageCenterActivity.class));
            }
        });

        // Opens the cooperation page held from the last home response; does nothing before one
        // arrives or when it is empty.
        mBinding.layoutTop.tvMallApplictionIn.setOnClickListener(view -> {
            if(!TextUtils.isEmpty(cooperation_h5)){
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title", "详情");
                intent.putExtra("url", cooperation_h5);
                startActivity(intent);
            }
        });

        // Opens the linked takeout shop from the last home response; with no home data or no
        // takeout_info the tap does nothing.
        mBinding.layoutTop.ivShop.setOnClickListener(view -> {
            if (mallHomeModel != null && mallHomeModel.data != null && mallHomeModel.data.takeout_info != null) {
                Intent intent = new Intent(mContext, FoodSearchActivity.class);
                intent.putExtra("id", mallHomeModel.data.takeout_info.id);
                intent.putExtra("name", mallHomeModel.data.takeout_info.title);
                startActivity(intent);
            }
        });

        mBinding.layoutTop.tvMallCoupons.setOnClickListener(view -> {
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                startActivity(new Intent(mContext, LoginActivity.class));
            } else {
                MallCouponsActivity.start(mContext, "", null, "5", new HashMap<>(), false);
            }
        });

        mBinding.layoutTop.tvMallOrder.setOnClickListener(view -> {
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                startActivity(new Intent(mContext, LoginActivity.class));
            } else {
                startActivityForResult(OrderListActivity.actionToActivity(mContext, 0, "mall"), 0);
            }
        });
    }

    /**
     * Builds one category page per inner list and hosts them with the child fragment manager so
     * the pages belong to this fragment; null or empty input hides the pager and its indicator.
     */
    private void initPagerMall(ArrayList<ArrayList<MallHomeChannel>> categories) {
        if (categories != null && categories.size() > 0) {
            final ArrayList<Fragment> fragments = new ArrayList<>();
            for (ArrayList<MallHomeChannel> group : categories) {
                fragments.add(MallTopCategoryFragment.get(group));
            }
            mBinding.layoutTop.vpCategory.setAdapter(new MallCategoryPagerAdapter(getChildFragmentManager(), fragments));
            mBinding.layoutTop.vpCategory.setVisibility(View.VISIBLE);
            // With a single page the pager is shown without any indicator, since there is nothing
            // to switch to.
            if (fragments.size() > 1) {
                CommonNavigator commonNavigator = new CommonNavigator(getContext());
                commonNavigator.setScrollPivotX(0.65f);
                commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                    @Override
                    public int getCount() {
                        return fragments == null ? 0 : fragments.size();
                    }

                    @Override
                    public IPagerTitleView getTitleView(Context context, final int index) {
                        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                        // Titles carry no text, so the line indicator is the only visible marker;
                        // tapping a title slot still jumps to its page.
                        simplePagerTitleView.setText("");
                        simplePagerTitleView.setOnClickListener(view -> mBinding.layoutTop.vpCategory.setCurrentItem(index));
                        return simplePagerTitleView;
                    }

                    @Override
                    public IPagerIndicator getIndicator(Context context) {
                        LinePagerIndicator indicator = new LinePagerIndicator(context);
                        // EXACTLY mode draws a fixed 16dp line rather than one sized to the title.
                        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                        indicator.setLineHeight(UIUtil.dip2px(context, 4));
                        indicator.setLineWidth(UIUtil.dip2px(context, 16));
                        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                        indicator.setStartInterpolator(new AccelerateInterpolator());
                        indicator.setEndInterpolator(new DecelerateInterpolator(1.2f));
                        indicator.setColors(getResources().getColor(R.color.yellow_FF7828));
                        return indicator;
                    }
                });
                mBinding.layoutTop.indicator.setNavigator(commonNavigator);
                mBinding.layoutTop.indicator.setVisibility(View.VISIBLE);
                mBinding.layoutTop.shadowIndicator.setVisibility(View.VISIBLE);
                // Keeps indicator and pager in step in both directions, swipes and taps alike.
                ViewPagerHelper.bind(mBinding.layoutTop.indicator, mBinding.layoutTop.vpCategory);
            } else {
                mBinding.layoutTop.indicator.setVisibility(View.GONE);
                mBinding.layoutTop.shadowIndicator.setVisibility(View.GONE);
            }
        } else {
            mBinding.layoutTop.vpCategory.setVisibility(View.GONE);
            mBinding.layoutTop.indicator.setVisibility(View.GONE);
            mBinding.layoutTop.shadowIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isRegisterEvent() {
        // Opts into event registration, which the three @Subscribe handlers below rely on to
        // receive anything.
        return true;
    }

    /**
     * First load shows the dialog and starts home and cart requests; the goods list is requested
     * later by the home handler.
     */
    @Override
    public void loadData() {
        super.loadData();
        showProgressDialog();
        getMallHome();
        getMallCartCount();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the badge each time the fragment resumes, for example after returning from the
        // cart screen.
        getMallCartCount();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only on becoming visible again: the status bar setup is re-applied and the badge
        // refreshed.
        if (!hidden) {
            ImmersionBar.with(this).statusBarView(R.id.view_title).init();
            getMallCartCount();
        }
    }

    //秒杀和新品列表
    private void initSeckillNewGoods(List<MallGoodsDetail> seckill, List<MallGoodsDetail> newgoods) {
        // The strip appears when either list has items and is hidden only when both are null or
        // empty.
        if ((seckill != null && seckill.size() > 0) || (newgoods != null && newgoods.size() > 0)) {
            mBinding.layoutTop.layoutSeckill.llSeckill.setVisibility(View.VISIBLE);

            // 秒杀列表
            if (seckill != null && seckill.size() > 0) {
                mBinding.layoutTop.layoutSeckill.seckillContainer.setVisibility(View.VISIBLE);
                mBinding.layoutTop.layoutSeckill.seckillTitle.setText("今日秒杀");
                // A new layout manager is made on every bind and stored, so the scroll switch
                // below always acts on the current one.
                mBinding.layoutTop.layoutSeckill.seckillGoodsRecyclerView.setLayoutManager(
                        mSeckillLayoutManager = new ScrollLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                mBinding.layoutTop.layoutSeckill.seckillGoodsRecyclerView.setAdapter(new MallAdItemAdapter(getContext(), seckill));
            } else {
                mBinding.layoutTop.layoutSeckill.seckillContainer.setVisibility(View.GONE);
            }

            // 新品列表
            if (newgoods != null && newgoods.size() > 0) {
                mBinding.layoutTop.layoutSeckill.newgoodsContainer.setVisibility(View.VISIBLE);
                // Top-to-bottom gradient behind the new-goods strip, fading from the parsed color
                // to white.
                int[] colors = new int[]{Color.parseColor("#FAEDDC"), Color.WHITE};
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                if (mBinding.layoutTop.layoutSeckill.newgoodsContainer != null) {
                    mBinding.layoutTop.layoutSeckill.newgoodsContainer.setBackground(gradientDrawable);
                }
                mBinding.layoutTop.layoutSeckill.newgoodsTitle.setText("新品推荐");
                // The countdown view is hidden for new goods.
                mBinding.layoutTop.layoutSeckill.newgoodsTitleCountDown.setVisibility(View.GONE);
                mBinding.layoutTop.layoutSeckill.newgoodsGoodsRecyclerView.setLayoutManager(
                        mNewgoodsLayoutManager = new ScrollLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                mBinding.layoutTop.layoutSeckill.newgoodsGoodsRecyclerView.setAdapter(new MallAdItemAdapter(getContext(), newgoods));
            } else {
                mBinding.layoutTop.layoutSeckill.newgoodsContainer.setVisibility(View.GONE);
            }

            // Horizontal scrolling is enabled only when a strip is shown alone; with both visible,
            // neither scrolls sideways.
            if (mBinding.layoutTop.layoutSeckill.seckillContainer.getVisibility() == View.VISIBLE && mBinding.layoutTop.layoutSeckill.newgoodsContainer.getVisibility() == View.VISIBLE) {
                if (mSeckillLayoutManager != null) {
                    mSeckillLayoutManager.setScrollEnabled(false);
                }
                if (mNewgoodsLayoutManager != null) {
                    mNewgoodsLayoutManager.setScrollEnabled(false);
                }
            } else if (mBinding.layoutTop.layoutSeckill.seckillContainer.getVisibility() == View.VISIBLE) {
                if (mSeckillLayoutManager != null) {
                    mSeckillLayoutManager.setScrollEnabled(true);
                }
                if (mNewgoodsLayoutManager != null) {
                    mNewgoodsLayoutManager.setScrollEnabled(false);
                }
            } else if (mBinding.layoutTop.layoutSeckill.newgoodsContainer.getVisibility() == View.VISIBLE) {
                if (mSeckillLayoutManager != null) {
                    mSeckillLayoutManager.setScrollEnabled(false);
                }
                if (mNewgoodsLayoutManager != null) {
                    mNewgoodsLayoutManager.setScrollEnabled(true);
                }
            }

        } else {
            mBinding.layoutTop.layoutSeckill.llSeckill.setVisibility(View.GONE);
        }
    }

    /**
     * Ends any refresh or load-more spinner first, then a null model, null data or a total of ""
     * or "0" shows the empty view instead of the grid.
     */
    private void initRecycler(MallHomeListModel model) {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        if (model != null && model.data != null && !"".equals(model.data.getTotal()) && !"0".equals(model.data.getTotal())) {
            // Pages are compared as strings; for example, current "2" with last "5" keeps
            // load-more on, while "5" with "5" or an empty current page turns it off and shows the
            // footer.
            if (!TextUtils.isEmpty(model.data.getCurrent_page()) && !model.data.getCurrent_page().equals(model.data.getLast_page())) {
                mBinding.refreshLayout.setEnableLoadMore(true);
                if (mFooterView != null) {
                    mGridAdapter.removeFooterView(mFooterView);
                }
            } else {
                if (mFooterView == null && getContext() != null)
                    mFooterView = ViewUtil.getFooterView(getContext());
                mBinding.refreshLayout.setEnableLoadMore(false);
                if (mFooterView != null) {
                    // Removed before being added so repeated last-page responses never attach the
                    // footer twice.
                    mGridAdapter.removeFooterView(mFooterView);
                    mGridAdapter.addFooterView(mFooterView);
                }
            }

            if (mGridAdapter != null) {
                // Page 1 replaces the data and scrolls both the refresh container and the grid
                // back to the top; later pages are appended.
                if (page == 1) {
                    mGridAdapter.setNewData(model.data.getData());
                    mBinding.refreshLayout.scrollTo(0, 0);
                    mBinding.rvContent.scrollToPosition(0);
                } else {
                    mGridAdapter.addData(model.data.getData());
                }
            }
            mBinding.rvContent.setVisibility(View.VISIBLE);
            mBinding.llEmpty.setVisibility(View.GONE);
        } else {
            mBinding.rvContent.setVisibility(View.GONE);
            mBinding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void getMallHome() {
        // The uid is sent only for a logged-in user; anonymous users request the home payload
        // without it.
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
            params.put("uid", AppApplication.getInstance().getUserId_2());
        }
        showProgressDialog();
        MallDataUtils.newGet(getActivity(), "index.php/api/index/index", params, listener, 1001);
    }

    private void getMallCartCount() {
        // Cart count is only asked for a logged-in user; otherwise the badge keeps whatever state
        // it already had.
        if (!TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
            if (!TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                params.put("uid", AppApplication.getInstance().getUserId_2());
            }
            showProgressDialog();
            MallDataUtils.newPost(getActivity(), "index.php/api/cart/count", params, false, listener, 1003);
        }
    }

    private void getMallList(String columnId) {
        // Uses the current page field, so callers set page before calling; columnId is the
        // selected title's id.
        showProgressDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("columnId", columnId);
        params.put("pageSize", PAGE_SIZE);
        params.put("page", page);
        if (!TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
            params.put("uid", AppApplication.getInstance().getUserId_2());
        }
        MallDataUtils.newPost(getActivity(), "index.php/api/goods/lists", params, false, listener, 1002);
    }

    /**
     * On code 0, finds the first column whose second-level id list contains the bundle's KEY_ID
     * and selects it, for example id "12" in column 3 selects index 3; with no id or no match, the
     * first column is selected. The list reloads even when that column is already selected.
     */
    @Subscribe
    public void onEventMainThread(EventMall event) {
        if (event != null && event.getCode() == 0) {
            Bundle bundle = event.getBundle();
            if (bundle != null) {
                String id = bundle.getString("KEY_ID");
                if (!TextUtils.isEmpty(id) && (mHomeTitles != null && mHomeTitles.size() > 0)) {
                    for (int i = 0; i < mHomeTitles.size(); i++) {
                        HomeTitle title = mHomeTitles.get(i);
                        if (title != null && title.getSecondIds() != null && title.getSecondIds().size() > 0) {
                            int size = title.getSecondIds().size();
                            for (int j = 0; j < size; j++) {
                                if (id.equals(title.getSecondIds().get(j))) {
                                    onItemTitleSelected(i, title);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            if (mHomeTitles != null && mHomeTitles.size() > 0) {
                onItemTitleSelected(0, mHomeTitles.get(0));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel event) {
        // "SelectMallColumns" carries a column id string and switches only when it names a
        // different column, so an unknown id or the current one changes nothing; "mallactivity"
        // always reloads the first column.
        switch (event.getCode()) {
            case "SelectMallColumns":
                String id = (String) event.getObject();
                for (int i = 0; i < mHomeTitles.size(); i++) {
                    if (mHomeTitles.get(i).getId().equals(id)) {
                        if (mCurrentPosition != i) {
                            adapter.setPos(i);
                            onItemTitleSelected(i, mHomeTitles.get(i));
                        }
                        break;
                    }
                }
                break;

            case "mallactivity":
                if (mHomeTitles != null && mHomeTitles.size() > 0) {
                    onItemTitleSelected(0, mHomeTitles.get(0));
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IEvent event) {
        if (event instanceof GoToMallEvent) {
            // Collapses the header app bar so the goods grid comes into view.
            mBinding.appbar.setExpanded(false);
        } else if (event instanceof ShowMallTabEvent) {
            // Reloads the first column whenever columns exist, even if it is already the selected
            // one.
            if (mHomeTitles != null && mHomeTitles.size() > 0) {
                onItemTitleSelected(0, mHomeTitles.get(0));
            }
        }
    }

    /**
     * Common column switch: records the index, moves the highlight, collapses the header without
     * animation, resets page so the response replaces the grid, then reloads the list and the cart
     * badge.
     */
    private void onItemTitleSelected(int pos, HomeTitle item) {
        mCurrentPosition = pos;
        adapter.setPos(pos);
        mBinding.appbar.setExpanded(false, false);
        page = 1;
        showProgressDialog();
        getMallList(item.getId());
        getMallCartCount();
    }
}
