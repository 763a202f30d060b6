/*
 * Lists the user's takeaway coupons, platform or merchant ones, and hands the tapped coupon back
 * over EventBus. initView reads the merchant id, platform flag and cart ids from the launching
 * intent, and getData posts them with the user's uid to the coupon-list endpoint. The
 * FoodRedMoneyVO result reaches success, which counts the usable coupons for the header and builds
 * the RecyclerView adapter. Each row is styled by coupon status and platform flag. Tapping a row
 * posts a couponlist event with the coupon id and flag, then closes the screen.
 */
package com.bs.feifubao.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.mode.FoodRedMoneyVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 外卖红包 -- 可用/不可用
 */

public class FoodRedMoneyActivity extends BaseActivity implements PostCallback {
    /**
     * Both views are filled by FoodRedMoneyActivity_ViewBinding when ButterKnife.bind runs in
     * baseSetContentView, and stay null until then.
     */
    @BindView(R.id.redmoney_recyclerview)
    RecyclerView redmoneyRecyclerview;
    @BindView(R.id.red_money_num)
    TextView redMoneyNum;

    List<FoodRedMoneyVO.DataBean.CouponListBean> redlist = new ArrayList<>();
    private BaseQuickAdapter<FoodRedMoneyVO.DataBean.CouponListBean, BaseViewHolder> mAdapter;
    String mUid = ""; //用户id
    String mMerachantId = ""; //商家id
    /**
     * The "-1" default matches neither the "1" (platform) branch nor the "0" (merchant) branch of
     * row styling unless the intent supplies a flag.
     */
    String IsPlatform = "-1";// 平台券
    String mCartListId = ""; //购物车对应的产品ID

    /**
     * Running count of status "1" (usable) coupons shown in the header; the code here only ever
     * increments it.
     */
    private int mSize = 0;

    @Override
    public void hasData(BaseVO baseVO) {
    }

    @Override
    public void noData(BaseVO baseVO) {
    }

    /**
     * Acts only on code "200" with non-null data. The response list replaces redlist, and every
     * coupon with status "1" adds one to mSize; for example, statuses 1, 3, 1 show 可用红包（2张）.
     */
    @Override
    public void success(BaseVO baseVO) {
        FoodRedMoneyVO foodRedMoneyVO = (FoodRedMoneyVO) baseVO;
        if (foodRedMoneyVO.getCode().equals("200") && foodRedMoneyVO.getData() != null) {
            redlist = foodRedMoneyVO.getData().getList();
            for(int i = 0 ; i <redlist.size();i++){
                if(redlist.get(i).getStatus().equals("1")){
                    mSize++;
                }

            }
            redMoneyNum.setText("可用红包（"+mSize+"张）");
            // A new adapter is built over the fresh list and attached, so the notify that follows
            // refreshes the adapter just set.
            getRedmoneyAdapter(redlist);
            mAdapter.notifyDataSetChanged();

        }
    }


    @Override
    public void noNet() {
    }

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.food_red_money_layout);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mMerachantId = bundle.getString("merchant_id");
            IsPlatform = bundle.getString("is_platform");
            mCartListId = bundle.getString("cart_list");
        }
        // Restyles the header inherited from BaseActivity. The back arrow's bounds must be set
        // first because setCompoundDrawables draws a drawable at the bounds it already has.
        super.mBaseHeadLayout.setBackgroundColor(getResources().getColor(R.color.view_bg));
        super.mBaseBackTv.setText("外卖红包");
        Drawable drawable = getResources().getDrawable(R.drawable.back_black);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        super.mBaseBackTv.setCompoundDrawables(drawable, null, null, null);
        super.mBaseBackTv.setTextColor(getResources().getColor(R.color.C4));
    }

    @Override
    public void getData() {
        showView();
        getCouponlists(); //获取红包列表
    }

    /**
     * 获取外卖红包列表
     */
    private void getCouponlists() {
        // With no stored user info, mUid keeps its previous value and the request is still sent.
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("uid", "" + mUid);//访问唯一id
        mMap.put("merchant_id", "" + mMerachantId);//商家id
        mMap.put("is_platform", "" + IsPlatform);//是否调取 平台。
        mMap.put("cart_list", "" + mCartListId);//购物车对应的产品id
        // The reply comes back through this activity's PostCallback methods. Only success handles
        // it, so the no-data, no-network and failure callbacks leave the list and header
        // unchanged.
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/tuser/getCouponLists", mMap, FoodRedMoneyVO.class, this);
    }

    @Override
    public void bindViewsListener() {
    }


    /**
     * Creates the row adapter over mList and attaches it with a vertical LinearLayoutManager.
     * convert fills title, validity, tip, amount and description text for each coupon.
     */
    private void getRedmoneyAdapter(List<FoodRedMoneyVO.DataBean.CouponListBean> mList) {
        mAdapter = new BaseQuickAdapter<FoodRedMoneyVO.DataBean.CouponListBean, BaseViewHolder>(R.layout.food_red_money_listitem, mList) {
            @Override
            protected void convert(BaseViewHolder helper, final FoodRedMoneyVO.DataBean.CouponListBean item) {
                helper.setText(R.id.red_shopname, item.getTitle());
                helper.setText(R.id.red_time_tv, item.getValid_day());
                helper.setText(R.id.red_desc_tv, item.getTip());
                helper.setText(R.id.red_money_tv, item.getMoney());
                helper.setText(R.id.red_status_tv, item.getDesc());

                // 已过期/已使用图片
                ImageView img = helper.getView(R.id.red_quan_shiyong_img);
                TextView textView_status = helper.getView(R.id.red_shopname_type); // 平台/商家文字
                LinearLayout linearLayout = helper.getView(R.id.redmoney_layout); // 布局
                // Platform coupons ("1") always hide the used/expired stamp and switch only the
                // background between usable and used/expired. Merchant coupons ("0") also show the
                // stamp for status "2" or "3". Any other flag skips both the background and the
                // icon.
                if ("1".equals(IsPlatform)) {
                    // 调取平台券
                    if (item.getStatus().equals("1")) {
                        // 可使用
                        linearLayout.setBackgroundResource(R.drawable.red_pt_quan); // 布局背景色
                        img.setVisibility(View.GONE); // 去掉已过期/已使用图片
                    } else if (item.getStatus().equals("2")) {
                        // 已使用
                        linearLayout.setBackgroundResource(R.drawable.red_gq_quan); // 布局背景色
                        img.setVisibility(View.GONE);// 去掉已过期/已使用图片
                    } else if (item.getStatus().equals("3")) {
                        // 已过期
                        linearLayout.setBackgroundResource(R.drawable.red_gq_quan); // 布局背景色
                        img.setVisibility(View.GONE);// 去掉已过期/已使用图片
                    }
                    // 图片控件
                    Drawable drawable_ptquan = getResources().getDrawable(R.drawable.red_pt_img);
                    // The platform or merchant icon sits to the right of the label at its
                    // intrinsic size, so no setBounds call is needed here.
                    textView_status.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_ptquan, null);

                } else if ("0".equals(IsPlatform)) {
                    // 调取商家券
                    if (item.getStatus().equals("1")) {  // 可使用
                        linearLayout.setBackgroundResource(R.drawable.red_sj_quan); // 布局背景色
                        img.setVisibility(View.GONE); // 去掉已过期/已使用图片
                    } else if (item.getStatus().equals("2")) {  // 已使用
                        linearLayout.setBackgroundResource(R.drawable.red_gq_quan);  // 布局背景色
                        img.setVisibility(View.VISIBLE);// 添加已过期/已使用图片
                    } else if (item.getStatus().equals("3")) {   // 已过期
                        linearLayout.setBackgroundResource(R.drawable.red_gq_quan);  // 布局背景色
                        img.setVisibility(View.VISIBLE);// 添加已过期/已使用图片
                    }
                    // 图片控件
                    Drawable drawable_sjquan = getResources().getDrawable(R.drawable.red_sj_img);
                    textView_status.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_sjquan, null);

                }

                // Every row is clickable whatever its status, and the listener captures this row's
                // item for the posted event.
                helper.getView(R.id.redmoney_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 回传选中的红包
                        EventBus.getDefault().post(new EventBusModel("couponlist", item.getCoupon_id(), IsPlatform));
                        finish();
                    }
                });


            }
        };
        redmoneyRecyclerview.setAdapter(mAdapter);
        // The layout manager is attached after the adapter; the list lays out rows only once both
        // are present.
        LinearLayoutManager manager = new LinearLayoutManager(FoodRedMoneyActivity.this);
        redmoneyRecyclerview.setLayoutManager(manager);
    }

}
