/*
 * Shows one mall category as a left column of subcategories beside a paged goods list. initView
 * reads the category, warehouse id, preselected subcategory id and self-employed flag from the
 * arguments, picks the selected subcategory, and calls refresh. refresh resets pageInfo and shows
 * a loading view, then request posts the subcategory id, warehouse id, a page size of 10 and the
 * page, adding type "proprietary" for self-employed. A good reply replaces or appends rows
 * depending on pageInfo.isFirstPage and then moves to the next page. A failure or a reply with no
 * rows goes to loadNoData. Tapping a goods row opens its detail, and its add-cart button posts an
 * EventMall(4) carrying that item on the default EventBus.
 */
package com.bs.feifubao.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.adapter.MallCategoryGoodsAdapter;
import com.bs.feifubao.adapter.MallLeftCategoryAdapter;
import com.bs.feifubao.base.BSBaseFragment;
import com.bs.feifubao.http.MallDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.EventMall;
import com.bs.feifubao.model.MallCategoryModel;
import com.bs.feifubao.model.MallHomeListModel;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.view.ItemDecoration;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class MallCategoryTabFragment extends BSBaseFragment {
    public static final String CATEGORY="category";
    public static final String WAREHOUSE_ID ="warehouseId";
    public static final String SECOND_ID ="secondId";
    public static final String IS_SELF_EMPLOYED ="isSelfEmployed";
    private RecyclerView rvCategory;
    private RecyclerView rvGoods;
    private MallCategoryModel.Category category;
//    当前选中的小分类Id
    private String childCategoryId;
    private String warehouseId;
    private String secondId;
    private boolean isSelfEmployed;
    private SmartRefreshLayout refreshLayout;
    /**
     * Reset by refresh and moved forward only after a reply that carries rows, so a failed
     * load-more does not skip a page.
     */
    private PageInfo pageInfo=new PageInfo();
    private MallLeftCategoryAdapter categoryAdapter;
    private MallCategoryGoodsAdapter goodsAdapter;
    /**
     * The loading, empty and error views take turns as the goods adapter's empty view.
     */
    private View mLoadingView,mErrorView,mEmptyView;
    @Override
    protected void initView() {
        rvCategory=view.findViewById(R.id.rv_category);
        refreshLayout=view.findViewById(R.id.refreshLayout);
        rvGoods=view.findViewById(R.id.rv_goods);
        rvCategory.setLayoutManager(new LinearLayoutManager(getContext()));
        categoryAdapter=new MallLeftCategoryAdapter();
        rvCategory.setAdapter(categoryAdapter);
        rvGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        rvGoods.addItemDecoration(new ItemDecoration(getContext(),getResources().getColor(R.color.gray_ebebeb),1,1));
        goodsAdapter=new MallCategoryGoodsAdapter();
        rvGoods.setAdapter(goodsAdapter);
        mEmptyView=getLayoutInflater().inflate(R.layout.layout_empty,rvGoods,false);
        TextView tvTip=mEmptyView.findViewById(R.id.tv_tip);
        tvTip.setText("暂无商品");
        mLoadingView=getLayoutInflater().inflate(R.layout.layout_loading,rvGoods,false);
        mErrorView=getLayoutInflater().inflate(R.layout.layout_error,rvGoods,false);
        Bundle bundle=getArguments();
        if (bundle!=null){
            category= (MallCategoryModel.Category) bundle.getSerializable(CATEGORY);
            warehouseId =bundle.getString(WAREHOUSE_ID);
            secondId=bundle.getString(SECOND_ID);
            isSelfEmployed=bundle.getBoolean(IS_SELF_EMPLOYED,false);
        }
        if (category!=null){
            categoryAdapter.setNewData(category.classB);
        }
        // Needs category to be set whenever secondId is given. The loop does not break, so if
        // several ids match, the last one stays selected.
        if (!TextUtils.isEmpty(secondId)){
            for (int i = 0; i <category.classB.size() ; i++) {
                if (secondId.equals(category.classB.get(i).id)){
                    categoryAdapter.setSelectPos(i);
                }
            }
        }
        // Uses whatever position the adapter reports as selected, which is its default unless
        // secondId matched above.
        childCategoryId=categoryAdapter.getItem(categoryAdapter.getSelectPos()).id;
        refresh();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the subcategory that is already selected does nothing, so the list is not
            // reloaded for no reason.
            if (categoryAdapter.getSelectPos() != position) {
                categoryAdapter.setSelectPos( position);
                //        点击小分类, 需要重新加载该小分类下的商品
                childCategoryId=categoryAdapter.getItem(position).id;
                refresh();
            }
        });
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> MallGoodsDetailActivity.start(getContext(),goodsAdapter.getItem(position).getId(),warehouseId));
        goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId()==R.id.iv_add_cart){
                EventBus.getDefault().post(new EventMall(4).setMallData(goodsAdapter.getItem(position)));
            }
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
        // Load-more stays off while the goods do not fill the screen, so a short first page does
        // not trigger a second request on its own.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Load-more does not reset pageInfo, so it fetches whatever page was stored after the last
        // successful reply.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> request());
        mErrorView.setOnClickListener(v -> {
            refresh();
        });

    }
    private void refresh(){
        // With the library's empty-view handling, the loading view only appears while the adapter
        // has no rows.
        goodsAdapter.setEmptyView(mLoadingView);
        pageInfo.reset();
        request();
    }
    private void request(){
        HashMap<String,Object> params=new HashMap<>();
        params.put("goodsCategoryId",childCategoryId);
        params.put("warehouseId",warehouseId);
        params.put("pageSize",10);
        params.put("page",pageInfo.getPage());
        if (isSelfEmployed){
            params.put("type","proprietary");
        }
        MallDataUtils.newPost(getActivity(), "index.php/api/goods/lists", params, false, new HttpRequestListener<String>() {
            @Override
            public void onSuccess(int tag, String data) {
                MallHomeListModel model=new Gson().fromJson(data,MallHomeListModel.class);
                if (model!=null&&model.data!=null&&model.data.data!=null){
                    if (pageInfo.isFirstPage()){
                        // An empty first page shows the "暂无商品" view. A non-empty one turns
                        // pull-to-refresh back on, since loadNoData may have turned it off.
                        if (model.data.data.size()==0){
                            goodsAdapter.setEmptyView(mEmptyView);
                        }else{
                            refreshLayout.setEnableRefresh(true);
                        }
                        goodsAdapter.setNewData(model.data.data);
                        refreshLayout.finishRefresh();
                    }else{
                        goodsAdapter.addData(model.data.data);
                        refreshLayout.finishLoadMore();
                    }
                    // Fewer rows than the page size of 10 marks the last page. For example, 7 rows
                    // sets no-more-data, while exactly 10 leaves load-more open.
                    if (model.data.data.size()<10){
                        refreshLayout.setNoMoreData(true);
                    }else{
                        refreshLayout.setNoMoreData(false);
                    }
                    pageInfo.nextPage();
                }else{
                    loadNoData();
                }
            }
            @Override
            public void onError(int tag, int code, String message) {
                loadNoData();
            }

        }, 1002);
    }
    /**
     * On the first page this shows the error view, clears the list and disables pull-to-refresh.
     * On later pages it just ends load-more.
     */
    private void loadNoData(){
        if (pageInfo.isFirstPage()){
            goodsAdapter.setEmptyView(mErrorView);
            goodsAdapter.setNewData(null);
            refreshLayout.finishRefresh();
            refreshLayout.setNoMoreData(false);
            refreshLayout.setEnableRefresh(false);
        }else{
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected int getContentView() {
        // The layout must contain rv_category, refreshLayout and rv_goods, because initView looks
        // them up by those ids.
        return R.layout.fragment_mall_category_tab;
    }
}
