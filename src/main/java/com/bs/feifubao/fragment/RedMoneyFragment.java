/*
 * Shows one tab of coupons, chosen by the position passed to getInstance. Position 0 requests
 * is_platform 1, position 1 requests is_platform 0, and any other position sends no is_platform.
 * initView inflates the view and stores the host activity in a static field, which foodpost then
 * uses for MD5Utils.encryption, for building the Novate client and for toasts and broadcasts.
 * initData builds the adapter and requests page 1; foodpost parses the reply and calls success for
 * codes 200 and 300, which fills the list or shows the empty text.
 */
package com.bs.feifubao.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.MallCouponAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.http.HttpParamsUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.FoodRedMoneyVO;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.MD5Utils;
import com.tamic.novate.Novate;
import com.tamic.novate.callback.RxStringCallback;

import java.util.HashMap;
import java.util.Map;

public class RedMoneyFragment extends MyBaseFragment implements PostCallback {
    private RecyclerView lv_mai;
    private TextView iv_noinfo;
    /**
     * Static so the static foodpost can reach it; set in initView and cleared in onDestroy only if
     * it still equals this fragment's activity.
     */
    static Activity activity;
    private MallCouponAdapter mAdapter;
    /**
     * Tab position read from the arguments; it also picks is_platform and is passed to
     * MallCouponAdapter.
     */
    private int status = 0;
    private int inpage = 1;
    String mUid = "";

    public static Fragment getInstance(int position) {
        RedMoneyFragment fragment = new RedMoneyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_POSITION", position);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        // Inflated without a parent, so the root element's layout params are not resolved against
        // container.
        View view = inflater.inflate(R.layout.food_redmoney_fragmnet_layout, null, false);
        lv_mai = (RecyclerView) view.findViewById(R.id.lv_mai);
        iv_noinfo = (TextView) view.findViewById(R.id.iv_noinfo);
        return view;
    }

    @Override
    public void initData() {
        status = getArguments().getInt("KEY_POSITION");
        Log.e("status", status + "");
        lv_mai.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter starts with no rows; the list arrives later through setNewData in success.
        mAdapter = new MallCouponAdapter(activity, R.layout.food_red_money_listitem, status, new HashMap<>(),true);
        lv_mai.setAdapter(mAdapter);
        getData();

    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (activity == getActivity()) {
            activity = null;
        }
    }

    private void getData() {

        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> stringHashMap = new HashMap<>();
        // An empty uid is sent when no user info is loaded.
        stringHashMap.put("uid", mUid + "");
        stringHashMap.put("page", inpage + "");
        if (status == 0) {
            stringHashMap.put("is_platform", "1");
        } else if (status == 1) {
            stringHashMap.put("is_platform", "0");
        }
        foodpost("index.php/api/tuser/couponLists", stringHashMap, FoodRedMoneyVO.class, this);
    }

    @Override
    public void success(BaseVO response) {
        FoodRedMoneyVO red=(FoodRedMoneyVO)response;
        if(red.getData()!=null){
            // A 300 reply also lands here. A missing or empty list swaps the list for the empty
            // text, while a null data object leaves both views as they are.
            if(red.getData().getList()!=null&&red.getData().getList().size()>0){
                mAdapter.setNewData(red.getData().getList());
                lv_mai.setVisibility(View.VISIBLE);
                iv_noinfo.setVisibility(View.GONE);
            }else{
                lv_mai.setVisibility(View.GONE);
                iv_noinfo.setVisibility(View.VISIBLE);
            }
        }
    }

    public static <T> void foodpost(final String url, final Map<String, Object> map, final Class<T> mClassName,
                                    final PostCallback mFoodPostCallBack) {
        // The map goes through MD5Utils.encryption before posting, using the static activity set
        // in initView, so initView must have run first.
        MD5Utils.encryption(map, activity);
        // Captured once so the callbacks keep this activity even if onDestroy clears the static
        // field meanwhile.
        final Activity context = activity;
        // A new client is built for every request, against the main host, with the user-agent
        // headers and caching turned off.
        Novate novate = new Novate.Builder(activity)
                .baseUrl(BaseConstant.getMainHost())
                .header(HttpParamsUtils.getUserAgentMap())
                .addCache(false)
                .build();

        novate.rxPost(url, map, new RxStringCallback() {
            @Override
            public void onNext(Object tag, String response) {
                // The reply is parsed into the caller's class and read as BaseVO to check its
                // code.
                BaseVO mBase = (BaseVO) JsonUtil.fromJson(response, mClassName);
                if ("200".equals(mBase.getCode())) {
                    mFoodPostCallBack.success(mBase);
                } else if ("401".equals(mBase.getCode())) {
                    // Code 401 sends a log_out_from_bj broadcast that carries the server's desc as
                    // msg, and does not call back.
                    Intent mIntent = new Intent("log_out_from_bj");
                    mIntent.putExtra("msg", mBase.getDesc());
                    context.sendBroadcast(mIntent);
                } else if ("300".equals(mBase.getCode())) {
                    //没有数据
                    mFoodPostCallBack.success(mBase);
                } else {
                    // Other codes show desc in a short toast; the "" + prefix turns a null desc
                    // into the text "null".
                    Toast.makeText(context, "" + mBase.getDesc(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {

            }

            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {

            }
        });
    }

}
