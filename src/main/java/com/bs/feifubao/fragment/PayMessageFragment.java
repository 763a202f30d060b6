/*
 * Lists recharge messages from the Message/indexList endpoint with type 2 and opens a matching
 * screen when an item is tapped. loadData runs the setup in order: it starts the first request,
 * builds the adapter over mFoodList, and wires the refresh and load-more listeners. Every request
 * goes through initData, which sends the current page. On success it clears mFoodList for page 1,
 * appends the returned rows and notifies the adapter, so mFoodList is the list the adapter shows.
 * Refresh resets page to 1, load-more increments it, and a failed request rolls that increment
 * back. getIntentData maps each message's redirect_type to a target screen.
 */
package com.bs.feifubao.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.activity.common.WebViewComprehensiveActivity;
import com.bs.feifubao.activity.food.FoodOrderDetailActivity;
import com.bs.feifubao.activity.life.HouseDetailActivity;
import com.bs.feifubao.activity.life.HouseNewDetailActivity;
import com.bs.feifubao.activity.mall.MallOrderDetailActivity;
import com.bs.feifubao.activity.shipping.DeliveryOrderDetailActivity;
import com.bs.feifubao.activity.user.MineAccountActivity;
import com.bs.feifubao.activity.user.PayStatusActivity;
import com.bs.feifubao.adapter.PayMessageAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentMessageCenterBinding;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.model.HomeMessageVO;
import com.bs.feifubao.utils.ScreenUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.SpacesItemDecorationV;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 充值消息
 */

public class PayMessageFragment extends NewBaseFragment<FragmentMessageCenterBinding> {
    /**
     * 1-based page number sent to the server with each request.
     */
    private int page = 1;
    /**
     * Load-more mode read by the load-more handler. 0 and 1 both fetch the next page and differ
     * only in which end call the adapter receives. initData sets it from whether mFoodList was
     * empty before the new rows were appended.
     */
    private int status = 0;
    private String mDataId = "";
    /**
     * Shared list handed to PayMessageAdapter in getAdapter; initData changes it in place and then
     * notifies the adapter.
     */
    private List<HomeMessageVO.MessageList.Message> mFoodList = new ArrayList<HomeMessageVO.MessageList.Message>();
    private PayMessageAdapter mAdapter;
    @Override
    public void loadData() {
        // getAdapter runs right after the request is started and gives mAdapter the same mFoodList
        // that the success handler fills.
        initData();
        getAdapter(mFoodList);
        RefreshLoadMoreData();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }


    private void initData() {
        // Without loaded user info the request goes out with an empty uid.
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> stringHashMap = new HashMap<String, Object>();
        stringHashMap.put("uid", uid);
        stringHashMap.put("type", "2");
        stringHashMap.put("page", page + "");
        showProgressDialog();
        CommonHttpUtils.postRequest(mContext, "api/Message/indexList", stringHashMap, HomeMessageVO.class, new Callback<HomeMessageVO>() {
            @Override
            public void onSuccess(HomeMessageVO bean) {
                dismissProgressDialog();
                mBinding.refreshLayout.setVisibility(View.VISIBLE);
                mBinding.noContent.setVisibility(View.GONE);
                // Codes 200 and 201 both count as data and 300 switches to the empty view. Any
                // other code only gets the list shown and the empty view hidden, which was already
                // done above.
                if (bean.getCode().equals("200") || bean.getCode().equals("201")) {
                    if (page == 1) {
                        mFoodList.clear();
                    }
                    // Checked before the append. Page 1 was just cleared, so it always gives
                    // status 1; a later page appended to existing rows gives 0.
                    if (mFoodList.size() == 0) {
                        status = 1;
                    } else {
                        status = 0;
                    }
                    mFoodList.addAll(bean.data.list);
                    mAdapter.notifyDataSetChanged();
                    // page and count are compared as strings. Example: page "3" with count "3"
                    // ends load-more with no more data; any other pair leaves load-more enabled.
                    if (bean.data.page.equals(bean.data.count)) {
                        mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        mBinding.refreshLayout.setNoMoreData(true);
                    } else {
                        mBinding.refreshLayout.setNoMoreData(false);
                    }
                } else if (bean.getCode().equals("300")) {
                    mBinding.refreshLayout.setVisibility(View.GONE);
                    mBinding.noContent.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                // Rolls back the increment made by load-more so the same page is requested next
                // time; page 1 stays as it is.
                if (page > 1) {
                    page--;
                }
                ToastUtils.show(msg);
            }

            @Override
            public void onEmpty() {
                // An empty result hides the list and shows the no-content view, whatever the page.
                super.onEmpty();
                dismissProgressDialog();
                mBinding.refreshLayout.setVisibility(View.GONE);
                mBinding.noContent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        }, false);
    }

    private void RefreshLoadMoreData() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
                // Closes the refresh header after 1000 ms, whether or not the request has returned
                // by then.
                mBinding.refreshLayout.finishRefresh(1000);
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer is closed after 1000 ms, while the actual page request starts 100 ms
                // from now through the Handler below.
                refreshLayout.finishLoadMore(1000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switch (status) {
                            case 0:
                                //正常状态，加载数据
                                page++;
                                initData();
                                // Hands the adapter mFoodList as it stands when the request
                                // starts; the new page's rows show up when initData's success
                                // handler appends them and notifies the adapter.
                                mAdapter.setNewData(mFoodList);
                                mAdapter.loadMoreComplete();
                                break;
                            case 1:
                                //停止加载
                                page++;
                                initData();
                                mAdapter.setNewData(mFoodList);
                                // Same request as case 0, but the adapter is told that loading has
                                // ended rather than completed.
                                mAdapter.loadMoreEnd();
                                break;
                            case 2:
                                //加载失败
                                mAdapter.loadMoreFail();
                                break;
                        }
                    }
                }, 100);
            }
        });
    }

    /**
     * @param foodList 获取适配器
     */
    private void getAdapter(List<HomeMessageVO.MessageList.Message> foodList) {
        mAdapter = new PayMessageAdapter(foodList);
        // Tapping the pay_order_money child view of any row opens the account screen; other child
        // ids are ignored.
        mAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.pay_order_money:
                    UIHelper.open((Activity) mContext, MineAccountActivity.class);
                    break;
            }
        }));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap on a whole row is routed through getIntentData, keyed by the message's
            // redirect_type.
            HomeMessageVO.MessageList.Message messageItem = mAdapter.getItem(position);
            getIntentData(messageItem);
        });
        mBinding.recyclerview.setAdapter(mAdapter);
        // A 15 dp gap between rows, converted to pixels for the screen density.
        SpacesItemDecorationV decoration = new SpacesItemDecorationV(ScreenUtil.dip2px(getContext(), 15));
        mBinding.recyclerview.addItemDecoration(decoration);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mBinding.recyclerview.setLayoutManager(manager);
    }

    private void getIntentData(HomeMessageVO.MessageList.Message messageItem) {
        // Types 1 to 6, 10 and 12 each open a screen; any other value does nothing.
        if (messageItem.redirect_type.equals("1")) {
            //支付状态详情
            PayStatusActivity.start(mContext, messageItem.redirect_id);
        } else if (messageItem.redirect_type.equals("2")) {
            //外卖订单详情
            if ("1".equals(messageItem.order_detail_url_type)) {
                // When order_detail_url_type is "1" the order opens as a web page from
                // order_detail_url with an empty title; otherwise the food order screen gets
                // redirect_id as order_id.
                String order_detail_url = messageItem.order_detail_url;
                WebViewComprehensiveActivity.start(mContext, "", order_detail_url);
            } else {
                Intent intent = new Intent(mContext, FoodOrderDetailActivity.class);
                intent.putExtra("order_id", messageItem.redirect_id);
                mContext.startActivity(intent);
            }
        } else if (messageItem.redirect_type.equals("3")) {
            //房产详情
            Bundle bundle = new Bundle();
            bundle.putString("id", messageItem.redirect_id);
            Intent intent;
            // house_type "1" or "4" opens HouseNewDetailActivity and any other value
            // HouseDetailActivity; both receive redirect_id under the key "id".
            if (messageItem.house_type.equals("1") || messageItem.house_type.equals("4")) {
                intent = new Intent(mContext, HouseNewDetailActivity.class);
            } else {
                intent = new Intent(mContext, HouseDetailActivity.class);
            }
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (messageItem.redirect_type.equals("4")) {
            //商户信息
            UIHelper.openTakeoutShop(getActivity(), "消费通知列表页", messageItem.redirect_id, "", "", "");
        } else if (messageItem.redirect_type.equals("5")) {
            //网页
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", messageItem.redirect_url);
            bundle.putString("title", "文章详情");
            // content is used as both the share title and the share text.
            bundle.putString("sharetitle", messageItem.content);
            bundle.putString("shareimg", messageItem.image);
            bundle.putString("sharecount", messageItem.content);
            bundle.putString("id", messageItem.redirect_id);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (messageItem.redirect_type.equals("6")) {
            //商城订单详情
            if ("1".equals(messageItem.order_detail_url_type)) {
                String order_detail_url = messageItem.order_detail_url;
                WebViewComprehensiveActivity.start(mContext, "", order_detail_url);
            } else {
                // Same web-or-native choice as type 2, with "message" passed as the third argument
                // to the mall order screen.
                MallOrderDetailActivity.start(getActivity(), messageItem.redirect_id, "message");
            }
        } else if ("10".equals(messageItem.redirect_type)) {
            // 配送订单详情
            DeliveryOrderDetailActivity.start(getActivity(), messageItem.redirect_id, "");
        } else if ("12".equals(messageItem.redirect_type)) {
            // Type 12 hands redirect_url to UIHelper to be opened by scheme.
            UIHelper.openPageByScheme(getActivity(), messageItem.redirect_url);
        }
    }
}
