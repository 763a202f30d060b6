/*
 * Shows the user's recharge cards on two pages, unused and used, each page a fragment inside a
 * MyViewPager. initView builds the fragment list and the adapter. Tapping either header row
 * switches pages through selectedTitle. selectedTitle also recolours the two header texts and
 * shows only the chosen row's underline.
 */
package com.bs.feifubao.activity;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.MyFragmentAdapter;
import com.bs.feifubao.fragment.RechargeCardNoUseFragment;
import com.bs.feifubao.fragment.RechargeCardUsedFragment;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.view.MyViewPager;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.model.BaseVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值卡界面
 */

public class RechargeCardActivity extends BaseActivity implements View.OnClickListener {


    private MyViewPager myviewpager;
    private TextView tv_no_use, tv_no_use_line, tv_used, tv_used_line;

    /**
     * Order matters: index 0 is the unused-card page and index 1 the used-card page, which are the
     * indexes selectedTitle passes to setCurrentItem.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void baseSetContentView() {

        contentInflateView(R.layout.activity_recharge_card);
    }

    @Override
    public void initView() {
        mBaseTitleTv.setText("充值卡");

        myviewpager = getViewById(R.id.myviewpager);
        tv_no_use = getViewById(R.id.tv_no_use);
        tv_no_use_line = getViewById(R.id.tv_no_use_line);
        RelativeLayout rl_no_use = getViewById(R.id.rl_no_use);
        rl_no_use.setOnClickListener(this);

        tv_used = getViewById(R.id.tv_used);
        tv_used_line = getViewById(R.id.tv_used_line);
        RelativeLayout rl_used = getViewById(R.id.rl_used);
        rl_used.setOnClickListener(this);

        fragments.add(new RechargeCardNoUseFragment());
        fragments.add(new RechargeCardUsedFragment());
        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        myviewpager.setAdapter(myFragmentAdapter);

        // The limit equals the page count (2), so neither fragment is torn down while the other is
        // shown, and each page keeps its state across tab switches.
        myviewpager.setOffscreenPageLimit(fragments.size());
    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void getData() {
        showView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_no_use:
                // A tap that ButtonUtils reports as a fast repeat for this id is dropped, so a
                // double tap switches only once.
                if (!ButtonUtils.isFastDoubleClick(R.id.rl_no_use)) {
                    selectedTitle(true, false);
                }
                break;
            case R.id.rl_used:
                if (!ButtonUtils.isFastDoubleClick(R.id.rl_used)) {
                    selectedTitle(false, true);
                }
                break;
        }
    }

    /**
     * Callers pass exactly one true flag. The chosen header gets colorPrimary text and a visible
     * underline. The other gets #333333 text and an INVISIBLE underline, which keeps its layout
     * space so the headers do not shift.
     */
    private void selectedTitle(boolean isNoUseSelected, boolean isUserSelected) {

        tv_no_use.setTextColor(isNoUseSelected ? getResources().getColor(R.color.colorPrimary) : Color.parseColor("#333333"));
        tv_used.setTextColor(isUserSelected ? getResources().getColor(R.color.colorPrimary) : Color.parseColor("#333333"));
        tv_no_use_line.setVisibility(isNoUseSelected ? View.VISIBLE : View.INVISIBLE);
        tv_used_line.setVisibility(isUserSelected ? View.VISIBLE : View.INVISIBLE);

        if (isNoUseSelected) {
            myviewpager.setCurrentItem(0);
        }
        if (isUserSelected) {
            myviewpager.setCurrentItem(1);
        }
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
}
