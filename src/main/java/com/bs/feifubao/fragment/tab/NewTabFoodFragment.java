/*
 * Builds the food-delivery tab, which has a header (banner, adverts, menus, keyword tags, a
 * preferred-merchant marquee and recommended merchants) above a paged merchant list. loadData,
 * pull-to-refresh, the filter tabs and the sort popup all go through refresh, which shows the
 * loading view, resets pageInfo and calls loadIndex. Load-more calls loadIndex directly. A
 * first-page response is kept in index and passed to refreshIndex, which rebuilds the header and
 * then calls refreshLocation; later pages only append merchants. The fields mainType, subType, lat
 * and lng make up the query of every page, so each change to them is followed by refresh. The
 * location shown comes from MainActivity, EventBus events or the response's user_info, and
 * getAddress turns coordinates into a city before reloading.
 */
package com.bs.feifubao.fragment.tab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.activity.food.FoodHomeActivity;
import com.bs.feifubao.activity.food.FoodSearchActivity;
import com.bs.feifubao.activity.food.SelectLocationActivity;
import com.bs.feifubao.activity.food.ShoppingActivity;
import com.bs.feifubao.activity.user.ChatMessageCenterActivity;
import com.bs.feifubao.adapter.FoodPreferredAdapter;
import com.bs.feifubao.adapter.FoodRecommendMerchantAdapter;
import com.bs.feifubao.adapter.FoodTopFirstMenuAdapter;
import com.bs.feifubao.adapter.FoodsAdvertAdapter;
import com.bs.feifubao.adapter.MerchantAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.base.BaseViewPagerAdapter;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.base.SearchActivity;
import com.bs.feifubao.databinding.FragmentTabFoodNewBinding;
import com.bs.feifubao.entity.FoodIndexResp;
import com.bs.feifubao.entity.MainLocationInfo;
import com.bs.feifubao.entity.PreferredMerchant;
import com.bs.feifubao.entity.PreferredMerchantList;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.LoginChangeEvent;
import com.bs.feifubao.event.RefreshLocationEvent;
import com.bs.feifubao.event.UpdateUserInfoEvent;
import com.bs.feifubao.fragment.FoodTopMenuFragment;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.interfaces.PostFoodCallback;
import com.bs.feifubao.model.AddressVO;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.model.ShoppingEvent;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.ScreenUtil;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.SpacesItemDecorationV;
import com.bs.feifubao.view.popup.SortTypePopup;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.xj.marqueeview.base.CommonAdapter;
import com.xj.marqueeview.base.ViewHolder;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 外卖Fragment
 */

public class NewTabFoodFragment extends NewBaseFragment<FragmentTabFoodNewBinding> {

    /**
     * Paged merchant list; its empty view is swapped between mLoadingView, mEmptyView and
     * mErrorView as the request state changes.
     */
    private MerchantAdapter merchantAdapter;
    private FoodRecommendMerchantAdapter recommendMerchantAdapter;
    private FoodsAdvertAdapter advertAdapter;
    /**
     * Payload of the latest successful first page; null until then, and handlers that read it
     * return early while it is null.
     */
    private FoodIndexResp.FoodIndex index;
    /**
     * Placeholders inflated once in initView: loading while a refresh runs, empty when page one
     * has no merchants, error when page one fails.
     */
    private View mEmptyView, mLoadingView, mErrorView;
    /**
     * Built on the first call to showSortTypePopup with the order types of the index held at that
     * moment, then reused for later calls.
     */
    private BasePopupView popup;
    /**
     * Values sent as the "main" query parameter; TYPE_DEFAULT is set again whenever a sort option
     * is picked from the popup.
     */
    private final String TYPE_DEFAULT = "0";
    private final String TYPE_NEW = "3";
    private final String TYPE_COD = "4";
    private final String TYPE_DISLIKE = "5";
    private final String TYPE_PICKUP = "6";
    /**
     * Page counter shared by refresh and loadIndex: reset before page one and advanced only after
     * a response that carries data.
     */
    private PageInfo pageInfo = new PageInfo();
    /**
     * Read from MainActivity in initView and replaced by RefreshLocationEvent; refreshLocation
     * uses it to choose what the address bar shows.
     */
    private MainLocationInfo locationInfo;
    /**
     * With subType it forms the list filter; the sort popup sets subType to the chosen id, while
     * the COD, dislike and pickup tabs reset it to "0" and the new tab leaves it unchanged.
     */
    private String mainType = TYPE_DEFAULT;
    private String subType = "0";
    /**
     * Coordinates sent with every index request; empty until getAddress resolves a city or a
     * location event supplies default-address coordinates, and cleared on a login change.
     */
    private String lat = "", lng = "";


    /**
     * Sizes the header views, attaches the adapters and placeholder views, draws the avatar and
     * shows any location MainActivity already holds; loading starts later in loadData.
     */
    @Override
    public void initView(Bundle savedInstanceState) {

        ViewGroup.LayoutParams layoutParams = mBinding.layoutTop.banner.getLayoutParams();
        // Height is the width less dip2px(32), times 0.34, with 0.5 added so the int cast rounds:
        // for example 360 and 96 give 264 × 0.34 = 89.76, plus 0.5 is 90.26, which casts to 90.
        layoutParams.height = (int) ((ScreenUtil.getInstance(getContext()).getDipWidth() - ScreenUtil.getInstance(getContext()).dip2px(32)) * 0.34 + 0.5);
        mBinding.layoutTop.banner.setLayoutParams(layoutParams);

        mBinding.layoutTop.rvAdvert.setLayoutManager(new GridLayoutManager(mContext, 2));
        advertAdapter = new FoodsAdvertAdapter(mContext);
        mBinding.layoutTop.rvAdvert.setAdapter(advertAdapter);


        ViewGroup.LayoutParams layoutParams1 = mBinding.layoutTop.marquee.getLayoutParams();
        // Height is 38dp plus one third of the screen width left after 70dp, to match the
        // three-column grid each marquee page lays out in convert; for example 1080 px width with
        // 70dp = 210 px gives 870 / 3 = 290, plus 38dp.
        layoutParams1.height = AutoSizeUtils.dp2px(mContext, 38) + (ScreenUtil.getInstance(mContext).getWidth() - AutoSizeUtils.dp2px(mContext, 70)) / 3;
        mBinding.layoutTop.marquee.setLayoutParams(layoutParams1);

        mBinding.layoutTop.rvRecommendMerchant.setLayoutManager(new LinearLayoutManager(mContext));
        recommendMerchantAdapter = new FoodRecommendMerchantAdapter();
        mBinding.layoutTop.rvRecommendMerchant.setAdapter(recommendMerchantAdapter);


        mBinding.rvMerchant.setLayoutManager(new LinearLayoutManager(getContext()));
        merchantAdapter = new MerchantAdapter();
        mBinding.rvMerchant.setAdapter(merchantAdapter);

        // Inflated against rvMerchant without attaching, so the layout params come from the list,
        // and the adapter takes the view as its empty view later.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mBinding.rvMerchant, false);
        TextView textView = mEmptyView.findViewById(R.id.tv_tip);
        textView.setText("暂无商家");
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.rvMerchant, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.rvMerchant, false);

        // Puts a 10dp gap between merchant rows.
        mBinding.rvMerchant.addItemDecoration(new SpacesItemDecorationV(AutoSizeUtils.dp2px(mContext, 10)));

        refreshHead();

        // The host must be MainActivity; under any other activity this cast throws
        // ClassCastException.
        locationInfo = ((MainActivity) getActivity()).getLocationInfo();
        // A known location hides both the background overlay and the empty-address prompt before
        // any request has returned.
        if (locationInfo != null && !TextUtils.isEmpty(locationInfo.location)) {
            mBinding.tvLocation.setText(locationInfo.location);
            mBinding.viewBg.setVisibility(View.GONE);
            mBinding.llEmptyAddress.setVisibility(View.GONE);
        }
    }

    /**
     * The first load runs through refresh, so it starts from page one with the loading view
     * showing.
     */
    @Override
    public void loadData() {
        super.loadData();
        refresh();
    }


    /**
     * Wires every click, refresh and load-more listener; the adapters it touches are created in
     * initView, so initView must run first.
     */
    @Override
    public void initEvent() {
        super.initEvent();

        // Hand swiping of the banner is turned off.
        mBinding.layoutTop.banner.setUserInputEnabled(false);

        mBinding.ivNotice.setOnClickListener(v -> {
            // An empty user id counts as logged out and sends the user to login; ivShop below uses
            // the same check.
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                startActivity(new Intent(mContext, LoginActivity.class));
            } else {
                startActivity(new Intent(mContext, ChatMessageCenterActivity.class));
            }
        });

        mBinding.ivShop.setOnClickListener(v -> {
            if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                startActivity(new Intent(mContext, LoginActivity.class));
            } else {
                startActivity(new Intent(mContext, ShoppingActivity.class));
            }
        });

        // Both this bar and tvSelectAddress open location selection with isFromHomeSelect set to
        // true.
        mBinding.llLocation.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), SelectLocationActivity.class);
            intent.putExtra("isFromHomeSelect", true);
            startActivity(intent);
        });

        mBinding.tvOpenGps.setOnClickListener(v -> ((MainActivity) getActivity()).requestLocation());

        mBinding.tvSelectAddress.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), SelectLocationActivity.class);
            intent.putExtra("isFromHomeSelect", true);
            startActivity(intent);
        });

        mBinding.layoutTop.llSearch.setOnClickListener(v -> startActivity(new Intent(mContext, SearchActivity.class)));


        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
        });

        mBinding.layoutTop.tvMorePreferred.setOnClickListener(v -> {
            // Does nothing until the index has loaded or while optimize_url is empty.
            if (index == null) return;
            if (!TextUtils.isEmpty(index.optimize_url)) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", index.optimize_url);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });


        // Only a tap on the ll_top child opens the merchant's home page, keyed by the merchant id.
        recommendMerchantAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.ll_top) {
                Bundle bundle = new Bundle();
                bundle.putString("id", recommendMerchantAdapter.getItem(position).id);
                Intent intent = new Intent(mContext, FoodHomeActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }));

        // Per-row menu states: iv_menu opens the menu. Unlike and collect flip the local flag
        // first so the row updates at once, send the request, close the menu and show a revoke
        // bar. The revoke bars flip the flag back. Each request's success calls refresh, which
        // reloads page one from the server.
        merchantAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FoodIndexResp.Merchant item = merchantAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_cancel_menu:
                    item.isShowMenu = false;
                    merchantAdapter.notifyDataSetChanged();
                    break;
                case R.id.ll_unlike:
                    // A guest is sent to login and the item is left unchanged.
                    if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    // Only the string "1" counts as disliked; any other value, null included,
                    // takes the block branch.
                    if ("1".equals(item.is_dislike)) {//取消拉黑
                        item.is_dislike = "0";
                        unBlock(item.id);
                    } else {//拉黑
                        item.is_dislike = "1";
                        addBlock(item.id);
                    }
                    item.isShowMenu = false;
                    item.isShowRevokeUnLike = true;
                    merchantAdapter.notifyDataSetChanged();
                    break;
                case R.id.ll_collect:
                    if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                        startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                    if ("1".equals(item.is_fav)) {//取消收藏
                        item.is_fav = "0";
                        unCollect(item.id);
                    } else {//收藏
                        item.is_fav = "1";
                        addCollect(item.id);
                    }
                    item.isShowMenu = false;
                    item.isShowRevokeCollect = true;
                    merchantAdapter.notifyDataSetChanged();
                    break;
                // Reverses the collect state again and hides the revoke bar; no login check is
                // made here.
                case R.id.ll_revoke_collect:
                    if ("1".equals(item.is_fav)) {//取消收藏
                        item.is_fav = "0";
                        unCollect(item.id);
                    } else {//收藏
                        item.is_fav = "1";
                        addCollect(item.id);
                    }
                    item.isShowRevokeCollect = false;
                    merchantAdapter.notifyDataSetChanged();
                    break;
                case R.id.ll_revoke_unlike:
                    if ("1".equals(item.is_dislike)) {//取消拉黑
                        item.is_dislike = "0";
                        unBlock(item.id);
                    } else {//拉黑
                        item.is_dislike = "1";
                        addBlock(item.id);
                    }
                    item.isShowRevokeUnLike = false;
                    merchantAdapter.notifyDataSetChanged();
                    break;
                case R.id.iv_menu:
                    item.isShowMenu = true;
                    merchantAdapter.notifyDataSetChanged();
                    break;
            }
        });

        merchantAdapter.setOnItemClickListener((adapter, view, position) -> {
            FoodIndexResp.Merchant item = merchantAdapter.getItem(position);
            // While a menu or revoke bar is open on the row, a tap on the row body does not
            // navigate.
            if (item.isShowRevokeUnLike || item.isShowRevokeCollect || item.isShowMenu) {
                return;
            }
            Intent intent = new Intent(getContext(), FoodHomeActivity.class);
            intent.putExtra("id", item.id);
            intent.putExtra("name", item.name);
            startActivity(intent);
        });


        // Load-more calls loadIndex without a reset, so it requests whatever page pageInfo now
        // holds.
        merchantAdapter.setOnLoadMoreListener(() -> {
            loadIndex();
        }, mBinding.rvMerchant);


        mBinding.tabSortType.setOnClickListener(v -> {
            // Collapses the app bar at once, without animation, before the popup is anchored to
            // llTab. Selecting the tab does not change mainType; that happens only when an option
            // is picked.
            mBinding.appBar.setExpanded(false, false);
            selectTab(0);
            showSortTypePopup();
        });

        // Unlike the other tabs, this keeps the current subType, so a sort chosen earlier is sent
        // with TYPE_NEW.
        mBinding.tabNew.setOnClickListener(v -> {
            mBinding.appBar.setExpanded(false);
            mainType = TYPE_NEW;
            selectTab(1);
            refresh();
        });

        mBinding.tabCod.setOnClickListener(v -> {
            mBinding.appBar.setExpanded(false);
            mainType = TYPE_COD;
            subType = "0";
            selectTab(2);
            refresh();
        });

        mBinding.tabDislike.setOnClickListener(v -> {
            mBinding.appBar.setExpanded(false);
            mainType = TYPE_DISLIKE;
            subType = "0";
            selectTab(3);
            refresh();
        });
        mBinding.tabPickup.setOnClickListener(v -> {
            mBinding.appBar.setExpanded(false);
            mainType = TYPE_PICKUP;
            subType = "0";
            selectTab(4);
            refresh();
        });
    }

    /**
     * Uses the cached user's avatar when user data exists, with the default head as placeholder,
     * and otherwise uses the default head alone.
     */
    private void refreshHead() {
        UserInfoVO userInfo = AppApplication.getInstance().getUserInfoVO();

        if (userInfo != null && userInfo.data != null) {
            GlideManager.loadCircleImg(userInfo.data.user_headimg, mBinding.ivHead, R.mipmap.home_default_head);
        } else {
            GlideManager.loadCircleImg(R.mipmap.home_default_head, mBinding.ivHead);
        }
    }


    /**
     * Marks exactly the tab at 0 to 4 as selected; any other value leaves all tabs unselected. The
     * parameter hides the field of the same name.
     */
    private void selectTab(int index) {
        mBinding.tabSortType.setSelected(index == 0);
        mBinding.tabNew.setSelected(index == 1);
        mBinding.tabCod.setSelected(index == 2);
        mBinding.tabDislike.setSelected(index == 3);
        mBinding.tabPickup.setSelected(index == 4);
    }


    /**
     * Does nothing before the first index load. A showing popup is dismissed and then shown again.
     * A pick updates the tab label, switches to TYPE_DEFAULT with the chosen id as subType, and
     * reloads.
     */
    private void showSortTypePopup() {
        if (index == null) return;
        if (popup != null && popup.isShow()) {
            popup.dismiss();
        }
        if (popup == null) {
            popup = new XPopup.Builder(mContext)
                    .atView(mBinding.llTab)
                    .isClickThrough(true)
                    .asCustom(new SortTypePopup(mContext, index.order_types, sortType -> {
                        mBinding.tabSortType.setText(sortType.value);
                        mainType = TYPE_DEFAULT;
                        subType = sortType.id;
                        refresh();
                    }));
        }
        popup.show();
    }


    private void addCollect(String id) {
        // A missing cached user gives an empty uid; otherwise the uid comes from the user data.
        String uid = AppApplication.getInstance().getUserInfoVO() != null ? AppApplication.getInstance().getUserInfoVO().getData().getUid() : "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        map.put("type", "0");
        // The host must also be a BSBaseActivity for this cast.
        FoodHttpDataUtils.shopcollectionpost((BSBaseActivity) getActivity(), "index.php/api/tuser/favMerchant", map, new PostFoodCallback() {
            @Override
            public void successtofood(BaseVO baseVO) {
                // Reloads page one, so the local is_fav flip is replaced by server data.
                refresh();
            }
        });
    }

    private void unCollect(String id) {
        String uid = AppApplication.getInstance().getUserInfoVO() != null ? AppApplication.getInstance().getUserInfoVO().getData().getUid() : "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        map.put("type", "0");
        FoodHttpDataUtils.shopcollectionpost((BSBaseActivity) getActivity(), "index.php?s=/api/tuser/cancelFavMerchant", map, new PostFoodCallback() {
            @Override
            public void successtofood(BaseVO baseVO) {
                refresh();
            }
        });
    }


    /**
     * Block and unblock post to the same endpoint and differ only in scene: 1 here, 2 in unBlock.
     */
    private void addBlock(String id) {
        String uid = AppApplication.getInstance().getUserInfoVO() != null ? AppApplication.getInstance().getUserInfoVO().getData().getUid() : "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("merchant_id", id);
        map.put("uid", uid);
        map.put("scene", 1);
        FoodHttpDataUtils.shopcollectionpost((BSBaseActivity) getActivity(), "https://www.takeout-host.example/api/takeout/blockMerchant", map, new PostFoodCallback() {
                    @Override
                    public void successtofood(BaseVO baseVO) {
                        refresh();
                    }
                });
    }

    /**
     * Order matters: loadIndex reads the page from pageInfo, so the reset must come before it, and
     * the loading view covers the list until the response arrives.
     */
    private void refresh() {
        merchantAdapter.setEmptyView(mLoadingView);
        pageInfo.reset();
        loadIndex();
    }

    private void unBlock(String id) {
        String uid = AppApplication.getInstance().getUserInfoVO() != null ? AppApplication.getInstance().getUserInfoVO().getData().getUid() : "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("merchant_id", id);
        map.put("uid", uid);
        map.put("scene", 2);
        FoodHttpDataUtils.shopcollectionpost((BSBaseActivity) getActivity(), "https://www.takeout-host.example/api/takeout/blockMerchant", map, new PostFoodCallback() {
                    @Override
                    public void successtofood(BaseVO baseVO) {
                        refresh();
                    }
                });
    }


    /**
     * Requests one page with the current page number, coordinates and filters. On data, page one
     * replaces the header and list and later pages append. An empty page ends load-more and the
     * page advances. Missing data or an error shows the empty or error view on page one, or ends
     * or fails load-more on later pages. onCompleted always ends the pull-to-refresh spinner.
     */
    private void loadIndex() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", pageInfo.getPage());
        map.put("lat", lat);
        map.put("lon", lng);
        map.put("main", mainType);
        map.put("sub", subType);
        NewHttpUtils.get(mContext, "/api/takeout/indexNew202002", map, FoodIndexResp.class, new Callback<FoodIndexResp>() {
            @Override
            public void onSuccess(FoodIndexResp resp) {
                if (resp != null && resp.data != null) {
                    if (pageInfo.isFirstPage()) {
                        index = resp.data;
                        refreshIndex();
                        // The empty view is set before setNewData, so a page one with no merchants
                        // shows it and not the loading view.
                        if (resp.data.list == null || resp.data.list.size() == 0)
                            merchantAdapter.setEmptyView(mEmptyView);
                        merchantAdapter.setNewData(resp.data.list);
                        mBinding.tvMerchantTitle.setVisibility(View.VISIBLE);
                        mBinding.llTab.setVisibility(View.VISIBLE);
                    } else {
                        if (resp.data.list != null) {
                            merchantAdapter.addData(resp.data.list);
                        }
                        // Ends the refresh layout's load-more state; the adapter's own load-more
                        // state is settled just below.
                        mBinding.refreshLayout.finishLoadMore();
                    }
                    // An empty or null list ends paging: a first page with 0 merchants calls
                    // loadMoreEnd(true) straight away.
                    if (resp.data.list != null && resp.data.list.size() > 0) {
                        merchantAdapter.loadMoreComplete();
                    } else {
                        merchantAdapter.loadMoreEnd(true);
                    }
                    // The page advances only here, so after onError or a null payload the next
                    // load-more asks for the same page again.
                    pageInfo.nextPage();
                } else {
                    if (pageInfo.isFirstPage()) {
                        merchantAdapter.setEmptyView(mEmptyView);
                        merchantAdapter.setNewData(null);
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        merchantAdapter.loadMoreEnd(true);
                    }
                }
            }

            @Override
            public void onError(String desc) {
                // Page one failing puts the error view in place of the loading view; later pages
                // only mark load-more as failed so it can be retried.
                if (pageInfo.isFirstPage()) {
                    merchantAdapter.setEmptyView(mErrorView);
                    merchantAdapter.setNewData(null);
                } else {
                    merchantAdapter.loadMoreFail();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                mBinding.refreshLayout.finishRefresh();
            }
        });
    }


    /**
     * Rebuilds the whole header from index: keyword tags, the large and small menus, adverts, the
     * preferred marquee, the banner and the hot list, and then the location bar. The list fields
     * are read with size() without null checks, so the response must supply each of them.
     */
    private void refreshIndex() {

        TagAdapter<String> tagAdapter = new TagAdapter<String>(index.keywords) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_food_search_keyword, mBinding.layoutTop.flowKeyword, false);
                textView.setText(s);
                return textView;
            }
        };
        mBinding.layoutTop.flowKeyword.setAdapter(tagAdapter);

        // A tag tap searches its keyword with formActivity 1 and searchType 2; returning true
        // marks the tap as handled.
        mBinding.layoutTop.flowKeyword.setOnTagClickListener((view, position, parent) -> {
            Bundle bundle = new Bundle();
            bundle.putString("keyword", index.keywords.get(position));
            bundle.putInt("formActivity", 1);
            bundle.putInt("searchType", 2);
            Intent intent = new Intent(mContext, FoodSearchActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            return true;
        });

        int smallMenuSize = index.menu_small.size();

        // The menu block is hidden only when both menu lists are empty; otherwise it is shown even
        // if only the small menus exist.
        if (index.menu_large.size() <= 0 && smallMenuSize <= 0) {
            mBinding.layoutTop.llTopMenu.setVisibility(View.GONE);
        } else {
            if (index.menu_large.size() > 0) {
                // One column per large menu item keeps them in a single row; for example 4 items
                // give 4 columns.
                mBinding.layoutTop.rvFirstMenu.setLayoutManager(new GridLayoutManager(mContext, index.menu_large.size()));
                FoodTopFirstMenuAdapter firstMenuAdapter = new FoodTopFirstMenuAdapter();
                mBinding.layoutTop.rvFirstMenu.setAdapter(firstMenuAdapter);
                firstMenuAdapter.setNewData(index.menu_large);
                firstMenuAdapter.setOnItemClickListener((adapter1, view, position) -> {
                    FoodIndexResp.Menu menu = firstMenuAdapter.getItem(position);
                    // jump_type "1" searches by class id and title, "2" searches by the menu
                    // keywords, and any other value does nothing.
                    switch (menu.jump_type) {
                        case "1":
                            Intent intent = new Intent(getActivity(), FoodSearchActivity.class);
                            intent.putExtra("id", menu.class_id);
                            intent.putExtra("name", menu.title);
                            startActivity(intent);
                            break;
                        case "2":
                            Bundle bundle = new Bundle();
                            bundle.putString("keyword", menu.keywords);
                            bundle.putInt("formActivity", 1);
                            bundle.putInt("searchType", 2);
                            Intent intent1 = new Intent(mContext, FoodSearchActivity.class);
                            intent1.putExtras(bundle);
                            startActivity(intent1);
                            break;
                    }
                });
            }
            mBinding.layoutTop.llTopMenu.setVisibility(View.VISIBLE);
        }

        BaseViewPagerAdapter secondMenuAdapter = new BaseViewPagerAdapter(getChildFragmentManager());
        // Splits the small menus into pages of five: 12 items give (11)/5+1 = 3 pages of 5, 5 and
        // 2; 0 items give (-1)/5 = 0 after Java truncation, plus 1, which is one page with an
        // empty list.
        int pageSize = (smallMenuSize - 1) / 5 + 1;
        for (int i = 0; i < pageSize; i++) {
            ArrayList<FoodIndexResp.Menu> menus = new ArrayList<>();
            for (int j = 0; j < 5; j++) {
                // This local hides the field, so the menu list is reached through this.index.
                int index = i * 5 + j;
                if (index < smallMenuSize) {
                    menus.add(this.index.menu_small.get(index));
                }
            }
            secondMenuAdapter.addFragment(FoodTopMenuFragment.newInstance(menus));
        }
        mBinding.layoutTop.vpSecondMenu.setAdapter(secondMenuAdapter);
        mBinding.layoutTop.indicatorSecondMenu.setViewPager(mBinding.layoutTop.vpSecondMenu);

        // The advert row is shown only when the list has entries.
        advertAdapter.setNewData(index.advert);
        if (index.advert.size() > 0) {
            mBinding.layoutTop.llAdvert.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutTop.llAdvert.setVisibility(View.GONE);
        }

        List<PreferredMerchantList> preferredList = new ArrayList<>();
        int preferredSize = index.optimize.size();
        // Groups preferred merchants in threes for the marquee: 7 give 3 groups of 3, 3 and 1; 0
        // give one empty group. The marquee itself stays visible, and llPreferred is hidden
        // instead.
        int size = (preferredSize - 1) / 3 + 1;
        for (int i = 0; i < size; i++) {
            PreferredMerchantList list = new PreferredMerchantList();
            List<PreferredMerchant> nestList = new ArrayList<>();
            for (int j = 0; j < 3; j++) {
                int index = i * 3 + j;
                if (index < preferredSize) {
                    nestList.add(this.index.optimize.get(index));
                }
            }
            list.list = nestList;
            preferredList.add(list);
        }
        MarqueeAdapter marqueeAdapter = new MarqueeAdapter(mContext, preferredList);
        mBinding.layoutTop.marquee.setAdapter(marqueeAdapter);
        mBinding.layoutTop.marquee.setVisibility(View.VISIBLE);

        if (index.optimize.size() > 0) {
            mBinding.layoutTop.llPreferred.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutTop.llPreferred.setVisibility(View.GONE);
        }

        // Only the banner is rebuilt here; its visibility depends on whether ads is empty.
        refreshBanner();


        recommendMerchantAdapter.setNewData(index.hot);

        // Runs after every first-page load, because user_info in the new payload may supply the
        // address to show.
        refreshLocation();
    }

    /**
     * A non-empty ads list gets a new adapter, a lifecycle observer tied to this fragment, and a
     * start; an empty list hides the banner.
     */
    private void refreshBanner() {
        if (index.ads.size() > 0) {
            mBinding.layoutTop.banner.setVisibility(View.VISIBLE);
            mBinding.layoutTop.banner.setAdapter(new BannerAdapter(index.ads));
            mBinding.layoutTop.banner.addBannerLifecycleObserver(this);
            mBinding.layoutTop.banner.start();
        } else {
            mBinding.layoutTop.banner.setVisibility(View.GONE);
        }
    }


    /**
     * Each page loads adv_image, and a tap hands adv_class, adv_id and adv_url to UIHelper to pick
     * the screen to open.
     */
    private class BannerAdapter extends BannerImageAdapter<FoodIndexResp.AdsInfo> {

        public BannerAdapter(List<FoodIndexResp.AdsInfo> datas) {
            super(datas);
        }

        @Override
        public void onBindView(BannerImageHolder holder, FoodIndexResp.AdsInfo data, int position, int size) {
            GlideManager.loadImg(data.adv_image, holder.imageView);
            holder.imageView.setOnClickListener(v -> UIHelper.showActivity(getActivity(), data.adv_class, data.adv_id, data.adv_url));
        }
    }


    /**
     * Each marquee item is one group of up to three preferred merchants in a three-column grid,
     * and a tap opens that merchant's home page by id.
     */
    public class MarqueeAdapter extends CommonAdapter<PreferredMerchantList> {


        public MarqueeAdapter(Context context, List<PreferredMerchantList> datas) {
            super(context, R.layout.item_food_preferred_merchant, datas);
        }

        @Override
        protected void convert(ViewHolder holder, PreferredMerchantList merchantList, int position) {

            // A new layout manager and adapter are attached every time an item is bound, so
            // recycled views never keep an earlier group's list.
            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler);
            recyclerView.setLayoutManager(new GridLayoutManager(NewTabFoodFragment.this.mContext, 3));
            FoodPreferredAdapter adapter = new FoodPreferredAdapter();
            recyclerView.setAdapter(adapter);

            adapter.setNewData(merchantList.list);

            adapter.setOnItemClickListener((adapter1, view, position1) -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", adapter.getItem(position1).id);
                Intent intent = new Intent(NewTabFoodFragment.this.mContext, FoodHomeActivity.class);
                intent.putExtras(bundle);
                NewTabFoodFragment.this.startActivity(intent);
            });
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lays ll_title out under the status bar and sets light status-bar icons.
        ImmersionBar.with(this).titleBar(R.id.ll_title).statusBarDarkFont(false).init();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the tab is shown again the same status-bar setup is applied again, before the base
        // class handles the change.
        if (!hidden) {
            ImmersionBar.with(this).titleBar(R.id.ll_title).statusBarDarkFont(false).init();
        }
        super.onHiddenChanged(hidden);
    }


    /**
     * Resolves the coordinates to a city. With a city it shows it, stores it through
     * AppApplication.initLocation (longitude first), keeps the coordinates for the query when both
     * are non-empty, and reloads from page one. An empty city shows the address prompt without
     * reloading, and errors change nothing.
     */
    public void getAddress(final String lat1, final String lng1) {
        Map<String, Object> param = new HashMap<>();
        param.put("lat", lat1);
        param.put("lng", lng1);
        NewHttpUtils.post(mContext, "index.php/wap/getAddress", param, AddressVO.class, new Callback<AddressVO>() {
            @Override
            public void onSuccess(AddressVO baseResp) {
                String city = baseResp.data.city;
                if (TextUtils.isEmpty(city)) {
                    mBinding.llEmptyAddress.setVisibility(View.VISIBLE);
                } else {
                    mBinding.viewBg.setVisibility(View.GONE);
                    mBinding.llEmptyAddress.setVisibility(View.GONE);
                    mBinding.tvLocation.setText(city);
                    // initLocation takes longitude before latitude, the reverse of this method's
                    // parameters.
                    AppApplication.initLocation(lng1, lat1);
                    if (!TextUtils.isEmpty(lat1) && !TextUtils.isEmpty(lng1)) {
                        lat = lat1;
                        lng = lng1;
                    } else {
                        lat = "";
                        lng = "";
                    }
                    refresh();
                }
            }

            @Override
            public void onError(String desc) {

            }
        });

    }

    /**
     * Chooses what the address bar shows. A null locationInfo hides only the overlay. A
     * user-chosen place or a non-empty location hides both overlay and prompt. Otherwise user_info
     * from the index decides: a default address is shown and stored, coordinates without an
     * address are resolved, and nothing usable shows the prompt.
     */
    private void refreshLocation() {
        if (locationInfo == null) {
            mBinding.viewBg.setVisibility(View.GONE);
            return;
        }
        if (locationInfo.isUserDiv) {
            mBinding.viewBg.setVisibility(View.GONE);
            mBinding.llEmptyAddress.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(locationInfo.location)) {
            if (index != null && index.user_info != null) {
                if (TextUtils.isEmpty(index.user_info.default_address)) {
                    if (!TextUtils.isEmpty(index.user_info.lat) && !TextUtils.isEmpty(index.user_info.lon)) {
                        // Stops a reload loop: getAddress sets lat and lng to these values and
                        // refreshes, so when refreshLocation runs again after that load the values
                        // match and getAddress is not called again.
                        if (!(index.user_info.lat.equals(lat) && index.user_info.lon.equals(lng))) {
                            getAddress(index.user_info.lat, index.user_info.lon);
                        }
                    } else {
                        mBinding.llEmptyAddress.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A default address updates the label and the global coordinates but not the
                    // lat and lng fields, so the list query is not changed here.
                    mBinding.tvLocation.setText(index.user_info.default_address);
                    AppApplication.initLocation(index.user_info.lon, index.user_info.lat);
                    if (!TextUtils.isEmpty(index.user_info.lat) && !TextUtils.isEmpty(index.user_info.lon)) {
                        Constant.mLat = index.user_info.lat;
                        Constant.mLng = index.user_info.lon;
                    }
                    mBinding.viewBg.setVisibility(View.GONE);
                    mBinding.llEmptyAddress.setVisibility(View.GONE);
                }
            } else {
                mBinding.viewBg.setVisibility(View.GONE);
                mBinding.llEmptyAddress.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.viewBg.setVisibility(View.GONE);
            mBinding.llEmptyAddress.setVisibility(View.GONE);
        }
    }


    /**
     * Runs on the main thread. A shopping event collapses the app bar. A user-info update redraws
     * the avatar. A login change also clears the coordinates and reloads. A location event stores
     * the new place and, when it has no text, falls back to user_info from the index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(IEvent event) {
        if (event instanceof ShoppingEvent) {
            mBinding.appBar.setExpanded(false);
        } else if (event instanceof UpdateUserInfoEvent) {
            refreshHead();
        } else if (event instanceof LoginChangeEvent) {
            refreshHead();
            // Coordinates are cleared before refresh, so the reload after a login change is sent
            // without them.
            lat = "";
            lng = "";
            refresh();
        } else if (event instanceof RefreshLocationEvent) {
            locationInfo = ((RefreshLocationEvent) event).location;
            if (locationInfo == null || TextUtils.isEmpty(locationInfo.location)) {
                // If no index has loaded yet, nothing is shown or requested.
                if (index != null) {
                    if (index.user_info != null) {
                        if (TextUtils.isEmpty(index.user_info.default_address)) {
                            // Unlike refreshLocation, this resolves the user_info coordinates
                            // without first comparing them with the current ones.
                            getAddress(index.user_info.lat, index.user_info.lon);
                        } else {
                            mBinding.tvLocation.setText(index.user_info.default_address);
                            if (!TextUtils.isEmpty(index.user_info.lat) && !TextUtils.isEmpty(index.user_info.lon)) {
                                // Coordinates are kept only when both are present; the list
                                // reloads either way, with the default address shown.
                                lat = index.user_info.lat;
                                lng = index.user_info.lon;
                                AppApplication.initLocation(index.user_info.lon, index.user_info.lat);
                                Constant.mLat = index.user_info.lat;
                                Constant.mLng = index.user_info.lon;
                            }
                            refresh();
                        }
                    } else {
                        mBinding.viewBg.setVisibility(View.GONE);
                        mBinding.llEmptyAddress.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // An explicit location only updates the label and hides the overlays; it does not
                // reload the list.
                mBinding.tvLocation.setText(locationInfo.location);
                mBinding.viewBg.setVisibility(View.GONE);
                mBinding.llEmptyAddress.setVisibility(View.GONE);
            }
        }
    }


    @Override
    protected boolean isRegisterEvent() {
        return true;
    }
}
