/*
 * Shows a message centre with three tabs for system, payment and comment messages, each a fragment
 * in a NoScrollViewPager that is driven by a MagicIndicator title bar. initView looks up the views
 * and builds the indicator, which in turn creates the fragments and pager adapter before the two
 * are bound together. On each resume the screen shows either a login prompt or the tab layout,
 * depending on whether the application holds user info; tapping the prompt opens LoginActivity.
 * Titles, icons and fragments are matched to each other by index.
 */
package com.bs.feifubao.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.fragment.BaseFoodFragment;
import com.bs.feifubao.fragment.CommentMessageFragment;
import com.bs.feifubao.fragment.PayMessageFragment;
import com.bs.feifubao.fragment.SystemMessageFragment;
import com.bs.feifubao.view.NoScrollViewPager;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.utils.WidthHigthUtil;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MessageTabActivity extends BaseActivity {
    RelativeLayout mNoLogin;
    MagicIndicator magicIndicator;
    NoScrollViewPager mViewPager;
    LinearLayout mMessageTabLayout;

    /**
     * Index i of the titles, both icon arrays and mFoodFragmentList must describe the same tab.
     * The indicator counts titles while the pager counts fragments, so the lengths must agree
     * (three here).
     */
    private String[] mTitleDataList = new String[]{"系统", "消费", "互动"};
    /**
     * Icons shown while a tab is not selected; mTitleImgList01 holds the selected versions.
     */
    private int[] mTitleImgList = new int[]{R.drawable.message_system_icon, R.drawable.message_payment_icon, R.drawable.message_comment_icon};
    private int[] mTitleImgList01 = new int[]{R.drawable.message_system_icon1, R.drawable.message_payment_icon1, R.drawable.message_comment_icon1};


    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.messagetab_layout);
        showView();
    }

    @Override
    public void initView() {
        mNoLogin = (RelativeLayout) getViewById(R.id.no_login);
        mMessageTabLayout = (LinearLayout) getViewById(R.id.messagetab_layout);
        magicIndicator = (MagicIndicator) getViewById(R.id.magic_indicator);
        mViewPager = (NoScrollViewPager) getViewById(R.id.view_pager);
        mBaseBackTv.setText("");
        mBaseTitleTv.setText("消息中心");
        initMagicIndicator();
    }

    @Override
    public void bindViewsListener() {
        mNoLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.openActivity(LoginActivity.class);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume rather than once, so returning from LoginActivity after signing
        // in reveals the tabs.
        if (AppApplication.getInstance().getUserInfoVO() == null) {
            mNoLogin.setVisibility(View.VISIBLE);
            mMessageTabLayout.setVisibility(View.GONE);
        } else {
            mNoLogin.setVisibility(View.GONE);
            mMessageTabLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getData() {
        showView();
    }



    private void initMagicIndicator() {
        MagicIndicator magicIndicator = (MagicIndicator) getViewById(R.id.magic_indicator);
        magicIndicator.setBackgroundColor(0xffffffff);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode spreads the titles across the bar by getTitleWeight, which returns 1 for
        // every index, so each tab gets an equal third.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList.length;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each title inflates its own layout, so the text and icon captured by the
                // listener below belong to that tab only.
                View customLayout = LayoutInflater.from(mActivity).inflate(R.layout.viewpager_top_item_layout, null);
                final TextView textView = (TextView) customLayout.findViewById(R.id.title_text);
                final ImageView imageView = (ImageView) customLayout.findViewById(R.id.title_img);
                textView.setText(mTitleDataList[index]);
                commonPagerTitleView.setContentView(customLayout);
                // A third of the screen per tab; for example, a 1080 px wide screen gives a
                // minimum width of 360.
                commonPagerTitleView.setMinimumWidth(WidthHigthUtil.getScreenWidth(mActivity) / 3);
                textView.setTextSize(14);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary1));
                        imageView.setImageResource(mTitleImgList01[index]);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        textView.setTextColor(ContextCompat.getColor(mActivity, R.color.C5));
                        imageView.setImageResource(mTitleImgList[index]);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager; ViewPagerHelper.bind reports the page
                        // change back to the indicator, which then fires onSelected and
                        // onDeselected.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn, so selection shows only through the text colour and
                // icon.
                return null;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                if (index == 0) {
                    return 1f;
                } else if (index == 1) {
                    return 1f;
                } else {
                    return 1f;
                }
            }
        });
        // The pager gets its fragments and adapter here, before the navigator is attached and
        // bound to it.
        initViewPagerData();
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }
    public ArrayList<BaseFoodFragment> mFoodFragmentList = new ArrayList<>();

    public void initViewPagerData() {
        // Replaced on each call, so calling this again builds fresh fragment instances and a new
        // adapter.
        mFoodFragmentList = new ArrayList<>();
        SystemMessageFragment systemMessageFragment=new SystemMessageFragment();
        PayMessageFragment payMessageFragment =new  PayMessageFragment();
        CommentMessageFragment commentMessageFragment=new CommentMessageFragment();
        mFoodFragmentList.add(systemMessageFragment);
        mFoodFragmentList.add(payMessageFragment);
        mFoodFragmentList.add(commentMessageFragment);

        mViewPager.setCurrentItem(0);
        // A limit equal to the tab count keeps all three pages alive while the user switches tabs,
        // so none is torn down and rebuilt.
        mViewPager.setOffscreenPageLimit(mTitleDataList.length);
        mViewPager.setAdapter(new FragmentPagerAdapter(mActivity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position maps straight into the list, so the order the fragments are added above
                // is the order of the tabs.
                return mFoodFragmentList.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitleDataList[position];
            }

            @Override
            public int getCount() {
                return mFoodFragmentList.size();
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mViewPager.setCurrentItem(position);
            }
        });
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
