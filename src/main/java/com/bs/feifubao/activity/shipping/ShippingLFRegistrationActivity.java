/*
 * Shows the courier numbers passed in by the caller and submits them as a single claim or
 * registration request. initView binds the views, reads the list from the intent under
 * CHECK_NUMBERS and hands it to the adapter; the submit button sends whatever list the adapter
 * then holds. The request is tagged 1001 and answered through the shared listener, which closes
 * the progress dialog shown before sending. On a 200 code it opens the result screen and closes
 * this one. Without a logged-in user, submit opens the login screen instead of sending.
 */
package com.bs.feifubao.activity.shipping;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.ShippingLFRegistrationListAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.CheckCourierNumber;
import com.bs.feifubao.model.ShippingLFRegistrationResultVO;
import com.bs.feifubao.model.ShippingLFSearchResultVO;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.ItemDecoration;
import com.flyco.systembar.SystemBarHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 认领或登记详情页面
 */

public class ShippingLFRegistrationActivity extends BSBaseActivity implements View.OnClickListener {

    public static final String CHECK_NUMBERS = "check_numbers";

    @BindView(R.id.activity_shipping_lf_registration_rvContent)
    RecyclerView rvContent;

    private ShippingLFRegistrationListAdapter shippingLFRegistrationListAdapter;
    private List<CheckCourierNumber> checkCourierNumbers = new ArrayList<>();
    private List<ShippingLFSearchResultVO.DataBean> dataBeans = new ArrayList<>();


    @Override
    protected void initView() {
        SystemBarHelper.immersiveStatusBar(this, 0);
        // Binding must come before any use of rvContent, since the ViewBinding class assigns that
        // field here.
        ButterKnife.bind(this);
        // Replaces the initial empty list with the caller's list; the adapter below is filled from
        // it.
        checkCourierNumbers = getIntent().getParcelableArrayListExtra(CHECK_NUMBERS);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvContent.setLayoutManager(linearLayoutManager);
        ItemDecoration itemDecoration = new ItemDecoration(this, getResources().getColor(R.color.transparent), 15, 15);
        rvContent.addItemDecoration(itemDecoration);
        shippingLFRegistrationListAdapter = new ShippingLFRegistrationListAdapter(this);
        rvContent.setAdapter(shippingLFRegistrationListAdapter);
        shippingLFRegistrationListAdapter.refreshData(checkCourierNumbers);
    }

    @Override
    protected void initData() {
        titleTextView().setText("认领或登记包裹");
        floatViewBall.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shipping_lf_registration;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }


    /**
     * Both callbacks close the progress dialog that registrationData opens, so every sent request
     * ends with the dialog gone.
     */
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {

        @Override
        public void onSuccess(int requestCode, String response) {
            dismissProgressDialog();
            // 1001 is the code passed with the register call. Replies carrying any other code only
            // close the dialog.
            if (requestCode == 1001) {
                //认领或者登记成功
                ShippingLFRegistrationResultVO resultVO = JsonUtil.fromJson(response, ShippingLFRegistrationResultVO.class);
                // Any code other than the 200 constant keeps the user on this screen and shows the
                // server's description.
                if (resultVO.getCode().equals(Constant.HTTP_CODE200)) {
                    openActivity(ShippingLFRegistrationResultActivity.class);
                    finish();
                } else {
                    ToastUtils.show(resultVO.getDesc());
                }
            }
        }

        @Override
        public void onError(int requestCode, int errorCode, String errorMsg) {
            dismissProgressDialog();
            ToastUtils.show(errorMsg);

        }
    };

    /**
     * When offline it sends nothing and shows no dialog, only a toast.
     */
    private synchronized void registrationData(List<CheckCourierNumber> courierNumberList) {
        if (isNetWorkConnected(ShippingLFRegistrationActivity.this)) {
            showProgressDialog();
            HashMap<String, Object> map = new HashMap<>();
            // The whole list is serialized into one JSON string under tracking_number, so all
            // numbers go out in a single request.
            map.put("tracking_number", JsonUtil.toJson(courierNumberList));
            map.put("uid", AppApplication.getInstance().getUserId_2());
            //登记/认领包裹
            CommonHttpUtils.newPost(this, "index.php/api/Logistics/register", map, listener, 1001);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    @OnClick({R.id.layout_left, R.id.activity_shipping_lf_registration_tvSubmit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                finish();
                break;
            case R.id.activity_shipping_lf_registration_tvSubmit://认领或者登记
                // A missing user info object is treated as logged out.
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    //跳转到登录界面
                    UIHelper.openCodeLoginActivity(mContext);
                } else {
                    registrationData(shippingLFRegistrationListAdapter.getmDatas());
                }
                break;
        }
    }
}
