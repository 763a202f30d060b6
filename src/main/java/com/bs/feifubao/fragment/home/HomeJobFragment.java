/*
 * Shows a paged list of job postings from recommendRecruit and opens a posting's detail screen on
 * tap. loadData calls refresh, which shows the loading view, turns off load-more, resets pageInfo
 * and calls request(true); scrolling to the end calls request(false). The response handler and
 * loadFail read the same pageInfo to choose between replacing the list, appending to it, ending
 * load-more or showing the error view.
 */
package com.bs.feifubao.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.life.NewRecruitDetailActivity;
import com.bs.feifubao.adapter.HomeJobAdapter;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentHomeJobBinding;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.MyJobCollectionVo;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.UMUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Recruitment list for the home feed. The first request after a refresh is marked isCache.
 * Load-more requests are not; each page that leaves more to load moves the page counter forward.
 */
public class HomeJobFragment extends NewBaseFragment<FragmentHomeJobBinding> {

    private View mErrorView;
    private View mEmptyView;
    private View mLoadingView;
    /**
     * Page counter shared by refresh, load-more and the response handlers. Its current page is
     * sent with each request and decides whether a response replaces the list or is appended to
     * it.
     */
    private PageInfo pageInfo = new PageInfo();
    private HomeJobAdapter mAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new HomeJobAdapter();
        mBinding.recycler.setAdapter(mAdapter);
        // The three state views are inflated against the recycler without attaching, because the
        // adapter shows them as its empty view.
        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mBinding.recycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error_new, mBinding.recycler, false);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Retry does not call refresh here; it posts a refresh_home event on the EventBus for
        // whatever subscribes to it.
        mErrorView.setOnClickListener(v -> {
            EventBus.getDefault().post(new EventBusModel("refresh_home"));
        });

        // Later pages go out with isCache false, so a load-more response never resets pageInfo and
        // its failure only marks load-more as failed.
        mAdapter.setOnLoadMoreListener(() -> {
            request(false);
        }, mBinding.recycler);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyJobCollectionVo.DataBean.ListBean listBean = mAdapter.getItem(position);
            // Logs the tap as a recommendation click. The position is sent one-based, so the first
            // card reports 1.
            UMUtil.onClickBottomRecommendationEvent(mContext,
                    "招聘",
                    "",
                    "",
                    listBean.dataid,
                    listBean.name,
                    "",
                    "",
                    "",
                    position + 1);

            Bundle bundle = new Bundle();
            bundle.putString("id",listBean.dataid);
            Intent intent = new Intent(mContext, NewRecruitDetailActivity.class);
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
        // Does nothing until initView has created the adapter.
        if (mAdapter == null) return;
        mAdapter.setEmptyView(mLoadingView);
        // Load-more is switched off so no later page is requested before the first page arrives.
        mAdapter.setEnableLoadMore(false);
        pageInfo.reset();
        request(true);
    }

    private void request(boolean isCache) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", pageInfo.getPage());
        FoodHttpDataUtils.newGet(getActivity(), "index.php/api/index/recommendRecruit", map, new HttpRequestListener<String>() {
            @Override
            public void onSuccess(int method, String result) {
                // A refresh can be answered twice, from the cache and then by the server; each
                // answer is page 1.
                if (isCache) pageInfo.reset();
                MyJobCollectionVo listDate = JsonUtil.fromJson(result, MyJobCollectionVo.class);
                // Any code other than HTTP_CODE200 is handled like a network error through
                // loadFail.
                if (listDate.code.equals(Constant.HTTP_CODE200)) {
                   // Page 1 replaces the list. An empty page 1 also switches to the empty view,
                   // which shows once setNewData clears the list.
                   if(pageInfo.getPage() == 1){
                       if(listDate.data.list.size() == 0){
                           mAdapter.setEmptyView(mEmptyView);
                       }
                       mAdapter.setNewData(listDate.data.list);
                   }else {
                       mAdapter.addData(listDate.data.list);
                   }
                   // count is compared with the current page. With count "3", pages 1 and 2 call
                   // loadMoreComplete and advance the counter, and page 3 ends load-more. A
                   // non-numeric count makes parseInt throw.
                   if(Integer.parseInt(listDate.data.count) <= pageInfo.getPage()){
                       mAdapter.loadMoreEnd(true);
                   }else {
                       mAdapter.loadMoreComplete();
                       pageInfo.nextPage();
                   }
                }else {
                    loadFail(isCache);
                }
            }

            @Override
            public void onError(int method, int errorCode, String errorMsg) {
                loadFail(isCache);
            }
        }, 1001, isCache);
    }

    private void loadFail(boolean isCache) {
        // A failed refresh on page 1 clears the list and shows the error view with its retry
        // click. Any other failure keeps the loaded items and marks load-more as failed.
        if (isCache && pageInfo.getPage() == 1) {
            mAdapter.setEmptyView(mErrorView);
            mAdapter.setNewData(null);
        } else {
            mAdapter.loadMoreFail();
        }
    }
}
