/*
 * Shows a searchable, paged list of addresses fetched from the server and returns the one the user
 * picks to the calling screen. A pick comes either from tapping a list row or from the page
 * started for result by tvSelectFromMap. In both cases the result intent carries KEY_FROM_LOCATION
 * to tell which path produced it, and the activity then finishes. Search, pull-to-refresh and the
 * first load all go through refresh(), which resets to page 1, while scrolling to the end asks
 * request() for the next page. currentPage only advances once a page has actually been received.
 */
package com.bs.feifubao.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.VipAddressAdapter;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityVipAddressBinding;
import com.bs.feifubao.entity.VipAddressList;
import com.bs.feifubao.flutter.FlutterBoostActivityUtils;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.utils.DisplayUtils;
import com.bs.feifubao.view.CustomDecoration;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

public class VipAddressActivity
        extends NewBaseActivity<ActivityVipAddressBinding> {

    /**
     * Request code that onActivityResult matches against the page started from tvSelectFromMap.
     */
    private final int REQUEST_MAP = 1;
    /**
     * Last page loaded successfully; it is set inside the callback, so a failed load-more asks for
     * the same next page again.
     */
    private int currentPage = 1;
    private VipAddressAdapter mAdapter;


    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(mBinding.llTitle)
                .statusBarDarkFont(false)
                .init();

        mAdapter = new VipAddressAdapter();

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recycler.setAdapter(mAdapter);
        CustomDecoration decoration = new CustomDecoration(mContext, DividerItemDecoration.VERTICAL, R.drawable.divider, 10);
        mBinding.recycler.addItemDecoration(decoration);
    }


    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
        mBinding.tvSelectFromMap.setOnClickListener(v -> {
            startActivityForResult(FlutterBoostActivityUtils.INSTANCE.getFlutterPageIntent(this, "/klife/addr/pick"), REQUEST_MAP);

        });
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // IME_ACTION_UNSPECIFIED is accepted too, so keyboards that report no specific action
            // still start a search; returning true consumes the event.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                refresh();
                DisplayUtils.hideSoftInput(mContext, mBinding.etSearch);
                return true;
            }
            return false;
        });
        mBinding.tvSearch.setOnClickListener(v -> {
            refresh();
        });
        mAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // Reuses the launching intent as the result, so any extras the caller passed come back
            // alongside KEY_ADDRESS; KEY_FROM_LOCATION false marks a pick from the list.
            Intent intent = getIntent();
            intent.putExtra("KEY_FROM_LOCATION", false);
            intent.putExtra("KEY_ADDRESS", mAdapter.getItem(position));
            setResult(RESULT_OK, intent);
            finish();
        });

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
        mBinding.refreshLayout.setEnableOverScrollDrag(false);
        // Asks for currentPage + 1; the new page number is committed only in onSuccess.
        mAdapter.setOnLoadMoreListener(() -> {
            request(currentPage + 1);
        }, mBinding.recycler);
    }

    @Override
    public void loadData() {
        super.loadData();
        refresh();
    }

    private void refresh() {
        currentPage = 1;
        request(currentPage);
    }

    private void request(int page){
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        // The keyword is read when each request is built, so later pages filter by whatever text
        // is in the box at that moment; an empty or blank box sends no keyword.
        String keyword = mBinding.etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }

        NewHttpUtils.get(mContext, "/api/common/getVipAddressList", params, VipAddressList.class, new Callback<VipAddressList>() {
            @Override
            public void onSuccess(VipAddressList response) {
                // Page 1 replaces the list and later pages append. count is compared with the page
                // number, so it acts as the total page count: with count 3, loading page 3 ends
                // load-more.
                if(response != null && response.data != null){
                    if(page == 1){
                        mAdapter.setNewData(response.data.list);
                    }else{
                        mAdapter.addData(response.data.list);
                    }
                    currentPage = page;
                    if(response.data.count <= page){
                        mAdapter.loadMoreEnd(true);
                    }else{
                        mAdapter.loadMoreComplete();
                    }
                }else {
                    // A response with no body clears the list on page 1 and marks load-more as
                    // failed on later pages.
                    if(page == 1){
                        mAdapter.setNewData(null);
                    }else{
                        mAdapter.loadMoreFail();
                    }
                }
            }

            @Override
            public void onEmpty() {
                super.onEmpty();
                if(page == 1){
                    mAdapter.setNewData(null);
                }else{
                    // An empty later page calls loadMoreComplete, which leaves load-more enabled
                    // instead of ending it.
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(String err) {
                if(page == 1){
                    mAdapter.setNewData(null);
                }else{
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Stops the refresh indicator after every outcome, including load-more requests
                // where it was not running.
                mBinding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the pick page is forwarded; its data intent becomes this
        // activity's result with KEY_FROM_LOCATION set to true.
        if(resultCode == RESULT_OK && requestCode == REQUEST_MAP){
            data.putExtra("KEY_FROM_LOCATION", true);
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
