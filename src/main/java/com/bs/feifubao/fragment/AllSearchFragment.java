/*
 * Shows the "all" tab of search results as a paged list fetched from the search endpoint, with an
 * optional sort toggle, a single-choice filter popup and a location row whose coordinates go out
 * with each query. initView wires the views, then loadData shows a progress dialog and calls
 * refresh and loadFilter. Queries start only from refresh, which resets page to 1, or from the
 * adapter's load-more callback, which increments it. request builds parameters from the shared
 * fields keyWord, mSortParam, mFilterParamKey/Val and the static mLat/mLng. New keywords come from
 * the host activity's search box on resume or from an EventBus event, and new locations come from
 * ChangeSearchAddressEvent.
 */
package com.bs.feifubao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.SearchResultActivity;
import com.bs.feifubao.activity.food.SelectLocationActivity;
import com.bs.feifubao.adapter.AllSearchAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.buried_points.FDCTMConst;
import com.bs.feifubao.databinding.FragmentAllSearchBinding;
import com.bs.feifubao.dialog.BSPopupWindowsTitle;
import com.bs.feifubao.entity.AllSearchResp;
import com.bs.feifubao.entity.CommonFilterItem;
import com.bs.feifubao.entity.MainLocationInfo;
import com.bs.feifubao.entity.ResultSearchConfig;
import com.bs.feifubao.entity.Sortby;
import com.bs.feifubao.event.ChangeSearchAddressEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.AddressVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.TreeVO;
import com.bs.feifubao.utils.DebouncedOnClickListener;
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

public class AllSearchFragment extends NewBaseFragment<FragmentAllSearchBinding> {
    private String keyWord = "";
    private AllSearchAdapter adapter;
    /**
     * One-based page number. The error and empty callbacks step it back when above 1, so the next
     * load-more asks for the same page again.
     */
    private int page = 1;
    private LinearLayoutManager manager;
    private ResultSearchConfig mSearchConfig;
    private BSPopupWindowsTitle mFilterPop1;
    /**
     * An empty value means no "sort" parameter is sent. It holds the sort button's tag only while
     * that button is selected.
     */
    private String mSortParam = "";
    /**
     * Parameter name taken from the config's filter. It is sent paired with mFilterParamVal, and
     * only when that value is non-empty.
     */
    private String mFilterParamKey = "";
    private String mFilterParamVal = "";
    /**
     * Static, so every instance of this fragment shares the coordinates. request adds lat/lon only
     * when both are non-empty.
     */
    public static String mLat ="";
    public static String mLng ="";
    private MainLocationInfo locationInfo;

    /**
     * The config travels as a Serializable argument, and initView reads it back under the same
     * "SearchConfig" key.
     */
    public static AllSearchFragment newInstance(int index,ResultSearchConfig config) {
        AllSearchFragment fragment = new AllSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fragmentIndex",index);
        bundle.putSerializable("SearchConfig",config);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            keyWord = bundle.getString("keyword");
        }
        if (getArguments() != null) {
            mSearchConfig = (ResultSearchConfig) getArguments().getSerializable("SearchConfig");
        }
        adapter = new AllSearchAdapter();
        adapter.setLoadMoreView(new KLTakeoutTabLoadMoreView());
        // Increments page before requesting, so onSuccess appends the rows instead of replacing
        // the list.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                request();
            }
        }, mBinding.rvDelivery);
        adapter.setRefererUrl(FDCTMConst.AppSearchResultTabAll);
        manager = new LinearLayoutManager(getContext());
        mBinding.rvDelivery.setLayoutManager(manager);
        mBinding.rvDelivery.setAdapter(adapter);
        // The refresh layout handles only pull-to-refresh. Paging comes from the adapter's
        // load-more footer.
        mBinding.smartRefreshLayout.setEnableLoadMore(false);
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // Requires the host to be SearchResultActivity, or the cast throws. The search box text
        // replaces any keyword read from the intent above.
        keyWord = ((SearchResultActivity)mContext).editText.getText().toString().trim();
        // The sort bar is shown only when a config was passed, which is the same condition
        // loadFilter checks.
        if (mSearchConfig != null) {
            mBinding.clSortParent.setVisibility(View.VISIBLE);
        }
        // Does nothing until initFilterPop1 has built the popup. While it is open the arrow points
        // up, orange if a filter entry was chosen.
        mBinding.llSort1.setOnClickListener(view -> {
            if (mFilterPop1 != null) {
                mFilterPop1.showAsDropDown(view);
                int icon = mBinding.tvSort1.isSelected() ? R.drawable.icon_up_orange : R.drawable.icon_up_grey2;
                ViewUtils.setDrawableRight(mBinding.tvSort1, icon, 0, true);
            }
        });
        mBinding.llLocation.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), SelectLocationActivity.class);
            intent.putExtra("isFromHomeSelect",false);
            intent.putExtra("biz_type","all_search_result");
            startActivity(intent);
        });
        // Without cached location text, getAddress fills the label from Constant's coordinates and
        // leaves mLat/mLng as they were. Otherwise the cached coordinates are copied into them.
        locationInfo = AppApplication.getInstance().getLocationInfo();
        if (locationInfo == null ||TextUtils.isEmpty(locationInfo.location)){
            getAddress(Constant.mLat,Constant.mLng,false);
        }else {
            mBinding.tvLocation.setText(locationInfo.location);
            mLat = locationInfo.lat;
            mLng = locationInfo.lng;
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // Closed by dismissDialog, which every request callback and the blank-keyword early return
        // call.
        showProgressDialog();
        refresh();
        loadFilter();
    }
    private boolean mFirstLoad = true;
    @Override
    public void onResume() {
        super.onResume();
        String nEKeyword = ((SearchResultActivity)mContext).editText.getText().toString().trim();
        // mFirstLoad skips the first resume because loadData already queries. Later resumes
        // re-query only when the stored keyword is non-empty and differs from the box. For
        // example, stored "tea" with box "coffee" sets keyWord to "coffee" and reloads from page
        // 1.
        if (!mFirstLoad && !TextUtils.isEmpty(keyWord) && !keyWord.equals(nEKeyword)) {
            showProgressDialog();
            keyWord = nEKeyword;
            refresh();
        }
        mFirstLoad = false;
    }

    private void loadFilter() {
        if (mSearchConfig != null){
            initSortTypes();
            initFilterPop1();
            // The first filter entry is the default value and label.
            if (mSearchConfig != null && mSearchConfig.getCondition() != null && mSearchConfig.getCondition().getFilter() != null && !mSearchConfig.getCondition().getFilter().getList().isEmpty()) {
                mFilterParamVal = mSearchConfig.getCondition().getFilter().getList().get(0).getVal();
                mBinding.tvSort1.setText(mSearchConfig.getCondition().getFilter().getList().get(0).getName());
            }
        }
    }

    /**
     * Returns true when the config has no sort list and false otherwise.
     */
    private boolean initSortTypes() {
        Sortby sortby = mSearchConfig.getCondition().getSortby();
        if (sortby == null || sortby.getList() == null) {
            return true;
        }
        for (int index = 0; index < sortby.getList().size(); index++) {
            // Only the first sort entry is used. It becomes a toggle button whose tag carries the
            // value to send.
            if (index == 0) {
                CommonFilterItem item = sortby.getList().get(index);
                mBinding.tvSearchSortBy.setText(item.getName());
                mBinding.tvSearchSortBy.setTag(item.getVal());
                mBinding.tvSearchSortBy.setVisibility(View.VISIBLE);
                mBinding.tvSearchSortBy.setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        // Selecting the button sends its tag as the sort, and deselecting it
                        // clears the sort. Either way the filter goes back to its default, so a
                        // sort and a chosen filter never combine.
                        mBinding.tvSearchSortBy.setSelected(!mBinding.tvSearchSortBy.isSelected());
                        mSortParam = "";
                        if (mBinding.tvSearchSortBy.isSelected()) {
                            mSortParam = (String) mBinding.tvSearchSortBy.getTag();
                        }
                        resetFilter();
                        refresh();
                    }
                });
            }
        }
        return false;
    }
    /**
     * Puts the filter back on its first entry, unselected and with a grey down arrow. It returns
     * early when the config has no filter entries.
     */
    private void resetFilter(){
        if (mSearchConfig == null || mSearchConfig.getCondition() == null || mSearchConfig.getCondition().getFilter() == null || mSearchConfig.getCondition().getFilter().getList().isEmpty()) {
            return;
        }
        mFilterParamVal = mSearchConfig.getCondition().getFilter().getList().get(0).getVal();
        mBinding.tvSort1.setText(mSearchConfig.getCondition().getFilter().getList().get(0).getName());
        mBinding.tvSort1.setSelected(false);
        ViewUtils.setDrawableRight(mBinding.tvSort1, R.drawable.icon_down_grey2, 0, true);
    }
    /**
     * The popup is built once: the null check keeps later calls from creating another. Each filter
     * entry becomes a TreeVO whose type field carries the value.
     */
    private void initFilterPop1() {
        if (mSearchConfig.getCondition().getFilter() == null) {
            return;
        }
        mFilterParamKey = mSearchConfig.getCondition().getFilter().getKey();
        if (mFilterPop1 == null) {
            List<TreeVO> filterList = new ArrayList<>();
            for (CommonFilterItem item : mSearchConfig.getCondition().getFilter().getList()) {
                TreeVO treeVO = new TreeVO();
                treeVO.setName(item.getName());
                treeVO.setType(item.getVal());
                filterList.add(treeVO);
            }
            // Choosing an entry deselects the sort toggle and clears mSortParam, the reverse of
            // the sort button's reset.
            mFilterPop1 = new BSPopupWindowsTitle(getActivity(), filterList, selectTree -> {
                mFilterParamVal = selectTree.getType();
                mBinding.tvSort1.setText(selectTree.getName());
                mBinding.tvSort1.setSelected(true);
                mBinding.tvSearchSortBy.setSelected(false);
                mSortParam = "";
                refresh();
            }, WidthHigthUtil.getScreenHigh(mContext) / 3);
            // On dismiss the arrow turns back down, orange when a filter entry is selected and
            // grey otherwise.
            mFilterPop1.setDismissCallBack(new BSPopupWindowsTitle.DismissCallBack() {
                @Override
                public void dismiss() {
                    int icon = mBinding.tvSort1.isSelected() ? R.drawable.icon_down_orange : R.drawable.icon_down_grey2;
                    ViewUtils.setDrawableRight(mBinding.tvSort1, icon, 0, true);
                }
            });
        }
    }

    private void refresh() {
        page = 1;
        request();
    }

    private void request() {
        adapter.setKeyWord(keyWord);
        // A blank keyword makes no call. The empty-state view appears only when the list is
        // already empty, so rows already shown stay on screen.
        if (TextUtils.isEmpty(keyWord.trim())) {
            dismissDialog();
            if (adapter != null && adapter.getData().isEmpty()) {
                mBinding.layoutNoData.layoutNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        Map<String, Object> map = new HashMap<>();
        Log.e("AllSearchFragment", "request: keyWord = "+keyWord );
        map.put("keyword", keyWord);
        map.put("biz_type", "all");
        map.put("page", page);
        if (!TextUtils.isEmpty(mSortParam)) {
            map.put("sort", mSortParam);
        }
        if (!TextUtils.isEmpty(mFilterParamVal)) {
            // The name comes from the config's filter key, not a fixed string.
            map.put(mFilterParamKey, mFilterParamVal);
        }
        if (!TextUtils.isEmpty(mLat) && !TextUtils.isEmpty(mLng)) {
            map.put("lat", mLat);
            map.put("lon", mLng);
        }
        NewHttpUtils.post(getContext(), "apiv1/app.Search/index", map, AllSearchResp.class, new Callback<AllSearchResp>() {
            @Override
            public void onSuccess(AllSearchResp searchResp) {
                adapter.loadMoreComplete();
                dismissDialog();
                if (searchResp != null && searchResp.data != null && !searchResp.data.isEmpty()) {
                    mBinding.layoutNoData.layoutNoData.setVisibility(View.GONE);
                    // Page 1 replaces the rows and scrolls to the top, while later pages append.
                    // For example, a success with page 3 calls addData.
                    if (page == 1) {
                        adapter.setNewData(searchResp.data);
                        mBinding.rvDelivery.scrollToPosition(0);
                    } else {
                        adapter.addData(searchResp.data);
                    }
                } else {
                    // No rows on page 1 clears the list and shows the empty state. On a later page
                    // loadMoreEnd marks the list finished, and page is not stepped back here.
                    if (page == 1) {
                        mBinding.layoutNoData.layoutNoData.setVisibility(View.VISIBLE);
                        adapter.setNewData(null);
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
                dismissDialog();
                if (page == 1) {
                    mBinding.layoutNoData.layoutNoData.setVisibility(View.VISIBLE);
                    adapter.setNewData(null);
                    adapter.loadMoreComplete();
                } else {
                    // The loaded rows stay; the footer asks for a tap to try the page again.
                    adapter.loadMoreFail();
                }
                // Example: page 3 fails, so page becomes 2, and the footer's retry increments it
                // back to 3.
                if (page > 1) page--;
            }

            @Override
            public void onEmpty() {
                super.onEmpty();
                adapter.loadMoreComplete();
                dismissDialog();
                // On a later page this behaves like end of data, with page stepped back. On page 1
                // it shows the empty state.
                if (page > 1) {
                    page--;
                    adapter.loadMoreEnd();
                } else {
                    mBinding.layoutNoData.layoutNoData.setVisibility(View.VISIBLE);
                    adapter.setNewData(null);
                }
            }
        });
    }
    /**
     * Closes the progress dialog and stops both refresh-layout indicators, whatever the outcome.
     */
    private void dismissDialog(){
        dismissProgressDialog();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Reverse-geocodes the coordinates to a label and sends the longitude under both "lng" and
     * "lon". Success updates the label and the app's stored location, but mLat/mLng stay
     * unchanged. An error leaves the label as it was.
     */
    public void getAddress(String lat, String lng,boolean mUserChoice) {

        Map<String, Object> params = new HashMap<>();
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("lon", lng);
        NewHttpUtils.post(mContext, "index.php/wap/getAddress", params, AddressVO.class, new Callback<AddressVO>() {
            @Override
            public void onSuccess(AddressVO addressVO) {
                String address = addressVO.data.address;
                mBinding.tvLocation.setText(address);
                // Passes the longitude first, then the latitude.
                AppApplication.initLocation("" + lng, "" + lat);
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel event) {
        switch (event.getCode()) {
            // The host posts the new keyword with this code, and the list reloads from page 1. Any
            // other code is ignored.
            case "search_result_activity_action0":
                keyWord = (String) event.getObject();
                refresh();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchAddressEvent(ChangeSearchAddressEvent event) {
        if (event == null) {
            return;
        }
        // The label falls back from address to city to country, taking the first non-empty one.
        String address = event.getAddress();
        if (TextUtils.isEmpty(address)) {
            address = event.getCity();
        }
        if (TextUtils.isEmpty(address)) {
            address = event.getCountry();
        }
        mBinding.tvLocation.setText(address);
        // The new coordinates go into the shared statics before refresh, so this request and later
        // ones send them.
        mLat = event.getLat();
        mLng = event.getLng();
        refresh();
    }
}
