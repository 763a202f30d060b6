/*
 * Lists the current user's same-city runner coupons and lets the user pick one to hand back to the
 * calling screen. getData posts the uid to getCouponLists with this activity as the callback.
 * success then counts the coupons whose status is "1", shows that count in the header and builds
 * the list adapter. Each row is styled from its is_platform and status values, and tapping a row
 * puts its coupon id on the result and finishes.
 */
package com.bs.feifubao.activity.city;

import android.content.Intent;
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
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.SameCityRunnerCouponVO;
import com.bs.feifubao.utils.JsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SameCityRunnerCouponActivity extends BaseActivity implements PostCallback {

    /**
     * The header count text and the coupon list, filled in by ButterKnife.bind.
     */
    @BindView(R.id.red_money_num)
    TextView redMoneyNum;
    @BindView(R.id.redmoney_recyclerview)
    RecyclerView redmoneyRecyclerview;

    /**
     * Replaced by the parsed list on each successful reply.
     */
    List<SameCityRunnerCouponVO.SameCityRunnerCouponList.SameCityRunnerCoupon> redlist = new ArrayList<>();
    private BaseQuickAdapter<SameCityRunnerCouponVO.SameCityRunnerCouponList.SameCityRunnerCoupon, BaseViewHolder> mAdapter;
    /**
     * Stays "" when no user info is held, and is sent that way.
     */
    String mUid = "";
    /**
     * Count of coupons with status "1". It is only ever incremented, and the header shows it.
     */
    private int mSize = 0;

    @Override
    public void initView() {
        mBaseBackTv.setText("");
        // Clears the back label and sets the screen title.
        mBaseTitleTv.setText("优惠券");
    }

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.food_red_money_layout);
        // Must follow contentInflateView so the ids exist for the bindings to find.
        ButterKnife.bind(this);
    }

    @Override
    public void bindViewsListener() {

    }


    @Override
    public void hasData(BaseVO baseVO) {
    }

    @Override
    public void noData(BaseVO baseVO) {
    }

    @Override
    public void noNet() {
    }

    @Override
    public void getData() {
        showView();
        getCouponlists();
    }

    private void getCouponlists() {
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", mUid + "");
        // Passing this as the callback delivers the reply to success below.
        CommonHttpUtils.post(mActivity, "index.php/api/transfer_order/getCouponLists", params, SameCityRunnerCouponVO.class, this);
    }

    /**
     * Builds a fresh adapter over the given list on each call, then attaches it and a vertical
     * LinearLayoutManager to the RecyclerView.
     */
    private void getRedmoneyAdapter(List<SameCityRunnerCouponVO.SameCityRunnerCouponList.SameCityRunnerCoupon> list) {


        mAdapter = new BaseQuickAdapter<SameCityRunnerCouponVO.SameCityRunnerCouponList.SameCityRunnerCoupon, BaseViewHolder>(R.layout.food_red_money_listitem, list) {
            @Override
            protected void convert(BaseViewHolder holder, SameCityRunnerCouponVO.SameCityRunnerCouponList.SameCityRunnerCoupon item) {
                holder.setText(R.id.red_shopname, item.getTitle());
                holder.setText(R.id.red_time_tv, item.getValid_day());
                holder.setText(R.id.red_desc_tv, item.getTip());
                holder.setText(R.id.red_money_tv, item.getMoney());
                holder.setText(R.id.red_status_tv, item.getDescX());


                ImageView quanImg = (ImageView) holder.getView(R.id.red_quan_shiyong_img);
                TextView shopTypeTv = (TextView) holder.getView(R.id.red_shopname_type);
                LinearLayout layout = (LinearLayout) holder.getView(R.id.redmoney_layout);
                // For is_platform "1", status "1" gets the red_pt_quan background and status "2"
                // or "3" gets red_gq_quan, with the red_quan_shiyong_img image hidden. Other
                // is_platform or status values change none of these views here.
                if (item.getIs_platform().equals("1")) {

                    if (item.getStatus().equals("1")) {

                        layout.setBackgroundResource(R.drawable.red_pt_quan);
                        quanImg.setVisibility(View.GONE);
                    } else if (item.getStatus().equals("2")) {

                        layout.setBackgroundResource(R.drawable.red_gq_quan);
                        quanImg.setVisibility(View.GONE);
                    } else if (item.getStatus().equals("3")) {

                        layout.setBackgroundResource(R.drawable.red_gq_quan);
                        quanImg.setVisibility(View.GONE);
                    }
                    // The trailing icon on the type text depends only on is_platform, not on
                    // status.
                    shopTypeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.red_pt_img), null);

                } else if (item.getIs_platform().equals("0")) {

                    // For is_platform "0", status "1" gets red_sj_quan. Status "2" or "3" gets
                    // red_gq_quan and is the only case that shows the red_quan_shiyong_img image.
                    if (item.getStatus().equals("1")) {

                        layout.setBackgroundResource(R.drawable.red_sj_quan);
                        quanImg.setVisibility(View.GONE);
                    } else if (item.getStatus().equals("2")) {
                        layout.setBackgroundResource(R.drawable.red_gq_quan);
                        quanImg.setVisibility(View.VISIBLE);
                    } else if (item.getStatus().equals("3")) {
                        layout.setBackgroundResource(R.drawable.red_gq_quan);
                        quanImg.setVisibility(View.VISIBLE);
                    }

                    shopTypeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.red_sj_img), null);
                }

                // Set on every bind because rows are recycled; each listener captures the item
                // bound at that moment.
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Return the chosen coupon to the caller
                        Intent intent = getIntent();
                        intent.putExtra("KEY_COUPON", item.getCoupon_id());
                        // The caller reads the id under "KEY_COUPON" from the same intent that
                        // started this screen.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });


            }
        };

        redmoneyRecyclerview.setAdapter(mAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        redmoneyRecyclerview.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void success(BaseVO baseVO) {
        SameCityRunnerCouponVO sameCityRunnerCouponVO = ((SameCityRunnerCouponVO) baseVO);
        // Any code other than HTTP_CODE200, or a null data object, leaves the screen unchanged.
        if (Constant.HTTP_CODE200.equals(sameCityRunnerCouponVO.getCode())) {
            if (sameCityRunnerCouponVO.getData() != null) {
                // The coupons arrive as the shared coupon entity; a JSON round trip reads them as this
                // screen's coupons.
                redlist = JsonUtil.getList(JsonUtil.toJson(sameCityRunnerCouponVO.getData().list), SameCityRunnerCouponVO.SameCityRunnerCouponList.SameCityRunnerCoupon.class);
                // For coupons with statuses "1", "2", "1", mSize ends at 2 and the header reads
                // 可用红包（2张）.
                for (int i = 0; i < redlist.size(); i++) {

                    if (redlist.get(i).getStatus().equals("1")) {

                        mSize++;
                    }
                }

                redMoneyNum.setText("可用红包（" + mSize + "张）");
                getRedmoneyAdapter(redlist);

                // Called right after the adapter is created with the same list.
                mAdapter.notifyDataSetChanged();
            }
        }
    }


}
