/*
 * Shows a pull-to-refresh, paged list of recharge cards fetched from the cardList endpoint with
 * type "2". When the view is created, the fragment registers for EventBus events and starts a
 * refresh; refresh, load-more and the refresh event each set page and call initHttpData, which
 * builds the query and hands it to get. get signs the parameters, replays any cached reply for the
 * same URL and parameters, then fetches from the network and routes the reply by its code.
 * baseHasData replaces the list and rebuilds the adapter on page 1, or appends on later pages.
 * finishLoad then closes the refresh or load-more indicator that matches the current page.
 */
package com.bs.feifubao.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.R;
import com.bs.feifubao.adapter.RechargeCardAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.RechargeCardListVO;
import com.bs.feifubao.utils.ACache;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.MD5;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tamic.novate.Novate;
import com.tamic.novate.callback.RxStringCallback;
import com.tamic.novate.util.NetworkUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RechargeCardUsedFragment extends Fragment {

    private TwinklingRefreshLayout trefresh_card;
    private RecyclerView recyclerview;
    /**
     * Sent as pagesize, and also added to page by onLoadMore, so with 6 the page value goes 1, 7,
     * 13 on successive load-mores.
     */
    private int pageSize = 6;
    /**
     * The value 1 marks a first-page load, which baseHasData uses to choose replace or append and
     * finishLoad uses to choose which indicator to close.
     */
    private int page = 1;
    private RechargeCardAdapter rechargeCardAdapter;
    /**
     * Backing list handed to the adapter: cleared and refilled on page 1 and appended to on later
     * pages, so the same list object stays shared with the adapter.
     */
    private List<RechargeCardListVO.DataBeanX.DataBean> rechargeCardListVOData = new ArrayList<>();
    private LinearLayout ll_recharge_card, ll_no_content_layout;
    private BaseActivity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a BaseActivity; mActivity is used
        // for toasts, the layout manager and the network call.
        mActivity = (BaseActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recharge_card_used, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The check keeps a re-created view from registering the same instance twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(view);
    }

    private void initView(View view) {
        trefresh_card = view.findViewById(R.id.trefresh_card);
        recyclerview = view.findViewById(R.id.recyclerview_no_use);
        ll_recharge_card = view.findViewById(R.id.ll_recharge_card);
        ll_no_content_layout = view.findViewById(R.id.ll_no_content_layout);
        initTrefresh();
    }

    private void initTrefresh() {
        ProgressLayout headerView = new ProgressLayout(mActivity);
        trefresh_card.setHeaderView(headerView);
        trefresh_card.setEnableOverScroll(false);
        trefresh_card.setFloatRefresh(true);
        trefresh_card.setHeaderHeight(CommentUtils.dpToPx(30));
        trefresh_card.setMaxHeadHeight(CommentUtils.dpToPx(60));
        trefresh_card.setTargetView(recyclerview);
        trefresh_card.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                initHttpData("2");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page += pageSize;
                initHttpData("2");
            }
        });
        // Starting a refresh fires onRefresh, which performs the first load; nothing is fetched
        // before this call.
        trefresh_card.startRefresh();
    }

    /**
     * Runs on every non-empty first page, so a new layout manager and adapter replace the previous
     * ones over the same backing list.
     */
    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        rechargeCardAdapter = new RechargeCardAdapter(rechargeCardListVOData);
        recyclerview.setAdapter(rechargeCardAdapter);
    }

    /**
     * get later adds timestamp, equipment_num and sign to this same map before sending it.
     */
    private void initHttpData(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        map.put("type", type);
        map.put("page", "" + page);
        map.put("pagesize", "" + pageSize);
        get(mActivity, new UpdateCallback() {
            @Override
            public void show() {

            }

            @Override
            public void baseHasData(BaseVO baseVO) {
                // The cast holds because initHttpData passes RechargeCardListVO.class to get,
                // which parses the reply with it.
                RechargeCardListVO rechargeCardListVO = (RechargeCardListVO) baseVO;
                List<RechargeCardListVO.DataBeanX.DataBean> data = rechargeCardListVO.getData().getData();
                if (page == 1) {
                    // Emptiness is judged by comparing the list's toString with "[]", which
                    // matches a list with no elements; an empty first page shows the no-content
                    // layout and leaves the adapter untouched.
                    if (!"[]".equals(data.toString())) {
                        ll_recharge_card.setVisibility(View.VISIBLE);
                        ll_no_content_layout.setVisibility(View.GONE);
                        rechargeCardListVOData.clear();
                        rechargeCardListVOData.addAll(data);
                        initRecyclerview();
                    }else {
                        ll_recharge_card.setVisibility(View.GONE);
                        ll_no_content_layout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (!"[]".equals(data.toString())) {
                        rechargeCardListVOData.addAll(data);
                        // Appends in place and notifies, because the adapter already holds
                        // rechargeCardListVOData from the first page.
                        rechargeCardAdapter.notifyDataSetChanged();
                    } else {
                        mActivity.showCustomToast("没有更多了");
                    }
                }
            }

            @Override
            public void baseNoData(BaseVO baseVO) {

            }

            @Override
            public void baseNoNet() {

            }

            @Override
            public void finishActivity(Activity activity, int resultCode) {

            }
        }, "index.php/api/Member/cardList", map, RechargeCardListVO.class);
    }

    /**
     * Gets its result in two stages, a cached reply first and then the network reply, so
     * callback.baseHasData can run twice for one call.
     */
    public <T> void get(BaseActivity activity, UpdateCallback callback, String url, Map<String, Object> map, Class<T> tClass) {
        Log.e("map:", "" + map.toString());
        String now = "" + System.currentTimeMillis();
        // The first ten digits of the millisecond clock give whole seconds, for example
        // 1700000000123 becomes 1700000000.
        String timestamp = now.substring(0, 10);
        map.put("timestamp", timestamp);
        String device = MD5Utils.equipmentMum(getActivity());
        map.put("equipment_num", device);
        Log.e("map:", "" + map.toString());
        // Pairs are collected as key=value and then sorted, so the signed text does not depend on
        // HashMap order; uid=5 and page=1 join as page=1&uid=5& before the suffix is added.
        String[] itemName = new String[map.size()];
        int i = 0;
        for (String key : map.keySet()) {
            Log.e("map11", key + "=" + map.get(key));
            itemName[i++] = key + "=" + map.get(key);
        }

        Arrays.sort(itemName);
        String item = "";
        for (int j = 0; j < itemName.length; j++)
            item += itemName[j] + "&";
        final String ContentDetail = item + "SIGN_SALT_PLACEHOLDER";
        // The MD5 of the sorted pairs plus a fixed suffix becomes sign, which is put after hashing
        // and so is not part of the hashed text.
        String sign = MD5.Md5(ContentDetail);
        map.put("sign", sign);
        final Gson gson = new Gson();
        final String allUrl = BaseConstant.getMainHost() + url;
        // The cache key is the full URL plus the map's toString, which by now includes timestamp,
        // equipment_num and sign.
        final String cacheStr = ACache.get(activity).getAsString(allUrl + map.toString());
        if (tClass != null) {
            // Gson returns null for a null string, so a cache miss skips the replay below.
            final BaseVO baseVO = (BaseVO) gson.fromJson(cacheStr, tClass);
            if (baseVO != null) {
                // A cached result is delivered to baseHasData on the main thread before any
                // network request; without a network connection the method stops after this
                // replay.
                rx.Observable.create(new rx.Observable.OnSubscribe<BaseVO>() {
                    @Override
                    public void call(Subscriber<? super BaseVO> subscriber) {
                        subscriber.onNext(baseVO);
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<BaseVO>() {
                            @Override
                            public void call(BaseVO baseVO) {
                                callback.baseHasData(baseVO);
                            }
                        });
                if (!NetworkUtil.isNetworkAvailable(activity)) {
                    return;
                }
            }
        }
        //Log输出测试
        String getUrl = "";
        if (map == null || map.size() == 0) {
            getUrl = BaseConstant.getMainHost() + url;
        } else {
            getUrl = BaseConstant.getMainHost() + url + BaseCommonUtils.getUrl((HashMap) map);
        }
        // getUrl is only logged; Novate builds its own request from url and map.
        Log.i("get_url", getUrl);

        Novate novate = new Novate.Builder(activity)
                .baseUrl(BaseConstant.getMainHost())
                .addCache(false)
                .build();
        novate.rxGet(url, map, new RxStringCallback() {
            @Override
            public void onNext(Object tag, String s) {
                // finishLoad runs first on every reply, so the indicator closes even when the
                // reply matches the cache and is dropped.
                finishLoad();
                // A reply identical to the cached text is skipped, because that copy was already
                // delivered from the cache.
                if (s.trim().equals(cacheStr)) {
                    System.out.println("===============");
                } else {
                    if (tClass != null) {
                        BaseVO baseVO = (BaseVO) gson.fromJson(s, tClass);
                        // Code 200 delivers the reply and caches it for 24 hours (3600 * 24
                        // seconds). Code 300 delivers it without caching, 400 goes to baseNoData
                        // and 600 to baseNoNet. Code 401 shows the message and broadcasts
                        // log_out_from_bj; any other code is ignored.
                        if ("200".equals(baseVO.getCode())) {
                            callback.baseHasData(baseVO);
                            if (!TextUtils.isEmpty(s)) {
                                ACache.get(activity).put(allUrl + map.toString(), s, 3600 * 24);
                            }
                        } else if ("400".equals(baseVO.getCode())) {
                            callback.baseNoData(baseVO);
                        } else if ("600".equals(baseVO.getCode())) {
                            callback.baseNoNet();
                        } else if ("300".equals(baseVO.getCode())) {
                            callback.baseHasData(baseVO);
                        } else if ("401".equals(baseVO.getCode())) {
                            activity.showCustomToast(baseVO.getMessage());
                            //广播
                            Intent intent = new Intent("log_out_from_bj");
                            intent.putExtra("msg", baseVO.getDesc());
                            activity.sendBroadcast(intent);
                        }
                    } else {
                        System.out.println("===============");
                    }
                }
            }

            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                System.out.println("===========");
                finishLoad();
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                System.out.println("===========");
                finishLoad();
            }
        });
    }

    /**
     * Reads page to choose the indicator, so page must still hold the value used by the request
     * that just finished.
     */
    private void finishLoad() {
        if (page == 1) {
            if (trefresh_card != null) {
                trefresh_card.finishRefreshing();
            }

        } else {
            if (trefresh_card != null) {
                trefresh_card.finishLoadmore();
            }

        }
    }

    /**
     * A refresh_recharge_ui event reloads page 1 without starting the pull animation; any other
     * code is ignored.
     */
    @Subscribe
    public void handleEventBus(EventBusModel eventBusModel) {
        switch (eventBusModel.getCode()) {
            case "refresh_recharge_ui":
                page = 1;
                initHttpData("2");
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Matches the registration made in onViewCreated, so the fragment stops receiving events
        // once it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
