/*
 * Shows a balance top-up screen whose ViewPager holds one or two pages, chosen by a server check,
 * with two tab labels kept in step with the pager. getData sends the check, and its callback fills
 * the fragment list, shows or hides the tab strip, and only then gives the pager its adapter. Tab
 * clicks and page swipes apply the same styling, so the highlighted label follows the current page
 * whichever way it changed. Activity results for the two photo request codes are re-posted on the
 * default EventBus under one tag, for the pages to handle.
 */
package com.bs.feifubao.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.MyFragmentAdapter;
import com.bs.feifubao.fragment.OfflineRechargeFragment;
import com.bs.feifubao.fragment.OnlineRechargeFragment;
import com.bs.feifubao.mode.OfflineStateVO;
import com.bs.feifubao.base.BaseActivity;
import com.peldetec.library.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 钱包充值
 */

public class WalletRechargeActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTitle1;
    private TextView mTitle2;
    private LinearLayout title_layout;
    /**
     * Filled only in the network callback, so it is still empty while initView runs.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Request codes checked in onActivityResult; a result carrying any other code is not
     * forwarded.
     */
    private static final int RC_CHOOSE_PHOTO = 1;
    private static final int RC_PHOTO_PREVIEW = 2;
    public ViewPager mViewPager;// 充值页面的ViewPager

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_wallet_recharge);
    }

    @Override
    public void initView() {
        mBaseTitleTv.setText("余额充值");
        mTitle1 = getViewById(R.id.title1);
        mTitle2 = getViewById(R.id.title2);
        title_layout = getViewById(R.id.title_layout);
        mViewPager = (ViewPager) findViewById(R.id.vp_home);
        // The list is still empty here, so this passes 0; ViewPager treats a limit below 1 as its
        // default of 1.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 highlights the left label and every other index highlights the right one,
                // the same styling onClick applies, so swiping and tapping leave the tabs looking
                // the same.
                if (position == 0) {
                    mTitle1.setBackgroundResource(R.drawable.corners_tab_left_select);
                    mTitle1.setTextColor(ContextCompat.getColor(mActivity,R.color.C1));
                    mTitle2.setBackgroundResource(R.drawable.corners_tab_right_normal);
                    mTitle2.setTextColor(ContextCompat.getColor(mActivity,R.color.colorAccent));
                } else {
                    mTitle2.setBackgroundResource(R.drawable.corners_tab_right_select);
                    mTitle2.setTextColor(ContextCompat.getColor(mActivity,R.color.C1));
                    mTitle1.setBackgroundResource(R.drawable.corners_tab_left_normal);
                    mTitle1.setTextColor(ContextCompat.getColor(mActivity,R.color.colorAccent));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void bindViewsListener() {
        mTitle1.setOnClickListener(this);
        mTitle2.setOnClickListener(this);
    }

    @Override
    public void getData() {
        showView();
        // The pager has no adapter and shows nothing until this request answers with data.
        initFragmentsData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title1:
                mTitle1.setBackgroundResource(R.drawable.corners_tab_left_select);
                mTitle1.setTextColor(ContextCompat.getColor(this,R.color.C1));
                mTitle2.setBackgroundResource(R.drawable.corners_tab_right_normal);
                mTitle2.setTextColor(ContextCompat.getColor(this,R.color.colorAccent));
                // When the page actually changes, onPageSelected runs as well and applies this
                // same styling again.
                mViewPager.setCurrentItem(0);
                break;
            case R.id.title2:
                mTitle2.setBackgroundResource(R.drawable.corners_tab_right_select);
                mTitle2.setTextColor(ContextCompat.getColor(this,R.color.C1));
                mTitle1.setBackgroundResource(R.drawable.corners_tab_left_normal);
                mTitle1.setTextColor(ContextCompat.getColor(this,R.color.colorAccent));
                mViewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    //数据获取成功
    @Override
    public void hasData(BaseVO baseVO) {

    }

    //请求失败，但是方法成功的提示
    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }

    /**
     * Sends the check with no parameters and expects the reply parsed as OfflineStateVO.
     */
    private void initFragmentsData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        HttpGetDataUtil.get(mActivity, new UpdateCallback() {
            @Override
            public void finishActivity(Activity activity, int type) {

            }

            @Override
            public void show() {

            }

            @Override
            public void baseNoNet() {

            }

            @Override
            public void baseHasData(BaseVO baseVO) {
                OfflineStateVO offlineStateVO = (OfflineStateVO) baseVO;
                // Only the exact string "1" gives two pages with the tab strip shown; "0", any
                // other value or null gives the single online page with the strip hidden, so the
                // second tab can never be tapped toward a missing page.
                if ("1".equals(offlineStateVO.getData())) {
                    fragments.add(new OnlineRechargeFragment());
                    fragments.add(new OfflineRechargeFragment());
                    title_layout.setVisibility(View.VISIBLE);
                }else{
                    fragments.add(new OnlineRechargeFragment());
                    title_layout.setVisibility(View.GONE);
                }
                // The adapter is built after the list is filled, so the pager sees its final page
                // count.
                MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
                mViewPager.setAdapter(adapter);
            }

            // No adapter is set on this path, so the pager stays empty.
            @Override
            public void baseNoData(BaseVO baseVO) {
            }
        }, "index.php/api/Member/checkUnderlineRecharge", hashMap, OfflineStateVO.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A choose-photo result is forwarded only when it is RESULT_OK, while a preview result is
        // forwarded with any result code, cancel included. The event carries both codes and the
        // Intent so receivers can tell these cases apart.
        if (resultCode == Activity.RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            EventBus.getDefault().post(new EventBusModel("add_offline__recharge_photo", requestCode, resultCode, data));
        } else if (requestCode == RC_PHOTO_PREVIEW) {
            EventBus.getDefault().post(new EventBusModel("add_offline__recharge_photo", requestCode, resultCode, data));
        }
    }
}
