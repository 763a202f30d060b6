/*
 * Shows the article list for one class id, taken from the fragment arguments, as a two-column
 * staggered grid with a banner carousel and a recommended-news list. getHomeData sends a GET with
 * the page, the class id and, when known, the device coordinates. The shared listener parses the
 * reply and passes it to initRecyclerBom1, which resets the header parts only on page 1 and
 * appends articles on every page. Pull-to-refresh goes back to page 1 and turns load-more on
 * again; load-more raises the page. A failure or a missing network lowers the page again, so the
 * same page is retried.
 */
package com.bs.feifubao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.activity.life.ArticalDetailActivity;
import com.bs.feifubao.adapter.FiveAdapter;
import com.bs.feifubao.adapter.HomeHotSpotMultiItemAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseFragment;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.HomeHotSpotMultiItem;
import com.bs.feifubao.model.HouseJNBean;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.RoundImageCycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BSFiveContentFragment extends BSBaseFragment implements OnRefreshListener, OnLoadMoreListener {

	private SmartRefreshLayout smartRefreshLayout;

	/**
	 * recyclerContent holds the article grid, and rl_recommend_news holds the recommended-news
	 * list.
	 */
	private RecyclerView recyclerContent, rl_recommend_news;
	private FiveAdapter bomAdapter1;
	private RoundImageCycleView imageCycleView;

	@Override
	protected int getContentView() {
		return R.layout.bs_fragment_content;
	}

	@Override
	protected boolean isApplyEventBus() {
		return false;
	}

	/**
	 * The bundle must carry "classId", because initView reads the arguments without a null check.
	 */
	public static Fragment getInstance(Bundle bundle) {
		BSFiveContentFragment fragment = new BSFiveContentFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	private String classId;

	@Override
	protected void initView() {
		classId = getArguments().getString("classId");
		smartRefreshLayout = $(R.id.smartRefreshLayout);
		recyclerContent = $(R.id.recyclerContent);
		rl_recommend_news = $(R.id.rl_recommend_news);
		imageCycleView = view.findViewById(R.id.imageCycleView);
	}

	@Override
	protected void initData() {
		// A click opens the article detail, passing the id of the row at that position in the
		// adapter's list.
		bomAdapter1 = new FiveAdapter(getActivity(), new FiveAdapter.MyItemClickListener() {
			@Override
			public void onItemClick(View view, int postion) {
				Intent intent = new Intent(getActivity(), ArticalDetailActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("id", bomAdapter1.getNewList().get(postion).getId());
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
		recyclerContent.setAdapter(bomAdapter1);
		StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
		recyclerContent.setLayoutManager(staggeredGridLayoutManager);

		mAdapter = new HomeHotSpotMultiItemAdapter();
		this.rl_recommend_news.setLayoutManager(new LinearLayoutManager(getContext()));
		this.rl_recommend_news.setAdapter(mAdapter);
		// Type 0 rows open their url in a web view titled with the hot-spot label. Type 1 rows
		// open the screen named by the banner's adv_class, passing its id, url, keyword and
		// business type. Any other type does nothing.
		mAdapter.setOnItemClickListener((adapter1, view, position) -> {
			HomeHotSpotMultiItem item = mAdapter.getItem(position);
			if (item == null) return;
			if (item.getItemType() == 0) {
				WebViewActivity.start(getContext(), "热点", "", item.listBean.url, item.listBean.id);
			} else if (item.getItemType() == 1) {
				Bundle bundle = new Bundle();
				bundle.putString("id", item.advBanner.adv_id);
				bundle.putString("url", item.advBanner.adv_url);
				bundle.putString("keyword", item.advBanner.adv_key_word);
				bundle.putString("businessType", item.advBanner.adv_business_type);
				UIHelper.showActivity(getActivity(), bundle, item.advBanner.adv_class);
			}
		});
		getHomeData();
	}

	private void getHomeData() {
		// With no network nothing is sent: the indicators close and a raised page is rolled back,
		// so a load-more from 2 to 3 returns to 2.
		if (isNetWorkConnected(getActivity())) {
			HashMap<String, Object> params = new HashMap<>();
			params.put("page", this.page);
			params.put("class_id", classId);
			// Coordinates are added only when the application holds a device location.
			if (((AppApplication) getActivity().getApplication()).mDeviceLocation != null) {
				params.put("lat", ((AppApplication) getActivity().getApplication()).mDeviceLocation.getLatitude());
				params.put("lon", ((AppApplication) getActivity().getApplication()).mDeviceLocation.getLongitude());
			}
			// Request code 1001 is the only case the listener handles.
			FoodHttpDataUtils.newGet(getActivity(), "/index.php?s=/api/article/getList", params, listener, 1001);
		} else {
			dismissDialog();
			if (page > 1) page = page - 1;
		}
	}

	@Override
	protected void initListener() {
		smartRefreshLayout.setOnRefreshListener(this);
		smartRefreshLayout.setOnLoadMoreListener(this);
	}


	private void dismissDialog() {
		dismissProgressDialog();
		smartRefreshLayout.finishRefresh();
		smartRefreshLayout.finishLoadMore();
	}

	/**
	 * 1-based page; on page 1 the reply replaces the articles, banner and recommended news.
	 */
	private int page = 1;

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		page = page + 1;
		getHomeData();
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		page = 1;
		// Load-more may have been turned off when an earlier run reached its last page, so a
		// refresh turns it back on.
		smartRefreshLayout.setEnableLoadMore(true);
		getHomeData();
	}

	private HttpRequestListener<String> listener = new HttpRequestListener<String>() {

		@Override
		public void onSuccess(int requestCode, String response) {
			// The indicators close before parsing, whatever the result turns out to be.
			dismissDialog();
			switch (requestCode) {
				case 1001:
					HouseJNBean newsBean = JsonUtil.fromJson(response, HouseJNBean.class);
					// A reply whose code is not 200 leaves the list unchanged.
					if (newsBean.getCode().equals(Constant.HTTP_CODE200)) {
						recyclerContent.setVisibility(View.VISIBLE);
						if (newsBean.getCode().equals(Constant.HTTP_CODE200)) {
							initRecyclerBom1(newsBean);
						}
					}
					break;
			}
		}

		@Override
		public void onError(int requestCode, int errorCode, String errorMsg) {
			dismissDialog();
			// Rolls back a failed later page so the next load-more asks for that page again.
			if (page > 1) page = page - 1;
		}
	};

	private void initRecyclerBom1(HouseJNBean data) {
		if (data.getData().getList() != null) {
			// count must parse as an integer. When it is at most the current page, no more pages
			// are offered; for example, count 3 on page 3 turns load-more off.
			if (Integer.valueOf(data.getData().getCount()) <= page) {
				smartRefreshLayout.setEnableLoadMore(false);
			}
			// Only page 1 clears the old articles and replaces the banner and recommended news;
			// later pages just append.
			if (page==1){
				bomAdapter1.getNewList().clear();
				bomAdapter1.notifyDataSetChanged();
				UIHelper.getHeadImg(data.getData().getAdv_list(),imageCycleView,getActivity());
				mAdapter.setNewData(handleData(data.data.recommend_news));
			}
			bomAdapter1.getNewList().addAll(data.getData().getList());
			bomAdapter1.notifyDataSetChanged();
		} else {
			recyclerContent.setVisibility(View.GONE);
		}
	}

	private HomeHotSpotMultiItemAdapter mAdapter;

	/**
	 * Wraps each recommended entry in a multi-item that holds only listBean; a null or empty input
	 * gives an empty list.
	 */
	private List<HomeHotSpotMultiItem> handleData(List<HouseJNBean.DataBean.ListBean> data) {
		List<HomeHotSpotMultiItem> baseMultiItemList = new ArrayList<>();
		if (data == null || data.isEmpty()) return baseMultiItemList;
		for (HouseJNBean.DataBean.ListBean listBean : data) {
			HomeHotSpotMultiItem item = new HomeHotSpotMultiItem();
			item.listBean = listBean;
			baseMultiItemList.add(item);
		}
		return baseMultiItemList;
	}
}
