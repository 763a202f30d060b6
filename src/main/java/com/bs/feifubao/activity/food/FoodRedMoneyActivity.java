/*
 * Shows the user's coupons for a merchant and cart, and hands the one tapped to EventBus
 * subscribers. initView reads the merchant id, platform flag and cart list from the launch extras.
 * getData then posts these with the user's uid to the coupon-list endpoint. The reply reaches
 * success, which counts status-"1" coupons into the header and builds a list adapter whose row
 * look depends on the platform flag and each coupon's status. Tapping a row posts an EventBusModel
 * carrying the coupon id and the flag, then closes the screen.
 */
package com.bs.feifubao.activity.food;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.CouponListBean;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.FoodRedMoneyVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FoodRedMoneyActivity extends BaseActivity implements PostCallback{

    @BindView(R.id.red_money_num)
    TextView redMoneyNum;
    @BindView(R.id.redmoney_recyclerview)
    RecyclerView redmoneyRecyclerview;
    List<CouponListBean> redlist = new ArrayList<>();
    private BaseQuickAdapter<CouponListBean, BaseViewHolder> mAdapter;
    String mUid = "";
    String mMerachantId = "";
    /**
     * Platform flag: "1" and "0" select the two row styles in the adapter. The default "-1"
     * matches neither, so rows keep their layout's own background, badge and icon.
     */
    String IsPlatform = "-1";
    String mCartListId = "";
    /**
     * Count of status-"1" coupons shown in the header, built up in success.
     */
    private int mSize = 0;


    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.food_red_money_layout);
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {
        // Extras come from the launching screen. Without a bundle the defaults above stay and are
        // sent as they are.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            mMerachantId = bundle.getString("merchant_id");
            IsPlatform = bundle.getString("is_platform");
            mCartListId = bundle.getString("cart_list");

        }
        mBaseHeadLayout.setBackgroundColor(getResources().getColor(R.color.view_bg));
        mBaseBackTv.setText("外卖红包");
        // setCompoundDrawables draws using the drawable's current bounds, so they are set to its
        // minimum size first; without that the back arrow would have zero size.
        Drawable drawable = getResources().getDrawable(R.drawable.back_black);
        drawable.setBounds(0, 0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        mBaseBackTv.setCompoundDrawables(drawable, null, null, null);
        mBaseBackTv.setTextColor(getResources().getColor(R.color.C4));
    }

    @Override
    public void getData() {
        showView();
        getCouponlists();
    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void hasData(BaseVO baseVO) {

    }

    @Override
    public void success(BaseVO baseVO) {
        FoodRedMoneyVO mFoodRedMoneyVO = (FoodRedMoneyVO) baseVO;
        // Only code "200" with non-null data changes the screen; any other reply is ignored here.
        if(mFoodRedMoneyVO.getCode().equals("200")){
            if(mFoodRedMoneyVO.getData() != null){
                redlist = mFoodRedMoneyVO.getData().getList();
               // Example: statuses "1","2","1" give mSize 2, so the header reads 可用红包（2张）.
               for (int i = 0; i<redlist.size();i++){
                   if(redlist.get(i).getStatus().equals("1")){
                       mSize  = mSize +1;
                   }
               }
                redMoneyNum.setText("可用红包（"+mSize +"张）");
                getRedmoneyAdapter(redlist);
               mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }

    private void getCouponlists() {
        // The uid comes from the cached login info when present; otherwise it stays empty and the
        // request is still sent.
        if (AppApplication.getInstance().getUserInfoVO()!= null){
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
            HashMap<String, Object> map = new HashMap<>();
            // Prefixing "" turns each value into a String for the form map.
            map.put("uid", ""+mUid);
            map.put("merchant_id", ""+mMerachantId);
            map.put("is_platform", ""+IsPlatform);
            map.put("cart_list", ""+mCartListId);
                // The reply is parsed as FoodRedMoneyVO and comes back through this activity's
                // PostCallback methods, and success does the work.
                FoodHttpDataUtils.foodpost(mActivity, "index.php/api/tuser/getCouponLists", map, FoodRedMoneyVO.class,this);

    }

    private void getRedmoneyAdapter(List<CouponListBean> redlist) {

        // Each call builds a new adapter over the reply's list and replaces the RecyclerView's
        // current adapter.
        mAdapter = new BaseQuickAdapter<CouponListBean, BaseViewHolder>(R.layout.food_red_money_listitem,redlist) {
            @Override
            protected void convert(BaseViewHolder helper, final CouponListBean item) {
                helper.setText(R.id.red_shopname,item.getTitle());
                helper.setText(R.id.red_time_tv,item.getValid_day());
                helper.setText(R.id.red_desc_tv,item.getTip());
                helper.setText(R.id.red_money_tv,item.getMoney());
                helper.setText(R.id.red_status_tv,item.getDesc());

                ImageView redquanshiyong = helper.getView(R.id.red_quan_shiyong_img);
                TextView redshopnametype = helper.getView(R.id.red_shopname_type);
                LinearLayout redLayout = helper.getView(R.id.redmoney_layout);
                //1  平台
                if("1".equals(IsPlatform)){
                    if(item.getStatus().equals("1")){
                        redLayout.setBackgroundResource(R.drawable.red_pt_quan);
                        redquanshiyong.setVisibility(View.GONE);
                    }else if(item.getStatus().equals("2")){
                        redLayout.setBackgroundResource(R.drawable.red_gq_quan);
                        redquanshiyong.setVisibility(View.GONE);
                    }else if(item.getStatus().equals("3")){
                        redLayout.setBackgroundResource(R.drawable.red_gq_quan);
                        redquanshiyong.setVisibility(View.GONE);
                    }
                    redshopnametype.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.red_pt_img),null);
                }else if("0".equals(IsPlatform)){
                    if(item.getStatus().equals("1")){
                        redLayout.setBackgroundResource(R.drawable.red_sj_quan);
                        redquanshiyong.setVisibility(View.GONE);
                    }else if(item.getStatus().equals("2")){
                        redLayout.setBackgroundResource(R.drawable.red_gq_quan);
                        redquanshiyong.setVisibility(View.VISIBLE);
                    }else if(item.getStatus().equals("3")){
                        redLayout.setBackgroundResource(R.drawable.red_gq_quan);
                        redquanshiyong.setVisibility(View.VISIBLE);
                    }
                    redshopnametype.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.red_sj_img),null);
                 }



                // Tapping a row sends the event name "couponlist", the coupon id and the platform
                // flag to EventBus subscribers, then closes this screen.
                redLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new EventBusModel("couponlist",item.getCoupon_id(),IsPlatform));
                                finish();
                    }
                });
            }
        };

        redmoneyRecyclerview.setAdapter(mAdapter);
        // A vertical LinearLayoutManager lays out the rows; the RecyclerView shows nothing until a
        // layout manager is set.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        redmoneyRecyclerview.setLayoutManager(linearLayoutManager);
    }
}
