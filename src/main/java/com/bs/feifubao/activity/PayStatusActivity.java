/*
 * Shows the outcome of a recharge order. On load it hides the result panel behind a placeholder
 * text and checks for a signed-in user, opening the login screen if there is none. Otherwise it
 * asks the server for the detail of the order named by the "order_id" intent extra. The reply
 * arrives in hasData, which fills the header image and status text, builds one row per detail
 * entry and sets the bottom button by order_status. mDataBean keeps that reply for onViewClicked,
 * which for an unpaid order reopens payment with the same order before closing.
 */
package com.bs.feifubao.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.mode.PayOrderVO;
import com.squareup.picasso.Picasso;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.model.BaseVO;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class PayStatusActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_img)
    ImageView mTitleImg;
    @BindView(R.id.layout_01)
    LinearLayout layout01;
    @BindView(R.id.cancle_tv)
    TextView cancleTv;
    @BindView(R.id.ok_tv)
    TextView okTv;
    @BindView(R.id.pay_status_tv)
    TextView payStatusTv;
    @BindView(R.id.status_layout)
    LinearLayout statusLayout;
    @BindView(R.id.status_tv)
    TextView statusTv;
    /**
     * Last order detail received in hasData; stays null until a reply arrives, and onViewClicked
     * ignores the ok button while it is null.
     */
    PayOrderVO.DataBean mDataBean;

    LayoutInflater mInflater;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_pay_result);
        // Binding must follow contentInflateView, because every bound id is looked up in the
        // inflated layout and a missing one fails.
        ButterKnife.bind(this);
        // Kept for getListData, which inflates one row per detail entry.
        mInflater=LayoutInflater.from(mActivity);
    }

    @Override
    public void initView() {
        mBaseTitleTv.setText("支付详情");
    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void getData() {
        showView();
        // The request's reply is delivered to this activity's callbacks, so hasData runs later
        // rather than inside this call.
        getResultData();
    }

    private void getResultData() {
        // Placeholder shown in place of the panel until hasData swaps them back.
        statusLayout.setVisibility(View.GONE);
        statusTv.setVisibility(View.VISIBLE);
        // Without a signed-in user no request is sent and the panel stays hidden.
        if (AppApplication.getInstance().getUserInfoVO() == null) {
            open(LoginActivity.class, null, 0);
            return;
        }
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("uid", uid);
        // order_id comes from the launching intent; if the extra is absent, getStringExtra yields
        // null for this parameter.
        maps.put("order_id", getIntent().getStringExtra("order_id"));
        FoodHttpDataUtils.get(mActivity, this, "index.php/api/recharge/orderDetail", maps, PayOrderVO.class);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void hasData(BaseVO bBaseVO) {
        statusLayout.setVisibility(View.VISIBLE);
        statusTv.setVisibility(View.GONE);
        if (bBaseVO instanceof PayOrderVO) {
            PayOrderVO mPayOrderVO = (PayOrderVO) bBaseVO;
            if (mPayOrderVO != null) {
                mDataBean = mPayOrderVO.getData();
                getListData(mPayOrderVO.getData());
                // Picasso loads the status image URL into the header and shows the pay_fail
                // drawable if loading fails.
                Picasso.with(mActivity).load(mDataBean.getStatus_image()).error(R.drawable.pay_fail).into(mTitleImg);
                payStatusTv.setText(mDataBean.getStatus_name());
                // The colour arrives as text and must be in a form Color.parseColor accepts, such
                // as "#RRGGBB".
                payStatusTv.setTextColor(Color.parseColor(mDataBean.getStatus_color()));
                okTv.setVisibility(View.VISIBLE);
                // Status "0" shows the cancel button and gives the ok button the continue label;
                // any other status gives it the finish label.
                if (mDataBean.getOrder_status().equals("0")) {
                    cancleTv.setVisibility(View.VISIBLE);
                    okTv.setText("继续支付");
                } else {
                    okTv.setText("完成");
                }
            } else {
                okTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Appends one row to layout01 per list entry: type "0" shows title and coloured text, type "1"
     * hides the text and shows an image, other types add nothing. Rows are added to whatever
     * layout01 already holds.
     */
    private void getListData(PayOrderVO.DataBean data) {
        for (int i=0;i<data.getList().size();i++){
            if (data.getList().get(i).getType().equals("0")){
                View view=mInflater.inflate(R.layout.activity_pay_result_item,null);
                layout01.addView(view);
                TextView title_name=(TextView)view.findViewById(R.id.title_name);
                TextView value_tv=(TextView)view.findViewById(R.id.value_tv);
                title_name.setText(data.getList().get(i).getTitle());
                value_tv.setText(data.getList().get(i).getContent());
                value_tv.setTextColor(Color.parseColor(data.getList().get(i).getContent_color()));
            }else if (data.getList().get(i).getType().equals("1")){
                View view=mInflater.inflate(R.layout.activity_pay_result_item,null);
                layout01.addView(view);
                TextView title_name=(TextView)view.findViewById(R.id.title_name);
                TextView value_tv=(TextView)view.findViewById(R.id.value_tv);
                title_name.setText(data.getList().get(i).getTitle());
                value_tv.setVisibility(View.GONE);
                ImageView value_img=(ImageView) view.findViewById(R.id.value_img);
                value_img.setVisibility(View.VISIBLE);
                try
                {
                    final ArrayList<String>list=new ArrayList<>();
                    // The images field is a JSON array string of URLs. Each is loaded into the
                    // same ImageView in turn, so for ["a","b"] the view ends on b while list keeps
                    // both.
                    JSONArray array=new JSONArray(data.getList().get(i).getImages());
                    for (int i1=0;i1<array.length();i1++){
                        list.add(array.getString(i1));
                        Picasso.with(mActivity).load(array.getString(i1)).error(R.drawable.noinfo_big).into(value_img);
                    }
                    // Tapping the image opens ImagePagerActivity with every URL from the array,
                    // starting at the first.
                    value_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mActivity, ImagePagerActivity.class);
                            intent.putExtra("com.feifubao.universalimageloader.IMAGES", list);
                            intent.putExtra("com.feifubao.universalimageloader.IMAGE_POSITION", 0);
                            startActivity(intent);
                        }
                    });
                }catch (JSONException e){}

            }

        }
    }

    @Override
    public void noData(BaseVO bBaseVO) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void noNet() {
    }

    /**
     * Cancel simply closes the screen; ok acts only once an order detail has been received.
     */
    @OnClick({R.id.cancle_tv, R.id.ok_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancle_tv:
                mActivity.finish();
                break;
            case R.id.ok_tv:
                if (mDataBean==null){
                    return;
                }
                if (mDataBean.getOrder_status().equals("0")) {
                    // For an unpaid order, rebuilds an OrderCrateVO holding the order id,
                    // out_trade_no and mType "0", and passes it as the serializable "order" extra
                    // to PhoneChargePayActivity.
                    OrderCrateVO.DataBean bean=new OrderCrateVO.DataBean();
                    bean.setOrder_id(mDataBean.getOrder_id());
                    bean.setOut_trade_no(mDataBean.getOut_trade_no());
                    bean.setmType("0");
                    OrderCrateVO mOrderCrateVO=new OrderCrateVO();
                    mOrderCrateVO.setData(bean);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("order", mOrderCrateVO);
                    Intent intent = new Intent(this, PhoneChargePayActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                // The screen closes in both cases; for an unpaid order this comes after the
                // payment screen has been started.
                mActivity.finish();
                break;
        }
    }
}
