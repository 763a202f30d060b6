/*
 * Shows keyword search results for takeout shops in a paged list inside SearchResultActivity, with
 * two quick chips, a sort popup and a category popup that narrow the search. initView wires the
 * list and listeners, and loadData starts the first search and fetches the filter options that
 * build the popups and chip labels. Every filter change updates the string fields, then calls
 * refresh, which resets page to 1 and calls request. request posts the keyword, filters and
 * optional coordinates, and its callbacks drop replies whose page no longer matches. New keywords
 * come from the activity's edit text on resume or from EventBus events matched by fragmentIndex,
 * and address events replace the static coordinates.
 */
package com.bs.feifubao.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.SearchResultActivity;
import com.bs.feifubao.adapter.TakeoutSearchAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.buried_points.FDCTMConst;
import com.bs.feifubao.databinding.FragmentTakeoutSearchBinding;
import com.bs.feifubao.dialog.BSPopupWindowsTitle;
import com.bs.feifubao.entity.AllSearchResp;
import com.bs.feifubao.entity.FoodFilterResp;
import com.bs.feifubao.entity.MainLocationInfo;
import com.bs.feifubao.event.ChangeSearchAddressEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.TreeVO;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.ViewUtils;
import com.bs.feifubao.utils.WidthHigthUtil;
import com.bs.feifubao.view.KLTakeoutTabLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * @description : 搜索外卖
 */
public class AllTakeoutSearchFragment extends NewBaseFragment<FragmentTakeoutSearchBinding> {

    /**
     * Sent as the search keyword; when it is blank, request sends nothing and only shows the
     * no-data view if the list is empty.
     */
    private String keyWord = "";

    /**
     * The index stored here is read back in initView, defaulting to 1, and onEvent uses it so a
     * tab reacts only to its own code, e.g. index 2 listens for "search_result_activity_action2".
     */
    public static AllTakeoutSearchFragment newInstance(int fragmentIndex) {
        AllTakeoutSearchFragment fragment = new AllTakeoutSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fragmentIndex", fragmentIndex);
        fragment.setArguments(bundle);

        return fragment;
    }

    private TakeoutSearchAdapter adapter;
    private LinearLayoutManager manager;
    private final String TYPE_DEFAULT = "0";
    /**
     * An empty string means the filter is not applied; these values are sent unchanged with every
     * request.
     */
    private String classId = "";
    private String sortType = "";
    private String mainType = "0";
    private String is_cod = "";
    private String is_pickup = "";
    /**
     * One-based page number, raised by load-more, reset by refresh and stepped back when a later
     * page fails or is empty.
     */
    private int page = 1;
    private int fragmentIndex = 1;
    /**
     * Makes onResume skip its keyword check on the first resume, so only later resumes can trigger
     * a reload.
     */
    private boolean mFirstLoad = true;

    private BSPopupWindowsTitle mFilterPop1, mFilterPop2;
    private FoodFilterResp.FoodFilter foodFilter;
    /**
     * Taken from the first two entries of the sort list, or else from order_types entries with ids
     * "2" and "7"; when set, the two chips send that id as the sort instead of the pickup or
     * cash-on-delivery flag.
     */
    private FoodFilterResp.Filter starsFilter, distanceFilter;

    @Override
    public void initView(Bundle savedInstanceState) {
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            keyWord = bundle.getString("keyword");
        }
        if (getArguments() != null) {
            fragmentIndex = getArguments().getInt("fragmentIndex",1);
        }
        adapter = new TakeoutSearchAdapter();
        adapter.setRefererUrl(FDCTMConst.AppSearchResultTabTakeout);
        adapter.setHideTakeoutIcon(true);
        manager = new LinearLayoutManager(getContext());
        adapter.setLoadMoreView(new KLTakeoutTabLoadMoreView());
        adapter.setOnLoadMoreListener(() -> {
            page++;
            request();
        }, mBinding.rvDelivery);
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> refresh());

        mBinding.rvDelivery.setLayoutManager(manager);
        mBinding.rvDelivery.setAdapter(adapter);

        // The activity's current search text replaces the intent extra read above; this cast
        // requires the host to be SearchResultActivity.
        keyWord = ((SearchResultActivity) mContext).editText.getText().toString().trim();

        // Coordinates are taken only when the stored location text is non-empty; otherwise the
        // static values already held stay in use.
        locationInfo = AppApplication.getInstance().getSearchLocationInfo();
        if (locationInfo != null) {
            if (!TextUtils.isEmpty(locationInfo.location)) {
                mLat = locationInfo.lat;
                mLng = locationInfo.lng;
            }
        }

        // The popups exist only after loadFilter succeeds, so until then the tap does nothing; the
        // arrow turns up (orange when selected) and the dismiss callback turns it back down.
        mBinding.llSort1.setOnClickListener(view -> {
            if (null != mFilterPop1) {
                mFilterPop1.showAsDropDown(view);
                int imgId = R.drawable.icon_up_grey2;
                if (mBinding.tvSort1.isSelected()) {
                    imgId = R.drawable.icon_up_orange;
                }
                ViewUtils.setDrawableRight(mBinding.tvSort1, imgId, 0, true);
            }
        });

        mBinding.llSort2.setOnClickListener(view -> {
            if (null != mFilterPop2) {
                mFilterPop2.showAsDropDown(view);
                int imgId = R.drawable.icon_up_grey2;
                if (mBinding.tvSort2.isSelected()) {
                    imgId = R.drawable.icon_up_orange;
                }
                ViewUtils.setDrawableRight(mBinding.tvSort2, imgId, 0, true);
            }
        });

        // If a sort option backs this chip it acts as that sort with the pickup flag cleared,
        // otherwise it becomes the pickup filter with no sort; the cash-on-delivery flag is always
        // cleared so only one chip applies.
        mBinding.tvSearchPickup.setOnClickListener(view -> {
            if (null != starsFilter) {
                is_pickup = "";
                sortType = starsFilter.id + "";
            } else {
                is_pickup = "1";
                sortType = "";
            }
            is_cod = "";
            selectSearch(0);
            refresh();
        });

        // Mirror of the pickup chip: either the second sort option or the cash-on-delivery flag,
        // with the pickup flag cleared.
        mBinding.tvSearchCod.setOnClickListener(view -> {
            if (null != distanceFilter) {
                is_cod = "";
                sortType = distanceFilter.id + "";
            } else {
                is_cod = "1";
                sortType = "";
            }
            is_pickup = "";
            selectSearch(1);
            refresh();
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // The search and the filter-options fetch run side by side; the first search does not wait
        // for the popups.
        showProgressDialog();
        refresh();
        loadFilter();
    }

    /**
     * Index 3 selects the sort popup label and deselects both chips; index 0 or 1 deselects it,
     * resets its arrow to grey and restores its text to the first order type. The category label
     * is never touched here.
     */
    private void selectSearch(int index) {
        // 0平台自提,1是否货到付款,3筛选
        mBinding.tvSearchPickup.setSelected(index == 0);
        mBinding.tvSearchCod.setSelected(index == 1);
        mBinding.tvSort1.setSelected(index == 3);
        if (index == 0 || index == 1) {
            ViewUtils.setDrawableRight(mBinding.tvSort1, R.drawable.icon_down_grey2, 0, true);
            if (null != foodFilter && null != foodFilter.order_types && !foodFilter.order_types.isEmpty()) {
                mBinding.tvSort1.setText(foodFilter.order_types.get(0).value);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String key = ((SearchResultActivity) mContext).editText.getText().toString().trim();
        if (!mFirstLoad) {
            if (!keyWord.equals(key)) {
                showProgressDialog();
                keyWord = key;
                refresh();
            }
        }
        mFirstLoad = false;
    }

    private void loadFilter() {
        Map<String, Object> map = new HashMap<>();
        // On error only a toast is shown, so the popups stay null and their labels do nothing.
        NewHttpUtils.get(mContext, "/api/takeout/getFilterOptions", map, FoodFilterResp.class, new Callback<FoodFilterResp>() {

            @Override
            public void onSuccess(FoodFilterResp resp) {
                if (resp != null && resp.data != null) {
                    foodFilter = resp.data;
                    // initSortTypes runs before initFilterPop1 so the fallback to order_types ids
                    // "2" and "7" only fills chips the sort list left empty; the chip labels are
                    // set after both.
                    initSortTypes();
                    initFilterPop1();
                    initFilterPop2();

                    if (null != starsFilter)
                        mBinding.tvSearchPickup.setText(starsFilter.value);
                    if (null != distanceFilter)
                        mBinding.tvSearchCod.setText(distanceFilter.value);
                }
            }

            @Override
            public void onError( String message) {
                ToastUtils.show(message);
            }
        });
    }

    /**
     * The first entry becomes starsFilter and the second distanceFilter; later entries are
     * ignored, and a one-entry list leaves distanceFilter null.
     */
    private boolean initSortTypes() {
        List<FoodFilterResp.Filter> sorts = foodFilter.sort;
        if (null == sorts)
            return true;

        for (int i = 0; i < sorts.size(); i++) {
            if (i == 0) {
                starsFilter = sorts.get(i);
            } else if (i == 1) {
                distanceFilter = sorts.get(i);
            }
        }
        return false;
    }

    private void initFilterPop1() {
        // Built once; a later successful filter load does not rebuild an existing popup.
        if (null == mFilterPop1) {
            List<TreeVO> mTreeVOS = new ArrayList<>();
            for (FoodFilterResp.Filter type : foodFilter.order_types) {
                TreeVO vo = new TreeVO();
                vo.setName(type.value);
                vo.setType(type.id);
                if (null == starsFilter && "2".equals(type.id)) {
                    starsFilter = type;
                }

                if (null == distanceFilter && "7".equals(type.id)) {
                    distanceFilter = type;
                }
                mTreeVOS.add(vo);
            }

            (mFilterPop1 = new BSPopupWindowsTitle(getActivity(), mTreeVOS, treeVO -> {
                // Choosing a sort clears both chip flags and marks the sort label as the selected
                // option through selectSearch(3).
                sortType = treeVO.getType() + "";
                mBinding.tvSort1.setText(treeVO.getName());

                is_cod = "";
                is_pickup = "";
                selectSearch(3);
                refresh();
            }, WidthHigthUtil.getScreenHigh(mContext) / 3)).setDismissCallBack(() -> {
                int imgId = R.drawable.icon_down_grey2;
                if (mBinding.tvSort1.isSelected()) {
                    imgId = R.drawable.icon_down_orange;
                }
                ViewUtils.setDrawableRight(mBinding.tvSort1, imgId, 0, true);
            });
        }
    }

    private void initFilterPop2() {
        if (null == mFilterPop2) {
            List<TreeVO> mTreeVOS = new ArrayList<>();
            for (FoodFilterResp.Filter type : foodFilter.class_lists) {
                TreeVO vo = new TreeVO();
                vo.setName(type.value);
                vo.setType(type.id);
                mTreeVOS.add(vo);
            }

            (mFilterPop2 = new BSPopupWindowsTitle(getActivity(), mTreeVOS, treeVO -> {
                // The category is independent of the chips and sort: classId stays set across sort
                // changes and the label stays selected.
                classId = treeVO.getType() + "";
                mBinding.tvSort2.setText(treeVO.getName());
                mBinding.tvSort2.setSelected(true);
                refresh();
            }, WidthHigthUtil.getScreenHigh(mContext) / 3)).setDismissCallBack(() -> {
                int imgId = R.drawable.icon_down_grey2;
                if (mBinding.tvSort2.isSelected()) {
                    imgId = R.drawable.icon_down_orange;
                }
                ViewUtils.setDrawableRight(mBinding.tvSort2, imgId, 0, true);
            });
        }
    }

    private void refresh() {
        page = 1;
        request();
    }

    private void request() {
        adapter.setKeyWord(keyWord);
        // The adapter receives the keyword even when no request follows.
        if (TextUtils.isEmpty(keyWord.trim())) {
            dismissDialog();
            if (adapter != null && adapter.getData().isEmpty()) {
                mBinding.layoutNoData.layoutNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyWord);
        map.put("biz_type", "takeout");
        map.put("page", page);
        map.put("is_cod", is_cod);
        map.put("is_pickup", is_pickup);
        map.put("category_id", classId);
        map.put("sort", sortType);
        // Captured so the callbacks can tell whether page moved on while this request was in
        // flight.
        final int requestPage = page;
        // Coordinates are sent only when both are present, under the keys "lat" and "lon".
        if (!TextUtils.isEmpty(mLat) && !TextUtils.isEmpty(mLng)) {
            map.put("lat", mLat);
            map.put("lon", mLng);
        }

        NewHttpUtils.post(getContext(), "apiv1/app.Search/index", map, AllSearchResp.class, new Callback<AllSearchResp>() {
            @Override
            public void onSuccess(AllSearchResp allSearchResp) {
                // A reply for a superseded page is dropped: if page 3 is loading and the user
                // pulls to refresh, page becomes 1, so the page-3 reply (requestPage 3) is
                // ignored.
                if (requestPage != page) {
                    return;
                }
                adapter.loadMoreComplete();
                dismissDialog();
                if (allSearchResp != null && allSearchResp.data != null && allSearchResp.data.size() > 0) {
                    mBinding.layoutNoData.layoutNoData.setVisibility(View.GONE);
                    // The first page replaces the list and scrolls to the top; later pages are
                    // appended.
                    if (page == 1) {
                        adapter.setNewData(allSearchResp.data);
                        mBinding.rvDelivery.scrollToPosition(0);
                    } else {
                        adapter.addData(allSearchResp.data);
                    }
                } else {
                    // An empty first page clears the list and shows no-data; an empty later page
                    // tells the adapter there is nothing more to load.
                    if (page == 1) {
                        mBinding.layoutNoData.layoutNoData.setVisibility(View.VISIBLE);
                        adapter.setNewData(null);
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onError(String message) {
                if (requestPage != page) {
                    return;
                }
                ToastUtils.show(message);
                dismissDialog();
                if (page == 1) {
                    mBinding.layoutNoData.layoutNoData.setVisibility(View.VISIBLE);
                    adapter.setNewData(null);
                    adapter.loadMoreComplete();
                } else {
                    // The loaded rows stay; the footer asks for a tap to try the page again.
                    adapter.loadMoreFail();
                }
                // Stepping back lets the next load-more ask for the same page again: page 3 fails,
                // page becomes 2, and the retry raises it to 3.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onEmpty() {
                super.onEmpty();
                dismissDialog();
                adapter.loadMoreComplete();
                if (page > 1) {
                    page--;
                    adapter.loadMoreEnd();
                }
            }
        });
    }

    /**
     * Stops the progress dialog and both refresh-layout indicators, whichever one started the
     * request.
     */
    private void dismissDialog() {
        dismissProgressDialog();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel eventBusModel) {
        // Only events whose code ends with this tab's index change its keyword; the event object
        // is expected to be a String.
        if (eventBusModel.getCode().equals("search_result_activity_action" + fragmentIndex)) {
            keyWord = (String) eventBusModel.getObject();
            refresh();
        }
    }

    /**
     * Static, so every instance of this fragment shares the same coordinates, and a value set by
     * one tab is used by the others.
     */
    public static String mLat = "", mLng = "";
    private MainLocationInfo locationInfo;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchAddressEvent(ChangeSearchAddressEvent event) {
        if (null != event) {
            mLat = event.getLat();
            mLng = event.getLng();
            refresh();
        }
    }
}
