/*
 * Shows the home page's paged list of recommended houses and opens a house detail screen on tap.
 * refresh() shows the loading view, resets PageInfo and calls request(true), while load-more calls
 * request(false). The isOne flag is passed into the HTTP call and into the failure handling, so a
 * refresh answer restarts at page 1 and a load-more answer keeps the current page. Tapping the
 * error view posts a refresh_home event rather than reloading this list directly.
 */
package com.bs.feifubao.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.life.HouseDetailActivity;
import com.bs.feifubao.activity.life.HouseNewDetailActivity;
import com.bs.feifubao.adapter.HomeHouseAdapter;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentHomeHouseBinding;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.MyHouseCollectionVo;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.UMUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页适合您 房产
 */
public class HomeHouseFragment extends NewBaseFragment<FragmentHomeHouseBinding> {
    private PageInfo pageInfo = new PageInfo();
    private HomeHouseAdapter mAdapter;
    private View mLoadingView, mEmptyView, mErrorView;

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new HomeHouseAdapter();
        mBinding.recycler.setAdapter(mAdapter);
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mBinding.recycler, false);
        // This list uses layout_error_new, whose tap is handled in initEvent.
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error_new, mBinding.recycler, false);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The error view does not call refresh() itself; it posts refresh_home on the default
        // EventBus and leaves the reload to whatever handles that code.
        mErrorView.setOnClickListener(view -> {
            EventBus.getDefault().post(new EventBusModel("refresh_home"));
        });
        mAdapter.setOnLoadMoreListener(() -> request(false), mBinding.recycler);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyHouseCollectionVo.DataBean.ListBean listBean = mAdapter.getItem(position);
            // Analytics get the 1-based position, so the first row reports 1.
            UMUtil.onClickBottomRecommendationEvent(mContext, "房产", "", "", "", "",
                    listBean.dataid, listBean.name, listBean.price, position + 1);
            Intent intent;
            Bundle bundle = new Bundle();
            bundle.putString("id", listBean.dataid);
            // Types "1" and "4" open HouseNewDetailActivity and every other type opens
            // HouseDetailActivity; both get the house id under "id".
            switch (listBean.type) {
                case "1":
                case "4":
                    intent = new Intent(mContext, HouseNewDetailActivity.class);
                    break;
                default:
                    intent = new Intent(mContext, HouseDetailActivity.class);
                    break;
            }
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        refresh();
    }

    public void refresh() {
        // Guards calls made before initView has built the adapter.
        if (null == mAdapter) return;
        mAdapter.setEmptyView(mLoadingView);
        mAdapter.setEnableLoadMore(false);
        pageInfo.reset();
        request(true);
    }

    private void request(boolean isOne) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("page", pageInfo.getPage());
        FoodHttpDataUtils.newGet(getActivity(), "index.php/api/index/recommendHouse", param, new HttpRequestListener<String>() {
            @Override
            public void onSuccess(int returnCode, String returnData) {
                // A refresh can be answered twice, from the cache and then by the server; each
                // answer is page 1.
                if (isOne) pageInfo.reset();
                // Suppose one refresh gets two answers and count is "3". The first answer advances
                // the page to 2, and the reset above brings it back to 1, so the second answer
                // replaces the list instead of being appended as page 2.
                MyHouseCollectionVo bean = JsonUtil.fromJson(returnData, MyHouseCollectionVo.class);
                if (bean.code.equals(Constant.HTTP_CODE200)) {
                    if (pageInfo.getPage() == 1) {
                        if (bean.data.list.size() == 0) {
                            mAdapter.setEmptyView(mEmptyView);
                        }
                        mAdapter.setNewData(bean.data.list);
                    } else {
                        mAdapter.addData(bean.data.list);
                    }
                    // count acts as a page total. With count "3", pages 1 and 2 advance, and page
                    // 3 ends load-more.
                    if (Integer.parseInt(bean.data.count) <= pageInfo.getPage()) {
                        mAdapter.loadMoreEnd(true);
                    } else {
                        mAdapter.loadMoreComplete();
                        pageInfo.nextPage();
                    }
                } else {
                    loadFail(isOne);
                }
            }

            @Override
            public void onError(int returnCode, int errorCode, String errorMsg) {
                loadFail(isOne);
            }
        }, 1001, isOne);
    }

    /**
     * For a refresh, the current page decides what the user sees. If an earlier answer to the same
     * refresh succeeded and advanced the page to 2, a later failure only marks load-more failed
     * and keeps that list, rather than clearing it to the error view. Load-more failures always
     * just mark load-more failed, and the page stays put for the next try.
     */
    private void loadFail(boolean isOne) {
        if (isOne) {
            if (pageInfo.getPage() == 1) {
                mAdapter.setEmptyView(mErrorView);
                mAdapter.setNewData(null);
            } else {
                mAdapter.loadMoreFail();
            }
        } else {
            mAdapter.loadMoreFail();
        }
    }
}
