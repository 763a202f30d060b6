/*
 * Shows recommended articles from recommendNews, always with type "3", in a two-column staggered
 * grid, and opens the article detail screen on tap. loadData calls refresh, which shows the
 * loading view, turns off load-more, resets pageInfo and requests page 1. Load-more requests
 * whatever page pageInfo holds. Both the response handler and loadFail use that page number to
 * decide between replacing the list, appending, and showing the error view.
 */
package com.bs.feifubao.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.life.ArticalDetailActivity;
import com.bs.feifubao.adapter.HomeHotSpotAdapter;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentHomePlayBinding;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.HouseJNBean;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.utils.JsonUtil;

import java.util.HashMap;

public class HomePlayFragment extends NewBaseFragment<FragmentHomePlayBinding> {

    private View mErrorView;
    private View mEmptyView;
    private View mLoadingView;
    private PageInfo pageInfo = new PageInfo();
    private HomeHotSpotAdapter mAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new HomeHotSpotAdapter();
        mBinding.recycler.setAdapter(mAdapter);
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mBinding.recycler, false);
        // This tab inflates layout_error and sets no click listener on it, so the error state has
        // no retry action here.
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.recycler, false);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mAdapter.setOnLoadMoreListener(() -> {
            request();
        }, mBinding.recycler);
        // The item is cast to HouseJNBean.DataBean.ListBean to read its id, so any item of another
        // type makes the cast throw.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), ArticalDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", ((HouseJNBean.DataBean.ListBean)mAdapter.getItem(position)).id);
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        refresh();
    }

    /**
     * There is no adapter null check here, so this must run only after initView has created
     * mAdapter.
     */
    private void refresh() {
        mAdapter.setEmptyView(mLoadingView);
        mAdapter.setEnableLoadMore(false);
        pageInfo.reset();
        request();
    }

    private void request() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", pageInfo.getPage());
        map.put("type", "3");
        FoodHttpDataUtils.newGet(getActivity(), "index.php/api/index/recommendNews", map, new HttpRequestListener<String>() {
            @Override
            public void onSuccess(int method, String result) {
                HouseJNBean houseJNBean = JsonUtil.fromJson(result, HouseJNBean.class);
                if (houseJNBean.code.equals(Constant.HTTP_CODE200)) {
                    if(pageInfo.getPage() == 1){
                        if(houseJNBean.data.list.size() == 0){
                            mAdapter.setEmptyView(mEmptyView);
                        }
                        mAdapter.setNewData(houseJNBean.data.list);
                    }else {
                        mAdapter.addData(houseJNBean.data.list);
                    }
                   // Integer.valueOf throws if count is not numeric. When count is at or below the
                   // current page, load-more ends.
                   if(Integer.valueOf(houseJNBean.data.count)<= pageInfo.getPage()){
                       mAdapter.loadMoreEnd(true);
                   }else {
                       mAdapter.loadMoreComplete();
                   }
                    // The counter advances after every successful page, including the last. For
                    // example, with count "2", page 2 ends load-more and the counter moves to 3,
                    // which stays unused until refresh resets it.
                    pageInfo.nextPage();
                }else {
                    loadFail();
                }
            }

            @Override
            public void onError(int method, int errorCode, String errorMsg) {
                loadFail();
            }
        }, 1001);
    }

    private void loadFail() {
        // The choice rests only on the page number. A failed first page clears the list and shows
        // the error view, and a failed later page marks load-more as failed.
        if (pageInfo.getPage() == 1) {
            mAdapter.setEmptyView(mErrorView);
            mAdapter.setNewData(null);
        } else {
            mAdapter.loadMoreFail();
        }
    }
}
