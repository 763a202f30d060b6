/*
 * Shows group-buy search results as a paged list inside the host search screen. The keyword comes
 * from the host activity's search box and the coordinates from the app's saved search location. A
 * config request supplies the sort and category options for two dropdown popups, and picking an
 * option reloads from the first page. request posts keyword, page, category, sort and optional
 * coordinates, then replaces or appends list data depending on the page. Event-bus messages update
 * the keyword or location and also restart from page one.
 */
package com.bs.feifubao.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.SearchResultActivity;
import com.bs.feifubao.adapter.AllSearchAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.buried_points.FDCTMConst;
import com.bs.feifubao.databinding.FragmentGroupBuySearchBinding;
import com.bs.feifubao.dialog.BSPopupWindowsTitle;
import com.bs.feifubao.entity.AllSearchResp;
import com.bs.feifubao.entity.GroupBuySearchCategory;
import com.bs.feifubao.entity.GroupBuySearchConfig;
import com.bs.feifubao.entity.GroupBuySearchConfigVO;
import com.bs.feifubao.entity.GroupBuySort;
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

public class AllGroupBuySearchFragment extends NewBaseFragment<FragmentGroupBuySearchBinding> {
    private String keyWord = "";
    private AllSearchAdapter adapter;
    private LinearLayoutManager manager;
    /**
     * Initial value for sortType and mainType, sent as the default sort until the user picks an
     * option.
     */
    private final String TYPE_DEFAULT = "0";
    /**
     * Stays empty until a category is chosen, and is sent as category_id even when empty.
     */
    private String classId = "";
    private String sortType = TYPE_DEFAULT;
    private String mainType = TYPE_DEFAULT;
    private GroupBuySearchConfig foodFilter;
    private BSPopupWindowsTitle mFilterPop1, mFilterPop2;
    private MainLocationInfo locationInfo;
    /**
     * Static, so every instance shares the latest coordinates; lat and lon are only sent when both
     * are non-empty.
     */
    public static String mLat = "";
    public static String mLng = "";

    /**
     * One-based page counter: load-more raises it before requesting, refresh resets it to 1, and
     * failed or empty later pages lower it again.
     */
    private int page = 1;
    /**
     * Suffix for the event code this instance reacts to, e.g. index 2 matches
     * "search_result_activity_action2".
     */
    private int fragmentIndex = 2;

    /**
     * Stores the index in the arguments so initView can read it back after the fragment is
     * recreated.
     */
    public static AllGroupBuySearchFragment newInstance(int fragmentIndex1) {
        AllGroupBuySearchFragment fragment = new AllGroupBuySearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fragmentIndex", fragmentIndex1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Any keyword from the intent extras is replaced further down by the search box text.
        Bundle data = getActivity().getIntent().getExtras();
        if (null != data) {
            keyWord = data.getString("keyword");
        }
        if (getArguments() != null) {
            fragmentIndex = getArguments().getInt("fragmentIndex", 2);
        }
        adapter = new AllSearchAdapter();
        adapter.setRefererUrl(FDCTMConst.AppSearchResultTabGroupBuy);
        adapter.setHideGroupBuyIcon(true);
        manager = new LinearLayoutManager(getContext());
        mBinding.rvDelivery.setLayoutManager(manager);
        mBinding.rvDelivery.setAdapter(adapter);
        adapter.setLoadMoreView(new KLTakeoutTabLoadMoreView());

        // Paging is driven by the adapter: reaching the list end bumps page and fetches the next
        // batch with the current filters.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                request();
            }
        }, mBinding.rvDelivery);

        // Only pull-to-refresh uses the refresh layout; its own load-more is off so it does not
        // compete with the adapter's.
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });

        // Requires the host to be SearchResultActivity; the box's trimmed text becomes the keyword
        // used by the first load.
        keyWord = ((SearchResultActivity) mContext).editText.getText().toString().trim();

        locationInfo = AppApplication.getInstance().getSearchLocationInfo();
        // Coordinates are taken only when the saved location has a non-empty location string;
        // otherwise the earlier static values remain.
        if (locationInfo != null && !TextUtils.isEmpty(locationInfo.location)) {
            mLat = locationInfo.lat;
            mLng = locationInfo.lng;
        }
    }


    @Override
    public void loadData() {
        super.loadData();
        // The first results page and the filter config load in parallel; the dialog is closed by
        // request's callbacks.
        showProgressDialog();
        refresh();
        loadFilter();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The popup exists only after the filter config arrives, so clicks before then do nothing;
        // the arrow turns up, orange if a sort is already chosen.
        mBinding.tvSort1.setOnClickListener(v -> {
            if (mFilterPop1 != null) {
                mFilterPop1.showAsDropDown(v);
                int resid;
                resid = mBinding.tvSort1.isSelected() ? R.drawable.icon_up_orange : R.drawable.icon_up_grey2;
                ViewUtils.setDrawableRight(mBinding.tvSort1, resid, 0, true);
            }
        });
        mBinding.tvSort2.setOnClickListener(v -> {
            if (mFilterPop2 != null) {
                mFilterPop2.showAsDropDown(v);
                int resid;
                resid = mBinding.tvSort2.isSelected() ? R.drawable.icon_up_orange : R.drawable.icon_up_grey2;
                ViewUtils.setDrawableRight(mBinding.tvSort2, resid, 0, true);
            }
        });
    }

    /**
     * 选中搜索
     */
    private void selectSearch(int index) {
        // Index 3 stands for the sort popup and 4 for the category popup; only the matching tab
        // stays selected and the other's arrow is reset to grey down.
        mBinding.tvSort1.setSelected(index == 3);
        mBinding.tvSort2.setSelected(index == 4);
        if (index == 4) {//退出第一个筛选
            ViewUtils.setDrawableRight(mBinding.tvSort1, R.drawable.icon_down_grey2, 0, true);
        } else if (index == 3) {//退出第二个筛选
            ViewUtils.setDrawableRight(mBinding.tvSort2, R.drawable.icon_down_grey2, 0, true);
        }
    }

    /**
     * Lets onResume skip its first call, since loadData already fetched with the same keyword.
     */
    private boolean mFirstLoad = true;

    @Override
    public void onResume() {
        super.onResume();
        //不是第1次加载
        String newKeyword = ((SearchResultActivity) mContext).editText.getText().toString().trim();
        // Later resumes refetch only when the search box text differs from the keyword last used.
        if (!mFirstLoad && !keyWord.equals(newKeyword)) {
            showProgressDialog();
            keyWord = newKeyword;
            refresh();
        }
        mFirstLoad = false;
    }

    private void loadFilter() {
        // Sends no parameters; the sort tab row stays hidden unless the config returns data.
        NewHttpUtils.get(mContext, "apiv1/app.group_buy.index/searchConf", new HashMap<String, Object>(), GroupBuySearchConfigVO.class, new Callback<GroupBuySearchConfigVO>() {
            @Override
            public void onSuccess(GroupBuySearchConfigVO response) {
                if (response != null && response.getData() != null) {
                    mBinding.llTabSort.setVisibility(View.VISIBLE);
                    foodFilter = response.getData();
                    initFilterPop1();
                    initFilterPop2();
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.show(message);
            }
        });
    }

    /**
     * 初始化筛选，所有
     */
    private void initFilterPop2() {
        // The null guard builds each popup once, even if the config is loaded again.
        if (mFilterPop2 == null) {
            List<TreeVO> list = new ArrayList<>();
            for (GroupBuySearchCategory item : foodFilter.getCategory()) {
                TreeVO vo = new TreeVO();
                vo.setName(item.getName());
                // Ids are turned into strings so the chosen item's type can be sent directly as
                // category_id.
                vo.setType(item.getId() + "");
                list.add(vo);
            }
            // The list height is capped at one third of the screen height; a pick stores the id,
            // shows its name on the tab and reloads from page one.
            mFilterPop2 = new BSPopupWindowsTitle(getActivity(), list, item -> {
                classId = item.getType() + "";
                mBinding.tvSort2.setText(item.getName());
                mBinding.tvSort2.setSelected(true);
                selectSearch(4);
                refresh();
            }, WidthHigthUtil.getScreenHigh(mContext) / 3);
            mFilterPop2.setDismissCallBack(new BSPopupWindowsTitle.DismissCallBack() {
                @Override
                public void dismiss() {
                    int resid;
                    // When the popup closes the arrow points down again, orange if a category is
                    // chosen, grey otherwise.
                    resid = mBinding.tvSort2.isSelected() ? R.drawable.icon_down_orange : R.drawable.icon_down_grey2;
                    ViewUtils.setDrawableRight(mBinding.tvSort2, resid, 0, true);
                }
            });
        }

    }

    /**
     * 初始化筛选，排序
     */
    private void initFilterPop1() {
        if (mFilterPop1 == null) {
            List<TreeVO> list = new ArrayList<>();
            for (GroupBuySort item : foodFilter.getSort()) {
                TreeVO vo = new TreeVO();
                vo.setName(item.getName());
                vo.setType(item.getId() + "");
                list.add(vo);
            }
            mFilterPop1 = new BSPopupWindowsTitle(getActivity(), list, item -> {
                // The chosen sort id replaces the default "0" and is sent as the sort parameter.
                sortType = item.getType() + "";
                mBinding.tvSort1.setText(item.getName());
                mBinding.tvSort1.setSelected(true);
                selectSearch(3);
                refresh();
            }, WidthHigthUtil.getScreenHigh(mContext) / 3);
            mFilterPop1.setDismissCallBack(new BSPopupWindowsTitle.DismissCallBack() {
                @Override
                public void dismiss() {
                    int resid;
                    // Same dismiss handling as the category popup, applied to the sort tab.
                    resid = mBinding.tvSort1.isSelected() ? R.drawable.icon_down_orange : R.drawable.icon_down_grey2;
                    ViewUtils.setDrawableRight(mBinding.tvSort1, resid, 0, true);
                }
            });
        }

    }

    private void refresh() {
        // Every filter, keyword or location change comes through here so results always restart at
        // the first page.
        page = 1;
        request();
    }

    private void request() {
        adapter.setKeyWord(keyWord);
        // A blank keyword sends no request: indicators stop, and the empty view appears only if
        // the list holds nothing, so older results stay visible.
        if (TextUtils.isEmpty(keyWord.trim())) {
            dismissDialog();
            if (null != adapter && adapter.getData().isEmpty()) {
                mBinding.layoutNoData.layoutNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyWord);
        map.put("biz_type", "groupbuy");
        map.put("page", page);
        map.put("category_id", classId);//分类id
        map.put("sort", sortType);
        // Lat and lon are added only as a pair; with either missing the search runs without
        // location.
        if (!TextUtils.isEmpty(mLat) && !TextUtils.isEmpty(mLng)) {
            map.put("lat", mLat);
            map.put("lon", mLng);
        }
        NewHttpUtils.post(getContext(), "apiv1/app.Search/index", map, AllSearchResp.class, new Callback<AllSearchResp>() {
            @Override
            public void onSuccess(AllSearchResp response) {
                // Completing load-more first lets the adapter accept a further load-more trigger
                // whatever the result.
                adapter.loadMoreComplete();
                dismissDialog();
                if (response != null && response.data != null && response.data.size() > 0) {
                    mBinding.layoutNoData.layoutNoData.setVisibility(View.GONE);
                    for (AllSearchResp.AllSearch item : response.data) {
                        // Items returned without a biz type are tagged "groupbuy" before the
                        // adapter binds them.
                        if (TextUtils.isEmpty(item.biz_type)) {
                            item.biz_type = "groupbuy";
                        }
                    }
                    // Page 1 replaces the list and scrolls back to the top; later pages are
                    // appended below the existing rows.
                    if (page == 1) {
                        adapter.setNewData(response.data);
                        mBinding.rvDelivery.scrollToPosition(0);

                    } else {
                        adapter.addData(response.data);
                    }
                } else {
                    // No rows on page 1 clears the list and shows the empty view; no rows on a
                    // later page ends paging.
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
                ToastUtils.show(message);
                dismissDialog();
                // On page 1 an error clears old rows and shows the empty view; on later pages the
                // rows already shown stay.
                if (page == 1) {
                    mBinding.layoutNoData.layoutNoData.setVisibility(View.VISIBLE);
                    adapter.setNewData(null);
                }
                adapter.loadMoreComplete();
                // Rolls back the failed page, e.g. a failed load of page 3 leaves page at 2, so
                // the next scroll asks for page 3 again.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onEmpty() {
                super.onEmpty();
                adapter.loadMoreComplete();
                // An empty later page is rolled back and paging ends; on page 1 only load-more is
                // completed.
                if (page > 1) {
                    page--;
                    adapter.loadMoreEnd();
                }
            }
        });
    }

    /**
     * Stops the progress dialog together with both refresh-layout indicators, so every finished
     * request ends with no spinner left running.
     */
    private void dismissDialog() {
        dismissProgressDialog();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel model) {
        // Only events whose code ends with this fragment's index apply, so each result tab handles
        // its own keyword change.
        if (model.getCode().equals("search_result_activity_action" + fragmentIndex)) {
            keyWord = (String) model.getObject();
            refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchAddressEvent(ChangeSearchAddressEvent event) {
        if (event != null) {
            // Because mLat and mLng are static, the new address affects every instance's next
            // request, not just this one.
            mLat = event.getLat();
            mLng = event.getLng();
            refresh();
        }
    }

    @Override
    protected boolean isRegisterEvent() {
        // Makes the base class register this fragment with the event bus so both subscriber
        // methods receive events.
        return true;
    }
}
