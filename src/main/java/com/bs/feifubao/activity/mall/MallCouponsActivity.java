/*
 * Shows the coupons that can apply to a mall order and closes itself when a matching bus event
 * arrives. Callers open it through start, which packs a warehouse id, an optional SKU, a type
 * string, a pay-type map and a flag into intent extras. initData reads the same keys back, builds
 * the adapter and calls getCouponList. getCouponList posts the parameters to the coupon endpoint
 * and, on reply, either fills the adapter and shows the list or hides the list and shows the
 * noEmpty text.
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
import com.bs.feifubao.adapter.MallCouponsAdapter;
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
 * 购物商城-优惠券列表
 */
public class MallCouponsActivity extends BSBaseActivity {

    /**
     * When non-null, the SKU shapes the request, which then sends sku_id and quantity instead of
     * warehouse_id.
     */
    private MallGoodsDetailVO.Sku mSkuModel;
    private String mWareHouseId;
    /**
     * Sent unchanged as the request's type parameter; it is null when the caller's extra is
     * absent.
     */
    private String mType;

    /**
     * recyclerView and noEmpty are filled in by MallCouponsActivity_ViewBinding.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.no_empty)
    TextView noEmpty;
    private MallCouponsAdapter mAdapter;

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_mall_coupons;
    }

    @Override
    protected boolean requestButterKnife() {
        return true;
    }

    @Override
    protected void initView() {
        titleTextView().setText("优惠券");
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarColor(R.color.colorPrimary).titleBar(R.id.layout_top).init();

        // These keys must match the ones written in start, including the KEY_WAREHOUCE_ID
        // spelling; a missing string extra reads back as null.
        mWareHouseId = getIntent().getStringExtra("KEY_WAREHOUCE_ID");
        mSkuModel = getIntent().getParcelableExtra("KEY_MALL_SKU_INFO");
        mType = getIntent().getStringExtra("KEY_TYPE");
        // Unchecked cast of the serialized map, which is null if the caller passed none; it goes
        // to the adapter together with isSelf, which defaults to false.
        HashMap<String, String> paytypeHashMap = (HashMap<String, String>) getIntent().getSerializableExtra("KEY_HASH_MAP");
        boolean isSelf = getIntent().getBooleanExtra("KEY_REQUEST_RETURN", false);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MallCouponsAdapter(MallCouponsActivity.this, R.layout.food_red_money_listitem, 0, paytypeHashMap, isSelf);
        recyclerView.setAdapter(mAdapter);

        // Runs only after the adapter is attached, because the success callback writes into
        // mAdapter.
        getCouponList();
    }

    @Override
    protected void initListener() {

    }

    /**
     * Each argument becomes an extra that initData reads back under the same key; skuModel is read
     * back with getParcelableExtra.
     */
    public static void start(Context context, String wareHouseId, MallGoodsDetailVO.Sku skuModel,
                             String type, HashMap<String, String> paytypeHashMap, boolean isSelf) {
        Intent intent = new Intent(context, MallCouponsActivity.class);
        intent.putExtra("KEY_WAREHOUCE_ID", wareHouseId);
        intent.putExtra("KEY_MALL_SKU_INFO", skuModel);
        intent.putExtra("KEY_TYPE", type);
        intent.putExtra("KEY_HASH_MAP", paytypeHashMap);
        intent.putExtra("KEY_REQUEST_RETURN", isSelf);
        context.startActivity(intent);
    }

    /**
     * 优惠券列表
     */
    public void getCouponList() {
        // Without a connection no request is sent and the list keeps whatever it showed before;
        // only a network toast appears.
        if (NetworkUtil.isNetworkConnected(this)) {
            // A logged-out user sends an empty uid rather than leaving the key out.
            String uid = "";
            if (AppApplication.getInstance().getUserInfoVO() != null) {
                uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
            map.put("uid", uid);
            // Example: with a SKU of id 12 and count 3, the map holds token, uid, sku_id 12,
            // quantity 3 and type; without a SKU it holds warehouse_id in place of the two SKU
            // entries.
            if (mSkuModel != null) {
                map.put("sku_id", mSkuModel.getId());
                map.put("quantity", mSkuModel.getCount());
            } else {
                map.put("warehouse_id", mWareHouseId);
            }
            map.put("type", mType);
            showProgressDialog();
            MallDataUtils.newPost(this, "index.php/api/coupon/index", map, true, new HttpRequestListener<String>() {
                @Override
                public void onSuccess(int requestCode, String rspStr) {
                    dismissProgressDialog();
                    // An empty reply only dismisses the dialog; the list and empty text stay as
                    // they were.
                    if (!TextUtils.isEmpty(rspStr)) {

                        Gson gson = JsonUtil.getGson();
                        // The body is parsed first as BaseVO to read code and msg, and parsed
                        // again as FoodRedMoneyVO only when code is the string "1".
                        BaseVO baseVO = gson.fromJson(rspStr, BaseVO.class);
                        if (baseVO != null) {
                            if ("1".equals(baseVO.getCode())) {
                                FoodRedMoneyVO bean = gson.fromJson(rspStr, FoodRedMoneyVO.class);
                                // A successful reply with no data or no list counts as an empty
                                // result: the list is hidden, the empty text is shown and a
                                // no-coupon toast appears.
                                if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                                    mAdapter.setNewData(bean.getData().getList());
                                    recyclerView.setVisibility(View.VISIBLE);
                                    noEmpty.setVisibility(View.GONE);
                                } else {
                                    recyclerView.setVisibility(View.GONE);
                                    noEmpty.setVisibility(View.VISIBLE);
                                    ToastUtils.show(R.string.no_coupon);
                                }
                            } else {
                                // Any code other than "1" switches to the empty state and shows
                                // the server's msg only when it is non-empty.
                                recyclerView.setVisibility(View.GONE);
                                noEmpty.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(baseVO.getMsg())) {
                                    ToastUtils.show(baseVO.getMsg());
                                }
                            }
                        } else {
                            // A body that parses to null is reported with the generic network
                            // message.
                            recyclerView.setVisibility(View.GONE);
                            noEmpty.setVisibility(View.VISIBLE);
                            ToastUtils.show(R.string.net_work_msg);
                        }
                    }
                }

                @Override
                public void onError(int requestCode, int httpCode, String requestContent) {
                    // Transport failures also switch to the empty state, so entries from an
                    // earlier load are hidden.
                    dismissProgressDialog();
                    recyclerView.setVisibility(View.GONE);
                    noEmpty.setVisibility(View.VISIBLE);
                    ToastUtils.show(R.string.net_work_msg);
                }
            }, 1001);

        } else {
            dismissProgressDialog();
            ToastUtils.show(R.string.net_work_msg);
        }
    }

    /**
     * An EventBusModel with code shoppingcouponlist closes this screen; all other codes are
     * ignored.
     */
    @Subscribe
    public void onEvent(EventBusModel model) {
        switch (model.getCode()) {
            case "shoppingcouponlist":
                finish();
                break;
            default:
                break;
        }
    }

}
