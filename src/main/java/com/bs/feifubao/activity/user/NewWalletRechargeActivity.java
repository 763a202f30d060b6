/*
 * Shows a balance top-up screen with two swipeable tabs, online and cash, backed by fragments that
 * are created only after the recharge list loads. initData requests the list over HTTP. The
 * listener parses the reply and builds both fragments from the same data. The pager's page
 * listener and the tab click handler both keep currentPage and the tab highlight in step. A
 * payment result event with the right result and type closes the screen after broadcasting a
 * wallet refresh.
 */
package com.bs.feifubao.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.ViewPagerAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.fragment.NewOfflineRechargeFragment;
import com.bs.feifubao.fragment.NewOnlineRechargeFragment;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.BalanceRechargeVo;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.PayResultEvent;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 余额充值
 * 在线充值、现金充值
 */
public class NewWalletRechargeActivity extends BSBaseActivity implements View.OnClickListener{

    private ViewPager viewPager;
    private List<Fragment> fragmentList = new ArrayList<>();
    private ViewPagerAdapter viewPagerAdapter;

    private TextView oneTextView,twoTextView;
    private TextView titleOneTextView,titleTwoTextView;

    /**
     * Index of the selected tab: 0 is online and 1 is cash. It starts at 0, so the pager opens on
     * the online tab, and both the swipe listener and onClick update it.
     */
    private int currentPage = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_wallet_recharge2;
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        oneTextView = findViewById(R.id.image_one);
        twoTextView = findViewById(R.id.image_two);
        titleOneTextView = findViewById(R.id.title_one);
        titleTwoTextView = findViewById(R.id.title_two);
        viewPager = findViewById(R.id.viewPager);
    }

    @Override
    protected void initData() {
        titleTextView().setText("充值");

        // No fragments exist until this request succeeds. If the device is offline, the pager
        // stays empty and only a toast is shown.
        getRechargeList();
    }

    /**
     * 初始化fragment(在获取充值列表后完成)
     * @param dataBean 充值列表信息
     */
    private void initFragment(BalanceRechargeVo.DataBean dataBean) {
        NewOnlineRechargeFragment onLineRecharge = new NewOnlineRechargeFragment();
        Bundle onLineBundle = new Bundle();
        onLineBundle.putSerializable("BalanceRechargeVo",dataBean);
        onLineRecharge.setArguments(onLineBundle);
        //现金充值
        NewOfflineRechargeFragment cashOffLineRecharge = new NewOfflineRechargeFragment();
        // The cash fragment gets the very same Bundle as the online one, so both read the
        // "BalanceRechargeVo" entry.
        cashOffLineRecharge.setArguments(onLineBundle);

        fragmentList.add(onLineRecharge);
        fragmentList.add(cashOffLineRecharge);

        // The adapter takes fragmentList after both fragments are added, so position 0 is online
        // and position 1 is cash, matching the indices used in onClick and changeChildViewColor.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setCurrentItem(currentPage);
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.layout_one).setOnClickListener(this);
        findViewById(R.id.layout_two).setOnClickListener(this);
        findViewById(R.id.layout_right).setOnClickListener(this);
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int requestCode, String response) {
            dismissProgressDialog();
            // 1001 is the request code passed in getRechargeList; replies with any other code are
            // ignored.
            if (requestCode == 1001) {
                BalanceRechargeVo vo = new Gson().fromJson(response,BalanceRechargeVo.class);
                // For any code other than HTTP_CODE200, no fragments are built and the pager stays
                // empty.
                if (vo.getCode().equals(Constant.HTTP_CODE200)) {
                    initFragment(vo.getData());
                }
            }
        }
        @Override
        public void onError(int requestCode, int responseCode, String response) {
            // On failure only the dialog is closed, leaving the pager without pages.
            dismissProgressDialog();
        }
    };

    /**
     * 获取余额充值列表
     */
    private void getRechargeList() {
        if (isNetWorkConnected(this)) {
            showProgressDialog();
            HashMap<String, Object> map = new HashMap<>();
            // The user id is the only query parameter sent.
            map.put("uid",AppApplication.getInstance().getUserId_2());
            FoodHttpDataUtils.newGet(this,"index.php/api/recharge/balanceRecharge",map,listener,1001);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {}
        @Override
        public void onPageSelected(int i) {
            // Recording the swiped page lets onClick's guard know which tab is already showing.
            currentPage = i;
            changePageView(i);
        }
        @Override
        public void onPageScrollStateChanged(int i) {}
    };

    private void changePageView(int position) {
        changeChildViewColor(position);
    }

    private void changeChildViewColor(int position) {
        // Both tabs are reset first and then one is highlighted. A position other than 0 or 1
        // leaves both tabs plain.
        oneTextView.setVisibility(View.INVISIBLE);
        twoTextView.setVisibility(View.INVISIBLE);
        titleOneTextView.setTextColor(getResources().getColor(R.color.black));
        titleTwoTextView.setTextColor(getResources().getColor(R.color.black));
        if (position == 0) {
            oneTextView.setVisibility(View.VISIBLE);
            titleOneTextView.setTextColor(getResources().getColor(R.color.colorAccent));
        } else if (position == 1) {
            twoTextView.setVisibility(View.VISIBLE);
            titleTwoTextView.setTextColor(getResources().getColor(R.color.colorAccent));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.layout_one://在线充值
                // Tapping the tab that is already selected does nothing. Otherwise setCurrentItem
                // also triggers onPageSelected, which repeats the same state and colour update.
                if (currentPage != 0) {
                    currentPage = 0;
                    changePageView(0);
                    viewPager.setCurrentItem(0);
                }
                break;
            case R.id.layout_two://现金充值
                if (currentPage != 1) {
                    currentPage = 1;
                    changePageView(1);
                    viewPager.setCurrentItem(1);
                }
                break;
            case R.id.layout_right://交易记录
                WalletListActivity.startWallListActivity(this ,1);
                break;
        }
    }

    //支付结果回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(PayResultEvent event){
        if(event!=null) {
            // Only result 1 together with the string type "4" acts. For example, result 1 with
            // type "3", or result 0 with type "4", is ignored.
            if(event.getResult()==1 && "4".equals(event.getType())) {
                // Posts a "refresh_wallet" event before finishing, so the broadcast is sent while
                // this screen is still alive.
                EventBus.getDefault().post(new EventBusModel("refresh_wallet"));
                finish();
            }
        }
    }
}
