/*
 * Drives a home screen tab that shows a row of shortcut icons, a banner, a tab strip and one
 * shared RecyclerView whose adapter, layout and decorations are swapped whenever the selected tab
 * changes. Tab changes, pull-to-refresh, the guarantee switch and news category picks all go
 * through refreshUI, which rebuilds the list and calls refresh; load-more and returning from a
 * detail screen go through request, which fetches without resetting the page. The five data
 * methods post to server endpoints, and each callback checks selectTab before writing so a late
 * response cannot fill the wrong list. The current tab, one PageInfo shared by all tabs, the last
 * index response and the location info are fields read across these paths, and EventBus events
 * update the avatar, the location label and the selected tab.
 */
package com.bs.feifubao.fragment.tab;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.activity.backhome.BackHomeHomeActivity;
import com.bs.feifubao.activity.city.CityPublishActivity;
import com.bs.feifubao.activity.city.RunnerHomeActivity;
import com.bs.feifubao.activity.city.SameCityDetailActivity;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.activity.food.FoodSearchActivity;
import com.bs.feifubao.activity.food.SelectLocationActivity;
import com.bs.feifubao.activity.life.ArticalDetailActivity;
import com.bs.feifubao.activity.life.HouseDetailActivity;
import com.bs.feifubao.activity.life.HouseNewDetailActivity;
import com.bs.feifubao.activity.life.RecruitDetailActivity;
import com.bs.feifubao.activity.life.RequestRentInfoActivity;
import com.bs.feifubao.activity.life.SendRequestJobActivity;
import com.bs.feifubao.activity.shipping.ExpressHomeActivity;
import com.bs.feifubao.activity.taotao.PublishTaotaoActivity;
import com.bs.feifubao.activity.taotao.TaotaoDetailActivity;
import com.bs.feifubao.activity.taotao.TaotaoListActivity;
import com.bs.feifubao.activity.user.ChatMessageCenterActivity;
import com.bs.feifubao.activity.user.MineAccountActivity;
import com.bs.feifubao.activity.user.RechargeCenterActivity;
import com.bs.feifubao.activity.visa.VisaHomeActivity;
import com.bs.feifubao.adapter.CityHouseAdapter;
import com.bs.feifubao.adapter.CityNewsAdapter;
import com.bs.feifubao.adapter.CityNewsCategoryAdapter;
import com.bs.feifubao.adapter.CityRecommendAdapter;
import com.bs.feifubao.adapter.CityRecruitAdapter;
import com.bs.feifubao.adapter.CityTabGossipAdatper;
import com.bs.feifubao.adapter.CityTabTaotaoAdapter;
import com.bs.feifubao.adapter.CityTabTaotaoTopMenuAdapter;
import com.bs.feifubao.adapter.CityTabTopMenuAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BaseFragmentActivity;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.base.SearchActivity;
import com.bs.feifubao.databinding.FragmentTabCityNewBinding;
import com.bs.feifubao.dialog.ActionSheetDialog;
import com.bs.feifubao.dialog.AlertDialog;
import com.bs.feifubao.entity.CityBanner;
import com.bs.feifubao.entity.CityGossipIndexResp;
import com.bs.feifubao.entity.CityHouseIndexResp;
import com.bs.feifubao.entity.CityIndexResp;
import com.bs.feifubao.entity.CityNewsIndexResp;
import com.bs.feifubao.entity.CityRecommendMultiItem;
import com.bs.feifubao.entity.CityRecruitIndexResp;
import com.bs.feifubao.entity.CityTaotaoIndexResp;
import com.bs.feifubao.entity.HouseList;
import com.bs.feifubao.entity.MainLocationInfo;
import com.bs.feifubao.entity.TaotaoList;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.LoginChangeEvent;
import com.bs.feifubao.event.RefreshLocationEvent;
import com.bs.feifubao.event.ShowCityHouseTabEvent;
import com.bs.feifubao.event.UpdateUserInfoEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.AddressVO;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.utils.ClipboardUtils;
import com.bs.feifubao.utils.FirstInUtil;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.ScreenUtil;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.CustomDecoration;
import com.bs.feifubao.view.SpacesItemDecorationH;
import com.bs.feifubao.view.SpacesItemDecorationV;
import com.bs.feifubao.view.StaggeredDividerItemDecoration;
import com.bs.feifubao.view.popup.NewCityPublishPopup;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewTabCityFragment extends NewBaseFragment<FragmentTabCityNewBinding> {

    /**
     * One pager for the whole fragment: refresh resets it for the visible tab and every successful
     * list response advances it, so switching tabs always starts again from the first page.
     */
    PageInfo pageInfo = new PageInfo();
    CityTabTaotaoAdapter taotaoAdapter;
    CityRecruitAdapter recruitAdapter;
    CityHouseAdapter houseAdapter;
    /**
     * Last successful response from the index endpoint; the location fallbacks in refreshLocation
     * and handleEventBus read its default address and coordinates and do nothing while it is null.
     */
    private CityIndexResp.CityIndex index;
    private CityTabTopMenuAdapter topMenuAdapter;
    private CityRecommendAdapter recommendAdapter;
    private CityTabGossipAdatper gossipAdapter;
    CityTabTaotaoTopMenuAdapter taotaoTopMenuAdapter;
    /**
     * Filter selections sent to the list endpoints; while one is null its request sends an empty
     * string for that filter.
     */
    CityRecruitIndexResp.Type recruitType;
    CityHouseIndexResp.Type houseType;
    CityHouseIndexResp.City houseCity;
    CityRecruitIndexResp.City recruitCity;
    private CityNewsAdapter newsAdapter;
    private CityNewsIndexResp.Category newsCategory;
    CityTaotaoIndexResp.Type taotaoType;
    private final String[] TABS = new String[]{"推荐", "热淘好物", "生活八卦", "房屋租售", "求职招聘"};
    /**
     * Position of the current tab, used as the switch key in refreshUI, refresh and request, and
     * compared in every list callback to drop responses for a tab that is no longer shown.
     */
    private int selectTab = 0;
    /**
     * Lets the icon row be filled only by the first successful index response, so later refreshes
     * leave the shortcuts in place.
     */
    private boolean isFirstLoad = true;

    /**
     * Constants match positions in TABS; TABS has five entries, so tab positions run from 0 to 4.
     */
    private final int TAB_RECOMMEND = 0;
    private final int TAB_TAOTAO = 1;
    private final int TAB_GOSSIP = 2;
    private final int TAB_HOUSE = 3;
    private final int TAB_RECRUIT = 4;
    private final int TAB_NEWS = 5;
    /**
     * Placeholder views handed to the current adapter as its empty view; refreshUI inflates a new
     * set on every call.
     */
    View mEmptyView,mErrorView;
    private View mLoadingView;
    /**
     * State of the guarantee switch, sent as is_gua (1 or 0) by requestTaotao.
     */
    private boolean isTaotaoGuarantee = false;
    /**
     * Location handed over by the host MainActivity or by a RefreshLocationEvent; refreshLocation
     * only acts while its location text is empty.
     */
    private MainLocationInfo locationInfo;
    /**
     * Static, so it is shared by every instance: item clicks set it before opening a detail screen
     * and onResume clears it after asking for data once.
     */
    private static boolean isBack;

    /**
     * Builds the static parts of the screen: the first-run overlay, the icon row, the floating
     * service button, the tab strip, the banner size, the taotao menu row, the switch state, the
     * location label and the avatar.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.rvTopMenu.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // The overlay is shown only when FirstInUtil reports a first visit for this key; one tap
        // hides it.
        if(FirstInUtil.isFirstIn(getContext(),TAG+"First")){
            mBinding.flFist.setVisibility(View.VISIBLE);
            mBinding.flFist.setOnClickListener(v -> mBinding.flFist.setVisibility(View.GONE));
        }

        topMenuAdapter = new CityTabTopMenuAdapter();
        mBinding.rvTopMenu.setAdapter(topMenuAdapter);
        // The button's last margins are restored from stored values only when both the left and
        // right values are non-zero; with either at 0 the layout's own position is kept.
        if(mBinding.floatView.getVisibility()==View.VISIBLE) {
            if((Integer) SPUtils.getTalk(Constant.MAIN_LEFT,0)!=0&&(Integer) SPUtils.getTalk(Constant.MAIN_REIGHT,0)!=0){
                RelativeLayout.LayoutParams llp = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Margins are read in left, top, right, bottom order, matching setMargins.
                llp.setMargins((Integer) SPUtils.getTalk(Constant.MAIN_LEFT,0), (Integer) SPUtils.getTalk(Constant.MAIN_TOP,0), (Integer) SPUtils.getTalk(Constant.MAIN_REIGHT,0), (Integer) SPUtils.getTalk(Constant.MAIN_BOTTOM,0));
                mBinding.ivMenuOnlineService.setLayoutParams(llp);
            }

            // Login is checked here by an empty user id, while other entry points in this fragment
            // check for a null user info object.
            mBinding.ivMenuOnlineService.setOnClickListener(v -> {
                if(TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())){
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }else {
                    startActivity(new Intent(getContext(), ChatMessageCenterActivity.class));
                }
            });
            // Raises the floating view above its siblings so the list and banner do not draw over
            // it.
            mBinding.floatView.bringToFront();
        }
        // Adds the tab views; TabLayout makes the first added tab current at that moment, before
        // initEvent attaches its listener.
        initTab();
        ViewGroup.LayoutParams layoutParams = mBinding.banner.getLayoutParams();
        // Banner height as an int, with +0.5 rounding to nearest. Example: a width of 1080 and
        // dip2px(32) of 96 give 0.34 * 984 + 0.5 = 335.06, which becomes 335.
        layoutParams.height = (int) (0.34 * (ScreenUtil.getInstance(getContext()).getDipWidth() - ScreenUtil.getInstance(getContext()).dip2px(32)) + 0.5);
        mBinding.banner.setLayoutParams(layoutParams);

        mBinding.rvTaotaoTopMenu.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        taotaoTopMenuAdapter = new CityTabTaotaoTopMenuAdapter(mContext);
        mBinding.rvTaotaoTopMenu.setAdapter(taotaoTopMenuAdapter);
        // Horizontal gap of 8.5dp, turned into pixels, between taotao menu items.
        mBinding.rvTaotaoTopMenu.addItemDecoration(new SpacesItemDecorationH(AutoSizeUtils.dp2px(mContext,8.5f)));

        // Set before the change listener from initEvent exists, so restoring the state here does
        // not start a reload.
        mBinding.switchGuarantee.setChecked(isTaotaoGuarantee);

        // The host must be MainActivity; the cast fails with ClassCastException in any other
        // activity.
        locationInfo = ((MainActivity)getActivity()).getLocationInfo();
        if(locationInfo!=null&& !TextUtils.isEmpty(locationInfo.location)) {
            mBinding.tvLocation.setText(locationInfo.location);
        }

        // Loads the avatar for whoever is logged in at this point; handleEventBus calls it again
        // when the user changes.
        refreshHead();
    }

    /**
     * Applies ImmersionBar so the title bar with id ll_title is placed below the status bar, and
     * statusBarDarkFont(false) keeps the status bar icons light.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(R.id.ll_title)
                .statusBarDarkFont(false)
                .init();
    }

    /**
     * Forces a fresh load of the current tab after the base class's loadData. The tab's custom
     * view is first painted as unselected and then select() is called; when the tab is already
     * current, TabLayout reports a reselect, which repaints it but does not reload, so refreshUI
     * is called directly afterwards.
     */
    @Override
    public void loadData() {
        super.loadData();
        // getTabAt returns null for a position past the tab count, so selectTab must be a valid
        // tab position here.
        TabLayout.Tab tab = mBinding.tabLayout.getTabAt(selectTab);
        View customView = tab.getCustomView();
        customView.findViewById(R.id.tv_tab).setSelected(false);
        customView.findViewById(R.id.indicator).setVisibility(View.INVISIBLE);

        tab.select();
        refreshUI(false);
    }

    /**
     * Wires every click, the tab listener, refresh and load-more, the icon row, the guarantee
     * switch, location picking and the publish popup.
     */
    @Override
    public void initEvent() {
        super.initEvent();
        // Same login check as the floating service button: no user id opens login, otherwise the
        // message center opens.
        mBinding.ivMenuNotice.setOnClickListener(v -> {
            if(TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())){
                startActivity(new Intent(getContext(), LoginActivity.class));
            }else {
                startActivity(new Intent(getContext(), ChatMessageCenterActivity.class));
            }

        });
        // The custom tab view carries its own text selection state and indicator view, so the
        // listener toggles both by hand; only onTabSelected reloads data.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                customView.findViewById(R.id.tv_tab).setSelected(true);
                customView.findViewById(R.id.indicator).setVisibility(View.VISIBLE);
                // Read back from TabLayout rather than kept from the callback argument, so
                // selectTab always matches the tab strip.
                selectTab = mBinding.tabLayout.getSelectedTabPosition();
                refreshUI(false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                customView.findViewById(R.id.tv_tab).setSelected(false);
                customView.findViewById(R.id.indicator).setVisibility(View.INVISIBLE);
            }

            // Reselect repaints the tab but leaves the list alone. It also runs when tab 0 is
            // selected at the end of this method, because tab 0 is already current from initTab,
            // so that call only paints it.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                customView.findViewById(R.id.tv_tab).setSelected(true);
                customView.findViewById(R.id.indicator).setVisibility(View.VISIBLE);
                selectTab = mBinding.tabLayout.getSelectedTabPosition();
            }
        });
        //切换默认第一个
        mBinding.tabLayout.getTabAt(0).select();

        // The banner ignores swipes; pages change only by autoplay, and a tap on an image still
        // opens its target.
        mBinding.banner.setUserInputEnabled(false);
        // Pull-to-refresh rebuilds the current tab from its first page and hides the filter rows;
        // load-more fetches the next page through request.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshUI(false));
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> request());
        // business_type picks the action; a value outside the cases below does nothing. Cases 4, 5
        // and 11 switch the host's bottom tab, and cases 6, 7 and 10 send a user with no user info
        // to login first.
        topMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            CityIndexResp.TopCategory topMenu = topMenuAdapter.getItem(position);
            switch (topMenu.business_type) {
                case "1":
                    BaseFragmentActivity.start(getContext(),1);
                    break;
                case "2":
                    startActivity(TaotaoListActivity.actionToActivity(getContext(), topMenu.id));
                    break;
                case "3":
                    startActivity(new Intent(mContext, ExpressHomeActivity.class));
                    break;
                case "4":
                    ((MainActivity) getActivity()).setBottom(MainActivity.MALL);
                    break;
                case "5":
                    ((MainActivity) getActivity()).setBottom(MainActivity.FOOD);
                    break;
                case "6":
                    if (AppApplication.getInstance().getUserInfoVO() == null) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        startActivity(new Intent(mContext, RechargeCenterActivity.class));
                    }
                    break;
                case "7":
                    if (AppApplication.getInstance().getUserInfoVO() == null) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        startActivity(new Intent(mContext, MineAccountActivity.class));
                    }
                    break;
                case "8":
                    // Opens the food search screen with a fixed id and name passed as extras.
                    Intent intent = new Intent(getActivity(), FoodSearchActivity.class);
                    intent.putExtra("id", "3503");
                    intent.putExtra("name", "超市卖场");
                    startActivity(intent);
                    break;
                case "9":
                    startActivity(new Intent(getActivity(), VisaHomeActivity.class));
                    break;
                case "10":
                    if (AppApplication.getInstance().getUserInfoVO() == null) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        startActivity(new Intent(mContext, RunnerHomeActivity.class));
                    }
                    break;
                case "11":
                    ((MainActivity) getActivity()).setBottom(MainActivity.FIVE);
                    break;
                case "12":
                    startActivity(new Intent(getContext(), BackHomeHomeActivity.class));
                    break;
            }

        });
        // Each taotao menu item opens a screen chosen by UIHelper from its adv_class, with adv_id
        // passed under the key "id".
        taotaoTopMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            CityTaotaoIndexResp.TopMenu topMenu = taotaoTopMenuAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", topMenu.adv_id);
            UIHelper.showActivity(getActivity(), bundle, topMenu.adv_class);
        });

        // The type extra tells the shared search screen which kind of search to run.
        mBinding.llSearch.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            intent.putExtra("type", 5);
            startActivity(intent);
        });
        // Rebuilds the list with isFilter true so the taotao filter row stays visible while the
        // new guarantee value is sent.
        mBinding.switchGuarantee.setOnCheckedChangeListener((view, isChecked) -> {
            isTaotaoGuarantee = isChecked;
            refreshUI(true);
        });
        // The extra tells the location picker that it was opened from the home screen.
        mBinding.llLocation.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), SelectLocationActivity.class);
            intent.putExtra("isFromHomeSelect", true);
            startActivity(intent);
        });
        // Users with no user info go to login; others get a publish popup whose chosen position
        // picks the publish screen.
        mBinding.ivMenuPublish.setOnClickListener(v -> {
            if (AppApplication.getInstance().getUserInfoVO() == null) {
                startActivity(new Intent(mContext, LoginActivity.class));
            } else {
                new XPopup.Builder(getContext())
                        .hasShadowBg(true)
                        .isDestroyOnDismiss(true)
                        .enableDrag(false)
                        .dismissOnTouchOutside(true)
                        .asCustom(new NewCityPublishPopup(getContext(), index -> {
                            // index here is the lambda's position from the popup and hides the
                            // CityIndex field inside this lambda; positions other than 0 to 3 do
                            // nothing.
                            switch (index) {
                                case 0:
                                    startActivity(new Intent(mContext, PublishTaotaoActivity.class));
                                    break;
                                case 1:
                                    CityPublishActivity.start(getActivity(), "3");
                                    break;
                                case 2:
                                    startActivity(new Intent(mContext, SendRequestJobActivity.class));
                                    break;
                                case 3:
                                    startActivity(new Intent(mContext, RequestRentInfoActivity.class));
                                    break;
                            }
                        })).show();
            }
        });
    }

    /**
     * Shows a non-cancellable action sheet with one item; picking it opens a yes/no dialog, and
     * "yes" copies the service account id to the clipboard and then shows a confirmation dialog.
     */
    private void getContactUs() {
        new ActionSheetDialog(mContext).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setTitle("发布招聘请联系客服")
                .addSheetItem("微信客服",
                        ActionSheetDialog.SheetItemColor.Blue, which -> new AlertDialog(mContext).builder()
                                .setTitle("示例微信客服")
                                .setMsg("是否添加微信客服example_service01为好友去咨询？")
                                .setNegativeButton("否", view -> {
                                })
                                .setPositiveButton("是", view -> {
                                    // The copied text matches the account id shown in the message
                                    // above.
                                    ClipboardUtils.copy("example_service01");
                                    new AlertDialog(mContext).builder()
                                            .setTitle("复制成功")
                                            .setMsg("快去打开微信，添加示例客服吧")
                                            .setPositiveButton("确定", view1 -> {
                                            })
                                            .show();
                                })
                                .show());
    }

    /**
     * Adds one tab per TABS entry, each inflated from item_city_tab so its text and indicator can
     * be toggled by the tab listener.
     */
    private void initTab() {
        // The built-in indicator is hidden because each custom view has its own indicator view.
        mBinding.tabLayout.setSelectedTabIndicatorHeight(0);
        for (int i = 0; i < TABS.length; i++) {
            TabLayout.Tab tab = mBinding.tabLayout.newTab().setCustomView(R.layout.item_city_tab);
            TextView tvTab = tab.getCustomView().findViewById(R.id.tv_tab);
            tvTab.setText(TABS[i]);
            mBinding.tabLayout.addTab(tab);
        }

    }

    /**
     * Resets the shared list for the tab in selectTab: removes old decorations, hides the filter
     * and top rows unless isFilter is true, disables load-more, applies margins, padding and
     * layout manager, creates a new adapter with its click handler, then calls refresh to load the
     * first page. isFilter is true for the guarantee switch and news category picks, so the filter
     * row the user is using stays on screen.
     */
    final void refreshUI(boolean isFilter) {
        // Each branch adds a fresh decoration, so all old ones are removed first; without this the
        // spacing would grow on every tab change.
        while (mBinding.recycler.getItemDecorationCount() > 0) {
            mBinding.recycler.removeItemDecorationAt(0);
        }
        // Hidden rows are shown again by the list callbacks when a first page arrives with banner,
        // menu or filter data.
        if(!isFilter){
            mBinding.llTop.setVisibility(View.GONE);
            mBinding.rvTaotaoTopMenu.setVisibility(View.GONE);
            mBinding.rvNewsCategory.setVisibility(View.GONE);
            mBinding.llTaotaoFilter.setVisibility(View.GONE);
            mBinding.llHouseFilter.setVisibility(View.GONE);
            mBinding.llRecruitFilter.setVisibility(View.GONE);
        }
        // Load-more stays off until a callback gets a non-empty page; the recommend tab never
        // turns it on, so that tab has no paging.
        mBinding.refreshLayout.setEnableLoadMore(false);
        // The recycler's layout params are cast to LinearLayout.LayoutParams, so its parent in the
        // layout must be a LinearLayout.
        LinearLayout.LayoutParams paramsEmptyView = (LinearLayout.LayoutParams) mBinding.recycler.getLayoutParams();
        // 6dp in pixels, used as side padding for the two-column grid tabs.
        int dp6 = AutoSizeUtils.dp2px(mContext, 6);
        switch (selectTab) {
            case TAB_RECOMMEND:
                paramsEmptyView.setMargins(0, 0, 0, 0);
                mBinding.recycler.setPadding(0, 0, 0, 0);
                mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
                // Every call builds a new adapter, so items, empty view and load-more state from
                // the previous tab or filter are dropped.
                recommendAdapter = new CityRecommendAdapter(getChildFragmentManager());
                mBinding.recycler.setAdapter(recommendAdapter);
                mBinding.recycler.addItemDecoration(new SpacesItemDecorationV(AutoSizeUtils.dp2px(mContext,10)));

                // Item type 1 opens a share detail and type 4 opens a recruit detail; other
                // recommend item types ignore taps.
                recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
                    CityRecommendMultiItem item = recommendAdapter.getItem(position);
                    if (item.getItemType() == 1) {
                        SameCityDetailActivity.start(mContext, item.gossip.id, "3");
                        // Marks that a detail screen was opened so onResume asks for data on
                        // return.
                        isBack = true;
                    } else if(item.getItemType() == 4){
                        Intent intent = new Intent(getActivity(), RecruitDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.recruit.id);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        isBack = true;
                    }
                });

                break;
            case TAB_TAOTAO:
                // The grid tabs get a 10dp top margin and 6dp side padding, while the
                // single-column tabs use none.
                paramsEmptyView.setMargins(0, AutoSizeUtils.dp2px(mContext, 10), 0, 0);
                mBinding.recycler.setPadding(dp6, 0, dp6, 0);
                // Two-column staggered grid, with StaggeredDividerItemDecoration adding a gap of
                // 10 between cells.
                mBinding.recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                taotaoAdapter = new CityTabTaotaoAdapter(mContext);
                mBinding.recycler.setAdapter(taotaoAdapter);
                mBinding.recycler.addItemDecoration(new StaggeredDividerItemDecoration(mContext, 10));
                taotaoAdapter.setOnItemClickListener((adapter, view, position) -> {
                    startActivity(TaotaoDetailActivity.actionToActivity(mContext, taotaoAdapter.getItem(position).id));
                    isBack = true;
                });
                break;
            case TAB_GOSSIP:
                paramsEmptyView.setMargins(0, 0, 0, 0);
                mBinding.recycler.setPadding(0, 0, 0, 0);
                mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
                gossipAdapter = new CityTabGossipAdatper();
                mBinding.recycler.setAdapter(gossipAdapter);
                gossipAdapter.setOnItemClickListener((adapter, view, position) -> {
                    SameCityDetailActivity.start(mContext, gossipAdapter.getItem(position).id, "3");
                    isBack = true;
                });
                break;
            case TAB_HOUSE:
                paramsEmptyView.setMargins(0, 0, 0, 0);
                mBinding.recycler.setPadding(0, 0, 0, 0);
                mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
                houseAdapter = new CityHouseAdapter();
                mBinding.recycler.setAdapter(houseAdapter);
                // House rows are separated by a drawable divider; the other single-column tabs get
                // no divider.
                mBinding.recycler.addItemDecoration(new CustomDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divider, 1));
                houseAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Bundle bundle = new Bundle();
                    CityHouseIndexResp.House item = houseAdapter.getItem(position);
                    bundle.putString("id", item.house_id);
                    Intent intent;
                    // House types 1 and 4 open HouseNewDetailActivity and every other type opens
                    // HouseDetailActivity; both get house_id under "id".
                    if (1 == item.type || 4 == item.type) {
                        intent = new Intent(mContext, HouseNewDetailActivity.class);
                    } else {
                        intent = new Intent(mContext, HouseDetailActivity.class);
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                    isBack = true;
                });
                break;
            case TAB_RECRUIT:
                paramsEmptyView.setMargins(0, 0, 0, 0);
                mBinding.recycler.setPadding(0, 0, 0, 0);
                mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
                recruitAdapter = new CityRecruitAdapter();
                mBinding.recycler.setAdapter(recruitAdapter);
                recruitAdapter.setOnItemClickListener((adapter, view, position) -> {
                    CityRecruitIndexResp.Recruit item = recruitAdapter.getItem(position);
                    Intent intent = new Intent(getActivity(), RecruitDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.id);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    isBack = true;
                });
                break;
            case TAB_NEWS:
                paramsEmptyView.setMargins(0, AutoSizeUtils.dp2px(mContext, 10), 0, 0);
                mBinding.recycler.setPadding(dp6, 0, dp6, 0);
                mBinding.recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                newsAdapter = new CityNewsAdapter(mContext);
                mBinding.recycler.setAdapter(newsAdapter);
                mBinding.recycler.addItemDecoration(new StaggeredDividerItemDecoration(mContext, 10));
                newsAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent(getActivity(), ArticalDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", newsAdapter.getItem(position).article_id);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    isBack = true;
                });
                break;
        }
        // Applied after the switch so the margins set in the chosen branch take effect.
        mBinding.recycler.setLayoutParams(paramsEmptyView);
        // Inflated with the recycler only for layout params and left unattached, so they can be
        // handed to the new adapter as empty views.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mBinding.recycler, false);
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.recycler, false);
        // Must run after the views above exist, because refresh hands mLoadingView to the new
        // adapter.
        refresh();
    }

    /**
     * Loads the user's head image as a circle, falling back to the default head image when there
     * is no user info or no user data.
     */
    private void refreshHead() {
        UserInfoVO infoVO = AppApplication.getInstance().getUserInfoVO();
        if (infoVO != null && infoVO.data != null) {
            GlideManager.loadCircleImg(infoVO.data.user_headimg, mBinding.ivHead, R.mipmap.home_default_head);
        } else {
            GlideManager.loadCircleImg(R.mipmap.home_default_head, mBinding.ivHead);
        }
    }

    /**
     * Fills in a location only when one was handed over, it is not marked isUserDiv, its text is
     * empty and an index response is loaded. With use_default_address "1" the server's default
     * address and coordinates are used; otherwise the default coordinates are turned into a city
     * name by getAddress.
     */
    private void refreshLocation(){
        if(locationInfo==null){
            return;
        }
        if(locationInfo.isUserDiv){
            return;
        }
        if(TextUtils.isEmpty(locationInfo.location)){
            if (index != null) {
                if ("1".equals(index.use_default_address)) {
                    mBinding.tvLocation.setText(index.default_address);
                    // initLocation takes longitude first, then latitude.
                    AppApplication.initLocation(index.default_lon, index.default_lat);
                    // The shared coordinates change only when both default values are non-empty,
                    // so a half-filled default leaves the previous pair in place.
                    if (!TextUtils.isEmpty(index.default_lat) && !TextUtils.isEmpty(index.default_lon)) {
                        Constant.mLat = index.default_lat;
                        Constant.mLng = index.default_lon;
                    }
                    // Storing the address makes the next pass through this method stop at the
                    // emptiness check, so the index reload that refresh starts on the recommend
                    // tab does not loop back here.
                    locationInfo.location = index.default_address;
                    // Reloads the current tab from its first page now that a location has been
                    // chosen.
                    refresh();
                } else {
                    // Unlike the default-address branch, this neither stores a location nor
                    // reloads the list.
                    getAddress(index.default_lat, index.default_lon, false);
                }
            }
        }
    }

    /**
     * Starts a first-page load for the current tab: shows the loading view as the adapter's empty
     * view, resets the shared pager, then calls the tab's request method. The adapter for
     * selectTab must already exist, which refreshUI makes sure of before calling this.
     */
    private void refresh() {
        switch (selectTab) {
            case TAB_RECOMMEND:
                // The recommend request sends no page, so the reset only matters if the user moves
                // to a list tab.
                recommendAdapter.setEmptyView(mLoadingView);
                pageInfo.reset();
                loadIndex();
                break;
            case TAB_TAOTAO:
                taotaoAdapter.setEmptyView(mLoadingView);
                pageInfo.reset();
                requestTaotao();
                break;
            case TAB_GOSSIP:
                gossipAdapter.setEmptyView(mLoadingView);
                pageInfo.reset();
                requestGossip();
                break;
            case TAB_HOUSE:
                houseAdapter.setEmptyView(mLoadingView);
                pageInfo.reset();
                requestHouse();
                break;
            case TAB_RECRUIT:
                recruitAdapter.setEmptyView(mLoadingView);
                pageInfo.reset();
                requestRecruit();
                break;
            case TAB_NEWS:
                newsAdapter.setEmptyView(mLoadingView);
                pageInfo.reset();
                requestNews();
                break;
        }
    }

    /**
     * Fetches for the current tab without resetting the pager; list tabs therefore ask for
     * whatever page pageInfo holds, which after a successful first page is the next one, and that
     * page is appended. The recommend tab replaces its whole list on each call.
     */
    private void request() {
        switch (selectTab) {
            case TAB_RECOMMEND:
                loadIndex();
                break;
            case TAB_TAOTAO:
                requestTaotao();
                break;
            case TAB_GOSSIP:
                requestGossip();
                break;
            case TAB_HOUSE:
                requestHouse();
                break;
            case TAB_RECRUIT:
                requestRecruit();
                break;
            case TAB_NEWS:
                requestNews();
                break;
        }
    }

    /**
     * Loads the recommend tab from the index endpoint with no parameters, stores the result in
     * index, fills the icon row on the first success, builds the mixed recommend list and then
     * runs the location fallback.
     */
    private void loadIndex() {
        Map<String, Object> params = new HashMap<>();
        NewHttpUtils.post(mContext, "/api/same_city/index", params, CityIndexResp.class, new Callback<CityIndexResp>() {
            @Override
            public void onSuccess(CityIndexResp response) {
                // Both spinners are ended because this request serves pull-to-refresh and, through
                // request, load-more and onResume.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                if (response != null && response.data != null) {
                    index = response.data;
                    // Later refreshes keep the icon row that the first response set.
                    if (isFirstLoad) {
                        topMenuAdapter.setNewData(index.icon_list);
                    }
                    // Order of the list: one item per share, one grouped item for all taotao
                    // entries, one grouped item for all house entries, then one item per recruit.
                    // Example: 3 shares, 4 taotao, 0 houses and 2 recruits give 3 + 1 + 0 + 2 = 6
                    // items.
                    List<CityRecommendMultiItem> items = new ArrayList<>();
                    if (index.recommend != null) {
                        mBinding.banner.setVisibility(View.VISIBLE);
                        refreshBanner(index.recommend.banner_list);
                        mBinding.llTop.setVisibility(View.VISIBLE);
                        // share_list and recruit_list are iterated without a null check, so a
                        // response that has a recommend block must carry both lists.
                        for (CityIndexResp.Gossip gossip : index.recommend.share_list) {
                            items.add(new CityRecommendMultiItem(gossip));
                        }
                        // Taotao and house entries are copied into a new list and wrapped once, so
                        // each group shows as a single row of the recommend list.
                        if (index.recommend.taotao_list != null && index.recommend.taotao_list.size() > 0) {
                            List<CityIndexResp.Taotao> taotaos = new ArrayList<>();
                            for(CityIndexResp.Taotao taotao:index.recommend.taotao_list){
                                taotaos.add(taotao);
                            }
                            items.add(new CityRecommendMultiItem(new TaotaoList(taotaos)));
                        }
                        if (index.recommend.house_list != null && index.recommend.house_list.size() > 0) {
                            List<CityIndexResp.House> houses = new ArrayList<>();
                            for(CityIndexResp.House house:index.recommend.house_list){
                                houses.add(house);
                            }
                            items.add(new CityRecommendMultiItem(new HouseList(houses)));
                        }
                        for (CityIndexResp.Recruit recruit : index.recommend.recruit_list) {
                            items.add(new CityRecommendMultiItem(recruit));
                        }
                    }
                    // When the response has no recommend block the list gets no items and the
                    // banner and top row keep the state refreshUI gave them.
                    recommendAdapter.setNewData(items);
                    isFirstLoad = false;

                    // Runs after index is set, because the location fallback reads the server's
                    // default address from it.
                    refreshLocation();
                }
            }

            // Only the spinners are stopped; the adapter keeps its loading view.
            @Override
            public void onError(String msg) {
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Requests one page of 15 taotao items with the selected type and the guarantee flag. The
     * first page also supplies the banner, the menu row and whether to show the filter row; later
     * pages are appended.
     */
    private void requestTaotao() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", pageInfo.getPage());
        params.put("pageSize", 15);
        // A null type sends an empty string for the type filter.
        params.put("type", taotaoType == null ? "" : taotaoType.type_id);
        params.put("is_gua",isTaotaoGuarantee?1:0);
        NewHttpUtils.post(mContext, "/api/same_city/getIndexTaotao", params, CityTaotaoIndexResp.class, new Callback<CityTaotaoIndexResp>() {
            @Override
            public void onSuccess(CityTaotaoIndexResp response) {
                // Drops the response when the user has left this tab since the request was sent,
                // so a late reply cannot fill or reset another tab's list.
                if (selectTab != TAB_TAOTAO) {
                    return;
                }
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                // Banner, menu and filter row come only with the first page; later pages only
                // carry items.
                if (pageInfo.isFirstPage() && response != null && response.data != null) {
                    refreshBanner(response.data.banner_list);
                    mBinding.llTop.setVisibility(View.VISIBLE);
                    mBinding.rvTaotaoTopMenu.setVisibility(View.VISIBLE);
                    taotaoTopMenuAdapter.setNewData(response.data.tab_list);
                    // The filter row is only turned on here; refreshUI hides it unless the rebuild
                    // is a filter change. select_type must be non-null when data is present.
                    if (response.data.select_type.size() > 0) {
                        mBinding.llTaotaoFilter.setVisibility(View.VISIBLE);
                    }
                }
                // A present list, even an empty one, counts as success: the first page replaces
                // the items and later pages are appended.
                if (response != null && response.data != null && response.data.data != null) {
                    if (pageInfo.isFirstPage()) {
                        // The empty view is set before the empty list is handed over, so the empty
                        // layout shows instead of the loading view.
                        if(response.data.data.size()==0){
                            //empty
                            taotaoAdapter.setEmptyView(mEmptyView);
                        }
                        taotaoAdapter.setNewData(response.data.data);
                    } else {//下一页加载数据
                        taotaoAdapter.addData(response.data.data);
                    }
                    // Paging stops only on an empty page; a short page such as 7 of 15 still turns
                    // load-more on, and the next request gets an empty page that ends it.
                    if (response.data.data.size() == 0) {
                        taotaoAdapter.loadMoreEnd(true);
                        mBinding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        taotaoAdapter.loadMoreComplete();
                        mBinding.refreshLayout.setEnableLoadMore(true);
                    }
                    // Advances after every successful list, even an empty one. Example: the first
                    // page returns 15 items, so load-more turns on and the page moves forward; a
                    // pull-up then fetches the following page and appends it.
                    pageInfo.nextPage();
                } else {
                    // A response with no list ends paging; on the first page it shows the empty
                    // layout, on later pages the adapter's load-more fail state.
                    mBinding.refreshLayout.setEnableLoadMore(false);
                    if (pageInfo.isFirstPage()){
                        //empty
                        taotaoAdapter.setEmptyView(mEmptyView);
                        taotaoAdapter.setNewData(null);
                    }else {
                        taotaoAdapter.loadMoreFail();
                    }
                }
            }

            // Does not check selectTab; on the first page the error layout replaces the list, on
            // later pages the adapter shows its load-more fail state.
            @Override
            public void onError(String msg) {
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                mBinding.refreshLayout.setEnableLoadMore(false);
                //error
                if (pageInfo.isFirstPage()){
                    taotaoAdapter.setEmptyView(mErrorView);
                    taotaoAdapter.setNewData(null);
                }else {
                    taotaoAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Requests one page of 15 shares with no filters; the first page also supplies the banner.
     * Paging, empty and error handling follow the same rules as requestTaotao.
     */
    private void requestGossip() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", pageInfo.getPage());
        params.put("pageSize", 15);
        NewHttpUtils.post(mContext, "/api/same_city/getIndexShare", params, CityGossipIndexResp.class, new Callback<CityGossipIndexResp>() {
            @Override
            public void onSuccess(CityGossipIndexResp response) {
                // Same stale-response guard as the other list tabs.
                if (selectTab != TAB_GOSSIP) {
                    return;
                }
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                // Only the banner and the top row come from the first page here; this tab has no
                // filter row.
                if (pageInfo.isFirstPage() && response != null && response.data != null) {
                    refreshBanner(response.data.banner_list);
                    mBinding.llTop.setVisibility(View.VISIBLE);
                }

                if (response != null && response.data != null && response.data.data != null) {
                    if (pageInfo.isFirstPage()) {
                        if(response.data.data.size()==0){
                            //empty
                            gossipAdapter.setEmptyView(mEmptyView);
                        }
                        gossipAdapter.setNewData(response.data.data);
                    } else {//下一页加载数据
                        gossipAdapter.addData(response.data.data);
                    }
                    if (response.data.data.size() == 0) {
                        gossipAdapter.loadMoreEnd(true);
                        mBinding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        gossipAdapter.loadMoreComplete();
                        mBinding.refreshLayout.setEnableLoadMore(true);
                    }
                    pageInfo.nextPage();
                } else {
                    mBinding.refreshLayout.setEnableLoadMore(false);
                    if (pageInfo.isFirstPage()){
                        //empty
                        gossipAdapter.setEmptyView(mEmptyView);
                        gossipAdapter.setNewData(null);
                    }else {
                        gossipAdapter.loadMoreFail();
                    }
                }
            }

            // Treats the callback's empty outcome like a missing list, except that a later page
            // ends paging with loadMoreEnd instead of showing a failure.
            @Override
            public void onEmpty() {
                super.onEmpty();
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                mBinding.refreshLayout.setEnableLoadMore(false);
                if (pageInfo.isFirstPage()){
                    //empty
                    gossipAdapter.setEmptyView(mEmptyView);
                    gossipAdapter.setNewData(null);
                }else {
                    gossipAdapter.loadMoreEnd(true);
                }
            }

            // First page: error layout with no items; later pages: load-more fail state.
            @Override
            public void onError(String msg) {
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                mBinding.refreshLayout.setEnableLoadMore(false);
                if (pageInfo.isFirstPage()){
                    gossipAdapter.setEmptyView(mErrorView);
                    gossipAdapter.setNewData(null);
                }else {
                    gossipAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Requests one page of 15 houses filtered by house type and city id, sending empty strings for
     * unset filters; the first page also supplies the banner and decides whether the house filter
     * row is shown.
     */
    private void requestHouse() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", pageInfo.getPage());
        params.put("pageSize", 15);
        // houseType and houseCity are sent as the type and cityId filters.
        params.put("type", houseType == null ? "" : houseType.type_id);
        params.put("cityId", houseCity != null ? houseCity.city_id : "");
        NewHttpUtils.post(mContext, "/api/same_city/getIndexHouse", params, CityHouseIndexResp.class, new Callback<CityHouseIndexResp>() {

            @Override
            public void onSuccess(CityHouseIndexResp response) {
                // Same stale-response guard as the other list tabs.
                if (selectTab != TAB_HOUSE) {
                    return;
                }
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                if (pageInfo.isFirstPage() && response != null && response.data != null) {
                    refreshBanner(response.data.banner_list);
                    mBinding.llTop.setVisibility(View.VISIBLE);
                    // select_type and city_list are both read with size(), so a first-page
                    // response needs both lists.
                    if (response.data.select_type.size() > 0) {
                        mBinding.llHouseFilter.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.llHouseFilter.setVisibility(View.GONE);
                    }
                    if (response.data.city_list.size() > 0) {
                        mBinding.llHouseFilter.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.llHouseFilter.setVisibility(View.GONE);
                    }
                }
                // Same replace-or-append paging as the other list tabs: an empty page stops
                // load-more and any present list advances the page.
                if (response != null && response.data != null && response.data.data != null) {
                    if (pageInfo.isFirstPage()) {
                        if(response.data.data.size()==0){
                            //empty
                            houseAdapter.setEmptyView(mEmptyView);
                        }
                        houseAdapter.setNewData(response.data.data);
                    } else {//下一页加载数据
                        houseAdapter.addData(response.data.data);
                    }
                    if (response.data.data.size() == 0) {
                        houseAdapter.loadMoreEnd(true);
                        mBinding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        houseAdapter.loadMoreComplete();
                        mBinding.refreshLayout.setEnableLoadMore(true);
                    }
                    pageInfo.nextPage();
                } else {
                    mBinding.refreshLayout.setEnableLoadMore(false);
                    if (pageInfo.isFirstPage()){
                        //empty
                        houseAdapter.setEmptyView(mEmptyView);
                        houseAdapter.setNewData(null);
                    }else {
                        houseAdapter.loadMoreFail();
                    }
                }

            }

            // Empty outcome: empty layout on the first page, end of paging on later pages.
            @Override
            public void onEmpty() {
                super.onEmpty();
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                mBinding.refreshLayout.setEnableLoadMore(false);
                if (pageInfo.isFirstPage()){
                    //empty
                    houseAdapter.setEmptyView(mEmptyView);
                    houseAdapter.setNewData(null);
                }else {
                    houseAdapter.loadMoreEnd(true);
                }
            }

            @Override
            public void onError(String msg) {
                mBinding.refreshLayout.finishRefresh();
                    mBinding.refreshLayout.finishLoadMore();
                    mBinding.refreshLayout.setEnableLoadMore(false);
                    if (pageInfo.isFirstPage()){
                        houseAdapter.setEmptyView(mErrorView);
                        houseAdapter.setNewData(null);
                    }else {
                        houseAdapter.loadMoreFail();
                    }
            }
        });
    }

    /**
     * Requests one page of 15 recruit posts filtered by recruit type and city id, sending empty
     * strings for unset filters; it follows the same page, filter row, empty and error handling as
     * requestHouse.
     */
    private void requestRecruit() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", pageInfo.getPage());
        params.put("pageSize", 15);
        params.put("type", recruitType == null ? "" : recruitType.type_id);
        params.put("cityId", recruitCity != null ? recruitCity.city_id : "");
        NewHttpUtils.post(mContext, "/api/same_city/getIndexRecruit", params, CityRecruitIndexResp.class, new Callback<CityRecruitIndexResp>() {

            @Override
            public void onSuccess(CityRecruitIndexResp response) {
                // Same stale-response guard as the other list tabs.
                if (selectTab != TAB_RECRUIT) {
                    return;
                }
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                if (pageInfo.isFirstPage() && response != null && response.data != null) {
                    refreshBanner(response.data.banner_list);
                    mBinding.llTop.setVisibility(View.VISIBLE);
                    // select_type and city_list must both be non-null in a first-page response, as
                    // in requestHouse.
                    if (response.data.select_type.size() > 0) {
                        mBinding.llRecruitFilter.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.llRecruitFilter.setVisibility(View.GONE);
                    }
                    if (response.data.city_list.size() > 0) {
                        mBinding.llRecruitFilter.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.llRecruitFilter.setVisibility(View.GONE);
                    }
                }
                if (response != null && response.data != null && response.data.data != null) {
                    if (pageInfo.isFirstPage()) {
                        if(response.data.data.size()==0){
                            //empty
                            recruitAdapter.setEmptyView(mEmptyView);
                        }
                        recruitAdapter.setNewData(response.data.data);
                    } else {//下一页加载数据
                        recruitAdapter.addData(response.data.data);
                    }
                    if (response.data.data.size() == 0) {
                        recruitAdapter.loadMoreEnd(true);
                        mBinding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        recruitAdapter.loadMoreComplete();
                        mBinding.refreshLayout.setEnableLoadMore(true);
                    }
                    pageInfo.nextPage();
                } else {
                    mBinding.refreshLayout.setEnableLoadMore(false);
                    if (pageInfo.isFirstPage()){
                        //empty
                        recruitAdapter.setEmptyView(mEmptyView);
                        recruitAdapter.setNewData(null);
                    }else {
                        recruitAdapter.loadMoreFail();
                    }
                }

            }

            @Override
            public void onEmpty() {
                super.onEmpty();
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                mBinding.refreshLayout.setEnableLoadMore(false);
                if (pageInfo.isFirstPage()){
                    //empty
                    recruitAdapter.setEmptyView(mEmptyView);
                    recruitAdapter.setNewData(null);
                }else {
                    recruitAdapter.loadMoreEnd(true);
                }
            }

            @Override
            public void onError(String msg) {
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                mBinding.refreshLayout.setEnableLoadMore(false);
                if (pageInfo.isFirstPage()){
                    recruitAdapter.setEmptyView(mErrorView);
                    recruitAdapter.setNewData(null);
                }else {
                    recruitAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Requests one page of 15 news items for the selected category; the first page also supplies
     * the banner and the category row, and later pages are appended.
     */
    private void requestNews() {
        HashMap<String, Object> params = new HashMap<>();
        // With no category picked yet the class_id filter is sent empty.
        params.put("class_id", newsCategory == null ? "" : newsCategory.class_id);
        params.put("page", pageInfo.getPage());
        params.put("pageSize", 15);
        NewHttpUtils.post(mContext, "/api/same_city/getIndexNews", params, CityNewsIndexResp.class, new Callback<CityNewsIndexResp>() {

            @Override
            public void onSuccess(CityNewsIndexResp response) {
                // Same stale-response guard as the other list tabs.
                if (selectTab != TAB_NEWS) {
                    return;
                }
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                if (pageInfo.isFirstPage() && response != null && response.data != null) {
                    refreshBanner(response.data.banner_list);
                    mBinding.llTop.setVisibility(View.VISIBLE);
                    // The category row is used only when class_list is non-empty; class_list must
                    // be non-null in a first-page response.
                    if (response.data.class_list.size() > 0) {
                        // The category adapter is built only while no category has been picked;
                        // once one is picked, reloads keep the existing adapter and its selected
                        // position.
                        if (newsCategory == null) {
                            mBinding.rvNewsCategory.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                            CityNewsCategoryAdapter adapter = new CityNewsCategoryAdapter(response.data.class_list);
                            mBinding.rvNewsCategory.setAdapter(adapter);
                            adapter.setOnItemClickListener((adapter1, view, position) -> {
                                // Tapping the category that is already selected does nothing, so
                                // it does not reload.
                                if (position != adapter.getSelectPos()) {
                                    adapter.setSelectPos(position);
                                    newsCategory = adapter.getItem(position);
                                    // isFilter true keeps the category row on screen while a new
                                    // news adapter loads the first page of the picked category.
                                    refreshUI(true);
                                }
                            });
                        }
                        // Shown again on every first page because refreshUI hides it on a full
                        // reset.
                        mBinding.rvNewsCategory.setVisibility(View.VISIBLE);
                    }
                }
                // Same replace-or-append paging as the other list tabs.
                if (response != null && response.data != null && response.data.data != null) {
                    if (pageInfo.isFirstPage()) {
                        if(response.data.data.size()==0){
                            //empty
                            newsAdapter.setEmptyView(mEmptyView);
                        }
                        newsAdapter.setNewData(response.data.data);
                    } else {//下一页加载数据
                        newsAdapter.addData(response.data.data);
                    }
                    if (response.data.data.size() == 0) {
                        newsAdapter.loadMoreEnd(true);
                        mBinding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        newsAdapter.loadMoreComplete();
                        mBinding.refreshLayout.setEnableLoadMore(true);
                    }
                    pageInfo.nextPage();
                } else {
                    mBinding.refreshLayout.setEnableLoadMore(false);
                    if (pageInfo.isFirstPage()){
                        //empty
                        newsAdapter.setEmptyView(mEmptyView);
                        newsAdapter.setNewData(null);
                    }else {
                        newsAdapter.loadMoreFail();
                    }
                }

            }

            @Override
            public void onEmpty() {
                super.onEmpty();
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                mBinding.refreshLayout.setEnableLoadMore(false);
                if (pageInfo.isFirstPage()){
                    //empty
                    newsAdapter.setEmptyView(mEmptyView);
                    newsAdapter.setNewData(null);
                }else {
                    newsAdapter.loadMoreEnd(true);
                }
            }

            @Override
            public void onError(String msg) {
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                mBinding.refreshLayout.setEnableLoadMore(false);
                if (pageInfo.isFirstPage()){
                    newsAdapter.setEmptyView(mErrorView);
                    newsAdapter.setNewData(null);
                }else {
                    newsAdapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Shows the banner with a new adapter and starts autoplay when the list has items; a null or
     * empty list hides the banner.
     */
    final void refreshBanner(List<CityBanner> banners) {
        if (banners != null && banners.size() > 0) {
            mBinding.banner.setVisibility(View.VISIBLE);
            mBinding.banner.setAdapter(new BannerAdapter(banners));
            // Ties the banner's autoplay to this fragment's lifecycle.
            mBinding.banner.addBannerLifecycleObserver(this);
            mBinding.banner.start();
        } else {
            mBinding.banner.setVisibility(View.GONE);
        }
    }

    /**
     * Banner adapter that loads each image and opens its target on tap.
     */
    private class BannerAdapter extends BannerImageAdapter<CityBanner> {
        public BannerAdapter(List<CityBanner> mDatas) {
            super(mDatas);
        }

        /**
         * Each tap passes the banner's adv_class, adv_id and adv_url to UIHelper, which picks the
         * screen to open.
         */
        @Override
        public void onBindView(BannerImageHolder holder, CityBanner data, int position, int size) {
            GlideManager.loadImg(data.adv_image, holder.imageView);
            holder.imageView.setOnClickListener(v -> UIHelper.showActivity(getActivity(), data.adv_class, data.adv_id, data.adv_url));
        }
    }

    /**
     * Asks the server for the city at the given coordinates and shows it in the location label; on
     * success it also stores the coordinates as the app's location.
     */
    public void getAddress(String latitude, String longitude, boolean isShowToast) {
        Map<String, Object> params = new HashMap<>();
        params.put("lat", latitude);
        params.put("lng", longitude);
        NewHttpUtils.post(mContext, "index.php/wap/getAddress", params, AddressVO.class, new Callback<AddressVO>() {
            @Override
            public void onSuccess(AddressVO response) {
                // response.data is read without a null check, so a successful reply must carry
                // data.
                String city = response.data.city;
                mBinding.tvLocation.setText(city);
                // Longitude comes first here too, matching the other calls to initLocation.
                AppApplication.initLocation(longitude + "", latitude + "");
                // The shared coordinates change only when both arguments are non-empty.
                if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                    Constant.mLat = latitude + "";
                    Constant.mLng = longitude + "";
                }
            }

            // Falls back to the server's default address; index must be loaded, which both callers
            // check before calling.
            @Override
            public void onError(String msg) {
                mBinding.tvLocation.setText(index.default_address);
            }
        });
    }

    /**
     * Handles EventBus events on the main thread: user changes reload the avatar,
     * ShowCityHouseTabEvent switches to the house tab, and RefreshLocationEvent replaces the
     * location info and updates the label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(IEvent event) {
        if (event instanceof UpdateUserInfoEvent) {
            refreshHead();
        } else if (event instanceof LoginChangeEvent) {
            refreshHead();
        } else if (event instanceof ShowCityHouseTabEvent) {
            // Selecting the house tab goes through onTabSelected, which rebuilds and reloads the
            // list; if it is already the current tab only the reselect repaint happens.
            mBinding.tabLayout.getTabAt(TAB_HOUSE).select();
        } else if(event instanceof RefreshLocationEvent){
            // Replaces the location from MainActivity with the one carried by the event.
            locationInfo = ((RefreshLocationEvent) event).getLocation();
            if(locationInfo!=null&& !TextUtils.isEmpty(locationInfo.location)) {
                mBinding.tvLocation.setText(locationInfo.location);
            } else if (index != null) {
                if ("1".equals(index.use_default_address)) {
                    mBinding.tvLocation.setText(index.default_address);
                    AppApplication.initLocation(index.default_lon, index.default_lat);
                    if (!TextUtils.isEmpty(index.default_lat) && !TextUtils.isEmpty(index.default_lon)) {
                        Constant.mLat = index.default_lat;
                        Constant.mLng = index.default_lon;
                    }
                } else {
                    getAddress(index.default_lat, index.default_lon, false);
                }
            }
        }
    }

    /**
     * After a detail screen opened from a list item closes, fetches once for the current tab
     * through request and clears the flag so later resumes do not fetch again.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Because the flag is static, a detail screen opened from any instance makes the next
        // resumed instance fetch.
        if(isBack){
            request();
            isBack = false;
        }
    }

    /**
     * Returns true for the base fragment's event-registration check; handleEventBus is this
     * fragment's subscriber method.
     */
    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

}
