/*
 * Recharge screen with two pages shown in a ViewPager under a two-tab header. initData fetches the
 * recharge configuration once. On a 200 response the data is stored in dataBean and passed in one
 * Bundle to both fragments, and then the pager is built. Tab clicks and page swipes both restyle
 * the header through changePageView, and currentPage is kept in step so a tap on the current tab
 * does nothing. EventBus handlers close the screen after a matching payment result and open the
 * agreement page on request, using the stored dataBean.
 */
package com.bs.feifubao.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.WebViewComprehensiveActivity;
import com.bs.feifubao.adapter.ViewPagerAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.event.RefreshWalletEvent;
import com.bs.feifubao.fragment.OfflineRechargeFragment;
import com.bs.feifubao.fragment.OnlineRechargeFragment;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.BalanceRechargeNewVo;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.PayResultEvent;
import com.bs.feifubao.utils.JsonUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletRechargeActivity extends BSBaseActivity implements View.OnClickListener {

    /**
     * tv_right labels the link to the record list; the image_ views are the tab indicators and the
     * title_ views are the tab labels.
     */
    private TextView tv_right,oneTextView, twoTextView,  titleOneTextView, titleTwoTextView;
    private ViewPager viewPager;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * The pager's fragments; only initFragment fills this list.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Index of the selected page: 0 holds OnlineRechargeFragment and 1 holds
     * OfflineRechargeFragment. Tab clicks and the page listener both update it.
     */
    private int currentPage = 0;
    private String can_withdraw;
    /**
     * Response data kept for handleEventBus, which reads the agreement link from it.
     */
    private BalanceRechargeNewVo.DataBean dataBean;

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int requestId, String info) {
            dismissProgressDialog();
            if (requestId == 1001) {
                BalanceRechargeNewVo vo = JsonUtil.fromJson(info, BalanceRechargeNewVo.class);
                // A non-200 response leaves the pager empty and shows no message.
                if (vo.getCode().equals(Constant.HTTP_CODE200)) {
                    dataBean = vo.getData();
                    initFragment(vo.getData());
                }
            }
        }

        @Override
        public void onError(int requestId, int errorGroup, String errorCode) {
            dismissProgressDialog();
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_wallet_recharge;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).navigationBarColor(R.color.white)
                .fitsSystemWindows(false)
                .titleBar(R.id.ll_title)
                .statusBarDarkFont(true)
                .init();
        // can_withdraw comes from the launching intent as a string. "1" picks one label for the
        // right-hand link, any other non-empty value picks the other, and a missing value keeps
        // the layout's text.
        can_withdraw = getIntent().getStringExtra("can_withdraw");
        tv_right = (TextView) findViewById(R.id.tv_right);
        if (!TextUtils.isEmpty(can_withdraw)){
            if (can_withdraw.equals("1")){
                tv_right.setText(getString(R.string.recharge_transations));
            }else {
                tv_right.setText(getString(R.string.recharge_transations1));

            }

        }

        oneTextView = (TextView) findViewById(R.id.image_one);
        twoTextView = (TextView) findViewById(R.id.image_two);
        titleOneTextView = (TextView) findViewById(R.id.title_one);
        titleTwoTextView = (TextView) findViewById(R.id.title_two);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
    }

    @Override
    protected void initData() {
        titleTextView().setText(getString(R.string.recharge_top_up_title));
        getRechargeList();
    }

    /**
     * Both fragments get the same Bundle, so they read the same BalanceRechargeVo argument. The
     * page listener is attached after setCurrentItem, so the first selection does not call
     * changePageView and the header keeps its layout styling.
     */
    private void initFragment(BalanceRechargeNewVo.DataBean data) {
        OnlineRechargeFragment onlineRechargeFragment = new OnlineRechargeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("BalanceRechargeVo",data);
        onlineRechargeFragment.setArguments(bundle);
        fragmentList.add(onlineRechargeFragment);
        OfflineRechargeFragment offlineRechargeFragment = new OfflineRechargeFragment();
        offlineRechargeFragment.setArguments(bundle);
        fragmentList.add(offlineRechargeFragment);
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


    /**
     * Without a connection only a toast is shown and the pager stays empty.
     */
    private void getRechargeList() {
        if (isNetWorkConnected(this)) {
            showProgressDialog();
            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", AppApplication.getInstance().getUserId_2());

            if (((AppApplication) getApplication()).mDeviceLocation != null) {
                map.put("lat", ((AppApplication) getApplication()).mDeviceLocation.getLatitude());
                map.put("lon", ((AppApplication) getApplication()).mDeviceLocation.getLongitude());
            }

            FoodHttpDataUtils.newGet(this, "index.php/api/recharge/balanceRechargeNew", map, listener, 1001);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(PayResultEvent eventModel) {

        if (eventModel != null) {
            // Only a result of 1 with type "4" posts a RefreshWalletEvent and closes this screen;
            // any other result is ignored.
            if (eventModel.getResult() == 1&&"4".equals(eventModel.getType())) {
                EventBus.getDefault().post(new RefreshWalletEvent());
                finish();
            }
        }
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Keeps currentPage in step with swipes, so the comparison in onClick stays correct.
            currentPage = i;
            changePageView(i);

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    private void changePageView(int index) {
        changeChildViewColor(index);
    }

    /**
     * Hides both indicators, then styles the selected label at 16sp black and the other at 14sp
     * gray. An index other than 0 or 1 leaves both indicators hidden and the labels unchanged.
     */
    private void changeChildViewColor(int index) {
        oneTextView.setVisibility(View.INVISIBLE);
        twoTextView.setVisibility(View.INVISIBLE);
        if (index == 0) {
            oneTextView.setVisibility(View.VISIBLE);
            titleOneTextView.setTextColor(getResources().getColor(R.color.black_151515));
            titleOneTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            titleTwoTextView.setTextColor(getResources().getColor(R.color.gray_666666));
            titleTwoTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else if (index == 1) {
            twoTextView.setVisibility(View.VISIBLE);
            titleTwoTextView.setTextColor(getResources().getColor(R.color.black_151515));
            titleTwoTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            titleOneTextView.setTextColor(getResources().getColor(R.color.gray_666666));
            titleOneTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_one) {
            // Tapping the tab that is already selected does nothing. Otherwise the header and
            // pager are updated, and setCurrentItem also fires onPageSelected, which applies the
            // same styling again.
            if (currentPage != 0) {
                currentPage = 0;
                changePageView(currentPage);
                viewPager.setCurrentItem(0);
            }
        } else if (id == R.id.layout_two) {
            if (currentPage != 1) {
                currentPage = 1;
                changePageView(currentPage);
                viewPager.setCurrentItem(1);
            }
        } else if (id == R.id.layout_right) {
            // Opens the record list filtered by type 0.
            WalletListActivity.startWallListActivity(this,0);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(EventBusModel eventBusModel) {
        String code = eventBusModel.getCode();
        // Only "open_agreement" is handled. It opens the protocol URL with the title from
        // protocol_data when one is present, or an empty title otherwise, and does nothing when no
        // protocol link is set.
        switch (code) {
            case "open_agreement":
                if(!TextUtils.isEmpty(dataBean.protocol)){
                    String url = dataBean.protocol;
                    String title = "";
                    if(dataBean.protocol_data != null && !TextUtils.isEmpty(dataBean.protocol_data.title)){
                        title = dataBean.protocol_data.title;
                    }
                    WebViewComprehensiveActivity.simpleStart(mActivity, title,url);
                }

                break;
        }

    }
}
