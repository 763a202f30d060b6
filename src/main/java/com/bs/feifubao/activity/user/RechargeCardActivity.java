/*
 * Shows recharge cards in two tabs, unused and used, each backed by a fragment inside a
 * MyViewPager. initView makes the two header rows click targets and installs both fragments. A
 * click passes a fast-double-click check, and then selectedTitle recolors the headers, shows the
 * chosen underline and switches the page. Page 0 is the unused-card fragment and page 1 the
 * used-card fragment, matching the order they are added.
 */
package com.bs.feifubao.activity.user;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.MyFragmentAdapter;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.fragment.RechargeCardNoUseFragment;
import com.bs.feifubao.fragment.RechargeCardUsedFragment;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class RechargeCardActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_no_use, tv_no_use_line;
    private TextView tv_used, tv_used_line;
    private MyViewPager myviewpager;
    /**
     * Insertion order fixes the page indices that selectedTitle switches between.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_recharge_card);
    }

    @Override
    public void initView() {
        mBaseTitleTv.setText("充值卡");
        myviewpager = (MyViewPager) getViewById(R.id.myviewpager);

        tv_no_use = (TextView) getViewById(R.id.tv_no_use);
        tv_no_use_line = (TextView) getViewById(R.id.tv_no_use_line);
        RelativeLayout rl_no_use = (RelativeLayout) getViewById(R.id.rl_no_use);
        rl_no_use.setOnClickListener(this);
        tv_used = (TextView) getViewById(R.id.tv_used);
        tv_used_line = (TextView) getViewById(R.id.tv_used_line);
        RelativeLayout rl_used = (RelativeLayout) getViewById(R.id.rl_used);
        rl_used.setOnClickListener(this);

        fragments.add(new RechargeCardNoUseFragment());
        fragments.add(new RechargeCardUsedFragment());
        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        myviewpager.setAdapter(myFragmentAdapter);
        // A limit equal to the fragment count (2) keeps both fragments alive while switching tabs.
        myviewpager.setOffscreenPageLimit(fragments.size());
    }

    @Override
    public void noData(BaseVO resultVo) {
    }

    @Override
    public void hasData(BaseVO resultVo) {
    }

    @Override
    public void noNet() {
    }

    @Override
    public void getData() {
        showView();
    }

    @Override
    public void bindViewsListener() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_no_use: {
                // A repeated tap within ButtonUtils' double-click window is ignored.
                if (ButtonUtils.isFastDoubleClick(R.id.rl_no_use)) {
                    return;
                }
                selectedTitle(true, false);
            }
            break;
            case R.id.rl_used: {
                if (ButtonUtils.isFastDoubleClick(R.id.rl_used)) {
                    return;
                }
                selectedTitle(false, true);
            }
            break;
            default:
                break;
        }
    }

    /**
     * onClick always passes exactly one flag as true. The chosen header gets colorPrimary and a
     * visible underline, and the other gets #333333 and an INVISIBLE underline that still keeps
     * its space. For example, selectedTitle(false, true) highlights tv_used and moves the pager to
     * page 1.
     */
    private void selectedTitle(boolean is_no_use, boolean is_used) {
        tv_no_use.setTextColor(is_no_use ? getResources().getColor(R.color.colorPrimary) : Color.parseColor("#333333"));
        tv_used.setTextColor(is_used ? getResources().getColor(R.color.colorPrimary) : Color.parseColor("#333333"));
        tv_no_use_line.setVisibility(is_no_use ? View.VISIBLE : View.INVISIBLE);
        tv_used_line.setVisibility(is_used ? View.VISIBLE : View.INVISIBLE);

        if (is_no_use) {
            myviewpager.setCurrentItem(0);
        }
        if (is_used) {
            myviewpager.setCurrentItem(1);
        }
    }

}
