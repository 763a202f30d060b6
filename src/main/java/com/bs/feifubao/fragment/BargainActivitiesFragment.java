/*
 * Shows one tab of bargain-sale goods, picked by the "type" argument, as a paged list that can be
 * refreshed. The list is fetched from the bargain goods endpoint. Each reply also fills the title,
 * time type, seconds and rules fields, and then an EventBus "refreshCountDownView" event is posted
 * so other code can read them through the getters. Tapping a row opens goods detail. The two row
 * buttons either start a bargain request or add the item to the cart and open the cart. A
 * successful bargain reloads the list from the first page.
 */
package com.bs.feifubao.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.MallCartActivity;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.adapter.BargainActivitiesAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentBargainActivitiesBinding;
import com.bs.feifubao.entity.BargainActionResp;
import com.bs.feifubao.entity.BargainGoods;
import com.bs.feifubao.entity.BargainGoodsListResp;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewMallHttpUtils;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.PageInfo;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UMUtil;
import com.bs.feifubao.utils.XPopupUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * List fragment bound to the bargain activities layout; one instance serves one bargain type
 * passed in through newInstance.
 */
public class BargainActivitiesFragment extends NewBaseFragment<FragmentBargainActivitiesBinding> {

    private BargainActivitiesAdapter mAdapter;
    private View mEmptyView, mLoadingView, mErrorView;
    /**
     * Set from the arguments in initView and sent with every list request, as well as in the
     * countdown event, so listeners can tell which tab changed.
     */
    private String type;
    /**
     * Tracks the current page: refresh resets it, each successful page with a list advances it,
     * and isFirstPage decides between replacing rows and appending them.
     */
    private final PageInfo pageInfo = new PageInfo();
    private String title = "";
    /**
     * These four hold the defaults until the first reply with data overwrites them; the getters
     * return whatever the latest such reply held.
     */
    private String timeType = "0";
    private long seconds = 0;
    private String rules ="";

    /**
     * Stores the type in the arguments bundle rather than a field, so initView can read it back
     * with getArguments.
     */
    public static BargainActivitiesFragment newInstance(String type) {
        BargainActivitiesFragment fragment = new BargainActivitiesFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // getArguments is not null-checked, so the fragment must be created through newInstance.
        type = getArguments().getString("type");
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BargainActivitiesAdapter();
        mBinding.recycler.setAdapter(mAdapter);

        // Inflating with the recycler as parent but attachToRoot false gives the views the right
        // layout params without adding them; the adapter shows them later as its empty view.
        mEmptyView = getLayoutInflater().inflate(R.layout.layout_empty, mBinding.recycler, false);
        TextView tv_empty = mEmptyView.findViewById(R.id.tv_tip);
        // 设置文本属性、颜色、drawable 等
        tv_empty.setText("暂无商品");
        tv_empty.setTextColor(getResources().getColor(R.color.gray_cccccc));
        Drawable emptyDrawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.no_shop, null);
        // setCompoundDrawables draws a drawable only within its bounds, so they are set to its
        // minimum size first; without this the icon would take no space.
        emptyDrawable.setBounds(0,0,emptyDrawable.getMinimumWidth(),emptyDrawable.getMinimumHeight());
        tv_empty.setCompoundDrawables(null, emptyDrawable, null, null);

        mLoadingView = getLayoutInflater().inflate(R.layout.layout_loading, mBinding.recycler, false);
        mErrorView = getLayoutInflater().inflate(R.layout.layout_error, mBinding.recycler, false);
        TextView textError = mErrorView.findViewById(R.id.tv_tip);
        // The error view reuses the same drawable instance and bounds as the empty view.
        textError.setCompoundDrawables(null, emptyDrawable, null, null);
    }

    @Override
    public void initEvent() {
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        // Keeps the list content in place while the refresh footer shows.
        mBinding.refreshLayout.setEnableFooterTranslationContent(false);
        // Paging is driven by the adapter's load-more callback, which calls request for the page
        // that pageInfo currently points at.
        mAdapter.setOnLoadMoreListener(this::request, mBinding.recycler);
        // Tapping the error view retries from the first page.
        mErrorView.setOnClickListener(v -> refresh());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            BargainGoods vo = mAdapter.getItem(position);
            if(vo==null){
                return;
            }
            MallGoodsDetailActivity.start(mContext,"砍价专题页",vo.goods_id,vo.bws_id,true);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A null item means the position no longer matches the adapter data, so the click is
            // ignored.
            BargainGoods vo = mAdapter.getItem(position);
            if(vo==null){
                return;
            }
            if(view.getId() == R.id.tv_operation_left){//立即砍价
                bargainAction(vo);
            }else if(view.getId() == R.id.tv_operation_right){//立即购买
                addCart(vo);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    public void refresh() {
        // Shows the loading view until the reply swaps it for the empty or error view, or fills
        // rows.
        mAdapter.setEmptyView(mLoadingView);
        pageInfo.reset();
        request();
    }

    private void request() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageInfo.getPage());
        params.put("pageSize", "10");
        params.put("type", type);
        Log.i(TAG, "request: page="+pageInfo.getPage());
        Log.i(TAG, "request: type="+type);
        NewMallHttpUtils.post(mContext,"/api/bargain/goodsList", params, BargainGoodsListResp.class, new Callback<BargainGoodsListResp>() {
            @Override
            public void onSuccess(BargainGoodsListResp result) {
                // Full reply with a list: the header fields are stored before the event is posted,
                // so listeners calling the getters see the new values.
                if(result!=null && result.data!=null && result.data.goods_list !=null && result.data.goods_list.list!=null){
                    title = result.data.title;
                    timeType = result.data.time_type;
                    seconds = result.data.seconds;
                    rules = result.data.rules;
                    EventBus.getDefault().post(new EventBusModel("refreshCountDownView",type));
                    if (pageInfo.isFirstPage()) {
                        // An empty first page sets the empty view, then setNewData clears any
                        // older rows.
                        if(result.data.goods_list.list.size()==0){
                            mAdapter.setEmptyView(mEmptyView);
                        }
                        mAdapter.setNewData(result.data.goods_list.list);
                        mBinding.refreshLayout.finishRefresh();
                        Log.i(TAG, "request onSuccess: "+result.data);
                    } else {
                        mAdapter.addData(result.data.goods_list.list);
                        mBinding.refreshLayout.finishLoadMore();
                    }
                    // The current page, before nextPage, is compared against goods_list.count as a
                    // page total; for example, with count 3 the request for page 3 ends paging,
                    // while page 2 only completes this load.
                    if (pageInfo.getPage() >= result.data.goods_list.count) {
                        mAdapter.loadMoreEnd(true);
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                    // Advanced only when a list arrived, so a failed or empty page does not skip a
                    // page number on retry.
                    pageInfo.nextPage();
                }else if(result!=null && result.data!=null){
                    title = result.data.title;
                    timeType = result.data.time_type;
                    seconds = result.data.seconds;
                    rules = result.data.rules;
                    EventBus.getDefault().post(new EventBusModel("refreshCountDownView",type));
                    if (pageInfo.isFirstPage()) {
                        mAdapter.setEmptyView(mEmptyView);
                        mAdapter.setNewData(null);
                        mBinding.refreshLayout.finishRefresh();
                    }else {
                        mAdapter.loadMoreEnd(true);
                    }
                }else{// 没有 result.data
                    if (pageInfo.isFirstPage()) {
                        mAdapter.setEmptyView(mEmptyView);
                        mAdapter.setNewData(null);
                        mBinding.refreshLayout.finishRefresh();
                    }else {
                        mAdapter.loadMoreEnd(true);
                    }
                }
            }

            @Override
            public void onEmpty() {
                super.onEmpty();
                if (pageInfo.isFirstPage()) {
                    mAdapter.setEmptyView(mEmptyView);
                    mAdapter.setNewData(null);
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    mBinding.refreshLayout.finishLoadMore();
                }
                // Runs for both branches, so an empty reply also stops any further load-more on a
                // first page.
                mAdapter.loadMoreEnd(true);
            }

            @Override
            public void onError(String msg) {
                // A first-page failure shows the tappable error view; a later page marks load-more
                // as failed so that it can be retried.
                if (pageInfo.isFirstPage()) {
                    mAdapter.setEmptyView(mErrorView);
                    mAdapter.setNewData(null);
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    private void bargainAction(BargainGoods vo) {
        Map<String, Object> params = new HashMap<>();
        params.put("bws_id", vo.bws_id);
        NewMallHttpUtils.post(mContext,"/api/bargain/action", params, BargainActionResp.class, new Callback<BargainActionResp>() {
            @Override
            public void onSuccess(BargainActionResp result) {
                // A reply without data is ignored without any message.
                if (result==null||result.data==null){
                    return;
                }
                // Analytics reports success as status 1 and passes the error message only when the
                // bargain failed.
                UMUtil.onClickKanJiaButtonEvent(mContext,"砍价专题页","", "",vo.goods_id, vo.goods_name,result.data.status==1,result.data.bargain_price, result.data.price, result.data.retail_price, result.data.status==1?"":result.data.err_msg);
                if (result.data.status==1){
                    // Success offers to add the item to the cart from the popup, then reloads the
                    // list so the lowered price shows.
                    XPopupUtil.popBargainSuccessAtCenter(mContext,result.data, "", "", () -> addCart(vo), null);
                    refresh();
                }else if(result.data.status==0){
                    // Status 0 shows the failure popup; any other status shows nothing beyond the
                    // analytics event.
                    XPopupUtil.popBargainFailAtCenter(mContext,result.data, "", "", () -> addCart(vo), null);
                }

            }

            @Override
            public void onEmpty() {
                super.onEmpty();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    private void addCart(BargainGoods vo) {
        // With no network the request is skipped; a toast is shown and a failed buy event is
        // logged with the network message.
        if (NetworkUtil.isNetworkConnected(getContext())) {
            // The uid stays empty when there is no stored user info, and the request is still
            // sent.
            String uid = "";
            if (AppApplication.getInstance().getUserInfoVO() != null) {
                uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
            }
            Map<String, Object> params = new HashMap<>();
            params.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
            params.put("uid", uid);
            params.put("sku_id", vo.sku_id);
            // The cart always receives one unit, with the row's own sku, warehouse and specs type.
            params.put("quantity", "1");
            params.put("warehouse_id", vo.warehouse_id);
            params.put("specs_type", vo.specs_type);
            // The progress dialog is dismissed in both onSuccess and onError.
            showProgressDialog();
            Log.i(TAG, "addCart: "+"uid:"+uid+"  "+"sku_id:"+vo.sku_id+"  warehouse_id:"+vo.warehouse_id);
            NewMallHttpUtils.post(getContext(),"/api/cart/add",params, BaseVO.class, new Callback<BaseVO>() {
                @Override
                public void onSuccess(BaseVO baseEntity) {
                    Log.i(TAG, "onSuccess: "+baseEntity.msg);
                    ToastUtils.show("已添加购物车");
                    dismissProgressDialog();
                    UMUtil.onClickBuyButtonEvent(mContext,"砍价专题页", "", "",vo.goods_id, vo.goods_name,vo.price, vo.retail_price, true, "");
                    // A successful add goes straight to the cart screen.
                    startActivity(new Intent(mContext, MallCartActivity.class));
                }
                @Override
                public void onError(String msg) {
                    Log.i(TAG, "onError: "+msg);
                    ToastUtils.show(msg);
                    dismissProgressDialog();
                    UMUtil.onClickBuyButtonEvent(mContext,"砍价专题页", "", "",vo.goods_id, vo.goods_name, vo.price, vo.retail_price, false, msg);
                }
            });

        } else {
            ToastUtils.show(getResources().getString(R.string.net_work_msg));
            UMUtil.onClickBuyButtonEvent(mContext,"砍价专题页", "", "",vo.goods_id, vo.goods_name, vo.price, vo.retail_price, false, getResources().getString(R.string.net_work_msg));
        }
    }

    /**
     * Values come from the latest list reply, so they are only meaningful after a
     * "refreshCountDownView" event for this type.
     */
    public String getTitle(){
        return title;
    }
    public String getTimeType(){
        return timeType;
    }
    public long getSeconds(){
        return seconds;
    }
    public String getRules(){
        return rules;
    }
}
