/*
 * Runs a keyword search limited to the "taotao" business type and shows the hits in a two-column
 * grid, loading one page at a time. The keyword comes from the hosting SearchResultActivity's edit
 * text. A new search starts from page 1 when the keyword has changed at resume, when a matching
 * keyword event arrives, or when the search address changes. refresh resets the page and calls
 * request, which posts to the search endpoint; the callback replaces or appends rows and keeps
 * page in step when a call fails. The coordinates live in static fields, so every instance of this
 * fragment reads and writes the same pair.
 */
package com.bs.feifubao.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bs.feifubao.activity.SearchResultActivity;
import com.bs.feifubao.adapter.TaoSearchAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.buried_points.FDCTMConst;
import com.bs.feifubao.databinding.FragmentAllTaotaoSearchBinding;
import com.bs.feifubao.entity.MainLocationInfo;
import com.bs.feifubao.entity.TaoSearchResp;
import com.bs.feifubao.event.ChangeSearchAddressEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.view.KLTakeoutTabLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllTaoTaoSearchFragment extends NewBaseFragment<FragmentAllTaotaoSearchBinding> {
	private String keyWord = "";
	private TaoSearchAdapter adapter;
	/**
	 * 1-based page number sent with each request; 1 means the reply replaces the list, and higher
	 * values append to it.
	 */
	private int page = 1;
	/**
	 * Suffix of the EventBus code this instance answers to; it stays 4 when no argument is given.
	 */
	private int fragmentIndex = 4;
	/**
	 * Stays true until the first onResume has run, so that first resume does not start a second
	 * search.
	 */
	private boolean mFirstLoad = true;

	public AllTaoTaoSearchFragment() {
	}

	public static AllTaoTaoSearchFragment newInstance(int index) {
		AllTaoTaoSearchFragment fragment = new AllTaoTaoSearchFragment();

		Bundle args = new Bundle();
		// initView reads this back under the same key, with 4 as the default.
		args.putInt("fragmentIndex", index);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		//1、获取传递过来的keyword、来源界面
		Bundle extras = getActivity().getIntent().getExtras();
		if (extras != null) {
			keyWord = extras.getString("keyword");
		}
		if (getArguments() != null) {
			fragmentIndex = getArguments().getInt("fragmentIndex", 4);
		}

		//2. 初始化列表
		adapter = new TaoSearchAdapter();
		adapter.setRefererUrl(FDCTMConst.AppSearchResultTabSecondHand);
		mBinding.rvDelivery.setLayoutManager(new GridLayoutManager(getContext(), 2));
		mBinding.rvDelivery.setAdapter(adapter);
		adapter.setLoadMoreView(new KLTakeoutTabLoadMoreView());
		// The page is raised before the request is sent; a failed or empty answer lowers it again
		// in the callback.
		adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				page++;
				request();
			}
		}, mBinding.rvDelivery);
		// The refresh layout only handles pull-to-refresh; further pages come from the adapter's
		// load-more footer.
		mBinding.smartRefreshLayout.setEnableLoadMore(false);
		mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				refresh();
			}
		});
		//获取输入框的keyword
		keyWord = ((SearchResultActivity) mContext).editText.getText().toString().trim();
		// Coordinates come from the stored search location only when its location text is
		// non-empty; otherwise both are cleared, so request sends no lat/lon.
		locationInfo = AppApplication.getInstance().getSearchLocationInfo();
		if (locationInfo != null && !TextUtils.isEmpty(locationInfo.location)) {
			mLat = locationInfo.lat;
			mLng = locationInfo.lng;
		} else {
			mLat = "";
			mLng = "";
		}
	}

	@Override
	public void loadData() {
		super.loadData();
		showProgressDialog();
		refresh();
	}

	@Override
	protected boolean isRegisterEvent() {
		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
		String keyword = ((SearchResultActivity) mContext).editText.getText().toString().trim();
		// A later resume searches again only when the edit text no longer matches the last keyword
		// searched.
		if (!mFirstLoad && !keyWord.equals(keyword)) {
			showProgressDialog();
			keyWord = keyword;
			refresh();
		}
		mFirstLoad = false;
	}

	private void refresh() {
		page = 1;
		request();
	}

	private void request() {
		adapter.setKeyWord(keyWord);
		// A blank keyword sends nothing: the indicators close and the empty view appears only if
		// the list has no rows, so old results stay visible.
		if (TextUtils.isEmpty(keyWord.trim())) {
			dismissDialog();
			if (null != adapter && adapter.getData().isEmpty()) {
				mBinding.layoutNoData.layoutNoData.setVisibility(View.VISIBLE);
			}
			return;
		}
		Map<String, Object> params = new HashMap<>();
		params.put("keyword", keyWord);
		params.put("biz_type", "taotao");
		params.put("page", page);
		// Both coordinates must be present; if either one is missing, neither is sent.
		if (!TextUtils.isEmpty(mLat) && !TextUtils.isEmpty(mLng)) {
			params.put("lat", mLat);
			params.put("lon", mLng);
		}
		NewHttpUtils.post(getContext(), "apiv1/app.Search/index", params, TaoSearchResp.class, new Callback<TaoSearchResp>() {
			@Override
			public void onSuccess(TaoSearchResp data) {
				dismissDialog();
				adapter.loadMoreComplete();
				if (null != data && null != data.data && data.data.size() > 0) {
					mBinding.layoutNoData.layoutNoData.setVisibility(View.GONE);
					// Page 1 replaces the rows; later pages append to them.
					if (page == 1) {
						adapter.setNewData(data.data);
					} else {
						adapter.addData(data.data);
					}
				} else {
					// No rows on page 1 shows the empty state; on a later page it marks the end of
					// the list.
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
				// Rolls back the failed page so the retry asks for the same page: a failure on
				// page 3 leaves page at 2, and the next load-more raises it to 3 again.
				if (page > 1) {
					page--;
				}
			}

			@Override
			public void onEmpty() {
				super.onEmpty();
				adapter.loadMoreComplete();
				// An empty answer on page 2 or later steps back to the last filled page and ends
				// load-more.
				if (page > 1) {
					page--;
					adapter.loadMoreEnd();
				}
			}
		});
	}

	private void dismissDialog() {
		dismissProgressDialog();
		mBinding.smartRefreshLayout.finishRefresh();
		mBinding.smartRefreshLayout.finishLoadMore();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(EventBusModel event) {
		// Only events coded with this instance's fragmentIndex apply; for example, index 4 matches
		// "search_result_activity_action4". The event object must be a String keyword.
		if (event.getCode().equals("search_result_activity_action" + fragmentIndex)) {
			String keyword = (String) event.getObject();
			keyWord = keyword;
			refresh();
		}
	}

	private MainLocationInfo locationInfo;
	/**
	 * These are static, so an address change received by any instance changes the coordinates for
	 * all instances.
	 */
	public static String mLat = "";
	public static String mLng = "";

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onSearchAddressEvent(ChangeSearchAddressEvent event) {
		// The new coordinates replace the stored ones even when empty, and the current keyword is
		// searched again from page 1.
		if (event != null) {
			mLat = event.getLat();
			mLng = event.getLng();
			refresh();
		}
	}
}
