/*
 * Shows the user's own comments in three tabs, each backed by its own list fragment, with a tab
 * strip above a view pager. After the layout is inflated and views are bound, initView sets the
 * title bar and calls initMagicIndicator. That method builds the tab titles and the sliding line
 * indicator, fills the pager through initViewPagerData, then links strip and pager, so a swipe
 * moves the indicator and a tab tap moves the pager. The title array, both icon arrays and the
 * fragment list are indexed in parallel, so tab i, title i, icon i and fragment i must stay
 * aligned.
 */
package com.bs.feifubao.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bs.feifubao.R;
import com.bs.feifubao.fragment.BaseFoodFragment;
import com.bs.feifubao.fragment.myself.MyFoodCommentListFragment;
import com.bs.feifubao.fragment.myself.MyHouseCommentListFragment;
import com.bs.feifubao.fragment.myself.MyNewsCommentListFragment;
import com.bs.feifubao.view.NoScrollViewPager;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.utils.WidthHigthUtil;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MyCommentActivity extends BaseActivity {


    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;

    /**
     * Tab labels; their length drives the navigator count and the pager's offscreen limit, so a
     * new tab needs a title, both icons and a fragment at the same index.
     */
    private String[] mTitleDataList = new String[]{"外卖","房源","文章"};
    /**
     * Icons for a tab while it is not selected, in title order.
     */
    private int[] mTitleImgList = new int[]{R.drawable.three_comment_food_img,R.drawable.three_comment_house_img,R.drawable.three_comment_news_img};
    /**
     * Icons for the selected tab, indexed like mTitleImgList.
     */
    private int[] mTitleImgList01 = new int[]{R.drawable.three_comment_food_img01,R.drawable.three_comment_house_img01,R.drawable.three_comment_news_img01};

    /**
     * Pages of the pager in tab order; replaced by a new list on each initViewPagerData call and
     * read by the adapter for both getItem and getCount.
     */
    public ArrayList<BaseFoodFragment> mFoodFragmentList=new ArrayList<>();

    /**
     * Binds the annotated views right after inflating, so mViewPager and magicIndicator are set
     * before anything else uses them.
     */
    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.mycomment_layout);
        ButterKnife.bind(this);
        showView();
    }

    @Override
    public void initView() {
        mBaseBackTv.setText("");
        mBaseTitleTv.setText("评论");
        initMagicIndicator();
    }

    /**
     * Loads nothing itself; only calls showView, as baseSetContentView also does.
     */
    @Override
    public void getData() {
        showView();
    }

    @Override
    public void bindViewsListener() {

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

    /**
     * The strip is looked up again by id instead of through the bound magicIndicator field; both
     * point at R.id.magic_indicator.
     */
    private void initMagicIndicator() {

        MagicIndicator magicIndicatorView = (MagicIndicator) getViewById(R.id.magic_indicator);

        magicIndicatorView.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdjustMode(true);//设置每个item平分整个宽度

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {

                return mTitleDataList.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                final View customLayout = LayoutInflater.from(mActivity).inflate(R.layout.viewpager_top_item_layout, null);
                final TextView textView = (TextView) customLayout.findViewById(R.id.title_text);
                final ImageView imageView = (ImageView) customLayout.findViewById(R.id.title_img);
                textView.setText(mTitleDataList[index]);
                commonPagerTitleView.setContentView(customLayout);
                // Each title is at least a third of the screen wide, e.g. 360 px on a 1080 px
                // screen, matching the three tabs.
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
                        textView.setTextColor(ContextCompat.getColor(mActivity,R.color.C5));
                        imageView.setImageResource(mTitleImgList[index]);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // A tap jumps the pager to this tab; the indicator then follows through the
                // ViewPagerHelper binding.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);

                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A 2 dp line in the primary colour; its start and end edges follow separate
                // interpolators, so during a swipe the line stretches and then shrinks.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setColors(ContextCompat.getColor(mActivity,R.color.colorPrimary1));

                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                if (index == 0){
                    return 1f;
                } else if (index == 1) {
                    return 1f;
                }else {
                    return 1f;
                }
            }
        });

        // Runs before the navigator is attached, so the pager already has its adapter and
        // fragments when the indicator is bound to it.
        initViewPagerData(); //初始化ViewPager的一些配置和Fragment数据的放置

        magicIndicatorView.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, which calls
        // onSelected and onDeselected on the titles.
        ViewPagerHelper.bind(magicIndicatorView, mViewPager);


    }

    public void initViewPagerData() {
        mFoodFragmentList = new ArrayList<>();

        // One empty Bundle is shared as the arguments of all three fragments.
        Bundle bundle = new Bundle();

        MyFoodCommentListFragment myFoodCommentListFragment = new MyFoodCommentListFragment();
        myFoodCommentListFragment.setArguments(bundle);

        MyHouseCommentListFragment myHouseCommentListFragment = new MyHouseCommentListFragment();
        myHouseCommentListFragment.setArguments(bundle);

        MyNewsCommentListFragment myNewsCommentListFragment = new MyNewsCommentListFragment();
        myNewsCommentListFragment.setArguments(bundle);



        mFoodFragmentList.add(myFoodCommentListFragment);
        mFoodFragmentList.add(myHouseCommentListFragment);
        mFoodFragmentList.add(myNewsCommentListFragment);

        mViewPager.setCurrentItem(0);
        // A limit of 3 for three tabs keeps every page alive off screen, so switching tabs does
        // not recreate fragment views.
        mViewPager.setOffscreenPageLimit(mTitleDataList.length);
        // getItem returns the fragments built above, indexed the same way as mTitleDataList.
        mViewPager.setAdapter(new FragmentPagerAdapter(mActivity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFoodFragmentList.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitleDataList[position];
            }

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

}
