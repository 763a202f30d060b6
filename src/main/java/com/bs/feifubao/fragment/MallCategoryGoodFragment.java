/*
 * Shows a paged, pull-to-refresh list of goods for the category passed in the fragment arguments,
 * and opens a detail screen when an item is tapped. Pulling down runs doRefresh and scrolling past
 * the end runs loadMore; both post the same list request with request code 1002 and differ only in
 * the page they send. The reply comes back through onSuccess or onError. initRecycler merges it
 * into the shared goods list, syncs page from the server's current page, toggles load-more and the
 * end footer, and switches between the list and the empty-data text.
 */
package com.bs.feifubao.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.MallDetailActivity;
import com.bs.feifubao.adapter.MallCategoryGoodsAdapter;
import com.bs.feifubao.base.BSBaseFragment;
import com.bs.feifubao.http.MallDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.MallHomeListModel;
import com.bs.feifubao.utils.ViewUtil;
import com.bs.feifubao.view.ItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MallCategoryGoodFragment extends BSBaseFragment implements HttpRequestListener<String> {

    /**
     * Read once from the arguments in initView; it stays null when no arguments are set and is
     * then sent as the goodsCategoryId parameter unchanged.
     */
    private String categoryId;

    private MallCategoryGoodsAdapter mallCategoryGoodsAdapter;

    @BindView(R.id.frag_mall_category_goods_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.frag_mall_category_goods_smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.frag_mall_category_goods_emptyData)
    TextView tvEmptyData;

    /**
     * End-of-list footer, created the first time the last page arrives and reused after that.
     */
    private TextView mFooterView;
    /**
     * The 1-based page last requested: doRefresh resets it, loadMore advances it, failures step it
     * back, and a non-final page overwrites it with the server's current page.
     */
    private int page = 1;
    /**
     * Holds every loaded page in order; item clicks index into it, so its order must match the
     * adapter's rows.
     */
    private List<MallHomeListModel.ItemModel> goods = new ArrayList<>();
    public static final String CATEGORY_ID = "categoryId";
    public static final String COLUMNID_ID = "columnid_id";
    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryId = bundle.getString(CATEGORY_ID);
        }

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        ItemDecoration itemDecoration = new ItemDecoration(getContext(), getResources().getColor(R.color.gray_ebebeb)
                , 1.0F, 1.0F);
        mRecyclerView.addItemDecoration(itemDecoration);
        mallCategoryGoodsAdapter = new MallCategoryGoodsAdapter(R.layout.mall_category_goods_item);
        mallCategoryGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MallDetailActivity.start(getContext(), goods.get(position).getId());
            }
        });
        mRecyclerView.setAdapter(mallCategoryGoodsAdapter);
        // Loads page 1 at once, so the list fills without a pull gesture.
        doRefresh();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_mall_category_goods;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected boolean requestButterKnife() {
        return true;
    }

    @Override
    protected void initListener() {

    }

    private void doRefresh() {
        // When offline no request is sent, but the spinners are still stopped so the gesture does
        // not hang.
        if (isNetWorkConnected(getActivity())) {
            // Resetting before the request makes the reply replace the list rather than extend it,
            // because initRecycler clears goods when the current page is 1.
            page = 1;
            HashMap<String, Object> params = new HashMap<>();
            params.put("goodsCategoryId", categoryId);
            // Ten items per page; the page number alone decides whether the reply replaces or
            // extends the list.
            params.put("pageSize", 10);
            params.put("page", page);
            MallDataUtils.newPost(getActivity(), "index.php/api/goods/lists", params, false, this, 1002);
        } else {
            finishFresh();
        }
    }

    private void loadMore() {
        if (isNetWorkConnected(getActivity())) {
            // Advanced before sending, e.g. 2 becomes 3, and a successful non-final reply then
            // sets it again from current_page.
            page = page + 1;
            HashMap<String, Object> params = new HashMap<>();
            params.put("goodsCategoryId", categoryId);
            params.put("pageSize", 10);
            params.put("page", page);
            MallDataUtils.newPost(getActivity(), "index.php/api/goods/lists", params, false, this, 1002);
        } else {
            finishFresh();
        }
    }

    @Override
    public void onError(int requestCode, int errorCode, String msg) {
        if (requestCode == 1002) {
            finishFresh();
            // Steps back the page that loadMore advanced, because the request failed.
            if (page > 1) {
                page = page - 1;
            }
            if (getContext() != null && !TextUtils.isEmpty(msg)) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSuccess(int requestCode, String data) {
        if (requestCode == 1002) {
            // A reply that parses to null is ignored here, and the list stays unchanged.
            MallHomeListModel model = new Gson().fromJson(data, MallHomeListModel.class);
            if (model != null) {
                initRecycler(model);
            }
        }
    }

    private void initRecycler(MallHomeListModel model) {
        finishFresh();
        // A reply without data counts as a failed page, so the counter is stepped back without the
        // lower bound that onError keeps.
        if (model == null || model.data == null) {
            page = page - 1;
        } else {
            // The server sends page numbers as strings; a non-numeric value makes Integer.parseInt
            // throw NumberFormatException.
            if (Integer.parseInt(model.data.getCurrent_page()) == 1) {
                goods.clear();
            }
            // More pages remain, e.g. current_page 1 of last_page 3: load-more stays on and any
            // footer left from an earlier last page is removed.
            if (Integer.parseInt(model.data.getLast_page()) > Integer.parseInt(model.data.getCurrent_page())) {
                mSmartRefreshLayout.setEnableLoadMore(true);
                goods.addAll(model.data.getData());
                mallCategoryGoodsAdapter.setNewData(goods);
                page = Integer.parseInt(model.data.getCurrent_page());
                if (mFooterView != null) {
                    mallCategoryGoodsAdapter.removeFooterView(mFooterView);
                }
            } else {
                // Last page reached, e.g. current_page 3 of 3: load-more is switched off and the
                // footer marks the end.
                mSmartRefreshLayout.setEnableLoadMore(false);
                goods.addAll(model.data.getData());
                mallCategoryGoodsAdapter.setNewData(goods);
                if (mFooterView == null && getContext() != null) {
                    mFooterView = ViewUtil.getFooterView(getContext());
                }
                if (mFooterView != null) {
                    // Removing the footer before adding it keeps it from appearing twice when the
                    // last page is loaded again.
                    mallCategoryGoodsAdapter.removeFooterView(mFooterView);
                    mallCategoryGoodsAdapter.addFooterView(mFooterView);
                }
            }
            // Shows the empty-data text instead of the list when no goods have loaded.
            if (goods != null && goods.size() > 0) {
                mRecyclerView.setVisibility(View.VISIBLE);
                tvEmptyData.setVisibility(View.GONE);
            } else {
                mRecyclerView.setVisibility(View.GONE);
                tvEmptyData.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Stops both the refresh and load-more indicators, since both gestures share the same
     * callbacks and the code does not track which one is active.
     */
    private void finishFresh() {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }
}
