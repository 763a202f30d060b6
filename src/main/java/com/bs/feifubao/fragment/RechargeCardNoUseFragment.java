/*
 * Shows the signed-in user's recharge cards of type "1" as a paged list with pull-to-refresh and
 * load-more, and lets the user redeem an activation code through a dialog. Refresh and load-more
 * both go through initHttpData into the fragment's own get(), which signs the parameters, replays
 * any cached response on the main thread and then asks the network, reporting back through an
 * UpdateCallback. The page field is shared state: it sets the request offset, picks whether a
 * result replaces or extends the list, and tells finishLoad which spinner to stop. EventBus events
 * confirm the activation, open a tapped card and force a reload; the fragment stays registered
 * from view creation until onDestroy.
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
import com.bs.feifubao.activity.user.RechargePhoneActivity;
import com.bs.feifubao.adapter.RechargeCardAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.dialog.ActivateCodeEditDialog;
import com.bs.feifubao.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.ActivateCodeVO;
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
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Host activity must be a BaseActivity, because onAttach casts the context to it and toasts,
 * dialogs and requests all go through that reference.
 */
public class RechargeCardNoUseFragment extends Fragment implements View.OnClickListener {
    private LinearLayout ll_recharge_card;
    private BaseActivity mActivity;
    private LinearLayout ll_no_content_layout;
    private RecyclerView recyclerview;
    /**
     * Sent as the "pagesize" parameter and also used as the step that load-more adds to page.
     */
    private int pageSize = 6;
    /**
     * Starts at 1; a value of 1 means a fresh first page, and any other value means an appended
     * page.
     */
    private int page = 1;
    /**
     * Same list instance is handed to the adapter, so it is only cleared and refilled, never
     * replaced.
     */
    private List<RechargeCardListVO.DataBeanX.DataBean> rechargeCardListVOData = new ArrayList<>();
    private TwinklingRefreshLayout trefresh_card;
    private RechargeCardAdapter rechargeCardAdapter;
    private ActivateCodeEditDialog activateCodeEditDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a BaseActivity.
        mActivity = (BaseActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recharge_card_no_use, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The guard avoids registering twice when the view is recreated, since unregistering
        // happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(view);

    }

    private void initView(@NonNull View view) {
        LinearLayout ll_add_recharge_card = (LinearLayout) view.findViewById(R.id.ll_add_recharge_card);
        ll_add_recharge_card.setOnClickListener(this);
        ll_recharge_card = (LinearLayout) view.findViewById(R.id.ll_recharge_card);
        ll_no_content_layout = (LinearLayout) view.findViewById(R.id.ll_no_content_layout);
        trefresh_card = (TwinklingRefreshLayout) view.findViewById(R.id.trefresh_card);
        recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview_no_use);
        initTrefresh();

    }

    private void initTrefresh() {
        ProgressLayout headerView = new ProgressLayout(mActivity);
        trefresh_card.setHeaderView(headerView);
        trefresh_card.setEnableOverScroll(false);
        trefresh_card.setFloatRefresh(true);
        // Header is 30dp tall and can be pulled out to at most 60dp.
        trefresh_card.setHeaderHeight(CommentUtils.dpToPx(30.0f));
        trefresh_card.setMaxHeadHeight(CommentUtils.dpToPx(60.0f));
        trefresh_card.setTargetView(recyclerview);
        trefresh_card.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resetting page to 1 makes the result replace the list and makes finishLoad stop
                // the refresh header.
                page = 1;
                initHttpData("1");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more steps page by pageSize, so with pageSize 6 the requests go out as page
                // 1, 7, 13 and so on.
                page += pageSize;
                initHttpData("1");
            }
        });
        // Starting a refresh fires onRefresh, which performs the initial page-1 load.
        trefresh_card.startRefresh();

    }

    /**
     * Called on every non-empty first-page result, so each full reload attaches a new adapter over
     * the shared list.
     */
    private void initRecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        // 设置布局管理器
        recyclerview.setLayoutManager(linearLayoutManager);
        // 设置Adapter
        rechargeCardAdapter = new RechargeCardAdapter(rechargeCardListVOData);
        recyclerview.setAdapter(rechargeCardAdapter);


    }

    /**
     * type goes to the server unchanged; every call here passes "1".
     */
    private void initHttpData(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        map.put("type", type);
        map.put("page", "" + page);
        map.put("pagesize", "" + pageSize);

        get(mActivity, new UpdateCallback() {

            @Override
            public void baseHasData(BaseVO baseVO) {
                RechargeCardListVO rechargeCardListVO = (RechargeCardListVO) baseVO;
                List<RechargeCardListVO.DataBeanX.DataBean> data = rechargeCardListVO.getData().getData();
                if (page == 1) {
                    // Emptiness is checked through toString, which a standard empty List prints as
                    // "[]".
                    if (!("[]".equals(data.toString()))) {
                        ll_recharge_card.setVisibility(View.VISIBLE);
                        ll_no_content_layout.setVisibility(View.GONE);
                        rechargeCardListVOData.clear();
                        rechargeCardListVOData.addAll(data);
                        // The adapter only comes into existence here, so appending a later page
                        // relies on an earlier non-empty first page.
                        initRecyclerview();
                    } else {
                        // An empty first page only swaps which layout is visible; any earlier
                        // items stay in the list, just hidden.
                        ll_recharge_card.setVisibility(View.GONE);
                        ll_no_content_layout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (!("[]".equals(data.toString()))) {
                        // Appends to the shared list and notifies the adapter that already holds
                        // it.
                        rechargeCardListVOData.addAll(data);
                        rechargeCardAdapter.notifyDataSetChanged();
                    } else {
                        mActivity.showCustomToast("没有更多了");
                    }
                }


            }

            @Override
            public void finishActivity(Activity activity, int reqCode) {

            }

            @Override
            public void baseNoData(BaseVO baseVO) {

            }

            @Override
            public void baseNoNet() {

            }

            @Override
            public void show() {

            }
        }, "index.php/api/Member/cardList", map, RechargeCardListVO.class);


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_add_recharge_card:
                // The dialog is kept in a field so the confirm event can read the entered code
                // from it later.
                activateCodeEditDialog = new ActivateCodeEditDialog();
                activateCodeEditDialog.show(mActivity.getSupportFragmentManager(), "custom");
                break;
        }

    }

    /**
     * Uses HttpGetDataUtil rather than this fragment's get, so this request never touches the
     * refresh spinners.
     */
    private void activateCode(String activateCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        map.put("code", activateCode);
        HttpGetDataUtil.get(mActivity, new UpdateCallback() {
            @Override
            public void baseHasData(BaseVO baseVO) {
                if (activateCodeEditDialog != null) {
                    activateCodeEditDialog.dialogDismiss();
                }
                // A successful activation starts a refresh, which reloads page 1 so the new card
                // shows up.
                trefresh_card.startRefresh();
                mActivity.showCustomToast(baseVO.message);
            }

            @Override
            public void finishActivity(@NonNull Activity activity, int reqCode) {

            }

            @Override
            public void baseNoData(BaseVO baseVO) {
                // A "no data" reply leaves the dialog open and shows the server's message inside
                // it.
                activateCodeEditDialog.showErrorMsg(baseVO.getMessage());
            }

            @Override
            public void baseNoNet() {

            }

            @Override
            public void show() {

            }
        }, "index.php/api/Member/activationRechargeCard", map, ActivateCodeVO.class);

    }

    /**
     * Adds timestamp, equipment_num and sign to the caller's map itself, so the map passed in is
     * changed.
     */
    public <T> void get(final BaseActivity activity, final UpdateCallback callback, final String url, Map<String, Object> map, final Class<T> cls) {

        Log.e("map:", "" + map.toString());
        // Keeping the first 10 digits of the 13-digit millisecond clock gives whole seconds.
        map.put("timestamp", ("" + System.currentTimeMillis()).substring(0, 10));
        map.put("equipment_num", MD5Utils.equipmentMum(Objects.requireNonNull(getActivity())));
        Log.e("map:", "" + map.toString());
        String[] paramsData = new String[map.size()];
        int num = 0;
        for (String mapKey : map.keySet()) {
            Log.e("map11", mapKey + "=" + map.get(mapKey));
            String data = mapKey + "=" + map.get(mapKey);
            // Each entry becomes one "key=value" string; the values go in without any URL
            // encoding.
            paramsData[num] = data;
            num++;
        }
        // Sign: MD5 of the sorted "key=value&" pairs followed by the salt
        Arrays.sort(paramsData);
        String sign = "";
        for (int i = 0; i < paramsData.length; i++) {
            // For entries "uid=5" and "page=1" the sorted loop builds "page=1&uid=5&", trailing
            // ampersand included, before the salt is appended.
            sign = sign + paramsData[i] + "&";
        }
        map.put("sign", MD5.Md5(sign + "SIGN_SALT_PLACEHOLDER"));

        final Gson gson = new Gson();
        final String api_url = BaseConstant.getMainHost() + url;
        // The cache key is the full URL plus the signed map, so it matches only a request built
        // with exactly the same parameters.
        final String cacheStr = ACache.get(activity).getAsString(api_url + map.toString());
        if (cls != null) {
            final BaseVO vo = (BaseVO) gson.fromJson(cacheStr, cls);

            if (vo != null) {
                // A cached response is handed to baseHasData on the main thread before any network
                // call, so the screen can fill straight away.
                Observable.create(new Observable.OnSubscribe<BaseVO>() {

                    @Override
                    public void call(Subscriber<? super BaseVO> subscriber) {
                        if (vo != null)
                            subscriber.onNext(vo);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<BaseVO>() {
                    @Override
                    public void call(BaseVO baseVO) {
                        callback.baseHasData(vo);
                    }
                });
                // When offline, the cached copy is the only result; when online, the request still
                // goes out and may deliver fresher data.
                if (!NetworkUtil.isNetworkAvailable(activity)) {
                    return;
                }
            }
        }
        if (map != null && map.size() != 0) {
            Log.i("get_url", BaseConstant.getMainHost() + url + BaseCommonUtils.getUrl((HashMap) map));
        } else {
            Log.i("get_url", BaseConstant.getMainHost() + url);
        }
        // Novate's own cache is turned off because caching is done through ACache here.
        Novate novate = new Novate.Builder(activity)
                .baseUrl(BaseConstant.getMainHost())
                .addCache(false)
                .build();
        novate.rxGet(url, map, new RxStringCallback() {

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                System.out.println("===========");
                // On cancel or error the spinner is stopped but the callback is not told, so the
                // list keeps whatever it showed before.
                finishLoad();
            }

            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                System.out.println("===========");
                finishLoad();
            }

            @Override
            public void onNext(Object tag, String result) {
                // Stopping the spinner comes first so that every early return below still ends the
                // loading animation.
                finishLoad();
                // If the reply is identical to the cached text, which was already delivered, it is
                // skipped so the list is not built twice.
                if (result.trim().equals(cacheStr)) {
                    System.out.println("===============");
                    return;
                }
                if (cls != null) {
                    BaseVO baseVO = (BaseVO) gson.fromJson(result, cls);
                    // Success is told apart by the code string: 200 and 300 count as data, 400 as
                    // no data, 600 as no network, 401 as logged out, and any other code is dropped
                    // without a callback.
                    if ("200".equals(baseVO.getCode())) {
                        callback.baseHasData(baseVO);
                        if (!TextUtils.isEmpty(result))
                            ACache.get(activity).put(api_url + map.toString(), result, 24 * 3600);
                    } else if ("400".equals(baseVO.getCode())) {
                        callback.baseNoData(baseVO);
                    } else if ("600".equals(baseVO.getCode())) {
                        callback.baseNoNet();
                    } else if ("300".equals(baseVO.getCode())) {
                        callback.baseHasData(baseVO);
                    } else if ("401".equals(baseVO.getCode())) {
                        activity.showCustomToast(baseVO.getMessage());
                        // A 401 shows the server message and broadcasts "log_out_from_bj" with the
                        // reply's desc as "msg" for whoever listens to it.
                        Intent intent = new Intent("log_out_from_bj");
                        intent.putExtra("msg", baseVO.getDesc());
                        activity.sendBroadcast(intent);
                    }
                } else {
                    System.out.println("===============");
                }
            }
        });
    }

    private void finishLoad() {
        // The page value picks which animation to stop: 1 means a pull-to-refresh, any other value
        // means a load-more.
        if (page == 1) {
            // The refresh layout is checked for null because it is only set once the view has been
            // built.
            if (trefresh_card != null) {
                trefresh_card.finishRefreshing();
            }

        } else {
            if (trefresh_card != null) {
                trefresh_card.finishLoadmore();
            }

        }

    }

    @Subscribe
    public void handEventBus(EventBusModel messageEvent) {
        String code = messageEvent.getCode();
        switch (code) {
            // Does nothing unless the add-card dialog was opened at least once; an empty code gets
            // a toast instead of a request.
            case "confirm_activate_code":
                if (activateCodeEditDialog != null) {
                    String activateCode = activateCodeEditDialog.getActivateCode();
                    if (TextUtils.isEmpty(activateCode)) {
                        mActivity.showCustomToast("激活码不能为空");
                    } else {
                        activateCode(activateCode);
                    }
                }

                break;
            case "click_recharge_card":
                // The event's object must be a card item from this list, since it is cast before
                // being put into the intent.
                RechargeCardListVO.DataBeanX.DataBean rechargeCardBean = (RechargeCardListVO.DataBeanX.DataBean) messageEvent.getObject();
                Intent intent = new Intent(mActivity, RechargePhoneActivity.class);
                intent.putExtra("rechargeCard", rechargeCardBean);
                startActivity(intent);
                break;
            case "refresh_recharge_ui":
                // Reloads page 1 without starting the refresh animation; finishLoad still calls
                // finishRefreshing when the reply comes.
                page = 1;
                initHttpData("1");
                break;
        }

    }

    @Override
    public void onDestroy() {
        // Unregisters in onDestroy rather than with the view, so events can still arrive between
        // the view being destroyed and the fragment itself.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
