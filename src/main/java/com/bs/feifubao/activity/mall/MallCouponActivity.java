/*
 * Lists coupons either for one chosen SKU or for a warehouse, and shows an empty message when
 * there are none. start packs the SKU, warehouse id, type, cooperation model, a string map and a
 * return flag into extras. initData unpacks them, hands the map and the flag to the adapter, and
 * fetches the list once. The response is parsed first as BaseVO to check its code, then again as
 * FoodRedMoneyVO for the list. An EventBus event with the code "shoppingcouponlist" closes the
 * page.
 */
package com.bs.feifubao.activity.mall;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.MallCouponAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.http.MallDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.FoodRedMoneyVO;
import com.bs.feifubao.model.MallGoodsDetailVO;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

/**
 * 商城相关优惠券页面
 */
public class MallCouponActivity extends BSBaseActivity {

    /**
     * Bound by ButterKnife, which requestButterKnife below turns on.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.no_empty)
    TextView noEmpty;

    private MallCouponAdapter mAdapter;
    private String mWareHouseId;
    private MallGoodsDetailVO.Sku mSkuModel;
    private String mType;
    private String mCooperationModel;

    /**
     * Layout for this page; the ButterKnife fields above are looked up in it.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_mall_coupon;
    }

    @Override
    protected void initView() {
        titleTextView().setText("优惠券");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.white)
                .titleBar(R.id.layout_top)
                .statusBarDarkFont(true)
                .init();
        // These keys must match the ones written in start, including the spelling of
        // "KEY_WAREHOUCE_ID".
        mWareHouseId = getIntent().getStringExtra("KEY_WAREHOUCE_ID");
        mSkuModel = getIntent().getParcelableExtra("KEY_MALL_SKU_INFO");
        mType = getIntent().getStringExtra("KEY_TYPE");
        mCooperationModel = getIntent().getStringExtra("KEY_MODEL");
        HashMap<String, String> requestData = (HashMap<String, String>) getIntent().getSerializableExtra("KEY_HASH_MAP");
        boolean request_return = getIntent().getBooleanExtra("KEY_REQUEST_RETURN", false);
        // The adapter is built only when the recycler view was bound, and the request map and
        // return flag from the launching page go to it as received.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            mAdapter = new MallCouponAdapter(this, R.layout.food_red_money_listitem, 0, requestData, request_return);
            recyclerView.setAdapter(mAdapter);
        }
        getCouponList();
    }

    /**
     * Opts this page into EventBus through the base class; onEvent below depends on it.
     */
    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected boolean requestButterKnife() {
        return true;
    }


    /**
     * Any extra may be null. With a null SKU, getCouponList sends warehouse_id in its place.
     */
    public static void start(Context context, String wareHouseId,
                             MallGoodsDetailVO.Sku skuModel,
                             String type, String cooperation_Model, HashMap<String, String> requestData, boolean request_Return) {
        Intent intent = new Intent(context, MallCouponActivity.class);
        intent.putExtra("KEY_WAREHOUCE_ID", wareHouseId);
        intent.putExtra("KEY_MALL_SKU_INFO", skuModel);
        intent.putExtra("KEY_TYPE", type);
        intent.putExtra("KEY_MODEL", cooperation_Model);
        intent.putExtra("KEY_HASH_MAP", requestData);
        intent.putExtra("KEY_REQUEST_RETURN", request_Return);
        context.startActivity(intent);
    }

    /**
     * 获取优惠券列表
     */
    public void getCouponList() {
        // Without a connection, any dialog is dismissed and a toast is shown before anything is
        // sent.
        if (!NetworkUtil.isNetworkConnected(this)) {
            dismissProgressDialog();
            ToastUtils.show(R.string.net_work_msg);
            return;
        }

        // uid stays empty for a guest, and the request still goes out with that empty value.
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null)
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();

        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
        paramsMap.put("uid", uid);
        if (!TextUtils.isEmpty(mCooperationModel)) {
            paramsMap.put("cooperation_model", mCooperationModel);
        }
        // A SKU takes priority: with one, sku_id and quantity are sent and warehouse_id is left
        // out; with a null SKU only warehouse_id is sent.
        if (mSkuModel != null) {
            paramsMap.put("sku_id", mSkuModel.getId());
            paramsMap.put("quantity", mSkuModel.getCount());
        } else {
            paramsMap.put("warehouse_id", mWareHouseId);
        }
        paramsMap.put("type", mType);
        showProgressDialog();
        // The progress dialog opened above is dismissed at the start of both callbacks.
        MallDataUtils.newPost(this, "index.php/api/coupon/index", paramsMap, true, new HttpRequestListener<String>() {
            @Override
            public void onSuccess(int type, String json) {
                dismissProgressDialog();
                // An empty body only dismisses the dialog and leaves the views as they were.
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = JsonUtil.getGson();
                    BaseVO baseVO = gson.fromJson(json, BaseVO.class);
                    if (baseVO != null) {
                        // Code "1" marks success, and only then is the same JSON parsed again as
                        // FoodRedMoneyVO to reach the coupon list.
                        if ("1".equals(baseVO.getCode())) {
                            FoodRedMoneyVO foodRedMoneyVO = gson.fromJson(json, FoodRedMoneyVO.class);
                            if (foodRedMoneyVO != null && foodRedMoneyVO.getData() != null && foodRedMoneyVO.getData().getList() != null) {
                                mAdapter.setNewData(foodRedMoneyVO.getData().getList());
                                if (recyclerView != null) {
                                    recyclerView.setVisibility(View.VISIBLE);
                                }
                                noEmpty.setVisibility(View.GONE);
                            } else {
                                if (recyclerView != null) {
                                    recyclerView.setVisibility(View.GONE);
                                }
                                noEmpty.setVisibility(View.VISIBLE);
                                ToastUtils.show(R.string.no_coupon);
                            }
                        } else {
                            // A non-success code shows the server's message, but only when one is
                            // present.
                            if (recyclerView != null) {
                                recyclerView.setVisibility(View.GONE);
                            }
                            noEmpty.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(baseVO.getMsg())) {
                                ToastUtils.show(baseVO.getMsg());
                            }
                        }
                    } else {
                        // A null parse result is reported with the network message.
                        if (recyclerView != null) {
                            recyclerView.setVisibility(View.GONE);
                        }
                        noEmpty.setVisibility(View.VISIBLE);
                        ToastUtils.show(R.string.net_work_msg);
                    }
                }
            }

            @Override
            public void onError(int type, int errorCode, String errorMsg) {
                dismissProgressDialog();
                if (recyclerView != null) {
                    recyclerView.setVisibility(View.GONE);
                }
                if (noEmpty != null) {
                    noEmpty.setVisibility(View.VISIBLE);
                }
                ToastUtils.show(R.string.net_work_msg);
            }
        }, 1001);

    }

    /**
     * Closes the page when another screen posts the "shoppingcouponlist" code; other codes are
     * ignored.
     */
    @Subscribe
    public void onEvent(EventBusModel event) {
        String code = event.getCode();
        switch (code) {

            case "shoppingcouponlist":
                this.finish();
                break;
        }
    }
}
