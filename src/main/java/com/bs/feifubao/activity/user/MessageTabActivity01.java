/*
 * The fragment form of the message centre: the same three-page tab screen (system, payment and
 * comment messages) with an icon-and-text title row, or a login prompt for guests. initView first
 * reads latitude and longitude strings from the host activity's intent into static fields. It then
 * calls initMagicIndicator, which fills the pages and binds the title row to the pager. The pages
 * are hosted by the child fragment manager, so they belong to this fragment rather than to the
 * activity. Captions, both icon arrays and the fragment list are indexed by the same page position
 * and must keep the same length and order.
 */
package com.bs.feifubao.activity.user;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseFoodFragment;
import com.bs.feifubao.base.BaseFragment;
import com.bs.feifubao.fragment.CommentMessageFragment;
import com.bs.feifubao.fragment.PayMessageFragment;
import com.bs.feifubao.fragment.SystemMessageFragment;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.utils.WidthHigthUtil;
import com.bs.feifubao.view.NoScrollViewPager;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 消息中心
 */
public class MessageTabActivity01 extends BaseFragment {
    /**
     * Parcelable methods declared by the base type; describeContents reports no special contents,
     * and writeToParcel writes nothing, so a parcelled instance carries none of this fragment's
     * state.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    MagicIndicator magicIndicator;
    NoScrollViewPager mViewPager;
    RelativeLayout mNoLogin;
    LinearLayout mMessageTabLayout;
    /**
     * Latitude and longitude taken from the host activity's intent extras. They are static, so
     * every instance shares them and they outlive this fragment; they hold empty strings until
     * initView runs.
     */
    public static String mLat = "";
    public static String mLng = "";
    /**
     * Captions in page order; caption i names the fragment at position i and selects that page's
     * icons from the two arrays below.
     */
    private String[] mTitleDataList = {"系统", "缴费", "评论"};

    /**
     * Icon for a title while it is not selected, indexed by page position.
     */
    private int[] mTitleImgList = {R.drawable.message_system_icon, R.drawable.message_payment_icon, R.drawable.message_comment_icon};
    /**
     * Icon for the selected title; the title change listener swaps it in place of mTitleImgList.
     */
    private int[] mTitleImgList01 = {R.drawable.message_system_icon1, R.drawable.message_payment_icon1, R.drawable.message_comment_icon1};
    /**
     * Pages in display order, rebuilt by initViewPagerData and read by the pager adapter for both
     * items and count.
     */
    public ArrayList<Fragment> mFoodFragmentList = new ArrayList<>();

    @Override
    public void setContentView() {
        // Inflates the same message-tab layout the activity form uses, so the view ids looked up
        // in initView match.
        contentInflateView(R.layout.messagetab_layout);
        showView();
    }

    @Override
    public void initView(View view) {
        mNoLogin = (RelativeLayout) getViewById(R.id.no_login);
        mMessageTabLayout = (LinearLayout) getViewById(R.id.messagetab_layout);
        magicIndicator = (MagicIndicator) getViewById(R.id.magic_indicator);
        mViewPager = (NoScrollViewPager) getViewById(R.id.view_pager);
        // Read each time the view is created. The host must be started with an intent holding lat
        // and lng extras, or the fields receive null.
        mLat = mActivity.getIntent().getExtras().getString("lat");
        mLng = mActivity.getIntent().getExtras().getString("lng");
        initMagicIndicator();
    }

    @Override
    public void bindViewsListener() {
        // Tapping the login prompt opens LoginActivity; when this fragment resumes afterwards,
        // onResume shows the tabs if user info now exists.
        mNoLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.openActivity(LoginActivity.class);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the visible layout follows the current login state: null user
        // info means guest mode, which shows only the login prompt.
        if (AppApplication.getInstance().getUserInfoVO() == null) {//游客模式
            mNoLogin.setVisibility(View.VISIBLE);
            mMessageTabLayout.setVisibility(View.GONE);

        } else {
            mNoLogin.setVisibility(View.GONE);
            mMessageTabLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void noNet() {
    }

    @Override
    public void noData(BaseVO baseVO) {
    }

    @Override
    public void hasData(BaseVO baseVO) {
    }

    @Override
    public void getData() {
        // Only shows the content view again; no request is made here, which is why the data
        // callbacks above are empty.
        showView();
    }


    private void initMagicIndicator() {
        // Looks the indicator up again into a local that shadows the field; both come from the
        // same view id, so they name the same view.
        MagicIndicator magicIndicator = (MagicIndicator) getViewById(R.id.magic_indicator);
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdjustMode(true); //自适应左右边距平分居中，否则按内容自适应
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // One title per caption, so three titles.
                return mTitleDataList.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Each title inflates its own copy of the item layout, so the captured text and
                // icon views belong to this title alone.
                View customLayout = LayoutInflater.from(mActivity).inflate(R.layout.viewpager_top_item_layout, null);

                final TextView textView = customLayout.findViewById(R.id.title_text);
                final ImageView imageView = customLayout.findViewById(R.id.title_img);

                textView.setText(mTitleDataList[index]);
                commonPagerTitleView.setContentView(customLayout);

                // Each title is at least a third of the screen wide, matching the three captions;
                // for example, a 720 px screen gives each title at least 240 px.
                int mScreenWidth = WidthHigthUtil.getScreenWidth(mActivity);
                commonPagerTitleView.setMinimumWidth(mScreenWidth / 3);
                textView.setTextSize(14);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    // The navigator calls this when the title becomes current; it applies
                    // colorPrimary1 and the selected icon, and onDeselected restores the C5 colour
                    // and the plain icon.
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

                    // Scroll progress is ignored, so colour and icon change only when the
                    // selection switches, not gradually during a swipe.
                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });

                // Clicking a title moves the pager to the same index, and the bound indicator
                // follows through the page change.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No underline or other indicator is drawn, so selection shows only through the
                // title colour and icon.
                return null;
            }


            @Override
            public float getTitleWeight(Context context, int index) {
                if (index == 0) {
                    return 1.0f;
                }
                return 1.0f;
            }
        });
        // The pages and adapter are set up before the navigator is attached and bound, so the
        // pager has its three pages when the indicator starts following it.
        initViewPagerData();
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    public void initViewPagerData() {
        // Recreated on each call, so earlier fragments are dropped from the list the adapter
        // reads.
        mFoodFragmentList = new ArrayList<>();

        new Bundle();
        SystemMessageFragment coffeeFragment = new SystemMessageFragment();
        PayMessageFragment dessertFragment = new PayMessageFragment();
        CommentMessageFragment mainFragment = new CommentMessageFragment();
        mFoodFragmentList.add(coffeeFragment);
        mFoodFragmentList.add(dessertFragment);
        mFoodFragmentList.add(mainFragment);

        //默认显示第一个Fragment
        mViewPager.setCurrentItem(0);
        //设置ViewPager最大缓存的页面个数
        mViewPager.setOffscreenPageLimit(mTitleDataList.length);
        // getChildFragmentManager nests the pages inside this fragment, so they are attached and
        // destroyed with it. The offscreen limit of three keeps all three pages alive while tabs
        // switch.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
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
            public void onPageSelected(int i) {
                mViewPager.setCurrentItem(i);
            }
        });
    }
}
