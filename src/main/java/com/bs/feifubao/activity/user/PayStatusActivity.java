/*
 * Shows the result of a payment order. initView takes the order id and a source marker from a
 * URI's query parameters or from the extras that start() writes. getData then requests the order
 * detail, and hasData fills in the status header, one row per detail item, the action buttons and
 * an optional refund remark. For orders with an out_trade_no whose status is neither "0" nor "5",
 * it asks RedPackageUtil for a new red packet and its info, which can reveal the red-packet entry
 * and dialog. The dialog shares a link built from the MD5 of the order number, and ok_tv either
 * resumes payment for status "0" orders or closes the screen.
 */
package com.bs.feifubao.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.ImagePagerActivity;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.dialog.RedPackageDialog;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.model.PayOrderVO;
import com.bs.feifubao.model.RedPackageResponse;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.RedPackageUtil;
import com.bs.feifubao.utils.ShareUtil;
import com.bs.feifubao.utils.UIHelper;
import com.youdao.sdk.ydtranslate.Md5Util;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class PayStatusActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title_img)
    ImageView mTitleImg;
    @BindView(R.id.pay_status_tv)
    TextView payStatusTv;
    @BindView(R.id.layout_01)
    LinearLayout layout01;
    @BindView(R.id.refund_remark_tv)
    TextView refundRemarkTv;
    @BindView(R.id.layout_02)
    LinearLayout layout02;
    @BindView(R.id.cancle_tv)
    TextView cancleTv;
    @BindView(R.id.ok_tv)
    TextView okTv;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.status_layout)
    LinearLayout statusLayout;
    @BindView(R.id.hongbao)
    View hongbao;

    private String mOrderId;
    /**
     * Order detail from the last response. It stays null until hasData runs, which is why ok_tv
     * checks it before use.
     */
    PayOrderVO.PayOrder mDataBean;
    LayoutInflater mInflater;
    /**
     * Set only for orders whose status is not "0". It gates both the red-packet request and
     * sharing, and its MD5 is appended to the share URL.
     */
    private String mOrderNo;
    /**
     * Only the value "pay" makes the red-packet dialog open by itself.
     */
    private String mFrom;
    /**
     * Filled by the red-packet info callback; toShare does nothing while it is null.
     */
    private RedPackageResponse.RedPackageModel mShareModel;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_pay_result);
        // Must follow contentInflateView so the @BindView fields find their views in the inflated
        // layout.
        ButterKnife.bind(this);
        mInflater = LayoutInflater.from(mActivity);
    }

    @Override
    public void initView() {
        mBaseTitleTv.setText("支付详情");
        Uri uri = getIntent().getData();
        // A URI takes precedence. Both values then come from its query parameters and the extras
        // are ignored.
        if (uri != null) {
            mOrderId = uri.getQueryParameter("orderId");
            mFrom = uri.getQueryParameter("from");
        } else {
            mFrom = getIntent().getStringExtra("KEY_FROM");
            mOrderId = getIntent().getStringExtra("orderId");
        }
    }

    /**
     * Passes an empty from and no flags, which the four-argument start leaves out.
     */
    public static void start(Context context, String orderId) {
        start(context, orderId, "", 0);
    }

    public static void start(Context context, String orderId, String from) {
        start(context, orderId, from, 0);
    }

    /**
     * @param flags Intent flags, set only when not 0
     */
    public static void start(Context context, String orderId, String from, int flags) {
        Intent starter = new Intent(context, PayStatusActivity.class);
        starter.putExtra("orderId", orderId);
        // An empty from is not written, so initView reads null for KEY_FROM.
        if (!TextUtils.isEmpty(from)) {
            starter.putExtra("KEY_FROM", from);
        }
        if (flags != 0) {
            starter.setFlags(flags);
        }
        context.startActivity(starter);
    }

    @Override
    public void getData() {
        showView();
        getResultData();
    }

    @Override
    public void bindViewsListener() {

    }


    private void getResultData() {
        // Shows statusTv and hides the detail layout until hasData swaps them. Without user info
        // it opens the code login screen and sends no request, so the placeholder stays visible.
        statusLayout.setVisibility(View.GONE);
        statusTv.setVisibility(View.VISIBLE);
        if (AppApplication.getInstance().getUserInfoVO() == null) {
            UIHelper.openCodeLoginActivity(mContext);
            return;
        }

        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("uid", AppApplication.getInstance().getUserId_2());
        params.put("order_id", mOrderId);
        FoodHttpDataUtils.get(mActivity, this, "index.php/api/recharge/orderDetail", params, PayOrderVO.class);
    }


    @Override
    public void hasData(BaseVO baseVO) {
        statusLayout.setVisibility(View.VISIBLE);
        statusTv.setVisibility(View.GONE);
        if (baseVO instanceof PayOrderVO) {
            PayOrderVO payOrderVO = (PayOrderVO) baseVO;
            if (payOrderVO != null) {
                mDataBean = payOrderVO.data;
                getListData(payOrderVO.data);
                // pay_fail is shown when status_image cannot be loaded.
                GlideManager.loadImg(mDataBean.status_image, mTitleImg, R.drawable.pay_fail);
                payStatusTv.setText(mDataBean.status_name);
                // Color.parseColor throws IllegalArgumentException unless status_color is a color
                // string it accepts, such as "#FF0000".
                payStatusTv.setTextColor(Color.parseColor(mDataBean.status_color));
                okTv.setVisibility(View.VISIBLE);
                // Status "0" shows cancel and the continue-payment label. Any other status hides
                // ok_tv and keeps out_trade_no for the red-packet steps.
                if (mDataBean.order_status.equals("0")) {
                    cancleTv.setVisibility(View.VISIBLE);
                    okTv.setVisibility(View.VISIBLE);
                    okTv.setText("继续支付");
                } else {
                    okTv.setVisibility(View.GONE);
                    okTv.setText("完成");
                    mOrderNo = mDataBean.out_trade_no;
                }
                if (TextUtils.isEmpty(mDataBean.refund_remark)) {
                    layout02.setVisibility(View.GONE);
                } else {
                    layout02.setVisibility(View.VISIBLE);
                    refundRemarkTv.setText(mDataBean.refund_remark);
                }
                // Example: status "1" with a non-empty order number requests the packet, while
                // status "0" or "5", or an empty number, skips it.
                if (!TextUtils.isEmpty(mOrderNo) && !"0".equals(mDataBean.order_status) && !"5".equals(mDataBean.order_status)) {
                    RedPackageUtil.getInstance().getNewRedPackage(this, 3, mOrderNo, null);
                    RedPackageUtil.getInstance().getRedPackageInfo(this, new RedPackageUtil.Callback() {
                        @Override
                        public void success(RedPackageResponse data) {
                            mShareModel = data.data;
                            // The entry appears only for scene "0", "2" or "3". The dialog opens
                            // by itself only when a URL exists and the screen was reached from
                            // "pay"; otherwise the user taps hongbao to open it.
                            if ("0".equals(mShareModel.scene) || "2".equals(mShareModel.scene) || "3".equals(mShareModel.scene)) {
                                hongbao.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(mShareModel.getUrl()) && "pay".equals(mFrom)) {
                                    showRedPackage();
                                }
                            }
                        }
                    });
                }
            } else {
                okTv.setVisibility(View.GONE);
            }
        }
    }

    private void showRedPackage() {
        // The dialog's click handler runs toShare.
        new RedPackageDialog(this, view -> toShare()).show();
    }

    /**
     * Appends one row per item to layout01. Type "0" shows the title and colored content, and type
     * "1" shows the title with a row of thumbnails parsed from a JSON array string. Other types
     * add nothing. Rows are appended rather than replaced.
     */
    private void getListData(PayOrderVO.PayOrder dataBean) {
        for (int i = 0; i < dataBean.list.size(); i++) {
            if (dataBean.list.get(i).type.equals("0")) {
                View view = mInflater.inflate(R.layout.activity_pay_result_item, null);
                layout01.addView(view);
                TextView title_name = view.findViewById(R.id.title_name);
                TextView value_tv = view.findViewById(R.id.value_tv);
                title_name.setText(dataBean.list.get(i).title);
                value_tv.setText(dataBean.list.get(i).content);
                value_tv.setTextColor(Color.parseColor(dataBean.list.get(i).content_color));
            } else if (dataBean.list.get(i).type.equals("1")) {
                View view = mInflater.inflate(R.layout.activity_pay_result_item, null);
                layout01.addView(view);
                TextView title_name = view.findViewById(R.id.title_name);
                view.findViewById(R.id.value_tv).setVisibility(View.GONE);
                LinearLayout layout_add = view.findViewById(R.id.layout_add);
                title_name.setText(dataBean.list.get(i).title);
                try {
                    ArrayList<String> strings = new ArrayList<>();
                    // A malformed images string is caught below. The row keeps its title and any
                    // thumbnails added before the failing entry.
                    JSONArray jsonArray = new JSONArray(dataBean.list.get(i).images);
                    for (int j = 0; j < jsonArray.length(); j++) {
                        ImageView imageView = new ImageView(this);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // Size and margin are raw pixels, not dp.
                        LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(80, 80);
                        para.setMargins(6, 0, 0, 0);
                        imageView.setLayoutParams(para);
                        // strings grows as thumbnails are added, so by the time any thumbnail is
                        // tapped each listener sees the full list.
                        strings.add(jsonArray.getString(j));
                        GlideManager.loadImage(mActivity, jsonArray.getString(j), imageView);
                        // Copies j so each listener keeps its own position.
                        final int index = j;
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Every thumbnail opens the viewer on the whole image list at
                                // the image that was tapped.
                                ImagePagerActivity.start(mActivity, strings, index);
                            }
                        });
                        layout_add.addView(imageView);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.ok_tv, R.id.hongbao, R.id.cancle_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancle_tv: {//完成
                mActivity.finish();
            }
            break;
            case R.id.hongbao: {//红包
                showRedPackage();
            }
            break;

            // Status "0" builds an order with mType "0" and opens PayActivity with it. In every
            // case where mDataBean is set, the screen then finishes.
            case R.id.ok_tv: {
                if (mDataBean == null) {
                    return;
                }
                if (mDataBean.order_status.equals("0")) {//继续支付
                    OrderCrateVO orderCrateVO = new OrderCrateVO();
                    OrderCrateVO.Order orderCrate = new OrderCrateVO.Order();
                    orderCrate.order_id = mDataBean.order_id;
                    orderCrate.out_trade_no = mDataBean.out_trade_no;
                    orderCrate.mType = "0";
                    orderCrateVO.data = orderCrate;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("order", orderCrateVO);
                    Intent intent = new Intent(this, PayActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                mActivity.finish();
            }
            break;
        }

    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public void noNet() {

    }

    @Override
    public void noData(BaseVO baseVO) {

    }

    /**
     * Shares only when the share model, the order detail and the order number are all present. The
     * link is mShareModel.url followed by the lowercased MD5 of mOrderNo.
     */
    private void toShare() {
        if (mShareModel != null && mDataBean != null && !TextUtils.isEmpty(mOrderNo)) {
            ShareUtil.share(this, mShareModel.pic, mShareModel.title, mShareModel.note, mShareModel.getShare_copy_text(), mShareModel.url + Md5Util.MD5(mOrderNo).toLowerCase(), mShareModel.getMini());
        }
    }
}
