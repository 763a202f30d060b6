/*
 * Shows search results for a keyword read from the host activity's intent, in a two-column grid
 * with paging and a chat button on each item. onResume and pull-to-refresh both reload from page 1
 * through refresh. Load-more bumps mCurrentPage and calls onLoad, which posts the keyword and page
 * and either replaces or appends the results. dismissDialog closes the progress dialog and ends
 * both the refresh and load-more states after every response.
 */
package com.bs.feifubao.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.taotao.TaotaoDetailActivity;
import com.bs.feifubao.activity.user.UserChatActivity;
import com.bs.feifubao.adapter.TaotaoSearchAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentTaotaoSearchBinding;
import com.bs.feifubao.entity.TaotaoSearch;
import com.bs.feifubao.entity.TaotaoSearchResp;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.IMCallback;
import com.bs.feifubao.http.NewMallHttpUtils;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.IMHelper;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.HashMap;
import java.util.Map;

public class TaotaoSearchFragment extends NewBaseFragment<FragmentTaotaoSearchBinding> {
    private TaotaoSearchAdapter adapter;
    private String keyWord = "";
    /**
     * One-based page number; it is rolled back by one when a later page fails.
     */
    private int mCurrentPage = 1;


    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    public void refresh() {
        // The keyword is re-read from the intent on every refresh; an intent without it leaves
        // keyWord null, and onLoad then returns early.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            keyWord = bundle.getString("keyword");
        }
        mCurrentPage = 1;
        // Turns load-more back on after an earlier empty page turned it off.
        mBinding.smartRefreshLayout.setEnableLoadMore(true);
        onLoad();
    }


    private void onLoad() {
        showProgressDialog();
        adapter.setKeyWord(keyWord);
        // An empty keyword sends no request but still closes the dialog shown just above.
        if (TextUtils.isEmpty(keyWord)) {
            dismissDialog();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyWord);
        map.put("page", mCurrentPage);
        NewMallHttpUtils.post(getContext(), "/api/Search/getTaotaoList", map, TaotaoSearchResp.class, new Callback<TaotaoSearchResp>() {
            @Override
            public void onSuccess(TaotaoSearchResp taotaoSearchResp) {
                if (mCurrentPage == 1) {
                    // On the first page, the no-data layout shows only when the returned list is
                    // empty.
                    mBinding.nodataLayout.layoutNoData.setVisibility(taotaoSearchResp.getData().getList().size() == 0 && taotaoSearchResp != null ? View.VISIBLE : View.GONE);
                    adapter.setNewData(taotaoSearchResp.getData().getList());
                } else {
                    adapter.addData(taotaoSearchResp.getData().getList());
                    // An empty later page is taken as the end of results; load-more stays off
                    // until the next refresh.
                    if (taotaoSearchResp.getData().getList().size() == 0) {
                        mBinding.smartRefreshLayout.setEnableLoadMore(false);
                    }
                }
                dismissDialog();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
                // Undoes the increment made by loadMore so the next attempt asks for the same
                // page. For example, if page 3 fails, the counter goes back to 2 and the next
                // load-more requests 3 again.
                if (mCurrentPage > 1) {
                    mCurrentPage -= 1;
                }
                dismissDialog();
            }
        });

    }

    private void loadMore() {
        // Ends the footer after 1000 ms even if the response is slow; dismissDialog also ends it
        // when the response arrives.
        mBinding.smartRefreshLayout.finishLoadMore(1000);
        mCurrentPage += 1;
        onLoad();
    }

    private void dismissDialog() {
        dismissProgressDialog();
        mBinding.smartRefreshLayout.finishRefresh();
        mBinding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void initView(Bundle args) {
        adapter = new TaotaoSearchAdapter();
        mBinding.rvSearchTaotao.setAdapter(adapter);
        mBinding.rvSearchTaotao.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Opens the detail screen with a fixed source label and the tapped item's city id.
        adapter.setOnItemClickListener((adapter1, data) -> {
            startActivity(TaotaoDetailActivity.actionToActivity(mContext, "淘淘搜索结果页", data.getCity_id()));
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            TaotaoSearch data = (TaotaoSearch) adapter1.getItem(position);
            if (view.getId() == R.id.iv_user_chat) {
                // A user who is not logged in is sent to code login instead of chat.
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    UIHelper.openCodeLoginActivity(mContext);
                    return;
                }
                // Double taps and items without a chat id are ignored.
                if (ButtonUtils.isFastDoubleClick() || TextUtils.isEmpty(data.getChat_id())) {
                    return;
                }
                // If the chat service is not logged in, the user sees a toast and the app logs in
                // again; the chat opens only if that login succeeds.
                if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
                    ToastUtils.show(mContext.getString(R.string.im_login_fail));
                    IMHelper.reLoginIM(mContext, new IMCallback() {
                        @Override
                        public void onSuccess() {
                            UserChatActivity.startUserChatActivity(mContext, data.getChat_id());
                        }
                    });
                    return;
                }
                UserChatActivity.startUserChatActivity(mContext, data.getChat_id());
            }

        });
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }
}
